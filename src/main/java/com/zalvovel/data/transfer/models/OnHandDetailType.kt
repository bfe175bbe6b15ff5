package com.zalvovel.data.transfer.models

/**
 * The stage of work whose documents the on-hand detail screen lists.
 */
enum class OnHandDetailType {
    /**
     * The names are sent verbatim as route suffixes, so their spelling and case must stay exactly
     * as written.
     */
    Put, Pick, Pack, Check, Ship
}

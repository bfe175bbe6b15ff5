package com.zalvovel.presentation.dashboard

import kotlinx.coroutines.flow.FlowCollector

/** Ignores failures of the version-info flow. No state change. */
internal class VersionInfoErrorHandler {

    /**
     * Returns Unit for any throwable, so failures are swallowed.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) = Unit
}

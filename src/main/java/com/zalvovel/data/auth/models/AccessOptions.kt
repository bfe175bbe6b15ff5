package com.zalvovel.data.auth.models

import unnamed.JsonField

/**
 * Each key names a check without the "ignore" prefix; every flag defaults to false, so a missing
 * key leaves that check enforced.
 */
data class AccessOptions(
    @JsonField("flow") val ignoreFlow:Boolean=false,
    @JsonField("serial")val ignoreSerial:Boolean=false,
    @JsonField("location")val ignoreLocation:Boolean=false,
    @JsonField("weight")val ignoreWeight:Boolean=false,
    @JsonField("pallet")val ignorePallet:Boolean=false,
    @JsonField("check")val ignoreCheck:Boolean=false

)

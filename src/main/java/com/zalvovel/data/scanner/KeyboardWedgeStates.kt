/*
 * Reports fixed CANNOT_VERIFY guidance for a named vendor whose scanner state cannot be read.
 */
package com.zalvovel.data.scanner

class KeyboardWedgeStates(
    val vendor: String,
    val model: String,
) : HealthCheck {

    /**
     * Neither entry can be fixed automatically, and applyProfileConfig keeps its null default.
     */
    override suspend fun checkStatus(): List<ConfigRequirement> = listOf(
        ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY,
            "$vendor ($model): wedge state cannot be read without a verified vendor API.", false),
        ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY,
            "$vendor ($model): suffix state cannot be read without a verified vendor API.", false),
    )
}

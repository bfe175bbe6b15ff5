/*
 * Suspend function object that uses caseIndex to pick one of four calls on the repository's api
 * and returns that call's result untyped; any index outside 0 to 2 falls back to getVersion.
 */
package unnamed

class ConfigVersionLambda(
    private val source: ProductRepository,
    private val caseIndex: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val params = FormParams()
                // Case 0 is the only call that sends form parameters.
                params.put("ConfigKey", "PdaVersion")
                source.api.getConfigVersion(params)
            }

            1 -> {
                source.api.getPdaVersion()
            }

            2 -> {
                source.api.getServerTime()
            }

            else -> {
                source.api.getVersion()
            }
        }
    }}

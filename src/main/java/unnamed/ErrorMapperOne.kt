package unnamed

internal class ErrorMapperOne(
    private val viewModel: AuthStateHolder,
    private val appId: Int
) {


        /**
         * Example: appId 2 gives action 12, while appId 7 or -1 gives 14.
         */
        suspend fun handleError(e: Throwable) {
            // Variants 0..3 map to actions 10..13, any other variant to 14
            viewModel.execute(
                ErrorAction4(
                    e,
                    if (appId in 0..3) 10 + appId else 14
                )
            )
        }
    }

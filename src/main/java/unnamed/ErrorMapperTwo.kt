package unnamed

internal class ErrorMapperTwo(
    private val viewModel: NavigationStateHolder,
    private val data: Int
) {


        /**
         * Example: data 1 gives action 2, while data 5 or -1 gives 4.
         */
        suspend fun handleError(e: Throwable) {
            // Variants 0..2 map to actions 1..3, any other variant to 4
            viewModel.execute(ErrorMapper(
                    e, if (data in 0..2) 1 + data else 4
                )
            )
        }
    }

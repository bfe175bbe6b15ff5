/*
 * Reports an error caught by a flow's catch block through the view model's sendError, wrapped in
 * ErrorMapper with a code chosen by lambdaIndex.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryLambda4(private val lambdaIndex: Int, private val `$receiver`: BaseViewModel) {
  operator suspend fun invoke(`$this$catch`: FlowCollector<Object>, throwable: Throwable) {
    // Index 0 maps to 17, 1 to 18, and any other index to 19.
    `$receiver`.sendError(ErrorMapper(throwable, when (lambdaIndex) {
        0 ->
            17
        1 ->
            18
        else ->
            19
    }))
  }
}

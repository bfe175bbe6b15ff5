/*
 * Reports a throwable from a purchase order operation by executing a FailureTransform derived from
 * action.
 */
package unnamed

class ThrowableHandler(
    val action: Int,
    val throwable: Throwable?,
    val viewModel: PurchaseOrderViewModel
) {
    suspend fun handle() {
        // Actions 0..6 report through failure variants 7..13
        viewModel.execute(FailureTransform(throwable, action + 7))
    }
}

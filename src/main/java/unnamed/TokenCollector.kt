/*
 * Handles results for a WaybillFilterViewModel. It sends ActionTask(4) for every result and
 * reports errors. On success it stores the owner's routeId as the token in prefs and then launches
 * a PhotoPickJob carrying TokenSavedEvent in a scope obtained from the owner.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

class TokenCollector(
    private val owner: WaybillFilterViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        this.handleResult(result = value)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        // Sent before the branch, so every result kind triggers it, including UnAuthorized.
        this.owner.send(action = ActionTask(4))

        when (result) {
            is BaseResult.Error -> {
                // An error sends ErrorAction with default 1 and returns without touching prefs.
                this.owner.send(action = ErrorAction(result = result, default = 1))
                return
            }

            is BaseResult.Success -> {
                // The stored token is whatever routeId holds at this moment.
                this.owner.prefs.setToken(token = this.owner.routeId)
                // The job is launched only after setToken has been called. Context null and mask 3
                // are passed to CoroutineLauncher as given.
                CoroutineLauncher.launch(
                    scope = CoroutineScopeProvider.scopeOf(receiver = this.owner),
                    context = null,
                    action = PhotoPickJob(
                        owner = this.owner,
                        event = TokenSavedEvent,
                        continuation = null,
                        variant = 5,
                    ),
                    mask = 3,
                )
            }

            // UnAuthorized ends here, after the ActionTask(4) sent above.
            BaseResult.UnAuthorized -> {
                return
            }

            else -> {
                // Result kinds not matched above reach Logger.fail.
                Logger.fail()
                return
            }
        }
    }
}

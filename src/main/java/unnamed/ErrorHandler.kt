/*
 * Handles a flow error by updating the owner's state with the error and caseIndex shifted by 25.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler(private val caseIndex: Int, private val owner: BaseViewModel) {

        suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
            owner.updateState(ErrorStateCopier(e, 25 + caseIndex))

        }

    }

/*
 * Handles a pallet manifest result: after a reset action, an Error sets an error action, and a
 * succeeded response adds its manifest as a pallet unless that manifest id is already present. An
 * unsuccessful response sets a message action instead.
 */
package unnamed

import android.util.Log
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.GenericResultMessageModel
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow
import kotlinx.coroutines.flow.FlowCollector

class PalletManifestCollector(private val store: MessageResultOwner) :
    FlowCollector<Any?> {

    private suspend fun handlePalletResult(result: BaseResult<*>) {
        var result =result
        store.setState(PalletManifestResetAction(23))
        when (result) {
            is BaseResult.Error -> store.setState(ErrorEmitAction(result, 9))
            is BaseResult.Success -> {
                // Null data or isSucceed false falls through to the message branch below.
                val data = result.data as GenericResultMessageModel<*>?
                if(data?.isSucceed() == true){

                    try {
                        val manifest = (result.data as GenericResultMessageModel<ShippingPalletManifestRow>).returnValue
                        val pallets =  (store.currentState() as ShippingScreenState).createPallets

                        // Matching on palletManifestId keeps the same manifest from being added
                        // twice; the early return below skips AddPalletAction.
                        val manifestIsExist = pallets.any { it.palletManifestId == manifest.palletManifestId }

                        if (manifestIsExist){
                            store.updateState(PalletManifestResetAction(24))
                            return
                        }

                        store.setState(AddPalletAction(22, manifest))
                    }catch (error : Exception){
                        // Cast or state failures in this block are logged and dropped, so emit
                        // still returns normally.
                        Log.e("exampleapp", "add pallet error", error)
                    }
                }else{
                    store.setState(MessageAction(result, 13))
                }
            }
            BaseResult.UnAuthorized -> {
            }
            else -> ErrorHelper.noWhenBranchMatched()
        }
    }

    override suspend fun emit(value: Any?) {
        handlePalletResult(value as BaseResult<*>)
    }
}

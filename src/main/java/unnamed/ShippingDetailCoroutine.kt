/*
 * Runs one of three coroutine jobs for the shipping serial view model, chosen by variant. It
 * either collects the keyboard-lock preference, loads a shipping row, or submits the serial field.
 * Both network jobs wrap getResult in a TransformedFlow with a ShippingFlowHandler. They read the
 * current state, which must be a ShippingDetailState or the cast throws.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

internal suspend fun shippingDetailCoroutine(
    from: ShippingSerialViewModel,
    variant: Int,
) {
    // Any variant other than 0 or 1 takes the serial-submit path.
    when(variant)
    {
        0 -> from.preferences.getLockKeyboard().collect(KeyboardLockCollector(13, from))

        1 ->
         TransformedFlow(
            1,
            getResult(
               false,
               ShippingRowRequest(
                  from.shippingDetail.getShippingDetailID(),
                  from.repository,
                  (from.currentState() as ShippingDetailState).index,
                  null,
                  1,
               ),
            ),
            ShippingFlowHandler(from, null, 1),
         ).collect(ShippingRowCollector(from))

        else ->
         TransformedFlow(
            1,
            getResult(
               false,
               SerialSubmitRequest(
                  (from.currentState() as ShippingDetailState).input.serialField.value,
                  from.shippingDetail.getShippingDetailID(),
                  from.repository,
                  null,
               ),
            ),
            ShippingFlowHandler(from, null, 2),
         ).collect(SerialSubmitCollector(from))
    }
}

/*
 * Saves a pallet entry by putting the shipping, partner, pallet type, status and quantity into
 * form params for the repository api.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

internal suspend fun palletSaveCoroutine(
    repository: PalletRepository,
    shippingId: Long,
    partnerId: Long,
    palletTypeId: Long,
    palletStatusId: Long,
    palletCount: Int
): BaseResult<*> {

    // The api result is returned unchanged, so the caller handles success or error.
    return repository.api.save(
        params = FormParams().apply{
            d("ShippingID", shippingId)
            d("PartnerID", partnerId)
            d("PalletTypeID", palletTypeId)
            d("PalletStatusID", palletStatusId)
            d("PalletQuantity", palletCount)
        }
    )
}

/*
 * Builds request parameters for pallet manifest calls and hands the fetch to getResult.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class PalletManifestRepository(
    private val api: PalletManifestApi
) {

    fun getManifestResult(palletManifestId: String): FlowBuilder {


        // The ID goes in as a string here, but buildParams adds it as a long.
        val data = RequestBuilder2().also {
            it.addString(
                "PalletManifestID",
                palletManifestId
            )
        }

        // This repository and the built parameters go to ApiCallCoroutine2, which getResult runs.
        return getResult(call = ApiCallCoroutine2(this, data, null, 17))
    }

    companion object {
        fun buildParams(
            value: Long,
            ver: String?
        ): RequestBuilder2 {
            val yy = RequestBuilder2()
            yy.addLong("PalletManifestID", value)
            // A null ver becomes an empty RollCage value, so the key is always added.
            yy.addString("RollCage", ver ?: "")

            return yy
        }
    }
}

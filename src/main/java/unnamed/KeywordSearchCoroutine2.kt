/*
 * Issues one paged keyword search through searcher.api as a one-argument suspend lambda, with
 * number choosing the warehouse or the partner endpoint. The request carries warehouseId under a
 * key that depends on the branch, plus the keyword. Both endpoints get page, the literal 10,
 * ordering and direction. The API's return value, or the result delivered on resume, is returned
 * unchanged.
 */
package unnamed

// Merged coroutine bodies: number 0 searches by warehouse, any other number by partner.
class KeywordSearchCoroutine2(
    @JvmField val warehouseId: Long,
    @JvmField val keyword: String,
    @JvmField val searcher: WarehouseSearcher,
    @JvmField val page: Int,
    @JvmField val ordering: String,
    @JvmField val direction: String,
    completion: lf0?,
    @JvmField val number: Int,
) : hd5(1, completion), (Any?) -> Any? {
    @JvmField var label = 0

    override fun create(completion: lf0?): lf0 {
        return when (number) {
            // create copies every search parameter, so the fresh instance repeats the same
            // request; numbers other than 0 become 1.
            0 -> KeywordSearchCoroutine2(warehouseId, keyword, searcher, page, ordering, direction, completion, 0)
            else -> KeywordSearchCoroutine2(warehouseId, keyword, searcher, page, ordering, direction, completion, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as lf0?
        return when (number) {
            0 -> (create(completion) as KeywordSearchCoroutine2).invokeSuspend(Unit)
            else -> (create(completion) as KeywordSearchCoroutine2).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (number) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                        result
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    val params = RequestBuilder.newRequest(result)
                    RequestBuilder.putLong(warehouseId, params, "WarehouseID")
                    params.e("Keyword", keyword)
                    val api = searcher.api
                    // label is set before the call, so a resume after suspension takes the label 1
                    // path and returns the response.
                    this.label = 1
                    api.searchByWarehouse(params, page, 10, ordering, direction, this)
                }
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                        result
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    val params = RequestBuilder.newRequest(result)
                    // Branch 1 sends the same warehouseId value under the PartnerID key instead of
                    // WarehouseID.
                    RequestBuilder.putLong(warehouseId, params, "PartnerID")
                    params.e("Keyword", keyword)
                    val api = searcher.api
                    this.label = 1
                    api.searchByPartner(params, page, 10, ordering, direction, this)
                }
            }
        }
    }
}

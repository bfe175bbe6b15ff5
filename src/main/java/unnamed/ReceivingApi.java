/*
 * Declares the receiving module's remote calls as suspending functions. Each method takes a
 * Continuation as its last parameter and returns Object, the shape a Kotlin suspend function has
 * when seen from Java. ApiRoute names the endpoint, AuthHeader marks the request argument, and
 * QueryParam binds the paging and sorting values. Read calls take a page, a row count, a sort
 * field and an order, and return an ApiResult of a model type. Write calls send one request object
 * and return an ApiResult of ResultMessageModel.
 */
package unnamed;

import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.receiving.model.CountByBatchModel;
import com.zalvovel.data.receiving.model.FailureReasonModel;
import com.zalvovel.data.receiving.model.ReceivingByPartnerModel;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerModel;
import com.zalvovel.data.receiving.model.ReceivingDetailCountByPartnerModel;
import com.zalvovel.data.receiving.model.ReceivingDetailGetItemsModel;
import com.zalvovel.data.receiving.model.ReceivingDetailModel;
import com.zalvovel.data.receiving.model.ReceivingModel;
import com.zalvovel.data.receiving.model.ReceivingSerialModel;

public interface ReceivingApi {
    /**
     * The only call with no request argument: it takes just the continuation and returns the
     * failure-reason model.
     */
    @ApiRoute("FailureReason")
    Object getFailureReasons(Continuation<? super ApiResult<FailureReasonModel>> continuation);

    /**
     * Page and Rows select the window of results, and Sort and Order are passed through as given.
     * The same four query names recur in every read call below.
     */
    @ApiRoute("Receiving")
    Object getReceiving(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingModel>> continuation);

    /**
     * Same parameters as getReceiving; only the route and the result model differ.
     */
    @ApiRoute("ReceivingByPartner")
    Object getReceivingByPartner(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingByPartnerModel>> continuation);

    @ApiRoute("ReceivingDetail")
    Object getReceivingDetail(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingDetailModel>> continuation);

    @ApiRoute("ReceivingDetailByPartner")
    Object getReceivingDetailByPartner(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingDetailByPartnerModel>> continuation);

    /**
     * The route string, not the method name, identifies the endpoint, so a method can be renamed
     * freely while its annotation value must stay exactly as written.
     */
    @ApiRoute("ReceivingDetailCountGetItemsByPartner")
    Object getReceivingDetailCountByPartnerItems(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingDetailCountByPartnerModel>> continuation);

    @ApiRoute("ReceivingDetailCountGetItems")
    Object getReceivingDetailCountItems(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingDetailGetItemsModel>> continuation);

    /**
     * Serial items use the same paging and sorting parameters as the count items, with
     * ReceivingSerialModel as the result.
     */
    @ApiRoute("ReceivingDetailSerialGetItems")
    Object getReceivingDetailSerialItems(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<ReceivingSerialModel>> continuation);

    /**
     * Count items grouped by batch number come back as CountByBatchModel and follow the same
     * paging parameters.
     */
    @ApiRoute("ReceivingWorkerTaskCountByBatchNumberGetItems")
    Object getWorkerTaskCountByBatchNumberItems(
            @AuthHeader RequestBuilder2 requestBuilder,
            @QueryParam("Page") int page,
            @QueryParam("Rows") int rows,
            @QueryParam("Sort") String sort,
            @QueryParam("Order") String order,
            Continuation<? super ApiResult<CountByBatchModel>> continuation);

    /**
     * The only write call whose annotated argument is a DocumentInfoList rather than a
     * RequestBuilder2.
     */
    @ApiRoute("ReceivingWorkerTaskByPartnerDone")
    Object doneWorkerTaskByPartner(@AuthHeader DocumentInfoList documentInfoList, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    /**
     * The route string here is sent as written and has to match the server endpoint character for
     * character.
     */
    @ApiRoute("ReceivingWorkerTaskCountInsertByPartnr")
    Object insertWorkerTaskCountByPartner(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    /**
     * Confirm and scan for batch-number counts take the same request type, so the route alone
     * decides which server action runs.
     */
    @ApiRoute("ReceivingWorkerTaskCountByBatchNumberConfirm")
    Object confirmWorkerTaskCountByBatchNumber(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ReceivingWorkerTaskCountByBatchNumberScan")
    Object scanWorkerTaskCountByBatchNumber(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ReceivingDetailSerialConfirm")
    Object confirmReceivingDetailSerial(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ReceivingWorkerTaskDone")
    Object doneWorkerTask(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    /**
     * All the remaining write calls share one signature and differ only by route. Swapping two
     * annotations compiles without error but sends requests to the wrong action.
     */
    @ApiRoute("UpdateCountQuantity")
    Object updateCountQuantity(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("RemoveReceivingSerialFromPda")
    Object removeReceivingSerialFromPda(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ReceivingWorkerTaskCountDelete")
    Object deleteWorkerTaskCount(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ReceivingWorkerTaskCountInsert")
    Object insertWorkerTaskCount(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ReceivingWorkerTaskReCount")
    Object reCountWorkerTask(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("SingleStageCountAndDone")
    Object countAndDoneSingleStage(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);

    @ApiRoute("ScanSerialInReceiving")
    Object scanSerialInReceiving(@AuthHeader RequestBuilder2 requestBuilder, Continuation<? super ApiResult<ResultMessageModel>> continuation);
}

/*
 * Declares the remote calls for checking goods at loading docks and for confirming or finishing
 * loading. Every method sends a RequestBuilder2 as the request body, names its endpoint through
 * @Endpoint, and delivers its typed ApiResult through the SuspendContinuation passed last,
 * returning Object as a Kotlin suspend function does. Two shapes recur. Paged queries add Page,
 * Rows, Sort and Order query parameters and return a list model, while actions send only the body
 * and return a ResultMessageModel.
 */
package unnamed;

import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.loading.models.CheckingDockModel;
import com.zalvovel.data.loading.models.CheckingGroupByDockModel;
import com.zalvovel.data.loading.models.LoadingListGroupedModel;
import com.zalvovel.data.pallet.model.PalletConfirmModel;

public interface ChecklistApiService {
    /**
     * Paged query: Page and Rows select the slice and Sort with Order set the ordering, the same
     * four parameters every list call in this interface takes.
     */
    @Endpoint("CheckingGroupByDock")
    Object getCheckingGroupByDock(@BodyParam RequestBuilder2 auth, @QueryParam("Page") int page, @QueryParam("Rows") int rows, @QueryParam("Sort") String sort, @QueryParam("Order") String order, SuspendContinuation<? super ApiResult<CheckingGroupByDockModel>> continuation);

    @Endpoint("LoadingListGrouped")
    Object getLoadingListGrouped(@BodyParam RequestBuilder2 auth, @QueryParam("Page") int page, @QueryParam("Rows") int rows, @QueryParam("Sort") String sort, @QueryParam("Order") String order, SuspendContinuation<? super ApiResult<LoadingListGroupedModel>> continuation);

    /**
     * Action call with no query parameters; its outcome arrives as a ResultMessageModel, as with
     * every other action here.
     */
    @Endpoint("CheckItemInDock")
    Object checkItemInDock(@BodyParam RequestBuilder2 auth, SuspendContinuation<? super ApiResult<ResultMessageModel>> continuation);

    @Endpoint("LoadingList")
    Object getLoadingList(@BodyParam RequestBuilder2 auth, @QueryParam("Page") int page, @QueryParam("Rows") int rows, @QueryParam("Sort") String sort, @QueryParam("Order") String order, SuspendContinuation<? super ApiResult<PalletConfirmModel>> continuation);

    /**
     * Returns the same CheckingDockModel as CheckingItemsByDock, but from the consignee endpoint.
     */
    @Endpoint("CheckingItemsByDockByConsignee")
    Object getCheckingItemsByDockByConsignee(@BodyParam RequestBuilder2 auth, @QueryParam("Page") int page, @QueryParam("Rows") int rows, @QueryParam("Sort") String sort, @QueryParam("Order") String order, SuspendContinuation<? super ApiResult<CheckingDockModel>> continuation);

    @Endpoint("LoadingFinishByChecking")
    Object finishLoadingByChecking(@BodyParam RequestBuilder2 auth, SuspendContinuation<? super ApiResult<ResultMessageModel>> continuation);

    @Endpoint("LoadingConfirm")
    Object confirmLoading(@BodyParam RequestBuilder2 auth, SuspendContinuation<? super ApiResult<ResultMessageModel>> continuation);

    /**
     * Counterpart of CheckItemInDock; both send only the body and get back a ResultMessageModel.
     */
    @Endpoint("UnCheckItemInDock")
    Object uncheckItemInDock(@BodyParam RequestBuilder2 auth, SuspendContinuation<? super ApiResult<ResultMessageModel>> continuation);

    @Endpoint("CancelCheckByDock")
    Object cancelCheckByDock(@BodyParam RequestBuilder2 auth, SuspendContinuation<? super ApiResult<ResultMessageModel>> continuation);

    @Endpoint("CheckingItemsByDock")
    Object getCheckingItemsByDock(@BodyParam RequestBuilder2 auth, @QueryParam("Page") int page, @QueryParam("Rows") int rows, @QueryParam("Sort") String sort, @QueryParam("Order") String order, SuspendContinuation<? super ApiResult<CheckingDockModel>> continuation);

    /**
     * Same page, rows, sort and order parameters and the same CheckingGroupByDockModel result as
     * CheckingGroupByDock.
     */
    @Endpoint("CheckingGroupByDockByConsignee")
    Object getCheckingGroupByDockByConsignee(@BodyParam RequestBuilder2 auth, @QueryParam("Page") int page, @QueryParam("Rows") int rows, @QueryParam("Sort") String sort, @QueryParam("Order") String order, SuspendContinuation<? super ApiResult<CheckingGroupByDockModel>> continuation);
}

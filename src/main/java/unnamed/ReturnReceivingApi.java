/*
 * Declares the remote return-receiving calls: paged lists, product status and products, owners and
 * partners, and the saves, quantity update, removals and finalize step on receiving records. Every
 * method returns Object and takes as its last parameter a continuation whose ApiResult type
 * argument names the model it delivers. All but two calls also take an @AuthHeader request object
 * built by the caller.
 */
package unnamed;

import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.return_receiving.models.OwnerInfoModel;
import com.zalvovel.data.return_receiving.models.PartnerListByOwnerModel;
import com.zalvovel.data.return_receiving.models.ProductModel;
import com.zalvovel.data.return_receiving.models.ReturnDetailModel;
import com.zalvovel.data.return_receiving.models.ReturnModel;
import com.zalvovel.data.transfer.models.ProductStatusModel;

public interface ReturnReceivingApi {

    /**
     * The paged calls pass page, rowsPerPage, sort and order as the parameters named Page, Rows,
     * Sort and Order.
     */
    @ja3("ReturnReceivingDetailList")
    Object fetchReturnDetailList(@AuthHeader RequestBuilder2 request, @vo1("Page") int page, @vo1("Rows") int rowsPerPage, @vo1("Sort") String sort, @vo1("Order") String order, lf0<? super ApiResult<ReturnDetailModel>> continuation);

    @ja3("ProductStatus")
    Object fetchProductStatus( @vo1("Page") int page, @vo1("Rows") int rowsPerPage, @vo1("Sort") String sort, @vo1("Order") String order, lf0<? super ApiResult<ProductStatusModel>> continuation);

    /**
     * This call and every other write call (saves, quantity update, removals) yield a
     * ResultMessageModel rather than a data model.
     */
    @ja3("FinalizeReturnReceiving")
    Object finalizeReturnReceiving(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ResultMessageModel>> continuation);

    @ja3("PartnerListByOwner")
    Object fetchPartnerListByOwner(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<PartnerListByOwnerModel>> continuation);

    @ja3("SaveReturnReceiving")
    Object saveReturnReceiving(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ResultMessageModel>> continuation);

    @ja3("OwnerInfoList")
    Object fetchOwnerInfoList(lf0<? super ApiResult<OwnerInfoModel>> continuation);

    @ja3("ReturnReceivingList")
    Object fetchReturnReceivingList(@AuthHeader RequestBuilder2 request, @vo1("Page") int page, @vo1("Rows") int rowsPerPage, @vo1("Sort") String sort, @vo1("Order") String order, lf0<? super ApiResult<ReturnModel>> continuation);

    @ja3("RemoveReturnReceivingDetail")
    Object removeReturnReceivingDetail(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ResultMessageModel>> continuation);

    @ja3("UpdateReceivingDetailQuantity")
    Object updateReceivingDetailQuantity(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ResultMessageModel>> continuation);

    @ja3("ProductList")
    Object fetchProductList(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ProductModel>> continuation);

    @ja3("RemoveReturnReceiving")
    Object removeReturnReceiving(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ResultMessageModel>> continuation);

    @ja3("SaveReturnReceivingRollCage")
    Object saveReturnReceivingRollCage(@AuthHeader DocumentInfoList request, lf0<? super ApiResult<ResultMessageModel>> continuation);

    @ja3("SaveReturnReceivingDetail")
    Object saveReturnReceivingDetail(@AuthHeader RequestBuilder2 request, lf0<? super ApiResult<ResultMessageModel>> continuation);

}

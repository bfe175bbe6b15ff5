package com.zalvovel.data.auth

import com.google.gson.JsonObject
import com.zalvovel.data.auth.models.CurrentVersionModel
import com.zalvovel.data.auth.models.DashboardModel
import com.zalvovel.data.auth.models.LoginModel
import com.zalvovel.data.auth.models.SwitchWarehouseModel
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.ResultMessageModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The session's calls: all POST to <address>mobile/v1/<route> with a JSON body, except the profile
 * picture, which goes to <address>home/uploadfile.
 */
interface AuthApi {
    /** {UserName, Password, RememberMe} */
    @POST("Login")
    suspend fun login(@Body body: JsonObject): Response<LoginModel>

    @POST("GetCurrentVersionInfo")
    suspend fun getCurrentVersionInfo(): Response<CurrentVersionModel>

    /** {CurrentPassword, NewPassword, ReNewPassword}; cookie is ".wmsAuth=<token>" before the
     * token is stored. */
    @POST("ChangePassword")
    suspend fun changePassword(
        @Body body: JsonObject,
        @Header("Cookie") cookie: String?
    ): Response<ResultMessageModel>

    /** {WarehouseID} */
    @POST("GetDashboard")
    suspend fun getDashboard(@Body body: JsonObject): Response<DashboardModel>

    /**
     * Same reply shape as login; its privilage list is what refreshes the stored privilege.
     */
    @POST("GetCurrentUser")
    suspend fun getCurrentUser(): Response<LoginModel>

    /**
     * Warehouses the user can pick; the chosen entry is sent back whole to changeWarehouse.
     */
    @POST("GetWarehouses")
    suspend fun getWarehouses(): Response<List<Warehouse>>

    /** {WarehouseID, WarehouseTitle} */
    @POST("ChangeWarehouse")
    suspend fun changeWarehouse(@Body body: JsonObject): Response<SwitchWarehouseModel>

    /**
     * The full address is passed in, so Retrofit ignores the mobile/v1/ base for this call only;
     * the part is named by the caller.
     */
    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String, @Part file: MultipartBody.Part): Response<ResultMessageModel>
}

/*
 * Builds the JSON bodies of the session calls, runs each through getResult and returns its Flow of
 * BaseResult. Three calls change the stored session. Login saves it through LoginSessionSaver,
 * getCurrentUser replaces the privilege, and changeWarehouse replaces both the warehouse and the
 * privilege. Each write happens in onEach, before a collector sees the Success. getDashboard and
 * uploadFile read the warehouse and address that Prefs holds at the moment they are called.
 */
package com.zalvovel.data.auth

import com.google.gson.JsonObject
import com.zalvovel.data.auth.models.CurrentVersionModel
import com.zalvovel.data.auth.models.DashboardModel
import com.zalvovel.data.auth.models.LoginModel
import com.zalvovel.data.auth.models.PrivilegeModel
import com.zalvovel.data.auth.models.SwitchWarehouseModel
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The session: login and its saved state in Prefs, password, warehouse, the dashboard's data and
 * the profile picture.
 */
class AuthRepository(private val api: AuthApi, val prefs: Prefs) {

    /** On success the session is saved (LoginSessionSaver) before the result is emitted. */
    fun login(userName: String, password: String, rememberMe: Boolean): Flow<BaseResult<LoginModel>> {
        val body = JsonObject().apply {
            addProperty("UserName", userName)
            addProperty("Password", password)
            addProperty("RememberMe", rememberMe)
        }
        // onEach runs before the value goes downstream, so a screen that collects the Success and
        // moves on already finds the session stored; error results pass through untouched.
        return getResult { api.login(body) }.onEach {
            if (it is BaseResult.Success) LoginSessionSaver(this, rememberMe, userName, password)(it.data)
        }
    }

    fun getCurrentVersionInfo(): Flow<BaseResult<CurrentVersionModel>> = getResult { api.getCurrentVersionInfo() }

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        reNewPassword: String,
        token: String?
    ): Flow<BaseResult<ResultMessageModel>> {
        val body = JsonObject().apply {
            addProperty("CurrentPassword", currentPassword)
            addProperty("NewPassword", newPassword)
            addProperty("ReNewPassword", reNewPassword)
        }
        // The token goes into the Cookie header as given, so the caller must already have written
        // it as ".wmsAuth=<token>"; Retrofit leaves the header out when it is null.
        return getResult { api.changePassword(body, token) }
    }

    fun getDashboard(): Flow<BaseResult<DashboardModel>> {
        // With no warehouse stored, Gson's addProperty writes WarehouseID as JSON null rather than
        // dropping the key.
        val body = JsonObject().apply { addProperty("WarehouseID", prefs.warehouse?.id) }
        return getResult { api.getDashboard(body) }
    }

    /** A success refreshes the stored privilege, which the dashboard then reads from Prefs. */
    fun getCurrentUser(): Flow<BaseResult<LoginModel>> = getResult { api.getCurrentUser() }.onEach {
        if (it is BaseResult.Success) {
            // A reply without a privilege list keeps the old privilege; otherwise the list is
            // rebuilt for the warehouse stored at this moment, so a warehouse switch must already
            // be saved for the two to match.
            it.data?.privilage?.let { list -> prefs.privilege = PrivilegeModel.getPrivilegeModel(list, prefs.warehouse) }
        }
    }

    fun getWarehouses(): Flow<BaseResult<List<Warehouse>>> = getResult { api.getWarehouses() }

    /** A confirmed switch stores the warehouse and the privileges the server returns for it. */
    fun changeWarehouse(warehouse: Warehouse): Flow<BaseResult<SwitchWarehouseModel>> {
        val body = JsonObject().apply {
            addProperty("WarehouseID", warehouse.id)
            addProperty("WarehouseTitle", warehouse.name)
        }
        return getResult { api.changeWarehouse(body) }.onEach {
            // Both the Success and isSucceed true are needed, so a refused switch leaves the
            // stored warehouse as it was; a null returnValue stores an empty action set, and
            // checkAccess then denies every card.
            if (it is BaseResult.Success && it.data?.isSucceed == true) {
                prefs.warehouse = warehouse
                prefs.privilege = PrivilegeModel.getPrivilegeModel(it.data.returnValue.orEmpty(), warehouse)
            }
        }
    }

    fun uploadFile(file: File): Flow<BaseResult<ResultMessageModel>> {
        val part = MultipartBody.Part.createFormData(
            "File", file.name, file.asRequestBody("image/jpeg".toMediaType())
        )
        // @Url replaces the base address, so the target is the stored address with
        // "home/uploadfile" appended, which needs the address to end with a slash; the part is
        // always sent as image/jpeg, whatever the file holds.
        return getResult { api.uploadFile(prefs.address + "home/uploadfile", part) }
    }
}

/*
 * Keeps the app's settings in two stores. Plain per-key SharedPreferences values are reached
 * through small property delegates and read and written synchronously. A DataStore holds the keys
 * and flows behind the switches the screens observe. The four delegate factories turn each var
 * into a get and a put on one key: string gives "" when the key is missing, flag and enum give a
 * stated default, and json gives null for absent or unreadable data. Each access to a flow
 * property builds a new flow, and every one except hasMultiCulture is wrapped in its own catch
 * handler. The class itself holds no copies of any value.
 */
package com.zalvovel.data.common.utils

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.zalvovel.data.auth.models.PrivilegeModel
import com.zalvovel.data.auth.models.Store
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.modules.dataStore
import com.zalvovel.presentation.counting.contracts.CountingContract
import com.zalvovel.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings, all named "settings": the session and per-screen choices are read and written
 * at once through SharedPreferences; the switches the screens watch come from the DataStore as
 * flows. Some callers use the getter form (getToken(), getWarehouse()...), so those properties
 * also stand as functions.
 */
class Prefs(private val context: Context) {

    /**
     * Every delegate below reads and writes through this one object, so a value set through one
     * property is seen by any other property reading the same key.
     */
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * Shared by the json delegate and saveRollCageList to turn objects into JSON strings and back.
     */
    private val gson = Gson()

    /**
     * Never yields null: a missing key and a stored null both read as "". The setter goes through
     * the androidx edit helper, which applies asynchronously, so the new value is visible in
     * memory at once and the disk write follows.
     */
    private fun string(key: String) = object : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getString(key, "") ?: ""
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
            preferences.edit { putString(key, value) }
    }

    /**
     * A missing key reads as the given default, e.g. enableAutoOpenChecking is false until it is
     * first set.
     */
    private fun flag(key: String, default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getBoolean(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            preferences.edit { putBoolean(key, value) }
    }

    /** An enum kept by its name; a part's choice, e.g. `var pickingType by enum("pickingType", Store)`. */
    private inline fun <reified E : Enum<E>> enum(key: String, default: E) = object : ReadWriteProperty<Any, E> {
        // A stored name that matches no constant, as after a constant is renamed, falls back to
        // default instead of throwing.
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getString(key, null)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default

        override fun setValue(thisRef: Any, property: KProperty<*>, value: E) =
            preferences.edit { putString(key, value.name) }
    }

    /**
     * Stores the object as Gson JSON under key; reading gives null when nothing is stored or the
     * text no longer parses into type.
     */
    private fun <T> json(key: String, type: Class<T>) = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            preferences.getString(key, null)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

        // A null value is written with putString(key, null), which removes the key, so the next
        // read returns null.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
            preferences.edit { putString(key, value?.let { gson.toJson(it) }) }
    }

    // region session
    /** The session cookie sent with every call; empty means logged out. */
    @get:JvmName("token") @set:JvmName("token")
    var token by string("token")

    /** The server, e.g. "http://127.0.0.1:8080/"; saved without a trailing "/", read with one. */
    @get:JvmName("address")
    var address: String
        get() = preferences.getString("address", "")!!.let { if (it.isEmpty() || it.endsWith("/")) it else "$it/" }
        set(value) = preferences.edit { putString("address", value) }

    /**
     * Plain string that reads as "" until it is first set.
     */
    var userName by string("userName")

    /** Encrypted with Encryptor; empty when remember me is off. */
    var password by string("password")
    var fullName by string("fullName")

    /** The user's id, which names the profile picture. */
    var profile by string("profile")

    /**
     * The JVM getter is renamed here, as it is on token, address and warehouse, so that the
     * explicit getProjectKey() below can exist without a clashing signature.
     */
    @get:JvmName("projectKey")
    var projectKey by string("projectKey")

    /**
     * Null when nothing has been stored or when the stored JSON fails to parse as Warehouse.
     */
    @get:JvmName("warehouse")
    var warehouse by json("warehouse", Warehouse::class.java)
    /**
     * Both are kept as JSON, like warehouse; neither has an explicit getter function, so their
     * default accessor names are left as they are.
     */
    var privilege by json("privilege", PrivilegeModel::class.java)
    var store by json("store", Store::class.java)

    /**
     * These return the same values as the properties; they compile only because the property
     * accessors were renamed with JvmName, and token's setter too for setToken.
     */
    fun getToken(): String = token
    fun setToken(value: String) { token = value }
    fun getAddress(): String = address
    fun getWarehouse(): Warehouse? = warehouse
    fun getProjectKey(): String = projectKey
    // endregion

    // region switches
    var enableAutoOpenChecking by flag("enableAutoOpenChecking", false)
    /**
     * These switches live in SharedPreferences, not the DataStore, so they are read synchronously
     * and there is no flow to observe when they change.
     */
    var enablePickByQuantity by flag("enablePickByQuantity", false)
    var validatePallet by flag("validatePallet", false)
    var addExtraCycleCount by flag("addExtraCycleCount", false)
    /**
     * Until a choice is saved, picking defaults to Store and counting to PO; each choice is stored
     * by its constant name.
     */
    var pickingType by enum("pickingType", PickingContract.PickingType.Store)
    var countingType by enum("countingType", CountingContract.CountingType.PO)

    /**
     * The keys are public, and each flow class below is handed this Prefs together with the
     * DataStore data.
     */
    val cultureKey = stringPreferencesKey("culture")
    val labelsKey = stringPreferencesKey("labels")
    val debugKey = booleanPreferencesKey("debug")
    val scannerKey = booleanPreferencesKey("scanner")
    val multiCultureKey = booleanPreferencesKey("multiCulture")
    val lockKeyboardKey = booleanPreferencesKey("lockKeyboard")
    val scannerSetupShownKey = booleanPreferencesKey("scannerSetupShown")
    /**
     * Holds each roll cage as one JSON string, in the form saveRollCageList writes.
     */
    val rollCageListKey = stringSetPreferencesKey("rollCageList")

    /**
     * Suspends until the DataStore edit is done, so a read started after this call returns sees
     * the new tag.
     */
    suspend fun setCulture(tag: String) {
        context.dataStore.edit { it[cultureKey] = tag }
    }

    suspend fun setHasMultiCulture(value: Boolean) {
        context.dataStore.edit { it[multiCultureKey] = value }
    }

    /**
     * A new flow is built on each access, and false is passed both as its default and to the error
     * handler.
     */
    val lockKeyboard: Flow<Boolean>
        get() = LockKeyboardFlow(context.dataStore.data, this, false).catch { handleLockKeyboardError(it, false) }

    /**
     * Upstream errors go to a ScannerErrorHandler built with false, which is invoked with the
     * collector and the throwable.
     */
    val enableScanner: Flow<Boolean>
        get() = ScannerFlow(context.dataStore.data, this, false).catch { ScannerErrorHandler(false)(this, it) }

    val debug: Flow<Boolean>
        get() = DebugFlow(context.dataStore.data, this, false).catch { DebugErrorHandler(false)(this, it) }

    /**
     * Unlike its neighbours this flow has no catch, so an error while reading the DataStore
     * reaches the collector.
     */
    val hasMultiCulture: Flow<Boolean> get() = MultiCultureFlow(context.dataStore.data, this)

    /**
     * The empty string is the default, passed both to the flow and to its error handler.
     */
    val labels: Flow<String>
        get() = LabelsFlow(context.dataStore.data, this, "").catch { handleLabelsError(it, "") }

    /** The roll cages scanned for a return, kept until they are sent. */
    val rollCageList: Flow<List<RollCageBarcode>>
        get() = RollCageListFlow(context.dataStore.data, this).catch { handleRollCageListError(it) }

    /**
     * Each barcode becomes its own JSON string and the list becomes a set, so two entries with
     * identical JSON are kept once. The whole set replaces whatever was stored before.
     */
    suspend fun saveRollCageList(list: List<RollCageBarcode>) {
        context.dataStore.edit { it[rollCageListKey] = list.map { barcode -> gson.toJson(barcode) }.toSet() }
    }

    /**
     * Same pattern as the other switches: false is the default and is also handed to the error
     * handler.
     */
    val scannerSetupShown: Flow<Boolean>
        get() = ScannerSetupShownFlow(context.dataStore.data, this, false)
            .catch { handleScannerSetupShownError(it, false) }
    // endregion

    // region the sort and order each list screen keeps
    var checkingSort by string("checkingSort")
    /**
     * Each screen keeps its sort column and its order as free strings, "" until the screen first
     * stores one.
     */
    var checkingOrder by string("checkingOrder")
    var checkingDetailSort by string("checkingDetailSort")
    var checkingDetailOrder by string("checkingDetailOrder")
    var cycleSort by string("cycleSort")
    var cycleOrder by string("cycleOrder")
    var cycleDetailSort by string("cycleDetailSort")
    var cycleDetailOrder by string("cycleDetailOrder")
    var countingSort by string("countingSort")
    var countingOrder by string("countingOrder")
    var countingDetailSort by string("countingDetailSort")
    var countingDetailOrder by string("countingDetailOrder")
    var loadingSort by string("loadingSort")
    var loadingOrder by string("loadingOrder")
    var loadingDetailSort by string("loadingDetailSort")
    var loadingDetailOrder by string("loadingDetailOrder")
    var manualPutawaySort by string("manualPutawaySort")
    var manualPutawayOrder by string("manualPutawayOrder")
    var pickingSort by string("pickingSort")
    var pickingOrder by string("pickingOrder")
    var pickingCustomerSort by string("pickingCustomerSort")
    var pickingCustomerOrder by string("pickingCustomerOrder")
    var purchaseOrderSort by string("purchaseOrderSort")
    var purchaseOrderOrder by string("purchaseOrderOrder")
    var purchaseOrderDetailSort by string("purchaseOrderDetailSort")
    var purchaseOrderDetailOrder by string("purchaseOrderDetailOrder")
    var putawaySort by string("putawaySort")
    var putawayOrder by string("putawayOrder")
    var rsSort by string("rsSort")
    var rsOrder by string("rsOrder")
    var returnSort by string("returnSort")
    var returnOrder by string("returnOrder")
    var returnDetailSort by string("returnDetailSort")
    var returnDetailOrder by string("returnDetailOrder")
    var shippingSort by string("shippingSort")
    var shippingOrder by string("shippingOrder")
    var shippingOrderDetailSort by string("shippingOrderDetailSort")
    var shippingOrderDetailOrder by string("shippingOrderDetailOrder")
    var transferSort by string("transferSort")
    var transferOrder by string("transferOrder")
    var waybillSort by string("waybillSort")
    var waybillOrder by string("waybillOrder")
    // endregion
}

/*
 * Holds one process-wide list of ApiData records in a StateFlow so observers can collect the
 * latest list. setApiData replaces the list, addApiData appends one record, and getApiData hands
 * out a read-only view of the same flow.
 */
package com.zalvovel.data.common.utils;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ApiMonitor {
    public static final ApiMonitor INSTANCE = new ApiMonitor(0);
    @org.jetbrains.annotations.NotNull()
    private static final MutableStateFlow<List<ApiData>> apiData = StateFlowKt.MutableStateFlow(CollectionsKt.<ApiData>emptyList());
    public static final int $stable = 8;
    
    private ApiMonitor() {
        super();
    }
    
    public ApiMonitor(int i) {
    }
    
    @org.jetbrains.annotations.NotNull()
    public final StateFlow<List<ApiData>> getApiData() {
        return FlowKt.asStateFlow(ApiMonitor.apiData);
    }
    
    public final void setApiData(@org.jetbrains.annotations.NotNull()
    List<ApiData> apiData) {
        ApiMonitor.apiData.setValue(apiData);
    }
    
    public final void addApiData(@org.jetbrains.annotations.NotNull()
    ApiData apiData) {
        MutableStateFlow<List<ApiData>> state = ApiMonitor.apiData;
        // plus builds a new list rather than changing the old one, so the StateFlow receives a
        // different value and emits it to collectors.
        state.setValue(CollectionsKt.plus((Collection<ApiData>) state.getValue(), apiData));
    }
}

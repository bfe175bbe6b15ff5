package com.zalvovel.data.common.utils;

import java.util.Collection;
import java.util.List;

import unnamed.EmptyCollections;
import unnamed.FlowFactory;
import unnamed.ListUtils;
import unnamed.ReadOnlyFlow;
import unnamed.ReadOnlyFlowImpl;
import unnamed.StateHolder;
import unnamed.SyncFlag;

public final class ApiMonitor {
    public static final ApiMonitor INSTANCE = new ApiMonitor(0);
    @org.jetbrains.annotations.NotNull()
    private static final SyncFlag apiData = FlowFactory.create(EmptyCollections.EMPTY_LIST);
    public static final int $stable = 8;
    
    private ApiMonitor() {
        super();
    }
    
    public ApiMonitor(int i) {
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ReadOnlyFlow getApiData() {
        return new ReadOnlyFlowImpl(ApiMonitor.apiData);
    }
    
    public final void setApiData(@org.jetbrains.annotations.NotNull()
    List<ApiData> apiData) {
        StateHolder state = (StateHolder) ApiMonitor.apiData;
        state.updateState(null, apiData);
    }
    
    public final void addApiData(@org.jetbrains.annotations.NotNull()
    ApiData apiData) {
        StateHolder state = (StateHolder) ApiMonitor.apiData;
        state.updateState(null, ListUtils.plus((Collection) state.getValue(), apiData));
    }
}

/*
 * No-argument callback that dispatches on kind to one of twenty unrelated actions, each working on
 * the three captured objects first, second and third after casting them to the types that kind
 * expects. The cases cover releasing a counted lock, launching coroutines, bring-into-view and
 * scroll bookkeeping, and a nested recomposition with composer state swapped in and out. Others
 * handle outline caching for a graphics layer, assembling a prefetch list, and event routers that
 * choose between two callbacks. The four-argument constructor fixes kind 6, while the general one
 * accepts any kind. Most cases return Unit; a few return a computed value.
 */
package unnamed;

import android.view.View;

import com.zalvovel.MainActivity;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.picking.models.PickingListBDRow;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchActionRunnable implements Action2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Preset to kind 6, so the composer, change list and invalidation set land in the slots that
     * case 6 reads.
     */
    public SwitchActionRunnable(ComposerImpl composer, ChangeList changes, InvalidationSet invalidations, ContentReference content) {
        this.kind = 6;
        this.first = composer;
        this.second = changes;
        this.third = invalidations;
    }

    public final Object invoke() {
        int kind = this.kind;
        boolean flag = false;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // The locals are crossed: val1 is first, val3 is second and val2 is third, so the casts in
        // each case follow that mapping.
        Object val2 = this.third;
        Object val3 = this.second;
        Object val1 = this.first;
        switch (kind) {
            case 0: {
                TaskHandle mutex = (TaskHandle) val1;
                TaskGroup lock = (TaskGroup) val3;
                PickingCounter owner = (PickingCounter) val2;
                // The task is finished before its count is released.
                mutex.finish();
                AtomicInteger readerCount = (AtomicCounter) lock.counter;
                int ownerState = owner.value;
                int oldCount;
                // Decrement only while the state bits 27..30 still match the owner's value.
                do {
                    // compareAndSet retries until no other thread has changed the counter between
                    // get and set; when the state bits differ, the same value is written back and
                    // the count stays unchanged. Example: 0x10000005 with owner value 2 has bits
                    // 27..30 equal to 2 and becomes 0x10000004.
                    oldCount = readerCount.get();
                } while (!readerCount.compareAndSet(oldCount, (oldCount >>> 27 & 0xF) == ownerState ? oldCount - 1 : oldCount));
                return unit;
            }
            case 1: {
                SyncTask task = (SyncTask) val1;
                ScopeProvider scope = (ScopeProvider) val3;
                MutableStateHolder loadingState = (MutableStateHolder) val2;
                // An inactive task changes nothing; an active one gets a ViewSubscriber launched
                // in the scope, and the loading flag is set to false.
                if (task.isActive()) {
                    CoroutineLauncher.launch(scope, null, new ViewSubscriber(task, null, 0), 3);
                    loadingState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 2: {
                ViewRequesterNode node = (ViewRequesterNode) val1;
                // localRectOf may return null, in which case this case returns null without
                // touching the scroll scope.
                PointF rect = ViewRequesterNode.localRectOf(node, (NodeLayer) val3, (ReceivingLambda) val2);
                if (rect != null) {
                    ScrollScope scrollScope = node.scrollScope;
                    // A viewport size of -1 means the parents are not yet placed; fail is called
                    // with the message before any offset is computed.
                    if (SheetDragInfo.sameValue(scrollScope.viewportSize, -1L)) {
                        AnimationErrors.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flips the sign bit of both packed offset components.
                    result = rect.translate(scrollScope.computeOffset(rect, scrollScope.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 3: {
                ItemProvider provider = (ItemProvider) val1;
                ItemSource source = (ItemSource) val3;
                AnchorInfo anchor = (AnchorInfo) val2;
                ListSupport support = provider.support;
                List items = source.getItems();
                // The anchor's target key is resolved against the source's current items through
                // the provider's ListSupport, and that result is returned.
                return support.resolve(anchor.target.key, items);
            }
            case 4: {
                ScrollScope scope1 = (ScrollScope) val1;
                FloatAnimatable animatedPosition = (FloatAnimatable) val3;
                OffsetClamper boundsProvider = (OffsetClamper) val2;
                RequestQueue queue = scope1.requests;
                // Resume every pending request whose rectangle is already visible.
                while (true) {
                    MutableVector requests = queue.vector;
                    int n = requests.size;
                    if (n == 0) {
                        break;
                    }
                    if (n == 0) {
                        ErrorHelper.noSuchElement("MutableVector is empty.");
                        return result;
                    }
                    n--;
                    // Requests are checked from the end of the vector, newest first; a request
                    // with null bounds is treated as visible and resumed, and the loop stops at
                    // the first non-null rectangle that is not visible.
                    PointF rect2 = (PointF) ((ViewRequest) requests.content[n]).currentBounds.invoke();
                    if (rect2 == null ? false : !ScrollScope.isVisible(scope1, rect2, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector pending = queue.vector;
                    ((ViewRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(unit);
                }
                // A pending focus is cleared only once its bounds are known and visible.
                if (scope1.pendingFocus) {
                    PointF rect3 = (PointF) scope1.focusedBounds.invoke();
                    if (rect3 != null && ScrollScope.isVisible(scope1, rect3, 0L, 0L, 3)) {
                        scope1.pendingFocus = false;
                    }
                }
                // The scroll delta is recomputed after the queue is drained and written into the
                // animatable's value.
                animatedPosition.value = scope1.computeScrollDelta(boundsProvider, 0L);
                result = unit;
                return result;
            }
            case 5: {
                ReceivingDetailState state = (ReceivingDetailState) val1;
                ResultTransform nav = (ResultTransform) val3;
                ReceivingDetailRow row = (ReceivingDetailRow) val2;
                Warehouse warehouse = state.warehouse;
                // flag ends true only when the warehouse, its config and isSingleStateCount are
                // all present and TRUE; any missing piece falls through to ProductSelectedEvent.
                if (warehouse != null) {
                    WarehouseConfig warehouseConfig = warehouse.getWarehouseConfig();
                    if (warehouseConfig != null) {
                        flag = Objects2.areEqual(warehouseConfig.isSingleStateCount(), Boolean.TRUE);
                    }
                }
                if (flag) {
                    nav.invoke(new NavigateEvent(row));
                } else {
                    nav.invoke(new ProductSelectedEvent(row));
                }
                return unit;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl) val1;
                ChangeList changes = (ChangeList) val3;
                InvalidationSet invalidations = (InvalidationSet) val2;
                ChangeRecorder recorder = composer.changeRecorder;
                // The previous target is captured before the outer try, so the outer finally can
                // restore it whatever recompose does.
                ChangeList previousTarget = recorder.target;
                try {
                    recorder.target = changes;
                    InvalidationSet previousInvalidations = composer.invalidations;
                    int[] previousSlots = composer.savedSlots;
                    ProviderMap previousProviders = composer.savedProviders;
                    // Saved slots and providers are cleared for the nested pass and put back in
                    // the inner finally.
                    composer.savedSlots = null;
                    composer.savedProviders = null;
                    try {
                        composer.invalidations = invalidations;
                        boolean previousEnabled = recorder.enabled;
                        try {
                            // Change recording is off during recompose, and the earlier flag comes
                            // back even if recompose throws.
                            recorder.enabled = false;
                            composer.recompose(null, null);
                        } finally {
                            recorder.enabled = previousEnabled;
                        }
                    } finally {
                        composer.invalidations = previousInvalidations;
                        composer.savedSlots = previousSlots;
                        composer.savedProviders = previousProviders;
                    }
                    // Restoration runs in reverse order of setup: the enabled flag first, then
                    // invalidations, slots and providers, and the recorder target last.
                    return unit;
                } finally {
                    recorder.target = previousTarget;
                }
            }
            case 7: {
                ResultTransform onInput = (ResultTransform) val1;
                Action2 onDone = (Action2) val3;
                FocusController focus = (FocusController) val2;
                // Order matters: a fresh InputField goes to onInput, then onDone runs, then focus
                // is cleared.
                onInput.invoke(new InputField(7, 0L, null));
                onDone.invoke();
                FocusController.clearFocus(focus);
                return unit;
            }
            case 8: {
                ScopeProvider scope = (ScopeProvider) val1;
                ResultTransform callback = (ResultTransform) val3;
                EventPayload payload = (EventPayload) val2;
                // The callback and payload run inside a LaunchedBlock started in the given scope;
                // this case itself only starts it.
                CoroutineLauncher.launch(scope, null, new LaunchedBlock(callback, payload, null, 24), 3);
                return unit;
            }
            case 9: {
                StateProvider holder5 = (StateProvider) val1;
                IntSize window5 = (IntSize) val3;
                LayoutConstraint stateExpanded2 = (LayoutConstraint) val2;
                DslBuilderScope masonryState2 = (DslBuilderScope) holder5.getValue();
                // The screen bounds from the window's size state and the builder scope from the
                // provider are both read at call time, not when the callback was created.
                LayoutContext context = new LayoutContext((ScreenBounds) window5.layout.sizeState.getValue(), masonryState2);
                return new MeasuredLayout(window5, masonryState2, stateExpanded2, context);
            }
            case 10: {
                TwoArgFunction composableLambda = (TwoArgFunction) val1;
                Bundle2 bundle = (Bundle2) val3;
                ContentKey key = (ContentKey) val2;
                SubcomposeState parentScope = (SubcomposeState) bundle.value;
                ObjectTable map = parentScope.slots;
                // The slot table is created on first use and stored back on the parent scope, so
                // later calls share it.
                if (map == null) {
                    long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                    map = new ObjectTable();
                    parentScope.slots = map;
                }
                Object existing = map.get(key);
                // There is one ChildScope per key: an existing one is reused, otherwise a new one
                // is created and stored under that key.
                if (existing == null) {
                    existing = new ChildScope(parentScope);
                    map.put(key, existing);
                }
                ChildScope scope = (ChildScope) existing;
                // active is reset to false before the lambda runs with the scope and key.
                scope.active = false;
                composableLambda.invoke(scope, key);
                return unit;
            }
            case 11:
                // The two holders come from first and third, and the activity from second.
                MainActivity.installApk((MutableStateHolder) val1, (MainActivity) val3, (MutableStateHolder) val2);
                return unit;
            case 12: {
                Action2 action2 = (Action2) val1;
                ScopeProvider scope11 = (ScopeProvider) val3;
                SheetController controller = (SheetController) val2;
                // The action runs synchronously first, and only then is a SuspendStepLambda on the
                // sheet controller launched in the scope.
                action2.invoke();
                CoroutineLauncher.launch(scope11, null, new SuspendStepLambda(controller, null, 3), 3);
                return unit;
            }
            case 13: {
                SheetState richBottomSheetState2 = (SheetState) val1;
                ScopeProvider scope2 = (ScopeProvider) val3;
                SheetState tempValue4 = (SheetState) val2;
                // The coroutine starts only if the first sheet's confirm hook accepts Expanded;
                // the case returns TRUE whether or not it started.
                if ((Boolean) richBottomSheetState2.swipeState.confirmValueChange.invoke(SheetValue.Expanded)) {
                    CoroutineLauncher.launch(scope2, null, new SyncCoroutine(tempValue4, null, 13), 3);
                }
                return Boolean.TRUE;
            }
            case 14: {
                ResultTransform callback2 = (ResultTransform) val1;
                NodeLayer receiver = (NodeLayer) val3;
                SerializableBoolean outlineChanged = (SerializableBoolean) val2;
                // The callback fills a shared layer-state object, which is then compared against
                // the receiver's cached shape, clip and bounds.
                GraphicsLayerState2 out = NodeLayer.sharedLayerState;
                callback2.invoke(out);
                boolean sameShape = Objects2.areEqual(receiver.lastShape, out.shape);
                // flag records a change in clip.
                if (receiver.lastClip != out.clip) {
                    flag = true;
                }
                TextComposable outline = out.shape.createOutline(out.size, out.direction, out.density);
                out.outline = outline;
                // Without an outline, result is still null at this point, so the cached bounds are
                // compared with null.
                boolean sameBounds = Objects2.areEqual(receiver.lastBounds, outline != null ? outline.getBounds() : result);
                outlineChanged.value = !sameBounds;
                // The caches are refreshed when shape, clip or bounds changed; missing outline
                // bounds are cached as PointF.EMPTY.
                if (!sameShape || flag || !sameBounds) {
                    receiver.lastShape = out.shape;
                    receiver.lastClip = out.clip;
                    TextComposable currentOutline = out.outline;
                    PointF empty = PointF.EMPTY;
                    PointF bounds;
                    if (currentOutline == null || (bounds = currentOutline.getBounds()) == null) {
                        bounds = empty;
                    }
                    receiver.lastBounds = bounds;
                    TextComposable roundedOutline = out.outline;
                    if (roundedOutline != null) {
                        PointF outlineBounds = roundedOutline.getBounds();
                        if (outlineBounds != null) {
                            // Rounded bounds come from ViewUtils.roundOut of the outline bounds;
                            // without an outline, EMPTY is stored.
                            IntBounds rounded = ViewUtils.roundOut(outlineBounds);
                            empty = new PointF(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    receiver.lastRoundedBounds = empty;
                    // The layer is invalidated only after the first run, and only for a clip
                    // change or for a shape change while clipping.
                    if (receiver.initialized && (flag || receiver.lastClip && !sameShape)) {
                        receiver.layoutNode.invalidateLayer();
                    }
                }
                // initialized is set on every call, so the first call fills the caches without
                // invalidating.
                receiver.initialized = true;
                return unit;
            }
            case 15: {
                ScrollAnchor anchor4 = (ScrollAnchor) val1;
                ScrollStateModel scrollState = (ScrollStateModel) val3;
                PrefetchProvider provider = (PrefetchProvider) val2;
                if (anchor4 != null) {
                    // With an anchor, the state first scrolls by the distance from its current
                    // offset to the anchor's position.
                    scrollState.scrollBy(scrollState.positionOf(anchor4) - scrollState.offset);
                }
                // Visible items are collected at the offset reached after any scroll.
                List remainingVisible = AlertComposable.collectVisible(scrollState, null, scrollState.offset, null);
                VisibleItem targetItem = (VisibleItem) ListUtils.lastOrNull(remainingVisible);
                Integer targetIndex;
                if (targetItem != null) {
                    targetIndex = targetItem.index;
                } else {
                    targetIndex = null;
                }
                List prefetchIndices = provider.itemsAfter(targetIndex);
                // When both a target index and prefetch items exist, the first prefetch item is
                // replaced by a new VisibleItem built from its position and the last visible
                // index; for example, last index 4 with [a at 120, b at 200] becomes [new(120, 4),
                // b].
                if (targetIndex != null && !prefetchIndices.isEmpty()) {
                    VisibleItem firstPrefetch = (VisibleItem) ListUtils.first(prefetchIndices);
                    List restPrefetch = ListUtils.drop(prefetchIndices, 1);
                    int position = firstPrefetch.position;
                    prefetchIndices = ListUtils.plus(Objects2.listOf(new VisibleItem(position, null, targetIndex)), restPrefetch);
                }
                // The batch lists the visible items followed by the prefetch items and takes
                // hasMore from the provider.
                return new ItemBatch(ListUtils.plus(remainingVisible, prefetchIndices), provider.hasMore());
            }
            case 16: {
                PodInvoiceDetailState state2 = (PodInvoiceDetailState) val1;
                PODInvoiceDetailRow row2 = (PODInvoiceDetailRow) val3;
                ResultTransform actionHandler = (ResultTransform) val2;
                // A row yields SelectRowEvent only outside claim mode and when it has no claim;
                // either condition sends ClaimRowEvent instead.
                if (!state2.claimMode && !row2.getHasClaim()) {
                    actionHandler.invoke(new SelectRowEvent(row2));
                } else {
                    actionHandler.invoke(new ClaimRowEvent(row2));
                }
                return unit;
            }
            case 17: {
                Action2 act = (Action2) val1;
                Action2 act2 = (Action2) val3;
                // The third object is a MutableStateHolder with a Boolean value: false runs the
                // first action and true runs the second.
                if (!(Boolean) ((MutableStateHolder) val2).getValue()) {
                    act.invoke();
                } else {
                    act2.invoke();
                }
                return unit;
            }
            case 18: {
                PickingListBDRow row = (PickingListBDRow) val1;
                Action2 onMark = (Action2) val3;
                Action2 onUnmark = (Action2) val2;
                // isMarked is compared with TRUE, so both null and false count as unmarked and run
                // onMark.
                if (!Objects2.areEqual(row.isMarked(), Boolean.TRUE)) {
                    onMark.invoke();
                } else {
                    onUnmark.invoke();
                }
                return unit;
            }
            default: {
                View view = (ComposeHostView) val1;
                AttachListener listener = (AttachListener) val3;
                PoolingListener poolingListener = (PoolingListener) val2;
                // Any kind outside 0..18 lands here; it removes the attach-state listener from the
                // view and the pooling listener from the view's pooling container.
                view.removeOnAttachStateChangeListener(listener);
                ViewUtils.poolingContainerOf(view).listeners.remove(poolingListener);
                return unit;
            }
        }
    }

    /**
     * n selects the case, and the three objects fill first, second and third in order.
     */
    public SwitchActionRunnable(Object value, Object action, Object callback, int n) {
        this.kind = n;
        this.first = value;
        this.second = action;
        this.third = callback;
    }
}

/*
 * Packs many small callbacks into one Action2: the $id given at construction picks a switch branch
 * in invoke3, and that branch casts $param and $param2 to the types it expects. Most branches
 * forward $param2 to a callback or sink and return UnitValue.INSTANCE. Others compute and return a
 * value: a key dispatch result, bounds, a rectangle, a progress fraction, a launch flag or a slot
 * path. The id and both parameters are fixed for the object's life, so a mismatched pairing
 * surfaces as a ClassCastException on the first call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.zalvovel.data.cycle_count.models.CycleDetailRow;
import com.zalvovel.data.cycle_count.models.CycleRow;
import com.zalvovel.data.receiving.model.CountByBatchRow;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.receiving.model.ReceivingRow;
import com.zalvovel.data.receiving.model.ReceivingSerialRow;
import com.zalvovel.data.receiving.model.ReceivingWorkerTask;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionFunction implements Action2 {

    public final int $id;
    public final Object $param;
    public final Object $param2;

    public MultiActionFunction(int id, Object obj, Object obj2) {
        this.$id = id;
        this.$param = obj;
        this.$param2 = obj2;
    }

    @Override
    public final Object invoke3() {
        Object nodeMap = this.$param;
        Object holder = this.$param2;
        UnitValue unit = UnitValue.INSTANCE;
        // Ids 0 through 28 have their own branches, and any other id falls through to the default
        // branch.
        switch (this.$id) {
            case 0:
                return KeyEventHost.dispatchKey((KeyEventHost) nodeMap, (KeyEvent) holder);
            case 1: {
                // Measures movement since the last recorded values: a lastX of 10 and a current x
                // of 14 give dx 4. A missing animation or missing previous value leaves that delta
                // at 0, so the first call refreshes nothing and only records values.
                DragState state = (DragState) nodeMap;
                DragHelper helper = (DragHelper) holder;
                AnimatedFloat animX = state.xAnimation;
                AnimatedFloat animY = state.yAnimation;
                Float lastX = state.lastX;
                Float lastY = state.lastY;
                float dx = 0.0f;
                float dy = 0.0f;
                if (animX != null && lastX != null) {
                    dx = ((Number) animX.value.invoke3()).floatValue() - lastX.floatValue();
                }
                if (animY != null && lastY != null) {
                    dy = ((Number) animY.value.invoke3()).floatValue() - lastY.floatValue();
                }
                if (dx != 0.0f || dy != 0.0f) {
                    int beforeId = helper.toId(state.nodeId);
                    // The start and end node infos each get fresh screen bounds. An
                    // IllegalStateException skips only the node it came from, and the rest of the
                    // refresh continues.
                    ResultPair startPair = (ResultPair) helper.getNodeMap().get(helper.startNodeId);
                    if (startPair != null) {
                        try {
                            NodeInfoWrapper startInfo = helper.startNodeInfo;
                            if (startInfo != null) {
                                Rect rect = helper.boundsOf(startPair);
                                startInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                            // bounds update is skipped
                        }
                    }
                    ResultPair endPair = (ResultPair) helper.getNodeMap().get(helper.endNodeId);
                    if (endPair != null) {
                        try {
                            NodeInfoWrapper endInfo = helper.endNodeInfo;
                            if (endInfo != null) {
                                Rect rect = helper.boundsOf(endPair);
                                endInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                            // bounds update is skipped
                        }
                    }
                    // After invalidating the view, both animations are pushed into the sources for
                    // this node and its layout is applied. This happens only when the node has a
                    // semantics wrapper and a layout node.
                    helper.view.invalidate();
                    ResultPair nodePair = (ResultPair) helper.getNodeMap().get(beforeId);
                    if (nodePair != null) {
                        SemanticsNodeWrapper wrapper = nodePair.first;
                        if (wrapper != null) {
                            ThemeValues layoutNode = wrapper.layoutNode;
                            if (layoutNode != null) {
                                if (animX != null) {
                                    helper.xSource.update(beforeId, animX);
                                }
                                if (animY != null) {
                                    helper.ySource.update(beforeId, animY);
                                }
                                helper.applyLayout(layoutNode);
                            }
                        }
                    }
                }
                // Recording the current values even when nothing moved makes the next call measure
                // only new motion.
                if (animX != null) {
                    state.lastX = (Float) animX.value.invoke3();
                }
                if (animY != null) {
                    state.lastY = (Float) animY.value.invoke3();
                }
                return unit;
            }
            case 2:
                ((ChannelSink) nodeMap).send(holder);
                return unit;
            case 3:
                ((ActionHolder) nodeMap).action = (Action2) holder;
                return unit;
            case 4:
                // Measures using the scope's density and layout direction, and keeps the result on
                // the holder for later reads.
                MeasureHolder measureHolder = (MeasureHolder) nodeMap;
                MeasureContext ConstraintsBuilderScope = (MeasureContext) holder;
                measureHolder.result = measureHolder.measurer.measure(ConstraintsBuilderScope.scope.getDensity(), ConstraintsBuilderScope.getLayoutDirection(), ConstraintsBuilderScope);
                return unit;
            case 5: {
                // Runs every directive, in order, against a holder seeded with the stored bounds,
                // then stores the outcome as the new source. A null timeline or a null outcome
                // returns the fallback bounds instead, and an empty directive list leaves the
                // source unchanged.
                TimelineHolder timeline = (TimelineHolder) nodeMap;
                Bounds fallback = (Bounds) holder;
                if (timeline != null) {
                    ChannelHolder directives = timeline.lock;
                    boolean empty = directives.isEmpty();
                    Bounds newBounds = timeline.source;
                    if (!empty) {
                        StateFlowHolder canvasContext = new StateFlowHolder(newBounds);
                        int size = directives.size();
                        for (int index = 0; index < size; index++) {
                            ((ResultTransform) directives.get(index)).invoke(canvasContext);
                        }
                        newBounds = canvasContext.bounds;
                    }
                    timeline.source = newBounds;
                    if (newBounds != null) {
                        fallback = newBounds;
                    }
                }
                return fallback;
            }
            case 6:
                // Starts the task in a new coroutine and returns true immediately, without waiting
                // for it.
                CoroutineLauncher.launch((ScopeProvider) nodeMap, null, new DispatcherSwitchLambda((SyncTask) holder, null, 0), 3);
                return true;
            case 7:
                // A non-null rectangle from the action wins. Otherwise an enabled placeable gives
                // a rectangle at offset 0 with its size, and a disabled one gives null. The
                // placeable must be non-null whenever the action yields no rectangle.
                Action2 action = (Action2) nodeMap;
                LayoutHandle placeable = (LayoutHandle) holder;
                if (action != null) {
                    BoundsRect rect = (BoundsRect) action.invoke3();
                    if (rect != null) {
                        return rect;
                    }
                }
                if (!placeable.getParams().enabled) {
                    placeable = null;
                }
                return placeable != null ? RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(placeable.size)) : null;
            case 8:
                PlaybackPositionSink total = (PlaybackPositionSink) nodeMap;
                PlaybackPositionSink part = (PlaybackPositionSink) holder;
                // Progress is part over total, so 50 of 200 gives 0.25. A total of zero or less
                // returns 0 instead of dividing.
                return total.getPosition() > 0.0f ? part.getPosition() / total.getPosition() : 0.0f;
            case 9:
                MutableStateHolder playing = (MutableStateHolder) nodeMap;
                ValueProvider2 vView = (MutableStateHolder) holder;

                // The playing flag is flipped first, so the video follows the new value: true
                // starts playback and false pauses it. Without a video view, only the flag
                // changes.
                playing.setValue(!((Boolean) playing.getValue()).booleanValue());

                VideoView videoView = (VideoView) vView.getValue();

                if (videoView != null) {
                    if (((Boolean) playing.getValue()).booleanValue()) {
                        videoView.start();
                    } else {
                        videoView.pause();
                    }
                }
                return unit;
            case 10:
                InputSink sink = (InputSink) nodeMap;
                InputEvent event = (InputEvent) holder;

                sink.onEvent.invoke(event);
                return unit;
            case 11:
                // This branch and the event branches after it wrap $param2 in the matching event
                // type and pass it to the callback held in $param.
                ResultTransform onSelection = (ResultTransform) nodeMap;

                ItemSelection selection = (ItemSelection) holder;
                onSelection.invoke(new ItemSelectedEvent(selection));

                return unit;
            case 12:
                ResultTransform onTab = (ResultTransform) nodeMap;

                CheckingTab tab = (CheckingTab) holder;
                onTab.invoke(new CheckingTabEvent(tab));

                return unit;
            case 13: {
                // Scans the slot table's groups in order for $param2, matching either the object
                // itself or the value a ValueWrapper holds. Each group's node is checked first,
                // then its data slots, and the first hit ends the whole search.
                ComposerImpl composer = ((ComposerHolder) nodeMap).composer;
                SlotStore slotTable = composer.slotTable;
                SlotCursor reader = slotTable.openReader();
                ObjectLocation location = null;
                try {
                    search:
                    for (int group = 0; group < slotTable.size; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.getSlot(group);
                            Object candidate = node instanceof ValueWrapper ? ((ValueWrapper) node).wrapped : null;
                            if (node == holder || candidate == holder) {
                                // A null slot records a match on the group's node rather than on
                                // one of its data slots.
                                location = new ObjectLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        // Each group spans five ints in groups, and the fifth holds where its data
                        // begins. The slot count is the next group's start minus this one, or
                        // reader.end for the last group; starts of 10 and 13 give 3 slots.
                        int dataStart = groups[group * 5 + 4];
                        int next = group + 1;
                        int slotCount = (next < reader.size ? groups[next * 5 + 4] : reader.end) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.getSlotAt(group, slot);
                            Object candidate = value instanceof ValueWrapper ? ((ValueWrapper) value).wrapped : null;
                            if (value == holder || candidate == holder) {
                                location = new ObjectLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the reader even if a slot read throws, and a
                    // second reader is opened for building the path.
                    reader.close();
                }
                List path;
                if (location != null) {
                    SlotCursor pathReader = slotTable.openReader();
                    ArrayList collected;
                    try {
                        collected = SlotPaths.collectPath(pathReader, location.groupIndex, location.slot);
                    } finally {
                        pathReader.close();
                    }
                    // A found object yields its slot path followed by the composer's context; an
                    // object that is not found yields an empty list.
                    path = ListUtils.concat(collected, composer.getContext());
                } else {
                    path = EmptyItemList.INSTANCE;
                }
                // The returned batch also carries the composer's complete flag.
                return new ItemBatch(path, composer.complete);
            }
            case 14:
                ResultTransform onScanBatch = (ResultTransform) nodeMap;

                ReceivingDetailRow detail = (ReceivingDetailRow) holder;
                onScanBatch.invoke(new ScanBatchEvent(detail));

                return unit;
            case 15:
                // Delegates to ReceivingScanDialog and returns its result unchanged, as the branch
                // for id 18 does as well.
                return ReceivingScanDialog.observeState((ReceivingDetailByPartnerRow) nodeMap, (String) holder);
            case 16:
                ResultTransform onPartnerDetail = (ResultTransform) nodeMap;

                ReceivingDetailByPartnerRow detail2 = (ReceivingDetailByPartnerRow) holder;
                onPartnerDetail.invoke(new ReceivingDetailByPartnerEvent(detail2));

                return unit;
            case 17:
                ResultTransform onWorkerTask = (ResultTransform) nodeMap;

                ReceivingWorkerTask it = (ReceivingWorkerTask) holder;
                // Unlike its neighbours, this branch passes the task itself without wrapping it in
                // an event.
                onWorkerTask.invoke(it);

                return unit;
            case 18:
                return ReceivingScanDialog.toolbar((ReceivingRow) nodeMap, (String) holder);
            case 19:
                ResultTransform onRecount = (ResultTransform) nodeMap;

                ReceivingScreenState state2 = (ReceivingScreenState) holder;
                // Only the state's selectedForRecount value goes into the event.
                onRecount.invoke(new ReceivingBatchEvent(state2.selectedForRecount));

                return unit;
            case 20:
                ResultTransform onCountBatch = (ResultTransform) nodeMap;

                CountByBatchRow batch = (CountByBatchRow) holder;
                onCountBatch.invoke(new CountBatchEvent(batch));

                return unit;
            case 21:
                ResultTransform onPartner = (ResultTransform) nodeMap;

                ReceivingByPartnerRow partner = (ReceivingByPartnerRow) holder;
                onPartner.invoke(new ReceivingByPartnerEvent(partner));

                return unit;
            case 22:
                ResultTransform onNavigate = (ResultTransform) nodeMap;

                ReceivingRow receiving = (ReceivingRow) holder;
                onNavigate.invoke(new NavToReceivingDetail(receiving));

                return unit;
            case 23:
                ResultTransform onDetail = (ResultTransform) nodeMap;

                ReceivingDetailHolder detail3 = (ReceivingDetailHolder) holder;
                onDetail.invoke(new ReceivingDetailEvent(detail3));

                return unit;
            case 24:
                ResultTransform onSerial = (ResultTransform) nodeMap;

                ReceivingSerialRow serial = (ReceivingSerialRow) holder;
                onSerial.invoke(new ReceivingSerialEvent(serial));

                return unit;
            case 25:
                ResultTransform onState = (ResultTransform) nodeMap;

                ReceivingState state3 = (ReceivingState) holder;
                // Only the state's row goes into the event.
                onState.invoke(new ReceivingStateEvent(state3.row));

                return unit;
            case 26:
                ResultTransform onCycleDetail = (ResultTransform) nodeMap;

                CycleDetailRow cycleDetail = (CycleDetailRow) holder;
                onCycleDetail.invoke(new CycleDetailEvent(cycleDetail));

                return unit;
            case 27:
                ResultTransform onCycleHeader = (ResultTransform) nodeMap;

                CycleEventHolder holder2 = (CycleEventHolder) holder;
                // Only the holder's detail goes into the event.
                onCycleHeader.invoke(new CycleHeaderEvent(holder2.detail));

                return unit;
            case 28:
                ResultTransform onDownload = (ResultTransform) nodeMap;

                CycleRow cycleRow = (CycleRow) holder;
                onDownload.invoke(new DownloadEvent(cycleRow));

                return unit;
            default:
                // Any id not matched above shows the state value on the controller, with false as
                // the second argument.
                ItemStateController controller = (ItemStateController) nodeMap;

                ItemStateValue stateValue = (ItemStateValue) holder;
                controller.show(stateValue, false);

                return unit;
        }
    }
}

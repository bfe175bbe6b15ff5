/*
 * Runs one of several callback bodies through a single invoke method, choosing the body by the
 * integer kind that is fixed at construction. Each body casts the three captured fields and the
 * incoming argument to the types that kind expects, so a kind paired with the wrong captured
 * objects fails with a ClassCastException only when invoke runs. The bodies handle canvas drawing,
 * layout placement, scroll, drag and animation deltas, text-field changes, accessibility actions,
 * lazy-list building, lifecycle registration and channel draining, and they update receiving,
 * picking and shipping screen state. Most bodies return Unit.INSTANCE; the state-update kinds
 * return a new state copy, the registration kinds return a DisposeAction, and the focus kind
 * returns a Boolean or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.view.View;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.FunctionsKt;
import com.zalvovel.data.picking.models.PickingListBDModel;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.receiving.model.PcbModel;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailGetItemsModel;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.receiving.model.ReceivingWorkerTask;
import com.zalvovel.data.shipping.models.PalletInShippingRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One-argument callback whose body is selected by kind; first, second and third hold the captured values.
public final class SwitchLambda implements ResultTransform {
   /**
    * Selects the branch in invoke: values 0 to 27 have their own case, and every other value falls
    * through to the channel-draining default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * General constructor; the caller must pair kind with captured objects in the order that kind's
    * case reads them, because nothing is checked here.
    */
   public SwitchLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 0 and stores holder, view and node in the first, second and third slots that case
    * 0 reads back.
    */
   public SwitchLambda(TypedInteropViewHolder holder, UiNode node, TypedInteropViewHolder view) {
      this.kind = 0;
      this.first = holder;
      this.third = node;
      this.second = view;
   }

   /**
    * Fixes kind 3; owner is accepted but not stored, so case 3 reads only scope, job and target.
    */
   public SwitchLambda(ScrollScope scope, ScrollAnimOwner owner, ChildJob job, DelayTarget target) {
      this.kind = 3;
      this.first = scope;
      this.second = job;
      this.third = target;
   }

   /**
    * Fixes kind 6; config is accepted but not stored, so case 6 works only with the two float
    * holders and the consumer.
    */
   public SwitchLambda(FloatHolder previous, PalletSyncResult consumer, FloatHolder velocity, AnimationConfig config) {
      this.kind = 6;
      this.first = previous;
      this.second = consumer;
      this.third = velocity;
   }

   /**
    * Every path through the switch casts arg before using it, so the argument type depends
    * entirely on kind.
    */
   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         InteropViewHolder holder = (TypedInteropViewHolder)this.first;
         UiNode node = (UiNode)this.third;
         View view = (TypedInteropViewHolder)this.second;
         DrawCanvas drawCanvas = ((DrawingScope)arg).getDrawContext().getCanvas();
         // Visibility 8 is View.GONE, so a gone view is neither drawn nor flagged as drawing.
         if (holder.view.getVisibility() != 8) {
            // isDrawing stays true only for the duration of the native draw call below and is
            // cleared afterwards, even when no host view is found.
            holder.isDrawing = true;
            Owner owner = node.owner;
            AndroidViewHolder hostView = owner instanceof AndroidViewHolder ? (AndroidViewHolder)owner : null;
            // The view is drawn only when the node's owner is an AndroidViewHolder; any other
            // owner leaves the canvas untouched.
            if (hostView != null) {
               Canvas nativeCanvas = CanvasUtils.nativeCanvas(drawCanvas);
               hostView.getAndroidViewsHandler$ui().getClass();
               view.draw(nativeCanvas);
            }

            holder.isDrawing = false;
         }

         return Unit.INSTANCE;
      }
      case 1: {
         ResultTransform onCleared = (ResultTransform)this.first;
         ResultTransform onChange = (ResultTransform)this.second;
         MutableStateHolder hasText = (MutableStateHolder)this.third;
         InputField value = (InputField)arg;
         Bounds content = value.content;
         // onCleared runs before onChange, so a listener reacting to the cleared state sees it
         // before the new empty value is forwarded.
         if (content.text.length() == 0) {
            onCleared.invoke((Object)null);
         }

         onChange.invoke(value);
         // hasText is recomputed from the same content after both callbacks have run, so it
         // reflects the value just delivered.
         hasText.setValue(content.text.length() > 0);
         return Unit.INSTANCE;
      }
      case 2: {
         String label = (String)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         SyncTask task = (SyncTask)this.third;
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         // The click action is wrapped with the captured scope and task and exposed under the
         // captured label, so accessibility services can name and trigger it.
         ScopedAction action = new ScopedAction(6, scope, task);
         PropertyRef[] properties = SemanticsProps.properties;
         receiver.set(SemanticsActions.clickAction, new LabeledAction(label, action));
         return Unit.INSTANCE;
      }
      case 3: {
         float sign = 1.0F;
         ScrollScope scope = (ScrollScope)this.first;
         ChildJob job = (ChildJob)this.second;
         DelayTarget target = (DelayTarget)this.third;
         float delta = (Float)arg;
         // sign is +1 when reverseDirection is set and -1 otherwise; multiplying by it on the way
         // in and again on the way out keeps the consumed amount in the same direction convention
         // as delta.
         if (!scope.reverseDirection) {
            sign = -1.0F;
         }

         float scaled = sign * delta;
         ScrollLogic logic = scope.scrollLogic;
         // The scalar is turned into an offset through the scope's own scroll logic, but the
         // dispatch itself goes through the target's logic and dispatch scope.
         long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
         ScrollLogic targetLogic = target.logic;
         float consumed = logic.toFloat(logic.reverseIfNeeded(targetLogic.dispatchScroll(targetLogic.dispatchScope, offset, 1))) * sign;
         // Example: delta 10 with 4 consumed gives 4 < 10, so the job is cancelled; if 10 or more
         // is consumed the animation keeps running.
         if (Math.abs(consumed) >= Math.abs(delta)) {
            return Unit.INSTANCE;
         }

         CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
         // Fixes the cause of the cancellation as null before it is handed to the job.
         cancellation.initCause((Throwable)null);
         job.cancel(cancellation);
         return Unit.INSTANCE;
      }
      case 4: {
         BaseResult.Success success = (BaseResult.Success)this.first;
         ReceivingItemsViewModel viewModel = (ReceivingItemsViewModel)this.second;
         ArrayList list = (ArrayList)this.third;
         ReceivingDetailUiState state = (ReceivingDetailUiState)arg;
         InputField pcbInput = state.pcbInput;
         ReceivingDetailGetItemsModel data = (ReceivingDetailGetItemsModel)success.getData();
         ReceivingDetailRow detailRow;
         if (data != null) {
            detailRow = data.getReceivingDetailRow();
         } else {
            detailRow = null;
         }

         // A PCB value is derived only when the current input is empty; text the user already
         // typed is kept as it is.
         if (pcbInput.content.text.length() == 0) {
            ReceivingDetailGetItemsModel pcbData = (ReceivingDetailGetItemsModel)success.getData();
            PcbModel pcbModel;
            Object pcbValue;
            String pcbText;
            // Uses the PCB value from the response when one is present; otherwise it falls back on
            // the default PCB rules below.
            if (pcbData == null || (pcbModel = pcbData.getPcb()) == null || (pcbValue = pcbModel.getPcb()) == null
                  || (pcbText = pcbValue.toString()) == null) {
               ReceivingDetailGetItemsModel defaultData = (ReceivingDetailGetItemsModel)success.getData();
               PcbModel defaultModel;
               Integer defaultPcb;
               // Example: no PCB value and default PCB 0 gives "1" when usePcb is TRUE, otherwise
               // an empty field.
               if (defaultData != null && (defaultModel = defaultData.getPcb()) != null
                     && (defaultPcb = defaultModel.getDefaultPcb()) != null && defaultPcb.intValue() == 0) {
                  ReceivingDetailGetItemsModel useData = (ReceivingDetailGetItemsModel)success.getData();
                  PcbModel useModel;
                  boolean usePcb;
                  if (useData != null && (useModel = useData.getPcb()) != null) {
                     usePcb = Objects2.areEqual(useModel.getUsePcb(), Boolean.TRUE);
                  } else {
                     usePcb = false;
                  }

                  if (usePcb) {
                     pcbText = "1";
                  } else {
                     pcbText = "";
                  }
               } else {
                  // Example: no PCB value and default PCB 12 gives "12"; a missing model or a null
                  // default gives "1", because a null default sends control to this branch.
                  ReceivingDetailGetItemsModel valueData = (ReceivingDetailGetItemsModel)success.getData();
                  PcbModel valueModel;
                  Integer defaultValue;
                  if (valueData == null || (valueModel = valueData.getPcb()) == null
                        || (defaultValue = valueModel.getDefaultPcb()) == null
                        || (pcbText = String.valueOf(defaultValue.intValue())) == null) {
                     pcbText = "1";
                  }
               }
            }

            pcbInput = new InputField(6, 0L, pcbText);
         }

         ReceivingDetailGetItemsModel updateData = (ReceivingDetailGetItemsModel)success.getData();
         PcbModel updateModel;
         boolean enableUpdate;
         // Each PCB flag below is true only when the response Boolean equals TRUE; a missing
         // response, a missing PCB model or a null flag all count as false.
         if (updateData != null && (updateModel = updateData.getPcb()) != null) {
            enableUpdate = Objects2.areEqual(updateModel.getEnableUpdatePCB(), Boolean.TRUE);
         } else {
            enableUpdate = false;
         }

         boolean pcbEditable;
         // The PCB field becomes editable when either enableUpdatePCB or allowDifferentPCB is
         // TRUE.
         if (!enableUpdate) {
            ReceivingDetailGetItemsModel differentData = (ReceivingDetailGetItemsModel)success.getData();
            PcbModel differentModel;
            boolean allowDifferent;
            if (differentData != null && (differentModel = differentData.getPcb()) != null) {
               allowDifferent = Objects2.areEqual(differentModel.getAllowDifferentPCB(), Boolean.TRUE);
            } else {
               allowDifferent = false;
            }

            pcbEditable = allowDifferent;
         } else {
            pcbEditable = true;
         }

         ReceivingDetailGetItemsModel locationData = (ReceivingDetailGetItemsModel)success.getData();
         PcbModel locationModel;
         boolean locationBase;
         if (locationData != null && (locationModel = locationData.getPcb()) != null) {
            locationBase = Objects2.areEqual(locationModel.getLocationBase(), Boolean.TRUE);
         } else {
            locationBase = false;
         }

         ReceivingDetailGetItemsModel expiredData = (ReceivingDetailGetItemsModel)success.getData();
         PcbModel expiredModel;
         boolean expired;
         if (expiredData != null && (expiredModel = expiredData.getPcb()) != null) {
            expired = Objects2.areEqual(expiredModel.getExpired(), Boolean.TRUE);
         } else {
            expired = false;
         }

         ReceivingDetailGetItemsModel batchData = (ReceivingDetailGetItemsModel)success.getData();
         PcbModel batchModel;
         boolean hasBatchNumber;
         if (batchData != null && (batchModel = batchData.getPcb()) != null) {
            hasBatchNumber = Objects2.areEqual(batchModel.getHasBatchNumber(), Boolean.TRUE);
         } else {
            hasBatchNumber = false;
         }

         ReceivingDetailGetItemsModel countData = (ReceivingDetailGetItemsModel)success.getData();
         PcbModel countModel;
         boolean countWithPcb;
         if (countData != null && (countModel = countData.getPcb()) != null) {
            countWithPcb = Objects2.areEqual(countModel.getEnableCountWithPCB(), Boolean.TRUE);
         } else {
            countWithPcb = false;
         }

         boolean setDefaultQuantity = false;
         // Default quantity is controlled by the session warehouse configuration rather than by
         // the response, and a missing warehouse or configuration leaves it off.
         Warehouse warehouse = viewModel.session.getWarehouse();
         if (warehouse != null) {
            WarehouseConfig warehouseConfig = warehouse.getWarehouseConfig();
            if (warehouseConfig != null) {
               setDefaultQuantity = Objects2.areEqual(warehouseConfig.getSetDefaultQuantity(), Boolean.TRUE);
            }
         }

         InputField quantityInput;
         // With the default on, the field is prefilled with the row quantity after
         // removeZeroDecimal, or left empty when no row or formatted value exists; with it off, an
         // InputField with null text is built.
         if (setDefaultQuantity) {
            String quantity = "";
            ReceivingDetailGetItemsModel quantityData = (ReceivingDetailGetItemsModel)success.getData();
            if (quantityData != null) {
               ReceivingDetailRow receivingDetailRow = quantityData.getReceivingDetailRow();
               if (receivingDetailRow != null) {
                  String formatted = ExtensionsKt.removeZeroDecimal(receivingDetailRow.getQuantity());
                  if (formatted != null) {
                     quantity = formatted;
                  }
               }
            }

            quantityInput = new InputField(6, 0L, quantity);
         } else {
            quantityInput = new InputField(7, 0L, null);
         }

         // Only the detail row, quantity and PCB inputs, the captured list and the derived PCB
         // flags change; every other field of state comes from the existing state through
         // copy$default.
         return ReceivingDetailUiState.copy$default(state, detailRow, null, quantityInput, pcbInput, null, null, null, false, false, null, 0, null, null, list, 0, false, false, false, false, pcbEditable, locationBase, expired, hasBatchNumber, null, null, null, false, false, null, false, null, countWithPcb, -7872526, 0);
      }
      case 5: {
         ResultTransform onSelect = (ResultTransform)this.first;
         ReceivingDetailByPartnerRow partnerDetail = (ReceivingDetailByPartnerRow)this.second;
         ReceivingState state = (ReceivingState)this.third;
         ReceivingWorkerTask task = (ReceivingWorkerTask)arg;
         Double countQuantity = task.getCountQuantity();
         String productCode = partnerDetail.getProductCode();
         // Product code and name are replaced by empty strings when null, because the row is built
         // with non-null text in those positions.
         String code = productCode == null ? "" : productCode;
         String productName = partnerDetail.getProductName();
         String name = productName == null ? "" : productName;
         Double counted = task.getCountQuantity();
         // The count quantity goes through twice: once raw, possibly null, as the first argument,
         // and once as a plain double that falls back to 0.0.
         double quantity = counted != null ? counted.doubleValue() : 0.0;
         String customerFullName = null;
         ReceivingByPartnerRow partnerRow = state.partnerRow;
         // The customer name comes from the screen state's partner row and stays null when no
         // partner row is selected.
         if (partnerRow != null) {
            customerFullName = partnerRow.getCustomerFullName();
         }

         ReceivingDetailRow detailRow = new ReceivingDetailRow(countQuantity, null, null, code, name, quantity, null, "", 0L, "", task.getReceivingWorkerTaskID(), task.getReferenceNumber(), customerFullName, "", "", partnerDetail.isWeight(), null, null, task.getReceivingDetailID(), false, partnerDetail.isHighlight(), Boolean.FALSE, Boolean.FALSE, 524288, null);
         // No state is changed here; the built row is handed to onSelect wrapped in an
         // OpenReceivingDetailEvent.
         onSelect.invoke(new OpenReceivingDetailEvent(detailRow));
         return Unit.INSTANCE;
      }
      case 6: {
         FloatHolder previous = (FloatHolder)this.first;
         PalletSyncResult consumer = (PalletSyncResult)this.second;
         FloatHolder velocity = (FloatHolder)this.third;
         AnimationRun run = (AnimationRun)arg;
         // delta is the change since the last frame, measured against the value that the previous
         // call stored in previous.
         float delta = ((Number)run.valueState.getValue()).floatValue() - previous.value;
         float consumed = consumer.consume(delta);
         // previous and velocity are updated before the cancel check, so they hold the latest
         // frame values even when the animation is stopped.
         previous.value = ((Number)run.valueState.getValue()).floatValue();
         velocity.value = ((Number)run.getVelocity()).floatValue();
         // Example: previous 100, value now 110, delta 10, consumer takes 9.2; the 0.8 left over
         // exceeds 0.5, so the animation is cancelled.
         if (Math.abs(delta - consumed) > 0.5F) {
            run.cancelAnimation();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Mutex items = (Mutex)this.first;
         ItemStateValue item = (ItemStateValue)this.second;
         DialogNavigator navigator = (DialogNavigator)this.third;
         DisposableScope scope = (DisposableScope)arg;
         // The item is added at once; the returned DisposeAction receives the navigator, the item
         // and the collection for use when the scope is disposed.
         items.add(item);
         return new DisposeAction(navigator, item, items);
      }
      case 8: {
         BooleanSource lookahead = (BooleanSourceState)this.first;
         DraggableOffsetNode node = (DraggableOffsetNode)this.second;
         Placeable placeable = (Placeable)this.third;
         PlacementScope scope = (PlacementScope)arg;
         AnchoredState state = node.state;
         float offset;
         // When the captured flag is set, the offset is read from the anchors' position for the
         // target value; otherwise the current offset is required from the state.
         if (lookahead.isSet()) {
            offset = state.getAnchors().positionOf(node.state.targetValueState.getValue());
         } else {
            offset = state.requireOffset();
         }

         // The single offset goes only into the axis named by orientation, and the other axis
         // stays 0.
         float x = node.orientation == Orientation.Horizontal ? offset : 0.0F;
         float y = node.orientation == Orientation.Vertical ? offset : 0.0F;
         // placingWithOffset is true only around the place call and is reset right after it.
         scope.placingWithOffset = true;
         PlacementScope.place(scope, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
         scope.placingWithOffset = false;
         return Unit.INSTANCE;
      }
      case 9: {
         BooleanSource lookahead = (BooleanSourceState)this.first;
         AnchoredOffsetNode node = (AnchoredOffsetNode)this.second;
         Placeable placeable = (Placeable)this.third;
         PlacementScope scope = (PlacementScope)arg;
         AnchoredValueState state = node.state;
         // Uses the anchor offset of the current value when the flag is set, and otherwise the
         // state's required offset.
         float offset = lookahead.isSet() ? state.getAnchors().offsetOf(node.state.currentValueState.getValue()) : state.requireOffset();
         // Example: offset 40 on a horizontal node in a right-to-left layout places x at -40;
         // vertical placement is never mirrored.
         float direction = NodeUtils.requireLayoutNode(node).layoutDirection == LayoutDirection.Rtl && node.orientation == Orientation.Horizontal ? -1.0F : 1.0F;
         float x = node.orientation == Orientation.Horizontal ? direction * offset : 0.0F;
         float y = node.orientation == Orientation.Vertical ? offset : 0.0F;
         scope.placingWithOffset = true;
         PlacementScope.place(scope, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
         scope.placingWithOffset = false;
         return Unit.INSTANCE;
      }
      case 10: {
         DragHandler handler = (DragHandler)this.first;
         DragNode node = (DragNode)this.second;
         Orientation orientation = (Orientation)this.third;
         long packed = ((PackedOffset)arg).packedValue;
         long scaled;
         // A reversed node negates the whole packed offset before an axis is picked, so both
         // components flip together.
         if (node.reverseDirection) {
            scaled = OffsetMath.times(-1.0F, packed);
         } else {
            scaled = OffsetMath.times(1.0F, packed);
         }

         PickingMapper mapper = DragDefaults.mapper;
         float delta;
         // Vertical orientation reads the float stored in the low 32 bits of the packed value, and
         // any other orientation reads the high 32 bits.
         if (orientation == Orientation.Vertical) {
            delta = Float.intBitsToFloat((int)(scaled & 4294967295L));
         } else {
            delta = Float.intBitsToFloat((int)(scaled >> 32));
         }

         // Mode 0 treats the target as an anchored state and drags it to the offset computed from
         // the delta; every other mode forwards the raw delta to a delta consumer.
         switch(handler.mode) {
         case 0:
            AnchoredState state = (AnchoredState)handler.target;
            AnchorUtils.dragTo(state.dragScope, state.newOffsetForDelta(delta));
            break;
         default:
            ((DragDeltaConsumer)handler.target).onDelta(delta);
         }

         return Unit.INSTANCE;
      }
      case 11: {
         ResultTransform onFiles = (ResultTransform)this.first;
         List current = (List)this.second;
         Context context = (Context)this.third;
         Iterable uris = (List)arg;
         ArrayList files = new ArrayList<>();
         // URIs that getFileFromUri cannot turn into a file are dropped without any signal to the
         // caller.
         for (Uri uri : (Iterable<Uri>)uris) {
            File file = FunctionsKt.getFileFromUri(context, uri);
            if (file != null) {
               files.add(file);
            }
         }

         // onFiles is called only when at least one file was obtained, and it receives the
         // existing list with the new files appended; an empty or fully failed selection produces
         // no call.
         if (!files.isEmpty()) {
            onFiles.invoke(ListUtils.plus(current, files));
         }

         return Unit.INSTANCE;
      }
      case 12: {
         FocusTarget start = (FocusTarget)this.first;
         FocusSearchState search = (FocusSearchState)this.second;
         ResultTransform onFound = (ResultTransform)this.third;
         FocusTarget candidate = (FocusTarget)arg;
         boolean found = false;
         // The starting target is passed over and reported as not found, so the search never
         // selects the node it started from.
         if (!Objects2.areEqual(candidate, start)) {
            // Reaching the root reports an error and returns null instead of a Boolean, which ends
            // this visit without calling onFound.
            if (Objects2.areEqual(candidate, (FocusTarget)search.root)) {
               ErrorLog.report("Focus search landed at the root.");
               return null;
            }

            found = (Boolean)onFound.invoke(candidate);
         }

         return found;
      }
      case 13: {
         LayoutDrawScope drawScope = (LayoutDrawScope)this.first;
         CanvasDrawScope canvasScope = drawScope.canvasDrawScope;
         DrawNode node = (DrawNode)this.second;
         ResultTransform block = (ResultTransform)this.third;
         DrawingScope target = (DrawingScope)arg;
         // The previous node is saved before any drawing state changes, so the outer finally can
         // restore it even when reading the target's draw context throws.
         DrawNode previousNode = drawScope.currentNode;
         drawScope.currentNode = node;
         try {
            DrawDensity density = target.getDrawContext().getDensity();
            LayoutDirection layoutDirection = target.getDrawContext().getLayoutDirection();
            DrawCanvas canvas = target.getDrawContext().getCanvas();
            long size = target.getDrawContext().getSize();
            DrawLayer layer = (DrawLayer)target.getDrawContext().layer;
            // All five previous context values are captured before any setter runs; restoring them
            // afterwards depends on these copies.
            DrawDensity previousDensity = canvasScope.drawContext.getDensity();
            LayoutDirection previousDirection = canvasScope.drawContext.getLayoutDirection();
            DrawCanvas previousCanvas = canvasScope.drawContext.getCanvas();
            long previousSize = canvasScope.drawContext.getSize();
            DrawContext context = canvasScope.drawContext;
            DrawLayer previousLayer = (DrawLayer)context.layer;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.setCanvas(canvas);
            context.setSize(size);
            context.layer = layer;
            // canvas.save comes after the context has been pointed at the target canvas, and
            // restore runs before the context values are put back, so save and restore pair up on
            // the same canvas.
            canvas.save();
            try {
               // The block runs with drawScope, whose context now carries the target's density,
               // direction, canvas, size and layer; the inner finally undoes this even if the
               // block throws.
               block.invoke(drawScope);
            } finally {
               canvas.restore();
               DrawContext restored = canvasScope.drawContext;
               restored.setDensity(previousDensity);
               restored.setLayoutDirection(previousDirection);
               restored.setCanvas(previousCanvas);
               restored.setSize(previousSize);
               restored.layer = previousLayer;
            }
         } finally {
            drawScope.currentNode = previousNode;
         }

         return Unit.INSTANCE;
      }
      case 14: {
         LifecycleHolder owner = (LifecycleHolder)this.first;
         LifecycleEventRef event = (LifecycleEventRef)this.second;
         ResultTransform callback = (ResultTransform)this.third;
         DisposableScope scope = (DisposableScope)arg;
         // The same fresh ObjectRef is shared by the observer and the returned DisposeAction,
         // which lets the two see each other's updates to it.
         ObjectRef ref = new ObjectRef();
         LifecycleCallbackObserver observer = new LifecycleCallbackObserver(event, ref, callback);
         // The observer is registered at once, and the returned DisposeAction carries the owner,
         // the observer and the shared ref.
         owner.getLifecycle().addObserver(observer);
         return new DisposeAction(owner, observer, ref, 2);
      }
      case 15: {
         ArrayList items = (ArrayList)this.first;
         ReadableState query = (MutableStateHolder)this.second;
         MutableStateHolder selection = (MutableStateHolder)this.third;
         LazyListBuilder builder = (LazyListBuilder)arg;
         ArrayList filtered = new ArrayList<>();
         int size = items.size();
         int index = 0;
         // Filtering goes through the items in list order, so the filtered list keeps the source
         // order.
         while (index < size) {
            Object item = items.get(index);
            index++;
            String label = ((DisplayItem)item).string();
            Locale locale = Locale.ROOT;
            // Both sides are lower-cased with Locale.ROOT, so matching does not depend on the
            // device locale and ignores case.
            String itemText = label.toLowerCase(locale);
            // The query is read from state for each item; an empty query matches every item, since
            // every string contains the empty string.
            String queryText = ((InputField)query.getValue()).content.text.toLowerCase(locale);
            if (StringsKt.contains(itemText, queryText, false)) {
               filtered.add(item);
            }
         }

         int count = filtered.size();
         // Keys and item content are built over the filtered list, so their indices match count
         // and not the full item list.
         ListKeyLambda key = new ListKeyLambda(1, filtered);
         ListItemContent content = new ListItemContent(filtered, selection, 2);
         builder.items(count, null, key, new ComposableLambda(802480018, content, true));
         return Unit.INSTANCE;
      }
      case 16: {
         ActivityLauncher launcher = (ActivityLauncher)this.first;
         MediaProjectionManager manager = (MediaProjectionManager)this.second;
         MutableStateHolder state = (MutableStateHolder)this.third;
         Boolean granted = (Boolean)arg;
         // The Boolean is unboxed and the result dropped, so a null argument throws here before
         // state is touched.
         granted.booleanValue();
         // The result is stored in state first, and the screen-capture intent from the projection
         // manager is then launched whatever the stored value is.
         state.setValue(granted);
         Intent intent = manager.createScreenCaptureIntent();
         intent.getClass();
         launcher.launch(intent);
         return Unit.INSTANCE;
      }
      case 17: {
         StateStore store = (EventStore)this.first;
         MutableStateHolder pending = (MutableStateHolder)this.second;
         MutableStateHolder accepted = (MutableStateHolder)this.third;
         boolean confirmed = (Boolean)arg;
         // The pending request is read and cleared before branching, so it is dropped whether the
         // user confirms or declines.
         PendingRequest request = (PendingRequest)pending.getValue();
         pending.setValue((Object)null);
         // A confirmation moves the request into accepted; a refusal emits a DeclinedEvent to the
         // store and leaves accepted as it was.
         if (confirmed) {
            accepted.setValue(request);
         } else {
            store.emit(new DeclinedEvent());
         }

         return Unit.INSTANCE;
      }
      case 18: {
         CallbackRef callbackRef = (CallbackRef)this.first;
         Context context = (Context)this.second;
         ReadableState uriState = (MutableStateHolder)this.third;
         // The callback fires only when the result is true and a URI has been stored; otherwise
         // nothing happens.
         if ((Boolean)arg && (Uri)uriState.getValue() != null) {
            ResultTransform callback = (ResultTransform)callbackRef;
            Uri uri = (Uri)uriState.getValue();
            File file = FunctionsKt.getFileFromUri(context, uri);
            callback.invoke(new FileSelectedEvent(file));
         }

         return Unit.INSTANCE;
      }
      case 19: {
         CoroutineScope scope = (CoroutineScope)this.first;
         AnimatedState state = (AnimatedState)this.second;
         Action0 onFinished = (Action0)this.third;
         float target = (Float)arg;
         // The animation to the target value runs in a coroutine launched on the captured scope,
         // and the completion callback built with the state and onFinished is attached to that
         // job.
         CoroutineLauncher.launch(scope, null, new AnimateBlock(state, target, null), 3).invokeOnCompletion(new CompletionCallback(state, onFinished, 1));
         return Unit.INSTANCE;
      }
      case 20: {
         Set changed = (Set)this.first;
         ScopeMap scopeMap = (ScopeMap)this.second;
         ObjectRef collected = (ObjectRef)this.third;
         // Only values present in the changed set are looked up, and a value with no map entry is
         // skipped.
         if (changed.contains(arg)) {
            Object scopes = scopeMap.map.get(arg);
            if (scopes != null) {
               // A map entry is either an ObjectSet of scopes or a single ObservedScope, and the
               // two shapes are collected along separate paths.
               if (scopes instanceof ObjectSet) {
                  ObjectSet set = (ObjectSet)scopes;
                  Object[] elements = set.elements;
                  long[] metadata = set.metadata;
                  // With fewer than two metadata words lastIndex is negative and the set is not
                  // scanned.
                  int lastIndex = metadata.length - 2;
                  if (lastIndex >= 0) {
                     int group = 0;
                     // walk the metadata groups, eight slots each, and collect the occupied ones
                     while (true) {
                        long slots = metadata[group];
                        // Groups for which this masked test equals the fixed pattern are skipped
                        // without reading any slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // count is 8 for every group before lastIndex and 7 for the group at
                           // lastIndex; for example group 0 with lastIndex 2 gives ~(-2) >>> 31 =
                           // 0, so all eight slots are checked.
                           int count = 8 - (~(group - lastIndex) >>> 31);
                           for (int slot = 0; slot < count; slot++) {
                              // A slot whose low control byte is below 128 holds an element; the
                              // element index is the group number times 8 plus the slot.
                              if ((0xffL & slots) < 128L) {
                                 ObservedScope scope = (ObservedScope)elements[(group << 3) + slot];
                                 Object list = collected.element;
                                 // The result list is created lazily on the first scope found, so
                                 // collected.element stays null when nothing matches.
                                 if (list == null) {
                                    list = new ArrayList<>();
                                    collected.element = list;
                                 }

                                 ((List)list).add(scope);
                              }

                              slots >>= 8;
                           }

                           // Only the last group yields a count other than 8, so the walk ends
                           // once that group has been read.
                           if (count != 8) {
                              return Unit.INSTANCE;
                           }
                        }

                        if (group == lastIndex) {
                           return Unit.INSTANCE;
                        }

                        group++;
                     }
                  }
               } else {
                  ObservedScope scope = (ObservedScope)scopes;
                  Object list = collected.element;
                  if (list == null) {
                     list = new ArrayList<>();
                     collected.element = list;
                  }

                  ((List)list).add(scope);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 21: {
         String title = (String)this.first;
         DrawerStateHolder drawer = (DrawerStateHolder)this.second;
         CoroutineScope scope = (CoroutineScope)this.third;
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         PropertyRef[] properties = SemanticsProps.properties;
         SemanticsKey titleKey = SemanticsKeys.titleKey;
         // The indexed property is read and not used; the title key is what receives the title.
         PropertyRef titleProperty = SemanticsProps.properties[2];
         receiver.set(titleKey, title);
         // A dismiss action is added only while the drawer is open; a closed drawer exposes just
         // the title.
         if (drawer.getCurrentValue() == DrawerValue.Open) {
            DrawerDismissAction dismiss = new DrawerDismissAction(drawer, scope);
            receiver.set(SemanticsActions.dismissAction, new LabeledAction(null, dismiss));
         }

         return Unit.INSTANCE;
      }
      case 22: {
         BaseResult.Success success = (BaseResult.Success)this.first;
         ArrayList list = (ArrayList)this.second;
         PickingViewModel viewModel = (PickingViewModel)this.third;
         PickingUiState state = (PickingUiState)arg;
         PickingListBDModel data = (PickingListBDModel)success.getData();
         PurchaseOrderDetailListBDRow row = null;
         if (data != null) {
            row = data.getPurchaseOrderDetail();
         }

         PickingListBDModel totalData = (PickingListBDModel)success.getData();
         // total falls back to 0 when the response carries no data.
         int total = totalData != null ? totalData.getTotal() : 0;
         boolean modifyPickQty = false;
         // Example: with exactly one list entry modifyPickQty stays false whatever the privilege;
         // with any other size it follows the session's hasModifyPickQty flag, and a missing
         // privilege counts as false.
         if (list.size() != 1) {
            PrivilegeModel privilege = viewModel.session.getPrivilege();
            if (privilege != null) {
               modifyPickQty = Objects2.areEqual(privilege.getHasModifyPickQty(), Boolean.TRUE);
            }
         }

         // Only the list, the purchase-order row, modifyPickQty and total are replaced; every
         // other field comes from the existing state through copy$default.
         return PickingUiState.copy$default(state, list, null, row, null, null, null, null, 0, false, false, false, false, null, false, null, null, null, false, modifyPickQty, false, total, null, null, null, null, false, false, false, false, false, 2144862202);
      }
      case 23: {
         ArrayList rows = (ArrayList)this.first;
         ListRowModel model = (ListRowModel)this.second;
         ResultTransform onClick = (ResultTransform)this.third;
         LazyListBuilder builder = (LazyListBuilder)arg;
         int size = rows.size();
         // The key lambda and the row content are built over the same rows list, so both index
         // into the same entries.
         ListKeyLambda key = new ListKeyLambda(4, rows);
         ListRowContent content = new ListRowContent(rows, model, onClick, 2);
         builder.items(size, null, key, new ComposableLambda(2039820996, content, true));
         return Unit.INSTANCE;
      }
      case 24: {
         KeyedRegistry registry = (KeyedRegistry)this.first;
         Object key = this.second;
         RegistryEntry entry = (RegistryEntry)this.third;
         DisposableScope scope = (DisposableScope)arg;
         MutableKeyMap entries = registry.entries;
         Object result = null;
         // A key may be registered only once per registry; a fresh key is removed from removedKeys
         // and stored before the DisposeAction is built.
         if (!entries.containsKey(key)) {
            registry.removedKeys.remove(key);
            entries.set(key, entry);
            result = new DisposeAction(registry, key, entry, 3);
         } else {
            // A repeated key is reported through failWithKey, and if that call returns, the result
            // stays null and no DisposeAction is produced.
            Preconditions.failWithKey("Key ", key, " was used multiple times ");
         }

         return result;
      }
      case 25: {
         LifecycleHolder owner = (LifecycleHolder)this.first;
         ScannerLifecycleObserver observer = (ScannerLifecycleObserver)this.second;
         DecoratedBarcodeView view = (DecoratedBarcodeView)this.third;
         ((DisposableScope)arg).getClass();
         owner.getLifecycle().addObserver(observer);
         // Lifecycle states compare in their declared order, so the scanner view's call runs at
         // once only when the owner is already at least RESUMED; earlier states are left to the
         // registered observer.
         if (owner.getLifecycle().getCurrentState().compareTo(LifecycleState.RESUMED) >= 0) {
            view.f.d();
         }

         // The returned DisposeAction carries the owner, the observer and the scanner view.
         return new DisposeAction(owner, observer, view, 4);
      }
      case 26: {
         ResultTransform onChange = (ResultTransform)this.first;
         Action0 action = (Action0)this.second;
         ResultTransform afterChange = (ResultTransform)this.third;
         InputField value = (InputField)arg;
         // The same value is passed to onChange, then action runs, then afterChange receives it,
         // in that fixed order.
         onChange.invoke(value);
         action.invoke();
         afterChange.invoke(value);
         return Unit.INSTANCE;
      }
      case 27: {
         ShippingDialogState dialogState = (ShippingDialogState)this.first;
         String text = (String)this.second;
         StateStore store = (UiStateStore)this.third;
         ShippingUiState state = (ShippingUiState)arg;
         // The dialog state is assumed to be an EditPalletDialog; any other dialog type fails this
         // cast.
         EditPalletDialog dialog = (EditPalletDialog)dialogState;
         PalletInShippingRow pallet = dialog.pallet;
         // The selection spans the whole text, from 0 to its length.
         long selection = TextRanges.of(0, text.length());
         InputField input = new InputField(4, selection, text);
         Object match = null;
         // Pallet types are read from the store's current state, not from the state passed in, and
         // the first type whose ID equals the dialog pallet's type ID is kept.
         Iterator iterator = ((ShippingUiState)store.getState()).palletTypes.iterator();
         while (iterator.hasNext()) {
            Object next = iterator.next();
            PalletTypeRow palletType = (PalletTypeRow)next;
            PalletInShippingRow current = dialog.pallet;
            // With no pallet in the dialog, or no matching ID, match stays null and the selected
            // pallet type is set to null.
            if (current != null && palletType.getPalletTypeID() == current.getPalletTypeID()) {
               match = next;
               break;
            }
         }

         // Only the new input, the dialog's pallet and the matched pallet type are put into the
         // copy; every other field comes from the existing state.
         return ShippingUiState.copy$default(state, null, null, null, null, null, null, null, null, false, null, false, null, null,
               input, null, null, null, null, null, null, 0, null, null, null, null, null, null, false,
               null, null, false, null, null, null, null, false, false, false, false, false, false,
               false, false, false, null, null, false, null, pallet, null, null, false, 0, false, false,
               false, null, null, null, null, false, (PalletTypeRow)match, null, -8193, -4194305, 23);
      }
      default: {
         ThrowableCallback onError = (ThrowableCallback)this.first;
         ChannelHolder holder = (ChannelHolder)this.second;
         UndeliveredHandler onUndelivered = (UndeliveredHandler)this.third;
         Throwable cause = (Throwable)arg;
         // The error callback runs before the channel is cancelled with the same cause.
         onError.invoke(cause);
         BufferedChannel channel = (BufferedChannel)holder.channel;
         channel.cancelWith(cause, false);

         // After cancellation the channel is drained with poll; a ClosedMarker is treated like an
         // empty poll and ends the loop.
         while(true) {
            Object element = channel.poll();
            if (element instanceof ClosedMarker) {
               element = null;
            }

            if (element == null) {
               return Unit.INSTANCE;
            }

            // Each element still buffered is handed to onUndelivered together with the cause, so
            // no polled element is dropped silently.
            onUndelivered.invoke(element, cause);
         }
      }
      }
   }
}

/*
 * One-argument function whose behavior is selected by caseIndex; five untyped references are cast
 * differently in each case. Case 0 registers an activity-result callback on a saved-state store
 * and delivers results that are already waiting. Case 1 attaches a view and sets it up. Case 2
 * builds a route table and applies a navigation graph. Case 3 turns a screen-capture permission
 * result into a recording-service start or a CANCELLED event. Case 4 copies a tracked item's
 * packed size into axis setters. The default case binds the list slice since the previous entry.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zalvovel.data.bug_report.RecordingQuality;
import com.zalvovel.services.ScreenRecordService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MultiCaseLambda implements ResultTransform {
   public final int caseIndex;
   public final Object refA;
   public final Object refB;
   public final Object refD;
   public final Object refC;
   public final Object refE;

   public MultiCaseLambda(Object refA, Object refB, Object refC, Object refD, Object refE, int caseIndex) {
      this.caseIndex = caseIndex;
      this.refA = refA;
      this.refB = refB;
      this.refC = refC;
      this.refD = refD;
      this.refE = refE;
   }

   /**
    * In this constructor the key goes into refC and the attributes into refD, matching how case 1
    * reads them.
    */
   public MultiCaseLambda(ComposeEventHandler handler, Action2 action, WindowAttributes attrs, String key, LayoutDirection direction) {
      this.caseIndex = 1;
      this.refA = handler;
      this.refB = action;
      this.refD = attrs;
      this.refC = key;
      this.refE = direction;
   }

   @Override
   public final Object invoke(Object arg) {
      boolean defaultResult = false;
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
      case 0: {
         ResultHolder holder = (ResultHolder) this.refA;
         SavedStateStore store = (SavedStateStore) this.refB;
         String key = (String) this.refC;
         ValueFactory factory = (ValueFactory) this.refD;
         MutableStateHolder state = (MutableStateHolder) this.refE;
         CoroutineContextArg scope = (CoroutineContextArg) arg;
         // The forwarder wraps the state holder and receives each result delivered below.
         ResultForwarder forwarder = new ResultForwarder(0, state);
         Bundle pending = store.pendingResults;
         // The key is registered and its callback installed before stored results are checked, so
         // the callback exists for any delivery that follows.
         store.registerKey(key);
         store.callbacks.put(key, new CallbackEntry(forwarder, factory));
         LinkedHashMap parsed = store.parsedResults;
         // deliver a result that arrived before the callback was registered
         if (parsed.containsKey(key)) {
            Object value = parsed.get(key);
            parsed.remove(key);
            forwarder.onResult(value);
         }
         // A raw ActivityResult saved in the pending bundle under the key is removed first, then
         // parsed by the factory with its data and result code.
         ActivityResult result = (ActivityResult) BundleUtils.getParcelableCompat(pending, key);
         if (result != null) {
            pending.remove(key);
            int resultCode = result.resultCode;
            forwarder.onResult(factory.parseResult(result.data, resultCode));
         }
         // The launcher is stored on the holder, so later launches use the same store, key and
         // factory.
         holder.launcher = new RegisteredLauncher(store, key, factory, 1);
         return new LifecycleResult(0, holder);
      }

      case 1: {
         ComposeEventHandler handler = (ComposeEventHandler) this.refA;
         Action2 action = (Action2) this.refB;
         WindowAttributes attrs = (WindowAttributes) this.refD;
         String key = (String) this.refC;
         LayoutDirection direction = (LayoutDirection) this.refE;
         CoroutineContextArg scope = (CoroutineContextArg) arg;
         // The view is added to its container with its own layout params before setup receives the
         // action, attributes, key and direction.
         handler.container.addView(handler, handler.params);
         handler.setup(action, attrs, key, direction);
         return new LifecycleResult(2, handler);
      }

      case 2: {
         NavGraphHost startDestination = (NavGraphHost) this.refA;
         RootNavGraph graph = (RootNavGraph) this.refB;
         AppNavigator navigator = (AppNavigator) this.refC;
         SuspendFunction3 content = (SuspendFunction3) this.refD;
         ResultTransform builderBlock = (ResultTransform) this.refE;
         NavBuilderScope scope = (NavBuilderScope) arg;
         NavGraphBuilder builder = new NavGraphBuilder(graph);
         // The builder block runs first and fills the route map, so the RouteTable passed on holds
         // every route it registered.
         builderBlock.invoke(builder);
         LinkedHashMap routes = builder.routes;
         ContextUtils.applyNavGraph(scope, startDestination, graph, navigator, content, new RouteTable(routes));
         return unit;
      }

      case 3: {
         LauncherHolder launcher = (LauncherHolder) this.refA;
         Context context = (Context) this.refB;
         BugReportUiState state = (BugReportUiState) this.refC;
         BaseViewModel viewModel = (BugReportHolder) this.refD;
         ValueProvider2 flag = (MutableStateHolder) this.refE;
         ActivityResult result = (ActivityResult) arg;
         Intent data = result.data;
         int resultCode = result.resultCode;
         // -1 is Activity.RESULT_OK. Recording starts only for an OK result that carries data;
         // anything else emits CANCELLED to the view model.
         if (resultCode == -1 && data != null) {
            boolean booleanValue = (Boolean) flag.getValue();
            RecordingQuality quality = state.quality;
            int flags = ScreenRecordService.defaultFlags;
            // The service intent carries the result code and data, the audio flag read from the
            // state holder, and the quality as its ordinal.
            Intent intent = new Intent(context, ScreenRecordService.class).setAction("com.zalvovel.action.START_SCREEN_RECORD").putExtra("result_code", resultCode).putExtra("result_data", data).putExtra("with_audio", booleanValue).putExtra("recording_quality", quality.ordinal());
            // From API 26 on, the service is started through the foreground-start helper; older
            // versions use startService.
            if (Build.VERSION.SDK_INT >= 26) {
               if (Build.VERSION.SDK_INT >= 26) {
                  ServiceStarter.startForeground(context, intent);
               } else {
                  context.startService(intent);
               }
            } else {
               context.startService(intent);
            }

            return unit;
         } else {
            viewModel.emit(RecordingResult.CANCELLED);
            return unit;
         }
      }

      case 4: {
         ItemStore store = (ItemStore) this.refA;
         Bundle2 bundle = (Bundle2) this.refB;
         FloatHolder floatState = (FloatHolder) this.refC;
         DelayTarget delay = (DelayTarget) this.refD;
         SerializableBoolean flag = (SerializableBoolean) this.refE;
         float floatValue = (Float) arg;
         ItemSnapshot item = ItemStore.findItem(store.pendingItem);
         if (item != null) {
            AxisSetterPair e = store.axisSetters;
            long stamp = item.stamp;
            long packed = item.packed;
            // The packed value holds the width's float bits in the high 32 bits and the height's
            // in the low 32. For example, 0x3F80000040000000 gives width 1.0 and height 2.0; each
            // is applied with the item's stamp.
            int i1 = (int) (packed >> 32);
            float width = Float.intBitsToFloat(i1);
            AxisSetter setter = (AxisSetter) e.widthSetter;
            setter.set(width, stamp);
            int i2 = (int) (packed & 0xFFFFFFFFL);
            float height = Float.intBitsToFloat(i2);
            AxisSetter setter2 = (AxisSetter) e.heightSetter;
            setter2.set(height, stamp);
            // The item is merged into the bundle's state, and the merged packed value round-trips
            // through encode and decode. The flag becomes true when the decoded value differs from
            // the argument by more than isNearZero ignores.
            ItemSnapshot merged = ((ItemSnapshot) bundle.state).merge(item);
            bundle.state = merged;
            float encoded = delay.encode(merged.packed);
            floatState.value = delay.decode(encoded);
            float delta = floatState.value - floatValue;
            boolean nearZero = ComposeScreens.isNearZero(delta);
            flag.value = !nearZero;
         }

         // The result is true only when a pending item was found; otherwise it is false.
         boolean found;
         if (item != null) {
            found = true;
         } else {
            found = defaultResult;
         }

         return found;
      }

      default: {
         SerializableBoolean flag = (SerializableBoolean) this.refA;
         ArrayList list = (ArrayList) this.refB;
         PickingCounter counter = (PickingCounter) this.refC;
         ItemBinder binder = (ItemBinder) this.refD;
         Bundle bundle = (Bundle) this.refE;
         ItemStateValue entry = (ItemStateValue) arg;
         // The flag is set on every call, whether or not the entry is in the list.
         flag.value = true;
         // Entries are consumed in order. For example, counter 2 with the entry at position 4
         // binds items 2 to 4 and moves the counter to 5. An entry missing from the list binds an
         // empty list, and an entry positioned before the counter makes subList throw.
         int idx = list.indexOf(entry);
         List list1;
         if (idx != -1) {
            int start = counter.index;
            int end = idx + 1;
            list1 = list.subList(start, end);
            counter.index = end;
         } else {
            list1 = EmptyList.instance;
         }

         binder.bind(entry.item, bundle, entry, list1);
         return unit;
      }
      }
   }
}

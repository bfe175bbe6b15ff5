/*
 * Holds UI functions that drive a UiComposerImpl, plus small helpers for numbers, Bundles, paths
 * and text ranges, and abstract reflection hooks for subclasses. Every UI function follows the
 * same steps: start a restart group, build a bitmask that gives each parameter a slot of change
 * bits, run the body only when shouldExecute allows it, and cache derived values through
 * rememberedValue and updateRememberedValue. The Empty marker signals a slot that has never been
 * filled. Each function then ends the group and stores a restart block that calls it again with
 * the same arguments. PurchaseOrderScreen resolves a view model and passes its state to
 * PurchaseOrderList, which renders it through LoadStateContent and a sort sheet. The packing
 * helpers keep the first value in the high 32 bits of a long and the second in the low 32 bits.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the four reflection hooks and the read and bind pair; none of the static
 * members below reads instance state.
 */
public abstract class ComposerSlots {

  public abstract boolean isSupportedClass(Class clazz);

  public abstract String[] getFieldNames(Class clazz);

  public abstract Constructor findConstructor(Class clazz);

  public abstract Method findAccessor(Class rootClass, Field field);

  public abstract Object readValue(ObjectSource source);
  public abstract ComposerSlots bind(ObjectSource source, Object obj);

  /**
   * Only bit 4 of i4 is tested: when it is set, scopeSpec is ignored and ResultEvent(25) is used
   * instead. For example, i4 = 4 takes that default, while i4 = 0 uses scopeSpec. The store always
   * gets a fresh scope built on the IO dispatcher plus the default context.
   */
  public static SingletonStore create(String str, CoroutineContextProvider coroutineContextProvider, ScopeSpec scopeSpec, int i4) {
    ResultTransform resultTransform;
    TaskScope coroutineScope;
    if ((i4 & 4) != 0) {
      resultTransform = new ResultEvent(25);
    } else {
      resultTransform = scopeSpec;
    }
    DispatcherBase mainImmediate = AppDispatchers.mainImmediate;
    IoDispatcher2 ioDispatcher = IoDispatcher2.INSTANCE;
    ContextValue contextValueDefaultContext = ChangedFlags.defaultContext();
    // getClass is called only for its side effect, so a null dispatcher fails with a
    // NullPointerException here instead of later.
    ioDispatcher.getClass();
    coroutineScope = SharedUi.createScope(ColumnBuilder.plus(ioDispatcher, contextValueDefaultContext));
    return new SingletonStore(str, coroutineContextProvider, resultTransform, coroutineScope);
  }

  /**
   * Applies ActionLambda(6) with the Unit value to the current node; LabeledPickerList calls it
   * after the key hash is set and before the modifier.
   */
  public static final void initNode(UiComposer composer) {
    ActionLambda action = new ActionLambda(6);
    ((UiComposerImpl) composer).apply(action, UnitValue.INSTANCE);
  }

  /**
   * Applies block when the node is new (inserting) or when the value differs from the one
   * remembered last pass. Each call reads one remembered slot, so the calls must run in the same
   * order on every pass. The new value is stored before applying, so the next pass compares
   * against it.
   */
  public static final void setIfChanged(UiComposer composer, SuspendFunction2 block, Object obj) {
    if (((UiComposerImpl) composer).inserting || !LayoutHelpers.areEqual(((UiComposerImpl) composer).rememberedValue(), obj)) {
      ((UiComposerImpl) composer).updateRememberedValue(obj);
      ((UiComposerImpl) composer).apply(block, obj);
    }
  }

  /**
   * Checks only the first i4 entries, so a null beyond that index passes. An i4 larger than the
   * array throws ArrayIndexOutOfBoundsException.
   */
  public static void checkNotNullElements(int i4, Object[] objArr) {
    for (int i16 = 0; i16 < i4; i16++) {
      if (objArr[i16] == null) {
        // The initial capacity is the number of digits in the index plus 9, the length of "at
        // index ". Index 12 gives capacity 11 and the message "at index 12".
        StringBuilder sb5 = new StringBuilder(String.valueOf(i16).length() + 9);
        sb5.append("at index ");
        sb5.append(i16);
        throw new NullPointerException(sb5.toString());
      }
    }
  }

  /**
   * Parameter k has a 3-bit slot at bits 3k+1 to 3k+3 of i18. Within that slot, 2 means changed
   * and 1 means unchanged, so listState (slot 4) adds 16384 or 8192. Adding 6 marks slot 0 with
   * both low bits.
   */
  public static final void PickerList(ModifierChain modifierChain, int i4, long j16, ArrayList arrayList, ListState listState, ContentColors contentColors, long j17, ContentColors contentColors2, long j18, ItemSpacing itemSpacing, ListArrangement arrangement, ResultTransform resultTransform, ResultTransform resultTransform2, UiComposer composer, int i16) {
    UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
    composerImplStartRestartGroup.startRestartGroup(2064664837);
    int i18 = i16 | 6 | (composerImplStartRestartGroup.changed(i4) ? 32 : 16) | (composerImplStartRestartGroup.changed(j16) ? 256 : 128)
        | (composerImplStartRestartGroup.changed(arrayList) ? 2048 : 1024) | (composerImplStartRestartGroup.changed(listState) ? 16384 : 8192)
        | (composerImplStartRestartGroup.changed(contentColors) ? 131072 : 65536) | (composerImplStartRestartGroup.changed(j17) ? 1048576 : 524288)
        | (composerImplStartRestartGroup.changed(contentColors2) ? 8388608 : 4194304) | (composerImplStartRestartGroup.changed(j18) ? 67108864 : 33554432)
        | (composerImplStartRestartGroup.changed(itemSpacing) ? 536870912 : 268435456);
    int i19 = (composerImplStartRestartGroup.changed(arrangement) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(resultTransform) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(resultTransform2) ? 256 : 128);
    ModifierChain modifierChain2;
    // 306783378 sets only the unchanged bit of slots 0 to 9, and the mask adds bit 0, so the
    // second argument is false only when every slot reads unchanged and bit 0 is clear. A changed
    // listState puts 16384 in place of 8192, which breaks the equality. The test on i19 with 147
    // and 146 does the same for its three slots.
    if (composerImplStartRestartGroup.shouldExecute(i18 & 1, (i18 & 306783379) != 306783378 || (i19 & 147) != 146)) {
      composerImplStartRestartGroup.startDefaults();
      // The caller's modifier is kept only when bit 0 of i16 is set and defaults are still valid;
      // in every other case the default chain is used.
      if ((i16 & 1) != 0 && !composerImplStartRestartGroup.defaultsInvalid()) {
        composerImplStartRestartGroup.skipToGroupEnd();
        modifierChain2 = modifierChain;
      } else {
        modifierChain2 = ModifierCompanion.Default;
      }
      composerImplStartRestartGroup.endDefaults();
      ContentColors themeColors = ((ThemeHolder) composerImplStartRestartGroup.consume(ThemeSelector.LocalThemeKey)).colors;
      // Slot 5 lies at bits 16 to 18. If it reads changed (131072), the second clause is true. If
      // it reads unchanged (65536), then 65536 ^ 196608 = 131072, which is not above 131072, so
      // the composer is not asked and only a theme change recomputes the blend.
      boolean zChanged = composerImplStartRestartGroup.changed(themeColors) | ((((i18 & 458752) ^ 196608) > 131072 && composerImplStartRestartGroup.changed(contentColors)) || (i18 & 196608) == 131072);
      Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
      ComposeEmptyMarker emptyMarker = ComposableConstants.Empty;
      // The Empty marker means this slot has never been written, so the blend is always computed
      // on the first pass.
      if (zChanged || objRememberedValue == emptyMarker) {
        objRememberedValue = themeColors.blendWith(contentColors);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      ContentColors contentColors3 = (ContentColors) objRememberedValue;
      // Second layer: the first blend is then blended with contentColors2 (slot 7, bits 22 to 24).
      // Passing contentColors3 to changed carries any change from the first layer into this one.
      boolean zChanged2 = composerImplStartRestartGroup.changed(contentColors3) | ((((i18 & 29360128) ^ 12582912) > 8388608 && composerImplStartRestartGroup.changed(contentColors2)) || (i18 & 12582912) == 8388608);
      Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged2 || objRememberedValue2 == emptyMarker) {
        objRememberedValue2 = contentColors3.blendWith(contentColors2);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
      }
      ContentColors contentColors4 = (ContentColors) objRememberedValue2;
      int size = arrayList.size();
      // The row content receives both color layers and the two longs j18 and j17.
      UiLambda listContent = SharedUi.composableLambda(262708668, new PickerListContent(arrayList, contentColors4, contentColors3, j18, j17), composerImplStartRestartGroup);
      // Shifting by 18 moves i19's slots 0 to 2 into LazyList's slots 6 to 8. For example,
      // arrangement's bits 1 to 2 land at bits 19 to 20 under mask 3670016.
      int i20 = i19 << 18;
      // Each term moves one slot into LazyList's order. i18 & 112 keeps i4 in slot 1; >> 3 moves
      // listState from slot 4 to slot 3; << 6 moves j16 from slot 2 to slot 4; >> 12 moves
      // itemSpacing from slot 9 to slot 5. 805306374 sets fixed bits in slot 0 and slot 9.
      LazyListComposables.LazyList(modifierChain2, i4, size, listState, j16, itemSpacing, arrangement, resultTransform, resultTransform2, listContent, composerImplStartRestartGroup, (i18 & 112) | 805306374 | (i18 >> 3) & 7168 | (57344 & (i18 << 6)) | ((i18 >> 12) & 458752) | (3670016 & i20) | (i20 & 29360128) | (i20 & 234881024), 0);
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
      modifierChain2 = modifierChain;
    }
    RestartScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (scopeEndRestartGroup != null) {
      // The restart block captures modifierChain2, the chain actually used, together with the
      // caller's flags i16.
      scopeEndRestartGroup.block = new PickerListRestart(modifierChain2, i4, j16, arrayList, listState, contentColors, j17, contentColors2, j18, itemSpacing, arrangement, resultTransform, resultTransform2, i16);
    }
  }

  /**
   * Renders one purchase order row as a card, with action2 handed to the card.
   */
  public static final void PurchaseOrderItem(PurchaseOrderListBDRow purchaseOrderListBDRow, Action2 action2, UiComposer composer, int i4) {
    action2.getClass();
    UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
    composerImplStartRestartGroup.startRestartGroup(867146181);
    int i16;
    // Slot bits are computed only when the caller left them at zero; bits the caller supplies are
    // used as given.
    if ((i4 & 6) == 0) {
      i16 = i4 | (composerImplStartRestartGroup.changed(purchaseOrderListBDRow) ? 4 : 2);
    } else {
      i16 = i4;
    }
    if ((i4 & 48) == 0) {
      i16 |= composerImplStartRestartGroup.changedInstance(action2) ? 32 : 16;
    }
    // 19 covers bit 0 and the unchanged bits of slots 0 and 1, and 18 is both unchanged with bit 0
    // clear, so only then may the body be skipped.
    if (composerImplStartRestartGroup.shouldExecute(i16 & 1, (i16 & 19) != 18)) {
      String supplierName = purchaseOrderListBDRow.getSupplierName();
      String supplierCode = purchaseOrderListBDRow.getSupplierCode();
      Double count = purchaseOrderListBDRow.getCount();
      // A null count leaves countText null, and the card then shows an empty string; the same ""
      // fallback covers null supplier fields and a null totalText.
      String countText = count != null ? ExtensionsKt.removeZeroDecimal(count) : null;
      String totalText = ExtensionsKt.removeZeroDecimal(purchaseOrderListBDRow.getTotal());
      // The consignee field is built only when getConsignee is non-null; otherwise null is passed.
      // (i16 >> 3) & 14 moves action2's slot from bits 4 to 6 into slot 0, so a changed flag of 32
      // becomes 4.
      SharedUi.PurchaseOrderCard(action2, false, purchaseOrderListBDRow.getPurchaseOrderDate(), purchaseOrderListBDRow.getReferenceNumber(), false, new InfoField("Sender Name", supplierName == null ? "" : supplierName, R.drawable.user_square, null, false, 504), new InfoField("Sender Code", supplierCode == null ? "" : supplierCode, R.drawable.vuesax_linear_box, null, false, 504), purchaseOrderListBDRow.getConsignee() != null ? new InfoField("Consignee(B2B)", purchaseOrderListBDRow.getConsignee(), R.drawable.note, null, false, 504) : null, null, null, null, null, "Rows", null, countText != null ? countText : "", "Qty", null, totalText != null ? totalText : "", null, 0L, null, false, composerImplStartRestartGroup, (i16 >> 3) & 14, 196992, 0, 16592658);
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
    }
    RestartScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (scopeEndRestartGroup != null) {
      scopeEndRestartGroup.block = new RowRestartLambda(i4, 15, purchaseOrderListBDRow, action2);
    }
  }

  /**
   * Remembered slots are read in a fixed order: scope, scroll offset state, effect, two result
   * lambdas, then two more only inside the sort branch. Reordering these reads would hand cached
   * values to the wrong consumer.
   */
  public static final void PurchaseOrderList(OrdererListState ordererListState, ResultTransform resultTransform, UiComposer composer, int i4) {
    resultTransform.getClass();
    UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
    composerImplStartRestartGroup.startRestartGroup(315463860);
    int i17 = (composerImplStartRestartGroup.changedInstance(ordererListState) ? 4 : 2) | i4 | (composerImplStartRestartGroup.changedInstance(resultTransform) ? 32 : 16);
    if (composerImplStartRestartGroup.shouldExecute(i17 & 1, (i17 & 19) != 18)) {
      composerImplStartRestartGroup.startDefaults();
      if ((i4 & 1) != 0 && !composerImplStartRestartGroup.defaultsInvalid()) {
        composerImplStartRestartGroup.skipToGroupEnd();
      }
      composerImplStartRestartGroup.endDefaults();
      Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
      ComposeEmptyMarker emptyMarker = ComposableConstants.Empty;
      // On the first pass a scope is obtained from ScopeFactory; on later passes the remembered
      // object is reused.
      ComposeScope composeScope = (ComposeScope) (objRememberedValue == emptyMarker ? ScopeFactory.rememberScope(composerImplStartRestartGroup) : objRememberedValue);
      ListScrollState scrollState = ScrollStateFactory.rememberScrollState(0, composerImplStartRestartGroup, 0, 3);
      Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
      if (objRememberedValue2 == emptyMarker) {
        // The offset state wraps the scroll state and is created only once, when the slot is still
        // Empty.
        objRememberedValue2 = StateFactory.create(new ScrollOffsetProvider(scrollState, 6));
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
      }
      ValueProvider2 valueProvider2 = (ValueProvider2) objRememberedValue2;
      // (i17 & 112) == 32 means the result transform reported changed, which forces each lambda
      // that captures it to be rebuilt. The same check repeats for every lambda below.
      boolean zChanged = (i17 & 112) == 32;
      Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged || objRememberedValue3 == emptyMarker) {
        objRememberedValue3 = new EffectLambda(composeScope, resultTransform, null, 25);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
      }
      // Keyed on the Unit value, so the key itself never changes between passes.
      ProviderKeys.LaunchedEffect(composerImplStartRestartGroup, (SuspendFunction2) objRememberedValue3, UnitValue.INSTANCE);
      LoadState2 loadState2 = ordererListState.loadingState;
      String str = ordererListState.error;
      boolean zChanged2 = (i17 & 112) == 32;
      Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged2 || objRememberedValue4 == emptyMarker) {
        objRememberedValue4 = new ResultLambda(resultTransform, 1);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
      }
      Action2 action2 = (Action2) objRememberedValue4;
      boolean zChanged3 = (i17 & 112) == 32;
      Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged3 || objRememberedValue5 == emptyMarker) {
        objRememberedValue5 = new ResultLambda(resultTransform, 2);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue5);
      }
      Action2 action22 = (Action2) objRememberedValue5;
      // Tab ordinal 0 counts orderList and ordinal 1 counts consigneeSort. Any other ordinal goes
      // to ControlFlow.unreachable and the method returns.
      int ordinal = ordererListState.selectedTab.ordinal();
      int size;
      if (ordinal != 0) {
        if (ordinal != 1) {
          ControlFlow.unreachable();
          return;
        }
        size = ordererListState.consigneeSort.size();
      } else {
        size = ordererListState.orderList.size();
      }
      Integer numValueOf = size;
      UiLambda screenContent = SharedUi.composableLambda(-1660208292, new ScreenContentLambda(valueProvider2, ordererListState, resultTransform, composeScope, scrollState, 26), composerImplStartRestartGroup);
      // The item count is boxed so LoadStateContent gets it as an Integer, together with the
      // loading state, error text and the two result lambdas.
      LayoutHelpers.LoadStateContent(null, loadState2, str, action2, null, null, false, action22, numValueOf, false, 0.0f, false, screenContent, composerImplStartRestartGroup, 0, 384, 3697);
      // The two branches use different movable group keys, so the sheet's two remembered slots
      // exist only while showSortList is true.
      if (ordererListState.showSortList) {
        composerImplStartRestartGroup.startMovableGroup(600933070);
        boolean zChanged4 = (i17 & 112) == 32;
        Object objRememberedValue6 = composerImplStartRestartGroup.rememberedValue();
        if (zChanged4 || objRememberedValue6 == emptyMarker) {
          objRememberedValue6 = new ResultLambda(resultTransform, 3);
          composerImplStartRestartGroup.updateRememberedValue(objRememberedValue6);
        }
        Action2 action25 = (Action2) objRememberedValue6;
        List list = ordererListState.sortList;
        SortOption sortOption = ordererListState.sort;
        boolean zChanged5 = (i17 & 112) == 32;
        Object objRememberedValue7 = composerImplStartRestartGroup.rememberedValue();
        if (zChanged5 || objRememberedValue7 == emptyMarker) {
          objRememberedValue7 = new ListRowLambda(resultTransform, 10);
          composerImplStartRestartGroup.updateRememberedValue(objRememberedValue7);
        }
        // Passes the sort options, the current sort and two rebuilt callbacks that capture
        // resultTransform.
        SortSheets.SortSheet(action25, list, sortOption, (ResultTransform) objRememberedValue7, composerImplStartRestartGroup, 0);
        composerImplStartRestartGroup.endGroup(false);
      } else {
        composerImplStartRestartGroup.startMovableGroup(601271342);
        composerImplStartRestartGroup.endGroup(false);
      }
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
    }
    RestartScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (scopeEndRestartGroup != null) {
      scopeEndRestartGroup.block = new ScreenRestartLambda(i4, 29, ordererListState, resultTransform);
    }
  }

  /**
   * Slot 1, the view model, is always marked 16 (unchanged) without asking the composer.
   */
  public static final void PurchaseOrderScreen(NodeAction nodeAction, PurchaseOrderViewModel2 purchaseOrderViewModel2, UiComposer composer, int i4) {
    UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
    composerImplStartRestartGroup.startRestartGroup(-1656244202);
    int i16 = (composerImplStartRestartGroup.changed(nodeAction) ? 4 : 2) | i4 | 16;
    BaseViewModel purchaseOrderViewModel22;
    if (composerImplStartRestartGroup.shouldExecute(i16 & 1, (i16 & 19) != 18)) {
      composerImplStartRestartGroup.startDefaults();
      int i17;
      // When bit 0 is set and defaults are valid, the view model passed in is reused; otherwise
      // one is resolved from the current store owner. Both paths clear bits 4 to 6 (i16 & -113),
      // dropping the view model's slot bits.
      if ((i4 & 1) != 0 && !composerImplStartRestartGroup.defaultsInvalid()) {
        composerImplStartRestartGroup.skipToGroupEnd();
        i17 = i16 & -113;
        purchaseOrderViewModel22 = purchaseOrderViewModel2;
      } else {
        composerImplStartRestartGroup.startReplaceableGroup(-1614864554);
        StoreOwner storeOwnerCurrent = ViewModelStoreLocal.current(composerImplStartRestartGroup);
        // With no store owner, the problem is reported through ErrorLog and the method returns.
        if (storeOwnerCurrent == null) {
          ErrorLog.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ExtrasBundle extrasBundleDefault = ExtrasDefaults.defaultExtras(storeOwnerCurrent, composerImplStartRestartGroup);
        Container containerCurrent = ScopeProvider.current(composerImplStartRestartGroup);
        StoredModel storedModel = ViewModelResolver.resolveViewModel(TypeKey.of(PurchaseOrderViewModel2.class), storeOwnerCurrent.getStore(), null, extrasBundleDefault, containerCurrent, null);
        composerImplStartRestartGroup.endGroup(false);
        purchaseOrderViewModel22 = (PurchaseOrderViewModel2) storedModel;
        i17 = i16 & -113;
      }
      composerImplStartRestartGroup.endDefaults();
      OrdererListState ordererListState = (OrdererListState) purchaseOrderViewModel22.getState();
      boolean zChanged = composerImplStartRestartGroup.changedInstance(purchaseOrderViewModel22);
      Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
      ComposeEmptyMarker emptyMarker = ComposableConstants.Empty;
      if (zChanged || objRememberedValue == emptyMarker) {
        // Wraps the view model's setEvent as a function object and is rebuilt only when the view
        // model instance changes, so the list's callbacks keep a stable target.
        objRememberedValue = new DispatchingFunction(1, purchaseOrderViewModel22, PurchaseOrderViewModel2.class, "setEvent", "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 17);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      BoundFunction eventReceiver = (BoundFunction) objRememberedValue;
      // (i17 & 14) == 4 means nodeAction reported changed; either that or a new view model
      // restarts the effect.
      boolean zChanged2 = composerImplStartRestartGroup.changedInstance(purchaseOrderViewModel22) | ((i17 & 14) == 4);
      Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged2 || objRememberedValue2 == emptyMarker) {
        objRememberedValue2 = new FlowLoadSuspendLambda(purchaseOrderViewModel22, nodeAction, null, 22);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
      }
      // The effect key is a constant string, so it stays the same across passes.
      ProviderKeys.LaunchedEffect(composerImplStartRestartGroup, (SuspendFunction2) objRememberedValue2, "side_effect_key");
      // Passing 0 as flags makes PurchaseOrderList compute every slot itself.
      PurchaseOrderList(ordererListState, (ResultTransform) eventReceiver, composerImplStartRestartGroup, 0);
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
      purchaseOrderViewModel22 = purchaseOrderViewModel2;
    }
    RestartScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (scopeEndRestartGroup != null) {
      // The restart block captures the resolved view model, so a rerun reuses it instead of
      // resolving again.
      scopeEndRestartGroup.block = new ScreenRestartLambda(i4, 28, nodeAction, purchaseOrderViewModel22);
    }
  }

  /**
   * Stores the raw bits of f4 in the high half and f5 in the low half. Masking with 4294967295L
   * stops sign extension from overwriting the high half. For example, (1.0f, 2.0f) packs to
   * 0x3F80000040000000.
   */
  public static final long packFloats(float f4, float f5) {
    int iFloatToRawIntBits = Float.floatToRawIntBits(f4);
    return (Float.floatToRawIntBits(f5) & 4294967295L) | (((long) iFloatToRawIntBits) << 32);
  }

  /**
   * A negative start or end is reported through ArgumentChecks.require. Start goes in the high
   * half and end in the low half, and start may be greater than end. For example, (3, 7) packs to
   * 0x0000000300000007.
   */
  public static final long packTextRange(int i4, int i16) {
    if (i4 < 0 || i16 < 0) {
      ArgumentChecks.require("start and end cannot be negative. [start: " + i4 + ", end: " + i16 + "]");
    }
    long j16 = i4;
    int i17 = TextRangeHolder.EMPTY;
    return (j16 << 32) | (i16 & 4294967295L);
  }

  /**
   * Uses the same layout as packFloats: x in the high 32 bits and y in the low 32 bits.
   */
  public static final long packOrigin(float f4, float f5) {
    int iFloatToRawIntBits = Float.floatToRawIntBits(f4);
    long iFloatToRawIntBits2 = (Float.floatToRawIntBits(f5) & 4294967295L) | (((long) iFloatToRawIntBits) << 32);
    int i4 = OriginHolder.UNSPECIFIED;
    return iFloatToRawIntBits2;
  }

  /**
   * Works like PickerList, plus a label str drawn over the list in its own colors (contentColors3)
   * and j19. The label is offset by the measured width of the longest entry.
   */
  public static final void LabeledPickerList(ModifierChain modifierChain, int i4, long j16, ArrayList arrayList, ListState listState, ContentColors contentColors, long j17, ContentColors contentColors2, long j18, String str, ContentColors contentColors3, long j19, ItemSpacing itemSpacing, ListArrangement arrangement, ResultTransform resultTransform, ResultTransform resultTransform2, UiComposer composer, int i16) {
    UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
    composerImplStartRestartGroup.startRestartGroup(1301909609);
    // Slot layout of i47: modifier 0, i4 1, j16 2, list 3, listState 4, contentColors 5, j17 6,
    // contentColors2 7, j18 8, label 9. In i48, contentColors3 is slot 0, j19 slot 1, the constant
    // 8.0f slot 2, and so on.
    int i17 = i16 | (composerImplStartRestartGroup.changed(modifierChain) ? 4 : 2) | (composerImplStartRestartGroup.changed(i4) ? 32 : 16) | (composerImplStartRestartGroup.changed(j16) ? 256 : 128) | (composerImplStartRestartGroup.changed(arrayList) ? 2048 : 1024);
    int i26 = i17 | (composerImplStartRestartGroup.changed(listState) ? 16384 : 8192);
    int i27 = i26 | (composerImplStartRestartGroup.changed(contentColors) ? 131072 : 65536);
    int i47 = i27 | (composerImplStartRestartGroup.changed(j17) ? 1048576 : 524288) | (composerImplStartRestartGroup.changed(contentColors2) ? 8388608 : 4194304) | (composerImplStartRestartGroup.changed(j18) ? 67108864 : 33554432)
        | (composerImplStartRestartGroup.changed(str) ? 536870912 : 268435456);
    int i48 = (composerImplStartRestartGroup.changed(contentColors3) ? 4 : 2) | (composerImplStartRestartGroup.changed(j19) ? 32 : 16) | (composerImplStartRestartGroup.changed(8.0f) ? 256 : 128) | (composerImplStartRestartGroup.changed(itemSpacing) ? 2048 : 1024)
        | (composerImplStartRestartGroup.changed(arrangement) ? 16384 : 8192) | (composerImplStartRestartGroup.changedInstance(resultTransform) ? 131072 : 65536) | (composerImplStartRestartGroup.changedInstance(resultTransform2) ? 1048576 : 524288);
    // 599186 marks slots 0 to 6 of i48 as unchanged; 599187 adds bit 0.
    if (composerImplStartRestartGroup.shouldExecute(i47 & 1, (i47 & 306783379) != 306783378 || (599187 & i48) != 599186)) {
      composerImplStartRestartGroup.startDefaults();
      // Unlike PickerList, the caller's modifier is used in both cases.
      if ((i16 & 1) != 0 && !composerImplStartRestartGroup.defaultsInvalid()) {
        composerImplStartRestartGroup.skipToGroupEnd();
      }
      composerImplStartRestartGroup.endDefaults();
      ContentColors themeColors = ((ThemeHolder) composerImplStartRestartGroup.consume(ThemeSelector.LocalThemeKey)).colors;
      boolean zChangedTheme = composerImplStartRestartGroup.changed(themeColors);
      boolean zChanged = ((((i47 & 458752) ^ 196608) > 131072 && composerImplStartRestartGroup.changed(contentColors)) || (i47 & 196608) == 131072) | zChangedTheme;
      Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
      ComposeEmptyMarker emptyMarker = ComposableConstants.Empty;
      if (zChanged || objRememberedValue == emptyMarker) {
        objRememberedValue = themeColors.blendWith(contentColors);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      ContentColors contentColors4 = (ContentColors) objRememberedValue;
      boolean zChanged2 = composerImplStartRestartGroup.changed(contentColors4) | ((((i47 & 29360128) ^ 12582912) > 8388608 && composerImplStartRestartGroup.changed(contentColors2)) || (i47 & 12582912) == 8388608);
      Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged2 || objRememberedValue2 == emptyMarker) {
        objRememberedValue2 = contentColors4.blendWith(contentColors2);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
      }
      ContentColors contentColors5 = (ContentColors) objRememberedValue2;
      // The label style blends the first layer (theme plus contentColors) with contentColors3
      // (slot 0 of i48), not the second layer used for items.
      boolean zChanged3 = composerImplStartRestartGroup.changed(contentColors4) | ((((i48 & 14) ^ 6) > 4 && composerImplStartRestartGroup.changed(contentColors3)) || (i48 & 6) == 4);
      Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged3 || objRememberedValue3 == emptyMarker) {
        objRememberedValue3 = contentColors4.blendWith(contentColors3);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
      }
      ContentColors contentColors6 = (ContentColors) objRememberedValue3;
      TextLayoutMeasurer textMeasurer = TextMeasurerFactory.remember(composerImplStartRestartGroup);
      ScreenDensity density = (ScreenDensity) composerImplStartRestartGroup.consume(LocalsHolder.LocalDensityKey);
      // (i47 & 1879048192) == 536870912 tests whether slot 9, the label, reported changed. Width
      // is also remeasured when the label style, density or measurer changes.
      boolean zChanged4 = ((i47 & 1879048192) == 536870912) | composerImplStartRestartGroup.changed(contentColors6) | composerImplStartRestartGroup.changed(density) | composerImplStartRestartGroup.changed(textMeasurer);
      Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
      float f4 = 0.0f;
      if (zChanged4 || objRememberedValue4 == emptyMarker) {
        float fDp;
        // An empty label has width 0 with no measuring. Otherwise the high 32 bits of the measured
        // size give the width, which is converted to dp.
        if (str.length() > 0) {
          fDp = density.toDp((int) (TextLayoutMeasurer.measure(textMeasurer, new StyledText(str), contentColors6, 1, 0L, null, null, null, 2028).size >> 32));
        } else {
          fDp = 0.0f;
        }
        objRememberedValue4 = new FloatHolder(fDp);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
      }
      float f16 = ((FloatHolder) objRememberedValue4).value;
      boolean z16 = str.length() > 0;
      // Bit 11 (2048) marks the list slot as changed. The longest entry is also recomputed when
      // the label switches between empty and non-empty.
      boolean zChanged5 = ((i47 & 7168) == 2048) | composerImplStartRestartGroup.changed(z16);
      Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged5 || objRememberedValue5 == emptyMarker) {
        // longest entry of the list, only when a label is shown
        Object longest = null;
        // Entries are cast to String, so a non-String element throws ClassCastException. The
        // strict < keeps the first of equally long entries, so ["ab", "abcd", "wxyz"] gives
        // "abcd". An empty list or an empty label leaves null.
        if (z16) {
          Iterator it = arrayList.iterator();
          if (it.hasNext()) {
            longest = it.next();
            if (it.hasNext()) {
              int length = ((String) longest).length();
              do {
                Object next = it.next();
                int length2 = ((String) next).length();
                if (length < length2) {
                  length = length2;
                  longest = next;
                }
              } while (it.hasNext());
            }
          }
          longest = (String) longest;
        }
        composerImplStartRestartGroup.updateRememberedValue(longest);
        objRememberedValue5 = longest;
      }
      String str2 = (String) objRememberedValue5;
      boolean zChanged6 = composerImplStartRestartGroup.changed(str2) | composerImplStartRestartGroup.changed(contentColors5) | composerImplStartRestartGroup.changed(density) | composerImplStartRestartGroup.changed(textMeasurer);
      Object objRememberedValue6 = composerImplStartRestartGroup.rememberedValue();
      if (zChanged6 || objRememberedValue6 == emptyMarker) {
        if (str2 != null) {
          f4 = density.toDp((int) (TextLayoutMeasurer.measure(textMeasurer, new StyledText(str2), contentColors5, 1, 0L, null, null, null, 2028).size >> 32));
        }
        objRememberedValue6 = new FloatHolder(f4);
        composerImplStartRestartGroup.updateRememberedValue(objRememberedValue6);
      }
      float f17 = ((FloatHolder) objRememberedValue6).value;
      BoxPolicy boxPolicy = BoxHelpers.rememberBoxPolicy(LayoutKeys.defaultAlignment, false);
      int hashCode = Long.hashCode(composerImplStartRestartGroup.compositionId);
      LocalsMap localsMap = composerImplStartRestartGroup.currentLocals();
      ModifierChain modifierChainMaterialize = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifierChain);
      UiNodeFactory.INSTANCE.getClass();
      composerImplStartRestartGroup.startNode();
      if (composerImplStartRestartGroup.inserting) {
        composerImplStartRestartGroup.createNode(NodeConstructors.LAYOUT_NODE);
      } else {
        composerImplStartRestartGroup.useNode();
      }
      // Measure policy, locals, key hash, init and modifier are applied in this order, and each
      // setIfChanged uses up one remembered slot.
      setIfChanged(composerImplStartRestartGroup, LayoutKeys.setMeasurePolicy, boxPolicy);
      setIfChanged(composerImplStartRestartGroup, LayoutKeys.setLocals, localsMap);
      Integer keyHash = hashCode;
      setIfChanged(composerImplStartRestartGroup, LayoutKeys.setKeyHash, keyHash);
      initNode(composerImplStartRestartGroup);
      setIfChanged(composerImplStartRestartGroup, LayoutKeys.setModifier, modifierChainMaterialize);
      int size = arrayList.size();
      // The item content receives the label and its width f16, next to both color layers.
      UiLambda itemContent = SharedUi.composableLambda(-471574888, new LabeledPickerListContent(arrayList, contentColors5, contentColors4, j18, j17, str, f16), composerImplStartRestartGroup);
      int i49 = i48 << 6;
      // << 6 moves i48's slots 3 to 6 (itemSpacing, arrangement, both transforms) into LazyList's
      // slots 5 to 8. The modifier is null here because it was already set on the surrounding
      // node.
      LazyListComposables.LazyList(null, i4, size, listState, j16, itemSpacing, arrangement, resultTransform, resultTransform2, itemContent, composerImplStartRestartGroup, (i47 & 112) | 805306368 | (i47 >> 3) & 7168 | ((i47 << 6) & 57344) | (i49 & 458752) | (3670016 & i49) | (i49 & 29360128) | (i49 & 234881024), 1);
      if (str.length() > 0) {
        composerImplStartRestartGroup.startMovableGroup(55623764);
        ModifierCompanion modifierCompanion = ModifierCompanion.Default;
        AlignmentValue labelAlignment = LayoutKeys.labelAlignment;
        // The label starts f17 + 8 dp from the left, past the longest entry; a 40 dp entry puts
        // the label at 48 dp. (i47 >> 27) & 14 moves the label slot to slot 0, and (i48 << 3) &
        // 896 moves j19 to slot 2.
        TextRenderer.Text(str, LayoutHelpers.paddingDefault(BoxScopeImpl.INSTANCE.align(modifierCompanion, labelAlignment), f17 + 8.0f, 0.0f, 0.0f, 0.0f, 14), j19, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, contentColors6, composerImplStartRestartGroup, ((i47 >> 27) & 14) | ((i48 << 3) & 896), 24576, 114680);
        composerImplStartRestartGroup.endGroup(false);
      } else {
        composerImplStartRestartGroup.startMovableGroup(55874771);
        composerImplStartRestartGroup.endGroup(false);
      }
      composerImplStartRestartGroup.endGroup(true);
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
    }
    RestartScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (scopeEndRestartGroup != null) {
      scopeEndRestartGroup.block = new LabeledPickerListRestart(modifierChain, i4, j16, arrayList, listState, contentColors, j17, contentColors2, j18, str, contentColors3, j19, itemSpacing, arrangement, resultTransform, resultTransform2, i16);
    }
  }

  /**
   * Applies the shoelace formula to three points (x0, y0, x1, y1, x2, y2) and returns the absolute
   * value. Fewer than six values give 0, and extra values are ignored. For example, (0,0), (4,0),
   * (0,3) gives 12 × 0.5 = 6.
   */
  public static float triangleArea(float[] fArr) {
    if (fArr.length < 6) {
      return 0.0f;
    }
    float f4 = fArr[0];
    float f5 = fArr[1];
    float f16 = fArr[2];
    float f17 = fArr[3];
    float f18 = fArr[4];
    float f19 = fArr[5];
    float f26 = (f16 * f19 + (f5 * f18 + f4 * f17) - f17 * f18 - f5 * f16 - f4 * f19) * 0.5f;
    return f26 < 0.0f ? -f26 : f26;
  }

  /**
   * Clamps the start (high half) and end (low half) into [0, i4] independently. When neither end
   * moves, the input long is returned as is. For example, i4 = 5 with (2, 9) becomes (2, 5). A
   * negative i4 gives negative ends, which packTextRange reports.
   */
  public static final long coerceTextRange(int i4, long j16) {
    int i16;
    int i18 = TextRangeHolder.EMPTY;
    long j17 = 4294967295L & j16;
    int i19 = (int) (j16 >> 32);
    if (i19 < 0) {
      i19 = 0;
    }
    if (i19 > i4) {
      i19 = i4;
    }
    if (((int) j17) < 0) {
      i16 = 0;
    } else {
      i16 = (int) j17;
    }
    if (i16 > i4) {
      i16 = i4;
    }
    return (i19 == ((int) (j16 >> 32)) && i16 == ((int) j17)) ? j16 : packTextRange(i19, i16);
  }

  /**
   * A node that is not attached yields BoundsRect.ZERO. With z16 set, the coordinator's own bounds
   * are returned; otherwise the root coordinator computes the bounds, with z17 passed through.
   */
  public static final BoundsRect layoutBounds(ValueHolderBase valueHolderBase, boolean z16, boolean z17) {
    if (!valueHolderBase.node.attached) {
      return BoundsRect.ZERO;
    }
    if (z16) {
      return NodeUtils.requireCoordinator(valueHolderBase, 8).bounds();
    }
    CoordinatorNode coordinatorNode = NodeUtils.requireCoordinator(valueHolderBase, 8);
    return LayoutRoots.rootOf(coordinatorNode).boundsOf(coordinatorNode, z17);
  }

  /**
   * Android added autofill IDs to View in API 26, so older versions get null.
   */
  public static AutofillHolder autofillIdOf(View view) {
    if (Build.VERSION.SDK_INT < 26) {
      return null;
    }
    return new AutofillHolder(ViewAutofill.getAutofillId(view));
  }

  /**
   * Unpacks the two floats, halves each, and repacks them in the same high/low order; (100f, 50f)
   * becomes (50f, 25f).
   */
  public static final long halfSize(long j16) {
    float fIntBitsToFloat = Float.intBitsToFloat((int) (j16 >> 32)) / 2.0f;
    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j16 & 4294967295L)) / 2.0f;
    int iFloatToRawIntBits = Float.floatToRawIntBits(fIntBitsToFloat);
    return (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | (((long) iFloatToRawIntBits) << 32);
  }

  public static final int requireInt(Bundle bundle, String str) {
    // Integer.MIN_VALUE alone cannot tell a stored MIN_VALUE from a missing key. The second lookup
    // with MAX_VALUE as default returns MAX_VALUE only when the key is absent, or when MAX_VALUE
    // is stored under it.
    int i4 = bundle.getInt(str, Integer.MIN_VALUE);
    if (i4 == Integer.MIN_VALUE && bundle.getInt(str, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
      BundleErrors.missingKey(str);
      // throw null raises a NullPointerException if missingKey returns normally.
      throw null;
    }
    return i4;
  }

  public static final ArrayList requireParcelableArrayList(Bundle bundle, String str) {
    Class cls = TypeKey.of(Bundle.class).javaType;
    cls.getClass();
    ArrayList parcelableList;
    // API 34 and above use the typed lookup with Bundle as the element class; older versions use
    // the untyped getParcelableArrayList.
    if (Build.VERSION.SDK_INT >= 34) {
      parcelableList = BundleApi34.getParcelableList(bundle, str, cls);
    } else {
      parcelableList = bundle.getParcelableArrayList(str);
    }
    if (parcelableList == null) {
      BundleErrors.missingKey(str);
      throw null;
    }
    return parcelableList;
  }

  /**
   * Applies the key hash only while the node is being inserted; unlike setIfChanged, it neither
   * compares nor reads a remembered slot.
   */
  public static final void setIfInserting(UiComposer composer, Integer num) {
    NodeUpdater compositeKeyHashCode = LayoutKeys.setKeyHash;
    if (((UiComposerImpl) composer).inserting) {
      ((UiComposerImpl) composer).apply(compositeKeyHashCode, num);
    }
  }

  public static final void invalidateNode(BackStackHolder backStackHolder) {
    NodeUtils.requireNode(backStackHolder).invalidate();
  }

  /**
   * Builds a 0.01 by 0.01 square centered on (f4, f5) and combines it with the shape using
   * operation mode 1. The point counts as a hit when the result is non-empty.
   */
  public static final boolean pathHitTest(PathShape pathShape, float f4, float f5) {
    float f16 = f4 - 0.005f;
    float f17 = f5 - 0.005f;
    float f18 = f4 + 0.005f;
    float f19 = f5 + 0.005f;
    PathWriter pathWriterObtain = PathHelper.obtain();
    // NaN coordinates are only warned about; the method goes on and builds the rectangle anyway.
    if (Float.isNaN(f16) || Float.isNaN(f17) || Float.isNaN(f18) || Float.isNaN(f19)) {
      PathHelper.warn("Invalid rectangle, make sure no value is NaN");
    }
    // The writer's RectF is created on first use and reused afterwards.
    if (pathWriterObtain.rect == null) {
      pathWriterObtain.rect = new RectF();
    }
    RectF rectF = pathWriterObtain.rect;
    rectF.set(f16, f17, f18, f19);
    Path path = pathWriterObtain.path;
    RectF rectF2 = pathWriterObtain.rect;
    rectF2.getClass();
    path.addRect(rectF2, Path.Direction.CCW);
    PathWriter pathWriterObtain2 = PathHelper.obtain();
    pathWriterObtain2.op(pathShape, pathWriterObtain, 1);
    boolean zIsEmpty = pathWriterObtain2.path.isEmpty();
    // Both writers are released only after isEmpty has been read, because the result depends on
    // the second writer's path.
    pathWriterObtain2.release();
    pathWriterObtain.release();
    return !zIsEmpty;
  }

  public static final boolean isNullEntry(Bundle bundle, String str) {
    str.getClass();
    // True only when the key exists and maps to null; a missing key gives false.
    return bundle.containsKey(str) && bundle.get(str) == null;
  }

  /**
   * (f16, f17) is the center, and j16 packs the x radius high and the y radius low. Points on the
   * boundary count as inside because the test is <= 1. With radii (2, 1), an offset of (2, 0)
   * gives exactly 1, which is true. An offset of 0 with a radius of 0 gives NaN, and the test is
   * false.
   */
  public static final boolean insideEllipse(float f4, float f5, float f16, float f17, long j16) {
    float f18 = f4 - f16;
    float f19 = f5 - f17;
    float fIntBitsToFloat = Float.intBitsToFloat((int) (j16 >> 32));
    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j16 & 4294967295L));
    return ((f19 * f19) / (fIntBitsToFloat2 * fIntBitsToFloat2)) + ((f18 * f18) / (fIntBitsToFloat * fIntBitsToFloat)) <= 1.0f;
  }

  /**
   * str must be as long as str2 or one character longer; any other pair is reported and returns
   * null. Characters alternate starting with str, so ("ace", "bd") gives "abcde".
   */
  public static String interleave(String str, String str2) {
    if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
      ErrorLog.reportInvalid("Invalid input received");
      return null;
    }
    StringBuilder sb5 = new StringBuilder(str2.length() + str.length());
    for (int i4 = 0; i4 < str.length(); i4++) {
      sb5.append(str.charAt(i4));
      if (str2.length() > i4) {
        sb5.append(str2.charAt(i4));
      }
    }
    return sb5.toString();
  }
}

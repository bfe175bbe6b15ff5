/*
 * Groups many unrelated two-argument functions under one class, selected by kind. They include
 * list-saver encoders that turn state objects into lists and semantics-property merge policies
 * that keep one side, concatenate or reject. There is also a float comparator for semantics nodes,
 * a composable header block, and two dependency-injection factories that build a PalletApi and a
 * PalletRepository. Unknown kinds fall through to reading a DismissStateHolder's current value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMergeFunction implements TwoArgFunction {
    public final int kind;

    // This constructor always selects case 6.
    public SemanticsMergeFunction(int i) {
        this.kind = 6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ListSaverScope listSaverScope = (ListSaverScope) obj;
                StateSnapshot destructured = (StateSnapshot) obj2;
                BindingProvider bindingProvider = TypeAdapters.codecH;
                // Each of the four snapshot components is encoded with codecH in the same scope.
                // The result is a four-element list in the order a, b, c, d.
                return Objects2.arrayListOfValues(TypeAdapters.decodeOrFalse(destructured.a, bindingProvider, listSaverScope), TypeAdapters.decodeOrFalse(destructured.b, bindingProvider, listSaverScope), TypeAdapters.decodeOrFalse(destructured.c, bindingProvider, listSaverScope), TypeAdapters.decodeOrFalse(destructured.d, bindingProvider, listSaverScope));
            case 1:
                ListSaverScope listSaverScope2 = (ListSaverScope) obj;
                IndexedEntry indexedEntry = (IndexedEntry) obj2;
                // Returns a two-element list: first the raw value, then the index wrapped as
                // IndexKey and encoded with buttonStyleMedium.
                return Objects2.arrayListOfValues(indexedEntry.value, TypeAdapters.decodeOrFalse(new IndexKey(indexedEntry.index), Objects2.buttonStyleMedium, listSaverScope2));
            case 2:
                ListSaverScope listSaverScope3 = (ListSaverScope) obj;
                return ((IndexKey) obj2).value;
            case 3:
                ListSaverScope listSaverScope4 = (ListSaverScope) obj;
                return ((ValueBox) obj2).value;
            case 4:
                ListSaverScope listSaverScope5 = (ListSaverScope) obj;
                SizeEntry sizeEntry = (SizeEntry) obj2;
                // The order is the reverse of case 1: the encoded size key comes first and the raw
                // value second.
                return Objects2.arrayListOfValues(TypeAdapters.decodeOrFalse(new SizeKey(sizeEntry.size), Objects2.sizeKeySaver, listSaverScope5), sizeEntry.value);
            case 5:
                ListSaverScope listSaverScope6 = (ListSaverScope) obj;
                return ((SizeKey) obj2).size;
            case 6:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScannerSetupScreenKt.renderDeviceChecksHeader(UpdateChangedFlags.changedFlags(55), composer);
                return Unit.INSTANCE;
            case 7:
                ListSaverScope listSaverScope7 = (ListSaverScope) obj;
                ProviderHolder providerHolder = (ProviderHolder) obj2;
                return providerHolder.provider.resolve();
            case 8:
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list is treated as empty, so plus always gets a non-null left side;
                // e.g. null plus [x] gives the contents [x].
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return ListUtils.plus(list, list2);
            case 9:
                List list3 = (List) obj;
                List other = (List) obj2;
                // When the first list is null, the second is returned as is, not copied. Otherwise
                // a new ArrayList holds the first list and then the second, and neither input is
                // changed. Case 16 behaves the same way.
                if (list3 == null) {
                    return other;
                }
                ArrayList arrayList = new ArrayList(list3);
                arrayList.addAll(other);
                return arrayList;
            case 10:
                // Keeps the first float; the second is only null-checked. Case 22 does the same
                // for Boolean.
                Float f = (Float) obj;
                ((Float) obj2).getClass();
                return f;
            case 11:
                Unit unit = (Unit) obj;
                Unit unit2 = (Unit) obj2;
                // Popup, dialog and pane-title properties cannot be merged, so reaching case 11,
                // 12 or 18 throws IllegalStateException.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 12:
                Unit unit3 = (Unit) obj;
                Unit unit4 = (Unit) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 13:
                MergeNode mergeNode = (MergeNode) obj;
                MergeNode mergeNode2 = (MergeNode) obj2;
                // Cases 13, 14, 15, 17, 19, 20 and 21 keep the first value and ignore the second.
                return mergeNode;
            case 14:
                String str = (String) obj;
                String str2 = (String) obj2;
                return str;
            case 15:
                Unit unit5 = (Unit) obj;
                Unit unit6 = (Unit) obj2;
                return unit5;
            case 16:
                List list4 = (List) obj;
                List other2 = (List) obj2;
                if (list4 == null) {
                    return other2;
                }
                ArrayList arrayList2 = new ArrayList(list4);
                arrayList2.addAll(other2);
                return arrayList2;
            case 17:
                Shape2 shape2 = (Shape2) obj;
                Shape2 shape22 = (Shape2) obj2;
                return shape2;
            case 18:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 19:
                GenericValue genericValue = (GenericValue) obj;
                GenericValue genericValue2 = (GenericValue) obj2;
                return genericValue;
            case 20:
                ConfigItem configItem = (ConfigItem) obj;
                ConfigItem configItem2 = (ConfigItem) obj2;
                return configItem;
            case 21:
                ConfigValue configValue = (ConfigValue) obj;
                ConfigValue configValue2 = (ConfigValue) obj2;
                return configValue;
            case 22:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 23:
                // Succeeds only when both sides are null; any non-null argument calls
                // Failure.fail().
                if (obj != null || obj2 != null) {
                    Failure.fail();
                }
                return null;
            case 24:
                // The first non-null value wins; e.g. (null, 5) gives 5 and (3, 5) gives 3.
                return obj == null ? obj2 : obj;
            case 25:
                SemanticsNodeWrapper semanticsNodeWrapper = (SemanticsNodeWrapper) obj;
                SemanticsNodeWrapper semanticsNodeWrapper2 = (SemanticsNodeWrapper) obj2;
                // Orders two nodes by the float semantics property, treating a missing property as
                // 0f. E.g. a missing value against 2.5 compares 0 with 2.5 and returns -1.
                Object obj3 = 0.0f;
                SemanticsConfiguration semanticsConfiguration = semanticsNodeWrapper.config;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.floatKey;
                Object obj4 = semanticsConfiguration.props.get(semanticsPropertyKey);
                if (obj4 == null) {
                    obj4 = obj3;
                }
                float floatValue = ((Number) obj4).floatValue();
                Object obj5 = semanticsNodeWrapper2.config.props.get(semanticsPropertyKey);
                if (obj5 != null) {
                    obj3 = obj5;
                }
                return Float.compare(floatValue, ((Number) obj3).floatValue());
            case 26:
                ListSaverScope listSaverScope8 = (ListSaverScope) obj;
                SheetState sheetState = (SheetState) obj2;
                // Saves the sheet as the anchored-draggable state's current value.
                return sheetState.anchoredDraggable.valueState.getValue();
            case 27:
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                factory.getClass();
                it.getClass();
                // Resolves Retrofit from the injection scope and creates the PalletApi
                // implementation. Case 28 then resolves that PalletApi to build the repository, so
                // both definitions must be present in the scope.
                Object obj6 = factory.get(TypeKey.wrapClass(Retrofit.class), null);
                return ((Retrofit) obj6).create(PalletApi.class);
            case 28:
                Scope factory2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                factory2.getClass();
                it2.getClass();
                Object obj7 = factory2.get(TypeKey.wrapClass(PalletApi.class), null);
                return new PalletRepository((PalletApi) obj7);
            default:
                ListSaverScope listSaverScope9 = (ListSaverScope) obj;
                return ((DismissStateHolder) obj2).getCurrentValue();
        }
    }

    /**
     * Only this constructor keeps its kind argument; the byte parameter just gives it a different
     * signature.
     */
    public SemanticsMergeFunction(int i, byte b) {
        this.kind = i;
    }
}

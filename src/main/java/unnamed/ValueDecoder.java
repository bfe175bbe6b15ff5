/*
 * Picks one conversion per instance by kind. Most kinds turn a plain value, such as an Integer, a
 * Float or a List of these, into a typed value object. A few copy or null-check screen state, and
 * kind 9 passes its input through. List inputs are read by index, and nested entries go to the
 * decoder of a codec held in TypeAdapters; a Boolean.FALSE or null entry there usually means an
 * absent or default value. A null where a value is required throws NullPointerException through
 * getClass() or unboxing. A wrong shape throws ClassCastException or IndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ValueDecoder implements ResultTransform {

    /**
     * Fixed at construction. Values 0 to 28 select their own branch, and any other value,
     * negatives included, falls to the default item-list decoding.
     */
    public final int kind;

    public ValueDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless kind 11 finds a non-null first entry.
        String str = null;
        switch (kind) {
            // Kinds 0 to 2 only null-check an InputField and return Unit.INSTANCE. Any other
            // argument type throws ClassCastException.
            case 0:
                ((InputField) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ((InputField) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((InputField) obj).getClass();
                return Unit.INSTANCE;
            // Kinds 3 to 6 return a copy of a ReturnState made by ReturnState.copy$default. The
            // final number is the mask passed to that method, and it is the only argument that
            // differs between kinds 3, 4 and 5.
            case 3:
                ReturnState returnState = (ReturnState) obj;
                returnState.getClass();
                return ReturnState.copy$default(returnState, null, null, null, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217215);
            case 4:
                ReturnState returnState2 = (ReturnState) obj;
                returnState2.getClass();
                return ReturnState.copy$default(returnState2, null, null, null, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134216447);
            case 5:
                ReturnState returnState3 = (ReturnState) obj;
                returnState3.getClass();
                return ReturnState.copy$default(returnState3, null, null, null, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 33554431);
            case 6:
                ReturnState returnState4 = (ReturnState) obj;
                returnState4.getClass();
                // Besides its own mask, kind 6 passes LoadState2.NONE as the second argument.
                return ReturnState.copy$default(returnState4, null, LoadState2.NONE, null, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217725);
            case 7:
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                return Unit.INSTANCE;
            case 8:
                // Wraps the map without reading it.
                return new MapWrapper((Map) obj);
            case 9:
                // Returns the input unchanged, including null.
                return obj;
            case 10:
                // Expects at least four entries. Each one is decoded with the path-segment codec,
                // and Boolean.FALSE or null leaves that slot null. Example: [FALSE, a, null, b]
                // gives StateSnapshot(null, decode(a), null, decode(b)).
                obj.getClass();
                List list = (List) obj;
                Object obj2 = list.get(0);
                ResultTransform resultTransform = (ResultTransform) TypeAdapters.pathSegmentCodec.decoder;
                Boolean bool = Boolean.FALSE;
                boolean z = true;
                PathSegment pathSegment = null;
                PathSegment segment = Intrinsics2.areEqual(obj2, bool) || obj2 == null ? null : (PathSegment) resultTransform.invoke(obj2);
                Object obj3 = list.get(1);
                PathSegment segment2 = Intrinsics2.areEqual(obj3, bool) || obj3 == null ? null : (PathSegment) resultTransform.invoke(obj3);
                Object obj4 = list.get(2);
                PathSegment segment3 = Intrinsics2.areEqual(obj4, bool) || obj4 == null ? null : (PathSegment) resultTransform.invoke(obj4);
                Object obj5 = list.get(3);
                // The fourth entry uses a flag instead of a ternary but follows the same
                // FALSE-or-null rule.
                if (Intrinsics2.areEqual(obj5, bool) || obj5 == null) {
                    z = false;
                }
                if (z) {
                    pathSegment = (PathSegment) resultTransform.invoke(obj5);
                }
                return new StateSnapshot(segment, segment2, segment3, pathSegment);
            case 11:
                // Entry 1 is an optional bounds list decoded with the bounds-list codec. Entry 0
                // is a required String, and a null name throws at the getClass check.
                obj.getClass();
                List list2 = (List) obj;
                Object obj6 = list2.get(1);
                ResultTransform resultTransform2 = (ResultTransform) TypeAdapters.boundsListCodec.decoder;
                Boolean bool2 = Boolean.FALSE;
                List list4 = Intrinsics2.areEqual(obj6, bool2) || obj6 == null ? null : (List) resultTransform2.invoke(obj6);
                Object obj7 = list2.get(0);
                if (obj7 != null) {
                    str = (String) obj7;
                }
                str.getClass();
                return new Bounds(list4, str);
            case 12:
                obj.getClass();
                return new IndexValue(((Integer) obj).intValue());
            case 13:
                obj.getClass();
                List list5 = (List) obj;
                // Works with any Number subclass in both positions, because floatValue() is called
                // through Number.
                return new FloatPair(((Number) list5.get(0)).floatValue(), ((Number) list5.get(1)).floatValue());
            case 14:
                // Both entries are decoded with the packed-point codec and both are required: a
                // null entry leaves its point null, and getClass throws. Only the long value of
                // each point reaches the PackedRange.
                obj.getClass();
                List list6 = (List) obj;
                Object packedRange = PackedRange.DEFAULT;
                Object obj8 = list6.get(0);
                PackedUnit[] packedUnitArr = PackedPoint.units;
                ResultTransform resultTransform3 = TypeAdapters.packedPointCodec.decoder;
                Boolean bool3 = Boolean.FALSE;
                Intrinsics2.areEqual(obj8, bool3);
                PackedPoint packedPoint = obj8 != null ? (PackedPoint) resultTransform3.invoke(obj8) : null;
                packedPoint.getClass();
                long j2 = packedPoint.value;
                Object obj9 = list6.get(1);
                Intrinsics2.areEqual(obj9, bool3);
                PackedPoint packedPoint2 = obj9 != null ? (PackedPoint) resultTransform3.invoke(obj9) : null;
                packedPoint2.getClass();
                return new PackedRange(j2, packedPoint2.value);
            case 15:
                Object buttonStyle = ButtonStyle.DEFAULT;
                obj.getClass();
                return new ButtonStyle(((Integer) obj).intValue());
            case 16:
                obj.getClass();
                // Casts to Float, so a Double or Integer input throws ClassCastException instead
                // of being converted.
                return new FloatValue(((Float) obj).floatValue());
            case 17:
                obj.getClass();
                List list7 = (List) obj;
                Object obj10 = list7.get(0);
                // Packs the two Integers into one long with ComposerSlots.pack, first entry as the
                // first argument.
                return new LongValue(ComposerSlots.pack(((Integer) obj10).intValue(), ((Integer) list7.get(1)).intValue()));
            case 18:
                // Reads three entries: a color, a duration and a Float. For the color, null leaves
                // colorTokens null so getClass throws, Boolean.FALSE gives
                // ColorTokens.FALLBACK_VALUE, and anything else must be an Integer converted by
                // ColorMath.toColorLong.
                obj.getClass();
                List list8 = (List) obj;
                Object floatLongTriple = FloatLongTriple.DEFAULT;
                Object obj11 = list8.get(0);
                int i = ColorTokens.FALLBACK_INDEX;
                Boolean bool4 = Boolean.FALSE;
                Intrinsics2.areEqual(obj11, bool4);
                ColorTokens colorTokens = null;
                if (obj11 != null) {
                    if (Intrinsics2.areEqual(obj11, bool4)) {
                        long j3 = ColorTokens.FALLBACK_VALUE;
                        colorTokens = new ColorTokens(j3);
                    } else {
                        colorTokens = new ColorTokens(ColorMath.toColorLong((Integer) obj11));
                    }
                }
                colorTokens.getClass();
                long j4 = colorTokens.value;
                // The duration entry is required and decoded with the duration codec; only its
                // long value is kept.
                Object obj12 = list8.get(1);
                ResultTransform resultTransform4 = TypeAdapters.durationCodec.decoder;
                Intrinsics2.areEqual(obj12, bool4);
                Duration2 duration2 = obj12 != null ? (Duration2) resultTransform4.invoke(obj12) : null;
                duration2.getClass();
                long j5 = duration2.value;
                Object obj13 = list8.get(2);
                // The third entry must be a Float and non-null, or the cast or unboxing throws.
                return new FloatLongTriple(((Float) obj13).floatValue(), j4, j5);
            case 19:
                obj.getClass();
                return new CountValue(((Integer) obj).intValue());
            case 20:
                // Entry 0 must be a non-null String. Entry 1 is an optional snapshot decoded with
                // the state-snapshot codec, and the third KeyedSnapshot argument is always null.
                obj.getClass();
                List list9 = (List) obj;
                Object obj14 = list9.get(0);
                String str2 = obj14 != null ? (String) obj14 : null;
                str2.getClass();
                Object obj15 = list9.get(1);
                ResultTransform resultTransform5 = (ResultTransform) TypeAdapters.stateSnapshotCodec.decoder;
                Boolean bool5 = Boolean.FALSE;
                StateSnapshot stateSnapshot = null;
                if (!Intrinsics2.areEqual(obj15, bool5) && obj15 != null) {
                    stateSnapshot = (StateSnapshot) resultTransform5.invoke(obj15);
                }
                return new KeyedSnapshot(str2, stateSnapshot, null);
            case 21:
                obj.getClass();
                return new MaxValue(((Integer) obj).intValue());
            case 22:
                obj.getClass();
                return new DepthValue(((Integer) obj).intValue());
            case 23:
                // Decodes every element with the indexed-range codec into a list presized to the
                // input size. A null or Boolean.FALSE element stays null and makes getClass throw,
                // so one such element aborts the whole list.
                obj.getClass();
                List list10 = (List) obj;
                ArrayList arrayList = new ArrayList(list10.size());
                Iterator it = list10.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ResultTransform resultTransform6 = (ResultTransform) TypeAdapters.indexedRangeCodec.decoder;
                    Boolean bool6 = Boolean.FALSE;
                    IndexedRange indexedRange = null;
                    if (!Intrinsics2.areEqual(next, bool6) && next != null) {
                        indexedRange = (IndexedRange) resultTransform6.invoke(next);
                    }
                    indexedRange.getClass();
                    arrayList.add(indexedRange);
                }
                return arrayList;
            case 24:
                obj.getClass();
                return new TextStyle(((Integer) obj).intValue());
            case 25:
                obj.getClass();
                return new WeightValue(((Integer) obj).intValue());
            case 26:
                // Boolean.FALSE maps to a PackedPoint holding PackedPoint.DEFAULT_VALUE. Any other
                // input is a two-entry list of a Float and a packed unit, both required, which
                // DimenTokens.toDimen combines into one value.
                Boolean bool7 = Boolean.FALSE;
                Object floatValue = Intrinsics2.areEqual(obj, bool7) ? new PackedPoint(PackedPoint.DEFAULT_VALUE) : null;
                if (floatValue == null) {
                    obj.getClass();
                    List list11 = (List) obj;
                    Object obj16 = list11.get(0);
                    // A null first entry throws NullPointerException when floatValue() is called
                    // on it.
                    float floatValue2 = (obj16 != null ? (Float) obj16 : null).floatValue();
                    Object obj17 = list11.get(1);
                    ResultTransform resultTransform7 = TypeAdapters.packedUnitCodec.decoder;
                    Intrinsics2.areEqual(obj17, bool7);
                    PackedUnit packedUnit = obj17 != null ? (PackedUnit) resultTransform7.invoke(obj17) : null;
                    packedUnit.getClass();
                    floatValue = new PackedPoint(DimenTokens.toDimen(floatValue2, packedUnit.value));
                }
                return floatValue;
            case 27:
                // Integer 0 and 1 each map to their own fixed PackedUnit value; every other input
                // yields PackedUnit(0).
                if (Intrinsics2.areEqual(obj, 0)) {
                    return new PackedUnit(8589934592L);
                }
                if (Intrinsics2.areEqual(obj, 1)) {
                    return new PackedUnit(4294967296L);
                }
                return new PackedUnit(0L);
            case 28:
                // Boolean.FALSE yields the NaN-pair constant. Otherwise the input is a two-entry
                // list of Floats, both required, packed into one long.
                Object obj18 = Boolean.FALSE;
                Duration2 duration22;
                if (Intrinsics2.areEqual(obj, obj18)) {
                    // both halves hold the raw bits of Float.NaN
                    duration22 = new Duration2(9205357640488583168L);
                } else {
                    obj.getClass();
                    List list12 = (List) obj;
                    Object obj19 = list12.get(0);
                    float floatValue3 = (obj19 != null ? (Float) obj19 : null).floatValue();
                    Object obj20 = list12.get(1);
                    // The 0xffffffffL mask stops the low int from sign-extending. For 1.0f and
                    // 2.0f the result is 0x3F80000040000000. Without the mask, a negative second
                    // float such as -1.0f (bits 0xBF800000) would fill the high half with ones.
                    float floatValue4 = ((Float) obj20).floatValue();
                    // first float's raw bits in the high half, second float's in the low half
                    duration22 = new Duration2((long) Float.floatToRawIntBits(floatValue3) << 32 | Float.floatToRawIntBits(floatValue4) & 0xffffffffL);
                }
                return duration22;
            default:
                // Used for any kind outside 0 to 28. Decodes each element with the item-value
                // codec under the same rule as kind 23: a null or FALSE element throws. The
                // decoded list is then wrapped in an ItemList.
                obj.getClass();
                List list13 = (List) obj;
                ArrayList arrayList2 = new ArrayList(list13.size());
                Iterator it2 = list13.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    ResultTransform resultTransform8 = (ResultTransform) TypeAdapters.itemValueCodec.decoder;
                    Boolean bool8 = Boolean.FALSE;
                    ItemValue itemValue = null;
                    if (!Intrinsics2.areEqual(next2, bool8) && next2 != null) {
                        itemValue = (ItemValue) resultTransform8.invoke(next2);
                    }
                    itemValue.getClass();
                    arrayList2.add(itemValue);
                }
                return new ItemList(arrayList2);
        }
    }
}

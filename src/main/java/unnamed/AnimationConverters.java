/*
 * Acts as one function object whose behavior is fixed by the integer given at construction. invoke
 * casts its argument to the type that branch expects, so each type must be paired with matching
 * input or a ClassCastException follows. Several branches return a changed copy of a screen state
 * through its static copy method, one updates a task's timer after notifying its listener, and the
 * rest convert in both directions between single floats, packed 64-bit pairs, rectangles and their
 * float-pair or quad forms. Any type below 0 or above 28 falls to the last branch.
 */
package unnamed;

public final class AnimationConverters implements ResultTransform {
    /**
     * Selects the branch of invoke; it never changes after construction, so one instance always
     * performs the same conversion.
     */
    public final int type;

    public AnimationConverters(int i) {
        this.type = i;
    }

    @Override // unnamed.ResultTransform
    public final Object invoke(Object obj) {
        // Only case 19 reads this, as the value a negative rounded y is clamped to.
        int i = 0;
        switch (this.type) {
            case 0:
                TransferState transferState = (TransferState) obj;
                // getClass fails fast with a NullPointerException on null input before copy runs;
                // case 1 makes the same copy call without this check.
                transferState.getClass();
                // Passes LoadState2.NONE in the third position; the two trailing ints go to copy
                // as given and are what set this call apart from those in cases 2 and 3.
                return TransferState.copy(transferState, null, null, LoadState2.NONE, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0d, 0.0d, false, null, -9, 127);
            case 1:
                return TransferState.copy((TransferState) obj, null, null, LoadState2.NONE, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0d, 0.0d, false, null, -9, 127);
            case 2:
                TransferState transferState2 = (TransferState) obj;
                transferState2.getClass();
                return TransferState.copy(transferState2, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0d, 0.0d, false, null, -1, 95);
            case 3:
                TransferState transferState3 = (TransferState) obj;
                transferState3.getClass();
                return TransferState.copy(transferState3, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0d, 0.0d, false, null, -536870913, 127);
            case 4:
                CompletableTask completableTask = (CompletableTask) obj;
                // The time is read before the listener runs so that any change made during the
                // notification can be detected below.
                long j = completableTask.currentTime;
                ChangeObserver changeObserver = completableTask.listener;
                if (changeObserver != null) {
                    changeObserver.observe(completableTask, CoroutineBuilders.ON_UPDATE, completableTask.token);
                }
                long j2 = completableTask.currentTime;
                // When the time moved, a timer whose limit is still ahead of the new time is
                // reset; otherwise its lastTime follows the time and, if it has no next timer, its
                // value is recomputed. With no timer, one is created only for a nonzero time.
                if (j != j2) {
                    TimerState timerState = completableTask.timer;
                    if (timerState != null) {
                        if (timerState.limit > j2) {
                            completableTask.resetTimer();
                        } else {
                            timerState.lastTime = j2;
                            if (timerState.next == null) {
                                // Worked example: if curve.valueAt(0) is 0.25 and currentTime is
                                // 1000, value becomes round(0.75 * 1000) = 750.
                                timerState.value = ColorMath.roundToLong((1.0d - timerState.curve.valueAt(0)) * ((double) completableTask.currentTime));
                            }
                        }
                    } else if (j2 != 0) {
                        completableTask.createTimer();
                    }
                }
                // This branch is run for its effect on the task; the result is the shared unit
                // value.
                return UnitResult.INSTANCE;
            case 5:
                return new FloatValue(((Float) obj).floatValue());
            case 6:
                // Int-to-float conversion loses precision above 2^24, so 16777217 becomes
                // 16777216.0.
                return new FloatValue((float) ((Integer) obj).intValue());
            case 7:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((FloatValue) obj).value);
            case 8:
                return new FloatValue(((DimensionValue) obj).value);
            case 9:
                return new DimensionValue(((FloatValue) obj).value);
            case 10:
                PackedOffset packedOffset = (PackedOffset) obj;
                long j3 = packedOffset.packedValue;
                // The high 32 bits hold x's float bits and the low 32 bits hold y's; the mask
                // keeps only y's half, and the int casts restore each bit pattern before
                // intBitsToFloat.
                return new FloatPair(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
            case 11:
                FloatPair pair = (FloatPair) obj;
                float f = pair.x;
                float f2 = pair.y;
                // Masking y's bits to 32 is required: a negative y has its sign bit set, and
                // without the mask sign extension would fill the high half and overwrite x. Raw
                // bits keep a NaN's exact pattern when case 10 unpacks it.
                return new PackedOffset((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L));
            case 12:
                PackedSize packedSize = (PackedSize) obj;
                long j4 = packedSize.packedValue;
                // Same layout as case 10, with x in the high half and y in the low half.
                return new FloatPair(Float.intBitsToFloat((int) (j4 >> 32)), Float.intBitsToFloat((int) (j4 & 4294967295L)));
            case 13:
                FloatPair pair2 = (FloatPair) obj;
                float f3 = pair2.x;
                float f4 = pair2.y;
                // Inverse of case 12, packed the same way as case 11.
                return new PackedSize((((long) Float.floatToRawIntBits(f3)) << 32) | (((long) Float.floatToRawIntBits(f4)) & 4294967295L));
            case 14:
                Duration2 duration = (Duration2) obj;
                long j5 = duration.packedValue;
                // Same unpacking as cases 10 and 12; case 15 is the inverse.
                return new FloatPair(Float.intBitsToFloat((int) (j5 >> 32)), Float.intBitsToFloat((int) (j5 & 4294967295L)));
            case 15:
                FloatPair pair3 = (FloatPair) obj;
                float f5 = pair3.x;
                float f6 = pair3.y;
                return new Duration2((((long) Float.floatToRawIntBits(f5)) << 32) | (((long) Float.floatToRawIntBits(f6)) & 4294967295L));
            case 16:
                TimeValue timeValue = (TimeValue) obj;
                long j6 = timeValue.packedValue;
                // Here each half is an int, not float bits, widened to float: packed halves 3 and
                // -1 give (3.0, -1.0).
                return new FloatPair((float) ((int) (j6 >> 32)), (float) ((int) (j6 & 4294967295L)));
            case 17:
                FloatPair pair4 = (FloatPair) obj;
                // Each float is rounded to the nearest int before packing, so (2.6, -1.4) packs as
                // (3, -1); Math.round rounds halves up, so -2.5 gives -2.
                return new TimeValue((((long) Math.round(pair4.x)) << 32) | (((long) Math.round(pair4.y)) & 4294967295L));
            case 18:
                SheetDragInfo dragInfo = (SheetDragInfo) obj;
                long j7 = dragInfo.packedValue;
                return new FloatPair((float) ((int) (j7 >> 32)), (float) ((int) (j7 & 4294967295L)));
            case 19:
                FloatPair pair5 = (FloatPair) obj;
                // Both components are rounded and then clamped to at least zero: (-2.3, 4.5)
                // rounds to (-2, 5) and packs as (0, 5).
                int round = Math.round(pair5.x);
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(pair5.y);
                if (round2 >= 0) {
                    i = round2;
                }
                return new SheetDragInfo((((long) i) & 4294967295L) | (((long) round) << 32));
            case 20:
                FloatRect rect = (FloatRect) obj;
                // Field-by-field copy; case 21 is the exact inverse.
                return new FloatQuad(rect.a, rect.b, rect.c, rect.d);
            case 21:
                FloatQuad quad = (FloatQuad) obj;
                return new FloatRect(quad.a, quad.b, quad.c, quad.d);
            case 22:
                // Unwraps to a boxed Float, the inverse of case 5.
                return Float.valueOf(((FloatValue) obj).value);
            case 23:
                WaybillListState waybillListState = (WaybillListState) obj;
                waybillListState.getClass();
                // Puts a fixed user-facing message string into the copy; the two trailing ints go
                // to copy as given.
                return WaybillListState.copy(waybillListState, null, null, 0, 0, null, null, null, null, null, "Please Fill Driver Info.", null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2049, 15);
            case 24:
                WaybillListState waybillListState2 = (WaybillListState) obj;
                waybillListState2.getClass();
                // Differs from the neighboring copies by passing true in one boolean position.
                return WaybillListState.copy(waybillListState2, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, true, null, null, null, null, null, null, false, -134217729, 15);
            case 25:
                WaybillListState waybillListState3 = (WaybillListState) obj;
                waybillListState3.getClass();
                LoadState2 loadState2 = LoadState2.NONE;
                // Cases 25 and 26 make identical calls, both passing LoadState2.NONE.
                return WaybillListState.copy(waybillListState3, null, null, 0, 0, null, null, loadState2, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -257, 15);
            case 26:
                WaybillListState waybillListState4 = (WaybillListState) obj;
                waybillListState4.getClass();
                LoadState2 loadState22 = LoadState2.NONE;
                return WaybillListState.copy(waybillListState4, null, null, 0, 0, null, null, loadState22, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -257, 15);
            case 27:
                WaybillListState waybillListState5 = (WaybillListState) obj;
                waybillListState5.getClass();
                // Cases 27 and 28 differ from each other only in the first trailing int passed to
                // copy.
                return WaybillListState.copy(waybillListState5, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -40961, 15);
            case 28:
                WaybillListState waybillListState6 = (WaybillListState) obj;
                waybillListState6.getClass();
                return WaybillListState.copy(waybillListState6, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -49153, 15);
            default:
                // Reached by every type outside 0 to 28, not just 29.
                WaybillListState waybillListState7 = (WaybillListState) obj;
                waybillListState7.getClass();
                return WaybillListState.copy(waybillListState7, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -1, 3);
        }
    }
}

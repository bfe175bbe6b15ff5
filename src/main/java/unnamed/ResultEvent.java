/*
 * One function object whose invoke does one of many unrelated jobs, chosen by the integer kind
 * fixed at construction. Most kinds cast the argument to a kind-specific type and return either
 * Unit or a copy built from that argument: ComposeContext copies for kinds 0–17, ItemDetailSource
 * copies for 18–21, keyframe setup for 27 and a fallback for corrupt preferences for 26. Every
 * kind not listed in the switch goes to a clipping draw step. An argument of the wrong type for
 * its kind fails the cast with ClassCastException.
 */
package unnamed;

import android.util.Log;

public final class ResultEvent implements ResultTransform {
    /**
     * Branch selector for invoke; any value outside 0–28, including negative values, selects the
     * drawing branch.
     */
    public final int kind;

    /**
     * Always yields kind 23 whatever owner is passed, so invoke with this instance throws whatever
     * RequestBuilder.asThrowable builds from its argument.
     */
    public ResultEvent(final ErrorHandlerOwner owner) {
        this.kind = 23;
    }

    public ResultEvent(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 28: {
                final SemanticsReceiver semantics = (SemanticsReceiver) o;
                SemanticsUpdates.apply(semantics, SemanticsPresets.PRESET);
                return unit;
            }
            case 27: {
                final KeyframesConfig entry = (KeyframesConfig) o;
                // Six-second cycle in which each value 90, 180, 270 and 360 is placed at two times
                // 1200 ms apart, so it holds for 1200 ms and then moves to the next over 300 ms;
                // for example, 90 is held from 300 to 1500 and 180 is reached at 1800.
                entry.durationMillis = 6000;
                // Only this first keyframe is given DEFAULT_EASING; the others are left as at()
                // returns them.
                entry.at(90.0f, 300).easing = Easings.DEFAULT_EASING;
                entry.at(90.0f, 1500);
                entry.at(180.0f, 1800);
                entry.at(180.0f, 3000);
                entry.at(270.0f, 3300);
                entry.at(270.0f, 4500);
                entry.at(360.0f, 4800);
                entry.at(360.0f, 6000);
                return unit;
            }
            case 26: {
                final CorruptionException s = (CorruptionException) o;
                // The corruption is not rethrown: it is logged and a new PreferencesData(true) is
                // returned as the replacement value.
                Log.e("PrefsModule", "settings.preferences_pb is corrupt, resetting to defaults", s);
                return new PreferencesData(true);
            }
            case 25: {
                // Ignores the argument and returns the shared empty list.
                return EmptyList.INSTANCE;
            }
            case 24: {
                final ComposeEventHandler composeEventHandler = (ComposeEventHandler) o;
                // refresh is skipped while the handler is detached from a window, so calls before
                // attachment or after detachment have no effect.
                if (composeEventHandler.isAttachedToWindow()) {
                    composeEventHandler.refresh();
                }
                return unit;
            }
            case 23: {
                throw RequestBuilder.asThrowable(o);
            }
            case 22: {
                // No-op kind: the argument is neither cast nor used.
                return unit;
            }
            // Four kinds share one body and therefore build identical copies, with LoadState2.NONE
            // and the trailing -65.
            case 21:
            case 20:
            case 19:
            case 18: {
                return ItemDetailSource.copy((ItemDetailSource) o, null, null, null, null, null, LoadState2.NONE, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65);
            }
            case 17: {
                // Kinds 0–17 each return ComposeContext.copy of the argument; they differ only in
                // the few arguments given non-default values and in the two trailing ints, which
                // are passed as they stand.
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2097153, 65535);
            }
            case 16: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 63999);
            }
            case 15: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65534);
            }
            case 14: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65527);
            }
            case 13: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -4194305, 65535);
            }
            case 12: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, LoadState2.NONE, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 65535);
            }
            case 11: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -257, 65535);
            }
            case 10: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -131073, 65535);
            }
            case 9: {
                // Kind 9 puts an empty string in the same slot, with the same trailing -1025 and
                // 65535, that kinds 1 and 3–6 use for their validation messages.
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, "", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            case 8: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, true, 0.0, 0, null, false, null, -1, 64511);
            }
            case 7: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, true, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2097153, 65535);
            }
            case 6: {
                // Kinds 6, 5, 4, 3 and 1 all fill the same message slot with the same trailing
                // ints and differ only in the text.
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, "Waste type not selected.", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            case 5: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, "Waste quantity can't be less than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            case 4: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, "Waste quantity can't be greater than the picked quantity", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            case 3: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, "please fill waste quantity", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            case 2: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, true, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65534);
            }
            case 1: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, "Quantity must be more than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            case 0: {
                return ComposeContext.copy((ComposeContext) o, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, true, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65527);
            }
            default: {
                // Saves the canvas, clips away everything above y = 0 while leaving x effectively
                // unbounded (-Float.MAX_VALUE to Float.MAX_VALUE), draws the content and then
                // restores.
                final DrawContentScope scope = (DrawContentScope) o;
                final DrawState drawState = scope.canvasScope.drawState;
                final long size = drawState.getSize();
                drawState.getCanvas().save();
                try {
                    ((DrawState) ((DrawTransform) drawState.transform).owner).getCanvas()
                            .clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    scope.drawContent();
                } finally {
                    RequestBuilder.restoreDrawState(drawState, size);
                }
                return unit;
            }
        }
    }
}

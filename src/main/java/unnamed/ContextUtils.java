package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.loading.models.LoadingListGroupedRow;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.pallet.model.PalletInventoryHistoryRow;
import com.zalvovel.data.pallet.model.PalletInventoryRow;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds only static members; nothing here creates an instance of it.
 */
public abstract class ContextUtils {
    /**
     * Builds an AppNavigator for the given context and registers three navigators on the registry
     * of its NavControllerCore before returning it. Objects.requireNonNull makes a null context
     * fail here with a NullPointerException instead of later inside the navigator.
     */
    public static final AppNavigator createNavController(Context context) {
        AppNavigator navigator = new AppNavigator(Objects.requireNonNull(context));
        NavControllerCore controller = navigator.navController;
        NavigatorRegistry navigators = controller.navigators;
        // The nested-graph navigator receives the registry itself, so it can reach the other
        // navigators added to that registry, including the two added below.
        navigators.addNavigator(new NestedGraphNavigator(navigators));
        // navigators1 is the same controller.navigators registry read a second time, so all three
        // navigators end up in one registry.
        NavigatorRegistry navigators1 = controller.navigators;
        navigators1.addNavigator(new ComposeScreenNavigator());
        navigators1.addNavigator(new DialogScreenNavigator());
        return navigator;
    }

    // Parses "type/subtype" followed by optional "; name=value" parameters.
    public static MediaType parseMediaType(String value) {
        // Forces a NullPointerException for a null input before any pattern matching starts.
        value.getClass();
        // The type/subtype pattern must match at index 0; input that does not start with a type
        // and subtype throws IllegalArgumentException instead of returning null.
        SlotHolder match = MediaType.TYPE_SUBTYPE.matchAt(0, value);
        if (match == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + "\"");
        }
        // The group-value list is created lazily and cached in match.fourth, so the second lookup
        // below reuses the same list instead of building another one.
        GroupValueList groupValues = (GroupValueList) match.fourth;
        if (groupValues == null) {
            groupValues = new GroupValueList(match);
            match.fourth = groupValues;
        }
        String typeGroup = (String) groupValues.get(1);
        // Locale.ROOT keeps lowercasing independent of the device locale, so type and subtype
        // compare the same way on every device.
        Locale locale = Locale.ROOT;
        String type = typeGroup.toLowerCase(locale);
        type.getClass();
        GroupValueList groupValues1 = (GroupValueList) match.fourth;
        if (groupValues1 == null) {
            groupValues1 = new GroupValueList(match);
            match.fourth = groupValues1;
        }
        String subtype = ((String) groupValues1.get(2)).toLowerCase(locale);
        subtype.getClass();
        // Collects parameters as a flat list that alternates name and value. A parameter whose
        // name group is charset and whose token group is utf-8 adds "charset", "utf-8". Names keep
        // their original case; only type and subtype are lowercased.
        ArrayList list = new ArrayList<>();
        int end = match.range().last;
        int start;
        // Each pass resumes one character after the end of the previous match. The loop finishes
        // normally only when start reaches the end of the input; any leftover text that the
        // parameter pattern cannot match breaks out to the error below.
        while (true) {
            start = end + 1;
            if (start >= value.length()) {
                return new MediaType(value, type, subtype, (String[]) list.toArray(new String[0]));
            }
            // The parameter pattern must match exactly at start; a null result means the remaining
            // text is malformed.
            SlotHolder parameter = MediaType.PARAMETER.matchAt(start, value);
            String parameterValue = null;
            if (parameter == null) {
                break;
            }
            MatchGroupSet groups = (MatchGroupSet) parameter.third;
            MatchedGroup nameGroup = groups.group(1);
            String name;
            if (nameGroup != null) {
                name = nameGroup.value;
            } else {
                name = null;
            }
            // A match without a name group only consumes text, for example a separator, so the
            // scan moves past it without adding anything to the list.
            if (name == null) {
                end = parameter.range().last;
                continue;
            }
            MatchedGroup tokenGroup = groups.group(2);
            if (tokenGroup != null) {
                parameterValue = tokenGroup.value;
            }
            // With no token value the quoted group must be present; getClass turns a missing group
            // into a NullPointerException.
            if (parameterValue == null) {
                MatchedGroup quotedGroup = groups.group(3);
                quotedGroup.getClass();
                parameterValue = quotedGroup.value;
            } else if (parameterValue.length() > 0 && UiKit.charEquals(parameterValue.charAt(0), '\'', false)
                    && StringHelpers.endsWithChar(parameterValue, '\'') && parameterValue.length() > 2) {
                parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
            }
            list.add(name);
            list.add(parameterValue);
            end = parameter.range().last;
        }
        // Reached only through the break above; the message includes the unparsed remainder and
        // the whole input.
        MessageErrors.throwIllegalArgument("Parameter is not formatted correctly: \"", value.substring(start), "\" for: \"", value, 34);
        return null;
    }

    /**
     * Converts the Android key code into the key value that ComposeSupport.keyFromCode returns;
     * the event's action and meta state play no part.
     */
    public static final long getKeyEventId(KeyEvent keyEvent) {
        return ComposeSupport.keyFromCode(keyEvent.getKeyCode());
    }

    /**
     * Reads the frame-clock element from the coroutine context; when the context has none it
     * reports an illegal state whose message tells callers to supply one with withContext.
     */
    public static final FrameAwaitContext getMonotonicFrameClock(CoroutineContextValue context) {
        FrameAwaitContext clock = (FrameAwaitContext) context.get(CoroutineParentKey.FRAME_CLOCK);
        if (clock != null) {
            return clock;
        }
        ErrorLog.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Maps KeyEvent actions to small codes: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and
     * any other action, such as ACTION_MULTIPLE (2), gives 0.
     */
    public static final int getKeyActionType(KeyEvent keyEvent) {
        return keyEvent.getAction() != 0 ? (keyEvent.getAction() != 1 ? 0 : 1) : 2;
    }

    /**
     * Routes an uncaught coroutine exception. A WrappedException is unwrapped one level first. The
     * context's exception handler gets the first chance; with no handler, or when the handler
     * itself throws, the exception goes to RouteRunner.reportUncaught.
     */
    public static final void handleCoroutineException(CoroutineContextValue context, Throwable exception) {
        if (exception instanceof WrappedException) {
            exception = ((WrappedException) exception).wrapped;
        }
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(StringKeys.EXCEPTION_HANDLER_KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler throws something else, that failure becomes the cause of a new
            // RuntimeException and the original exception is attached as suppressed, so both reach
            // the report. When the handler rethrows the very same object, it is reported unchanged
            // so it is never wrapped around itself.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                RouteRunner.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            RouteRunner.reportUncaught(context, exception);
            return;
        }
        RouteRunner.reportUncaught(context, exception);
    }

    // Inverts a 4x4 matrix stored in 16 floats; returns false when it is singular.
    public static final boolean invertMatrix4x4(float[] src, float[] dst) {
        // Arrays shorter than 16 elements return false without writing anything. The inverse is
        // built from twelve 2x2 minors, six from the first two rows (b00-b05) and six from the
        // last two (b06-b11), which the determinant and all sixteen cofactors reuse. Example: for
        // the identity, b00 and b11 are 1 and the other minors are 0, so det is 1 and dst receives
        // the identity again.
        if (src.length >= 16 && dst.length >= 16) {
            float m00 = src[0];
            float m01 = src[1];
            float m02 = src[2];
            float m03 = src[3];
            float m10 = src[4];
            float m11 = src[5];
            float m12 = src[6];
            float m13 = src[7];
            float m20 = src[8];
            float m21 = src[9];
            float m22 = src[10];
            float m23 = src[11];
            float m30 = src[12];
            float m31 = src[13];
            float m32 = src[14];
            float m33 = src[15];
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            // Laplace expansion over the minor pairs: det = b00*b11 - b01*b10 + b02*b09 + b03*b08
            // - b04*b07 + b05*b06.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // Only an exact zero counts as singular. A nearly singular matrix still passes and
            // yields very large values. When det is zero, dst is left as it was.
            if (det != 0.0F) {
                // One reciprocal multiplied into each cofactor avoids sixteen separate divisions.
                float invDet = 1.0F / det;
                dst[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                dst[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                dst[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                dst[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                // The negated m10 and m30 are each shared by two cofactor entries below.
                float negM10 = -m10;
                dst[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                dst[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                dst[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                dst[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                dst[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                dst[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                dst[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                dst[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                dst[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                dst[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                dst[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                dst[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            // Returns the same decision as the check above: true exactly when dst was written.
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * API level 26 is Android 8.0; callers use this to choose Oreo-only code paths.
     */
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Starts observing snapshot reads made by block for this node. The observer scope is created
     * lazily and stored in node.observer, so repeated calls reuse one scope object per node. Read
     * changes are reported through the shared SourceHolder.ON_READS_CHANGED callback via the
     * owner's snapshot observer.
     */
    public static final void registerSnapshotObserver(ValueHolderBase node, Action2 block) {
        SourceHolder scope = node.observer;
        if (scope == null) {
            scope = new SourceHolder((ModifierNodeLike) node);
            node.observer = scope;
        }
        ServiceModule snapshotObserver = ((AndroidViewHolder) ComposeUtils2.requireOwnerNode(node)).getSnapshotObserver();
        ReadsChangedHandler onChanged = SourceHolder.ON_READS_CHANGED;
        snapshotObserver.client.observe(scope, onChanged, block);
    }

    /**
     * A ResumableBase value carries an exception and is turned into a failure result from it; any
     * other value is returned as it is.
     */
    public static final Object unwrapResult(Object value) {
        return value instanceof ResumableBase ? ResultHelpers.createFailure(((ResumableBase) value).exception) : value;
    }

    /**
     * Returns a DirectionalOffset remembered across compositions and rebuilt when a watched input
     * changes. It reads the current item state and layout direction from composition locals, and
     * each of those also counts as an input.
     */
    public static final DirectionalOffset rememberDialogState(boolean z, Action2 onDismiss, Composer composer, int changed) {
        CompositionLocalKey itemStateLocal = StateLocals.ITEM_STATE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ItemStateHolder itemState = (ItemStateHolder) composerImpl.consume(itemStateLocal);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(LocalDensityKey.LAYOUT_DIRECTION);
        // Each clause reads one 3-bit parameter slot of changed. For the slot at 0x380, caller
        // bits of 0 give (0 ^ 0x180) = 384 > 256, so the composer compares onDismiss itself;
        // caller bits of 0x100 (256) mean changed without asking; 0x80 and 0x180 give 256 and 0,
        // which count as unchanged. The slots at 0xe and 0x70 follow the same rule with their own
        // shifts.
        boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(onDismiss) || (changed & 0x180) == 256)
                | ((changed & 0xe ^ 6) > 4 && composerImpl.changed(false) || (changed & 6) == 4)
                | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(itemState)
                | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(z) || (changed & 0x30) == 32);
        // The remembered slot is empty on first composition, which forces creation even when
        // nothing is flagged as changed.
        Object value = composerImpl.rememberedValue();
        if (invalid || value == CompositionKeys.EMPTY) {
            value = new DirectionalOffset(onDismiss, layoutDirection, z, itemState);
            composerImpl.updateRememberedValue(value);
        }
        return (DirectionalOffset) value;
    }

    /**
     * Resumes a continuation with the task's current outcome. takeState is read once; if it holds
     * an exception the result is a FailedResult, otherwise the successful value. When undispatched
     * is false the continuation is resumed directly on the current thread; when true, the
     * continuation must be a ThreadLocalDispatchedContinuation and its delegate runs inside its
     * own thread context.
     */
    public static final void dispatchResumeState(ResumeTarget task, Continuation continuation, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new FailedResult(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        if (undispatched) {
            // Fails fast with a NullPointerException before the cast if no continuation was given.
            continuation.getClass();
            ThreadLocalDispatchedContinuation dispatched = (ThreadLocalDispatchedContinuation) continuation;
            Continuation delegate = dispatched.delegate;
            Object stateValue = dispatched.stateValue;
            CoroutineContextValue context = delegate.getContext();
            // Installs the delegate's thread-context elements on this thread and keeps the
            // previous values in oldValue so they can be put back afterwards.
            Object oldValue = BindingKeys.updateThreadContext(context, stateValue);
            UndispatchedCoroutine undispatchedCompletion;
            // UNDEFINED means nothing needs restoring, so no completion is prepared; in that case
            // the restore calls below still run with oldValue.
            if (oldValue != BindingKeys.UNDEFINED) {
                undispatchedCompletion = AppContext.prepareContinuation(delegate, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable resumeException) {
                // On failure the thread context is restored before rethrowing, so the delegate's
                // thread-local values do not stay on the calling thread. A prepared completion may
                // claim the restore itself, in which case checkAndRemoveThreadLocal returns false
                // and the restore is skipped here.
                if (undispatchedCompletion == null || undispatchedCompletion.checkAndRemoveThreadLocal()) {
                    BindingKeys.restoreThreadContext(context, oldValue);
                }
                throw resumeException;
            }
            // Same rule on success: restore here unless the prepared completion still owns the
            // thread-local values.
            if (undispatchedCompletion != null && !undispatchedCompletion.checkAndRemoveThreadLocal()) {
                return;
            }
            BindingKeys.restoreThreadContext(context, oldValue);
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Left-pads with a single zero when the string is shorter than 2: "7" becomes "07", "12" and
     * "123" are unchanged, and "" becomes "0" because only one character is added.
     */
    public static String padTwoDigits(String s) {
        return s.length() < 2 ? '0' + s : s;
    }

    /**
     * Composable confirmation dialog. Bits of defaults select default values: 0x4 accentColor
     * (TextColors.ACCENT), 0x8 inProgress (false), 0x10 confirmText ("Yes") and 0x20 dismissText
     * ("Cancel"). Defaulted slots are marked static in the dirty mask, so they never trigger
     * recomposition. The defaults are applied only when the body executes; the restart callback
     * gets the raw defaults mask, so they are applied again on the next run.
     */
    public static final void showConfirmDialog(Action2 onDismiss, Bounds bounds, long accentColor, boolean inProgress, String confirmText, String dismissText, Action2 onConfirm, Composer composer, int changed, int defaults) {
        // Both callbacks are required; getClass makes a null argument fail immediately.
        onDismiss.getClass();
        onConfirm.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1222070166);
        int dirty;
        // Each parameter owns a 3-bit slot in the mask. When the caller left a slot at 0, the
        // composer is asked and writes 4 (changed) or 2 (unchanged), shifted into that slot, for
        // example 32 or 16 for the slot at 0x30.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(bounds) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 256 : 128;
        }
        int progressDefault = defaults & 8;
        int dirty1;
        if (progressDefault != 0) {
            dirty1 = dirty | 0xc00;
        } else {
            // inProgress is compared whenever it is not defaulted, regardless of what the caller's
            // flags say.
            dirty1 = dirty | (composerImpl.changed(inProgress) ? 2048 : 1024);
        }
        int confirmDefault = defaults & 0x10;
        String confirmLabel;
        if (confirmDefault != 0) {
            dirty1 |= 0x6000;
            confirmLabel = confirmText;
        } else if ((changed & 0x6000) == 0) {
            confirmLabel = confirmText;
            dirty1 |= composerImpl.changed(confirmText) ? 16384 : 8192;
        } else {
            confirmLabel = confirmText;
        }
        int dismissDefault = defaults & 0x20;
        String dismissLabel;
        if (dismissDefault != 0) {
            dirty1 |= 0x30000;
            dismissLabel = dismissText;
        } else if ((0x30000 & changed) == 0) {
            dismissLabel = dismissText;
            dirty1 |= composerImpl.changed(dismissText) ? 131072 : 65536;
        } else {
            dismissLabel = dismissText;
        }
        // The slot at 0x380000 is set to static without a comparison, and onConfirm is compared in
        // the next slot up (0x1c00000).
        int dirty2 = dirty1 | 0x180000 | (composerImpl.changedInstance(onConfirm) ? 8388608 : 4194304);
        // 0x492492 is the unchanged bit of each of the eight slots. The body may be skipped only
        // when every slot reports unchanged and the force bit (bit 0) is clear.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x492493) != 4793490)) {
            if (colorDefault != 0) {
                accentColor = TextColors.ACCENT;
            }
            if (progressDefault != 0) {
                inProgress = false;
            }
            if (confirmDefault != 0) {
                confirmLabel = "Yes";
            }
            if (dismissDefault != 0) {
                dismissLabel = "Cancel";
            }
            // A value of 8388608 (0x800000) in onConfirm's slot means it changed, so its wrapper
            // is rebuilt; otherwise the remembered wrapper is reused.
            int confirmChanged = (0x1c00000 & dirty2) == 8388608 ? 1 : 0;
            Object confirmValue = composerImpl.rememberedValue();
            EmptySentinel empty = CompositionKeys.EMPTY;
            if (confirmChanged != 0 || confirmValue == empty) {
                confirmValue = new ActionLambda(onConfirm, 9);
                composerImpl.updateRememberedValue(confirmValue);
            }
            Action2 confirmAction = (Action2) confirmValue;
            int dismissFlags = dirty2 & 0xe;
            // A slot value of 4 means onDismiss changed, so its wrapper is rebuilt.
            int dismissChanged = dismissFlags == 4 ? 1 : 0;
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissChanged != 0 || dismissValue == empty) {
                dismissValue = new ActionLambda(onDismiss, 10);
                composerImpl.updateRememberedValue(dismissValue);
            }
            // The final int remaps slots to confirmDialog's parameter order. onDismiss stays in
            // slot 0. confirmText moves from 0xe000 down by 9 to 0x70 (the confirm label, second
            // argument). accentColor stays at 0x380. dismissText moves from 0x70000 down by 3 to
            // 0xe000. inProgress moves from 0x1c00 up by 9 to 0x380000. 0xc00000 marks the content
            // lambda's slot as static.
            AlertDialogs.confirmDialog(onDismiss, confirmLabel, accentColor, confirmAction, dismissLabel, (Action2) dismissValue, inProgress,
                    ComposeSupport.composableLambda(-1565792566, new DialogContentLambda(bounds, confirmLabel, dismissLabel, 0), composerImpl), composerImpl,
                    dismissFlags | 0xc00000 | dirty2 >> 9 & 0x70 | dirty2 & 0x380 | dirty2 >> 3 & 0xe000 | dirty2 << 9 & 0x380000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns an update scope, the callback re-invokes this function with
        // the labels, color and progress flag as they stand at that point, together with the
        // original changed and defaults masks.
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ConfirmDialogRestart(onDismiss, bounds, accentColor, inProgress, confirmLabel, dismissLabel, onConfirm, changed, defaults);
        }
    }

    /**
     * Crossfades between states of a transition. currentStates lists the states that are on
     * screen, and contentMap holds one composable per listed state, each animating its own state.
     * While the transition is settled, states for which the remembered predicate holds are pruned.
     * When the target has no content, it replaces the entry with the same key or is appended, and
     * the map is rebuilt. Finally a top-start box emits each listed state under its own key, in
     * list order.
     */
    public static final void renderAnimatedItems(CardTransform transition, Modifier modifier, AnimatedItemsScope animationSpec, ResultTransform contentKey, ComposableBlock content, Composer composer, int changed) {
        CancellableTask source = transition.source;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The contentKey slot is forced to static (0xc00). While composing, the key function is
        // the remembered IDENTITY value; contentKey only reaches the restart callback when the
        // body is skipped.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        ResultTransform keyOf;
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            Object keyValue = composerImpl.rememberedValue();
            EmptySentinel empty = CompositionKeys.EMPTY;
            if (keyValue == empty) {
                keyValue = IdentityKeys.IDENTITY;
                composerImpl.updateRememberedValue(keyValue);
            }
            keyOf = (ResultTransform) keyValue;
            Object statesValue = composerImpl.rememberedValue();
            if (statesValue == empty) {
                // On first composition the list starts with the transition's current state, so the
                // initial content is shown without an animation entry.
                CancellableList created = new CancellableList();
                statesValue = created;
                created.add(source.getCurrent());
                composerImpl.updateRememberedValue(statesValue);
            }
            CancellableList currentStates = (CancellableList) statesValue;
            Object tableValue = composerImpl.rememberedValue();
            if (tableValue == empty) {
                long[] emptyGroup = ScatterSets.EMPTY_GROUP;
                tableValue = new ObjectTable();
                composerImpl.updateRememberedValue(tableValue);
            }
            ObjectTable contentMap = (ObjectTable) tableValue;
            State targetState = transition.selectedState;
            // The source has reached the target, so the transition is settled and stale entries
            // can be dropped.
            if (CollectionsHelper.nullSafeEquals(source.getCurrent(), targetState.getValue())) {
                composerImpl.startReplaceGroup(321145192);
                // A list that already holds only the target needs no pruning and keeps its map.
                if (currentStates.size() == 1 && CollectionsHelper.nullSafeEquals(currentStates.get(0), targetState.getValue())) {
                    composerImpl.startReplaceGroup(321469824);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(321279546);
                    // The predicate captures the transition and is rebuilt when the transition's
                    // slot reports a change (4).
                    int transitionChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                    Object staleValue = composerImpl.rememberedValue();
                    if (transitionChanged != 0 || staleValue == empty) {
                        staleValue = new ItemSelectionLambda(3, transition);
                        composerImpl.updateRememberedValue(staleValue);
                    }
                    ResultTransform isStale = (ResultTransform) staleValue;
                    isStale.getClass();
                    // Compacts in place: entries for which the predicate returns false are shifted
                    // forward in order, and kept counts them. Example: [A, B, C] with the
                    // predicate true only for A becomes [B, C, C] with kept = 2, and the trim
                    // below removes index 2.
                    int lastIndex = currentStates.size() - 1;
                    int kept;
                    if (lastIndex >= 0) {
                        int index = 0;
                        kept = 0;
                        while (true) {
                            Object item = currentStates.get(index);
                            if (!(Boolean) isStale.invoke(item)) {
                                if (kept != index) {
                                    currentStates.set(kept, item);
                                }
                                kept++;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    } else {
                        kept = 0;
                    }
                    // Removes from the end down to kept, so the indices still to be removed stay
                    // valid during removal.
                    if (kept < currentStates.size()) {
                        int index = currentStates.size() - 1;
                        if (kept <= index) {
                            while (true) {
                                currentStates.remove(index);
                                if (index == kept) {
                                    break;
                                }
                                index--;
                            }
                        }
                    }
                    // Cleared so no content remains for pruned states; the readiness check below
                    // decides whether the map is rebuilt.
                    contentMap.clear();
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(321475776);
                composerImpl.endGroup(false);
            }
            if (!contentMap.isReady(targetState.getValue())) {
                composerImpl.startReplaceGroup(321536443);
                // Linear search for the first listed state whose key equals the target's key;
                // matchIndex ends at -1 when none matches.
                ListIterator iterator = currentStates.listIterator();
                int matchIndex = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    if (CollectionsHelper.nullSafeEquals(keyOf.invoke(stateIterator.next()), keyOf.invoke(targetState.getValue()))) {
                        break;
                    }
                    matchIndex++;
                }
                // A state with a matching key is replaced in place and keeps its position. A new
                // key is appended, so it is emitted last in the box and drawn above the older
                // entries.
                if (matchIndex == -1) {
                    currentStates.add(targetState.getValue());
                } else {
                    currentStates.set(matchIndex, targetState.getValue());
                }
                // Rebuilt from scratch so every listed state, including the new target, gets a
                // content lambda capturing the transition, animation spec, state and content.
                contentMap.clear();
                int size = currentStates.size();
                for (int index = 0; index < size; index++) {
                    Object stateKey = currentStates.get(index);
                    contentMap.write(stateKey, ComposeSupport.composableLambda(-934471669, new CrossfadeItemLambda(transition, animationSpec, stateKey, content), composerImpl));
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(322279296);
                composerImpl.endGroup(false);
            }
            // Emits the box layout node: created when inserting, otherwise reused, then given its
            // measure policy, composition locals, key hash and resolved modifier.
            BoxPolicy measurePolicy = BoxPolicies.boxMeasurePolicy(StringKeys.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalScopeMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ModifierMaterializer.resolveModifier(composerImpl, modifier);
            ThemeHolder.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(RouteSpec.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, StringKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, StringKeys.SET_COMPOSITION_LOCALS, localMap);
            NodeUpdater.setKeyHash(composerImpl, keyHash);
            NodeUpdater.finishUpdate(composerImpl);
            NodeUpdater.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
            composerImpl.startReplaceGroup(-1312707512);
            int size = currentStates.size();
            for (int index = 0; index < size; index++) {
                Object stateKey = currentStates.get(index);
                // Keyed groups keep each state's composition tied to its key when entries are
                // replaced or removed, instead of to its list position.
                composerImpl.startKeyed(1171574969, keyOf.invoke(stateKey));
                TwoArgFunction itemContent = (TwoArgFunction) contentMap.read(stateKey);
                // A listed state without map content emits an empty group, so the group structure
                // stays the same.
                if (itemContent == null) {
                    composerImpl.startReplaceGroup(1959122128);
                } else {
                    composerImpl.startReplaceGroup(1171576145);
                    itemContent.invoke(composerImpl, 0);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            // true closes the node group opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            keyOf = contentKey;
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new CrossfadeRestart(transition, modifier, animationSpec, keyOf, content, changed);
        }
    }

    /**
     * Boolean variant of the crossfade. The modifier and label slots are marked static (0x30 and
     * 0xc00) and are not compared. While composing, the default modifier and the label "Crossfade"
     * are used instead of the arguments; the arguments are kept only for the restart callback when
     * the body is skipped.
     */
    public static final void animateBooleanCrossfade(Boolean targetState, Modifier modifier, AnimatedItemsScope animationSpec, String label, ComposableBlock content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-513216493);
        int dirty = changed | (composerImpl.changed(targetState) ? 4 : 2) | 0x30 | (composerImpl.changedInstance(animationSpec) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        String usedLabel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty & 0xe passes targetState's flags to the transition, and 0x30 marks the label
            // as static.
            CardTransform transition = AnimationDefaults.createTransition(targetState, "Crossfade", composerImpl, dirty & 0xe | 0x30);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // 0xe3f0 keeps the modifier and animationSpec slots (0x3f0) and the content slot
            // (0xe000), and drops slot 0, because renderAnimatedItems takes the transition rather
            // than the boolean there.
            renderAnimatedItems(transition, defaultModifier, animationSpec, null, content, composerImpl, dirty & 0xe3f0);
            usedModifier = defaultModifier;
            usedLabel = "Crossfade";
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedLabel = label;
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new CrossfadeBooleanRestart(targetState, usedModifier, animationSpec, usedLabel, content, changed);
        }
    }

    /**
     * Root navigation host. When no defaults are supplied it builds a remembered NavigationTheme
     * (centered alignment, a default animations holder, an empty override map), the default
     * dependencies and a remembered manual-calls value. It then registers the graph for the
     * controller through provideNavigationScope, remembers a builder lambda and calls navHost. The
     * start route is start's base route, and the four transitions come from the theme's animations
     * holder.
     */
    public static final void NavigationHost(RootNavGraph navGraph, Modifier modifier, RouteProvider start, NavigationTheme engine, AppNavigator navController, SuspendFunction3 dependencies, ResultTransform manualComposableCalls, Composer composer, int changed) {
        // A null graph fails here before any composition work starts.
        navGraph.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1361746613);
        // Only navGraph, start and navController are compared; the other slots are filled with
        // fixed static or unchanged bits.
        int dirty = changed | (composerImpl.changed(navGraph) ? 4 : 2) | 0x30 | (composerImpl.changed(start) ? 256 : 128) | 0x400
                | (composerImpl.changedInstance(navController) ? 16384 : 8192) | 0x1b0000;
        Modifier usedModifier;
        NavigationTheme usedEngine;
        SuspendFunction3 usedDependencies;
        ResultTransform usedCalls;
        // 599186 is 0x92492, the unchanged bit of each slot in 0x92493; the whole body is skipped
        // only then, and only while the composer is skipping.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedEngine = engine;
            usedDependencies = dependencies;
            usedCalls = manualComposableCalls;
        } else {
            composerImpl.startDefaults();
            EmptySentinel empty = CompositionKeys.EMPTY;
            int dirty1;
            // With the low bit of changed set and defaults still valid, the caller's values are
            // kept and the default-building code is skipped.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0x1c00;
                usedModifier = modifier;
                usedEngine = engine;
                usedDependencies = dependencies;
                usedCalls = manualComposableCalls;
            } else {
                composerImpl.startReplaceGroup(784706149);
                AlignmentSpec defaultAlignment = StringKeys.CENTER;
                SlotHolder defaultAnimations = new SlotHolder(null, null, 31);
                composerImpl.startReplaceGroup(-522614138);
                Object engineValue = composerImpl.rememberedValue();
                if (engineValue == empty) {
                    engineValue = new NavigationTheme(defaultAlignment, defaultAnimations, EmptyMaps.EMPTY);
                    composerImpl.updateRememberedValue(engineValue);
                }
                usedEngine = (NavigationTheme) engineValue;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                // Clears the theme slot (0x1c00), because its value was produced here rather than
                // passed in.
                dirty1 = dirty & ~0x1c00;
                usedDependencies = NavDefaults.DEPENDENCIES;
                composerImpl.startReplaceGroup(-1354600890);
                Object callsValue = composerImpl.rememberedValue();
                if (callsValue == empty) {
                    callsValue = new NavLambda(14);
                    composerImpl.updateRememberedValue(callsValue);
                }
                usedCalls = (ResultTransform) callsValue;
                composerImpl.endGroup(false);
                usedModifier = ModifierCompanion.INSTANCE;
            }
            composerImpl.endDefaults();
            int graphFlags = dirty1 & 0xe;
            // dirty1 >> 9 & 0x70 moves navController's flags from 0xe000 into slot 1, which
            // matches provideNavigationScope's second parameter.
            provideNavigationScope(navGraph, navController, composerImpl, dirty1 >> 9 & 0x70 | graphFlags);
            composerImpl.startReplaceGroup(-1354593484);
            // The builder lambda captures the theme, graph, controller, dependencies and manual
            // calls. It is rebuilt when the graph is flagged as changed (4) or the theme or
            // controller instance differs; changes to dependencies or manual calls alone do not
            // rebuild it.
            boolean invalid = graphFlags == 4 | composerImpl.changedInstance(usedEngine) | composerImpl.changedInstance(navController);
            Object builderValue = composerImpl.rememberedValue();
            if (invalid || builderValue == empty) {
                ScreenLambda3 builderLambda = new ScreenLambda3(usedEngine, navGraph, navController, usedDependencies, usedCalls, 2);
                composerImpl.updateRememberedValue(builderLambda);
                builderValue = builderLambda;
            }
            ResultTransform builder = (ResultTransform) builderValue;
            composerImpl.endGroup(false);
            // Moves navController's flags to 0x1c00 and keeps start's at 0x380; the shift by 9
            // below then places navController's flags in slot 0, which is navHost's first
            // parameter.
            int hostFlags = dirty1 >> 3 & 0x1c00 | (dirty1 & 0x380 | 6);
            usedEngine.getClass();
            usedModifier.getClass();
            start.getClass();
            navController.getClass();
            builder.getClass();
            composerImpl.startReplaceGroup(-1936353168);
            // The animations holder stores the enter, exit, pop-enter and pop-exit specs in its
            // first through fourth fields, and each is wrapped before it reaches navHost.
            SlotHolder animations = usedEngine.animations;
            String baseRoute = start.getBaseRoute();
            AlignmentSpec contentAlignment = usedEngine.contentAlignment;
            EnterTransitionSpec enter = (EnterTransitionSpec) animations.first;
            FunctionHolder enterTransition = new FunctionHolder(24, enter);
            ExitTransitionSpec exit = (ExitTransitionSpec) animations.second;
            FunctionHolder exitTransition = new FunctionHolder(23, exit);
            EnterTransitionSpec popEnter = (EnterTransitionSpec) animations.third;
            FunctionHolder popEnterTransition = new FunctionHolder(24, popEnter);
            ExitTransitionSpec popExit = (ExitTransitionSpec) animations.fourth;
            ComposeSupport.navHost(navController, baseRoute, usedModifier, contentAlignment, "root", enterTransition, exitTransition, popEnterTransition,
                    new FunctionHolder(23, popExit), builder, composerImpl, hostFlags >> 9 & 0xe | 0x180, 0);
            composerImpl.endGroup(false);
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new NavHostRestart(navGraph, usedModifier, start, usedEngine, navController, usedDependencies, usedCalls, changed);
        }
    }

    /**
     * Records navGraph for navController in the static NavigationRegistry.registry, then runs a
     * disposable effect keyed on the controller. The registry entry is created only when the
     * controller has none, so a later call with the same controller but another graph leaves the
     * stored holder unchanged.
     */
    public static final void provideNavigationScope(RootNavGraph navGraph, AppNavigator navController, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2010441357);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 0x8 of changed picks a comparison by instance instead of by equality for
            // navGraph.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(navGraph) : composerImpl.changedInstance(navGraph)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 18 means both slots report unchanged and the force bit is clear; only then, and only
        // while the composer is skipping, is the body skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(navController) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LinkedHashMap registryMap = NavigationRegistry.registry;
            navController.getClass();
            Map registry = NavigationRegistry.registry;
            if (!registry.containsKey(navController)) {
                TypeHolder graphs = new TypeHolder();
                graphs.add(navGraph);
                registry.put(navController, graphs);
            }
            composerImpl.startReplaceGroup(-291382256);
            boolean controllerChanged = composerImpl.changedInstance(navController);
            Object effectValue = composerImpl.rememberedValue();
            // The effect lambda captures the controller, so a new controller instance rebuilds it;
            // the disposable effect restarts when its key, the controller, changes.
            if (controllerChanged || effectValue == CompositionKeys.EMPTY) {
                effectValue = new FunctionHolder(25, navController);
                composerImpl.updateRememberedValue(effectValue);
            }
            ResultTransform effect = (ResultTransform) effectValue;
            composerImpl.endGroup(false);
            Effects.disposableEffect(navController, effect, composerImpl);
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ScreenLambda2(changed, 27, navGraph, navController);
        }
    }

    /**
     * Creates an empty bitmap in sRGB. On API 26 and later, creation goes through a
     * color-space-aware helper. On older versions Bitmap.createBitmap is used without display
     * metrics and the bitmap is marked as having alpha; config is computed up front but used only
     * on that older path.
     */
    public static BitmapWrapper createEmptyBitmap(int width, int height, int configId) {
        ColorSpaceRgb srgb = NamedColorSpaces.SRGB;
        Bitmap.Config config = ApiCompat.intToBitmapConfig(configId);
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = ApiCompat.createBitmapWithColorSpace(width, height, configId, srgb);
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, config);
            bitmap.setHasAlpha(true);
        }
        return new BitmapWrapper(bitmap);
    }

    /**
     * Pairs the name with a DescriptorValue wrapping kind.
     */
    public static final NamedDescriptor wrapNamedValue(String name, DescriptorKind kind) {
        return new NamedDescriptor(name, new DescriptorValue(kind));
    }

    /**
     * Wraps content with a saveable state holder. It reads the registry from
     * SaveableLocals.REGISTRY and remembers a SaveableContentHolder through rememberSaveable,
     * restoring it with the registry and state holder. It then provides that holder under the same
     * local, so content and its children see the holder instead of the outer registry.
     */
    public static final void provideSimpleContent(ComposableBlock content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-709502251);
        // With a single parameter only bits 0-1 matter; 2 means content is unchanged and the force
        // bit is clear.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            ProvidableLocal registryLocal = SaveableLocals.REGISTRY;
            ValueSaver registry = (ValueSaver) composerImpl.consume(registryLocal);
            inputs[0] = registry;
            BindingProvider stateHolder = SaveableHelpers.rememberStateHolder(composerImpl);
            ClearAction save = new ClearAction(24);
            DispatchLambda2 restore = new DispatchLambda2(2, registry, stateHolder);
            SaverPair saver = new SaverPair(20, save, restore);
            // The initializer captures the registry and state holder, so it is rebuilt when either
            // instance changes.
            boolean invalid = composerImpl.changedInstance(registry) | composerImpl.changedInstance(stateHolder);
            Object initValue = composerImpl.rememberedValue();
            if (invalid || initValue == CompositionKeys.EMPTY) {
                initValue = new DeferredAction(9, registry, stateHolder);
                composerImpl.updateRememberedValue(initValue);
            }
            SaveableContentHolder holder = (SaveableContentHolder) MathUtils.rememberSaveable(inputs, saver, (Action2) initValue, composerImpl, 0);
            AppContext.provideLocals(registryLocal.provides(holder),
                    ComposeSupport.composableLambda(-412824043, new IndexedComposeLambda(0, content, holder), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new BlockRestartLambda(content, changed, 2);
        }
    }

    /**
     * Renders the loading-list screen from state and sends user actions through onEvent. Each
     * callback wraps onEvent under its own id and is rebuilt when onEvent's slot reports a change
     * (32). A launched effect keyed on Unit runs once per entry into the composition. The sort
     * sheet is shown while showSort is set, and the confirm dialog while pendingConfirmation is
     * not null.
     */
    public static final void LoadingItemContent(PurchaseOrderListState state, ResultTransform onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-693958833);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // The defaults section has no defaulted parameters, so it only skips its group on the
            // restart path.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object scopeValue = composerImpl.rememberedValue();
            EmptySentinel empty = CompositionKeys.EMPTY;
            // The screen scope comes from the remembered slot when it has one; on first
            // composition it is created by RequestBuilder.createDefault.
            EventHandler3 screenScope = (EventHandler3) (scopeValue == empty ? RequestBuilder.createDefault(composerImpl) : scopeValue);
            KeySource listState = MeasurementMode.rememberListState(0, composerImpl, 0, 3);
            Object derivedValue = composerImpl.rememberedValue();
            // The derived state reads listState and is created once, since listState is itself
            // remembered.
            if (derivedValue == empty) {
                derivedValue = StateFactory.createState(new CollectionsHelper2(listState, 13));
                composerImpl.updateRememberedValue(derivedValue);
            }
            ValueProvider2 scrolledState = (ValueProvider2) derivedValue;
            Object effectValue = composerImpl.rememberedValue();
            if (effectValue == empty) {
                effectValue = new ApiLambda(screenScope, null, 5);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composerImpl, (TwoArgFunction) effectValue, UnitValue.INSTANCE);
            ColorValue loadState = state.loadState;
            String title = state.title;
            // 32 in onEvent's slot means the callback changed, which rebuilds every wrapper that
            // captures it.
            int eventFlags = dirty & 0x70;
            int backChanged = eventFlags == 32 ? 1 : 0;
            Object backValue = composerImpl.rememberedValue();
            if (backChanged != 0 || backValue == empty) {
                backValue = new ActionCallback(onEvent, 20);
                composerImpl.updateRememberedValue(backValue);
            }
            Action2 onBack = (Action2) backValue;
            String searchText = state.searchText;
            int searchChanged = eventFlags == 32 ? 1 : 0;
            Object searchValue = composerImpl.rememberedValue();
            if (searchChanged != 0 || searchValue == empty) {
                searchValue = new ActionCallback(onEvent, 21);
                composerImpl.updateRememberedValue(searchValue);
            }
            Action2 onSearch = (Action2) searchValue;
            int refreshChanged = eventFlags == 32 ? 1 : 0;
            Object refreshValue = composerImpl.rememberedValue();
            if (refreshChanged != 0 || refreshValue == empty) {
                refreshValue = new ActionCallback(onEvent, 22);
                composerImpl.updateRememberedValue(refreshValue);
            }
            CollectionsHelper.listScreen(null, loadState, title, onBack, searchText, onSearch, false, (Action2) refreshValue, null, false, 0.0F, false,
                    ComposeSupport.composableLambda(1625336311, new ScreenLambda(scrolledState, state, onEvent, screenScope, listState, 8), composerImpl), composerImpl, 0, 384, 3905);
            if (state.showSort) {
                composerImpl.startReplaceGroup(-2047098637);
                int closeChanged = eventFlags == 32 ? 1 : 0;
                Object closeValue = composerImpl.rememberedValue();
                if (closeChanged != 0 || closeValue == empty) {
                    closeValue = new ActionCallback(onEvent, 23);
                    composerImpl.updateRememberedValue(closeValue);
                }
                Action2 onCloseSort = (Action2) closeValue;
                List sortOptions = state.sortOptions;
                SortOption selectedSort = state.selectedSort;
                int selectChanged = eventFlags == 32 ? 1 : 0;
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged != 0 || selectValue == empty) {
                    selectValue = new EventMapper(onEvent, 9);
                    composerImpl.updateRememberedValue(selectValue);
                }
                ShippingScreensKt.sortSheet(onCloseSort, sortOptions, selectedSort, (ResultTransform) selectValue, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2046760365);
                composerImpl.endGroup(false);
            }
            if (state.pendingConfirmation != null) {
                composerImpl.startReplaceGroup(-2046701093);
                boolean confirming = state.confirming;
                long accentColor = TextColors.ACCENT;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged != 0 || dismissValue == empty) {
                    dismissValue = new ActionCallback(onEvent, 16);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 onDismiss = (Action2) dismissValue;
                // The confirm action captures both onEvent and state, so it is rebuilt when either
                // one changes.
                boolean invalid = eventFlags == 32 | composerImpl.changedInstance(state);
                Object confirmValue = composerImpl.rememberedValue();
                if (invalid || confirmValue == empty) {
                    confirmValue = new DeferredAction(10, onEvent, state);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                TextComposable.confirmDialog(onDismiss, "Confirm Loading", "Are you sure to confirm this loading?", accentColor, confirming, (Action2) confirmValue, composerImpl, 3504, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2046303053);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new IndexedComposeLambda(changed, 1, state, onEvent);
        }
    }

    /**
     * Swipeable card that calls onConfirm through a swipe state. The state is kept with
     * rememberSaveable; its saver restores it with the current density, the confirm wrapper and
     * the positional threshold, and a new state starts in DragValue.Settled. A launched effect
     * keyed on the swipe state's current value restarts whenever that value changes.
     */
    public static final void PalletConfirmCard(PalletConfirmRow row, Action2 onConfirm, Composer composer, int changed) {
        onConfirm.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1538916669);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 32 in onConfirm's slot rebuilds the wrapper that the swipe state uses to decide on
            // value changes.
            int confirmChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object confirmValue = composerImpl.rememberedValue();
            EmptySentinel empty = CompositionKeys.EMPTY;
            if (confirmChanged != 0 || confirmValue == empty) {
                confirmValue = new SwipeConfirmLambda(onConfirm, 2);
                composerImpl.updateRememberedValue(confirmValue);
            }
            ResultTransform confirmValueChange = (ResultTransform) confirmValue;
            Object thresholdValue = composerImpl.rememberedValue();
            if (thresholdValue == empty) {
                thresholdValue = new ResultSupplier(14);
                composerImpl.updateRememberedValue(thresholdValue);
            }
            ResultTransform positionalThreshold = (ResultTransform) thresholdValue;
            DensityValue density = (DensityValue) composerImpl.consume(LocalDensityKey.DENSITY);
            Object[] inputs = new Object[0];
            SwipeSaveLambda save = new SwipeSaveLambda(0);
            SwipeRestoreLambda restore = new SwipeRestoreLambda(density, confirmValueChange, positionalThreshold, 1);
            SaverPair saver = new SaverPair(20, save, restore);
            // The initial-state factory is rebuilt when density or the confirm wrapper changes,
            // because both are captured in it.
            boolean invalid = composerImpl.changed(2) | composerImpl.changed(density) | composerImpl.changed(confirmValueChange);
            Object initValue = composerImpl.rememberedValue();
            if (invalid || initValue == empty) {
                SwipeStateFactory factory = new SwipeStateFactory(DragValue.Settled, density, confirmValueChange, positionalThreshold, 9);
                composerImpl.updateRememberedValue(factory);
                initValue = factory;
            }
            SwipeState swipeState = (SwipeState) MathUtils.rememberSaveable(inputs, saver, (Action2) initValue, composerImpl, 0);
            DragValue currentValue = swipeState.getCurrentValue();
            boolean stateChanged = composerImpl.changedInstance(swipeState);
            Object effectValue = composerImpl.rememberedValue();
            if (stateChanged || effectValue == empty) {
                effectValue = new ProgressLambda(swipeState, null, 15);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composerImpl, (TwoArgFunction) effectValue, currentValue);
            SwipeableCardLayout.swipeBox(swipeState, AnimationDefaults.SWIPE_BACKGROUND, null, false, false, false, null,
                    ComposeSupport.composableLambda(-2112141025, new WindowCopy(7, row), composerImpl), composerImpl, 12607544, 108);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new PalletConfirmLambda(changed, 3, row, onConfirm);
        }
    }

    /**
     * Resolves a PalletConfirmViewModel through the view-model store and Koin, passing parameters
     * built from row. It launches the view model's side-effect collector with navigator and
     * renders LoadingItemContent with the model's state and its setEvent reference. Without a
     * ViewModelStoreOwner it reports an illegal state and returns.
     */
    public static final void LoadingListRow(CycleCountLoader navigator, LoadingListGroupedRow row, PalletConfirmViewModel viewModel, Composer composer, int changed) {
        row.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(135612475);
        // 0x80 marks viewModel's slot as unchanged without a comparison; the mask 0x93 with 146
        // then checks navigator, row and the force bit.
        int dirty = changed | (composerImpl.changed(navigator) ? 4 : 2) | (composerImpl.changed(row) ? 32 : 16) | 0x80;
        boolean matched = true;
        BaseViewModel model;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            EmptySentinel empty = CompositionKeys.EMPTY;
            int dirty1;
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears viewModel's slot, because on this path the model is taken from the
                // argument rather than compared.
                dirty1 = dirty & ~0x380;
                model = viewModel;
            } else {
                // The parameters lambda captures row and is rebuilt when row's slot reports a
                // change (32), so the resolved view model receives the current row.
                int rowChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object parametersValue = composerImpl.rememberedValue();
                if (rowChanged != 0 || parametersValue == empty) {
                    parametersValue = new PopupActionHandler(23, row);
                    composerImpl.updateRememberedValue(parametersValue);
                }
                Action2 parameters = (Action2) parametersValue;
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composerImpl);
                if (owner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = DimenTokens.defaultExtras(owner, composerImpl);
                KoinScope koinScope = KoinGlobalsKt.rememberKoinScope(composerImpl);
                ResolvedViewModel resolved = AppContext.resolveViewModel(TypeKey.wrapClass(PalletConfirmViewModel.class), owner.getViewModelStore(), null, extras, koinScope, parameters);
                composerImpl.endGroup(false);
                model = (PalletConfirmViewModel) resolved;
                dirty1 = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            PurchaseOrderListState state = (PurchaseOrderListState) model.getState();
            boolean modelChanged = composerImpl.changedInstance(model);
            Object eventValue = composerImpl.rememberedValue();
            // The setEvent reference is bound to the model instance and is rebuilt when the model
            // changes.
            if (modelChanged || eventValue == empty) {
                eventValue = new SetEventReference(1, model, PalletConfirmViewModel.class, "setEvent", "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0,
                        18);
                composerImpl.updateRememberedValue(eventValue);
            }
            CallbackRef setEvent = (CallbackRef) eventValue;
            // The effect is rebuilt when the model instance changes or navigator's slot reports a
            // change (4); matched is always true, so the second operand depends only on that slot
            // check.
            boolean invalid = composerImpl.changedInstance(model) | ((dirty1 & 0xe) != 4 ? false : matched);
            Object effectValue = composerImpl.rememberedValue();
            if (invalid || effectValue == empty) {
                effectValue = new StreamWriteTask(model, navigator, null, 11);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composerImpl, (TwoArgFunction) effectValue, "side_effect_key");
            LoadingItemContent(state, (ResultTransform) setEvent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            model = viewModel;
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new LambdaHolder(navigator, row, model, changed, 16);
        }
    }

    /**
     * Emits a custom node that holds a remembered ViewStateHolder and composes content with that
     * holder. The holder and node factory are created once per composition slot. The node
     * initializer runs only when the node is first inserted, while the holder is set on the node
     * each time the body runs.
     */
    public static final void provideContentWithHolder(ComposableBlock content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(441837433);
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object holderValue = composerImpl.rememberedValue();
            EmptySentinel empty = CompositionKeys.EMPTY;
            if (holderValue == empty) {
                holderValue = new ViewStateHolder();
                composerImpl.updateRememberedValue(holderValue);
            }
            ViewStateHolder holder = (ViewStateHolder) holderValue;
            Object factoryValue = composerImpl.rememberedValue();
            if (factoryValue == empty) {
                factoryValue = new ConfigInitializer(6);
                composerImpl.updateRememberedValue(factoryValue);
            }
            Action2 factory = (Action2) factoryValue;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeInitializer initializer = new NodeInitializer(9);
            if (composerImpl.inserting) {
                // Applied only on insertion, so reusing an existing node does not initialize it
                // again.
                composerImpl.apply(new IndexedLambda(28, initializer), UnitValue.INSTANCE);
            }
            NodeUpdater.set(composerImpl, new ClearAction(27), holder);
            content.invoke(holder, composerImpl, Integer.valueOf(48));
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new BlockRestartLambda(content, changed, 3);
        }
    }

    /**
     * Icon inside a clipped, optionally bordered and clickable box. Bits of defaults select
     * default values: 0x1 modifier, 0x4 bordered (true), 0x8 background (ColorTokens.SURFACE),
     * 0x10 tint (ColorTokens.OUTLINE), 0x20 enabled (true), 0x40 padding (5 mdp on every side),
     * 0x80 iconSize (24 mdp), 0x100 shape (4 mdp rounded) and 0x200 onClick (null). iconRes has no
     * default. The modifier chain clips to the shape, fills the background, adds a 1 mdp tint
     * border when bordered, makes the box clickable when onClick is not null, then applies the
     * padding.
     */
    public static final void IconBox(Modifier modifier, int iconRes, boolean bordered, long background, long tint, boolean enabled, PaddingSpec padding, float iconSize, CornerShape shape, Action2 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2056774515);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : (composerImpl.changed(modifier) ? 4 : 2) | changed) | (composerImpl.changed(iconRes) ? 32 : 16);
        int borderedDefault = defaults & 4;
        if (borderedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(bordered) ? 256 : 128;
        }
        int backgroundDefault = defaults & 8;
        if (backgroundDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(background) ? 2048 : 1024;
        }
        int tintDefault = defaults & 0x10;
        if (tintDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(tint) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        int paddingFlags;
        // padding, iconSize and shape are compared whenever they are not defaulted, without
        // reading the caller's flags for those slots.
        if ((defaults & 0x40) == 0 && composerImpl.changed(padding)) {
            paddingFlags = 1048576;
        } else {
            paddingFlags = 524288;
        }
        int dirty1 = dirty | paddingFlags | ((defaults & 0x80) == 0 && composerImpl.changed(iconSize) ? 8388608 : 4194304)
                | ((defaults & 0x100) == 0 && composerImpl.changed(shape) ? 67108864 : 33554432);
        int clickDefault = defaults & 0x200;
        if (clickDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onClick) ? 536870912 : 268435456;
        }
        CornerShape usedShape;
        PaddingSpec usedPadding;
        Modifier usedModifier;
        Action2 usedOnClick;
        // 306783378 is 0x12492492, the unchanged bit of each of the ten slots; the body may be
        // skipped only when all of them are set and the force bit is clear.
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378)) {
            composerImpl.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Defaulted padding, iconSize and shape are recomputed here, so their slots
                    // (0x380000, 0x1c00000 and 0xe000000) are cleared rather than left claiming a
                    // comparison result.
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                usedModifier = modifier;
                usedPadding = padding;
                usedOnClick = onClick;
                dirty1 = (defaults & 0x100) != 0 ? dirty1 & 0xf1ffffff : dirty1;
                usedShape = shape;
            } else {
                usedModifier = modifierDefault != 0 ? companion : modifier;
                if (borderedDefault != 0) {
                    bordered = true;
                }
                if (backgroundDefault != 0) {
                    background = ColorTokens.SURFACE;
                }
                if (tintDefault != 0) {
                    tint = ColorTokens.OUTLINE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    float mdp = ExtensionsKt.getMdp(5, composerImpl, 6);
                    usedPadding = new ScrollConfig(mdp, mdp, mdp, mdp);
                    dirty1 &= ~0x380000;
                } else {
                    usedPadding = padding;
                }
                if ((defaults & 0x80) != 0) {
                    iconSize = ExtensionsKt.getMdp(24, composerImpl, 6);
                    dirty1 &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    usedShape = RoundedShapes.rounded(ExtensionsKt.getMdp(4, composerImpl, 6));
                    dirty1 &= 0xf1ffffff;
                } else {
                    usedShape = shape;
                }
                // A defaulted onClick becomes null, so the clickable modifier below is left out
                // entirely.
                usedOnClick = clickDefault != 0 ? null : onClick;
            }
            composerImpl.endDefaults();
            Modifier backgroundModifier = CollectionsHelper.background(AlignmentKeys.clip(usedModifier, usedShape), background, AlignmentKeys.RECTANGLE);
            Modifier borderModifier;
            if (bordered) {
                composerImpl.startReplaceGroup(875368397);
                borderModifier = AlignmentKeys.border(companion, ExtensionsKt.getMdp(1, composerImpl, 6), tint, usedShape);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(875369787);
                composerImpl.endGroup(false);
                borderModifier = companion;
            }
            Modifier withBorder = backgroundModifier.then(borderModifier);
            Modifier clickModifier;
            if (usedOnClick != null) {
                composerImpl.startReplaceGroup(875372793);
                // 536870912 (0x20000000) in onClick's slot means it changed, which rebuilds the
                // click wrapper.
                int clickChanged = (dirty1 & 0x70000000) == 536870912 ? 1 : 0;
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged != 0 || clickValue == CompositionKeys.EMPTY) {
                    clickValue = new DispatchLambda(usedOnClick, 6);
                    composerImpl.updateRememberedValue(clickValue);
                }
                clickModifier = BindingKeys.clickable(companion, enabled, (Action2) clickValue, 14);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(875375547);
                composerImpl.endGroup(false);
                clickModifier = companion;
            }
            Modifier contentModifier = CollectionsHelper.padding(withBorder.then(clickModifier), usedPadding);
            BoxPolicy measurePolicy = BoxPolicies.boxMeasurePolicy(StringKeys.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalScopeMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ModifierMaterializer.resolveModifier(composerImpl, contentModifier);
            ThemeHolder.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(RouteSpec.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, StringKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, StringKeys.SET_COMPOSITION_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, StringKeys.SET_COMPOSITE_KEY_HASH, keyHashValue);
            NodeUpdater.finishUpdate(composerImpl);
            NodeUpdater.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
            // dirty1 >> 3 moves iconRes's flags from 0x70 to slot 0 for loadPainter, and tint's
            // flags from 0xe000 to 0x1c00, matching tint's position in iconPainter's parameter
            // list.
            int shifted = dirty1 >> 3;
            ButtonComposable.iconPainter(AppContext.loadPainter(iconRes, composerImpl, shifted & 0xe), "", Sizing.size(companion, iconSize), tint, composerImpl, shifted & 0x1c00 | 0x38);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedShape = shape;
            usedOnClick = onClick;
            usedPadding = padding;
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ProgressLambda2(usedModifier, iconRes, bordered, background, tint, enabled, usedPadding, iconSize, usedShape, usedOnClick, changed, defaults);
        }
    }

    /**
     * Vector-icon counterpart of IconBox with fixed sizing. Only modifier (0x1), enabled (0x20)
     * and onClick (0x40) have defaults: the modifier companion, true and null. The modifier is
     * decorated through RequestBuilder.withDefaults, then gets a background, a 1 mdp border with 4
     * mdp rounded corners when bordered, a clickable when onClick is not null, and 5 mdp padding;
     * the icon is 24 mdp.
     */
    public static final void CardSurface(Modifier modifier, ComposeSurfaceShape icon, boolean bordered, long background, long tint, boolean enabled, Action2 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-79665472);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        int dirty1 = dirty | (composerImpl.changed(icon) ? 32 : 16);
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        int clickDefault = defaults & 0x40;
        int dirty2;
        Action2 usedOnClick;
        if (clickDefault != 0) {
            dirty2 = dirty1 | 0x180000;
            usedOnClick = onClick;
        } else {
            usedOnClick = onClick;
            dirty2 = dirty1 | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        }
        // 599186 is 0x92492, the unchanged bit of each of the seven slots tested.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (clickDefault != 0) {
                usedOnClick = null;
            }
            Modifier backgroundModifier = CollectionsHelper.background(RequestBuilder.withDefaults(4, composerImpl, 6, usedModifier), background, AlignmentKeys.RECTANGLE);
            Modifier borderModifier;
            if (bordered) {
                composerImpl.startReplaceGroup(750905262);
                borderModifier = AlignmentKeys.border(companion, ExtensionsKt.getMdp(1, composerImpl, 6), tint, RoundedShapes.rounded(ExtensionsKt.getMdp(4, composerImpl, 6)));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(750907272);
                composerImpl.endGroup(false);
                borderModifier = companion;
            }
            Modifier withBorder = backgroundModifier.then(borderModifier);
            Modifier clickModifier;
            if (usedOnClick != null) {
                composerImpl.startReplaceGroup(750910278);
                // 1048576 (0x100000) in onClick's slot means it changed, which rebuilds the click
                // wrapper.
                int clickChanged = (0x380000 & dirty2) == 1048576 ? 1 : 0;
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged != 0 || clickValue == CompositionKeys.EMPTY) {
                    clickValue = new DispatchLambda(usedOnClick, 5);
                    composerImpl.updateRememberedValue(clickValue);
                }
                clickModifier = BindingKeys.clickable(companion, enabled, (Action2) clickValue, 14);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(750913032);
                composerImpl.endGroup(false);
                clickModifier = companion;
            }
            Modifier contentModifier = CollectionsHelper.padAll(withBorder.then(clickModifier), ExtensionsKt.getMdp(5, composerImpl, 6));
            BoxPolicy measurePolicy = BoxPolicies.boxMeasurePolicy(StringKeys.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalScopeMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ModifierMaterializer.resolveModifier(composerImpl, contentModifier);
            ThemeHolder.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(RouteSpec.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, StringKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, StringKeys.SET_COMPOSITION_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, StringKeys.SET_COMPOSITE_KEY_HASH, keyHashValue);
            NodeUpdater.finishUpdate(composerImpl);
            NodeUpdater.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
            // dirty2 >> 3 & 0xe moves icon's flags from slot 1 into slot 0, which is iconVector's
            // first parameter.
            ButtonComposable.iconVector(icon, "", Sizing.size(companion, ExtensionsKt.getMdp(24, composerImpl, 6)), tint, composerImpl, dirty2 >> 3 & 0xe | 0xc30, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new CardSurfaceLambda(usedModifier, icon, bordered, background, tint, enabled, usedOnClick, changed, defaults);
        }
    }

    /**
     * Renders the pallet-inventory-history list from state, passing the item count to the list
     * screen and user actions to onEvent. Like LoadingItemContent, it has a Unit-keyed launched
     * effect, which here captures both the screen scope and onEvent, and it shows the sort sheet
     * while showSort is set. There is no search field and no confirm dialog.
     */
    public static final void InventoryCard(PalletInventoryHistoryState state, ResultTransform onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(274519211);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        int changedFlag = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object scopeValue = composerImpl.rememberedValue();
            EmptySentinel empty = CompositionKeys.EMPTY;
            EventHandler3 screenScope = (EventHandler3) (scopeValue == empty ? RequestBuilder.createDefault(composerImpl) : scopeValue);
            KeySource listState = MeasurementMode.rememberListState(0, composerImpl, 0, 3);
            Object derivedValue = composerImpl.rememberedValue();
            if (derivedValue == empty) {
                derivedValue = StateFactory.createState(new CollectionsHelper2(listState, 25));
                composerImpl.updateRememberedValue(derivedValue);
            }
            ValueProvider2 scrolledState = (ValueProvider2) derivedValue;
            int eventFlags = dirty & 0x70;
            // The effect is rebuilt when onEvent changes (slot value 32), but since it is keyed on
            // Unit it is started only once per entry into the composition.
            int effectChanged = eventFlags == 32 ? 1 : 0;
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged != 0 || effectValue == empty) {
                effectValue = new ScreenLambda4(screenScope, onEvent, null, 18);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composerImpl, (TwoArgFunction) effectValue, UnitValue.INSTANCE);
            ColorValue loadState = state.loadState;
            String title = state.title;
            int backChanged = eventFlags == 32 ? 1 : 0;
            Object backValue = composerImpl.rememberedValue();
            if (backChanged != 0 || backValue == empty) {
                backValue = new ScopedFlowLambda(onEvent, 16);
                composerImpl.updateRememberedValue(backValue);
            }
            Action2 onBack = (Action2) backValue;
            int refreshChanged = eventFlags == 32 ? 1 : 0;
            Object refreshValue = composerImpl.rememberedValue();
            if (refreshChanged != 0 || refreshValue == empty) {
                refreshValue = new ScopedFlowLambda(onEvent, 17);
                composerImpl.updateRememberedValue(refreshValue);
            }
            CollectionsHelper.listScreen(null, loadState, title, onBack, null, null, false, (Action2) refreshValue, state.items.size(), false, 0.0F, false,
                    ComposeSupport.composableLambda(-124528893, new ScreenLambda(scrolledState, state, onEvent, screenScope, listState, 20), composerImpl), composerImpl, 0, 384, 3697);
            if (state.showSort) {
                composerImpl.startReplaceGroup(587044997);
                int closeChanged = eventFlags == 32 ? 1 : 0;
                Object closeValue = composerImpl.rememberedValue();
                if (closeChanged != 0 || closeValue == empty) {
                    closeValue = new ScopedFlowLambda(onEvent, 18);
                    composerImpl.updateRememberedValue(closeValue);
                }
                Action2 onCloseSort = (Action2) closeValue;
                List sortOptions = state.sortOptions;
                SortOption selectedSort = state.selectedSort;
                // changedFlag is always 1, so this yields 1 exactly when onEvent's slot reports a
                // change.
                int selectChanged = eventFlags != 32 ? 0 : changedFlag;
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged != 0 || selectValue == empty) {
                    selectValue = new ComposeLambdaRef(onEvent, 11);
                    composerImpl.updateRememberedValue(selectValue);
                }
                ShippingScreensKt.sortSheet(onCloseSort, sortOptions, selectedSort, (ResultTransform) selectValue, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(587400567);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new IndexedComposeLambda(changed, 18, state, onEvent);
        }
    }

    /**
     * Builds a detail card for one history row. The six text sections use "" for missing values.
     * The two quantities go through removeZeroDecimal, which trims a zero fraction before display.
     */
    public static final void PalletHistoryCard(PalletInventoryHistoryRow row, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2116850431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The click handler captures nothing from row and is created only once per composition
            // slot.
            Object clickValue = composerImpl.rememberedValue();
            if (clickValue == CompositionKeys.EMPTY) {
                clickValue = new SizeHelperLambda(1);
                composerImpl.updateRememberedValue(clickValue);
            }
            Action2 onClick = (Action2) clickValue;
            String operationName;
            SectionInfo operationNameInfo = new SectionInfo("Operation Name", (operationName = row.getOperationName()) == null ? "" : operationName,
                    R.drawable.notes, null, false, 504);
            String operationDateStr;
            SectionInfo operationDateInfo = new SectionInfo("Operation Date",
                    (operationDateStr = row.getOperationDateStr()) == null ? "" : operationDateStr,
                    R.drawable.calendar_add, null, false, 248);
            String shippingNumber;
            SectionInfo shippingNumberInfo = new SectionInfo("Shipping Number",
                    (shippingNumber = row.getShippingNumber()) == null ? "" : shippingNumber,
                    R.drawable.vuesax_outline_3d_cube_scan, null, false, 504);
            String referenceNumber;
            SectionInfo referenceNumberInfo = new SectionInfo("Reference Number",
                    (referenceNumber = row.getReferenceNumber()) == null ? "" : referenceNumber, R.drawable.hashtag,
                    null, false, 504);
            String podInvoiceNumber;
            SectionInfo podInvoiceNumberInfo = new SectionInfo("POD Invoice Number",
                    (podInvoiceNumber = row.getPODInvoiceNumber()) == null ? "" : podInvoiceNumber, R.drawable.hashtag,
                    null, false, 504);
            String sealedNumber;
            SectionInfo sealedNumberInfo = new SectionInfo("Sealed Number", (sealedNumber = row.getSealedNumber()) == null ? "" : sealedNumber,
                    R.drawable.notes, null, false, 504);
            Double quantityInStart = row.getQuantityInStart();
            String quantityInStartText;
            // A null quantity, or a null from the formatter, shows as an empty string instead of
            // failing.
            if (quantityInStart == null || (quantityInStartText = ExtensionsKt.removeZeroDecimal(quantityInStart)) == null) {
                quantityInStartText = "";
            }
            Double quantityInEnd = row.getQuantityInEnd();
            String quantityInEndText;
            if (quantityInEnd == null || (quantityInEndText = ExtensionsKt.removeZeroDecimal(quantityInEnd)) == null) {
                quantityInEndText = "";
            }
            UiKit.detailCard(null, onClick, null, operationNameInfo, operationDateInfo, shippingNumberInfo, referenceNumberInfo, podInvoiceNumberInfo, sealedNumberInfo, null, null, null, false, null, quantityInStartText, null, false, "Qty In Start",
                    null, quantityInEndText, null, false, "Qty In End", false, null, ComposeSupport.composableLambda(108169101, new IndexedLambda(13, row), composerImpl), null, 0L,
                    null, null, false, false, null, composerImpl, 48, 100663296, 12607488, 0, 1995144709, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new PalletHistoryLambda(changed, 4, row);
        }
    }

    /**
     * Same flow as LoadingListRow for the inventory history screen: it resolves a RetryTask view
     * model with parameters built from row, starts its side-effect collector with navigator, and
     * renders InventoryCard with the model's state and setEvent.
     */
    public static final void PalletInventoryCard(CycleCountLoader navigator, PalletInventoryRow row, RetryTask viewModel, Composer composer, int changed) {
        row.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1328009286);
        int dirty = changed | (composerImpl.changed(navigator) ? 4 : 2) | (composerImpl.changed(row) ? 32 : 16) | 0x80;
        boolean matched = true;
        BaseViewModel model;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            EmptySentinel empty = CompositionKeys.EMPTY;
            int dirty1;
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0x380;
                model = viewModel;
            } else {
                int rowChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object parametersValue = composerImpl.rememberedValue();
                if (rowChanged != 0 || parametersValue == empty) {
                    // The parameters lambda captures row and is rebuilt when row's slot reports a
                    // change (32).
                    parametersValue = new PxLambda(5, row);
                    composerImpl.updateRememberedValue(parametersValue);
                }
                Action2 parameters = (Action2) parametersValue;
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composerImpl);
                if (owner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = DimenTokens.defaultExtras(owner, composerImpl);
                KoinScope koinScope = KoinGlobalsKt.rememberKoinScope(composerImpl);
                ResolvedViewModel resolved = AppContext.resolveViewModel(TypeKey.wrapClass(RetryTask.class), owner.getViewModelStore(), null, extras, koinScope, parameters);
                composerImpl.endGroup(false);
                model = (RetryTask) resolved;
                dirty1 = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            PalletInventoryHistoryState state = (PalletInventoryHistoryState) model.getState();
            boolean modelChanged = composerImpl.changedInstance(model);
            Object eventValue = composerImpl.rememberedValue();
            if (modelChanged || eventValue == empty) {
                eventValue = new DispatchingFunction(1, model, RetryTask.class, "setEvent", "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V",
                        0, 4);
                composerImpl.updateRememberedValue(eventValue);
            }
            CallbackRef setEvent = (CallbackRef) eventValue;
            // The collector effect is rebuilt when the model instance changes or navigator's slot
            // reports a change (4).
            boolean invalid = composerImpl.changedInstance(model) | ((dirty1 & 0xe) != 4 ? false : matched);
            Object effectValue = composerImpl.rememberedValue();
            if (invalid || effectValue == empty) {
                effectValue = new CollectorLambda(model, navigator, null, 6);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composerImpl, (TwoArgFunction) effectValue, "side_effect_key");
            InventoryCard(state, (ResultTransform) setEvent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            model = viewModel;
        }
        ScopedUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new ViewCallback(navigator, row, model, changed, 0);
        }
    }

    /**
     * Adds the graph's destinations and nested graphs to builder. Default and runtime styles
     * register a plain route unless manualCalls already has an entry for the base route. A
     * PaneStyle destination registers with enter, exit and pop transitions taken from the style.
     * The dialog style and a conflicting manual call report a conflict and end the whole method,
     * including the nested-graph pass. Any other style throws IllegalStateException.
     */
    public static final void registerNavDestinations(ItemHolder builder, NavigationTheme engine, RootNavGraph navGraph, AppNavigator navController, SuspendFunction3 dependencies, RouteTable manualCalls) {
        for (RouteDestination destination : (Collection<RouteDestination>) navGraph.destinationsByRoute.values()) {
            engine.getClass();
            destination.getClass();
            navController.getClass();
            dependencies.getClass();
            RouteStyle style = destination.getStyle();
            style.getClass();
            boolean isDefaultStyle = style.equals(StringKeys.DEFAULT_STYLE);
            // No destination registered here gets deep links; each one receives the same empty
            // list.
            EmptyLists deepLinks = EmptyLists.INSTANCE;
            if (!isDefaultStyle && !style.equals(StringKeys.RUNTIME_STYLE)) {
                if (style instanceof PaneStyle) {
                    String route = destination.getRoute();
                    List arguments = destination.getArguments();
                    PaneStyle paneStyle = (PaneStyle) style;
                    NavLambda enterTransition = new NavLambda(paneStyle, 10);
                    NavLambda exitTransition = new NavLambda(paneStyle, 11);
                    NavLambda popEnterTransition = new NavLambda(paneStyle, 12);
                    NavLambda popExitTransition = new NavLambda(paneStyle, 13);
                    // The invoker receives manualCalls, so a pane destination's content can still
                    // be supplied through a manual call at run time.
                    RouteInvoker invoker = new RouteInvoker(manualCalls, destination, navController, dependencies);
                    RouteRunner.registerRoute(builder, route, arguments, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, new ComposableBlock(653356208, invoker, true));
                    continue;
                }
                if (!style.equals(StringKeys.DIALOG_STYLE)) {
                    throw new IllegalStateException(("Unknown DestinationStyle " + style
                            + ". If you're trying to use a destination with BottomSheet style, use rememberAnimatedNavHostEngine and pass that engine to DestinationsNavHost!")
                            .toString());
                }
                NavErrors.reportConflict();
                return;
            }
            String baseRoute = destination.getBaseRoute();
            baseRoute.getClass();
            // A manual call for this base route conflicts with the route generated here, so the
            // conflict is reported and registration stops.
            if (manualCalls.routes.get(baseRoute) == null) {
                String route = destination.getRoute();
                List arguments = destination.getArguments();
                RouteLambda routeContent = new RouteLambda(destination, navController, dependencies, 1);
                RouteRunner.registerRoute(builder, route, arguments, deepLinks, null, null, null, null, new ComposableBlock(248047208, routeContent, true));
                continue;
            }
            NavErrors.reportConflict();
            return;
        }
        for (RootNavGraph nestedGraph : (List<RootNavGraph>) navGraph.nestedNavGraphs) {
            engine.getClass();
            nestedGraph.getClass();
            // A nested graph that the theme overrides is reported as a conflict, and the loop ends
            // there, so later nested graphs are not added.
            if (engine.nestedGraphOverrides.get(nestedGraph) != null) {
                NavErrors.reportConflict();
                break;
            }
            String route = nestedGraph.startDestination.getRoute();
            // The nested builder starts at the nested graph's start route and shares the parent's
            // provider; once its destinations are registered recursively, the built graph is added
            // to the parent builder as one destination.
            ItemHolder nestedBuilder = new ItemHolder(builder.provider, route, "root");
            registerNavDestinations(nestedBuilder, engine, nestedGraph, navController, dependencies, manualCalls);
            BuiltNavGraph graph = nestedBuilder.build();
            builder.destinations.add(graph);
        }
    }

    /**
     * Adds a buffer to a flow. Negative capacities are accepted only as -1 (CONFLATED) and -2
     * (BUFFERED); anything else below zero is reported as an illegal argument. -1 becomes capacity
     * 0 with DROP_OLDEST, so only the newest value is kept, while every other accepted capacity
     * suspends the producer when the buffer is full.
     */
    public static FlowLoader withBuffer(FlowLoader flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            ErrorLog.illegalArgument(AlertContentKt.format(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        OverflowPolicy overflow;
        if (capacity == -1) {
            capacity = 0;
            overflow = OverflowPolicy.DROP_OLDEST;
        } else {
            overflow = OverflowPolicy.SUSPEND;
        }
        boolean fusible = flow instanceof FlowMarker;
        CoroutineEmpty context = CoroutineEmpty.INSTANCE;
        // A flow that supports fusion merges the buffer into its own operator instead of being
        // wrapped; other flows get a BufferedFlow in an empty context.
        if (fusible) {
            return ((FlowMarker) flow).fuse(context, capacity, overflow);
        }
        return new BufferedFlow(flow, context, capacity, overflow);
    }

    // Writes a selection trie of byte strings into the buffer as ints; negative values point at child nodes.
    public static void writeTrie(long nodeOffset, Buffer node, int byteOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // An empty range, or a string shorter than byteOffset, fails the requirement.
        if (fromIndex < toIndex) {
            for (int index = fromIndex; index < toIndex; index++) {
                if (((Digest) byteStrings.get(index)).size() < byteOffset) {
                    ErrorLog.failedRequirement("Failed requirement.");
                    return;
                }
            }
            Digest from = (Digest) byteStrings.get(fromIndex);
            Digest to = (Digest) byteStrings.get(toIndex - 1);
            int prefixIndex;
            // A string that ends exactly at byteOffset becomes the node's prefix index and is
            // removed from the range; it is expected to be the first string, as it is when the
            // input is sorted.
            if (byteOffset == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (Digest) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // Strings that differ at this byte need a select node; when the first and last agree,
            // a scan node is written below.
            if (from.getByte(byteOffset) != to.getByte(byteOffset)) {
                int choiceCount = 1;
                // Counts distinct bytes at this offset by comparing neighbours, which is correct
                // only when equal bytes are adjacent, as in sorted input.
                for (int index = fromIndex + 1; index < toIndex; index++) {
                    if (((Digest) byteStrings.get(index - 1)).getByte(byteOffset) != ((Digest) byteStrings.get(index)).getByte(byteOffset)) {
                        choiceCount++;
                    }
                }
                // Children start after this node's header (2 ints), its choiceCount bytes and its
                // choiceCount slots; node.size is in bytes, hence the division by 4.
                long childNodesOffset = node.size / 4L + nodeOffset + 2L + choiceCount * 2;
                node.writeInt(choiceCount);
                node.writeInt(prefixIndex);
                for (int index = fromIndex; index < toIndex; index++) {
                    byte rangeByte = ((Digest) byteStrings.get(index)).getByte(byteOffset);
                    if (index == fromIndex || rangeByte != ((Digest) byteStrings.get(index - 1)).getByte(byteOffset)) {
                        // Bytes are written unsigned (0-255) so the stored choices keep the sort
                        // order of the input.
                        node.writeInt(rangeByte & 0xff);
                    }
                }
                Buffer childNodes = new Buffer();
                int rangeEnd;
                // Walks runs of strings sharing the same byte; rangeEnd stops at the first string
                // with a different byte or at toIndex.
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((Digest) byteStrings.get(fromIndex)).getByte(byteOffset);
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((Digest) byteStrings.get(rangeEnd)).getByte(byteOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of one string that ends right after this byte stores its index
                    // directly. Any other run gets a child node, referenced by a negated offset so
                    // it cannot be confused with a non-negative index.
                    if (rangeStart == rangeEnd && byteOffset + 1 == ((Digest) byteStrings.get(fromIndex)).size()) {
                        node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        node.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        writeTrie(childNodesOffset, childNodes, byteOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    }
                }
                node.writeAll(childNodes);
                return;
            }
            int min = Math.min(from.size(), to.size());
            int scanCount = 0;
            // Counts the bytes shared by the first and last strings from byteOffset onward. In the
            // example, "ab" and "ac" share one byte, so the node is -1, -1, 97 followed by one
            // slot.
            for (int index = byteOffset; index < min && from.getByte(index) == to.getByte(index); index++) {
                scanCount++;
            }
            // Children follow the 2-int header, scanCount bytes and one slot. In the example, 0 +
            // 0 + 2 + 1 + 1 = 4, so the slot is -4.
            long childNodesOffset = node.size / 4L + nodeOffset + 2L + scanCount + 1L;
            node.writeInt(-scanCount);
            node.writeInt(prefixIndex);
            int scanEnd = byteOffset + scanCount;
            for (; byteOffset < scanEnd; byteOffset++) {
                node.writeInt(from.getByte(byteOffset) & 0xff);
            }
            // A single remaining string must end exactly where the scan ends; otherwise the check
            // fails.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((Digest) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                ErrorLog.illegalState("Check failed.");
                return;
            }
            Buffer childNodes = new Buffer();
            // The child buffer is still empty here, so this slot points at childNodesOffset
            // itself, and the recursive call continues from scanEnd.
            node.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            writeTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            node.writeAll(childNodes);
            return;
        }
        ErrorLog.failedRequirement("Failed requirement.");
    }

    /**
     * Position of an alignment line within node. A value already in the node's measure result is
     * returned as it is. Otherwise the child is asked for the line; if the child has it, a
     * placement pass runs with shallowPlacing and placingForAlignment set, the flags are restored,
     * and the child's offset is added. Integer.MIN_VALUE means the line is not available.
     */
    public static final int calculateAlignmentLine(PlaceableNode node, AlignmentLine line) {
        PlaceableNode child = node.getChild();
        if (child == null) {
            Preconditions.illegalState("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.getMeasureResult().getAlignmentLines().containsKey(line)) {
            Integer position = (Integer) node.getMeasureResult().getAlignmentLines().get(line);
            if (position != null) {
                return position;
            }
        } else {
            int position = child.get(line);
            if (position != Integer.MIN_VALUE) {
                boolean shallowPlacing = node.shallowPlacing;
                boolean placingForAlignment = node.placingForAlignment;
                // The flags are saved first and put back after replace, so the alignment pass
                // leaves the node's placing state as it was.
                child.shallowPlacing = true;
                node.placingForAlignment = true;
                node.replace();
                child.shallowPlacing = shallowPlacing;
                node.placingForAlignment = placingForAlignment;
                // The child's position packs x into the high 32 bits and y into the low 32 bits. A
                // horizontal line adds y and a vertical line adds x; for a child at (10, 20) with
                // the line at 5, a horizontal line yields 25.
                return position + (int) (line instanceof HorizontalAlignmentLine ? child.getPosition() & 0xffffffffL : child.getPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Ratio that maps the source size onto the destination. Ordinal 0 takes the larger axis ratio
     * (the source fills the destination) and ordinal 1 the smaller (the source fits inside it).
     * Example: 100x50 into 200x200 gives 2.0 and 4.0, so 4.0 to fill and 2.0 to fit. A zero source
     * dimension gives an infinite or NaN ratio through double division.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scale) {
        double widthPercent = ((double) dstWidth) / ((double) srcWidth);
        double heightPercent = ((double) dstHeight) / ((double) srcHeight);
        switch (scale.ordinal()) {
            case 0: {
                return Math.max(widthPercent, heightPercent);
            }
            case 1: {
                return Math.min(widthPercent, heightPercent);
            }
            default: {
                Logger.reportUnknown();
                return 0.0;
            }
        }
    }

    /**
     * Converts a drawable into a bitmap with the requested config at the scaled size. A
     * BitmapDrawable's own bitmap is returned when its config matches and either inexact sizes are
     * allowed or the scale factor is exactly 1.0. Otherwise the drawable is drawn into a new
     * bitmap sized from its intrinsic dimensions, with 512 used when a dimension is not positive.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size2 size, ScaleType scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or hardware config is treated as ARGB_8888, the same substitution made for
            // the new bitmap below.
            if (bitmap.getConfig() == (config != null && !ApiCompat.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Size2 original = Size2.ORIGINAL;
                if (computeScaleFactor(width, height, CollectionsHelper.nullSafeEquals(size, original) ? bitmap.getWidth() : OffsetClamper.toPx(size.width, scale),
                        CollectionsHelper.nullSafeEquals(size, original) ? bitmap.getHeight() : OffsetClamper.toPx(size.height, scale), scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable mutated = drawable.mutate();
        Bitmap.Config defaultConfig = OffsetClamper.DEFAULT_CONFIG;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }
        Bitmap widthBitmap;
        int width;
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            width = widthBitmap.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        int height = 512;
        // Drawables with no intrinsic size, such as a ColorDrawable that reports -1, fall back to
        // 512 on that axis.
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        }
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        } else {
            intrinsicHeight = mutated.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        Size2 original = Size2.ORIGINAL;
        // Size2.ORIGINAL keeps the intrinsic size, giving a factor of 1.0. Example: a 512x512
        // fallback fit into 256x128 takes min(0.5, 0.25) = 0.25, which produces a 128x128 bitmap.
        double scaleFactor = computeScaleFactor(width, height, CollectionsHelper.nullSafeEquals(size, original) ? width : OffsetClamper.toPx(size.width, scale),
                CollectionsHelper.nullSafeEquals(size, original) ? height : OffsetClamper.toPx(size.height, scale), scale);
        int targetWidth = ColorMath.roundToInt(width * scaleFactor);
        int targetHeight = ColorMath.roundToInt(scaleFactor * height);
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, config == null || ApiCompat.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        // The current bounds are saved because drawing requires bounds matching the new bitmap;
        // they are restored afterwards so the drawable keeps its previous layout.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, targetWidth, targetHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    /**
     * int[] is widened into a new long[]; a long[] is returned as the same array, not a copy; any
     * other type, including null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; ++index) {
                longs[index] = (long) ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Returns a Handler for looper. From API 28 it comes from HandlerFactory. Earlier versions
     * reflectively call the hidden Handler(Looper, Callback, boolean) constructor with a null
     * callback and true. If that constructor cannot be found or invoked, it logs a warning and
     * returns a plain Handler(looper) built without that flag.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.create(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are rethrown as they are when unchecked,
            // and wrapped in a RuntimeException otherwise.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Builds a FontLoader from a builder holding the application context and from the current
     * screen layout. The layout is read only on API 31 and later and is 0 below that.
     */
    public static final FontLoader createLoaderFactory(Context context) {
        ComponentBuilder builder = new ComponentBuilder();
        builder.context = context.getApplicationContext();
        int screenLayout = Build.VERSION.SDK_INT >= 31 ? ScreenConfigHelper.INSTANCE.getScreenLayout(context) : 0;
        ApiLevelHolder holder = new ApiLevelHolder(screenLayout);
        return new FontLoader(builder, holder);
    }
}

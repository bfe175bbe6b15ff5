/*
 * Recognizes a tap-style press. It holds one pending down change until every pointer settles, then
 * calls onRecognized and performClick. The press is cancelled if a pointer moves past a size
 * threshold or another handler consumes a change. Two parallel paths share the gestureState
 * string: onPointerEvent keeps a PointerTrack in pendingTrack, and onDragEvent keeps a
 * PointerChange in pendingChange. The flag passed to cancelPending picks which one to clear. Each
 * event is seen first in the Main pass, which moves the gesture forward, and then in the Final
 * pass, which cancels on foreign consumption and drops a recognized state back to idle.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class DragGestureRecognizer extends GestureNodeBase {

	/**
	 * Down change held by the drag path while it waits for release; null when no press is in
	 * progress.
	 */
	public PointerChange pendingChange;
	public PointerTrack pendingTrack;

	@Override
	public final void onPointerEvent(PointerEvent2 event, Priority pass) {
		ArrayList<PointerTrack> changes = (ArrayList<PointerTrack>) event.changes;

		initializeIfNeeded();

		// The click delegate is created lazily, once, and only while enabled; later events reuse
		// delegateNode.
		if (enabled && delegateNode == null) {
			ClickDelegateNode vm = new ClickDelegateNode(this);
			addDelegate(vm);
			delegateNode = vm;
		}

		if (pass == Priority.Main) {
			// With no pending press, a down in any change starts one: the first change in the list
			// is consumed and remembered, so a later release can be matched to it.
			if (pendingTrack == null) {
				int size = changes.size();
				for (int i = 0; i < size; i++) {
					PointerTrack pointerChange = changes.get(i);
					if (ActionButton.isDown(pointerChange)) {
						PointerTrack changeBypass = changes.get(0);
						changeBypass.consumed = true;
						pendingTrack = changeBypass;
						if (enabled) {
							gestureState = "waiting";
							onTrackWaiting(changeBypass);
						}
						return;
					}
				}
				return;
			}

			int size = changes.size();
			int i = 0;
			while (i < size) {
				PointerTrack pointerChange = changes.get(i);
				// Any change still consumed, pressed or canceled means the gesture is undecided;
				// only when none match does the loop fall through to recognition.
				if (pointerChange.consumed || pointerChange.pressed || pointerChange.canceled) {
					float scale = ((SizeProvider) ReceivingByPartnerContent.currentValueOf(this, LocalKeys.sizeProvider)).getScale();
					int size2 = changes.size();
					int i2 = 0;
					while (i2 < size2) {
						PointerTrack changeBypass2 = changes.get(i2);
						long firstChange = changeBypass2.position;
						PointerTrack pendingChange = this.pendingTrack;
						// Moving farther than the provider's scale from the pending position, or
						// consumption elsewhere, cancels; with scale 8, a move of 10 cancels while
						// a move of 5 keeps waiting.
						if (Math.abs(Duration2.magnitude(Duration2.subtract(firstChange, pendingChange.position))) > scale || changeBypass2.consumed) {
							cancelPending(true);
							return;
						}
						++i2;
					}
					return;
				}
				++i;
			}
			// All changes are settled: the first is consumed, the click fires, and pendingTrack is
			// cleared so the next down starts fresh.
			changes.get(0).consumed = true;
			if (enabled) {
				gestureState = "recognized";
				PointerTrack pendingChange2 = this.pendingTrack;
				onRecognized(pendingChange2.position, true);
				performClick();
			}
			this.pendingTrack = null;

		} else if (pass == Priority.Final) {
			if (pendingTrack != null) {
				int size = changes.size();
				for (int i = 0; i < size; i++) {
					PointerTrack change3 = changes.get(i);
					// A consumed change other than the pending one cancels the press.
					if (change3.consumed && change3 != pendingTrack) {
						cancelPending(true);
						break;
					}
				}
			}

			// A recognized state lasts only until this Final pass, so it is visible for one event.
			if (CollectionsHelper.isEqual(gestureState, "recognized")) {
				gestureState = "idle";
			}
		}
	}

	@Override
	public final void onDragEvent(DragEventData dragEvent, Priority pass, long touchSlop) {
		super.onDragEvent(dragEvent, pass, touchSlop);

		if (pass == Priority.Main) {
			if (pendingChange != null) {
				List changes = dragEvent.changes;
				int size = changes.size();
				for (int i = 0; i < size; i++) {
					PointerChange change = (PointerChange) changes.get(i);
					// While any change is not yet released, the press stays live; each change is
					// checked against the touch slop, and consumption or leaving bounds cancels.
					if (!CheckingGroupByDockContent.isReleased(change)) {
						long offset = computeSlop(touchSlop);
						int size2 = changes.size();
						for (int j = 0; j < size2; j++) {
							PointerChange change2 = (PointerChange) changes.get(j);
							if (change2.isConsumed() || CheckingGroupByDockContent.isOutOfBounds(change2, touchSlop, offset)) {
								cancelPending(false);
								return;
							}
						}
						return;
					}
				}
				((PointerChange) changes.get(0)).consume();
				if (enabled) {
					gestureState = "recognized";
					PointerChange change4 = pendingChange;
					onRecognized(change4.position, false);
					performClick();
				}
				pendingChange = null;
			} else if (DelayHelper.isFirstDown(dragEvent, true)) {
				PointerChange change = (PointerChange) dragEvent.changes.get(0);
				change.consume();
				pendingChange = change;
				if (enabled) {
					gestureState = "waiting";
					onChangeWaiting(change);
				}
			}

		} else if (pass == Priority.Final) {
			if (pendingChange != null) {
				List changes = dragEvent.changes;
				int size = changes.size();
				for (int i = 0; i < size; i++) {
					PointerChange change2 = (PointerChange) changes.get(i);
					if (change2.isConsumed() && change2 != pendingChange) {
						cancelPending(false);
						break;
					}
				}
			}

			if (CollectionsHelper.isEqual(gestureState, "recognized")) {
				gestureState = "idle";
			}
		}
	}

	@Override
	public final boolean onPreKeyEvent(KeyEvent keyEvent) {
		return false;
	}

	@Override
	public final void onKeyEvent(KeyEvent keyEvent) {
		performClick();
	}

	/**
	 * Clears only the pending field chosen by the flag, notifies onCancel with the same flag, then
	 * returns to idle.
	 */
	public final void cancelPending(boolean isPointerTrack) {
		if (isPointerTrack) {
			pendingTrack = null;
		} else {
			pendingChange = null;
		}
		onCancel(isPointerTrack);
		gestureState = "idle";
	}

	@Override
	public final void onCancelled() {
		// If a press interaction was recorded, a matching PressCancel is posted before the
		// reference is dropped.
		ScopeHolder2 scopeHolder = this.interactionHolder;
		if (scopeHolder != null) {
			PressMark press = pendingPress;
			if (press != null) {
				scopeHolder.post(new PressCancel(press));
			}
		}
		pendingPress = null;
		cancelPending(false);
	}

	@Override
	public final void onReset() {
		cancelPending(true);
	}

	public DragGestureRecognizer(ScopeHolder2 parentScope, DragConfig rules, boolean enabled, boolean findNestedPointerInput, Callbacks holder, ComposableFunction scrollDeltaLambda) {
		super(parentScope, rules, enabled, findNestedPointerInput, holder, scrollDeltaLambda);
	}
}

/*
 * Connects an embedded Android view to key focus navigation, bring-into-view requests and
 * measurement. onPreKeyEvent turns navigation keys into a FocusMove and tries, in order, the
 * active target's handleFocusMove, then the focus owner's moveFocus, and finally, for next or
 * previous moves, the platform FocusFinder. Focus wraps when the platform finds nowhere else to
 * go. bringIntoView forwards a root-relative rectangle to the view, and measure passes the child's
 * size straight through.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ViewFocusModifierNode extends ValueHolderBase implements KeyEventHandler, BringIntoViewRequester, FocusEventHandler, TraversalKeyProvider, MeasurePolicyNode {

	public final AndroidViewHolder view;
	/**
	 * Created once per node and passed to every measure result.
	 */
	public final CaseDispatchFunction dispatch = new CaseDispatchFunction(4, this);

	public ViewFocusModifierNode(AndroidViewHolder holder) {
		super();
		this.view = holder;
	}

	@Override
	public final Object bringIntoView(LayoutPosition layoutCoordinates, ReceivingLambda boundsSource, SuspendContinuation continuation) {
		// Root position of the local origin, used to shift the bounds from local space into root
		// space.
		long topLeft = layoutCoordinates.toRootOffset(0L);
		BoundsRect bounds = (BoundsRect) boundsSource.invoke();

		BoundsRect offsetBounds;
		if (bounds != null) {
			offsetBounds = bounds.translate(topLeft);
		} else {
			offsetBounds = null;
		}

		if (offsetBounds != null) {
			// Edges are truncated to int; false asks for a non-immediate scroll rather than an
			// instant jump.
			Rect rect = new Rect((int) offsetBounds.left, (int) offsetBounds.top, (int) offsetBounds.right, (int) offsetBounds.bottom);
			this.view.requestRectangleOnScreen(rect, false);
		}
		return UnitResult.INSTANCE;
	}

	@Override
	public final void onFocusEvent(FocusStateValue state) {
	}

	@Override
	public final boolean onPreKeyEvent(KeyEvent event) {
		int[] locationBuffer = FocusUtils.locationBuffer;
		long key = KeyEventUtils.getKey(event);
		FocusMove direction = null;
		// Keys: 260 navigate previous, 261 navigate next, 61 tab, 22 right, 21 left, 19 up and 92
		// page up, 20 down and 93 page down, 23 centre, 66 enter and 160 numpad enter, 4 back and
		// 111 escape.
		if (KeyCodes.sameKey(key, KeyCodes.KEY_260)) {
			direction = new FocusMove(2);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_261)) {
			direction = new FocusMove(1);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_61)) {
			// Tab gives the same moves as keys 260 and 261, chosen by whether Shift is held.
			direction = new FocusMove(event.isShiftPressed() ? 2 : 1);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_22)) {
			direction = new FocusMove(4);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_21)) {
			direction = new FocusMove(3);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_19) || KeyCodes.sameKey(key, KeyCodes.KEY_92)) {
			direction = new FocusMove(5);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_20) || KeyCodes.sameKey(key, KeyCodes.KEY_93)) {
			direction = new FocusMove(6);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_23) || KeyCodes.sameKey(key, KeyCodes.KEY_66) || KeyCodes.sameKey(key, KeyCodes.KEY_160)) {
			direction = new FocusMove(7);
		} else if (KeyCodes.sameKey(key, KeyCodes.KEY_4) || KeyCodes.sameKey(key, KeyCodes.KEY_111)) {
			direction = new FocusMove(8);
		}

		if (direction == null) {
			return false;
		}

		int directionValue = direction.value;
		// Only events of type 2 move focus; any other type returns false even for a mapped key.
		if (KeyEventUtils.getType(event) != 2) {
			return false;
		}

		AndroidViewHolder androidViewHolder = this.view;
		FocusTarget focusTarget = ((FocusOwnerHolder) androidViewHolder.getFocusOwner()).findActiveTarget();

		// First try: an active focus target that the holder moves itself; on success the
		// navigation sound plays, flagged as a repeat when the key is held.
		if (focusTarget != null && focusTarget.active && androidViewHolder.handleFocusMove(directionValue)) {
			androidViewHolder.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0);
			return true;
		}

		BoundsRect focusRectBefore = androidViewHolder.getEmbeddedViewFocusRect();
		FocusController focusOwner = androidViewHolder.getFocusOwner();
		final CaseDispatchFunction focusDirectionResolvedCallback = new CaseDispatchFunction(3, direction);

		Boolean handled = ((FocusOwnerHolder) focusOwner).moveFocus(directionValue, focusRectBefore, focusDirectionResolvedCallback);
		// A null result counts as handled but plays no sound.
		if (handled == null) {
			return true;
		}
		if (handled) {
			androidViewHolder.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0);
			return true;
		}

		// Only moves 1 and 2, next and previous, fall back to the platform search.
		if (directionValue != 1 && directionValue != 2) {
			return false;
		}

		Integer mappedDirection = FocusUtils.mapKeyToFocusDirection(directionValue);
		// A missing mapping falls back to 2.
		int wrapDirection = mappedDirection != null ? mappedDirection.intValue() : 2;

		FocusFinder finder = FocusFinder.getInstance();
		View searchBound = androidViewHolder.getRootView();

		View searchRoot = androidViewHolder.getView();
		View view = finder.findNextFocus((ViewGroup) searchBound, searchRoot, wrapDirection);

		// If the platform finds no other view, or only this holder, focus wraps inside the
		// composed content; if it finds another view, the method returns false.
		if (view == null || view.equals(androidViewHolder)) {
			return ((FocusOwnerHolder) androidViewHolder.getFocusOwner()).wrapFocus(directionValue);
		}
		return false;
	}


	@Override
	public final boolean onKeyEvent(KeyEvent keyEvent) {
		// Keys are acted on only in the pre-key phase.
		return false;
	}

	@Override public final Object getTraversalKey() {
		return "androidx.compose.ui.layout.WindowInsetsRulers";
	}

	@Override
	public final MeasureOutcome measure(RequestFactory receiver, MeasurableItem measurable, long constraints) {
		// Measures the single child with the incoming constraints and reports exactly its width
		// and height.
		PaintKey placeable = measurable.measure(constraints);
		int width = placeable.width;
		int height = placeable.height;
		PlacementBlock placement = new PlacementBlock(placeable, 0);
		return receiver.createWithCallbacks(width, height, SpacingDefaults2.DEFAULT, this.dispatch, placement);
	}
}

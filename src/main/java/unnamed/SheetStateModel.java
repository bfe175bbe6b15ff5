/*
 * Tracks a sheet's position among Hidden, PartiallyExpanded and Expanded by wrapping a
 * SheetDragState built in the constructor. expand, hide, halfExpand and show first ask
 * confirmValueChange whether the target value is allowed, and only call animateTo if it is.
 * animateTo starts a drag on the wrapped state and hands the coroutine suspension marker back to
 * its caller. isVisible reads the wrapped state's current value.
 */
package unnamed;

public final class SheetStateModel {
   public final boolean skipPartiallyExpanded;
   public final ResultTransform confirmValueChange;
   public final SheetDragState anchoredDraggable;
   /**
    * Initialized to SheetAnimations.defaultAnimation. Like the two anchors below, it is not final
    * and can be replaced after construction.
    */
   public AnchorAnimation pendingAnchor;
   public AnchorAnimation expandedAnchor;
   public AnchorAnimation hiddenAnchor;

   public SheetStateModel(boolean skipPartiallyExpanded, Action2 positionalThreshold, Action2 velocityThreshold, SheetValue initialValue, ResultTransform confirmValueChange) {
      super();
      this.skipPartiallyExpanded = skipPartiallyExpanded;
      this.confirmValueChange = confirmValueChange;
      // Starting at PartiallyExpanded contradicts skipPartiallyExpanded. throw null ends this
      // branch, so no field below is assigned on this path.
      if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
         ErrorLog.requireFailed("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
         throw null;
      } else {
         this.pendingAnchor = SheetAnimations.defaultAnimation;
         // The drag state gets positionalThreshold wrapped in a ResultHandler2, the raw
         // velocityThreshold, a SheetOffsetListener that holds this model, and the same
         // confirmValueChange used by the methods below.
         SheetDragState draggableState = new SheetDragState(initialValue, new ResultHandler2(positionalThreshold, 7), velocityThreshold, new SheetOffsetListener(28, this), confirmValueChange);
         this.anchoredDraggable = draggableState;
         this.expandedAnchor = new SheetOffsetHolder();
         this.hiddenAnchor = new SheetOffsetHolder();
      }
   }

   public static final Object animateTo(SheetStateModel sheetState, SheetValue target, AnchorAnimation anchor, Continuation continuation) {
      // The current float offset is read before dragTo starts, so AnimateToState receives the
      // position the animation begins from.
      float value = sheetState.anchoredDraggable.floatState.getFloatValue();
      SheetDragState draggableState = sheetState.anchoredDraggable;
      AnimateToState block = new AnimateToState(sheetState, value, anchor, (Continuation)null, 1);
      Object result = draggableState.dragTo(target, AnimationPriority.Default, block, continuation);
      // Passing COROUTINE_SUSPENDED upward lets the caller suspend. Any other result means dragTo
      // finished, and Unit is returned.
      if (result == SuspendState.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public final Object expand(SuspendFrame continuation) {
      // If confirmValueChange answers false, nothing animates and Unit is returned.
      if ((Boolean)confirmValueChange.invoke(SheetValue.Expanded)) {
         Object result = animateTo(this, SheetValue.Expanded, this.expandedAnchor, (Continuation)continuation);
         if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   public final Object hide(Continuation continuation) {
      if ((Boolean)confirmValueChange.invoke(SheetValue.Hidden)) {
         Object result = animateTo(this, SheetValue.Hidden, this.hiddenAnchor, continuation);
         if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   public final boolean isVisible() {
      boolean visible;
      // Both PartiallyExpanded and Expanded count as visible; only Hidden does not.
      if (anchoredDraggable.currentValueState.getValue() != SheetValue.Hidden) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }

   public final Object halfExpand(SuspendFrame continuation) {
      // When skipPartiallyExpanded is true, this reports through checkFailed and returns null
      // instead of animating.
      if (!skipPartiallyExpanded) {
         if ((Boolean)confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
            Object result = animateTo(this, SheetValue.PartiallyExpanded, this.hiddenAnchor, (Continuation)continuation);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }
         }

         return Unit.INSTANCE;
      } else {
         ErrorLog.checkFailed("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
         return null;
      }
   }

   public final Object show(SuspendFrame continuation) {
      SheetValue target = SheetValue.Expanded;
      // Prefers PartiallyExpanded whenever the anchors map holds a position for it. Example: with
      // anchors {Hidden, PartiallyExpanded, Expanded}, show targets PartiallyExpanded; with
      // {Hidden, Expanded}, it targets Expanded.
      if (anchoredDraggable.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
         target = SheetValue.PartiallyExpanded;
      }

      Object result;
      if ((Boolean)confirmValueChange.invoke(target)) {
         result = animateTo(this, target, this.expandedAnchor, (Continuation)continuation);
         if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      result = Unit.INSTANCE;
      return result;
   }
}

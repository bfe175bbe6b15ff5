/*
 * Forwards touches that land in a target rectangle to a delegate view, and keeps a started gesture
 * attached while it stays within the target grown by the system touch slop. Each forwarded event
 * is rewritten into the delegate's own coordinates before dispatch. A touch inside the target but
 * outside the delegate's bounds is moved to the delegate's center, so the view still sees it as
 * inside.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {

   public final View delegateView;

   public final int touchSlop;
   public final Rect delegateBounds;

   /**
    * True while the current gesture began inside targetBounds; set on down, cleared by cancel or
    * by a down outside.
    */
   public boolean touchInside;

   public final Rect targetBounds;
   public final Rect expandedBounds;

   public ExpandedTouchDelegate(Rect bounds, Rect delegateBounds, View delegateView) {
      super(bounds, delegateView);
      this.delegateView = delegateView;

      int i = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
      this.touchSlop = i;
      this.targetBounds = new Rect();
      this.expandedBounds = new Rect();
      this.delegateBounds = new Rect();
      this.targetBounds.set(bounds);
      this.expandedBounds.set(bounds);
      // A negative inset grows the rect: slop 8 turns (0,0,100,100) into (-8,-8,108,108).
      this.expandedBounds.inset(-i, -i);
      this.delegateBounds.set(delegateBounds);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent motionEvent) {
      int x = (int) motionEvent.getX();
      int y = (int) motionEvent.getY();
      boolean shouldDelegate = true;
      // false once a started gesture leaves the slop-expanded bounds
      boolean hit = true;
      // Actions 0 to 3 are down, up, move and cancel.
      switch (motionEvent.getAction()) {
         case 0:
            if (!this.targetBounds.contains(x, y)) {
               shouldDelegate = false;
               this.touchInside = false;
            } else {
               this.touchInside = true;
            }
            break;
         case 1:
         case 2:
            shouldDelegate = this.touchInside;
            if (shouldDelegate && !this.expandedBounds.contains(x, y)) {
               hit = false;
            }
            break;
         case 3:
            shouldDelegate = this.touchInside;
            this.touchInside = false;
            break;
         default:
            shouldDelegate = false;
            break;
      }
      if (!shouldDelegate) {
         return false;
      }
      Rect rect = this.delegateBounds;
      View view = this.delegateView;
      // Example with delegate bounds (100,100,150,150): a hit at (90,120) is moved to the 50x50
      // view's center (25,25), while (120,130) becomes (20,30).
      if (hit && !rect.contains(x, y)) {
         motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
      } else {
         motionEvent.setLocation(x - rect.left, y - rect.top);
      }
      return view.dispatchTouchEvent(motionEvent);
   }
}

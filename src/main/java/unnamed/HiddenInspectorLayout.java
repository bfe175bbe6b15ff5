/*
 * A view group that takes up no space. It starts with one InspectorChildView and is tagged so that
 * inspectors hide it. It measures itself as zero by zero, and its onLayout and requestLayout are
 * empty. As a result, its children are never positioned here and layout requests stop at this
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvovel.R;

import java.util.ArrayList;

public final class HiddenInspectorLayout extends ViewGroup {
   public final int maxChildren;
   public final ArrayList children;
   public final ArrayList childRegistry;
   public final BindingProvider cache;
   public int visibleCount;

   public HiddenInspectorLayout(Context context) {
      super(context);
      this.maxChildren = 5;
      this.children = new ArrayList();
      this.childRegistry = new ArrayList();
      this.cache = new BindingProvider(16);
      // Children can draw outside this zero-sized box only because clipping is turned off.
      this.setClipChildren(false);
      InspectorChildView childView = new InspectorChildView(context);
      this.addView(childView);
      this.children.add(childView);
      this.childRegistry.add(childView);
      this.visibleCount = 1;
      this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}

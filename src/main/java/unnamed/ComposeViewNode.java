/*
 * Node that links a view to a shared yy5 holder. E0 looks up the holder for its view through
 * x24.s, gives the holder to updateBlock to obtain a px5, and calls N0 only when xw1.n reports the
 * result differs from v. F0 decrements the holder's u count and, on reaching zero, clears two view
 * bindings and the holder's attach-state listener. Each E0 should be matched by one F0 so the
 * count can return to zero.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ComposeViewNode extends bv1 {
    public zk1 updateBlock;
    public yy5 compositionHolder;

    public ComposeViewNode(px5 initialView) {
        super(initialView);
    }

    @Override
    public final void E0() {
        final View view = oc0.d0(this);

        final WeakHashMap bindings = yy5.w;
        yy5 holder = x24.s(view);

        holder.a(view);

        zk1 update = this.updateBlock;
        px5 viewState = (px5) update.invoke(holder);

        if (!xw1.n(viewState, this.v)) {
            this.v = viewState;

            this.N0();
        }

        // Keeping the holder here lets F0 decrement exactly the holder this node obtained; if E0
        // never ran, the field stays null and F0 does no cleanup.
        this.compositionHolder = holder;
        super.E0();
    }

    @Override
    public final void F0() {
        View view = oc0.d0(this);

        final yy5 holder = this.compositionHolder;

        // The last detaching node releases the listeners installed on the view
        if (holder != null) {
            int refsCount = holder.u;
            holder.u = refsCount - 1;
            // Example: u of 1 drops to 0, so this node was the last user and dt5.b, yx5.a and the
            // listener removal run; u of 2 only drops to 1 and the view keeps its bindings.
            if (refsCount - 1 == 0) {
                int viewIds = jt5.a;
                dt5.b(view, null);
                yx5.a(view, null);
                view.removeOnAttachStateChangeListener(holder.v);
            }
        }
        super.F0();
    }
}

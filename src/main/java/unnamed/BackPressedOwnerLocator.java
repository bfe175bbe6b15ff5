/*
 * Finds the BackPressedOwner for the current composition by trying three sources in order. It
 * first reads the value provided through LocalBackOwner. It then checks the nearest View up the
 * tree from LocalView whose dispatcher-owner tag holds one. Last, it checks the first Context in
 * the wrapper chain of LocalContext that is one. The result is null when all three fail, and each
 * branch opens and closes its own composer group so every path leaves the group nesting balanced.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.zalvovel.R;

public abstract class BackPressedOwnerLocator {
    /**
     * Read first by findBackOwner; a non-null value here skips both the view and the context
     * search.
     */
    public static final WindowTypeKey LocalBackOwner;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(2);
        LocalBackOwner = new WindowTypeKey(defaultValueProvider, 0);
    }

    public static BackPressedOwner findBackOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        BackPressedOwner cacheResult = (BackPressedOwner) composerImpl.consume(LocalBackOwner);
        BackPressedOwner backPressedOwner2;
        
        if (cacheResult == null) {
            composerImpl.startGroup(1208426157);
            View view5 = (View) composerImpl.consume(CompositionLocals.LocalView);
            // Throws NullPointerException when no View is provided.
            view5.getClass();
            View viewCurrent = view5;
            backPressedOwner2 = null;
            // Walks from the view toward the root, ending at the first tagged owner or when the
            // parent is not a View.
            while (viewCurrent != null) {
                Object obj = viewCurrent.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (obj instanceof BackPressedOwner) {
                    backPressedOwner2 = (BackPressedOwner) obj;
                } else {
                    backPressedOwner2 = null;
                }

                if (backPressedOwner2 != null) {
                    break;
                }
                ViewParent vp = ShippingDetailSerialContent.parentOf(viewCurrent);
                View parentCurrent = vp instanceof View ? (View) vp : null;
                viewCurrent = parentCurrent;
                backPressedOwner2 = null;
            }
        } else {
            composerImpl.startGroup(1208423708);
            backPressedOwner2 = cacheResult;
        }
        
        composerImpl.endGroup(false);
        
        if (backPressedOwner2 == null) {
            composerImpl.startGroup(1208428160);
            Context contextParent = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            Context contextResult = null;
            // Only wrappers are examined, so a base Context that is not a ContextWrapper is never
            // itself checked.
            while (contextParent instanceof ContextWrapper) {
                if (contextParent instanceof BackPressedOwner) {
                    contextResult = contextParent;
                    break;
                }
                contextParent = ((ContextWrapper) contextParent).getBaseContext();
            }
            BackPressedOwner resultOwner = (BackPressedOwner) contextResult;
            composerImpl.endGroup(false);
            return resultOwner;
        } else {
            composerImpl.startGroup(1208423789);
            composerImpl.endGroup(false);
            return backPressedOwner2;
        }
    }
}

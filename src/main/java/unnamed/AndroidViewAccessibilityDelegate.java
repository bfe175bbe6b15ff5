/*
 * Fills in the Android accessibility node for a view embedded in the semantics tree. The wrapped
 * platform delegate initialises the node first; the node's virtual parent is then set to the
 * nearest ancestor that carries semantics. The traversal-before and traversal-after links are then
 * set from the owner's beforeMap and afterMap, keyed by this node's semanticsId. A traversal
 * target that matches an embedded view is linked to that view; otherwise it is linked as a virtual
 * descendant of parentView, and in both cases the id is recorded as extra data on the node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AndroidViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ThemeValues node;
    public final AndroidViewHolder owner;
    public final AndroidViewHolder parentView;

    public AndroidViewAccessibilityDelegate(AndroidViewHolder owner, ThemeValues node, AndroidViewHolder parentView) {
        this.owner = owner;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void populateNodeInfo(View host, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // The inherited originalDelegate fills the node first, so every value set below overrides
        // what it wrote.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        AndroidViewHolder androidViewHolder = this.owner;
        SemanticsAccessibility accessibility = androidViewHolder.accessibilityDelegate;
        // Whenever the owner's semantics accessibility reports itself enabled, the node is marked
        // invisible to users.
        if (accessibility.isEnabledForAccessibility()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        ThemeValues themeValues = this.node;
        // Walk up to the nearest ancestor that carries semantics.
        ThemeValues themeValues2 = themeValues.getParentNode();
        Integer num;
        while (true) {
            num = null;
            if (themeValues2 == null) {
                themeValues2 = null;
                break;
            }
            // The walk stops at the first ancestor whose nodes report has(8); running out of
            // parents leaves themeValues2 null.
            if (themeValues2.nodes.has(8)) {
                break;
            }
            themeValues2 = themeValues2.getParentNode();
        }
        if (themeValues2 != null) {
            num = themeValues2.semanticsId;
        }
        // A missing ancestor and the root ancestor both become -1, e.g. an ancestor whose id
        // equals the root id gives -1; setParent with -1 names the host view itself rather than
        // one of its virtual descendants.
        if (num != null) {
            int rootId = androidViewHolder.getSemanticsOwner().getRootNode().id;
            if (num.intValue() == rootId) {
                num = -1;
            }
        } else {
            num = -1;
        }
        // The parent id is stored on the wrapper as well as being passed to setParent.
        int parentId = node.parentVirtualId = num;
        AndroidViewHolder parentView = this.parentView;
        accessibilityNodeInfo.setParent(parentView, parentId);
        int id = themeValues.semanticsId;
        // A value of -1 from beforeMap means no traversal-before target, and the whole block is
        // skipped.
        int beforeId = accessibility.beforeMap.get(id);
        if (beforeId != -1) {
            // An id belonging to an embedded Android view links straight to that view; any other
            // id links to a virtual node under parentView.
            EmbeddedView view = ViewLookup.findView(androidViewHolder.getAndroidViewsHandler$ui(), beforeId);
            if (view != null) {
                accessibilityNodeInfo.setTraversalBefore(view);
            } else {
                accessibilityNodeInfo.setTraversalBefore(parentView, beforeId);
            }
            // The target is recorded under beforeExtraKey for this node's id, whichever branch set
            // the link.
            androidViewHolder.addExtraData(id, accessibilityNodeInfo, accessibility.beforeExtraKey);
        }
        // Same steps as the before block, for the after direction, using afterMap and
        // afterExtraKey.
        int afterId = accessibility.afterMap.get(id);
        if (afterId != -1) {
            EmbeddedView view = ViewLookup.findView(androidViewHolder.getAndroidViewsHandler$ui(), afterId);
            if (view != null) {
                accessibilityNodeInfo.setTraversalAfter(view);
            } else {
                accessibilityNodeInfo.setTraversalAfter(parentView, afterId);
            }
            androidViewHolder.addExtraData(id, accessibilityNodeInfo, accessibility.afterExtraKey);
        }
    }
}

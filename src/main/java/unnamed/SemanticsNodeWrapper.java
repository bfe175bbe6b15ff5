/*
 * Builds a semantics tree on top of layout nodes by pairing each layout node with its own unmerged
 * configuration. Child wrappers are found by descending layout children until reaching ones whose
 * node chain has bit 8, and descendants merge into nodes whose configuration sets
 * mergeDescendants. Wrappers made by createFakeChild get parent set, and hasParent() then makes
 * them leaves whose root node comes from the merging parent. Bounds methods first resolve a
 * coordinator, from the first enabled SemanticsModifierNode in the chain or else the outer
 * coordinator, and then measure it in root or local space.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeWrapper {
    /**
     * Holds only this node's own properties; getMergedConfig builds a copy with descendant
     * properties merged in.
     */
    public final SemanticsConfiguration config;
    /**
     * Passed on to child wrappers and used by getMergingParent; a node merges only when this flag
     * and config.mergeDescendants are both true.
     */
    public final boolean mergingEnabled;
    public final ValueHolderBase modifierNode;
    /**
     * createFakeChild sets this to the wrapper that made the fake child; while it is null,
     * children and the merging parent come from the layout tree.
     */
    public SemanticsNodeWrapper parent;

    /**
     * Copied from layoutNode.id at construction; fake children derive their ids from it.
     */
    public final int layoutNodeId;
    public final ThemeValues layoutNode;

    public SemanticsNodeWrapper(ValueHolderBase outerSemanticsValueNode, boolean mergingEnabled, ThemeValues layoutNode, SemanticsConfiguration unmergedConfig) {
        this.modifierNode = outerSemanticsValueNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = unmergedConfig;
        this.layoutNodeId = layoutNode.id;
    }

    // Bit 1 of the mask replaces the first argument, bit 2 the second one.
    public static List getChildrenListWithDefaults(int mask, SemanticsNodeWrapper node) {
        return node.getChildrenList((mask & 1) != 0 ? !node.mergingEnabled : false, (mask & 2) == 0);
    }

    /**
     * Returns the bounds of the nearest merging ancestor that has an enabled semantics modifier
     * with an owner coordinator, measured against boundsInCoordinates. Ancestors without one are
     * passed over by recursing upward, and reaching the top returns PointF.EMPTY.
     */
    public final PointF measureModifier(NodeCoordinator boundsInCoordinates) {
        SemanticsNodeWrapper mergingParent = getMergingParent();
        if (mergingParent == null) {
            return PointF.EMPTY;
        }
        // Walks the merging parent's node chain, including delegates, for the first enabled semantics modifier.
        ValueHolderBase head = mergingParent.layoutNode.nodes.head;
        ValueHolderBase current;
        search:
        {
            // When the head's aggregateKindSet lacks bit 8, no node is searched at all.
            if ((head.aggregateKindSet & 8) != 0) {
                for (; head != null; head = head.next) {
                    if ((head.kindSet & 8) != 0) {
                        current = head;
                        ObjectArrayList stack = null;
                        // Walks current and its delegates: a node with exactly one bit-8 delegate
                        // continues with it directly, two or more are all pushed on stack, and
                        // with none the next pending node is popped.
                        while (current != null) {
                            if (current instanceof SemanticsModifierNode) {
                                if (((SemanticsModifierNode) current).isEnabled()) {
                                    break search;
                                }
                            } else if ((current.kindSet & 8) != 0 && current instanceof EdgeEffectBase) {
                                ValueHolderBase delegate = ((EdgeEffectBase) current).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectArrayList(new ValueHolderBase[16]);
                                            }
                                            // The first delegate is held in current, and once a
                                            // second one appears it is pushed too, so none is
                                            // lost.
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ComposeUtils2.pop(stack);
                        }
                    }
                    // Stops scanning the chain once a node's aggregateKindSet no longer has bit 8.
                    if ((head.aggregateKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            // Reached only when no enabled modifier was found; break search skips this line and
            // keeps current.
            current = null;
        }
        SemanticsModifierNode semanticsModifier = (SemanticsModifierNode) current;
        NodeCoordinator findOwnerCoordinator = semanticsModifier == null ? null : ComposeUtils2.findOwnerCoordinator(semanticsModifier, 8);
        if (findOwnerCoordinator == null) {
            // There is no usable modifier or owner coordinator at this level, so the search moves
            // one merging level further up.
            return mergingParent.measureModifier(boundsInCoordinates);
        }
        return findOwnerCoordinator.boundsIn(boundsInCoordinates, true);
    }

    /**
     * Creates a leaf under this wrapper whose configuration starts with merging and clearing off
     * and is then filled by properties; because its mergingEnabled is false, it never merges.
     */
    public final SemanticsNodeWrapper createFakeChild(Role role, ResultTransform properties) {
        SemanticsConfiguration semanticsConfiguration = new SemanticsConfiguration();
        semanticsConfiguration.mergeDescendants = false;
        semanticsConfiguration.clearSemantics = false;
        properties.invoke(semanticsConfiguration);
        // The offsets keep fake ids apart from the layout node id: with layoutNodeId 5, a role
        // child gets 1000000005 and a text child 2000000005.
        SemanticsNodeWrapper semanticsNodeWrapper = new SemanticsNodeWrapper(new FakeModifierNode(properties), false, new ThemeValues(this.layoutNodeId + (role != null ? 1000000000 : 2000000000), true), semanticsConfiguration);
        // Setting parent makes hasParent() true, so the fake child reports no children and takes
        // its root node from this wrapper.
        semanticsNodeWrapper.parent = this;
        return semanticsNodeWrapper;
    }

    /**
     * Appends wrappers for the nearest descendants of layoutNode that have bit 8, in child order;
     * detached or deactivated children are skipped along with their subtrees.
     */
    public final void addSemanticsNodes(ThemeValues layoutNode, ArrayList list) {
        ObjectArrayList children = layoutNode.getChildren();
        Object[] objArr = children.content;
        int size = children._size;
        for (int i = 0; i < size; i++) {
            ThemeValues themeValues = (ThemeValues) objArr[i];
            if (themeValues.isAttached() && !themeValues.isDeactivated) {
                // A child with bit 8 becomes a wrapper and is not descended into here; any other
                // child is looked through for deeper matches.
                if (themeValues.nodes.has(8)) {
                    list.add(IconComposable.createFocusState(themeValues, this.mergingEnabled));
                } else {
                    addSemanticsNodes(themeValues, list);
                }
            }
        }
    }

    /**
     * A fake child uses its merging parent's root node, or null when there is no merging parent.
     */
    public final NodeCoordinator findRootNode() {
        if (hasParent()) {
            SemanticsNodeWrapper ancestor = getMergingParent();
            if (ancestor == null) {
                return null;
            }
            return ancestor.findRootNode();
        }
        // Otherwise the result is the owner coordinator of the semantics modifier, or the outer
        // coordinator when no enabled modifier exists.
        SemanticsModifierNode semanticsModifier = findSemanticsModifier();
        if (semanticsModifier != null) {
            return ComposeUtils2.findOwnerCoordinator(semanticsModifier, 8);
        }
        return this.layoutNode.nodes.outer;
    }

    /**
     * Appends this node's direct children to list and walks them. Merging children go to arrayList
     * and are not descended into. Non-merging children that don't clear semantics are recursed
     * into, so their own children are checked the same way.
     */
    public final void collectMergedChildren(ArrayList list, ArrayList arrayList) {
        int size = list.size();
        collectChildren(list, false);
        int size2 = list.size();
        // The range is fixed before the loop, so entries a recursive call appends past size2 are
        // handled by that call and not scanned again here.
        for (int intValue = size; intValue < size2; intValue++) {
            SemanticsNodeWrapper semanticsNodeWrapper = (SemanticsNodeWrapper) list.get(intValue);
            if (semanticsNodeWrapper.isMerging()) {
                arrayList.add(semanticsNodeWrapper);
            } else if (!semanticsNodeWrapper.config.clearSemantics) {
                semanticsNodeWrapper.collectMergedChildren(list, arrayList);
            }
        }
    }

    /**
     * Both branches use the same delegate walk as measureModifier; config.mergeDescendants decides
     * which selection rule applies.
     */
    public final SemanticsModifierNode findSemanticsModifier() {
        boolean z = this.config.mergeDescendants;
        ThemeValues layoutNode = this.layoutNode;
        if (!z) {
            // First enabled semantics modifier in the node chain, including delegates.
            ValueHolderBase node = layoutNode.nodes.head;
            if ((node.aggregateKindSet & 8) != 0) {
                for (; node != null; node = node.next) {
                    if ((node.kindSet & 8) != 0) {
                        ValueHolderBase current = node;
                        ObjectArrayList stack = null;
                        while (current != null) {
                            if (current instanceof SemanticsModifierNode) {
                                if (((SemanticsModifierNode) current).isEnabled()) {
                                    return (SemanticsModifierNode) current;
                                }
                            } else if ((current.kindSet & 8) != 0 && current instanceof EdgeEffectBase) {
                                ValueHolderBase delegate = ((EdgeEffectBase) current).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectArrayList(new ValueHolderBase[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ComposeUtils2.pop(stack);
                        }
                    }
                    if ((node.aggregateKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        // Prefers an enabled modifier for which isLast() holds, else the first enabled one.
        ValueHolderBase node = layoutNode.nodes.head;
        if ((node.aggregateKindSet & 8) == 0) {
            return null;
        }
        SemanticsModifierNode semanticsModifierNode = null;
        for (; node != null; node = node.next) {
            if ((node.kindSet & 8) != 0) {
                ValueHolderBase current = node;
                ObjectArrayList stack = null;
                while (current != null) {
                    if (current instanceof SemanticsModifierNode) {
                        SemanticsModifierNode semanticsModifierNode2 = (SemanticsModifierNode) current;
                        if (semanticsModifierNode2.isEnabled()) {
                            if (semanticsModifierNode2.isLast()) {
                                return semanticsModifierNode2;
                            }
                            if (semanticsModifierNode == null) {
                                semanticsModifierNode = semanticsModifierNode2;
                            }
                        }
                    } else if ((current.kindSet & 8) != 0 && current instanceof EdgeEffectBase) {
                        ValueHolderBase delegate = ((EdgeEffectBase) current).firstDelegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.next) {
                            if ((delegate.kindSet & 8) != 0) {
                                if (++count == 1) {
                                    current = delegate;
                                } else {
                                    if (stack == null) {
                                        stack = new ObjectArrayList(new ValueHolderBase[16]);
                                    }
                                    if (current != null) {
                                        stack.add(current);
                                        current = null;
                                    }
                                    stack.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    current = ComposeUtils2.pop(stack);
                }
            }
            if ((node.aggregateKindSet & 8) == 0) {
                break;
            }
        }
        // Null when the chain has no enabled semantics modifier.
        return semanticsModifierNode;
    }

    /**
     * Bounds of the root node within its root coordinator; PointF.EMPTY when there is no root node
     * or its node state lacks hasSemantics.
     */
    public final PointF measureMerging() {
        NodeCoordinator findRootNode = findRootNode();
        if (findRootNode != null) {
            if (!findRootNode.getNodeState().hasSemantics) {
                findRootNode = null;
            }
            if (findRootNode != null) {
                return CoordinatorUtils.findRootCoordinator(findRootNode).boundsIn(findRootNode, true);
            }
        }
        return PointF.EMPTY;
    }

    /**
     * Same rule as measureMerging, but returns the clipped bounds in root.
     */
    public final PointF getIntrinsicMeasurement() {
        NodeCoordinator findRootNode = findRootNode();
        if (findRootNode != null) {
            if (!findRootNode.getNodeState().hasSemantics) {
                findRootNode = null;
            }
            if (findRootNode != null) {
                return CoordinatorUtils.clippedBoundsInRoot(findRootNode, true);
            }
        }
        return PointF.EMPTY;
    }

    /**
     * Passing true as the first argument skips the clearSemantics check. A merging node returns
     * its merged descendants, others return their direct children, and fake role or text children
     * may be added when mergingEnabled is true.
     */
    public final List getChildrenList(boolean includeFakeNodes, boolean mergingEnabled) {
        if (!includeFakeNodes && this.config.clearSemantics) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        // For a merging node, arrayList is only scratch space, and mergedChildren is what the
        // caller gets.
        if (isMerging()) {
            ArrayList mergedChildren = new ArrayList<>();
            collectMergedChildren(arrayList, mergedChildren);
            return mergedChildren;
        }
        return collectChildren(arrayList, mergingEnabled);
    }

    /**
     * A non-merging node returns its own config object, not a copy, so changes to the result
     * affect this wrapper; a merging node returns a copy with descendants merged in.
     */
    public final SemanticsConfiguration getMergedConfig() {
        SemanticsConfiguration semanticsConfiguration = this.config;
        if (!isMerging()) {
            return semanticsConfiguration;
        }
        SemanticsConfiguration copy = semanticsConfiguration.copy();
        mergeConfigInto(new ArrayList<>(), copy);
        return copy;
    }

    /**
     * A set parent always wins. Otherwise, when mergingEnabled, the result is the nearest ancestor
     * whose full configuration sets mergeDescendants, else the nearest ancestor with bit 8. At the
     * top of the tree the result is null.
     */
    public final SemanticsNodeWrapper getMergingParent() {
        SemanticsNodeWrapper semanticsNodeWrapper = this.parent;
        if (semanticsNodeWrapper != null) {
            return semanticsNodeWrapper;
        }
        ThemeValues themeValues = this.layoutNode;
        boolean z = this.mergingEnabled;
        ThemeValues ancestor;
        search:
        {
            if (z) {
                for (ancestor = themeValues.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
                    SemanticsConfiguration fullConfiguration = ancestor.getFullConfiguration();
                    if (fullConfiguration != null && fullConfiguration.mergeDescendants) {
                        break search;
                    }
                }
            }
            ancestor = null;
        }
        // The fallback also covers mergingEnabled being false and the case where no merging
        // ancestor exists.
        if (ancestor == null) {
            ancestor = themeValues.getParent();
            while (ancestor != null && !ancestor.nodes.has(8)) {
                ancestor = ancestor.getParent();
            }
        }
        if (ancestor == null) {
            return null;
        }
        return IconComposable.createFocusState(ancestor, z);
    }

    /**
     * Without an enabled modifier this is the outer coordinator's local bounds; with one, it is
     * the modifier node's bounds in root, with the flag true when config has a container value.
     */
    public final PointF getSemanticsPlacement() {
        SemanticsModifierNode findSemanticsModifier = findSemanticsModifier();
        if (findSemanticsModifier == null) {
            return this.layoutNode.nodes.outer.localBounds();
        }
        ValueHolderBase node = ((ValueHolderBase) findSemanticsModifier).node;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsPropertyKeys.container;
        Object value = this.config.properties.get(semanticsPropertyKey);
        return ComposerSlots.boundsInRoot(node, value != null, true);
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * Both must hold: a node with mergeDescendants but mergingEnabled false is not merging.
     */
    public final boolean isMerging() {
        return this.mergingEnabled && this.config.mergeDescendants;
    }

    /**
     * Merges into semanticsConfiguration the configs of all non-merging descendants by recursing
     * through them. Merging children keep their own properties, and a node that clears semantics
     * contributes no descendants.
     */
    public final void mergeConfigInto(ArrayList list, SemanticsConfiguration semanticsConfiguration) {
        if (!this.config.clearSemantics) {
            int size = list.size();
            collectChildren(list, false);
            int size2 = list.size();
            for (int intValue = size; intValue < size2; intValue++) {
                SemanticsNodeWrapper semanticsNodeWrapper = (SemanticsNodeWrapper) list.get(intValue);
                // Merging children are skipped together with their subtrees.
                if (!semanticsNodeWrapper.isMerging()) {
                    semanticsConfiguration.merge(semanticsNodeWrapper.config);
                    semanticsNodeWrapper.mergeConfigInto(list, semanticsConfiguration);
                }
            }
        }
    }

    /**
     * Fake children return EmptyList without touching list; otherwise layout children are
     * appended, and when mergingEnabled is true, fake role and text children may be added.
     */
    public final List collectChildren(ArrayList list, boolean mergingEnabled) {
        if (hasParent()) {
            return EmptyList.INSTANCE;
        }
        addSemanticsNodes(this.layoutNode, list);
        if (mergingEnabled) {
            SemanticsConfiguration semanticsConfiguration = this.config;
            ObjectTable objectTable = semanticsConfiguration.properties;
            Role role = (Role) objectTable.get(SemanticsKeys.role);
            // The role child is appended only when list is non-empty and this node merges
            // descendants; isEmpty counts every entry, including any a caller put there before.
            if (role != null && semanticsConfiguration.mergeDescendants && !list.isEmpty()) {
                list.add(createFakeChild(role, new RoleMatcher(15, role)));
            }
            SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.text;
            if (objectTable.contains(semanticsPropertyKey) && !list.isEmpty() && semanticsConfiguration.mergeDescendants) {
                List list2 = (List) objectTable.get(semanticsPropertyKey);
                String str = null;
                if (list2 != null) {
                    str = (String) ListUtils.firstOrNull(list2);
                }
                if (str != null) {
                    // The text child is built from the first text entry and inserted at index 0,
                    // so it comes before the real children and before any role child appended
                    // above.
                    list.add(0, createFakeChild(null, new StyleApplier(9, str)));
                }
            }
        }
        return list;
    }
}

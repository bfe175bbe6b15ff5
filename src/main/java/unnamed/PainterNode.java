/*
 * Layout node that delegates to one of two OverscrollState effect nodes and to a single
 * AnimatedFloatHolder, and keeps that holder in sync with its settings. The active state is
 * secondPainter when reverseLayout is set, and painterSource otherwise; currentPainter records the
 * effect node delegated for it. onAttach resolves the active effect node, then creates the holder
 * once. update, onLocalChange and onLayoutDirectionChanged re-resolve when their inputs change and
 * push the same eight values into the holder. A change in the PainterFactoryLocals.LOCAL value
 * clears secondPainter.
 */
package unnamed;

public final class PainterNode extends EdgeEffectBase implements LocalReader, ObservingNode {
    public boolean reverseLayout;
    public PainterFactory currentPainterKey;
    public boolean clipEnabled;
    public boolean isLayoutVertical;
    public OverscrollState painterSource;
    public OverscrollState secondPainter;
    public LifecycleCallbacks currentPainter;
    public FrameStepper alignment;
    public ScopeHolder2 contentScale;
    public OrientationKind layoutDirection;
    public Transformer2 measureScope;
    public OffsetClamper measurePolicy;
    public AnimatedFloatHolder painterNode;

    @Override
    public final boolean canFocus() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The direction flag has to be computed before the holder is built, because the holder
        // receives it.
        this.isLayoutVertical = this.isPlacedLeftToRight();
        this.resolvePainter();
        // The holder is created and delegated once and is never cleared, so later attaches reuse
        // it and updateState is the only way it receives new values.
        if (this.painterNode == null) {
            AnimatedFloatHolder node = new AnimatedFloatHolder(this.reverseLayout ? this.secondPainter : this.painterSource, this.measurePolicy, this.alignment, this.contentScale, this.layoutDirection, this.measureScope, this.clipEnabled, this.isLayoutVertical);
            delegate(node);
            this.painterNode = node;
        }

    }

    @Override
    public final void onDetach() {
        // currentPainter stays recorded after undelegating, so the next resolvePainter finds its
        // node detached and delegates it again.
        if (this.currentPainter != null) {
            this.undelegate(this.currentPainter);
        }
    }

    @Override
    public final void onLocalChange() {
        PainterFactory key = (PainterFactory) ColumnBuilder.readCompositionLocal(this, PainterFactoryLocals.LOCAL);
        // Nothing is reset unless the local value really differs from the last one seen.
        if (!CollectionsHelper.nullSafeEquals(key, this.currentPainterKey)) {
            this.currentPainterKey = key;
            // Clearing secondPainter and currentPainter makes resolvePainter start over for the
            // new local value.
            this.secondPainter = null;
            if (this.currentPainter != null) {
                this.undelegate(this.currentPainter);
            }

            this.currentPainter = null;
            this.resolvePainter();
            AnimatedFloatHolder node = this.painterNode;
            if (node != null) {
                node.updateState(this.reverseLayout ? this.secondPainter : this.painterSource, this.measurePolicy, this.alignment, this.contentScale, this.layoutDirection, this.measureScope, this.clipEnabled, this.isLayoutVertical);
            }
        }

    }

    public final void resolvePainter() {
        // With no recorded node, the active state's effect node is delegated only if it is not yet
        // attached; an attached node or a null state leaves currentPainter null.
        if (this.currentPainter == null) {
            if (this.reverseLayout) {
                // In reverse mode, a snapshot observer is registered on this node before the
                // active state is read.
                ContextUtils.registerSnapshotObserver(this, new SheetOffsetListener(23, this));
            }

            OverscrollState painter = this.reverseLayout ? this.secondPainter : this.painterSource;
            if (painter != null) {
                ValueHolderBase node = painter.effectNode;
                if (!node.node.isAttached) {
                    delegate(node);
                    this.currentPainter = node;
                    return;
                }
            }
        } else if (!((ValueHolderBase) this.currentPainter).node.isAttached) {
            delegate(this.currentPainter);
        }

    }

    public final boolean isPlacedLeftToRight() {
        LayoutDirection direction = this.isAttached ? ComposeUtils2.getNodeCoordinator(this).layoutDirection : LayoutDirection.Ltr;
        // True except when the coordinator reports Rtl and the orientation is not Vertical; a
        // detached node assumes Ltr and so reports true.
        return direction != LayoutDirection.Rtl || this.layoutDirection == OrientationKind.Vertical;
    }

    public final void update(OverscrollState painterSource, OffsetClamper measurePolicy, FrameStepper alignment, ScopeHolder2 contentScale, OrientationKind layoutDirection, Transformer2 measureScope, boolean reverseLayout, boolean clipEnabled) {
        this.measureScope = measureScope;
        this.layoutDirection = layoutDirection;
        boolean sourceChanged = true;
        boolean reverseChanged = false;
        if (this.reverseLayout != reverseLayout) {
            this.reverseLayout = reverseLayout;
            reverseChanged = true;
        }

        if (!CollectionsHelper.nullSafeEquals(this.painterSource, painterSource)) {
            this.painterSource = painterSource;
        } else {
            sourceChanged = false;
        }

        // A re-resolve is needed when reverseLayout flips, or when painterSource changes while it
        // is the active state; a new painterSource in reverse mode leaves the current delegation
        // alone.
        if (reverseChanged || sourceChanged && !reverseLayout) {
            if (this.currentPainter != null) {
                this.undelegate(this.currentPainter);
            }

            this.currentPainter = null;
            this.resolvePainter();
        }

        this.clipEnabled = clipEnabled;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.measurePolicy = measurePolicy;
        // Recomputed here because the orientation may have just changed.
        this.isLayoutVertical = this.isPlacedLeftToRight();
        AnimatedFloatHolder node = this.painterNode;
        if (node != null) {
            node.updateState(this.reverseLayout ? this.secondPainter : this.painterSource, measurePolicy, alignment, contentScale, layoutDirection, measureScope, clipEnabled, this.isLayoutVertical);
        }

    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean placedLeftToRight = this.isPlacedLeftToRight();
        // Only a real change in the direction flag triggers a full update with the stored
        // settings.
        if (this.isLayoutVertical != placedLeftToRight) {
            this.isLayoutVertical = placedLeftToRight;
            Transformer2 measureScope = this.measureScope;
            OrientationKind layoutDirection = this.layoutDirection;
            boolean reverseLayout = this.reverseLayout;
            OverscrollState painter;
            if (this.reverseLayout) {
                painter = this.secondPainter;
            } else {
                painter = this.painterSource;
            }

            boolean clipEnabled = this.clipEnabled;
            FrameStepper alignment = this.alignment;
            ScopeHolder2 contentScale = this.contentScale;
            OffsetClamper measurePolicy = this.measurePolicy;
            this.update(painter, measurePolicy, alignment, contentScale, layoutDirection, measureScope, reverseLayout, clipEnabled);
        }

    }
}

/*
 * Wraps a MeasureScope and forwards every RequestFactory call to it unchanged. It also holds the
 * owning ComputedCache, a SlotTable taken from that cache's provider and a fresh MeasureState.
 * None of the overridden methods read this extra state; it is set up once in the constructor.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements RequestFactory {
    public final MeasureScope delegate;
    public final SlotTable slotTable;
    public final MeasureState measureState;
    public final ComputedCache owner;

    public DelegatingMeasureScope(ComputedCache owner, MeasureScope delegate) {
        this.owner = owner;
        this.delegate = delegate;
        // The provider's value is cast without a check, so a provider that yields anything other
        // than a SlotTable fails here with a ClassCastException.
        slotTable = (SlotTable) owner.provider.get();
        // Runs after the slot table is read and before the MeasureState is created, so every
        // instance triggers Snapshots.init() once during construction.
        Snapshots.init();
        measureState = new MeasureState();
    }

    @Override
    public final float G(long j) {
        return this.delegate.G(j);
    }

    @Override
    public final MeasureResult O(int width, int height, Map alignmentLines, Function1 placement, Function1 callback) {
        return this.delegate.O(width, height, alignmentLines, placement, callback);
    }

    @Override
    public final int P(float f) {
        return this.delegate.P(f);
    }

    @Override
    public final float c() {
        return this.delegate.c();
    }

    @Override
    public final long d0(long j) {
        return this.delegate.d0(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float h0(long j) {
        return this.delegate.h0(j);
    }

    @Override
    public final MeasureResult i0(int width, int height, Map alignmentLines, Function1 placement) {
        return this.delegate.i0(width, height, alignmentLines, placement);
    }

    @Override
    public final float l() {
        return this.delegate.l();
    }

    @Override
    public final long p0(float f) {
        return this.delegate.p0(f);
    }

    @Override
    public final boolean r() {
        return this.delegate.r();
    }

    @Override
    public final long t(float f) {
        return this.delegate.t(f);
    }

    @Override
    public final float u0(int i) {
        return this.delegate.u0(i);
    }

    @Override
    public final long v(long j) {
        return this.delegate.v(j);
    }

    @Override
    public final float w(float f) {
        return this.delegate.w(f);
    }

    @Override
    public final float x0(float f) {
        return this.delegate.x0(f);
    }
}

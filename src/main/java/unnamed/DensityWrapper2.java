/*
 * Pairs a density object with a fixed layout direction. Every density conversion is forwarded
 * unchanged to the wrapped pw1, getLayoutDirection returns the stored direction, and O builds an
 * xf result from a clamped width and height. Code that needs both density and direction can take
 * one object built from the two.
 */
package unnamed;

import java.util.Map;

public final class DensityWrapper2 implements cq2, pw1 {
    public final pw1 density;
    public final v02 layoutDirection;

    public DensityWrapper2(pw1 density, v02 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float G(long value) {
        return this.density.G(value);
    }

    @Override
    public final bq2 O(int width, int height, Map alignmentLines, zk1 block, zk1 otherBlock) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension has to fit in 24 bits
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            fu1.c("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result is built from the clamped sizes, the alignment lines and block, with a
        // constant 1.
        return new xf(width, height, alignmentLines, block, 1);
    }

    @Override
    public final int P(float value) {
        return this.density.P(value);
    }

    @Override
    public final float c() {
        return this.density.c();
    }

    @Override
    public final long d0(long value) {
        return this.density.d0(value);
    }

    @Override
    public final v02 getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float h0(long value) {
        return this.density.h0(value);
    }

    @Override
    public final float l() {
        return this.density.l();
    }

    @Override
    public final long p0(float value) {
        return this.density.p0(value);
    }

    @Override
    public final boolean r() {
        return this.density.r();
    }

    @Override
    public final long t(float value) {
        return this.density.t(value);
    }

    @Override
    public final float u0(int value) {
        return this.density.u0(value);
    }

    @Override
    public final long v(long value) {
        return this.density.v(value);
    }

    @Override
    public final float w(float value) {
        return this.density.w(value);
    }

    @Override
    public final float x0(float value) {
        return this.density.x0(value);
    }
}

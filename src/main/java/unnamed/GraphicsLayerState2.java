/*
 * Holds the pending properties of a graphics layer together with a bit mask, changedFlags, that
 * records which properties changed. Each setter compares the new value with the stored one. Only
 * when they differ does it set that property's own bit and store the value. Reset restores the
 * defaults and then clears the mask. Density and font scale are read from a density object created
 * at construction.
 */
package unnamed;

public final class GraphicsLayerState2 implements Density {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float shadowElevation;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotationZ;
    public boolean clip;
    public io renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public long transformOrigin;
    public LayerShape shape;
    public int compositingStrategy;
    public TextComposable outline;
    public long layerSize;
    public LayerMode layoutDirection;
    public Density density;
    /**
     * Bits: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16, shadowElevation 32,
     * ambient shadow 64, spot shadow 128, rotationX 256, rotationY 512, rotationZ 1024,
     * cameraDistance 2048, transformOrigin 4096, shape 8192, clip 16384, compositingStrategy
     * 32768, renderEffect 262144, renderFlags 524288, layoutDirection 1048576.
     */
    public int changedFlags;
    public LayoutDirection layoutDirectionSource;
    public int renderFlags;

    public GraphicsLayerState2() {
        this.shadowElevation = 0.0f;
        this.rotationX = 0.0f;
        this.rotationY = 0.0f;
        this.rotationZ = 0.0f;
        this.clip = false;
        this.renderEffect = null;
        // One default is read once and shared by both shadow colors.
        long j = ShadowColor.DEFAULT;
        this.ambientShadowColor = j;
        this.spotShadowColor = j;
        this.cameraDistance = 8.0f;
        this.transformOrigin = TransformOrigin.DEFAULT;
        this.shape = AlignmentKeys.DEFAULT_SHAPE;
        this.compositingStrategy = 0;
        // both 32-bit halves hold Float.NaN: the size is not known yet
        this.layerSize = 9205357640488583168L;
        LayerMode defaultMode = LayerMode.DEFAULT;
        this.layoutDirection = defaultMode;
        // Each instance gets its own density object from AppContext, and getDensity and
        // getFontScale read it.
        this.density = AppContext.createDensity();
        this.changedFlags = 0;
        this.layoutDirectionSource = LayoutDirection.Ltr;
        this.renderFlags = 3;
    }

    /**
     * translationX, rotationY, rotationZ, renderEffect, renderFlags, compositingStrategy and
     * layoutDirection have no setter in this class, so they are reset inline with the same
     * compare-then-flag pattern.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        if (this.translationX != 0.0f) {
            this.changedFlags |= 8;
            this.translationX = 0.0f;
        }
        setTranslationY(0.0f);
        setShadowElevation(0.0f);
        long j = ShadowColor.DEFAULT;
        setAmbientShadowColor(j);
        setSpotShadowColor(j);
        setRotationX(0.0f);
        if (this.rotationY != 0.0f) {
            this.changedFlags |= 512;
            this.rotationY = 0.0f;
        }
        if (this.rotationZ != 0.0f) {
            this.changedFlags |= 1024;
            this.rotationZ = 0.0f;
        }
        setCameraDistance(8.0f);
        setTransformOrigin(TransformOrigin.DEFAULT);
        setShape(AlignmentKeys.DEFAULT_SHAPE);
        setClip(false);
        if (!Objects2.areEqual(this.renderEffect, null)) {
            this.changedFlags |= 262144;
            this.renderEffect = null;
        }
        if (this.renderFlags != 3) {
            this.changedFlags |= 524288;
            this.renderFlags = 3;
        }
        if (this.compositingStrategy != 0) {
            this.changedFlags |= 32768;
            this.compositingStrategy = 0;
        }
        LayerMode defaultMode = LayerMode.DEFAULT;
        if (!Objects2.areEqual(this.layoutDirection, defaultMode)) {
            this.changedFlags |= 1048576;
            this.layoutDirection = defaultMode;
        }
        // layerSize and outline are reset without touching any flag.
        this.layerSize = 9205357640488583168L;
        this.outline = null;
        // Clearing last discards every bit set above, so after reset no property reads as changed,
        // including any that was changed beforehand.
        this.changedFlags = 0;
    }

    public final void setAlpha(float value) {
        // With float ==, NaN never equals itself, so setting NaN always sets bit 4, while
        // switching between 0.0f and -0.0f counts as no change.
        if (this.alpha == value) {
            return;
        }
        this.changedFlags |= 4;
        this.alpha = value;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    public final void setAmbientShadowColor(long value) {
        long current = this.ambientShadowColor;
        int marker = PackedColor.marker;
        if (!PackedLong.equal(current, value)) {
            this.changedFlags |= 64;
            this.ambientShadowColor = value;
        }
    }

    public final void setCameraDistance(float value) {
        // For example, setting the default 8.0f again leaves changedFlags untouched, while 10.0f
        // sets bit 2048.
        if (this.cameraDistance == value) {
            return;
        }
        this.changedFlags |= 2048;
        this.cameraDistance = value;
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.changedFlags |= 16384;
            this.clip = clip;
        }
    }

    public final void setRotationX(float value) {
        if (this.rotationX == value) {
            return;
        }
        this.changedFlags |= 256;
        this.rotationX = value;
    }

    public final void setScaleX(float value) {
        if (this.scaleX == value) {
            return;
        }
        this.changedFlags |= 1;
        this.scaleX = value;
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    public final void setScaleY(float value) {
        if (this.scaleY == value) {
            return;
        }
        this.changedFlags |= 2;
        this.scaleY = value;
    }

    public final void setShadowElevation(float value) {
        if (this.shadowElevation == value) {
            return;
        }
        this.changedFlags |= 32;
        this.shadowElevation = value;
    }

    public final void setShape(LayerShape shape) {
        if (!Objects2.areEqual(this.shape, shape)) {
            this.changedFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setSpotShadowColor(long value) {
        long current = this.spotShadowColor;
        int marker = PackedColor.marker;
        if (!PackedLong.equal(current, value)) {
            this.changedFlags |= 128;
            this.spotShadowColor = value;
        }
    }

    public final void setTransformOrigin(long value) {
        if (!TransformOrigin.equal(this.transformOrigin, value)) {
            this.changedFlags |= 4096;
            this.transformOrigin = value;
        }
    }

    public final void setTranslationY(float value) {
        if (this.translationY == value) {
            return;
        }
        this.changedFlags |= 16;
        this.translationY = value;
    }
}

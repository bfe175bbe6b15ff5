/*
 * Two-argument callback that takes a composer and an int flag word. When S allows it, invoke folds
 * the captured modifier, size, weight, alignment, brush, elevation, shape, clip and onLayout into
 * one modifier chain. It then hands a measure policy, provider, hash and modifier to the composer
 * in a fixed order and runs animationSpec as nested content. All captured values come in through
 * the constructor and are read again on each invoke.
 */
package unnamed;

public final class BoxContentLambda implements dl1 {
    public final hs2 modifier;
    public final lt4 alignment;
    public final long size;
    public final float weight;
    public final bp brush;
    public final iu2 shape;
    public final boolean clip;
    public final ok1 onLayout;
    public final float elevation;
    public final wa0 animationSpec;

    public BoxContentLambda(hs2 modifier, lt4 alignment, long size,
                            float weight, bp brush,
                            iu2 shape, boolean clip,
                            ok1 onLayout, float elevation,
                            wa0 animationSpec) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.size = size;
        this.weight = weight;
        this.brush = brush;
        this.shape = shape;
        this.clip = clip;
        this.onLayout = onLayout;
        this.elevation = elevation;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object qc, Object object) {
        qc0 composer = (qc0) qc;
        int flags = ((Number) object).intValue();
        // Worked bits: flags = 2 gives value false and outer 0, while flags = 3 gives value true
        // and outer 1; S receives this pair, and when it returns false the body is skipped and
        // only V is called.
        boolean value = (flags & 3) != 2;
        int outer = flags & 1;
        xl1 composerImpl = (xl1) composer;

        if (composerImpl.S(outer, value)) {
            op1 defaults = fw1.a;
            jr2 companion = jr2.f;
            hs2 contentModifier = this.modifier.i(companion);
            long finalSize = cd5.d(this.size, this.weight, composerImpl);

            Object element = composerImpl.k(fd0.h);
            float elevation = this.elevation;
            // The raw elevation field is not passed on directly; it first goes through w of the
            // object read from fd0.h, and cd5.c receives the converted value.
            float elevationPx = ((q01) element).w(elevation);

            hs2 rootModifier = cd5.c(
                    contentModifier,
                    this.alignment,
                    finalSize,
                    this.brush,
                    elevationPx
            );

            ml4 layoutModifier = kl4.a(7, 0L);
            ok1 onLayout = this.onLayout;

            // Shape, clip and onLayout are layered on top of the chain built by cd5.c, so they
            // wrap the already sized, aligned and brushed modifier rather than the other way
            // round.
            hs2 baseModifier = cn5.h(
                    rootModifier,
                    this.shape,
                    layoutModifier,
                    this.clip,
                    null,
                    onLayout,
                    24
            );

            t10 semanticsAction = new t10(11);
            hs2 updatedModifier = baseModifier.i(new h60(semanticsAction));

            // The measure policy, the hash from kb0.Y, the provider from m and the composed
            // modifier are all gathered before f0 runs, so no composer calls fall between f0 and
            // the node updates below.
            aq2 measurePolicy = vp.c(cp1.h, true);
            int compositionHash = kb0.Y(composerImpl);
            yk3 provider = composerImpl.m();
            hs2 composeLayout = oc0.X(composerImpl, updatedModifier);

            hc0.c.getClass();

            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(l12.Y);
            } else {
                composerImpl.o0();
            }

            v04.D(composerImpl, cp1.M, measurePolicy);
            v04.D(composerImpl, cp1.L, provider);
            jb0 updateHash = cp1.N;

            // The hash goes through la1.v only when the S field is set or xw1.n(P(),
            // compositionHash) is false, so an unchanged stored hash is not written again.
            if (composerImpl.S || !xw1.n(composerImpl.P(), compositionHash)) {
                la1.v(compositionHash, composerImpl, compositionHash, updateHash);
            }

            v04.D(composerImpl, cp1.K, composeLayout);

            Integer depth = 0;
            // animationSpec runs after all three v04.D updates and before q(true), with 0 as its
            // flag word.
            this.animationSpec.invoke(composerImpl, depth);

            composerImpl.q(true);
        } else {
            composerImpl.V();
        }

        // ip5.a is returned on both the run and skip paths.
        return ip5.a;
    }
}

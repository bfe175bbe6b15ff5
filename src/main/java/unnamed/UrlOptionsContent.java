package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

public final class UrlOptionsContent implements dl1 {
    /**
     * 0 and 1 select a chip row. Any other value selects the q80.k delegation.
     */
    public final int caseIndex;
    public final UrlSettingsState state;
    public final zk1 callback;

    /**
     * caseIndex is fixed at 2, so objects made by this constructor take the default branch and
     * call q80.k.
     */
    public UrlOptionsContent(int index, zk1 callback, UrlSettingsState state) {
        this.caseIndex = 2;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        int i = this.caseIndex;
        // These values are hoisted for both chip cases. clickCallback feeds composer.l when the S
        // field is set, and emptyMarker is compared with composer.P() to decide whether a click
        // action must be built.
        dd0 clickCallback = l12.Y;
        es2 modifierCompanion = es2.f;
        gq5 emptyMarker = pc0.a;
        ip5 unit = ip5.a;
        zk1 callback = this.callback;
        UrlSettingsState state = this.state;
        switch (i) {
            case 0:
                qc0 composeScope = (qc0) scope;
                int intValue = ((Integer) changed).intValue();
                // shouldCompose is false only when changed & 3 equals 2. For example, changed 2
                // gives false, while 0, 1 and 3 give true. Bit 0 is passed to composer.S alongside
                // it.
                boolean shouldCompose = (intValue & 3) != 2;
                xl1 composer = (xl1) composeScope;
                // If composer.S returns false, only composer.V() runs and no row or chip is
                // emitted.
                if (composer.S(intValue & 1, shouldCompose)) {
                    // Opens the outer row. The layout result from jm4.a, the scope from
                    // composer.m() and the modifier are recorded against cp1 keys M, L, N and K,
                    // with the hash of composer.T as the N value.
                    km4 boxLayoutResult = jm4.a(gy0.b, cp1.q, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    yk3 currentScope = composer.m();
                    hs2 modifier = oc0.X(composer, modifierCompanion);
                    hc0.c.getClass();
                    composer.f0();
                    // The S field chooses between l(clickCallback) and o0() before the keyed
                    // values are set. Each chip repeats the same choice.
                    if (composer.S) {
                        composer.l(clickCallback);
                    } else {
                        composer.o0();
                    }
                    jb0 boxKey = cp1.M;
                    v04.D(composer, boxKey, boxLayoutResult);
                    jb0 scopeKey = cp1.L;
                    v04.D(composer, scopeKey, currentScope);
                    Integer hashValue = keyHash;
                    jb0 hashKey = cp1.N;
                    v04.D(composer, hashKey, hashValue);
                    v04.C(composer);
                    jb0 modifierKey = cp1.K;
                    v04.D(composer, modifierKey, modifier);
                    // "https://" option, highlighted when it is the selected prefix
                    hs2 paddedModifier = ot.v(modifierCompanion, zl4.a(ExtensionsKt.getMdp(6, composer, 6)));
                    String url = state.urlPrefix;
                    long color = xw1.n(url, "https://") ? j80.t : h80.e;
                    p60 shape = ot.w;
                    hs2 backgroundModifier = xw1.q(paddedModifier, color, shape);
                    boolean changedCallback = composer.g(callback);
                    Object clickAction = composer.P();
                    // A new CallbackAction is built and stored through l0 only when
                    // composer.g(callback) is true or P() returns emptyMarker. Otherwise the
                    // object P() returned is reused.
                    if (changedCallback || clickAction == emptyMarker) {
                        // Index 5 is used for the https chip and 6 for the http chip in this case;
                        // case 1 uses 3 and 4.
                        clickAction = new CallbackAction(callback, 5);
                        composer.l0(clickAction);
                    }
                    // The click modifier is layered on the background: cn5.i adds clickAction with
                    // the argument 15, then xw1.K applies getMdp(5) and getMdp(3).
                    hs2 clickModifier = xw1.K(cn5.i(backgroundModifier, false, (ok1) clickAction, 15), ExtensionsKt.getMdp(5, composer, 6), ExtensionsKt.getMdp(3, composer, 6));
                    vn colorScheme = cp1.h;
                    aq2 textStyle = vp.c(colorScheme, false);
                    // Each chip opens its own node with the same f0, S and keyed-value sequence as
                    // the row, keyed on a fresh hash of composer.T. l80.y stands in for the N-key
                    // step.
                    int keyHash1 = Long.hashCode(composer.T);
                    yk3 currentScope1 = composer.m();
                    hs2 modifier1 = oc0.X(composer, clickModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(clickCallback);
                    } else {
                        composer.o0();
                    }
                    v04.D(composer, boxKey, textStyle);
                    v04.D(composer, scopeKey, currentScope1);
                    l80.y(keyHash1, composer, hashKey, composer);
                    v04.D(composer, modifierKey, modifier1);
                    // The text colour mirrors the background choice above, so selected text is
                    // h80.e.
                    ec0.K("https://", null, xw1.n(url, "https://") ? h80.e : j80.t, e24.B(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    // Closes the https chip. The q(true) calls in this branch pair with its three
                    // f0() calls.
                    composer.q(true);
                    // "http://" option
                    hs2 paddedModifier1 = xw1.q(ot.v(modifierCompanion, zl4.a(ExtensionsKt.getMdp(6, composer, 6))), xw1.n(url, "http://") ? j80.t : h80.e, shape);
                    boolean changedCallback1 = composer.g(callback);
                    Object clickAction1 = composer.P();
                    if (changedCallback1 || clickAction1 == emptyMarker) {
                        clickAction1 = new CallbackAction(callback, 6);
                        composer.l0(clickAction1);
                    }
                    hs2 clickModifier1 = xw1.K(cn5.i(paddedModifier1, false, (ok1) clickAction1, 15), ExtensionsKt.getMdp(5, composer, 6), ExtensionsKt.getMdp(3, composer, 6));
                    aq2 textStyle1 = vp.c(colorScheme, false);
                    int keyHash2 = Long.hashCode(composer.T);
                    yk3 currentScope2 = composer.m();
                    hs2 modifier2 = oc0.X(composer, clickModifier1);
                    composer.f0();
                    if (composer.S) {
                        composer.l(clickCallback);
                    } else {
                        composer.o0();
                    }
                    v04.D(composer, boxKey, textStyle1);
                    v04.D(composer, scopeKey, currentScope2);
                    l80.y(keyHash2, composer, hashKey, composer);
                    v04.D(composer, modifierKey, modifier2);
                    ec0.K("http://", null, xw1.n(url, "http://") ? h80.e : j80.t, e24.B(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    // Closes the http chip.
                    composer.q(true);
                    // Closes the outer row opened at the top of this branch.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            // Builds the same row as case 0, step for step, except for the CallbackAction indices.
            case 1:
                qc0 composeScope1 = (qc0) scope;
                int intValue2 = ((Integer) changed).intValue();
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                xl1 composer1 = (xl1) composeScope1;
                if (composer1.S(intValue2 & 1, shouldCompose2)) {
                    km4 boxLayoutResult1 = jm4.a(gy0.b, cp1.q, composer1, 0);
                    int keyHash3 = Long.hashCode(composer1.T);
                    yk3 currentScope3 = composer1.m();
                    hs2 modifier3 = oc0.X(composer1, modifierCompanion);
                    hc0.c.getClass();
                    composer1.f0();
                    if (composer1.S) {
                        composer1.l(clickCallback);
                    } else {
                        composer1.o0();
                    }
                    jb0 localKey = cp1.M;
                    v04.D(composer1, localKey, boxLayoutResult1);
                    jb0 localKey2 = cp1.L;
                    v04.D(composer1, localKey2, currentScope3);
                    Integer hashValue1 = keyHash3;
                    jb0 localKey3 = cp1.N;
                    v04.D(composer1, localKey3, hashValue1);
                    v04.C(composer1);
                    jb0 localKey4 = cp1.K;
                    v04.D(composer1, localKey4, modifier3);
                    // "https://" option, highlighted when it is the selected prefix
                    hs2 paddedModifier2 = ot.v(modifierCompanion, zl4.a(ExtensionsKt.getMdp(6, composer1, 6)));
                    String url1 = state.urlPrefix;
                    long color1 = xw1.n(url1, "https://") ? j80.t : h80.e;
                    p60 shape1 = ot.w;
                    hs2 backgroundModifier1 = xw1.q(paddedModifier2, color1, shape1);
                    boolean changedCallback2 = composer1.g(callback);
                    Object clickAction2 = composer1.P();
                    if (changedCallback2 || clickAction2 == emptyMarker) {
                        // Index 3 is used for https here, where case 0 uses 5.
                        clickAction2 = new CallbackAction(callback, 3);
                        composer1.l0(clickAction2);
                    }
                    hs2 clickModifier2 = xw1.K(cn5.i(backgroundModifier1, false, (ok1) clickAction2, 15), ExtensionsKt.getMdp(5, composer1, 6), ExtensionsKt.getMdp(3, composer1, 6));
                    vn colorScheme1 = cp1.h;
                    aq2 textStyle2 = vp.c(colorScheme1, false);
                    int keyHash4 = Long.hashCode(composer1.T);
                    yk3 currentScope4 = composer1.m();
                    hs2 modifier4 = oc0.X(composer1, clickModifier2);
                    composer1.f0();
                    if (composer1.S) {
                        composer1.l(clickCallback);
                    } else {
                        composer1.o0();
                    }
                    v04.D(composer1, localKey, textStyle2);
                    v04.D(composer1, localKey2, currentScope4);
                    l80.y(keyHash4, composer1, localKey3, composer1);
                    v04.D(composer1, localKey4, modifier4);
                    ec0.K("https://", null, xw1.n(url1, "https://") ? h80.e : j80.t, e24.B(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 3078, 0, 131058);
                    composer1.q(true);
                    // "http://" option
                    hs2 paddedModifier3 = xw1.q(ot.v(modifierCompanion, zl4.a(ExtensionsKt.getMdp(6, composer1, 6))), xw1.n(url1, "http://") ? j80.t : h80.e, shape1);
                    boolean changedCallback3 = composer1.g(callback);
                    Object clickAction3 = composer1.P();
                    if (changedCallback3 || clickAction3 == emptyMarker) {
                        // Index 4 is used for http here, where case 0 uses 6.
                        clickAction3 = new CallbackAction(callback, 4);
                        composer1.l0(clickAction3);
                    }
                    hs2 clickModifier3 = xw1.K(cn5.i(paddedModifier3, false, (ok1) clickAction3, 15), ExtensionsKt.getMdp(5, composer1, 6), ExtensionsKt.getMdp(3, composer1, 6));
                    aq2 textStyle3 = vp.c(colorScheme1, false);
                    int keyHash5 = Long.hashCode(composer1.T);
                    yk3 currentScope5 = composer1.m();
                    hs2 modifier5 = oc0.X(composer1, clickModifier3);
                    composer1.f0();
                    if (composer1.S) {
                        composer1.l(clickCallback);
                    } else {
                        composer1.o0();
                    }
                    v04.D(composer1, localKey, textStyle3);
                    v04.D(composer1, localKey2, currentScope5);
                    l80.y(keyHash5, composer1, localKey3, composer1);
                    v04.D(composer1, localKey4, modifier5);
                    ec0.K("http://", null, xw1.n(url1, "http://") ? h80.e : j80.t, e24.B(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 3078, 0, 131058);
                    // Closes the http chip.
                    composer1.q(true);
                    // Closes the outer row.
                    composer1.q(true);
                } else {
                    // Runs when composer.S returned false, so nothing is emitted.
                    composer1.V();
                }
                return unit;
            default:
                qc0 composeScope2 = (qc0) scope;
                ((Integer) changed).intValue();
                // q80.k receives state, callback, the scope and e04.x(1) in place of the changed
                // flags.
                q80.k(state, callback, composeScope2, e04.x(1));
                return unit;
        }
    }

    /**
     * Unlike the three-argument constructor, this one stores the caseIndex it is given, so it can
     * select either chip case or the delegation.
     */
    public UrlOptionsContent(UrlSettingsState state, zk1 callback, int caseIndex, byte overloadMarker) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
    }
}

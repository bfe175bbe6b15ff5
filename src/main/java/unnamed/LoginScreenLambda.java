/*
 * Composable lambda body for the login screen, with the branch fixed by the caseId given at
 * construction. Case 0 lays out a full-size box holding a logo image and a rounded panel. The
 * panel holds a weighted, scrolling column of title, notice, menu box and divider, followed by a
 * footer column with a version line. Any other caseId renders the view model's input field as a
 * text field whose change callback wraps onLogin. Both branches read the view model and onLogin
 * captured in the constructor, and both return Unit.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class LoginScreenLambda implements SuspendFunction3 {

    /**
     * Selects the branch in invoke: 0 builds the screen layout, and any other value builds the
     * text field.
     */
    public final int caseId;
    public final LoginViewModel viewModel;
    /**
     * Passed into the menu box content lambda in case 0, and wrapped by the remembered change
     * callback in the text field branch.
     */
    public final ResultTransform onLogin;

    /**
     * Arguments come in the order caseId, onLogin, view model, which differs from the field order,
     * so callers must keep this order.
     */
    public LoginScreenLambda(int i, ResultTransform resulttransform, LoginViewModel loginviewmodel) {
        caseId = i;
        viewModel = loginviewmodel;
        onLogin = resulttransform;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        int i = caseId;
        Unit unit = Unit.INSTANCE;
        ResultTransform resulttransform = onLogin;
        LoginViewModel loginviewmodel = viewModel;
        switch (i) {
            case 0: {
                ContentScope contentscope = (ContentScope) obj;
                Composer composer = (Composer) obj1;
                int changedFlags = (Integer) obj2;
                // getClass() only forces a NullPointerException when the scope is null; the scope
                // is not used afterwards.
                contentscope.getClass();
                // The composer decides from these two derived values whether this group runs; when
                // it declines, the else branch skips to the group end and no new nodes are
                // emitted.
                boolean validFlags = (changedFlags & 0x11) != 16;
                int defaultFlag = changedFlags & 1;
                ComposerImpl composerimpl3 = (ComposerImpl) composer;
                if (composerimpl3.shouldExecute(defaultFlag, validFlags)) {
                    // full-size box that hosts the logo and the login panel
                    FillModifier fillMaxSize = PaddingModifiers.fillMaxSize;
                    // The same alignment feeds the box measure policy and, further down, aligns
                    // the logo inside that box.
                    ContentAlignment alignment = StringKeys.defaultAlignment;
                    DefaultTextStyle boxPolicy = TextStyleProvider.boxMeasurePolicy(alignment, false);
                    // Key hash and current locals are read before the node starts and are written
                    // into it by the setters that follow.
                    int compoundKeyHash = Long.hashCode(composerimpl3.compoundKeyHash);
                    ComposeRecomposeScope locals = composerimpl3.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before startReusableNode,
                    // the same order every node below keeps.
                    ModifierChain boxModifier = ModifierFactory2.materialize(composerimpl3, fillMaxSize);
                    ThemeHolder themeholder2 = ThemeHolder.INSTANCE;
                    themeholder2.getClass();
                    // Every layout node in this branch is emitted the same way: start a reusable
                    // node, create it when the composer is inserting or otherwise reuse the
                    // existing one, then set measure policy, locals, key hash and modifier in that
                    // order.
                    composerimpl3.startReusableNode();
                    boolean inserting = composerimpl3.inserting;
                    NodeFactory nodeFactory = ThemeValues.nodeFactory;
                    if (inserting) {
                        composerimpl3.createNode(nodeFactory);
                    } else {
                        composerimpl3.useNode();
                    }

                    ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
                    ComposerSlots.set(composerimpl3, setMeasurePolicy, boxPolicy);
                    ComposeLocalKey setLocals = StringKeys.setLocals;
                    ComposerSlots.set(composerimpl3, setLocals, locals);
                    Integer compoundKeyHash1 = compoundKeyHash;
                    ComposeLocalKey setKeyHash = StringKeys.setCompositeKeyHash;
                    ComposerSlots.set(composerimpl3, setKeyHash, compoundKeyHash1);
                    // This first node sets the key hash and finishes it with two calls; the later
                    // nodes do both steps through LayoutHelpers.setKeyHash.
                    ComposerSlots.finishKeyHash(composerimpl3);
                    ComposeLocalKey setModifier = StringKeys.setModifier;
                    ComposerSlots.set(composerimpl3, setModifier, boxModifier);
                    // The logo painter comes from a drawable resource and is drawn by the image
                    // call below with an empty string argument.
                    Painter painter = ActionButton.painterResource(R.drawable.logo_zalvovel_w, composerimpl3, 0);
                    float mdp42 = ExtensionsKt.getMdp(42, composerimpl3, 6);
                    float mdp16 = ExtensionsKt.getMdp(16, composerimpl3, 6);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Logo modifier: padded with the 16 and 42 values, given 60 % of the available
                    // width, then aligned in the box with the box's own alignment.
                    ModifierChain logoModifier = PaddingModifiers.fillMaxWidth(
                            Objects2.padding(companion, mdp16, mdp42, 0.0F, 0.0F, 12), 0.6F);
                    AnimationKeys boxScope = AnimationKeys.INSTANCE;
                    ModifierChain alignedLogo = boxScope.align(logoModifier, alignment);
                    long surface = ColorTokens.surface;
                    // The tint is built from the surface colour, which also fills the panel
                    // background below.
                    ColorValue tint = new ColorValue(5, surface);
                    TextComposable.image(painter, "", alignedLogo, null, ContentAlpha.defaultScale, 0.0F, tint,
                            composerimpl3, 1597496, 40);
                    // Built inside out: full width, 77 % of the height, aligned by panelAlignment,
                    // padded with the 5 value, clipped to a rounded shape with two corners of 16
                    // and two of 0, filled with the surface colour over a rectangle shape, and
                    // padded by 10 on all sides last.
                    ModifierChain panelModifier = Objects2.paddingAll(Objects2.background(ButtonStyle.clip(
                            Objects2.padding(boxScope.align(PaddingModifiers.fillMaxHeight(
                                    PaddingModifiers.fillMaxWidth(companion, 1.0F), 0.77F), StringKeys.panelAlignment),
                                    0.0F, ExtensionsKt.getMdp(5, composerimpl3, 6), 0.0F, 0.0F, 13),
                            DpConverter.roundedShape(ExtensionsKt.getMdp(16, composerimpl3, 6),
                                    ExtensionsKt.getMdp(16, composerimpl3, 6), 0.0F, 0.0F, 12)),
                            surface, ButtonStyle.rectangleShape), ExtensionsKt.getMdp(10, composerimpl3, 6));

                    // login panel column
                    ColumnArrangement top = ProviderKeys.topArrangement;
                    HorizontalAlignment columnAlignment = StringKeys.columnAlignment;
                    // All three columns share the top arrangement; the panel and content columns
                    // also share columnAlignment, while the footer uses footerAlignment.
                    ColumnPolicy panelPolicy = ToggleComposable.columnMeasurePolicy(top, columnAlignment, composerimpl3, 0);
                    int compoundKeyHash2 = Long.hashCode(composerimpl3.compoundKeyHash);
                    ComposeRecomposeScope locals2 = composerimpl3.getCurrentCompositionLocalMap();
                    ModifierChain panelMaterialized = ModifierFactory2.materialize(composerimpl3, panelModifier);
                    composerimpl3.startReusableNode();
                    if (composerimpl3.inserting) {
                        composerimpl3.createNode(nodeFactory);
                    } else {
                        composerimpl3.useNode();
                    }

                    ComposerSlots.set(composerimpl3, setMeasurePolicy, panelPolicy);
                    ComposerSlots.set(composerimpl3, setLocals, locals2);
                    LayoutHelpers.setKeyHash(compoundKeyHash2, composerimpl3, setKeyHash, composerimpl3);
                    ComposerSlots.set(composerimpl3, setModifier, panelMaterialized);

                    // scrolling content column
                    ModifierChain scrollModifier = CoroutineLauncher.verticalScroll(new WeightModifier(1.0F, true),
                            CoroutineLauncher.rememberScrollState(composerimpl3));
                    ColumnPolicy contentPolicy = ToggleComposable.columnMeasurePolicy(top, columnAlignment, composerimpl3, 0);
                    int compoundKeyHash3 = Long.hashCode(composerimpl3.compoundKeyHash);
                    ComposeRecomposeScope locals3 = composerimpl3.getCurrentCompositionLocalMap();
                    ModifierChain contentMaterialized = ModifierFactory2.materialize(composerimpl3, scrollModifier);
                    composerimpl3.startReusableNode();
                    if (composerimpl3.inserting) {
                        composerimpl3.createNode(nodeFactory);
                    } else {
                        composerimpl3.useNode();
                    }

                    ComposerSlots.set(composerimpl3, setMeasurePolicy, contentPolicy);
                    ComposerSlots.set(composerimpl3, setLocals, locals3);
                    LayoutHelpers.setKeyHash(compoundKeyHash3, composerimpl3, setKeyHash, composerimpl3);
                    ComposerSlots.set(composerimpl3, setModifier, contentMaterialized);
                    // Title and notice both resolve string resources, take the same padding from
                    // the 7 value and use bold weight; they differ only in typography, headline
                    // for the title and body for the notice.
                    String loginTitle = ModifierFactory2.asString(IconComposable.textResource(R.string.login, composerimpl3),
                            composerimpl3);
                    LocalKey typographyLocal = TypographyLocals.localTypography;
                    TypographyStyle headline = ((TypographyScale) composerimpl3.consume(typographyLocal)).headline;
                    FontWeight bold = FontWeight.bold;
                    AlertComposable.text(loginTitle, Objects2.padding(companion, ExtensionsKt.getMdp(7, composerimpl3, 6),
                            0.0F, 0.0F, 0.0F, 14), 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, headline,
                            composerimpl3, 196608, 0, 65500);
                    String loginNotice = ModifierFactory2.asString(
                            IconComposable.textResource(R.string.login_notice, composerimpl3), composerimpl3);
                    TypographyStyle body = ((TypographyScale) composerimpl3.consume(typographyLocal)).body;
                    AlertComposable.text(loginNotice, Objects2.padding(companion, ExtensionsKt.getMdp(7, composerimpl3, 6),
                            0.0F, 0.0F, 0.0F, 14), 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, body,
                            composerimpl3, 196608, 0, 65500);
                    // A spacer of 20 separates the two texts from the menu box.
                    LayoutHelpers.spacer(20, composerimpl3, 6, companion, composerimpl3);
                    // The menu box is driven by the view model's menuState; its content is a
                    // composable lambda over the view model and onLogin, created under a fixed
                    // integer key.
                    MenuComposables.menuBox(loginviewmodel.menuState, null, null, null, "", null,
                            ComposableLambdas.composableLambda(-1674374648,
                                    new ScreenLambda(loginviewmodel, resulttransform, 12), composerimpl3),
                            composerimpl3, 1597440, 46);
                    DividerComposables.divider(null, composerimpl3, 0);
                    // Closes only the scrolling content column, so the footer column emitted next
                    // sits beside it inside the panel.
                    composerimpl3.end(true);

                    // footer column with the version line
                    ModifierChain footerModifier = PaddingModifiers.fillMaxWidth(companion, 1.0F);
                    ColumnPolicy footerPolicy = ToggleComposable.columnMeasurePolicy(top, StringKeys.footerAlignment,
                            composerimpl3, 48);
                    int compoundKeyHash4 = Long.hashCode(composerimpl3.compoundKeyHash);
                    ComposeRecomposeScope locals4 = composerimpl3.getCurrentCompositionLocalMap();
                    ModifierChain footerMaterialized = ModifierFactory2.materialize(composerimpl3, footerModifier);
                    composerimpl3.startReusableNode();
                    if (composerimpl3.inserting) {
                        composerimpl3.createNode(nodeFactory);
                    } else {
                        composerimpl3.useNode();
                    }

                    ComposerSlots.set(composerimpl3, setMeasurePolicy, footerPolicy);
                    ComposerSlots.set(composerimpl3, setLocals, locals4);
                    LayoutHelpers.setKeyHash(compoundKeyHash4, composerimpl3, setKeyHash, composerimpl3);
                    ComposerSlots.set(composerimpl3, setModifier, footerMaterialized);
                    // An empty version string falls back to a fixed default before the fixed build
                    // suffix is appended, and the result goes through trimIndent before display at
                    // size 13 sp with an 18 sp value.
                    String s = loginviewmodel.version;
                    AlertComposable.text(StringHelpers.trimIndent("\n\u00a9 2025 Acme. All rights reserved. Version "
                            + String.valueOf(s.length() == 0 ? "1.2.0" : s) + ".147\n                        "),
                            null, 0L, DimenTokens.sp(13), FontWeight.normal, null, 0L, new TextAlignValue(3),
                            DimenTokens.sp(18), 0, false, 0, 0, null, composerimpl3, 199680, 6, 129494);

                    RequestBuilder.loginRequest(composerimpl3, true, true, true);
                } else {
                    composerimpl3.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ModifierBuilder modifier = (ModifierBuilder) obj;
                Composer composer1 = (Composer) obj1;
                int changedFlags1 = (Integer) obj2;
                modifier.getClass();
                // Same run-or-skip decision as the first branch, applied to the text field group.
                boolean flag2 = (changedFlags1 & 0x11) != 16;
                int defaultFlag2 = changedFlags1 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer1;
                if (composerImpl2.shouldExecute(defaultFlag2, flag2)) {
                    InputField uiInputfield = loginviewmodel.inputField;
                    // The change callback is cached in the composition: it is rebuilt only when
                    // onLogin changed or nothing is remembered yet, so recompositions otherwise
                    // reuse the same EventMapper instance.
                    boolean flag3 = composerImpl2.changed(resulttransform);
                    Object a1 = composerImpl2.rememberedValue();
                    if (flag3 || a1 == ComposableConstants.empty) {
                        a1 = new EventMapper(resulttransform, 23);
                        composerImpl2.updateRememberedValue(a1);
                    }

                    // The text field is bound to the view model's inputField with the cached
                    // callback; a composable lambda over the view model and onLogin and a
                    // TextFieldConfig fill two slots, and the other arguments are null, false or
                    // the flag ints.
                    TextComposable.textField(uiInputfield, (ResultTransform) a1, null, null, null, null, null, null, null, null,
                            ComposableLambdas.composableLambda(1408288490,
                                    new UrlOptionsContent(loginviewmodel, resulttransform, 0, (byte) 0), composerImpl2),
                            null, false, null, null, false,
                            false, false, false, false, false, false, false, null,
                            new TextFieldConfig(5, 0, 123), null, null,
                            false, false, false,
                            composerImpl2, 0, 6, 24576, 1056963580);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

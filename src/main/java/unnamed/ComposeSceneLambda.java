/*
 * Supplies the bodies of many small UI lambdas through one three-argument function, and the branch
 * that runs is chosen by an index fixed at construction. Most branches cast the arguments to a
 * scope, a composer and an Integer of flags, emit text, buttons, spacers or an image through the
 * composer, and return the shared unit value. Branches 1 and 2 are layout measure blocks instead:
 * they take a request factory, a child and constraints, measure the child with a 10 px inset on
 * one axis and return the factory's result. The branches that open a composer group gather their
 * values first, then start the group, write four slots and a modifier in a fixed order, emit
 * content and close the group with endGroup(true).
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

/**
 * One instance serves exactly one branch of invoke, because sceneIndex is final; callers needing
 * several bodies create one instance per index.
 */
public final class ComposeSceneLambda implements TriFunction {
	/**
	 * Selects the switch branch in invoke: 0 to 25 pick a numbered case, and any other value,
	 * negatives included, runs the default branch.
	 */
	public final int sceneIndex;

	/**
	 * No range check happens here, so an out-of-range index does not fail; it silently selects the
	 * default branch at invoke time.
	 */
	public ComposeSceneLambda(int index) {
		this.sceneIndex = index;
	}

	/**
	 * Each argument is cast to the type its branch expects, so a wrong type throws
	 * ClassCastException; a null scope, or null flags in a branch that null-checks or unboxes
	 * them, throws NullPointerException before anything is emitted.
	 */
	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		int index = this.sceneIndex;
		// Used only by branches 1 and 2, as the alignment-lines argument of createDefault.
		SpacingDefaults2 noAlignmentLines = SpacingDefaults2.DEFAULT;
		// Passed to startRestartGroup in every group branch, and only when the composer is
		// inserting.
		RestartKey restartKey = ThemeValues.RESTART_KEY;
		// Base modifier that the padding, size, spacer and materialize calls below build on.
		BaseModifier standardModifier = BaseModifier.DEFAULT;
		// Returned by every branch except 1 and 2, which return the factory's layout result
		// instead.
		UnitValue unit = UnitValue.INSTANCE;

		switch (index) {
			case 0: {
				FloatTransform floatTransform = (FloatTransform) p1;
				UiComposer composer = (UiComposer) p2;
				int fp = (Integer) p3;
				floatTransform.getClass();

				// Worked values: fp = 16 gives 16 & 17 = 16, so changed is false and only bit 0
				// can still let the body run; fp = 17 or fp = 0 give changed true. Every
				// flag-checked branch in this method uses this same test.
				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) composer;
				// When the composer declines, skipToGroupEnd moves past the content and nothing is
				// emitted; here the whole group preamble sits inside the check, unlike the row
				// branches, where it always runs.
				if (sc.shouldExecute(fp & 1, changed)) {
					// The chain is built inside out: the border step on the base modifier gets
					// getMdp(1) and a stroke made from getMdp(6), then the surface wraps it, then
					// a rectangular background fill wraps that.
					UiModifier modifier_this = Objects2.background(ComposerSurface.surface(6, sc, 6, BorderModifiers.borderModifier(PaddingModifiers.BASE_MODIFIER, ExtensionsKt.getMdp(1, sc, 6), DpConverter.toBorderStroke(ExtensionsKt.getMdp(6, sc, 6)), 28)),
							PaletteColors.background, AlignmentKeys.RECTANGLE);
					float verticalPadding = ExtensionsKt.getMdp(6, sc, 6);
					// The first padding argument is getMdp(8) and the second is the getMdp(6)
					// value held in verticalPadding; swapping them swaps which edges get which
					// inset.
					UiModifier modifier_this2 = Objects2.paddingWith(modifier_this, ExtensionsKt.getMdp(8, sc, 6), verticalPadding);
					// Row policy, recompose scope, key hash and materialized modifier are all
					// gathered before the group opens, because they are written into slots right
					// after it starts.
					RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, sc, 54);
					// Long.hashCode folds the 64-bit key into an int as (int)(key ^ (key >>> 32));
					// for example a key of 5 hashes to 5.
					int hashCode = Long.hashCode(sc.key);
					LocalValueMap recomposeScope = sc.currentRecomposeScope();
					UiModifier modifier_materialize = ModifierFactory2.materialize(sc, modifier_this2);
					// Dereferences the theme holder instance, so a null instance fails here with
					// NullPointerException before any group is opened.
					ThemeHolder.instance.getClass();

					sc.startReplaceableGroup();
					// On first insertion the group is started with the restart key; on later
					// passes the current group is skipped instead, and in both cases the slot
					// writes that follow still run.
					if (sc.inserting) {
						sc.startRestartGroup(restartKey);
					} else {
						sc.skipCurrentGroup();
					}
					// Slots go in as state, scope, hash, then updateDone, then modifier; every
					// group branch in this method keeps this exact sequence.
					ComposerSlots.set(sc, StringKeys.SET_STATE, rowPolicy);
					ComposerSlots.set(sc, StringKeys.SET_SCOPE, recomposeScope);
					ComposerSlots.set(sc, StringKeys.SET_HASH, Integer.valueOf(hashCode));
					ComposerSlots.updateDone(sc);
					ComposerSlots.set(sc, StringKeys.SET_MODIFIER, modifier_materialize);

					// This button gets an empty label and no modifier, unlike the padded buttons
					// built from ColumnBuilder in the row branches.
					ButtonScope buttonScope = AnimationKeys.createScope();
					long primary = ColorTokens.primary;
					ButtonComposable.button(buttonScope, "", null, primary, sc, 3120, 4);

					HashMath.spacerWithPadding(10, sc, 6, standardModifier, sc);

					// Content colors are read from the theme consumed through the composer at this
					// point, so they follow whichever theme is provided above this lambda.
					Theme theme = ((AppTheme) sc.consume(ThemeSelector.cacheKey)).contentColors;

					// Only this alertText call passes a theme; every other alertText call in this
					// method passes null in that position.
					AlertComposable.alertText("Confirm", null, primary, 0L, TextStyleSpec.TITLE, null, 0L, null, 0L, 0, false, 0, 0, theme, sc, 196998, 0, 65498);

					// Closes the group opened by startReplaceableGroup above; both sit on the
					// executing path, so the skip path opens and closes nothing.
					sc.endGroup(true);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				// Measures the child with a horizontal inset of twice 10px
				RequestFactory factory = (RequestFactory) p1;
				LayoutChild child = (LayoutChild) p2;
				LayoutConstraints constraints = (LayoutConstraints) p3;
				// Example: if toPx(10) returns 25, doublePx is 50, and a child measured 300 wide
				// is reported 250 wide while its measured height passes through unchanged.
				int px = factory.toPx(10.0F);
				long constraintValue = constraints.value;
				int doublePx = px * 2;
				// The inset goes in the first position of ConstraintsFactory.of here and in the
				// second position in branch 2; that position is the only difference between the
				// two measure calls.
				PaintKey measured = child.measure(ConstraintsFactory.of(doublePx, 0, constraintValue));
				int height = measured.height;
				// The measure block receives the single inset px rather than doublePx, the flag 1
				// and the measured child; branch 2 passes 0 in the flag position.
				return factory.createDefault(measured.width - doublePx, height, noAlignmentLines, new LayoutMeasureBlock(px, 1, measured));
			}
			case 2: {
				// Measures the child with a vertical inset of twice 10px
				RequestFactory rf = (RequestFactory) p1;
				LayoutChild child = (LayoutChild) p2;
				LayoutConstraints cons = (LayoutConstraints) p3;
				// Pixel inset is computed from the same 10.0F as branch 1, so both axes use the
				// same inset for a given density.
				int px = rf.toPx(10.0F);
				long constraintValue = cons.value;
				int doublePx = px * 2;
				PaintKey measured = child.measure(ConstraintsFactory.of(0, doublePx, constraintValue));
				// Example: px 25 gives doublePx 50, so a child measured 120 tall is reported 70
				// tall, while its width is passed through as measured.
				int adjustedHeight = measured.height - doublePx;
				return rf.createDefault(measured.width, adjustedHeight, noAlignmentLines, new LayoutMeasureBlock(px, 0, measured));
			}
			case 3: {
				BoxContentScope boxScope = (BoxContentScope) p1;
				UiComposer composer = (UiComposer) p2;
				int fp = (Integer) p3;
				boxScope.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) composer;
				// Same flag test as branch 0; when it passes, the drawable is drawn with an empty
				// description and a size modifier of 1.0F on the base modifier, and no group is
				// opened.
				if (sc.shouldExecute(fp & 1, changed)) {
					TextComposable.image(AppContext.painterResource(R.drawable.bg, sc, 0), "", PaddingModifiers.size(standardModifier, 1.0F), null, null, 0.0F, null, sc, 440, 120);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				// The flags argument is only null-checked, never tested, so this branch emits its
				// content on every call and has no skip path.
				flowProvider.getClass();
				// Remembers ALIGN_CENTER with a last argument of 48; only branch 5 differs, using
				// ALIGN_TOP with 0, and that is the only preamble difference among the row
				// branches.
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap stateScope = sc.currentRecomposeScope();
				UiModifier modifier = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				// Opened here and closed by endGroup(true) at the end of the branch; nothing in
				// between returns, so the pair always matches.
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, stateScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, modifier);

				// Order inside this group is button, spacer, text; branches 5, 7, 20, 23 and 25
				// emit text, padded spacer, button instead, so visual order differs only by call
				// order.
				ButtonScope scope2 = ColumnBuilder.create();
				// Pads the button by getMdp(20); the text that follows gets its size from
				// dimen(13) and the BOLD style.
				UiModifier mod2 = PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6));
				long color = ColorTokens.primary;
				ButtonComposable.button(scope2, "", mod2, color, composer, 3120, 0);
				HashMath.spacer(10, composer, 6, standardModifier, composer);

				// Here the second dimension slot is 0L and the trailing ints are 0 and 131026; the
				// branches that fill that slot with dimen(13) pass 6 and 130002, so in the shown
				// code the slot and those ints change together.
				AlertComposable.alertText("Remove", null, color, DimenTokens.dimen(13), TextStyleSpec.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);

				sc.endGroup(true);
				return unit;
			}
			case 5: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				// A top alignment with 0 is remembered here; the row policy still lands in the
				// SET_STATE slot exactly as in the centred branches.
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_TOP, composer, 0);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				long dim1 = DimenTokens.dimen(13);
				TextStyleSpec style = TextStyleSpec.BOLD;
				long color = ColorTokens.primary;
				AlertComposable.alertText("Remove", null, color, dim1, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
				// The spacer here is Spacers.spacer on a base modifier padded by getMdp(10), while
				// the button-first branches call HashMath.spacer(10, ...) directly.
				Spacers.spacer(composer, PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(10, composer, 6)));
				// A new ColumnBuilder scope is created for the button on each call, as in branch
				// 4.
				ButtonComposable.button(ColumnBuilder.create(), "", PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6)), color, composer, 3120, 0);

				sc.endGroup(true);
				return unit;
			}
			case 6: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				ButtonScope scope2 = ColumnBuilder.create();
				UiModifier mod2 = PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6));
				long color = ColorTokens.primary;
				ButtonComposable.button(scope2, "", mod2, color, composer, 3120, 0);
				HashMath.spacer(10, composer, 6, standardModifier, composer);

				long dim1 = DimenTokens.dimen(13);
				long dim2 = DimenTokens.dimen(13);
				// Same as branch 4 except that the text also receives a second dimen(13) and the
				// trailing ints 6 and 130002.
				AlertComposable.alertText("Remove", null, color, dim1, TextStyleSpec.BOLD, null, 0L, null, dim2, 0, false, 0, 0, null, composer, 200070, 6, 130002);

				sc.endGroup(true);
				return unit;
			}
			case 7: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				long dim1 = DimenTokens.dimen(13);
				TextStyleSpec style = TextStyleSpec.BOLD;
				long dim2 = DimenTokens.dimen(13);
				long color = ColorTokens.primary;
				// Mirror of branch 6 with the text first and the button last, separated by the
				// padded spacer.
				AlertComposable.alertText("Remove", null, color, dim1, style, null, 0L, null, dim2, 0, false, 0, 0, null, composer, 200070, 6, 130002);
				Spacers.spacer(composer, PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(10, composer, 6)));
				ButtonComposable.button(ColumnBuilder.create(), "", PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6)), color, composer, 3120, 0);

				sc.endGroup(true);
				return unit;
			}
			case 8: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					// Branches 12, 13 and 14 repeat 8, 9 and 10 call for call, so a label change
					// in one of them does not reach its twin.
					AlertComposable.alertText("Gallery", null, ColorTokens.primary, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 9: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					AlertComposable.alertText("Camera", null, ColorTokens.primary, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 10: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					AlertComposable.alertText("Delete", null, ColorTokens.primary, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 11: {
				CounterScope cs = (CounterScope) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				cs.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					// The only text branch with color 0L, size dimen(14), no style and trailing
					// ints 3078 and 131062.
					AlertComposable.alertText("Your app is update", null, 0L, DimenTokens.dimen(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3078, 0, 131062);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 12: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					AlertComposable.alertText("Gallery", null, ColorTokens.primary, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 13: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					AlertComposable.alertText("Camera", null, ColorTokens.primary, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 14: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					AlertComposable.alertText("Delete", null, ColorTokens.primary, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 15: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(14);
					TextStyleSpec ts2 = TextStyleSpec.STRONG;
					// Warning color with the STRONG style at dimen(14); branch 16 differs only in
					// its label, and branch 17 also switches to the primary color.
					AlertComposable.alertText("Skip", null, PaletteColors.warning, dim, ts2, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 200070, 0, 131026);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 16: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(14);
					TextStyleSpec ts2 = TextStyleSpec.STRONG;
					AlertComposable.alertText("Re-check", null, PaletteColors.warning, dim, ts2, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 200070, 0, 131026);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 17: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(14);
					TextStyleSpec ts2 = TextStyleSpec.STRONG;
					AlertComposable.alertText("Fix Settings", null, ColorTokens.primary, dim, ts2, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 200070, 0, 131026);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 18: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					long dim = DimenTokens.dimen(12);
					// Warning color at dimen(12) with no style, the same shape as the Gallery,
					// Camera and Delete labels apart from the color.
					AlertComposable.alertText("Open device settings", null, PaletteColors.warning, dim, null, null, 0L, null, 0L, 0, false, 0, 0, null, sc, 3462, 0, 131058);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 19: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				// Branches 19, 22 and 24 make the same calls as 6, and 20, 23 and 25 the same as
				// 7, so a layout edit must be repeated in each copy meant to change.
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				ButtonScope scope2 = ColumnBuilder.create();
				UiModifier mod2 = PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6));
				long color = ColorTokens.primary;
				ButtonComposable.button(scope2, "", mod2, color, composer, 3120, 0);
				HashMath.spacer(10, composer, 6, standardModifier, composer);

				// The two dimen(13) calls are evaluated inline here rather than into locals; the
				// values passed are the same as in branch 6.
				AlertComposable.alertText("Remove", null, color, DimenTokens.dimen(13), TextStyleSpec.BOLD, null, 0L, null, DimenTokens.dimen(13), 0, false, 0, 0, null, composer,
						200070, 6, 130002);

				sc.endGroup(true);
				return unit;
			}
			case 20: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				long dim1 = DimenTokens.dimen(13);
				TextStyleSpec style = TextStyleSpec.BOLD;
				long dim2 = DimenTokens.dimen(13);
				long color = ColorTokens.primary;
				// Text, padded spacer, then button, matching branch 7.
				AlertComposable.alertText("Remove", null, color, dim1, style, null, 0L, null, dim2, 0, false, 0, 0, null, composer, 200070, 6, 130002);
				Spacers.spacer(composer, PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(10, composer, 6)));
				ButtonComposable.button(ColumnBuilder.create(), "", PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6)), color, composer, 3120, 0);

				sc.endGroup(true);
				return unit;
			}
			case 21: {
				FloatTransform ft = (FloatTransform) p1;
				UiComposer comp = (UiComposer) p2;
				int fp = (Integer) p3;
				ft.getClass();

				boolean changed = (fp & 17) != 16;
				UiComposerImpl sc = (UiComposerImpl) comp;
				if (sc.shouldExecute(fp & 1, changed)) {
					// The button scope comes from CoroutineLauncher.launch() on each executing
					// call; label empty, no modifier, color 0L and trailing ints 48 and 12.
					ButtonComposable.button(CoroutineLauncher.launch(), "", null, 0L, sc, 48, 12);
				} else {
					sc.skipToGroupEnd();
				}
				return unit;
			}
			case 22: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				ButtonScope scope2 = ColumnBuilder.create();
				UiModifier mod2 = PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6));
				long color = ColorTokens.primary;
				ButtonComposable.button(scope2, "", mod2, color, composer, 3120, 0);
				HashMath.spacer(10, composer, 6, standardModifier, composer);

				long d1 = DimenTokens.dimen(13);
				// One dimen(13) is evaluated inline and the other before the call; both use the
				// same argument, so this order does not change the values passed.
				AlertComposable.alertText("Remove", null, color, DimenTokens.dimen(13), TextStyleSpec.BOLD, null, 0L, null, d1, 0, false, 0, 0, null, composer, 200070, 6,
						130002);

				sc.endGroup(true);
				return unit;
			}
			case 23: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				long dim1 = DimenTokens.dimen(13);
				long dim2 = DimenTokens.dimen(13);
				TextStyleSpec style = TextStyleSpec.BOLD;
				long color = ColorTokens.primary;
				// Text, padded spacer, then button, matching branch 7.
				AlertComposable.alertText("Remove", null, color, dim1, style, null, 0L, null, dim2, 0, false, 0, 0, null, composer, 200070, 6, 130002);
				Spacers.spacer(composer, PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(10, composer, 6)));
				ButtonComposable.button(ColumnBuilder.create(), "", PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6)), color, composer, 3120, 0);

				sc.endGroup(true);
				return unit;
			}
			case 24: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				ButtonScope scope2 = ColumnBuilder.create();
				UiModifier mod2 = PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6));
				long color = ColorTokens.primary;
				ButtonComposable.button(scope2, "", mod2, color, composer, 3120, 0);
				HashMath.spacer(10, composer, 6, standardModifier, composer);

				long dim1 = DimenTokens.dimen(13);
				long dim2 = DimenTokens.dimen(13);
				// Button, spacer, then text, matching branch 6.
				AlertComposable.alertText("Remove", null, color, dim1, TextStyleSpec.BOLD, null, 0L, null, dim2, 0, false, 0, 0, null, composer, 200070, 6, 130002);

				sc.endGroup(true);
				return unit;
			}
			case 25: {
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				RowLayoutPolicy rowPolicy = RememberHelper.rememberAlignment(ProviderKeys.LOCAL, StringKeys.ALIGN_CENTER, composer, 48);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, rowPolicy);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				long dim1 = DimenTokens.dimen(13);
				TextStyleSpec style = TextStyleSpec.BOLD;
				long dim2 = DimenTokens.dimen(13);
				long color = ColorTokens.primary;
				// Text, padded spacer, then button, matching branch 7.
				AlertComposable.alertText("Remove", null, color, dim1, style, null, 0L, null, dim2, 0, false, 0, 0, null, composer, 200070, 6, 130002);
				Spacers.spacer(composer, PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(10, composer, 6)));
				ButtonComposable.button(ColumnBuilder.create(), "", PaddingModifiers.padding(standardModifier, ExtensionsKt.getMdp(20, composer, 6)), color, composer, 3120, 0);

				sc.endGroup(true);
				return unit;
			}
			default: {
				// Reached for index 26 and above and for any negative index.
				FlowProvider flowProvider = (FlowProvider) p1;
				UiComposer composer = (UiComposer) p2;
				((Integer) p3).getClass();
				flowProvider.getClass();
				// Remembers a toggle state keyed by ProviderKeys.OTHER and TOGGLE_KEY instead of a
				// row alignment, and stores it in the SET_STATE slot where the other branches
				// store the row policy.
				ToggleState state1 = ToggleComposable.rememberToggleState(ProviderKeys.OTHER, StringKeys.TOGGLE_KEY, composer, 0);
				UiComposerImpl sc = (UiComposerImpl) composer;
				int hashCode = Long.hashCode(sc.key);
				LocalValueMap sScope = sc.currentRecomposeScope();
				UiModifier mChain = ModifierFactory2.materialize(composer, standardModifier);
				ThemeHolder.instance.getClass();
				sc.startReplaceableGroup();
				if (sc.inserting) {
					sc.startRestartGroup(restartKey);
				} else {
					sc.skipCurrentGroup();
				}
				ComposerSlots.set(composer, StringKeys.SET_STATE, state1);
				ComposerSlots.set(composer, StringKeys.SET_SCOPE, sScope);
				ComposerSlots.set(composer, StringKeys.SET_HASH, Integer.valueOf(hashCode));
				ComposerSlots.updateDone(composer);
				ComposerSlots.set(composer, StringKeys.SET_MODIFIER, mChain);

				// Empty content group
				sc.startGroup(-248406456);
				// Closes the inner group started just above with endGroup(false), leaving the
				// outer group still open.
				sc.endGroup(false);
				// Closes the replaceable group opened above, keeping the same open and close
				// pairing as the other group branches.
				sc.endGroup(true);
				return unit;
			}
		}
	}
}

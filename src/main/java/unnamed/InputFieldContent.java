/*
 * Renders one input field row as a composable lambda: the constructor captures every setting and
 * callback, and invoke builds a fixed tree of layout nodes on the passed composer and returns
 * Unit. A full-width outer row holds a weighted inner row and, unless collapsed, a trailing row of
 * helper text and action icons. The inner row has a leading icon or spacer, optional leading
 * content, then a box with the placeholder and the text field. Each node is opened, configured and
 * closed in strict nesting order, and each conditional branch opens its own replace group so the
 * composer can match slots between passes. Callback wrappers are cached in remembered slots and
 * rebuilt only when the values they capture change.
 */
package unnamed;

import android.text.method.TransformationMethod;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

/**
 * Every field is final and set only by the constructor, so changing any setting or callback means
 * building a new instance; the change checks inside invoke decide which cached wrappers are
 * rebuilt.
 */
public final class InputFieldContent implements SuspendFunction3 {
   /**
    * When true, the leading icon gives way to a fixed spacer, the placeholder aligns to the start
    * instead of the center, the field box is pinned to 100 mdp wide, and the whole trailing row is
    * skipped.
    */
   public final boolean isCollapsed;
   public final Integer leadingIconRes;
   public final Action2 onLeadingIconClick;
   public final TwoArgFunction leadingContent;
   /**
    * Its value.text is read twice: empty text shows the placeholder, and non-empty text is one of
    * three conditions for the broom icon in the trailing row.
    */
   public final InputField textState;
   public final String placeholder;
   public final String text;
   /**
    * Has effect only together with showClearState; both must be true for the text field to receive
    * its clear flag.
    */
   public final boolean showClear;
   public final boolean isReadOnly;
   public final SuspendFunction1 onValueChange;
   public final Action2 onFocusChange;
   public final Action2 onAction;
   public final boolean isEnabled;
   public final boolean isFocusable;
   public final boolean isSingleLine;
   public final EventHandler3 keyboardOptions;
   public final TextFieldConfig textStyle;
   public final TransformationMethod transformation;
   /**
    * Read with getValue each time invoke runs, not cached.
    */
   public final ValueProvider2 showClearState;
   /**
    * Wrapped once in a remembered action on the first composition; that slot has no change key, so
    * the wrapper keeps the holder it was first built with.
    */
   public final MutableStateHolder interactionSource;
   /**
    * Its length is read directly with no null check, and it is rendered only when non-empty.
    */
   public final String helperText;
   public final boolean showHelperIcon;
   public final Action2 helperAction;
   /**
    * The scanner button needs this flag, isFocusable and the value of showScannerState all true at
    * once.
    */
   public final boolean showScanner;
   public final boolean showPasteIcon;
   public final ScopeProvider pasteSource;
   public final ClipboardHost pasteTarget;
   /**
    * When true, the trailing row ends with a spacer and divider, and trailingIconRes and
    * trailingAction are not used.
    */
   public final boolean showSpacer;
   public final Integer trailingIconRes;
   public final boolean isTrailingTinted;
   public final Action2 trailingAction;
   public final ValueProvider2 showScannerState;
   public final MutableStateHolder scannerInteraction;

   /**
    * Arguments are stored as given with no checks, so a null textState or helperText fails only
    * later, inside invoke.
    */
   public InputFieldContent(boolean isCollapsed, Integer leadingIconRes, Action2 onLeadingIconClick, TwoArgFunction leadingContent, InputField textState, String placeholder, String text, boolean showClear, boolean isReadOnly, SuspendFunction1 onValueChange, Action2 onFocusChange, Action2 onAction, boolean isEnabled, boolean isFocusable, boolean isSingleLine, EventHandler3 keyboardOptions, TextFieldConfig textStyle, TransformationMethod transformation, MutableStateHolder showClearState, MutableStateHolder interactionSource, String helperText, boolean showHelperIcon, Action2 helperAction, boolean showScanner, boolean showPasteIcon, ScopeProvider pasteSource, ClipboardHost pasteTarget, boolean showSpacer, Integer trailingIconRes, boolean isTrailingTinted, Action2 trailingAction, MutableStateHolder showScannerState, MutableStateHolder scannerInteraction) {
      this.isCollapsed = isCollapsed;
      this.leadingIconRes = leadingIconRes;
      this.onLeadingIconClick = onLeadingIconClick;
      this.leadingContent = leadingContent;
      this.textState = textState;
      this.placeholder = placeholder;
      this.text = text;
      this.showClear = showClear;
      this.isReadOnly = isReadOnly;
      this.onValueChange = onValueChange;
      this.onFocusChange = onFocusChange;
      this.onAction = onAction;
      this.isEnabled = isEnabled;
      this.isFocusable = isFocusable;
      this.isSingleLine = isSingleLine;
      this.keyboardOptions = keyboardOptions;
      this.textStyle = textStyle;
      this.transformation = transformation;
      this.showClearState = showClearState;
      this.interactionSource = interactionSource;
      this.helperText = helperText;
      this.showHelperIcon = showHelperIcon;
      this.helperAction = helperAction;
      this.showScanner = showScanner;
      this.showPasteIcon = showPasteIcon;
      this.pasteSource = pasteSource;
      this.pasteTarget = pasteTarget;
      this.showSpacer = showSpacer;
      this.trailingIconRes = trailingIconRes;
      this.isTrailingTinted = isTrailingTinted;
      this.trailingAction = trailingAction;
      this.showScannerState = showScannerState;
      this.scannerInteraction = scannerInteraction;
   }

   /**
    * The first argument is never read; the second is the composer and the third a packed change
    * mask that decides whether the body runs at all.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ComposerImpl composer = (ComposerImpl) composerArg;
      int changed = (Integer) changedArg;
      // Used both for the collapsed placeholder and for the field box around the text field.
      Alignment startAlignment = UiConstants.ALIGN_START;
      // Example: changed = 16 gives 16 & 0x11 = 16, so shouldRender is false; changed = 17 gives
      // 17 and changed = 0 gives 0, both true. The low bit and this flag go to shouldExecute, and
      // when it refuses, the whole body is skipped.
      boolean shouldRender = (changed & 0x11) != 16;
      if (composer.shouldExecute(changed & 1, shouldRender)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         VerticalAlignment centerVertically = UiConstants.ALIGN_CENTER_VERTICALLY;
         // Space-between pushes the weighted inner row and the trailing row to opposite ends of
         // the full width.
         RowMeasurePolicy outerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
         // The key hash and local map are read before the node opens so they describe the position
         // where this node is being placed.
         int outerHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap outerLocals = composer.currentLocalMap();
         Modifier outerModifier = ComposedModifiers.materialize(composer, fullWidth);
         // Each node follows the same sequence: open a reusable node, create it when inserting or
         // reuse the existing one otherwise, then set the measure policy, locals, key hash and
         // modifier. Breaking this order would desynchronize the node tree.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = LayoutNodes.FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
         NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
         NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
         NodeUpdater.set(composer, setLocalMap, outerLocals);
         Integer outerHashValue = outerHash;
         NodeSetter setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
         NodeUpdater.set(composer, setCompositeKeyHash, outerHashValue);
         // Applied right after the hash is set so the node records it; later nodes do both steps
         // through LayoutHelpers.setCompositeKeyHash.
         NodeUpdater.updateCompositeKeyHash(composer);
         NodeSetter setModifier = UiConstants.SET_MODIFIER;
         NodeUpdater.set(composer, setModifier, outerModifier);

         // Inner row: leading icon, leading content and the text field
         WeightModifier weight = new WeightModifier(1.0F, true);
         Arrangement startArrangement = Arrangements.START;
         RowMeasurePolicy innerPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int innerHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap innerLocals = composer.currentLocalMap();
         Modifier innerModifier = ComposedModifiers.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
         NodeUpdater.set(composer, setLocalMap, innerLocals);
         LayoutHelpers.setCompositeKeyHash(innerHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(composer, setModifier, innerModifier);
         boolean collapsed = this.isCollapsed;
         Integer leadingIcon = this.leadingIconRes;
         // The icon appears only when a resource is given and the field is not collapsed;
         // otherwise a 34 mdp spacer takes its place.
         if (leadingIcon != null && !collapsed) {
            // Each branch opens a group with its own key so that when the condition flips the
            // composer discards the other branch's slots instead of reusing them.
            composer.startReplaceGroup(-306356919);
            IconButtons.IconButton(null, leadingIcon, false, ColorTokens.ICON_TINT, 0L, false, null, 0.0F, null, this.onLeadingIconClick, composer, 3456, 497);
            LayoutHelpers.addSpacer(7, composer, 6, modifier, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-306038363);
            LayoutComposables.Spacer(composer, SizeModifiers.width(modifier, ExtensionsKt.getMdp(34, composer, 6)));
            composer.endGroup(false);
         }

         TwoArgFunction leading = this.leadingContent;
         // Leading content is invoked with the composer and a zero mask and followed by a 7 mdp
         // spacer; with none, an empty group keeps the group sequence the same.
         if (leading != null) {
            composer.startReplaceGroup(-305921896);
            leading.invoke(composer, 0);
            LayoutHelpers.addSpacer(7, composer, 6, modifier, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-305810420);
            composer.endGroup(false);
         }

         Alignment centerAlignment = UiConstants.ALIGN_CENTER;
         // The box stacks its children, so the placeholder composed first lies under the text row
         // that follows.
         BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(centerAlignment, false);
         int boxHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap boxLocals = composer.currentLocalMap();
         Modifier boxModifier = ComposedModifiers.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
         NodeUpdater.set(composer, setLocalMap, boxLocals);
         LayoutHelpers.setCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(composer, setModifier, boxModifier);
         InputField state = this.textState;
         // The placeholder is shown only while the field text is empty; any typed character
         // removes it on the next pass.
         if (state.value.text.length() == 0) {
            composer.startReplaceGroup(808310952);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
            FontWeight normal = FontWeight.NORMAL;
            // The placeholder color is derived from the disabled color token with factor 0.6, and
            // its alignment switches between start and center with isCollapsed.
            long placeholderColor = ColorTokens.copy(0.6F, ColorTokens.DISABLED_COLOR);
            Alignment placeholderAlignment = collapsed ? startAlignment : centerAlignment;
            Modifier placeholderModifier = BoxScopeInstance.INSTANCE.align(modifier, placeholderAlignment);
            TextComposables.Text(this.placeholder, placeholderModifier, placeholderColor, 0L, normal, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 196992, 3072, 57304);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(808742162);
            composer.endGroup(false);
         }

         RowMeasurePolicy textRowPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int textRowHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap textRowLocals = composer.currentLocalMap();
         Modifier textRowModifier = ComposedModifiers.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, textRowPolicy);
         NodeUpdater.set(composer, setLocalMap, textRowLocals);
         LayoutHelpers.setCompositeKeyHash(textRowHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(composer, setModifier, textRowModifier);
         TextStyle defaultStyle = TextStyle.DEFAULT;
         FontWeight medium = FontWeight.MEDIUM;
         // The text label is always composed in medium weight before the field, even when the
         // string is empty.
         TextComposables.Text(this.text, null, 0L, 0L, medium, null, 0L, null, 0L, 0, false, 1, 0, defaultStyle, composer, 196608, 1575936, 57310);
         Modifier fieldModifier;
         // Collapsed mode limits the field box to 100 mdp; expanded mode uses the bare modifier
         // and lets the field size itself.
         if (collapsed) {
            composer.startReplaceGroup(-1066415781);
            fieldModifier = SizeModifiers.width(modifier, ExtensionsKt.getMdp(100, composer, 6));
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1066414092);
            composer.endGroup(false);
            fieldModifier = modifier;
         }

         BoxMeasurePolicy fieldBoxPolicy = BoxLayouts.measurePolicy(startAlignment, false);
         int fieldBoxHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap fieldBoxLocals = composer.currentLocalMap();
         Modifier fieldBoxModifier = ComposedModifiers.materialize(composer, fieldModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, fieldBoxPolicy);
         NodeUpdater.set(composer, setLocalMap, fieldBoxLocals);
         LayoutHelpers.setCompositeKeyHash(fieldBoxHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(composer, setModifier, fieldBoxModifier);
         // Example: showClear true and showClearState false gives false; only true and true passes
         // the clear flag on.
         boolean clearVisible = this.showClear && (Boolean) this.showClearState.getValue();
         boolean editable = !this.isReadOnly;
         SuspendFunction1 valueChange = this.onValueChange;
         boolean valueChangeChanged = composer.changed(valueChange);
         Action2 focusChange = this.onFocusChange;
         // Using | rather than || makes both changed calls run on every pass, so the composer's
         // slot reads stay in the same order whatever the first result is.
         boolean callbacksChanged = valueChangeChanged | composer.changed(focusChange);
         Object remembered = composer.rememberedValue();
         ComposeEmptyMarker empty = ComposableConstants.EMPTY;
         // The combined wrapper is built on the first composition (empty marker) or when either
         // callback changed, then stored for later passes.
         if (callbacksChanged || remembered == empty) {
            remembered = new EventHandler0(valueChange, focusChange, 1);
            composer.updateRememberedValue(remembered);
         }

         SuspendFunction1 valueChangeWithFocus = (SuspendFunction1) remembered;
         Object rememberedInteraction = composer.rememberedValue();
         // This wrapper has no change key, so it is created exactly once per composition slot.
         if (rememberedInteraction == empty) {
            rememberedInteraction = new StateSetterAction(this.interactionSource, 8);
            composer.updateRememberedValue(rememberedInteraction);
         }

         SuspendFunction1 interactionAction = (SuspendFunction1) rememberedInteraction;
         Action2 action = this.onAction;
         boolean enabled = this.isEnabled;
         boolean focusable = this.isFocusable;
         boolean singleLine = this.isSingleLine;
         EventHandler3 keyboard = this.keyboardOptions;
         // The field receives both the raw value-change callback and the focus-aware wrapper, plus
         // the clear flag, the inverted read-only flag and the remembered interaction action.
         TextFieldComposables.TextField(null, state, valueChange, valueChangeWithFocus, action, null, collapsed, clearVisible, enabled, editable, interactionAction, focusable, singleLine, 0, false, keyboard, this.textStyle, this.transformation, composer, 0, 6, 24609);
         // These four calls close, in reverse order of opening, the field box, the text row, the
         // centered box and the inner row.
         composer.endGroup(true);
         composer.endGroup(true);
         composer.endGroup(true);
         composer.endGroup(true);
         // The trailing row exists only when not collapsed; otherwise an empty group with its own
         // key stands in for it.
         if (!collapsed) {
            // Trailing row: helper text and action icons
            composer.startReplaceGroup(1337329449);
            RowMeasurePolicy trailingPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int trailingHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap trailingLocals = composer.currentLocalMap();
            Modifier trailingModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, trailingPolicy);
            NodeUpdater.set(composer, setLocalMap, trailingLocals);
            LayoutHelpers.setCompositeKeyHash(trailingHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, setModifier, trailingModifier);
            String helper = this.helperText;
            // Helper text uses the typography body style and is followed by a 7 mdp spacer; an
            // empty string adds nothing.
            if (helper.length() > 0) {
               composer.startReplaceGroup(686910222);
               TextStyle helperStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
               TextComposables.Text(helper, null, 0L, 0L, FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, helperStyle, composer, 196608, 0, 65502);
               LayoutHelpers.addSpacer(7, composer, 6, modifier, composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(687180263);
               composer.endGroup(false);
            }

            // Example: focusable true, text "a" and showHelperIcon true shows the broom; empty
            // text hides it even with both flags set.
            if (focusable && state.value.text.length() > 0 && this.showHelperIcon) {
               composer.startReplaceGroup(687260088);
               boolean clearValueChanged = composer.changed(valueChange);
               Action2 clearAction = this.helperAction;
               // The broom's wrapper captures the value-change callback, helperAction and the
               // keyboard options, and is rebuilt whenever any of the three changes.
               boolean clearChanged = clearValueChanged | composer.changed(clearAction) | composer.changed(keyboard);
               Object clearRemembered = composer.rememberedValue();
               if (clearChanged || clearRemembered == empty) {
                  clearRemembered = new SwitchActionRunnable(valueChange, clearAction, keyboard, 7);
                  composer.updateRememberedValue(clearRemembered);
               }

               IconButtons.IconButton(null, R.drawable.vuesax_bulk_broom, false, 0L, 0L, false, null, 0.0F, null, (Action2) clearRemembered, composer, 384, 505);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(687520519);
               composer.endGroup(false);
            }

            // The outer group covers the static flags; a nested group covers the state value, so
            // each level has its own keyed branches.
            if (this.showScanner && focusable) {
               composer.startReplaceGroup(687574490);
               if ((Boolean) this.showScannerState.getValue()) {
                  composer.startReplaceGroup(687614294);
                  LayoutComposables.Spacer(composer, SizeModifiers.size(modifier, ExtensionsKt.getMdp(7, composer, 6)));
                  Object scannerRemembered = composer.rememberedValue();
                  // Like the interaction wrapper, this one is remembered without a change key and
                  // keeps the first scannerInteraction it saw.
                  if (scannerRemembered == empty) {
                     scannerRemembered = new ScannerStateAction(this.scannerInteraction, 10);
                     composer.updateRememberedValue(scannerRemembered);
                  }

                  IconButtons.IconButton(null, R.drawable.scanner, false, 0L, 0L, false, null, 0.0F, null, (Action2) scannerRemembered, composer, 805306368, 509);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(687815143);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(687832999);
               composer.endGroup(false);
            }

            if (this.showPasteIcon) {
               composer.startReplaceGroup(687875469);
               LayoutHelpers.addSpacer(7, composer, 6, modifier, composer);
               ScopeProvider source = this.pasteSource;
               // changedInstance compares the paste source and clipboard host while changed checks
               // the callback; all three run every pass because of the non-short-circuit |.
               boolean sourceChanged = composer.changedInstance(source) | composer.changed(valueChange);
               ClipboardHost clipboard = this.pasteTarget;
               boolean pasteChanged = sourceChanged | composer.changedInstance(clipboard);
               Object pasteRemembered = composer.rememberedValue();
               if (pasteChanged || pasteRemembered == empty) {
                  // The paste wrapper captures the source, the value-change callback and the
                  // clipboard host in that order.
                  pasteRemembered = new SwitchActionRunnable(source, valueChange, clipboard, 8);
                  composer.updateRememberedValue(pasteRemembered);
               }

               IconButtons.IconButton(null, R.drawable.paste, false, 0L, 0L, false, null, 0.0F, null, (Action2) pasteRemembered, composer, 0, 509);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(688207975);
               composer.endGroup(false);
            }

            // Divider and trailing icon are mutually exclusive: showSpacer wins, and the icon
            // appears only when showSpacer is false and a resource is given.
            if (this.showSpacer) {
               composer.startReplaceGroup(688241827);
               LayoutHelpers.addSpacer(7, composer, 6, modifier, composer);
               LayoutComposables.Divider(null, true, null, composer, 48, 5);
               composer.endGroup(false);
            } else {
               Integer trailingIcon = this.trailingIconRes;
               if (trailingIcon != null) {
                  composer.startReplaceGroup(688406220);
                  LayoutHelpers.addSpacer(7, composer, 6, modifier, composer);
                  // The tint flag is forwarded as given, and the click goes straight to
                  // trailingAction without a remembered wrapper.
                  IconButtons.IconButton(null, trailingIcon, this.isTrailingTinted, 0L, 0L, false, null, 0.0F, null, this.trailingAction, composer, 0, 505);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(688585927);
                  composer.endGroup(false);
               }
            }

            // First closes the trailing row node, then the replace group opened for the
            // not-collapsed branch.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1490723512);
            composer.endGroup(false);
         }

         // Closes the outer full-width row opened at the start of the body.
         composer.endGroup(true);
      } else {
         // When the mask says nothing changed, the composer jumps past this whole group and keeps
         // the previous output.
         composer.skipToGroupEnd();
      }

      // Unit is returned on both paths, since the output is emitted through the composer rather
      // than returned.
      return Unit.INSTANCE;
   }
}

/*
 * Function object that captures arguments for one of three render calls and replays them when
 * invoked with a compose scope. Each constructor sets variant and stores its parameters in shared
 * Object-typed fields, so key, value and extra hold different types per variant. invoke casts them
 * back according to variant and returns the unit instance in every case.
 */
package unnamed;

public final class DeferredInvoker implements SuspendFunction2 {
    public final int variant;

    public final ComposeModifier owner;
    public final String tag;
    public final Object key;
    public final boolean enabled;
    public final boolean visible;
    public final Object extra;
    public final Object value;
    public final int changed;
    public final int count;
    
    // The ninth argument is not stored.
    public DeferredInvoker(ComposeModifier owner, String tag, int changed, String key, boolean enabled, boolean visible, ComposableFunction value, SuspendFunction1 extra, int ignoredChanged, int count) {
       // Variant 1: key holds the text, value the composable content and extra the callback;
       // changed is handed to the render call as its own argument.
       this.variant = 1;
          this.owner = owner;
          this.tag = tag;
          this.changed = changed;
          this.key = key;
          this.enabled = enabled;
          this.visible = visible;
          this.value = value;
          this.extra = extra;
          this.count = count;
    }
    
    public DeferredInvoker(ComposeModifier owner, String tag, String key, TextMeasureSpec value, boolean enabled, Integer extra, boolean visible, int changed, int count) {
       // Variant 0: key holds the text, value the text measure spec and extra the optional number.
       this.variant = 0;
          this.owner = owner;
          this.tag = tag;
          this.key = key;
          this.value = value;
          this.enabled = enabled;
          this.extra = extra;
          this.visible = visible;
          this.changed = changed;
          this.count = count;
    }
    
    public DeferredInvoker(ComposeModifier owner, ComposableFunction key, String tag, boolean enabled, boolean visible, ButtonColorSet value, FocusTarget extra, int changed, int count) {
       // Variant 2: key holds the composable content, value the button colors and extra the focus
       // target.
       this.variant = 2;
          this.owner = owner;
          this.key = key;
          this.tag = tag;
          this.enabled = enabled;
          this.visible = visible;
          this.value = value;
          this.extra = extra;
          this.changed = changed;
          this.count = count;
    }
    

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int variant = this.variant;
        UnitValue result = UnitValue.instance;
        switch (variant) {
            case 0:{
                String text = (String) this.key;
                TextMeasureSpec spec = (TextMeasureSpec) this.value;
                Integer number = (Integer) this.extra;
                ComposeScope scope = (ComposeScope) composer;
                // Sets the lowest bit on the stored changed flags before passing them through
                // ChangedFlags.update. Variant 1 passes a fixed constant to update instead and
                // forwards the stored changed value separately.
                int flags = ChangedFlags.update(this.changed | 1);
                TextFieldContent.render(owner, tag, text, spec, enabled, number, visible, scope, flags, count);
                return result;
            }
            case 1:{
                String text = (String) this.key;
                ComposableFunction content = (ComposableFunction) this.value;
                SuspendFunction1 callback = (SuspendFunction1) this.extra;
                ComposeScope scope = (ComposeScope) composer;
                int flags = ChangedFlags.update(196657);
                CheckingCreationPackagesList.render(owner, tag, this.changed, text, enabled, visible, content, callback, scope, flags, count);
                return result;
            }
            // Any variant other than 0 and 1 lands here. Only the three constructors set the final
            // variant field, so in practice this branch is variant 2.
            default:{
                ComposableFunction content = (ComposableFunction) this.key;
                ButtonColorSet iconColors = (ButtonColorSet) this.value;
                FocusTarget focusTarget = (FocusTarget) this.extra;
                ComposeScope scope = (ComposeScope) composer;
                int flags = ChangedFlags.update(this.changed | 1);
                ActionButton.render(owner, content, tag, enabled, visible, iconColors, focusTarget, scope, flags, count);
                return result;
            }
        }
    }
    
}

/*
 * Holds the arguments for ProviderKeys.TextField and replays that call when invoked with a
 * composer. The stored changed value is passed on with its lowest bit set, through
 * updateChangedFlags. The second argument is unboxed only to make sure it is a Number.
 */
package unnamed;

public final class TextFieldContentLambda extends ComposableBase implements TwoArgFunction {

    public final ModifierChain modifier;
    public final TextStyleHolder textStyle;
    public final String placeholder;
    public final ContentAlignment verticalAlignment;
    public final FieldColors colors;
    public final float elevation;
    public final ColorValue contentColor;
    public final boolean enabled;
    public final int changed;

    /**
     * Parameters are stored in order into fields whose names differ from the parameter names; the
     * field order matches the argument order of the TextField call.
     */
    public TextFieldContentLambda(ModifierChain logPod, TextStyleHolder verticalAlignment, String tf, ContentAlignment paddingValues, FieldColors horizontalAlignment, float f, ColorValue f1, boolean b, int i) {
        super(2);
        this.modifier = logPod;
        this.textStyle = verticalAlignment;
        this.placeholder = tf;
        this.verticalAlignment = paddingValues;
        this.colors = horizontalAlignment;
        this.elevation = f;
        this.contentColor = f1;
        this.enabled = b;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object paramComposer, Object int1) {
        Composer composer = (Composer) paramComposer;
        ((Number)int1).intValue();

        int i3 = ChangedFlags.updateChangedFlags(this.changed | 1);
        ProviderKeys.TextField(
                this.modifier, this.textStyle, this.placeholder,
                this.verticalAlignment, this.colors, this.elevation, this.contentColor, this.enabled,
                composer, i3
        );
        return Unit.INSTANCE;
    }
}

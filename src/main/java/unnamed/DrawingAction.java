/*
 * Two-argument function whose job is fixed by the constructor used. Kind 0 composes the captured
 * content through ModifierFactory2.composeContent with the captured flag and the Composer given as
 * first argument. Kind 1 draws a circle on the CanvasScope given as first argument, colored by the
 * captured ToggleColors for the flag. Both return Unit.
 */
package unnamed;

public final class DrawingAction implements TwoArgFunction {
    public final int kind;
    public final Object target;
    public final boolean flag;

    // kind 0: recomposes the content with the captured flag
    public DrawingAction(boolean flag, TwoArgFunction content, int marker) {
        this.kind = 0;
        this.flag = flag;
        this.target = content;
    }

    // kind 1: draws a circle with the color picked from the captured colors
    public DrawingAction(ToggleColors colors, boolean selected) {
        this.kind = 1;
        this.target = colors;
        this.flag = selected;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final boolean flag = this.flag;
        final Object target = this.target;

        // Any kind other than 0 takes the drawing branch, so target must then hold a ToggleColors.
        switch (kind) {
            case 0:
                TwoArgFunction content = (TwoArgFunction) target;
                Composer $composer = (Composer) a;
                ModifierFactory2.composeContent(flag, content, $composer, ChangedFlags.update(1));
                return unit;
            default:
                ToggleColors model = (ToggleColors) target;
                CanvasScope $this$Canvas = (CanvasScope) a;
                ToggleDefaults c = ToggleDefaults.INSTANCE;

                long color = model.color(flag, true);
                float fixedIndicatorInset = ToggleDefaults.indicatorSize;
                long startOffset = ((Duration2) b).value;

                // The radius is half of indicatorSize in pixels, e.g. 24 px gives 12. The second
                // argument must be a Duration2, and its long value is passed along as the circle's
                // offset.
                CanvasScope.drawCircle($this$Canvas, color, $this$Canvas.toPx(fixedIndicatorInset) / 2, startOffset, 120);
                return unit;
        }
    }
}

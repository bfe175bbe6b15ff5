/*
 * A view that shows whatever two-argument composable function is stored in its content state.
 * setContent stores the function and turns on composition-on-attach. It creates the composition at
 * once when the view is attached or already has a compose context. Content reads the state on each
 * pass and invokes the function, or draws nothing while the function is null.
 */
package unnamed;

import com.zalvovel.MainActivity;

public final class ComposeHostView extends ComposeCallback {
    public boolean shouldCreateComposition;
    public final StateCell content = ShippingScreensKt.createMutableState(null);

    public ComposeHostView(final MainActivity context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(final int changed, final UiComposer composer) {
        final ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(420213850);
        // Adds 4 when the composer reports that this view changed, and 2 otherwise. With changed 0
        // and no change, flags is 2, so (flags & 3) equals 2 and the second argument to
        // shouldExecute is false.
        final int flags = (composerImpl.changed(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
            final TwoArgFunction function = (TwoArgFunction) this.content.getValue();
            if (function == null) {
                // The empty and filled branches use separate group keys; endGroup below closes
                // whichever group was opened.
                composerImpl.startReplaceGroup(-1238823553);
            }
            else {
                composerImpl.startReplaceGroup(98585282);
                function.invoke(composerImpl, 0);
            }
            composerImpl.endGroup(false);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final RecomposeHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            // Stores a ComposeLambdaBody built from the original changed value so that the restart
            // group can run Content again.
            handle.updater = new ComposeLambdaBody(changed, 2, this);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(final TwoArgFunction content) {
        this.shouldCreateComposition = true;
        this.content.setValue(content);
        // With no window and no context, creation waits; the flag set above is what
        // getShouldCreateCompositionOnAttachedToWindow reports.
        if (!this.isAttachedToWindow() && this.getComposeViewContext$ui() == null) {
            return;
        }
        this.ensureCompositionCreated();
    }
}

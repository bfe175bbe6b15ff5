/*
 * Composable content that, when the composer requires the group to run, draws a surface shown or
 * hidden by the captured flag. The surface uses default theme effects and nested content built
 * from key and state; otherwise the group is skipped.
 */
package unnamed;

public final class EffectContentLambda implements el1 {
   public final boolean showing;
   public final long key;
   public final ContentState state;
   
   public EffectContentLambda(boolean showing, long key, ContentState state) {
      this.showing = showing;
      this.key = key;
      this.state = state;
   }
   
   public final Object invoke(Object contentScope, Object composerArg, Object changedArg) {
      ContentScope scope = (ContentScope)contentScope;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skipping is possible only when bit 4 is set and bit 0 is clear. For example, changed 16
      // masks to 16 and may skip, while changed 17 masks to 17 and runs.
      boolean needsRun = (changed & 0x11) != 16;
      int force = changed & 1;
      ComposerHost host = (ComposerHost)composer;
      if (host.shouldExecute(force, needsRun)) {
         ContextUtils.surface(this.showing, null, AlertComposable.provideEffects(ThemeDefaults.DefaultEffects, host), null, xa0.W(-2064098104, new ContentLambda(this.key, this.state), host), host, 24576);
      } else {
         host.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}

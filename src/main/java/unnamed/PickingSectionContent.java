/*
 * Composable body that, when the composer says it must run, reads contentStyle from the current
 * AppTheme and provides it with animationDuration to a content lambda wrapping appearance and
 * contentSlot; otherwise it skips its group. Both paths return VoidResult.INSTANCE.
 */
package unnamed;

public final class PickingSectionContent implements BinaryFunction {
   public final long animationDuration;
   public final SectionParams appearance;
   public final TernaryFunction contentSlot;

   public PickingSectionContent(long animationDuration, SectionParams appearance, TernaryFunction contentSlot) {
      this.animationDuration = animationDuration;
      this.appearance = appearance;
      this.contentSlot = contentSlot;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Only the low two bits of changed matter here: 2 gives false, while 0, 1 or 3 give true.
      // Bit 0 is passed on separately as forceFlag.
      boolean hasChanges = (changed & 3) != 2;
      int forceFlag = changed & 1;
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      if (composerImpl.shouldRender(forceFlag, hasChanges)) {
         TypographyStyle style = ((AppTheme)composerImpl.consume(ThemeSelector.cacheKey)).contentStyle;
         ContentLambda content = ComposableLambdaFactory.createLambda(417635459, new ContentBlock(1, this.appearance, this.contentSlot), composerImpl);
         ContentProviders.provide(this.animationDuration, style, content, composerImpl, 384);
      } else {
         composerImpl.skipGroup();
      }
      return VoidResult.INSTANCE;
   }
}

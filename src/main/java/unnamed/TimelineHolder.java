/*
 * Renders click and style handling for each annotated range of a built text. The constructor
 * rewrites the builder's pending ranges through ModeTransform(19), replaces them in place and only
 * then builds source, so render works on the transformed ranges. render walks source's
 * annotations, skips zero-length ones, and gives the others an interaction scope, a ShippingLambda
 * click handler and a hover icon; when a range's item has state styles, it also tracks
 * interactions and hands their flags and styles to renderArgs, which runs a keyed effect over
 * them. findLastVisible is a separate static helper that clips a range to the end of a layout's
 * last line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineHolder {
   /**
    * Starts out holding null; no method in this class writes to it.
    */
   public final ij3 stateFlow = ShippingScreensKt.createMutableState(null);
   /**
    * As set by the constructor, this text carries the transformed ranges, not the ones in the
    * input bounds.
    */
   public Bounds source;
   public final ChannelHolder lock;

   public TimelineHolder(Bounds bounds) {
      ModeTransform transform = new ModeTransform(19);
      BoundsBuilder builder = new BoundsBuilder(bounds);
      ArrayList ranges = builder.ranges;
      ArrayList list = new ArrayList<>(ranges.size());
      int size = ranges.size();
      // Every pending range is expanded through the transform and re-added before building.
      for (int i = 0; i < size; i++) {
         // One pending range may expand to several ranges or to none, and results are appended in
         // input order, so list can end up a different size from ranges.
         List transformed = (List) transform.invoke(((PendingRange) ranges.get(i)).toRange(Integer.MIN_VALUE));
         ArrayList rebuilt = new ArrayList<>(transformed.size());
         int transformedSize = transformed.size();
         for (int j = 0; j < transformedSize; j++) {
            IndexedRange range = (IndexedRange) transformed.get(j);
            rebuilt.add(new PendingRange(range.item, range.start, range.end, range.tag));
         }
         ListUtils.appendAll(rebuilt, list);
      }
      // ranges is the builder's own list, and the swap is done before build() is called.
      ranges.clear();
      ranges.addAll(list);
      this.source = builder.build();
      this.lock = new ChannelHolder();
   }

   // Clips the range to the text that ends on the last laid-out line, or returns null if it starts after it.
   public static IndexedRange findLastVisible(IndexedRange range, LayoutCache layoutCache) {
      LineLayout layout = layoutCache.layout;
      int lastLine = layout.lineCount - 1;
      layout.checkLineIndex(lastLine);
      ArrayList segments = layout.segments;
      LineSegment segment = (LineSegment) segments.get(SegmentSearch.indexForLine(segments, lastLine));
      SegmentLayout segmentLayout = segment.layout;
      int localLine = lastLine - segment.startLine;
      int lastOffset = segmentLayout.lines.lineEnd(localLine) + segment.startOffset;
      if (range.start < lastOffset) {
         return IndexedRange.copy(range, null, Math.min(range.end, lastOffset), 11);
      }
      return null;
   }

   public final void render(int changed, qc0 composer) {
      xl1 impl = (xl1) composer;
      impl.d0(1154651354);
      // dirty holds 4 when impl.i(this) is true and 2 otherwise, OR-ed with changed; this value is
      // later shifted into renderArgs' bits.
      int dirty = (impl.i(this) ? 4 : 2) | changed;
      if (impl.S(dirty & 1, (dirty & 3) != 2)) {
         ClickHandler handler = (ClickHandler) impl.k(LocalKeys.clickHandler);
         Bounds source = this.source;
         List ranges = source.annotations(source.text.length());
         int size = ranges.size();
         for (int index = 0; index < size; index++) {
            IndexedRange range = (IndexedRange) ranges.get(index);
            int start = range.start;
            Object item = range.item;
            // Zero-length ranges skip all work but still open and close a group, so every
            // iteration pairs impl.b0 with impl.q(false).
            if (start != range.end) {
               impl.b0(725478935);
               Object remembered = impl.P();
               EmptyMarker empty = ComposableConstants.EMPTY;
               if (remembered == empty) {
                  remembered = new ScopeHolder2();
                  impl.l0(remembered);
               }

               ScopeHolder2 interactionScope = (ScopeHolder2) remembered;
               RangeCallback callback = new RangeCallback(4, this, range);
               hs2 modifier = TypeUtils.withAction(ModifierCompanion.INSTANCE, callback);
               Object properties = impl.P();
               if (properties == empty) {
                  properties = new ModeTransform(20);
                  impl.l0(properties);
               }

               hs2 scoped = CoroutineScopeProvider.withScope(
                  ModifierBuilders.withProperties(modifier, false, (ResultTransform) properties).i(new CallbackElement(new RangeBlock(6, this, range))),
                  interactionScope
               );
               HoverIcon icon = xw1.l;
               hs2 withIcon = scoped.i(new qz3(icon));
               // onClick is rebuilt when impl.i or impl.g is true for this, range or handler, or
               // when the slot is EMPTY; otherwise the earlier ShippingLambda is reused.
               boolean inputsChanged = impl.i(this) | impl.g(range) | impl.i(handler);
               Object onClick = impl.P();
               if (inputsChanged || onClick == empty) {
                  onClick = new ShippingLambda(this, range, handler);
                  impl.l0(onClick);
               }

               TextStyleProvider.place(ClickModifiers.withClick(withIcon, interactionScope, (NoArgCallback) onClick), impl, 0);
               // Every annotation item must be a StateOwner, or this cast throws
               // ClassCastException.
               StateOwner owner = (StateOwner) item;
               StateStyles styles = owner.styles();
               // Tracking runs only when styles exist and at least one of the four states has a
               // style; otherwise an empty group is opened and closed.
               if (styles != null && (styles.normal != null || styles.focused != null || styles.hovered != null || styles.pressed != null)) {
                  impl.b0(726303039);
                  Object trackerSlot = impl.P();
                  if (trackerSlot == empty) {
                     trackerSlot = new InteractionTracker(interactionScope);
                     impl.l0(trackerSlot);
                  }

                  InteractionTracker tracker = (InteractionTracker) trackerSlot;
                  Object job = impl.P();
                  StyleSpec pressed = null;
                  if (job == empty) {
                     job = new TrackerJob(tracker, null, 28);
                     impl.l0(job);
                  }

                  ProviderKeys.runEffect(impl, (SuspendBlock) job, Token.INSTANCE);
                  FlagsHolder flags = tracker.interactions;
                  // Three bits of the tracker's current flags are read separately and, with the
                  // four style specs, form the seven keys that renderArgs checks one by one.
                  Boolean hasFlag2 = (flags.current() & 2) != 0;
                  Boolean hasFlag1 = (flags.current() & 1) != 0;
                  Boolean hasFlag4 = (flags.current() & 4) != 0;
                  StateStyles normalStyles = owner.styles();
                  StyleSpec normal = normalStyles != null ? normalStyles.normal : null;
                  StateStyles focusedStyles = owner.styles();
                  StyleSpec focused = focusedStyles != null ? focusedStyles.focused : null;
                  StateStyles hoveredStyles = owner.styles();
                  StyleSpec hovered = hoveredStyles != null ? hoveredStyles.hovered : null;
                  StateStyles pressedStyles = owner.styles();
                  if (pressedStyles != null) {
                     pressed = pressedStyles.pressed;
                  }

                  Object[] keys = {hasFlag2, hasFlag1, hasFlag4, normal, focused, hovered, pressed};
                  boolean keysChanged = impl.i(this) | impl.g(range);
                  Object styleUpdate = impl.P();
                  if (keysChanged || styleUpdate == empty) {
                     styleUpdate = new RangeCallback(this, range, tracker);
                     impl.l0(styleUpdate);
                  }

                  // dirty << 6 & 0x380 moves render's bit 4 or 2 to 256 or 128, the positions
                  // renderArgs tests with 0x180, so renderArgs uses that result instead of calling
                  // impl.i(this) again; dirty 4 becomes 256.
                  renderArgs(keys, (ResultTransform) styleUpdate, impl, dirty << 6 & 0x380);
                  impl.q(false);
               } else {
                  impl.b0(728331710);
                  impl.q(false);
               }

               impl.q(false);
            } else {
               impl.b0(728345598);
               impl.q(false);
            }
         }
      } else {
         impl.V();
      }

      UpdateScope updateScope = impl.u();
      if (updateScope != null) {
         updateScope.onUpdate = new RestartLambda(changed, 27, this);
      }
   }

   public final void renderArgs(Object[] args, ResultTransform key, qc0 composer, int changed) {
      xl1 impl = (xl1) composer;
      impl.d0(-2083052099);
      int dirty;
      if ((changed & 0x30) == 0) {
         dirty = (impl.i(key) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      int withThis = (changed & 0x180) == 0 ? dirty | (impl.i(this) ? 256 : 128) : dirty;
      impl.Z(-358306546, args.length);
      boolean lengthChanged = impl.e(args.length);
      int flags = withThis | (lengthChanged ? 4 : 0);
      // Bit 4 collects the length check and every per-argument impl.i result.
      for (Object arg : args) {
         flags |= impl.i(arg) ? 4 : 0;
      }

      impl.q(false);
      // If none of bits 2, 4 or 8 is set, bit 2 is added; the test below is false only when the
      // bits in 0x93 are exactly 2, 16 and 128.
      if ((flags & 0xe) == 0) {
         flags |= 2;
      }

      if (impl.S(flags & 1, (flags & 0x93) != 146)) {
         ArrayList list = new ArrayList<>(2);
         list.add(key);
         if (args.length > 0) {
            list.ensureCapacity(list.size() + args.length);
            Collections.addAll(list, args);
         }

         // keys holds key first and then every argument, so the seven style keys from render give
         // an array of eight.
         Object[] keys = list.toArray(new Object[list.size()]);
         // binding is rebuilt when impl.i(this) is true or when bits 0x70 are exactly 32, which
         // the key check at the top produces when impl.i(key) is true.
         boolean invalid = impl.i(this) | ((flags & 0x70) == 32);
         Object binding = impl.P();
         if (invalid || binding == ComposableConstants.EMPTY) {
            binding = new ArgsBinding(this, key, 1);
            impl.l0(binding);
         }

         ProviderKeys.runKeyedEffect(keys, (ResultTransform) binding, impl);
      } else {
         impl.V();
      }

      UpdateScope updateScope = impl.u();
      if (updateScope != null) {
         updateScope.onUpdate = new ArgsRestartLambda(this, args, key, changed, 17);
      }
   }
}

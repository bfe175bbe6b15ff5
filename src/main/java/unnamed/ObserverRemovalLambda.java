/*
 * One class serves two callbacks, and kind chooses between them. Kind 0 sweeps an open-addressing
 * table of tracked instances. For each entry whose stored value differs from marker, it removes
 * the scope's observation from the composition and deletes the entry. Any other kind places a
 * child at an offset taken from the clamped scroll position along the layout's main axis.
 */
package unnamed;

public final class ObserverRemovalLambda implements ResultTransform {

   public final int kind;
   public final Object table;
   public final int marker;
   public final Object state;

   public ObserverRemovalLambda(int marker, int kind, Object table, Object state) {
      this.kind = kind;
      this.table = table;
      this.marker = marker;
      this.state = state;
   }

   @Override
   public final Object invoke(Object target) {
      Unit result = Unit.INSTANCE;
      int marker = this.marker;
      Object table = this.table;
      Object state = this.state;
      switch (this.kind) {
         case 0: {
            KeyframesArguments scope = (KeyframesArguments)table;
            ObjectIntTable instances = (ObjectIntTable)state;
            TargetHolder holder = (TargetHolder)target;
            // The sweep runs only when the scope's current token still equals marker, the scope
            // still tracks this same instance table and the target is a TrackingComposition.
            // Otherwise nothing changes.
            if (scope.currentToken == marker && Objects2.areEqual(instances, scope.trackedInstances) && holder instanceof TrackingComposition) {
               long[] metadata = instances.metadata;
               // Metadata packs one control byte per slot, eight slots to each long, and lastGroup
               // is the last word the loop scans. A metadata array shorter than two words skips
               // the sweep entirely.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  // Walks every occupied slot, eight control bytes per metadata word
                  while (true) {
                     long word = metadata[group];
                     // The test passes unless every byte has its high bit set and its low bit
                     // clear. A word failing the test is skipped without looking at any of its
                     // slots.
                     if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Every word before lastGroup gives 8 slots and the last word gives 7.
                        // With lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, so 8 slots, while
                        // group 2 gives ~0 >>> 31 = 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           // A control byte below 128 marks an occupied slot. Its index is group *
                           // 8 + slot, so group 2, slot 3 is index 19.
                           if ((word & 0xffL) < 128L) {
                              int index = (group << 3) + slot;
                              Object instance = instances.keys[index];
                              boolean stale;
                              // An entry whose stored value differs from marker is treated as
                              // stale. Entries that match marker are left in place.
                              if (instances.values[index] != marker) {
                                 stale = true;
                              } else {
                                 stale = false;
                              }

                              if (stale) {
                                 TrackingComposition composition = (TrackingComposition)holder;
                                 ScopeTable observations = composition.observations;
                                 ChangedFlags.removeScope(observations, instance, scope);
                                 if (instance instanceof DerivedValue) {
                                    DerivedValue derived = (DerivedValue)instance;
                                    // The derived-state record is dropped only once no observation
                                    // of that derived value remains in the composition.
                                    if (!observations.contains(derived)) {
                                       ChangedFlags.removeDerived(composition.derivedStates, derived);
                                    }

                                    ScopeTable dependencies = scope.trackedDependencies;
                                    if (dependencies != null) {
                                       dependencies.remove(instance);
                                    }
                                 }
                              }

                              if (stale) {
                                 instances.removeValueAt(index);
                              }
                           }

                           word >>= 8;
                        }

                        // When the last word is scanned, the walk ends here. The check below ends
                        // the walk when the last word was skipped instead.
                        if (slotCount != 8) {
                           return result;
                        }
                     }

                     if (group == lastGroup) {
                        return result;
                     }

                     ++group;
                  }
               }
            }

            return result;
         }
         default: {
            HashTable layout = (HashTable)table;
            PaintKey placeable = (PaintKey)state;
            CanvasDrawer placement = (CanvasDrawer)target;
            // A negative scroll position is clamped to zero, and the offset is the scroll capped
            // at marker, then negated. For example, scroll 30 with marker 20 gives an offset of
            // -20.
            int scroll = layout.scrollState.position.intValue();
            if (scroll < 0) {
               scroll = 0;
            }

            int offset = -(scroll <= marker ? scroll : marker);
            // Only the main axis moves: a vertical layout shifts y, and any other layout shifts x.
            boolean vertical = layout.vertical;
            int x = vertical ? 0 : offset;
            int y = !vertical ? 0 : offset;
            // motionPlacement is true only for the duration of this one placement call.
            placement.motionPlacement = true;
            CanvasDrawer.placeRelative(placement, placeable, x, y);
            placement.motionPlacement = false;
            return result;
         }
      }
   }
}

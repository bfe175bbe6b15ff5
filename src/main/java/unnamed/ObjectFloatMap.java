/*
 * Maps object keys to float values in an open-addressing table. The table keeps one control byte
 * per slot, packed eight to a long, beside parallel key and value arrays. A control byte below 128
 * marks a full slot and holds seven bits of the key's hash; 128 marks empty, 254 deleted, and 255
 * the sentinel after the last slot. Lookups and inserts hash the key, probe eight control bytes at
 * a time, and confirm candidates by comparing keys. When no free slot remains, put either rehashes
 * in place or grows through allocate. equals, hashCode and toString walk the full control bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectFloatMap {
   /**
    * Holds the slot bytes, one sentinel byte and a cloned copy of the first seven slots, so an
    * eight-byte read starting at any slot stays inside the array.
    */
   public long[] control;
   public Object[] slots;
   public float[] values;
   /**
    * Number of full slots. allocate reads it to set growthLeft, so it must hold the live count
    * before any resize.
    */
   public int size;
   /**
    * How many more inserts may use up an empty (128) slot before put must rehash or grow; reusing
    * a deleted slot leaves it unchanged.
    */
   public int growthLeft;
   /**
    * Slot count, also used as the mask that wraps probe positions.
    */
   public int bucketMask;

   public ObjectFloatMap(int capacity) {
      this.control = MapSizing.EMPTY_CONTROL;
      this.slots = CoroutineLauncher.EMPTY_SLOTS;
      this.values = FloatDefaults.EMPTY_VALUES;
      // A negative capacity is rejected through ErrorHelpers.fail; zero passes the check and goes
      // through the same sizing.
      if (capacity < 0) {
         ErrorHelpers.fail("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(MapSizing.capacityToBuckets(capacity));
      }
   }

   /**
    * Returns the first empty or deleted slot along the probe sequence from hash, passing over full
    * slots and the sentinel. The loop exits only when it finds such a slot.
    */
   public final int findFirstEmpty(int hash) {
      int mask = this.bucketMask;
      int probeIndex = hash & mask;
      int step = 0;

      while(true) {
         long[] control = this.control;
         int vecIndex = probeIndex >> 3;
         int posInVec = (probeIndex & 7) << 3;
         long vec1 = control[vecIndex];
         long vec2 = control[vecIndex + 1];
         // Builds the eight control bytes starting at probeIndex from two adjacent words. The
         // trailing mask zeroes the second word's part when posInVec is 0, because Java reduces a
         // shift of 64 to 0 and would otherwise OR in the unshifted second word.
         long group = vec1 >>> posInVec | vec2 << 64 - posInVec & -((long)posInVec) >> 63;
         // Keeps the top bit of each byte whose top bit is set and lowest bit is clear; this
         // matches 128 and 254 but not the 255 sentinel or a full tag.
         long firstEmptyInVec = group & ~group << 7 & -9187201950435737472L;
         if (firstEmptyInVec != 0L) {
            return probeIndex + (Long.numberOfTrailingZeros(firstEmptyInVec) >> 3) & mask;
         }

         step += 8;
         // Steps grow by 8 each round, so the offsets from the start are 8, 24, 48 and so on.
         probeIndex = probeIndex + step & mask;
      }
   }

   public final int indexOf(Object key) {
      // A null key is looked up with hash 0. The low seven bits become the tag kept in control
      // bytes, and hash >>> 7 picks where probing starts.
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      hash ^= hash << 16;
      int h2 = hash & 127;
      int mask = this.bucketMask;
      int probeIndex = hash >>> 7;
      int step = 0;

      while(true) {
         int startIndex = probeIndex & mask;
         long[] control = this.control;
         int vecIndex = startIndex >> 3;
         int posInVec = (startIndex & 7) << 3;
         long vec1 = control[vecIndex];
         long vec2 = control[vecIndex + 1];
         long v = (vec1 >>> posInVec | vec2 << 64 - posInVec & -((long)posInVec) >> 63) ^ (long)h2 * 72340172838076673L;

         // XORing with the tag copied into every byte turns this key's tag bytes into zero, and
         // this line flags those zero bytes. Each candidate is confirmed against the stored key,
         // and matches &= matches - 1 drops the lowest flag to move to the next one.
         for(long matches = ~v & v - 72340172838076673L & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
            int index = (Long.numberOfTrailingZeros(matches) >> 3) + startIndex & mask;
            if (Objects2.nullSafeEquals(this.slots[index], key)) {
               return index;
            }
         }

         long v2 = vec1 >>> posInVec | vec2 << 64 - posInVec & -((long)posInVec) >> 63;
         // Stops at a group that holds an empty byte (128), since the key would have been placed
         // there; deleted bytes do not stop the search.
         if ((~v2 << 6 & v2 & -9187201950435737472L) != 0L) {
            return -1;
         }

         step += 8;
         probeIndex = startIndex + step;
      }
   }

   public final void allocate(int capacity) {
      // Any positive request is raised to at least 7 slots after MapSizing.roundUpBuckets; 0
      // yields no slots.
      int roundedBuckets = capacity > 0 ? Math.max(7, MapSizing.roundUpBuckets(capacity)) : 0;
      this.bucketMask = roundedBuckets;
      long[] longArray;
      if (roundedBuckets == 0) {
         longArray = MapSizing.EMPTY_CONTROL;
      } else {
         // Reserves room for the slots, the sentinel and the cloned group, rounded up to whole
         // words; for 7 slots, (7 + 15) & -8 = 16 bytes, which is 2 words.
         int wordCount = (roundedBuckets + 15 & -8) >> 3;
         longArray = new long[wordCount];
         // Every byte starts as 128, so every slot begins empty.
         Arrays.fill(longArray, 0, wordCount, -9187201950435737472L);
      }
      this.control = longArray;
      // mark the sentinel byte after the last slot
      int sentinelWord = roundedBuckets >> 3;
      long word = longArray[sentinelWord];
      // Puts 255 into the byte at index roundedBuckets, just past the last slot; with 7 slots this
      // is the top byte of word 0.
      long offset = 255L << ((roundedBuckets & 7) << 3);
      longArray[sentinelWord] = word & ~offset | offset;
      // Taken from the current size, so during a grow the entries about to be reinserted are
      // already counted.
      this.growthLeft = MapSizing.growthLimit(this.bucketMask) - this.size;
      this.slots = new Object[roundedBuckets];
      this.values = new float[roundedBuckets];
   }

   public final void put(String key, float value) {
      // key.hashCode() is called directly, so put needs a non-null key, unlike indexOf.
      int hash = key.hashCode() * -862048943;
      hash ^= hash << 16;
      int startIndex = hash >>> 7;
      int h2 = hash & 127;
      int mask = this.bucketMask;
      int probeIndex = startIndex & mask;
      int step = 0;

      while(true) {
         long[] control = this.control;
         int vecIndex = probeIndex >> 3;
         int posInVec = (probeIndex & 7) << 3;
         long vec1 = control[vecIndex];
         long vec2 = control[vecIndex + 1];
         long group = vec1 >>> posInVec | vec2 << 64 - posInVec & -((long)posInVec) >> 63;
         long tag = h2;
         long v = group ^ tag * 72340172838076673L;
         long matches = v - 72340172838076673L & ~v & -9187201950435737472L;

         while(true) {
            int index;
            if (matches != 0L) {
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
               if (!Objects2.nullSafeEquals(this.slots[index], key)) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // With no empty byte in this group the key may lie further along, so probing moves
               // on to the next group.
               if ((group & ~group << 6 & -9187201950435737472L) == 0L) {
                  step += 8;
                  probeIndex = probeIndex + step & mask;
                  break;
               }

               // The key is absent, so a slot is chosen for it. findFirstEmpty masks startIndex
               // itself and may return a deleted slot ahead of an empty one.
               int target = this.findFirstEmpty(startIndex);
               int emptyDecrement;
               // Room must be made only when no growth is left and the target is not a deleted
               // slot, because reusing a deleted slot uses up no growth.
               if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 255L) != 254L) {
                  int currentMask = this.bucketMask;
                  // Rehashes in place when the table has more than 8 slots and size is at most
                  // 25/32 of them. With 127 slots, size 99 gives 3168 <= 3175 and rehashes, while
                  // size 100 gives 3200 and grows. The XOR with Long.MIN_VALUE makes the compare
                  // unsigned.
                  if (currentMask > 8 && Long.compare(this.size * 32L ^ Long.MIN_VALUE, currentMask * 25L ^ Long.MIN_VALUE) <= 0) {
                     // rehash in place to drop deleted entries
                     long[] rehashControl = this.control;
                     int capacity = this.bucketMask;
                     Object[] keys = this.slots;
                     float[] rehashValues = this.values;
                     int groupCount = capacity + 7 >> 3;

                     for(int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
                        long full = rehashControl[groupIndex] & -9187201950435737472L;
                        // Turns every full byte into 254, marking it as still to be placed, and
                        // every empty, deleted or sentinel byte into 128.
                        rehashControl[groupIndex] = -72340172838076674L & ~full + (full >>> 7);
                     }

                     int lastIndex = ArrayUtil.sizeOf(rehashControl);
                     int beforeLast = lastIndex - 1;
                     rehashControl[beforeLast] = rehashControl[beforeLast] & 72057594037927935L | -72057594037927936L;
                     rehashControl[lastIndex] = rehashControl[0];
                     int slot = 0;

                     while(slot != capacity) {
                        int word = slot >> 3;
                        long controlWord = rehashControl[word];
                        int shift = (slot & 7) << 3;
                        long ctrl = controlWord >> shift & 255L;
                        // Only bytes still marked 254 need work; 128 bytes and tags already placed
                        // are skipped.
                        if (ctrl == 128L || ctrl != 254L) {
                           ++slot;
                           continue;
                        }

                        Object movedKey = keys[slot];
                        int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                        movedHash ^= movedHash << 16;
                        int movedStart = movedHash >>> 7;
                        int newSlot = this.findFirstEmpty(movedStart);
                        int probeStart = movedStart & capacity;
                        // If the new slot falls in the same eight-slot probe group as the current
                        // one, counted from the key's probe start, the entry stays where it is and
                        // only gets its tag back.
                        if ((newSlot - probeStart & capacity) / 8 == (slot - probeStart & capacity) / 8) {
                           rehashControl[word] = (long)(movedHash & 127) << shift | rehashControl[word] & ~(255L << shift);
                           rehashControl[rehashControl.length - 1] = rehashControl[0] & 72057594037927935L | Long.MIN_VALUE;
                           ++slot;
                           continue;
                        }

                        int newWord = newSlot >> 3;
                        long newControlWord = rehashControl[newWord];
                        int newShift = (newSlot & 7) << 3;
                        // The target is empty: move the key and value there and free the old slot.
                        if ((newControlWord >> newShift & 255L) == 128L) {
                           rehashControl[newWord] = ~(255L << newShift) & newControlWord | (long)(movedHash & 127) << newShift;
                           rehashControl[word] = rehashControl[word] & ~(255L << shift) | 128L << shift;
                           keys[newSlot] = keys[slot];
                           keys[slot] = null;
                           rehashValues[newSlot] = rehashValues[slot];
                           rehashValues[slot] = 0.0F;
                        } else {
                           // The target is still pending: swap the two entries and revisit this
                           // slot, since the --slot here cancels the ++slot below.
                           rehashControl[newWord] = (long)(movedHash & 127) << newShift | ~(255L << newShift) & newControlWord;
                           Object swappedKey = keys[newSlot];
                           keys[newSlot] = keys[slot];
                           keys[slot] = swappedKey;
                           float swappedValue = rehashValues[newSlot];
                           rehashValues[newSlot] = rehashValues[slot];
                           rehashValues[slot] = swappedValue;
                           --slot;
                        }

                        rehashControl[rehashControl.length - 1] = rehashControl[0] & 72057594037927935L | Long.MIN_VALUE;
                        ++slot;
                     }

                     emptyDecrement = 0;
                     // Deleted slots are now empty, so growth is recomputed from the count of full
                     // slots.
                     this.growthLeft = MapSizing.growthLimit(this.bucketMask) - this.size;
                  } else {
                     // grow the table and reinsert every full slot
                     emptyDecrement = 0;
                     int newCapacity = MapSizing.nextBucketCount(this.bucketMask);
                     long[] oldControl = this.control;
                     Object[] oldKeys = this.slots;
                     float[] oldValues = this.values;
                     int oldCapacity = this.bucketMask;
                     this.allocate(newCapacity);
                     long[] newControl = this.control;
                     Object[] newKeys = this.slots;
                     float[] newValues = this.values;
                     int newMask = this.bucketMask;

                     for(int slot = 0; slot < oldCapacity; ++slot) {
                        // Only full slots (control byte below 128) are moved; no key comparison is
                        // needed because the keys are already distinct.
                        if ((oldControl[slot >> 3] >> ((slot & 7) << 3) & 255L) < 128L) {
                           Object movedKey = oldKeys[slot];
                           int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                           movedHash ^= movedHash << 16;
                           int newSlot = this.findFirstEmpty(movedHash >>> 7);
                           int newWord = newSlot >> 3;
                           int newShift = (newSlot & 7) << 3;
                           // Writes the tag and also copies the word into the cloned group, using
                           // the same index rule as the final write below.
                           newControl[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newControl[newWord] = newControl[newWord] & ~(255L << newShift)
                                 | (long)(movedHash & 127) << newShift;
                           newKeys[newSlot] = movedKey;
                           newValues[newSlot] = oldValues[slot];
                        }
                     }
                  }

                  target = this.findFirstEmpty(startIndex);
               } else {
                  emptyDecrement = 0;
               }

               this.size++;
               int growth = this.growthLeft;
               long[] finalControl = this.control;
               int targetWord = target >> 3;
               long targetControl = finalControl[targetWord];
               int targetShift = (target & 7) << 3;
               // An empty target uses one unit of growth; a reused deleted slot costs none, since
               // emptyDecrement is 0 on every path.
               this.growthLeft = growth - ((targetControl >> targetShift & 255L) == 128L ? 1 : emptyDecrement);
               int finalMask = this.bucketMask;
               // Stores the tag, then copies the updated word into the cloned group past the
               // sentinel so that wrapping reads see it. With 31 slots, target 5 is mirrored into
               // word 4, while target 20 resolves to its own word 2 and the second write changes
               // nothing.
               finalControl[(target - 7 & finalMask) + (finalMask & 7) >> 3] = finalControl[targetWord] = targetControl & ~(255L << targetShift) | tag << targetShift;
               // Complemented so a fresh slot is told apart from an existing key's index; the
               // check below turns it back into target.
               index = ~target;
            }

            if (index < 0) {
               index ^= -1;
            }

            this.slots[index] = key;
            this.values[index] = value;
            return;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (!(other instanceof ObjectFloatMap)) {
            return false;
         } else {
            ObjectFloatMap otherMap = (ObjectFloatMap)other;
            // Keys are distinct, so equal sizes plus finding every entry of this map in the other
            // with the same value proves equality.
            if (otherMap.size != this.size) {
               return false;
            } else {
               Object[] thisSlots = this.slots;
               float[] thisValues = this.values;
               long[] control = this.control;
               int lastGroup = control.length - 2;
               if (lastGroup >= 0) {
                  int i = 0;

                  while(true) {
                     long blockWord = control[i];
                     // Skips words whose eight bytes are all empty or deleted.
                     if ((~blockWord << 7 & blockWord & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every word before lastGroup and 7 for lastGroup itself. With
                        // 7 slots, control has 2 words and lastGroup is 0, so only bytes 0 to 6
                        // are read and the sentinel is left out.
                        int count = 8 - (~(i - lastGroup) >>> 31);

                        for(int slotIndexForByte = 0; slotIndexForByte < count; ++slotIndexForByte) {
                           long d = blockWord & 255L;
                           if (d < 128L) {
                              int slotIndex = (i << 3) + slotIndexForByte;
                              Object thisKey = thisSlots[slotIndex];
                              float thisValue = thisValues[slotIndex];
                              int unit = otherMap.indexOf(thisKey);
                              // Values are compared with !=, so a NaN value never matches, and 0.0
                              // matches -0.0.
                              if (unit < 0 || thisValue != otherMap.values[unit]) {
                                 return false;
                              }
                           }

                           blockWord >>= 8;
                        }

                        if (count != 8) {
                           return true;
                        }
                     }

                     if (i == lastGroup) {
                        return true;
                     }

                     ++i;
                  }
               } else {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      Object[] thisSlots = this.slots;
      float[] thisValues = this.values;
      int hashCode = 0;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int i = 0;

         while(true) {
            long blockWord = control[i];
            if ((~blockWord << 7 & blockWord & -9187201950435737472L) != -9187201950435737472L) {
               int count = 8 - (~(i - lastGroup) >>> 31);

               for(int slotIndexForByte = 0; slotIndexForByte < count; ++slotIndexForByte) {
                  long d = blockWord & 255L;
                  if (d < 128L) {
                     int slotIndex = (i << 3) + slotIndexForByte;
                     Object thisKey = thisSlots[slotIndex];
                     float v = thisValues[slotIndex];
                     int keyHashCode = thisKey != null ? thisKey.hashCode() : 0;
                     // Summed per entry, so the result does not depend on slot order.
                     hashCode += keyHashCode ^ Float.hashCode(v);
                  }

                  blockWord >>= 8;
               }

               if (count != 8) {
                  return hashCode;
               }
            }

            if (i == lastGroup) {
               return hashCode;
            }

            ++i;
         }
      } else {
         return hashCode;
      }
   }

   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      } else {
         StringBuilder s = new StringBuilder("{");
         int index = 0;
         Object[] thisSlots = this.slots;
         float[] thisValues = this.values;
         long[] control = this.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int i = 0;

            label89:
            while(true) {
               long blockWord = control[i];
               if ((~blockWord << 7 & blockWord & -9187201950435737472L) != -9187201950435737472L) {
                  int count = 8 - (~(i - lastGroup) >>> 31);

                  for(int slotIndexForByte = 0; slotIndexForByte < count; ++slotIndexForByte) {
                     long d = blockWord & 255L;
                     if (d < 128L) {
                        int slotIndex = (i << 3) + slotIndexForByte;
                        Object key = thisSlots[slotIndex];
                        float value = thisValues[slotIndex];
                        Object shown = key;
                        if (key == this) {
                           shown = "(this)";
                        }
                        s.append(shown);
                        s.append("=");
                        s.append(value);
                        ++index;
                        // The separator is added only while more entries remain, so {a=1.0, b=2.0}
                        // has no trailing comma.
                        if (index < this.size) {
                           s.append(", ");
                        }
                     }

                     blockWord >>= 8;
                  }

                  if (count != 8) {
                     break label89;
                  }
               }

               if (i == lastGroup) {
                  break label89;
               }

               ++i;
            }
         }

         s.append('}');
         return s.toString();
      }
   }
}

/*
 * Collects unrelated static helpers. These cover composable screens and widgets, a length-prefixed
 * Parcel field writer, zip header and extra-field parsing with an index of entries by path, a
 * least-squares polynomial fit, pointer velocity sampling, HTTP status-line parsing, and trace and
 * system-property lookups. Every parcel writer follows one order: beginHeader writes a header with
 * a zero length, the payload is written, and finishHeader seeks back to patch in the byte count.
 * The zip readers hand each extra field to a callback through readExtraFields, which then checks
 * how many bytes the callback consumed. Each composable opens a restart group, folds its inputs
 * into a dirty mask, runs or skips its body, and then stores a lambda that calls it again with the
 * same arguments.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;

import com.zalvovel.R;
import com.zalvovel.data.shipping.models.ShippingSerialRow;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every member shown here is static, so the class is used only through its static methods and
 * fields and is never instantiated.
 */
public abstract class SafeParcelWriter {
   public static SharedComponent sharedComponent;
   /**
    * Filled lazily by isTraceTagEnabled on API levels below 29, together with isTagEnabledMethod;
    * it is read only after the method has been cached.
    */
   public static long traceTagApp;
   /**
    * Starts null and is set once by the first reflective lookup in isTraceTagEnabled, so later
    * calls skip the reflection.
    */
   public static Method isTagEnabledMethod;

   public static final void AnimatedIconSlot(SlotState state, long progressColor, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(-1353562852);
      // Each input gets a 3-bit slot: the state is slot 0 (value 4 if changed, 2 if not) and
      // progressColor is slot 1 (32 or 16). Bit 0 comes from the caller's changed flags.
      int dirty = (composer2.changed(state) ? 4 : 2) | changed | (composer2.changed(progressColor) ? 32 : 16);
      boolean alwaysTrue = true;
      // 0x13 keeps bit 0 plus the low bit of each slot. The second argument is false only when
      // both inputs report unchanged (2 and 16, total 18) and bit 0 is clear.
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object cachedPath = composer2.rememberedValue();
         ComposeEmptyMarker empty = ComposableConstants.EMPTY;
         // The path is created once per slot and reused across recompositions; its fill type is
         // set only at creation.
         if (cachedPath == empty) {
            PlatformPath newPath = PathFactory.create();
            cachedPath = newPath;
            newPath.setFillType(1);
            composer2.updateRememberedValue(cachedPath);
         }

         PathShape path = (PathShape) cachedPath;
         Object progressState = composer2.rememberedValue();
         // The derived state wraps the state input and is built only on first composition, so it
         // keeps reading from the first state object it saw.
         if (progressState == empty) {
            progressState = StateFactories.derivedStateOf(new StateLambda(13, state));
            composer2.updateRememberedValue(progressState);
         }

         // The derived float is animated with the default-effects motion spec, so the drawn
         // progress eases toward each new value instead of jumping.
         StateValue progressAnimation = AnimateFloatKt.animateFloatAsState(
            ((Number) ((StateValue) progressState).getValue()).floatValue(),
            ComposeExtensions.motionSpec(MotionSpeedPreset.DefaultEffects, composer2), composer2, 0, 28
         );
         int stateBits = dirty & 0xe;
         // Value 4 in slot 0 means the state argument changed, so the provider lambda that
         // captures it must be rebuilt.
         int stateChanged = stateBits != 4 ? 0 : 1;
         Object cachedProvider = composer2.rememberedValue();
         if (stateChanged != 0 || cachedProvider == empty) {
            cachedProvider = new ProviderLambda(7, state);
            composer2.updateRememberedValue(cachedProvider);
         }

         SuspendFunction1 lambdaProvider = (SuspendFunction1) cachedProvider;
         AtomicInteger idCounter = StringKeys.idCounter;
         Modifier modifier = PaddingModifiers.padding(new ProviderModifierElement(lambdaProvider), 16.0F);
         // The draw block captures state, animation, color and path, so it is rebuilt when any of
         // them changes. (dirty & 0x70) == 32 is the changed mark for progressColor.
         boolean invalid = stateBits == 4 | composer2.changed(progressAnimation)
            | ((dirty & 0x70) != 32 ? false : alwaysTrue) | composer2.changedInstance(path);
         Object drawBlock = composer2.rememberedValue();
         if (invalid || drawBlock == empty) {
            DrawLambda block = new DrawLambda(state, progressAnimation, progressColor, path, 1);
            composer2.updateRememberedValue(block);
            drawBlock = block;
         }

         // The canvas is padded by 16 on top of the provider modifier, so drawing happens inside
         // that inset.
         LayoutComposables.drawCanvas(modifier, (SuspendFunction1) drawBlock, composer2, 0);
      } else {
         composer2.skipToGroupEnd();
      }

      // When the group can restart, the stored lambda calls this function again with the same
      // state, color and changed flags.
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new SlotRestartLambda(state, progressColor, changed);
      }
   }

   public static final void ExpandableSection(
      boolean expanded,
      Action2 onToggle,
      Modifier modifier,
      CheckingRowSinkX sink,
      ColorScheme colors,
      SuspendFunction3 icon,
      ComposableBlock summary,
      Composer composer,
      int changed
   ) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(-532332839);
      int dirty;
      // A caller that already set slot 0 in changed (bits 1 and 2) skips the comparison for
      // expanded; otherwise 4 or 2 records whether it changed. The following blocks do the same
      // for each later slot.
      if ((changed & 6) == 0) {
         dirty = (composer2.changed(expanded) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer2.changedInstance(onToggle) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer2.changed(modifier) ? 256 : 128;
      }

      // 0x36000 fixes the slots for colors and icon (slots 4 and 5), since this function supplies
      // them itself instead of comparing the caller's values.
      int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer2.changed(sink) ? 2048 : 1024) : dirty) | 0x36000;
      if ((0x180000 & changed) == 0) {
         dirty2 |= composer2.changedInstance(summary) ? 1048576 : 524288;
      }

      ColorScheme colors2;
      SuspendFunction3 icon2;
      // The mask 0x92493 covers bit 0 and the low bit of each of the first six slots; 599186 is
      // the all-unchanged pattern that lets the body be skipped.
      if (composer2.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
         composer2.startDefaults();
         // When the caller passed defaults and they are still valid, the given colors and icon are
         // kept. Otherwise both are replaced with the defaults computed below.
         if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd();
            colors2 = colors;
            icon2 = icon;
         } else {
            colors2 = UiConstants.defaultAlignment;
            // The default icon captures sink and expanded, so it reflects the current expanded
            // flag on each composition.
            icon2 = ComposeUtils.composableLambda(1028036671, new SectionIconLambda(sink, expanded), composer2);
         }

         composer2.endDefaults();
         float padding = PaddingValuesX.contentPadding;
         // The toggle element receives expanded, onToggle, sink and the shared content padding,
         // and it is chained after the caller's modifier.
         Modifier sizeModifier = modifier.then(new SectionToggleElement(expanded, onToggle, sink, padding));
         TextStyleProvider measurePolicy = MeasurePolicies.boxMeasurePolicy(colors2, false);
         int currentLevel = TextComposable.currentCompositeKeyHash(composer2);
         CompositionScopeSlot scope = composer2.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materializeModifier(composer2, sizeModifier);
         // This emits a layout node directly. When inserting, a new node is created from the
         // factory; otherwise the existing node is reused and only its properties are reset below.
         composer2.startReusableNode();
         if (composer2.inserting) {
            composer2.createNode(NodeFactories.nodeConstructor);
         } else {
            composer2.useNode();
         }

         ComposeSetter.set(composer2, UiConstants.setMeasurePolicy, measurePolicy);
         ComposeSetter.set(composer2, UiConstants.setResolvedCompositionLocals, scope);
         ComposableLambda setKeyHash = UiConstants.setCompositeKeyHash;
         // The key hash is written only for a new node or when the stored value differs, which
         // avoids a redundant update on every recomposition.
         if (composer2.inserting || !CollectionsHelper.areEqual(composer2.rememberedValue(), currentLevel)) {
            ComposerSlots.applyCompositeKeyHash(currentLevel, composer2, currentLevel, setKeyHash);
         }

         ComposeSetter.set(composer2, UiConstants.setModifier, materialized);
         // Shifting by 15 moves summary's slot (bits 19 to 21) down to slot 1 (0x70). Slot 0, the
         // box scope, is fixed at 6. The icon's flags below do the same from bits 16 to 18 using a
         // shift of 12.
         Integer summaryFlags = dirty2 >> 15 & 0x70 | 6;
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         // Summary is invoked before the icon, so its content is placed in the box first and the
         // icon follows it.
         summary.invoke(boxScope, composer2, summaryFlags);
         icon2.invoke(boxScope, composer2, dirty2 >> 12 & 0x70 | 6);
         // Closes the reusable node opened by startReusableNode; the two calls must stay paired.
         composer2.end(true);
      } else {
         composer2.skipToGroupEnd();
         colors2 = colors;
         icon2 = icon;
      }

      ScopeHolder scope2 = composer2.endRestartGroup();
      if (scope2 != null) {
         // The resolved colors and icon are stored rather than the raw parameters, so a restart
         // reuses what this composition used.
         scope2.block = new SectionRestartLambda(expanded, onToggle, modifier, sink, colors2, icon2, summary, changed);
      }
   }

   public static final long getLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
      // The value is read but never used by the lookup below.
      int logValue = ErrorLog.value;

      String value;
      // A SecurityException from a restricted property read is treated like an absent property,
      // which leads to the default.
      try {
         value = System.getProperty(propertyName);
      } catch (SecurityException e) {
         value = null;
      }

      if (value == null) {
         return defaultValue;
      } else {
         Long parsed = StringUtils.parseLongOrNull(value);
         // Non-numeric text is an error rather than a fallback. For example, the value "abc"
         // throws with a message that quotes both the property name and the value.
         if (parsed == null) {
            StringBuilder builder = new StringBuilder("System property '");
            builder.append(propertyName);
            builder.append("' has unrecognized value '");
            builder.append(value);
            builder.append('\'');
            throw new IllegalStateException(builder.toString().toString());
         } else {
            long longValue = parsed;
            // Both bounds are inclusive. With min 1 and max 100, a value of 100 is returned while
            // 0 and 101 throw, and the message names the range.
            if (minValue <= longValue && longValue <= maxValue) {
               return longValue;
            } else {
               StringBuilder builder = new StringBuilder("System property '");
               builder.append(propertyName);
               builder.append("' should be in range ");
               builder.append(minValue);
               HashUtil.appendRangeEnd(builder, "..", maxValue, ", but is '");
               builder.append(longValue);
               builder.append('\'');
               throw new IllegalStateException(builder.toString().toString());
            }
         }
      }
   }

   /**
    * Each long packs two floats: the high 32 bits hold x (or width) and the low 32 bits hold y (or
    * height). For offset (10, 20) and size (30, 40) the result is left 10, top 20, right 40,
    * bottom 60.
    */
   public static final Bounds toRect(long offset, long size) {
      float left = Float.intBitsToFloat((int)(offset >> 32));
      float top = Float.intBitsToFloat((int)(offset & 4294967295L));
      float offsetX = Float.intBitsToFloat((int)(offset >> 32));
      float width = Float.intBitsToFloat((int)(size >> 32));
      float offsetY = Float.intBitsToFloat((int)(offset & 4294967295L));
      long heightBits = size & 4294967295L;
      return new Bounds(left, top, offsetX + width, offsetY + Float.intBitsToFloat((int)heightBits));
   }

   /**
    * Bit 8 of mask removes the upper bound. Without it, the property must lie in 1 to 2,097,150.
    * The long result is narrowed to int, which is lossless because the range never exceeds
    * Integer.MAX_VALUE.
    */
   public static int getIntProperty(int defaultValue, int mask, String propertyName) {
      boolean unbounded = true;
      long minValue = 1L;
      if ((mask & 8) == 0) {
         unbounded = false;
      }

      int maxValue;
      if (unbounded) {
         maxValue = Integer.MAX_VALUE;
      } else {
         maxValue = 2_097_150;
      }

      return (int)getLongProperty(propertyName, defaultValue, minValue, (long)maxValue);
   }

   /**
    * A null bundle writes nothing, not even a header, so the reader sees the field as absent. The
    * other single-value writers below follow the same rule.
    */
   public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
      if (bundle != null) {
         int start = beginHeader(parcel, id);
         parcel.writeBundle(bundle);
         finishHeader(parcel, start);
      }
   }

   public static void writeBinder(Parcel parcel, int id, IBinder binder) {
      if (binder != null) {
         int start = beginHeader(parcel, id);
         parcel.writeStrongBinder(binder);
         finishHeader(parcel, start);
      }
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable item, int flags) {
      if (item != null) {
         int start = beginHeader(parcel, id);
         item.writeToParcel(parcel, flags);
         finishHeader(parcel, start);
      }
   }

   public static void writeString(Parcel parcel, int id, String item) {
      if (item != null) {
         int start = beginHeader(parcel, id);
         parcel.writeString(item);
         finishHeader(parcel, start);
      }
   }

   /**
    * The layout is a header, the element count, and then for each element either 0 for null or a
    * size word followed by its bytes.
    */
   public static void writeParcelableArray(Parcel out, int id, Parcelable[] array, int flags) {
      if (array != null) {
         int start = beginHeader(out, id);
         int length = array.length;
         out.writeInt(length);

         for (int index = 0; index < length; index++) {
            Parcelable item = array[index];
            if (item == null) {
               out.writeInt(0);
            } else {
               // Each element is prefixed by its size, patched in after writing.
               int sizePosition = out.dataPosition();
               out.writeInt(1);
               int itemStart = out.dataPosition();
               item.writeToParcel(out, flags);
               int itemEnd = out.dataPosition();
               // Seeking back to patch the size and then returning to itemEnd keeps the next
               // element from overwriting this one.
               out.setDataPosition(sizePosition);
               out.writeInt(itemEnd - itemStart);
               out.setDataPosition(itemEnd);
            }
         }

         finishHeader(out, start);
      }
   }

   /**
    * Same layout as writeParcelableArray, but elements are cast from a raw List and always written
    * with flags 0. A non-Parcelable element throws ClassCastException partway through, leaving the
    * field unfinished.
    */
   public static void writeParcelableList(Parcel parcel, int id, List list) {
      if (list != null) {
         int start = beginHeader(parcel, id);
         int size = list.size();
         parcel.writeInt(size);

         for (int index = 0; index < size; index++) {
            Parcelable item = (Parcelable)list.get(index);
            if (item == null) {
               parcel.writeInt(0);
            } else {
               int sizePosition = parcel.dataPosition();
               parcel.writeInt(1);
               int itemStart = parcel.dataPosition();
               item.writeToParcel(parcel, 0);
               int itemEnd = parcel.dataPosition();
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(itemEnd - itemStart);
               parcel.setDataPosition(itemEnd);
            }
         }

         finishHeader(parcel, start);
      }
   }

   /**
    * Packs a small value into a single word with no separate length: id in the low 16 bits and
    * item in the high 16. For example, id 3 and item 7 give 0x00070003. Bits of item above 16 are
    * shifted out.
    */
   public static void writeIntPair(Parcel parcel, int id, int item) {
      parcel.writeInt(id | item << 16);
   }

   // Writes the field id with a placeholder length; finishHeader fills the length in.
   public static int beginHeader(Parcel parcel, int id) {
      // id | -65536 sets all upper 16 bits, which marks that a separate length word follows. The
      // id must fit in the low 16 bits.
      parcel.writeInt(id | -65536);
      parcel.writeInt(0);
      // The returned position is where the payload starts, just after the length placeholder;
      // finishHeader needs exactly this value.
      return parcel.dataPosition();
   }

   /**
    * The length is the payload size only. If the payload starts at 8 and ends at 20, then 12 is
    * written at position 4 and the cursor returns to 20 so writing can continue.
    */
   public static void finishHeader(Parcel parcel, int startPos) {
      int end = parcel.dataPosition();
      int length = end - startPos;
      parcel.setDataPosition(startPos - 4);
      parcel.writeInt(length);
      parcel.setDataPosition(end);
   }

   public static void beginTraceSection(String name) {
      // Names longer than 127 characters are cut to their first 127 before being passed to
      // Trace.beginSection.
      if (name.length() > 127) {
         name = name.substring(0, 127);
      }

      Trace.beginSection(name);
   }

   public static boolean isTraceTagEnabled() {
      // From API 29 on, the check is delegated directly. Older levels look up the hidden tag field
      // and method by reflection.
      if (Build.VERSION.SDK_INT >= 29) {
         return AnimationErrors.isEnabled();
      } else {
         try {
            Method method = isTagEnabledMethod;
            // The first call caches the tag value and the method in static fields, so later calls
            // only invoke the method.
            if (method == null) {
               traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
               Class[] parameterTypes = new Class[]{long.class};
               method = Trace.class.getMethod("isTagEnabled", parameterTypes);
               isTagEnabledMethod = method;
            }

            return (Boolean)method.invoke(null, traceTagApp);
         } catch (Exception e) {
            // A failure inside isTagEnabled itself is rethrown: a RuntimeException cause as it is,
            // any other cause wrapped. Lookup or access failures are logged and reported as
            // disabled.
            if (e instanceof InvocationTargetException) {
               Throwable cause = e.getCause();
               if (!(cause instanceof RuntimeException)) {
                  throw new RuntimeException(cause);
               } else {
                  throw (RuntimeException)cause;
               }
            } else {
               Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
               return false;
            }
         }
      }
   }

   /**
    * Reads a local file header and, when sourceFile is given, returns a copy of it with the three
    * timestamps from the local extra field added. A null sourceFile only advances past the header.
    */
   public static final ZipEntry readLocalFileHeader(ZipInput input, ZipEntry sourceFile) {
      try {
         int signature = input.readInt();
         // A wrong leading signature means the stream is not at a local header, so an IOException
         // is thrown. The catch below rethrows it unchanged.
         if (signature != 67_324_752) {
            throw new IOException("bad zip: expected " + toHexString(67_324_752) + " but was " + toHexString(signature));
         }
         input.skip(2L);
         short bitFlag = input.readShort();
         int flags = bitFlag & 0xffff;
         // Only headers with bit 0 of the general purpose flag clear are parsed; any other header
         // is logged as unsupported and yields null.
         if ((bitFlag & 1) == 0) {
            // Skips the fixed fields between the flag and the name length, so the input must be
            // positioned exactly at the header start.
            input.skip(18L);
            long fileNameLength = input.readShort() & 0xffffL;
            int extraSize = input.readShort() & 0xffff;
            input.skip(fileNameLength);
            if (sourceFile == null) {
               input.skip(extraSize);
               return null;
            }
            // The refs start empty and are filled only if the reader meets the matching extra
            // field, so any of the three timestamps can stay null.
            ObjectRef lastModifiedAt = new ObjectRef();
            ObjectRef lastAccessedAt = new ObjectRef();
            ObjectRef createdAt = new ObjectRef();
            readExtraFields(input, extraSize, new LocalExtraFieldReader(input, lastModifiedAt, lastAccessedAt, createdAt));
            Integer lastModified = (Integer) lastModifiedAt.element;
            Integer lastAccessed = (Integer) lastAccessedAt.element;
            Integer created = (Integer) createdAt.element;
            // All central-directory values, including sizes and offset, come from sourceFile; only
            // the three local timestamps come from this header.
            return new ZipEntry(
               sourceFile.canonicalPath,
               sourceFile.isDirectory,
               sourceFile.comment,
               sourceFile.crc,
               sourceFile.compressedSize,
               sourceFile.size,
               sourceFile.compressionMethod,
               sourceFile.offset,
               sourceFile.dosLastModifiedAtDate,
               sourceFile.dosLastModifiedAtTime,
               sourceFile.ntfsLastModifiedAtFiletime,
               sourceFile.ntfsLastAccessedAtFiletime,
               sourceFile.ntfsCreatedAtFiletime,
               lastModified,
               lastAccessed,
               created
            );
         }
         Logger.error("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
         return null;
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
         // see the original exception.
         throw sneakyThrow(thrown);
      }
   }

   public static final ZipEntry readCentralDirectoryEntry(ZipInput input) throws IOException {
      int signature = input.readInt();
      if (signature != 33_639_248) {
         throw new IOException("bad zip: expected " + toHexString(33_639_248) + " but was " + toHexString(signature));
      }
      input.skip(4L);
      short bitFlag = input.readShort();
      int flags = bitFlag & 0xffff;
      if ((bitFlag & 1) == 0) {
         // Each short and int is masked to its unsigned value, so a stored size of 0xFFFFFFFF
         // becomes 4294967295 rather than -1.
         int compressionMethod = input.readShort() & 0xffff;
         int time = input.readShort() & 0xffff;
         int date = input.readShort() & 0xffff;
         long crc = input.readInt() & 0xffffffffL;
         LongRef compressedSize = new LongRef();
         compressedSize.element = input.readInt() & 0xffffffffL;
         LongRef size = new LongRef();
         size.element = input.readInt() & 0xffffffffL;
         int nameSize = input.readShort() & 0xffff;
         int extraSize = input.readShort() & 0xffff;
         int commentSize = input.readShort() & 0xffff;
         // Skips the fields that sit between the comment length and the local header offset.
         input.skip(8L);
         LongRef offset = new LongRef();
         offset.element = input.readInt() & 0xffffffffL;
         String filename = input.readString(nameSize);
         // A name containing a NUL character is rejected with a log entry and null.
         if (!CharSequences.contains(filename, '\0')) {
            // Each field saturated at 0xffffffff needs 8 bytes in the zip64 extra field.
            long zip64Size;
            if (size.element == 4294967295L) {
               zip64Size = 8L;
            } else {
               zip64Size = 0L;
            }
            if (compressedSize.element == 4294967295L) {
               zip64Size += 8L;
            }
            // For example, a saturated size and offset but a normal compressed size need 16 bytes:
            // 8 plus 0 plus 8.
            long requiredZip64ExtraSize = offset.element == 4294967295L ? zip64Size + 8L : zip64Size;
            ObjectRef modifiedTime = new ObjectRef();
            ObjectRef accessedAt = new ObjectRef();
            ObjectRef createdAt = new ObjectRef();
            BooleanRef foundZip64Extra = new BooleanRef();
            // The reader receives the size, compressed size and offset refs and may replace them
            // with 64-bit values. It also sets foundZip64Extra and fills the timestamp refs.
            readExtraFields(
               input,
               extraSize,
               new Zip64ExtraReader(foundZip64Extra, requiredZip64ExtraSize, size, input, compressedSize, offset, modifiedTime, accessedAt, createdAt)
            );
            // When nothing was saturated, the requirement is 0 and a missing zip64 field is fine.
            if (requiredZip64ExtraSize > 0L && !foundZip64Extra.element) {
               Logger.error("bad zip: zip64 extra required but absent");
               return null;
            }
            String comment = input.readString(commentSize);
            String separator = ZipPath.separator;
            // Names are resolved against the root "/", so "dir/file.txt" becomes "/dir/file.txt".
            // A name ending in "/" marks a directory.
            ZipPath path = PathParser.toPath("/").resolve(filename);
            boolean isDirectory = StringUtils.endsWith(filename, "/", false);
            return new ZipEntry(
               path, isDirectory, comment, crc, compressedSize.element, size.element, compressionMethod, offset.element, date, time,
               (Long) modifiedTime.element, (Long) accessedAt.element, (Long) createdAt.element, 57344
            );
         }
         Logger.error("bad zip: filename contains 0x00");
         return null;
      }
      Logger.error("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
      return null;
   }

   /**
    * Walks size bytes of extra fields, each a 2-byte id and a 2-byte length followed by its data.
    * On any malformed field the walk logs the problem and stops, leaving the remaining bytes
    * unread.
    */
   public static final void readExtraFields(ZipInput input, int size, Callback2 extraFieldWriter) {
      BufferX buffer = input.buffer;
      long remainingByteCount = size;
      while (remainingByteCount != 0L) {
         // Fewer than 4 remaining bytes cannot hold a field header, so the data is treated as
         // truncated.
         if (remainingByteCount >= 4L) {
            int headerId = input.readShort() & 0xffff;
            long dataSize = input.readShort() & 0xffffL;
            long afterHeader = remainingByteCount - 4L;
            // The declared data must fit in what remains; otherwise the field runs past the extra
            // area.
            if (afterHeader >= dataSize) {
               // Buffering the field's bytes up front lets the callback read them, and lets
               // buffer.size measure how much it consumed.
               input.require(dataSize);
               long sizeBefore = buffer.size;
               extraFieldWriter.invoke(headerId, dataSize);
               // Bytes of this field that the writer left unread.
               long unread = buffer.size + dataSize - sizeBefore;
               // For example, a field of 12 bytes whose callback read 8 leaves 4 to skip. If the
               // callback read 14, the count is -2 and the walk stops.
               if (unread >= 0L) {
                  if (unread > 0L) {
                     buffer.skip(unread);
                  }
                  // Advances past this field's header and data; the loop ends when the count
                  // reaches exactly zero.
                  remainingByteCount = afterHeader - dataSize;
                  continue;
               }
               Logger.error(StringConcat.concat(headerId, "unsupported zip: too many bytes processed for "));
               return;
            }
            Logger.error("bad zip: truncated value in extra field");
            return;
         }
         Logger.error("bad zip: truncated header in extra field");
         break;
      }
   }

   /**
    * Builds a C-style escaped form of the bytes: named escapes for common control characters and
    * quotes, printable ASCII as is, and a three-digit octal escape for everything else.
    */
   public static final String escapeBytes(ByteString input) {
      StringBuilder builder = new StringBuilder(input.size());

      for (int i = 0; i < input.size(); i++) {
         byte value = input.byteAt(i);
         switch (value) {
            case 7:
               builder.append("\\a");
               break;
            case 8:
               builder.append("\\b");
               break;
            case 9:
               builder.append("\\t");
               break;
            case 10:
               builder.append("\\n");
               break;
            case 11:
               builder.append("\\v");
               break;
            case 12:
               builder.append("\\f");
               break;
            case 13:
               builder.append("\\r");
               break;
            case 34:
               builder.append("\\\"");
               break;
            case 39:
               builder.append("\\'");
               break;
            case 92:
               builder.append("\\\\");
               break;
            default:
               // Bytes are signed, so values 128 to 255 arrive negative and fall through to the
               // octal branch.
               if (value >= 32 && value <= 126) {
                  builder.append((char)value);
               } else {
                  builder.append('\\');
                  // The shifts and masks use only the low 8 bits of the sign-extended byte. For
                  // example, 0xFF (-1) gives digits 3, 7, 7, so "\377", and 0 gives "\000".
                  builder.append((char)((value >>> 6 & 3) + 48));
                  builder.append((char)((value >>> 3 & 7) + 48));
                  builder.append((char)((value & 7) + 48));
               }
         }
      }

      String result = builder.toString();
      return result;
   }

   /**
    * Fits y as a polynomial in x by least squares and writes the coefficients into out, lowest
    * power first. The degree is at most 2. xss and yss need at least n values, and out needs
    * degree + 1 slots.
    */
   public static final void solvePolynomialFit(float[] xss, float[] yss, int n, float[] out) {
      // Zero points cannot be fitted, so n == 0 is passed to illegalArgument.
      if (n == 0) {
         ArgumentHelper.illegalArgument("At least one point must be provided");
      }

      int degree = 2;
      // With fewer than three points, the degree falls to n - 1: one point gives a constant and
      // two points give a line.
      if (2 >= n) {
         degree = n - 1;
      }

      int rows = degree + 1;
      float[][] a = new float[rows][];

      for (int i = 0; i < rows; i++) {
         a[i] = new float[n];
      }

      // Each row holds one power of x across all points. Row 0 is all ones, row 1 is x, and row 2
      // is x squared, each built from the row above.
      for (int index = 0; index < n; index++) {
         a[0][index] = 1.0F;

         for (int row = 1; row < rows; row++) {
            float power = a[row - 1][index] * xss[index];
            a[row][index] = power;
         }
      }

      float[][] orthonormal = new float[rows][];

      for (int i = 0; i < rows; i++) {
         orthonormal[i] = new float[n];
      }

      float[][] rinv = new float[rows][];

      for (int i = 0; i < rows; i++) {
         rinv[i] = new float[rows];
      }

      // Gram-Schmidt QR decomposition of the Vandermonde rows.
      for (int col = 0; col < rows; col++) {
         float[] aj = orthonormal[col];
         float[] source = a[col];
         System.arraycopy(source, 0, aj, 0, n);

         for (int i = 0; i < col; i++) {
            float[] ai = orthonormal[i];
            float dot = dotProduct(aj, ai);

            for (int k = 0; k < n; k++) {
               aj[k] -= ai[k] * dot;
            }
         }

         float norm = (float)Math.sqrt(dotProduct(aj, aj));
         // A nearly dependent column, such as repeated x values, has a tiny norm. The floor of
         // 1e-6 keeps the division finite instead of producing infinity.
         if (norm < 1.0E-6F) {
            norm = 1.0E-6F;
         }

         float inverse = 1.0F / norm;

         for (int i = 0; i < n; i++) {
            aj[i] *= inverse;
         }

         // Despite its name, rinv holds the upper-triangular R factor. Entry i of row col is the
         // projection of q_col on the power row a[i] for i >= col, and 0 below the diagonal.
         float[] rRow = rinv[col];

         for (int i = 0; i < rows; i++) {
            rRow[i] = i < col ? 0.0F : dotProduct(aj, a[i]);
         }
      }

      // Back substitution.
      for (int col = degree; -1 < col; col--) {
         // Solves R * out = Q^T * y from the highest coefficient down, so every out[i] used here
         // has already been computed. For one point, R is [[1]] and out[0] is y0.
         float sum = dotProduct(orthonormal[col], yss);
         float[] rixxs = rinv[col];
         int next = col + 1;
         if (next <= degree) {
            int i = degree;

            while (true) {
               sum -= rixxs[i] * out[i];
               if (i == next) {
                  break;
               }

               i--;
            }
         }

         out[col] = sum / rixxs[col];
      }
   }

   /**
    * Sums over the length of the first array, so the second must be at least as long.
    */
   public static final float dotProduct(float[] values, float[] other) {
      int length = values.length;
      float sum = 0.0F;

      for (int i = 0; i < length; i++) {
         sum += values[i] * other[i];
      }

      return sum;
   }

   /**
    * Draws a V-shaped arrow: a path from the origin to the tip and back up, scaled by
    * stroke.scale. It is moved to the top of rect and rotated about the draw scope's center.
    */
   public static final void drawArrowHead(Event drawScope, PathShape path, Bounds rect, long arrowColor, float strokeWidth, Stroke stroke) {
      PlatformPath platformPath = (PlatformPath) path;
      platformPath.reset();
      platformPath.internalPath.moveTo(0.0F, 0.0F);
      float arrowWidth = drawScope.toPx(10.0F);
      float scale = stroke.scale;
      // The arrow is 10 wide and 5 tall in density-independent units before scaling. At density 3
      // and scale 1 it spans 30 by 15 pixels.
      platformPath.lineTo(arrowWidth * scale / 2.0F, drawScope.toPx(5.0F) * scale);
      platformPath.lineTo(drawScope.toPx(10.0F) * scale, 0.0F);
      float halfSide = Math.min(rect.right - rect.left, rect.bottom - rect.top) / 2.0F;
      float halfArrow = drawScope.toPx(10.0F) * scale / 2.0F;
      // x places the arrow's middle at topLeft.x plus half the shorter side of rect. For a 200 by
      // 100 rect at the origin, with a 30-pixel arrow, x = 0 + 50 - 15 = 35.
      float x = Float.intBitsToFloat((int)(rect.topLeft() >> 32)) + halfSide - halfArrow;
      float y = Float.intBitsToFloat((int)(rect.topLeft() & 4294967295L)) - drawScope.toPx(2.5F);
      platformPath.translate((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
      float degrees = stroke.rotation - drawScope.toPx(2.5F);
      long pivot = drawScope.getCenter();
      DrawContext drawContext = drawScope.getDrawContext();
      long previousSize = drawContext.getSize();
      // The canvas is saved before rotating. The finally block restores both the canvas state and
      // the previous size, even if drawing throws.
      drawContext.getCanvas().save();

      try {
         ((ServiceFactory2) drawContext.transform).rotate(degrees, pivot);
         Event.drawPath(
            drawScope,
            platformPath,
            arrowColor,
            strokeWidth,
            new StrokeStyle(drawScope.toPx(2.5F), 0.0F, 0, 0, null, 30),
            48
         );
      } finally {
         ComposerSlots.restoreDrawState(drawContext, previousSize);
      }
   }

   /**
    * Returns a copy of the response whose body keeps only the original content type and length;
    * the original body is read for those two values and not replaced in the source response.
    */
   public static final HttpResponse stripBody(HttpResponse response) {
      HttpResponseBuilder builder = response.newBuilder();
      HttpBody body;
      builder.body = new StrippedBody((body = response.body).contentType(), body.contentLength());
      return builder.build();
   }

   public static final void RollCageContent(RollCageState state, SuspendFunction1 onEvent, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(-1030284486);
      // The state's slot uses changedInstance (identity) rather than equality, and onEvent is
      // compared the same way.
      int dirty = (composer2.changedInstance(state) ? 4 : 2) | changed | (composer2.changedInstance(onEvent) ? 32 : 16);
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer2.startDefaults();
         if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd();
         }
         composer2.endDefaults();
         Object cachedScope = composer2.rememberedValue();
         ComposeEmptyMarker empty = ComposableConstants.EMPTY;
         // The coroutine scope is computed when the slot is empty. The result is never written
         // back here, so whether it persists depends on rememberScope.
         CoroutineScopeHandle scope = (CoroutineScopeHandle) (cachedScope == empty ? ComposerSlots.rememberScope(composer2) : cachedScope);
         ListStateHolder listState = ListStates.rememberListState(0, composer2, 0, 3);
         Object cachedDerived = composer2.rememberedValue();
         if (cachedDerived == empty) {
            // The derived state reads the remembered list state. It is created once, which is
            // correct because the list state itself is remembered.
            cachedDerived = StateFactories.derivedStateOf(new ListStateLambda(listState, 11));
            composer2.updateRememberedValue(cachedDerived);
         }
         StateValue derived = (StateValue) cachedDerived;
         Object cachedEffect = composer2.rememberedValue();
         if (cachedEffect == empty) {
            // The effect is created once and keyed by a constant unit value, so it is not
            // restarted by recomposition.
            cachedEffect = new ScopeEffectLambda(scope, null, 21);
            composer2.updateRememberedValue(cachedEffect);
         }
         Effects.launchedEffect(composer2, (Callback2) cachedEffect, UnitValue.INSTANCE);
         String primaryText = state.primaryText;
         int eventBits = dirty & 0x70;
         // 32 in slot 1 means onEvent changed; each remembered callback that captures onEvent is
         // rebuilt in that case.
         int primaryChanged = eventBits == 32 ? 1 : 0;
         Object cachedPrimary = composer2.rememberedValue();
         if (primaryChanged != 0 || cachedPrimary == empty) {
            cachedPrimary = new EventLambda(onEvent, 29);
            composer2.updateRememberedValue(cachedPrimary);
         }
         Action2 onPrimaryChange = (Action2) cachedPrimary;
         String secondaryText = state.secondaryText;
         int secondaryChanged = eventBits == 32 ? 1 : 0;
         Object cachedSecondary = composer2.rememberedValue();
         if (secondaryChanged != 0 || cachedSecondary == empty) {
            cachedSecondary = new RollCageEventLambda(onEvent, 0);
            composer2.updateRememberedValue(cachedSecondary);
         }
         Action2 onSecondaryChange = (Action2) cachedSecondary;
         Object cachedNoOp = composer2.rememberedValue();
         if (cachedNoOp == empty) {
            cachedNoOp = new NoOpAction(9);
            composer2.updateRememberedValue(cachedNoOp);
         }
         // The scaffold's body lambda captures derived state, state, onEvent, scope and list
         // state, and the scaffold receives the primary and secondary texts with their change
         // callbacks.
         CollectionsHelper.editorScaffold(null, null, primaryText, onPrimaryChange, secondaryText, onSecondaryChange, false, (Action2) cachedNoOp, null, false, 0.0F, false,
               ComposeUtils.composableLambda(-680214638, new RollCageBodyLambda(derived, state, onEvent, scope, listState, 0), composer2), composer2, 14155776, 432, 1795);
         // Each branch opens its own replace group with a distinct key, even when empty, so the
         // slot layout stays stable when the dialog appears or disappears.
         if (state.showSaveDialog) {
            composer2.startReplaceGroup(-1362711202);
            int dismissChanged = eventBits == 32 ? 1 : 0;
            Object cachedDismiss = composer2.rememberedValue();
            if (dismissChanged != 0 || cachedDismiss == empty) {
               cachedDismiss = new RollCageEventLambda(onEvent, 1);
               composer2.updateRememberedValue(cachedDismiss);
            }
            Action2 onDismiss = (Action2) cachedDismiss;
            // isSaving is passed to the confirmation dialog while it is open.
            boolean saving = state.isSaving;
            int confirmChanged = eventBits == 32 ? 1 : 0;
            Object cachedConfirm = composer2.rememberedValue();
            if (confirmChanged != 0 || cachedConfirm == empty) {
               cachedConfirm = new RollCageEventLambda(onEvent, 2);
               composer2.updateRememberedValue(cachedConfirm);
            }
            TextComposable.confirmDialog(onDismiss, null, "Are you sure to save this roll cages?", 0L, saving, (Action2) cachedConfirm, composer2, 384, 10);
            composer2.end(false);
         } else {
            composer2.startReplaceGroup(-1362394072);
            composer2.end(false);
         }
         if (state.barcodeToDelete != null) {
            composer2.startReplaceGroup(-1362342674);
            int dismissChanged = eventBits == 32 ? 1 : 0;
            Object cachedDismiss = composer2.rememberedValue();
            if (dismissChanged != 0 || cachedDismiss == empty) {
               cachedDismiss = new RollCageEventLambda(onEvent, 3);
               composer2.updateRememberedValue(cachedDismiss);
            }
            Action2 onDismiss = (Action2) cachedDismiss;
            boolean eventChanged = eventBits == 32;
            // The confirm callback captures state as well, to read the barcode to delete, so it is
            // rebuilt when either state or onEvent changes.
            boolean confirmChanged = composer2.changedInstance(state) | eventChanged;
            Object cachedConfirm = composer2.rememberedValue();
            if (confirmChanged || cachedConfirm == empty) {
               cachedConfirm = new DeleteBarcodeLambda(14, onEvent, state);
               composer2.updateRememberedValue(cachedConfirm);
            }
            TextComposable.confirmDialog(onDismiss, null, "Are you sure to delete this barcode?", 0L, false, (Action2) cachedConfirm, composer2, 384, 26);
            composer2.end(false);
         } else {
            composer2.startReplaceGroup(-1362040920);
            composer2.end(false);
         }
      } else {
         composer2.skipToGroupEnd();
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new StateRestartLambda(changed, 7, state, onEvent);
      }
   }

   public static final void RollCageScreen(Navigator navigator, RollCageViewModel viewModel, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(-65990122);
      // 0x10 fixes the view model's slot as unchanged, because the view model is resolved here and
      // not compared.
      int dirty = (composer2.changed(navigator) ? 4 : 2) | changed | 0x10;
      boolean alwaysTrue = true;
      BaseViewModel resolvedViewModel;
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer2.startDefaults();
         int dirty2;
         if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd();
            // Clearing bits 0x70 drops the view model's slot, so only navigator's bits are tested
            // below.
            dirty2 = dirty & ~0x70;
            resolvedViewModel = viewModel;
         } else {
            composer2.startReplaceableGroup(-1614864554);
            StoreOwner owner = LocalOwners.current(composer2);
            // Without a store owner, the view model cannot be resolved; illegalState is called and
            // the function returns without closing its groups.
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            ExtrasBundle extras = ExtrasFactory.defaultExtras(owner, composer2);
            DiScope diScope = DiScopes.currentScope(composer2);
            // The view model is looked up by class in the owner's store together with default
            // extras and the current injection scope, so the same owner yields the same instance.
            ViewModelInstance instance = ViewModelResolver.resolveViewModel(ClassReferences.kotlinClass(RollCageViewModel.class), owner.getViewModelStore(), null, extras, diScope, null);
            composer2.end(false);
            resolvedViewModel = (RollCageViewModel) instance;
            dirty2 = dirty & ~0x70;
         }
         composer2.endDefaults();
         RollCageState state = (RollCageState) resolvedViewModel.getState();
         boolean viewModelChanged = composer2.changedInstance(resolvedViewModel);
         Object cachedSetter = composer2.rememberedValue();
         ComposeEmptyMarker empty = ComposableConstants.EMPTY;
         // A function reference to the view model's setEvent is cached and rebuilt only when the
         // view model instance changes.
         if (viewModelChanged || cachedSetter == empty) {
            cachedSetter = new SetEventReference(1, resolvedViewModel, RollCageViewModel.class, "setEvent", "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V",
                  0, 22);
            composer2.updateRememberedValue(cachedSetter);
         }
         FunctionHandle setEvent = (FunctionHandle) cachedSetter;
         // The side-effect collector captures both the view model and the navigator, so it is
         // rebuilt when either changes; (dirty2 & 0xe) == 4 marks a changed navigator.
         boolean effectChanged = composer2.changedInstance(resolvedViewModel) | ((dirty2 & 0xe) != 4 ? false : alwaysTrue);
         Object cachedEffect = composer2.rememberedValue();
         if (effectChanged || cachedEffect == empty) {
            cachedEffect = new SideEffectCollector(resolvedViewModel, navigator, null, 0);
            composer2.updateRememberedValue(cachedEffect);
         }
         // The key is a constant string, so the collector is not restarted by a key change.
         Effects.launchedEffect(composer2, (Callback2) cachedEffect, "side_effect_key");
         RollCageContent(state, (SuspendFunction1) setEvent, composer2, 0);
      } else {
         composer2.skipToGroupEnd();
         resolvedViewModel = viewModel;
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new StateRestartLambda(changed, 6, navigator, resolvedViewModel);
      }
   }

   public static final void BarcodeNavItem(BarcodeTabItem item, int index, boolean selected, boolean showBadge, Action2 onClick, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(1840812210);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer2.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer2.changed(index) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer2.changed(selected) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer2.changed(showBadge) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer2.changedInstance(onClick) ? 16384 : 8192;
      }
      // 0x2493 checks bit 0 and the low bit of all five slots; 9362 is the pattern where all five
      // report unchanged.
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         IconSpec icon = new IconSpec(R.drawable.barcode, 8, item.label, showBadge);
         // The flags are remapped to navigationItem's argument order. index moves from slot 1 to
         // slot 0 (>> 3), selected moves from slot 2 to slot 3 (<< 3), and onClick moves from slot
         // 4 to slot 8 (<< 12). 0x180 fixes slot 2 for the icon.
         UiFactories.navigationItem(index, icon, null, selected, false, null, 0L, 0L, onClick, null, composer2,
               dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x1c00 | dirty << 12 & 0xe000000, 752);
      } else {
         composer2.skipToGroupEnd();
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new BarcodeItemRestartLambda(item, index, selected, showBadge, onClick, changed);
      }
   }

   public static final void ShippingSerialContent(ShippingSerialState state, SuspendFunction1 onEvent, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(1259133597);
      int dirty = (composer2.changedInstance(state) ? 4 : 2) | changed | (composer2.changedInstance(onEvent) ? 32 : 16);
      int zero = 0;
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object cachedScope = composer2.rememberedValue();
         ComposeEmptyMarker empty = ComposableConstants.EMPTY;
         // The remembered scope is passed to both the startup effect and the body, so they share
         // one coroutine scope.
         CoroutineScopeHandle scope = (CoroutineScopeHandle) (cachedScope == empty ? ComposerSlots.rememberScope(composer2) : cachedScope);
         int eventBits = dirty & 0x70;
         int effectChanged = eventBits == 32 ? 1 : 0;
         Object cachedEffect = composer2.rememberedValue();
         // Unlike the roll-cage screen, this effect captures onEvent, so it is rebuilt when
         // onEvent changes.
         if (effectChanged != 0 || cachedEffect == empty) {
            cachedEffect = new ScopeEventEffect(scope, onEvent, null, 4);
            composer2.updateRememberedValue(cachedEffect);
         }
         Effects.launchedEffect(composer2, (Callback2) cachedEffect, UnitValue.INSTANCE);
         HeaderModel header = state.header;
         String title = state.title;
         int titleChanged = eventBits == 32 ? 1 : 0;
         Object cachedTitle = composer2.rememberedValue();
         if (titleChanged != 0 || cachedTitle == empty) {
            cachedTitle = new ShippingEventLambda(onEvent, 11);
            composer2.updateRememberedValue(cachedTitle);
         }
         Action2 onTitleChange = (Action2) cachedTitle;
         int actionChanged = eventBits == 32 ? 1 : zero;
         Object cachedAction = composer2.rememberedValue();
         if (actionChanged != 0 || cachedAction == empty) {
            cachedAction = new ShippingEventLambda(onEvent, 12);
            composer2.updateRememberedValue(cachedAction);
         }
         CollectionsHelper.editorScaffold(null, header, title, onTitleChange, null, null, false, (Action2) cachedAction, null, false, 0.0F, false,
               ComposeUtils.composableLambda(-2053089547, new ShippingBodyLambda(state, onEvent, scope, 2), composer2), composer2, 0, 384, 3953);
      } else {
         composer2.skipToGroupEnd();
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new StateRestartLambda(changed, 17, state, onEvent);
      }
   }

   /**
    * Shows a sheet with three labelled fields from the row; a null shipping, reference or LPO
    * number is shown as an empty string rather than omitted.
    */
   public static final void ShippingSerialDetails(ShippingSerialRow row, Action2 onDismiss, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(1108987773);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer2.changed(row) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer2.changedInstance(onDismiss) ? 32 : 16;
      }
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         String shippingNumber;
         String referenceNumber;
         String lpoNumber;
         // dirty >> 3 & 0xe moves onDismiss's slot into slot 0, the position it takes as the
         // sheet's first argument.
         ComposeUtils.infoSheet(onDismiss, false, null, null, false,
               new DetailField("Shipping Number", (shippingNumber = row.getShippingNumber()) == null ? "" : shippingNumber,
               R.drawable.keyboard2, null, false, 504),
               new DetailField("Reference Number",
               (referenceNumber = row.getReferenceNumber()) == null ? "" : referenceNumber, R.drawable.hashtag,
               null, false, 504),
               new DetailField("LPO Number", (lpoNumber = row.getLPONumber()) == null ? "" : lpoNumber,
               R.drawable.fluent_barcode_scanner_20_regular, null, false, 504), null, null, null, null, null, null,
               null, null, null, null, null, 0L, null, false, composer2, dirty >> 3 & 0xe, 12607488, 0, 16629534);
      } else {
         composer2.skipToGroupEnd();
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new DetailsRestartLambda(changed, 6, row, onDismiss);
      }
   }

   public static final void ShippingSerialScreen(Navigator navigator, ShippingSerialViewModel viewModel, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(-338346624);
      // Same resolution flow as RollCageScreen: the view model is resolved from the store owner
      // rather than compared, and its slot is fixed as unchanged.
      int dirty = (composer2.changed(navigator) ? 4 : 2) | changed | 0x10;
      boolean alwaysTrue = true;
      BaseViewModel resolvedViewModel;
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer2.startDefaults();
         int dirty2;
         if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd();
            dirty2 = dirty & ~0x70;
            resolvedViewModel = viewModel;
         } else {
            composer2.startReplaceableGroup(-1614864554);
            StoreOwner owner = LocalOwners.current(composer2);
            // Without a store owner, illegalState is called and the function returns with its
            // groups still open.
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            ExtrasBundle extras = ExtrasFactory.defaultExtras(owner, composer2);
            DiScope diScope = DiScopes.currentScope(composer2);
            ViewModelInstance instance = ViewModelResolver.resolveViewModel(ClassReferences.kotlinClass(ShippingSerialViewModel.class), owner.getViewModelStore(), null, extras, diScope, null);
            composer2.end(false);
            resolvedViewModel = (ShippingSerialViewModel) instance;
            dirty2 = dirty & ~0x70;
         }
         composer2.endDefaults();
         ShippingSerialState state = (ShippingSerialState) resolvedViewModel.getState();
         boolean viewModelChanged = composer2.changedInstance(resolvedViewModel);
         Object cachedSetter = composer2.rememberedValue();
         ComposeEmptyMarker empty = ComposableConstants.EMPTY;
         if (viewModelChanged || cachedSetter == empty) {
            cachedSetter = new SetEventFunction(1, resolvedViewModel, ShippingSerialViewModel.class, "setEvent", "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V",
                  0, 0);
            composer2.updateRememberedValue(cachedSetter);
         }
         FunctionHandle setEvent = (FunctionHandle) cachedSetter;
         // The collector is rebuilt when the view model instance or the navigator changes,
         // matching what it captures.
         boolean effectChanged = composer2.changedInstance(resolvedViewModel) | ((dirty2 & 0xe) != 4 ? false : alwaysTrue);
         Object cachedEffect = composer2.rememberedValue();
         if (effectChanged || cachedEffect == empty) {
            cachedEffect = new SideEffectCollector(resolvedViewModel, navigator, null, 13);
            composer2.updateRememberedValue(cachedEffect);
         }
         Effects.launchedEffect(composer2, (Callback2) cachedEffect, "side_effect_key");
         ShippingSerialContent(state, (SuspendFunction1) setEvent, composer2, 0);
      } else {
         composer2.skipToGroupEnd();
         resolvedViewModel = viewModel;
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new StateRestartLambda(changed, 16, navigator, resolvedViewModel);
      }
   }

   public static final void SelectionSheet(Action2 onDismiss, List items, SelectedItem selected, SuspendFunction1 onSelect, Composer composer, int changed) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(1365004283);
      int dirty = changed | (composer2.changedInstance(onDismiss) ? 4 : 2) | (composer2.changedInstance(items) ? 32 : 16)
            | (composer2.changed(selected) ? 256 : 128) | (composer2.changedInstance(onSelect) ? 2048 : 1024);
      // 0x493 covers bit 0 and the low bits of the four slots; 1170 is the pattern where all four
      // are unchanged.
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         SheetState sheetState = SheetStates.rememberSheetState(null, composer2, 6, 2);
         Object cachedScope = composer2.rememberedValue();
         if (cachedScope == ComposableConstants.EMPTY) {
            // The sheet's scope is created once and kept. The content lambda uses it together with
            // the sheet state, and is built from the items, selection and callbacks.
            cachedScope = Effects.createScope(composer2);
            composer2.updateRememberedValue(cachedScope);
         }
         SheetScope sheetScope = (SheetScope) cachedScope;
         // Only the low slot (onDismiss) is forwarded from dirty; the other argument flags are
         // fixed values.
         SheetStates.modalSheet(onDismiss, null, sheetState, 0.0F, false, null, SheetDefaults.containerColor, 0L, 0L, null, null, null,
               ComposeUtils.composableLambda(1231107161, new SheetContentLambda(items, onSelect, sheetScope, sheetState, onDismiss, selected, 3), composer2),
               composer2, dirty & 0xe | 0x180000, 3072, 8122);
      } else {
         composer2.skipToGroupEnd();
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new SheetRestartLambda(onDismiss, items, selected, onSelect, changed, 21);
      }
   }

   public static final void WheelDatePicker(Modifier modifier, LocalDateValue startDate, LocalDateValue minDate, LocalDateValue maxDate,
         DisplayFormat format, WheelSize size, WheelStyle style, TextStyleSpec textStyle, long textColor, TextStyleSpec selectedTextStyle,
         long selectedTextColor, RowSpec rowSpec, ItemSize itemSize, DateOrder order, SuspendFunction1 onScrollFinished,
         SuspendFunction1 onSnappedDate, Composer composer, int changed, int defaults) {
      ComposerImpl composer2 = (ComposerImpl) composer;
      composer2.startRestartGroup(1502142598);
      int dirty = changed | (composer2.changed(modifier) ? 4 : 2);
      int unchangedFlag = 16;
      int startBits;
      LocalDateValue start;
      // Bit value 2 in defaults means startDate was not supplied. Its slot is then fixed as
      // unchanged, and today's date replaces it below.
      if ((defaults & 2) == 0) {
         start = startDate;
         if (composer2.changedInstance(startDate)) {
            startBits = 32;
         } else {
            startBits = 16;
         }
      } else {
         start = startDate;
         startBits = 16;
      }
      // The constant bits fix the slots of the parameters this function defaults itself, such as
      // min, max and the styles, so they are not compared.
      int dirty1 = dirty | startBits | 0x480 | (composer2.changedInstance(format) ? 16384 : 8192)
            | (composer2.changed(size) ? 131072 : 65536) | 0x10580000;
      int dirty2 = (composer2.changed(rowSpec) ? 32 : unchangedFlag) | 0x30082 | (composer2.changed(order.ordinal()) ? 2048 : 1024) | 0x6000;
      boolean fixedOffset = false;
      LocalDateValue min;
      LocalDateValue max;
      WheelStyle style2;
      TextStyleSpec textStyle2;
      TextStyleSpec selectedStyle2;
      ItemSize itemSize2;
      SuspendFunction1 onScroll2;
      // The body runs if either mask shows a changed input, since this function's parameters span
      // two dirty words.
      if (composer2.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
         composer2.startDefaults();
         int dirty3;
         if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd();
            // When caller-supplied defaults are still valid, the parameters are kept. The start
            // slot is cleared if the start date was defaulted, so the saved flags match what the
            // restart lambda receives.
            dirty3 = ((defaults & 2) != 0 ? dirty1 & ~0x70 : dirty1) & 0x8e3fe07f;
            min = minDate;
            max = maxDate;
            style2 = style;
            textStyle2 = textStyle;
            selectedStyle2 = selectedTextStyle;
            itemSize2 = itemSize;
            onScroll2 = onScrollFinished;
         } else {
            if ((defaults & 2) != 0) {
               // Default start date: today in the system time zone.
               LocalDateCompanion companion = LocalDateValue.Companion;
               int zoneFlags = TimeZoneValue.defaultFlags;
               ZoneId zoneId = ZoneId.systemDefault();
               TimeZoneValue timeZone;
               // A plain offset or a zone with fixed rules becomes a fixed-offset zone; any other
               // zone keeps its region rules.
               if (zoneId instanceof ZoneOffset) {
                  Object offsetCompanion = UtcOffsetValue.Companion;
                  ZoneOffset offset = (ZoneOffset) zoneId;
                  timeZone = new FixedOffsetZone(offset);
               } else {
                  try {
                     fixedOffset = zoneId.getRules().isFixedOffset();
                  } catch (ArrayIndexOutOfBoundsException e) {}
                  if (fixedOffset) {
                     Object offsetCompanion = UtcOffsetValue.Companion;
                     ZoneId normalized = zoneId.normalized();
                     ZoneOffset offset = (ZoneOffset) normalized;
                     timeZone = new FixedOffsetZone(zoneId);
                  } else {
                     timeZone = new TimeZoneValue(zoneId);
                  }
               }
               InstantValue now;
               // Mode 3 reads the clock with nanosecond precision. Any other mode derives the
               // instant from milliseconds.
               switch (ClockSelector.current.mode) {
                  case 3:
                     {
                        Instant instant = Instant.now();
                        InstantValue minInstant = InstantValue.MIN;
                        long epochSecond = instant.getEpochSecond();
                        now = UiFactories.instantOf(instant.getNano(), epochSecond);
                        break;
                     }
                  default:
                     {
                        InstantValue minInstant = InstantValue.MIN;
                        long currentTimeMillis = System.currentTimeMillis();
                        long seconds = currentTimeMillis / 1000L;
                        // Floors the division for negative times. For -1500 ms, truncation gives
                        // -1 and the remainder is non-zero, so flooredSeconds becomes -2.
                        long flooredSeconds = (currentTimeMillis ^ 0x3e8L) < 0L && seconds * 1000L != currentTimeMillis
                              ? seconds + -1L : seconds;
                        long millis = currentTimeMillis % 1000L;
                        // Adds 1000 to a negative remainder. For -1500 ms, millis is -500, giving
                        // (-500 + 1000) * 1,000,000 = 500,000,000 nanoseconds, so -2 s plus 0.5 s
                        // equals -1.5 s.
                        int nanos = (int) ((millis + (((-millis | millis) & (millis ^ 0x3e8L)) >> 63 & 0x3e8L)) * 1000000L);
                        // Times beyond the supported range are clamped to the MIN or MAX instant
                        // instead of being built from out-of-range seconds.
                        if (flooredSeconds < -31557014167219200L) {
                           now = InstantValue.MIN;
                           break;
                        }
                        if (flooredSeconds > 31556889864403199L) {
                           now = InstantValue.MAX;
                           break;
                        }
                        now = UiFactories.instantOf(nanos, flooredSeconds);
                        break;
                     }
               }
               LocalDateTime time;
               try {
                  Instant instant = Instant.ofEpochSecond(now.epochSeconds, now.nanos);
                  time = LocalDateTime.ofInstant(instant, timeZone.zoneId);
                  new LocalDateTimeValue(time);
               } catch (DateTimeException e) {
                  throw new DateTimeFailure(e);
               }
               // Only the calendar date is kept, so the default start is today in the system zone,
               // regardless of the time of day.
               LocalDate date = time.toLocalDate();
               start = new LocalDateValue(Objects.requireNonNull(date));
               dirty1 &= ~0x70;
            }
            LocalDateCompanion companion = LocalDateValue.Companion;
            // The default range runs from 1970-01-01 to 2077-12-31, and it replaces any min and
            // max the caller passed in this branch.
            min = new LocalDateValue(1970, 1, 1);
            max = new LocalDateValue(2077, 12, 31);
            style2 = new WheelStyle();
            textStyle2 = ((Typography) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
            dirty3 = dirty1 & 0x8e3fe07f;
            if (!(style2 instanceof WheelStyle)) {
               Unreachable.fail();
               return;
            }
            // The default row height of 26 already lies within 13 to 70, so the clamp leaves it
            // unchanged.
            float clampedHeight = NumberRanges.coerceIn(26.0F, 13.0F, 70.0F);
            itemSize2 = new ItemSize(clampedHeight);
            Object cachedCallback = composer2.rememberedValue();
            if (cachedCallback == ComposableConstants.EMPTY) {
               cachedCallback = new DefaultLambda(2);
               composer2.updateRememberedValue(cachedCallback);
            }
            onScroll2 = (SuspendFunction1) cachedCallback;
            // By default, the selected text uses the same color and style as the unselected text.
            selectedTextColor = textColor;
            selectedStyle2 = textStyle2;
         }
         composer2.endDefaults();
         // Only modifier's slot is forwarded from dirty3; the wheel content receives every
         // resolved value through its lambda.
         LayoutComposables.box(modifier, UiConstants.boxAlignment,
               ComposeUtils.composableLambda(-296572432, new WheelContentLambda(start, min, max, format, size, order, style2, textStyle2, textColor,
                     selectedStyle2, selectedTextColor, rowSpec, itemSize2, onScroll2, onSnappedDate), composer2),
               composer2, dirty3 & 0xe | 0xc30, 4);
      } else {
         composer2.skipToGroupEnd();
         min = minDate;
         max = maxDate;
         style2 = style;
         textStyle2 = textStyle;
         selectedStyle2 = selectedTextStyle;
         itemSize2 = itemSize;
         onScroll2 = onScrollFinished;
      }
      ScopeHolder endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new WheelRestartLambda(modifier, start, min, max, format, size, style2, textStyle2, textColor, selectedStyle2,
               selectedTextColor, rowSpec, itemSize2, order, onScroll2, onSnappedDate, changed, defaults);
      }
   }

   /**
    * Feeds one pointer change into the node's two single-axis trackers. A press clears earlier
    * samples; every change except a release adds its historical and current positions.
    */
   public static final void addPointerInputChange(PointerTrackingNode node, PointerChange change) {
      VelocityTracker2D tracker = (VelocityTracker2D) node.tracker;
      AxisVelocityTracker yTracker = (AxisVelocityTracker) tracker.yTracker;
      AxisVelocityTracker xTracker = (AxisVelocityTracker) tracker.xTracker;
      boolean isDown = ComposeExtensions.changedToDownIgnoreConsumed(change);
      long uptime = change.uptimeMillis;
      // A new press starts a fresh gesture, so samples from the previous gesture do not affect its
      // velocity.
      if (isDown) {
         ArrayFill.fillWithNull(xTracker.samples);
         xTracker.index = 0;
         ArrayFill.fillWithNull(yTracker.samples);
         yTracker.index = 0;
         tracker.lastMoveEventTimeStamp = 0L;
      }
      // Historical points are added before the current position, so samples arrive in time order.
      // A release adds no position.
      if (!ComposeExtensions.changedToUpIgnoreConsumed(change)) {
         List historical = change.getHistorical();
         int size = historical.size();
         for (int i = 0; i < size; i++) {
            HistoricalPoint point = (HistoricalPoint) historical.get(i);
            tracker.addPosition(point.uptimeMillis, OffsetMath.offsetBy(point.position, 0L));
         }
         tracker.addPosition(uptime, OffsetMath.offsetBy(change.position, 0L));
      }
      // Reset when the pointer goes up after a pause of more than 40 ms.
      if (ComposeExtensions.changedToUpIgnoreConsumed(change) && uptime - tracker.lastMoveEventTimeStamp > 40L) {
         ArrayFill.fillWithNull(xTracker.samples);
         xTracker.index = 0;
         ArrayFill.fillWithNull(yTracker.samples);
         yTracker.index = 0;
         tracker.lastMoveEventTimeStamp = 0L;
      }
      // Updated on every change, so the 40 ms gap is always measured from the change just before
      // the release.
      tracker.lastMoveEventTimeStamp = uptime;
   }

   /**
    * Indexes zip entries by canonical path, starting with a synthetic root "/". Missing ancestor
    * directories are created as needed, and each parent's children list holds its direct children.
    */
   public static final LinkedHashMap buildEntryIndex(ArrayList entries) {
      String separator = ZipPath.separator;
      KeyValuePair[] pairs = new KeyValuePair[1];
      ZipPath root = PathParser.toPath("/");
      ZipEntry rootEntry = new ZipEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
      pairs[0] = new KeyValuePair(root, rootEntry);
      LinkedHashMap map = new LinkedHashMap<>(MapHelpers.mapCapacity(1));
      MapHelpers.putAll(map, pairs);
      // Entries are processed in comparator order, so parents that appear as real entries can be
      // indexed before their children.
      for (ZipEntry entry : (List<ZipEntry>) ListHelpers.sortedWith(entries, new EntryComparator(15))) {
         // put returns the previous value for the path. A duplicate replaces the earlier entry
         // without linking to a parent again.
         if ((ZipEntry) map.put(entry.canonicalPath, entry) == null) {
            // Create missing parent directories up to the first one already indexed.
            while (true) {
               ZipPath path = entry.canonicalPath;
               ZipPath parentPath = path.parent();
               if (parentPath == null) {
                  break;
               }
               ZipEntry parentEntry = (ZipEntry) map.get(parentPath);
               if (parentEntry != null) {
                  parentEntry.children.add(path);
                  break;
               }
               entry = new ZipEntry(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
               map.put(parentPath, entry);
               entry.children.add(path);
            }
         }
      }
      return map;
   }

   public static void requireNotNull(String name, Object value) {
      if (value != null) {
         return;
      }
      NullChecks.throwNull(name);
   }

   /**
    * Negative values keep their sign, so -1 gives "0x-1" rather than "0xffffffff".
    */
   public static final String toHexString(int value) {
      RadixChecks.checkRadix(16);
      String hex = Integer.toString(value, 16);
      return "0x".concat(hex);
   }

   /**
    * Casts any value that is not the NO_SEGMENT marker to Segment; the marker itself is passed to
    * illegalState.
    */
   public static final Segment getSegment(Object value) {
      if (value != SegmentMarkers.NO_SEGMENT) {
         return (Segment) value;
      }
      Errors.illegalState("Does not contain segment");
      return null;
   }

   public static final boolean isNoSegment(Object value) {
      return value == SegmentMarkers.NO_SEGMENT;
   }

   /**
    * Accepts "HTTP/1.0", "HTTP/1.1", "ICY" and "SOURCETABLE" lines. For example, "HTTP/1.1 200 OK"
    * gives HTTP_1_1 with code 200 and message "OK".
    */
   public static HttpStatusLine parseStatusLine(String statusLine) throws ProtocolException {
      boolean isHttp1 = StringUtils.startsWith(statusLine, "HTTP/1.", false);
      HttpProtocol protocol = HttpProtocol.HTTP_1_0;
      HttpProtocol http11 = HttpProtocol.HTTP_1_1;
      int codeStart;
      if (isHttp1) {
         int length = statusLine.length();
         codeStart = 9;
         // An HTTP/1.x line needs a space at index 8, right before the code, which starts at index
         // 9.
         if (length < 9 || statusLine.charAt(8) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }
         // Only minor versions 0 and 1 are accepted; for example, "HTTP/1.2 200" throws.
         int minorVersion = statusLine.charAt(7) - 48;
         if (minorVersion != 0) {
            if (minorVersion != 1) {
               throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            protocol = http11;
         }
      } else if (StringUtils.startsWith(statusLine, "ICY ", false)) {
         codeStart = 4;
      } else {
         if (!StringUtils.startsWith(statusLine, "SOURCETABLE ", false)) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }
         codeStart = 12;
         protocol = http11;
      }
      int length = statusLine.length();
      int codeEnd = codeStart + 3;
      if (length < codeEnd) {
         throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      // The code is exactly the three characters after the prefix. Text that does not parse as an
      // integer throws.
      Integer code = StringUtils.parseIntOrNull(statusLine.substring(codeStart, codeEnd));
      if (code == null) {
         throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      int codeValue = code;
      String message;
      // A line with no text after the code, such as "HTTP/1.0 404", gets an empty message.
      // Otherwise a space must follow the code.
      if (statusLine.length() > codeEnd) {
         if (statusLine.charAt(codeEnd) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }
         message = statusLine.substring(codeStart + 4);
      } else {
         message = "";
      }
      return new HttpStatusLine(protocol, codeValue, message);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so it never throws ClassCastException;
      // the original throwable propagates unchanged.
      throw (T) thrown;
   }
}

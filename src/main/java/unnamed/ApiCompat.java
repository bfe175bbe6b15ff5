/*
 * Groups static helpers around Android framework calls. Most pass their arguments straight to one
 * platform method. A few hold real logic: encoding bitmap configs as small integers, building a
 * bitmap in a platform color space converted from the program's own color-space objects,
 * estimating bitmap memory, capping autofill text, reflectively calling a method without virtual
 * dispatch, and detecting instant apps. createBitmapWithColorSpace decodes its config through
 * intToBitmapConfig, whose codes mirror bitmapConfigToInt. Static state is two caches, each filled
 * on first use: the instant-app answer keyed by application context, and the reflected Lookup
 * constructor.
 */
package unnamed;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.os.Build;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class ApiCompat {
    /**
     * Application context that the cached instant-app answer belongs to. isInstantApp2 reads and
     * writes it while holding the class lock.
     */
    public static Context cachedContext;
    /**
     * Null means no answer is cached. isInstantApp2 clears it before recomputing.
     */
    public static Boolean cachedInstantApp;
    /**
     * Reflected private constructor of MethodHandles.Lookup. invokeDefaultMethod finds it once and
     * reuses it afterwards.
     */
    public static Constructor lookupConstructor;

    /**
     * Tells the holder's parent that the holder was invalidated, naming the holder as both the
     * descendant and the target. When the holder has no parent, nothing happens.
     */
    public static void invalidateParent(AndroidViewHolder androidViewHolder) {
        ViewParent viewParentParent = androidViewHolder.getParent();
        if (viewParentParent != null) {
            viewParentParent.onDescendantInvalidated(androidViewHolder, androidViewHolder);
        }
    }

    /**
     * Only keys registered in autofillRequest.autofillValues matter. With no entries, the method
     * returns at once without reading values.
     */
    public static final void fillAutofillValues(AutofillRequest autofillRequest, SparseArray values) {
        final AutofillValues autofillValues = autofillRequest.autofillValues;

        if (!autofillValues.entries.isEmpty()) {
            final int size = values.size();

            // SparseArray keeps its keys sorted, so values are visited in ascending key order.
            for (int i = 0; i < size; i++) {
                final int key = values.keyAt(i);
                final AutofillValue autofillValue = (AutofillValue) values.get(key);

                // Text.
                if (autofillValue.isText()) {
                    autofillValue.getTextValue().toString();

                    // The first text value whose key has an entry calls FillHandlers.onTextFill()
                    // and ends the whole method, so later values are never visited. A text value
                    // without an entry is skipped and the loop goes on.
                    if (autofillValues.entries.get(key) != null) {
                        FillHandlers.onTextFill();
                        return;
                    }
                }
                // Date.
                else if (autofillValue.isDate()) {
                    // Date, list and toggle values throw as soon as they are reached, even when
                    // their key has no entry. Values of any other kind fall through and are
                    // ignored.
                    throw new UnsupportedFeatureException("An operation is not implemented: b/138604541: Add onFill() callback for date");
                }
                // List.
                else if (autofillValue.isList()) {
                    throw new UnsupportedFeatureException("An operation is not implemented: b/138604541: Add onFill() callback for list");
                }
                // Toggle.
                else if (autofillValue.isToggle()) {
                    throw new UnsupportedFeatureException("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }

    /**
     * Both registration helpers pass null for the permission and the scheduler handler. They
     * differ only in the flags argument: 0 here, 2 in registerExportedReceiver.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 2);
    }

    /**
     * Each ViewStructure helper sets exactly one autofill-related property and returns nothing.
     */
    public static void applyAutofillHints(ViewStructure viewStructure, String[] autofillHints) {
        viewStructure.setAutofillHints(autofillHints);
    }

    public static void applyAutofillId(ViewStructure viewStructure, AutofillId autofillId, int parentId) {
        viewStructure.setAutofillId(autofillId, parentId);
    }

    public static void applyAutofillType(ViewStructure viewStructure, int autofillType) {
        viewStructure.setAutofillType(autofillType);
    }

    public static void applyAutofillValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    /**
     * Each Notification.Builder helper passes one fixed value to its setter: 0 for the badge icon
     * type and the group alert behavior, null for the settings text and the shortcut id, and 0L
     * for the timeout.
     */
    public static void disableBadgeIcon(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setDataSensitive(ViewStructure viewStructure, boolean dataSensitive) {
        viewStructure.setDataIsSensitive(dataSensitive);
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void markAsPassword(ViewStructure viewStructure) {
        viewStructure.setInputType(129);
    }

    public static final void setJustificationModeCompat(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    /**
     * Passes the intent unchanged to the platform call and returns nothing, so the caller gets no
     * component name back.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Decodes the integer form produced by bitmapConfigToInt: 0 is ARGB_8888, 1 is ALPHA_8 and 2
     * is RGB_565. 3 and 4 are RGBA_F16 and HARDWARE, but only on API 26 or higher. Every other
     * input falls back to ARGB_8888, so 3 on API 25, or 7 anywhere, yields ARGB_8888.
     */
    public static final Bitmap.Config intToBitmapConfig(int value) {
        if (value == 0) {
            return Bitmap.Config.ARGB_8888;
        } else if (value == 1) {
            return Bitmap.Config.ALPHA_8;
        } else if (value == 2) {
            return Bitmap.Config.RGB_565;
        } else if (Build.VERSION.SDK_INT >= 26 && value == 3) {
            return Bitmap.Config.RGBA_F16;
        } else {
            return Build.VERSION.SDK_INT >= 26 && value == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        }
    }

    /**
     * Encodes a config as the integer that intToBitmapConfig reads back. ARGB_8888 reaches the
     * final else and becomes 0. ARGB_4444 and any unlisted config, null included, also become 0,
     * so they decode as ARGB_8888. RGBA_F16 and HARDWARE get 3 and 4 only on API 26 or higher.
     */
    public static final int bitmapConfigToInt(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        } else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
            return 3;
        } else {
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE ? 4 : 0;
        }
    }

    /**
     * Each clip-out helper returns the platform's result, which is true when the resulting clip is
     * not empty.
     */
    public static boolean clipOutPathCompat(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRectFloats(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectInts(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectangle(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    /**
     * Creates a bitmap with alpha and no display metrics, in the platform ColorSpace matching
     * sourceColorSpace. The sixteen named spaces are checked first, in the order written, and each
     * maps to the platform space of the same name. Any other space goes through the conversion in
     * the final branch.
     */
    public static final Bitmap createBitmapWithColorSpace(int width, int height, int configInt, ColorSpace2 sourceColorSpace) {
        final Bitmap.Config config = intToBitmapConfig(configInt);
        if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.SRGB)) {
            final ColorSpace colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.ACES)) {
            final ColorSpace aces = ColorSpace.get(ColorSpace.Named.ACES);
            return Bitmap.createBitmap(null, width, height, config, true, aces);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.ACESCG)) {
            final ColorSpace acescg = ColorSpace.get(ColorSpace.Named.ACESCG);
            return Bitmap.createBitmap(null, width, height, config, true, acescg);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.ADOBE_RGB)) {
            final ColorSpace adobeRgb = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            return Bitmap.createBitmap(null, width, height, config, true, adobeRgb);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.BT2020)) {
            final ColorSpace bt2020 = ColorSpace.get(ColorSpace.Named.BT2020);
            return Bitmap.createBitmap(null, width, height, config, true, bt2020);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.BT709)) {
            final ColorSpace bt709 = ColorSpace.get(ColorSpace.Named.BT709);
            return Bitmap.createBitmap(null, width, height, config, true, bt709);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.CIE_LAB)) {
            final ColorSpace cieLab = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            return Bitmap.createBitmap(null, width, height, config, true, cieLab);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.CIE_XYZ)) {
            final ColorSpace cieXyz = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            return Bitmap.createBitmap(null, width, height, config, true, cieXyz);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.DCI_P3)) {
            final ColorSpace dciP3 = ColorSpace.get(ColorSpace.Named.DCI_P3);
            return Bitmap.createBitmap(null, width, height, config, true, dciP3);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.DISPLAY_P3)) {
            final ColorSpace displayP3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            return Bitmap.createBitmap(null, width, height, config, true, displayP3);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.EXTENDED_SRGB)) {
            final ColorSpace extendedSrgb = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            return Bitmap.createBitmap(null, width, height, config, true, extendedSrgb);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.LINEAR_EXTENDED_SRGB)) {
            final ColorSpace linearExtendedSrgb = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            return Bitmap.createBitmap(null, width, height, config, true, linearExtendedSrgb);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.LINEAR_SRGB)) {
            final ColorSpace linearSrgb = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            return Bitmap.createBitmap(null, width, height, config, true, linearSrgb);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.NTSC_1953)) {
            final ColorSpace ntsc1953 = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            return Bitmap.createBitmap(null, width, height, config, true, ntsc1953);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.PRO_PHOTO_RGB)) {
            final ColorSpace proPhotoRgb = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            return Bitmap.createBitmap(null, width, height, config, true, proPhotoRgb);
        } else if (CollectionsHelper.nullSafeEquals(sourceColorSpace, NamedColorSpaces.SMPTE_C)) {
            final ColorSpace smpteC = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            return Bitmap.createBitmap(null, width, height, config, true, smpteC);
        } else {
            // The API 34 converter is tried first. The API 36 converter runs only if the first one
            // returned null, so an API 36 device can reach both.
            ColorSpace colorSpace = null;
            if (Build.VERSION.SDK_INT >= 34) {
                colorSpace = Api34ColorSpaces.toFrameworkColorSpace(sourceColorSpace);
            }
            if (colorSpace == null && Build.VERSION.SDK_INT >= 36) {
                colorSpace = Api36ColorSpaces.toFrameworkColorSpace(sourceColorSpace);
            }
            if (colorSpace == null) {
                // Default/Unknown.
                if (sourceColorSpace instanceof RgbColorSpace) {
                    final String name = sourceColorSpace.name;
                    final RgbColorSpace rgbColorSpace = (RgbColorSpace) sourceColorSpace;
                    final float[] whiteCoords = rgbColorSpace.whitePoint.toXyz();
                    final TransferParameters transferParameters = rgbColorSpace.transferParameters;
                    final ColorSpace.Rgb.TransferParameters tp;
                    // Transfer parameters are copied field by field into the platform type. When
                    // they are null, the space is built from its transfer functions instead.
                    if (transferParameters != null) {
                        final double a = transferParameters.a;
                        final double b = transferParameters.b;
                        final double c = transferParameters.c;
                        final double d = transferParameters.d;
                        final double e = transferParameters.e;
                        final double f = transferParameters.f;
                        final double gamma = transferParameters.gamma;
                        tp = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma);
                    } else {
                        tp = null;
                    }
                    final float[] transform = rgbColorSpace.transform;
                    if (tp != null) {
                        ColorSpaceWarning.check();
                        final float[] primaries = rgbColorSpace.primaries;
                        final ColorSpace.Rgb result = new ColorSpace.Rgb(name, primaries, whiteCoords, tp);
                        // A transform whose first entry is NaN counts as absent. If a transform is
                        // present and differs from the matrix the platform derived from primaries
                        // and white point, the space is rebuilt from that transform, so the stored
                        // transform takes precedence over the primaries.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(result.getTransform(), transform)) {
                            ColorSpaceWarning.check();
                            colorSpace = new ColorSpace.Rgb(name, transform, tp);
                        } else {
                            colorSpace = result;
                        }
                    } else {
                        ColorSpaceWarning.check();
                        final float[] primaries = rgbColorSpace.primaries;
                        final ColorPrimaries primariesEnum = rgbColorSpace.oetf;
                        // The oetf source is wrapped with mode 0 and the eotf source with mode 1.
                        // Together with min and max, which give the component range of the new
                        // space, they replace the parametric form.
                        final TransferFunction transferFn = new TransferFunction(primariesEnum, 0);
                        final ColorPrimaries rgbPrimariesEnum = rgbColorSpace.eotf;
                        final TransferFunction rgbTransferFn = new TransferFunction(rgbPrimariesEnum, 1);
                        final float minValue = rgbColorSpace.min;
                        final float maxValue = rgbColorSpace.max;
                        colorSpace = new ColorSpace.Rgb(name, primaries, whiteCoords, transferFn, rgbTransferFn, minValue, maxValue);
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }

            // Every space outside the named list ends here, whichever branch chose colorSpace.
            return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
        }
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Returns the bitmap's allocation size in bytes. A recycled bitmap throws
     * IllegalStateException, with a message that lists the bitmap, its dimensions and its config.
     */
    public static final int getAllocationSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig());
        }

        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Estimate from the dimensions and the bytes per pixel of the config.
            final int width = bitmap.getWidth();
            final int pixels = bitmap.getHeight() * width;
            final Bitmap.Config config = bitmap.getConfig();
            // Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 on
            // API 26 or higher, and 4 otherwise. For example, a 100 by 50 RGB_565 bitmap estimates
            // 5000 pixels times 2, which is 10000 bytes.
            return pixels * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4);
        }
    }

    public static AutofillId getViewAutofillId(View view) {
        return view.getAutofillId();
    }

    public static AutofillValue createTextAutofillValue(String text) {
        final String value;
        // Text is capped at 5000 characters. Text of that length or shorter is used unchanged.
        final int maxLength = 5000;
        if (text.length() > maxLength) {
            // Do not split a surrogate pair at the cut.
            final char a = text.charAt(maxLength - 1);
            final char b = text.charAt(maxLength);
            // Example: 6000 characters with a high surrogate at index 4999 and its low surrogate
            // at 5000 are cut at 4999, so the pair is dropped whole rather than half kept.
            if (Character.isHighSurrogate(a) && Character.isLowSurrogate(b)) {
                value = TextHelpers.take(maxLength - 1, text);
            } else {
                value = TextHelpers.take(maxLength, text);
            }
        } else {
            value = text;
        }
        return AutofillValue.forText(value);
    }

    public static AutofillValue createToggleAutofillValue(boolean value) {
        return AutofillValue.forToggle(value);
    }

    public static float getBearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Makes the same call as getHorizontalScrollFactor. The vertical pair below repeats this
     * pattern.
     */
    public static float getHorizontalScrollFactorLegacy(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static float getVerticalScrollFactorLegacy(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Each has-helper reports whether the matching get-helper above has a value to read.
     */
    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    /**
     * Calls method on instance as declared for callingClass, without override dispatch, passing
     * args, and returns its result. Reflection failures and anything the target throws propagate
     * to the caller. A failed constructor lookup leaves the cache empty, so the next call tries
     * again.
     */
    public static Object invokeDefaultMethod(Method method, Class callingClass, Object instance, Object[] args) throws Throwable {
        // A Lookup made through the private constructor may call the method without virtual dispatch.
        Constructor constructor = lookupConstructor;
        if (constructor == null) {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
        }

        // A new Lookup is made for callingClass on every call; only the constructor is cached.
        // unreflectSpecial takes callingClass as the special caller, and bindTo fixes instance as
        // the receiver before args are applied.
        return ((MethodHandles.Lookup) constructor.newInstance(callingClass, -1)).unreflectSpecial(method, callingClass).bindTo(instance).invokeWithArguments(args);
    }

    /**
     * True only for HARDWARE on API 26 or higher. Below 26 it returns false without looking at
     * config.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Synchronized on the class, so checking and updating the two cache fields happens as one
     * step. The cached answer is reused only when both fields are set and the application context
     * is the same object as before. A different application context forces a fresh check.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Boolean isInstantApp2;
        Context applicationContext = context.getApplicationContext();
        Boolean cachedInstantApp2 = cachedInstantApp;
        if (cachedContext == null || cachedInstantApp2 == null || cachedContext != applicationContext) {
            cachedInstantApp = null;
            // From Android O on, the package manager answers directly. On older releases, the
            // answer is whether a specific runtime class can be loaded through the caller's own
            // class loader rather than the application context's.
            if (ContextUtils.isAtLeastO()) {
                isInstantApp2 = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                cachedInstantApp = isInstantApp2;
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantApp2 = Boolean.TRUE;
                    cachedInstantApp = isInstantApp2;
                } catch (ClassNotFoundException e) {
                    isInstantApp2 = Boolean.FALSE;
                    cachedInstantApp = isInstantApp2;
                }
            }
            // Set only after an answer is stored, so the cache never pairs a new context with an
            // old answer. If the check throws, the answer stays null and the next call recomputes.
            cachedContext = applicationContext;
        } else {
            isInstantApp2 = cachedInstantApp2;
        }
        return isInstantApp2;
    }

    /**
     * Moves file to destinationFile, overwriting any existing destination. Only IOException
     * becomes false; unchecked exceptions such as SecurityException still propagate.
     */
    public static boolean moveFile(File file, File destinationFile) {
        try {
            Files.move(file.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

/*
 * Static adapters over newer Android APIs: the media picker limit, package info, typed Bundle
 * reads, accessibility node queries, text layout checks, back-callback registration and line-break
 * settings. Only getPickImagesMaxLimit checks the SDK level itself; the others call the platform
 * methods directly, so callers must guard them by API level.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public abstract class PlatformCompat {
    public static int getPickImagesMaxLimit() {
        int sdk = Build.VERSION.SDK_INT;
        // The limit is read on API 33 or later, or on API 30 and above when the SDK extension
        // version for 30 is at least 2; otherwise Integer.MAX_VALUE is returned.
        return sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
    }

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up the context's own package with no extra flags.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    public static Object getParcelableCompat(Bundle bundle, String key) {
        // The value is always read as ActivityResult; the typed getParcelable returns null when
        // the key is absent or holds another type.
        return bundle.getParcelable(key, ActivityResult.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static final BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // true turns on fallback line spacing; the null argument lets isBoring allocate new
        // Metrics, and the result is null when the text is not boring.
        return BoringLayout.isBoring(text, paint, textDir, true, (BoringLayout.Metrics) null);
    }

    public static final boolean isFallbackLineSpacingEnabled(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerOnBackInvokedCallbackCompat(ComposeEventHandler composeEventHandler, Object onBackPressedCallback) {
        // A callback of another type or a missing dispatcher makes this do nothing; otherwise the
        // callback is registered at a fixed priority of 1000000.
        if (onBackPressedCallback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = composeEventHandler.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) onBackPressedCallback);
            }
        }
    }

    public static final void unregisterOnBackInvokedCallbackCompat(ComposeEventHandler composeEventHandler, BackInvokedCallbackAdapter backInvokedCallback) {
        OnBackInvokedDispatcher dispatcher;
        // A null callback or a missing dispatcher leaves nothing to unregister.
        if (backInvokedCallback != null && (dispatcher = composeEventHandler.findOnBackInvokedDispatcher()) != null) {
            dispatcher.unregisterOnBackInvokedCallback(backInvokedCallback);
        }
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}

/*
 * Converts a model value into another form chosen by kind: byte arrays to ByteBuffer, Uri to File,
 * UrlHolder to its url, resource ids and named resource URIs to numeric android.resource URIs, and
 * strings to Uri. A null return means the value does not fit that conversion.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class ResourceMapper {
    public final int kind;

    public ResourceMapper(int i) {
        this.kind = i;
    }

    public final Object convert(Object target, RequestOptions options) {
        try {
            switch (kind) {
                case 0:
                    // Wraps the array without copying it, so later writes to the array show in the
                    // buffer.
                    return ByteBuffer.wrap((byte[]) target);
                case 1:
                    Uri uri = (Uri) target;
                    // Accepts only scheme-less or file URIs whose path starts with '/' and has a
                    // first segment, e.g. "/sdcard/a.jpg". Asset URIs, other schemes, empty paths
                    // and relative paths give null.
                    if (UriUtils.isAssetUri(uri)) return null;
                    String scheme = uri.getScheme();
                    if (scheme != null && !scheme.equals("file")) return null;
                    String path = uri.getPath();
                    if (path == null) path = "";
                    if (path.length() <= 0 ||
                            !TypeUtils.charEquals(path.charAt(0), '/', false) ||
                            CollectionUtils.firstOrNull(uri.getPathSegments()) == null)
                        return null;
                    if (CollectionsHelper.areEqual(uri.getScheme(), "file")) {
                        String p = uri.getPath();
                        return p == null ? null : new File(p);
                    }
                    // Reached only when the scheme is null, so the whole string is the path;
                    // "/sdcard/a.jpg" becomes a File with that path.
                    return new File(uri.toString());
                case 2:
                    return ((UrlHolder) target).url;
                case 3:
                    int resId = ((Number) target).intValue();
                    Context context = options.context;
                    try {
                        if (context.getResources().getResourceEntryName(resId) == null) return null;
                        return Uri.parse("android.resource://" + context.getPackageName() + '/' + resId);
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                case 4:
                    Uri uri2 = (Uri) target;
                    if (!CollectionsHelper.areEqual(uri2.getScheme(), "android.resource")) return null;
                    String auth = uri2.getAuthority();
                    if (auth != null && !StringTrimmer.isBlank(auth) && uri2.getPathSegments().size() == 2) {
                        String packageName = uri2.getAuthority();
                        if (packageName == null) packageName = "";
                        Resources r = options.context.getPackageManager().getResourcesForApplication(packageName);
                        List<String> paths = uri2.getPathSegments();
                        String type = paths.get(0);
                        String name = paths.get(1);
                        int id = r.getIdentifier(name, type, packageName);
                        // getIdentifier returns 0 when nothing matches, and that case goes to
                        // Failure.fail instead of producing a URI.
                        if (id != 0) return Uri.parse("android.resource://" + packageName + '/' + id);
                        Failure.fail("Invalid android.resource URI: ", uri2);
                    }
                    return null;
                default:
                    return Uri.parse((String) target);
            }
        } catch (Throwable e) {
            // Rethrows unchanged, so the checked NameNotFoundException from
            // getResourcesForApplication reaches the caller unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

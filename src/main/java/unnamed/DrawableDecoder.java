/*
 * Turns an in-memory value into a fetch result, with mode deciding how data is read. Mode 0 wraps
 * a Bitmap, mode 1 copies a ByteBuffer into a buffer-backed source, and any other mode passes a
 * Drawable through, rasterizing vector drawables first. Each result carries the MEMORY origin, and
 * options supply the context, bitmap config, size, scale and inexact-size flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableDecoder implements DataFetcher {
    public final int mode;
    public final Object data;
    public final ImageOptions options;

    public DrawableDecoder(Object data, ImageOptions options, int mode) {
        this.mode = mode;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(SuspendContinuation continuation) {
        int mode = this.mode;
        DataOrigin origin = DataOrigin.MEMORY;
        Object data = this.data;
        ImageOptions options = this.options;
        switch (mode) {
            case 0: {
                // The bitmap is wrapped with the context's resources. The flag is false here, as
                // the default branch also gives for non-vector input.
                Bitmap bitmap = (Bitmap)data;
                Resources resources = options.context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                return new DrawableFetchResult(drawable, false, origin);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer)data;
                OkioBuffer sink;
                // The finally block resets the buffer's position to 0 after the copy has advanced
                // it, even if the copy fails, so the caller's ByteBuffer can be read again from
                // its start.
                try {
                    sink = new OkioBuffer();
                    sink.write(buffer);
                } finally {
                    ((Buffer)buffer).position(0);
                }
                Context context = options.context;
                BufferSource source = new BufferSource(sink, null);
                return new SourceFetchResult(source, null, origin);
            }
            default: {
                Drawable drawable = (Drawable)data;
                Bitmap.Config defaultConfig = BitmapConfigs.DEFAULT;
                // A vector drawable is drawn into a bitmap using the requested config, size and
                // scale, then wrapped again. isVector becomes the result's flag, so any other
                // drawable is returned unchanged with false.
                boolean isVector = drawable instanceof VectorDrawable;
                if (isVector) {
                    Bitmap bitmap = ContextUtils.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                return new DrawableFetchResult(drawable, isVector, origin);
            }
        }
    }
}

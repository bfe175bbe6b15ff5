/*
 * Dispatches Handler messages for a BarcodeView by mode. Mode 0 forwards decode results and
 * possible result points to the view's callback H, and any other mode handles camera messages.
 * When a preview size arrives, the code scales it into the view and intersects it with the
 * container size r to get a framing rectangle v in view coordinates. It then maps v into camera
 * preview pixels as w and calls previewSized on the view's CameraHandler E. Camera errors and
 * close events also go to E, and every result is stored in fields of the view rather than
 * returned.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.zalvovel.R;

import java.util.List;

public final class BarcodeMessageHandler implements Handler.Callback {
    public final int mode;
    public final BarcodeView view;

    public BarcodeMessageHandler(BarcodeView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int mode = this.mode;
        BarcodeView view = this.view;
        switch (mode) {
            case 0: {
                int what = message.what;
                if (what == R.id.zxing_decode_succeeded) {
                    DecodeResult result = (DecodeResult) message.obj;
                    if (result != null) {
                        DecodeCallback callback = view.H;
                        // Results and points reach H only while G is not 1. When G is 2, the first
                        // delivered result sets G to 1 and clears H, so later messages are dropped
                        // by this check; j() then runs and the message counts as handled.
                        if (callback != null && view.G != 1) {
                            callback.onResult(result);
                            if (view.G == 2) {
                                view.G = 1;
                                view.H = null;
                                view.j();
                                return true;
                            }
                        }
                    }
                } else if (what != R.id.zxing_decode_failed) {
                    // A decode failure never enters this block, so it is consumed with no action
                    // and returns true; only unknown ids return false here.
                    if (what != R.id.zxing_possible_result_points) {
                        return false;
                    }
                    List points = (List) message.obj;
                    DecodeCallback callback = view.H;
                    if (callback != null && view.G != 1) {
                        callback.onPossiblePoints(points);
                    }
                }
                return true;
            }
            default: {
                CameraHandler handler = view.E;
                int what = message.what;
                if (what == R.id.zxing_prewiew_size_ready) {
                    Size2 cameraPreviewSize = (Size2) message.obj;
                    // The camera size is saved before any check, so if container size r is not yet
                    // set the message is consumed with only this assignment done.
                    view.s = cameraPreviewSize;
                    Size2 size = view.r;
                    if (size != null) {
                        if (cameraPreviewSize != null) {
                            FrameSizeCalculator frameSize = view.p;
                            if (frameSize != null) {
                                int previewSizeWidth = cameraPreviewSize.width;
                                int previewSizeHeight = cameraPreviewSize.height;
                                int containerSizeWidth = size.width;
                                int containerSizeHeight = size.height;
                                Rect scaledPreview = ((PreviewScaler) frameSize.scaler).scale(cameraPreviewSize, (Size2) frameSize.targetSize);
                                // A scaled preview with zero or negative width or height skips the
                                // framing work, but the view is still laid out again and g() is
                                // still called.
                                if (!(scaledPreview.width() <= 0 || scaledPreview.height() <= 0)) {
                                    view.t = scaledPreview;
                                    Rect containerRect = new Rect(0, 0, containerSizeWidth, containerSizeHeight);
                                    Rect previewFramingRect = view.t;
                                    Rect rotatedFramingRect = new Rect(containerRect);
                                    rotatedFramingRect.intersect(previewFramingRect);
                                    if (view.x != null) {
                                        // With x set, each axis is inset by half the surplus, so
                                        // the rectangle becomes x's size and stays centred; on an
                                        // axis where x is larger the inset is 0.
                                        rotatedFramingRect.inset(Math.max(0, (rotatedFramingRect.width() - view.x.width) / 2), Math.max(0, (rotatedFramingRect.height() - view.x.height) / 2));
                                    } else {
                                        // Without x, every side is inset by y times the shorter
                                        // side, then a tall result is trimmed to a square.
                                        // Example: 1080x1920 with y 0.1 gives margin 108 and
                                        // (108,108,972,1812), then 420 off top and bottom gives
                                        // (108,528,972,1392), 864x864.
                                        int vertMargin = (int) Math.min(rotatedFramingRect.width() * view.y, rotatedFramingRect.height() * view.y);
                                        rotatedFramingRect.inset(vertMargin, vertMargin);
                                        if (rotatedFramingRect.height() > rotatedFramingRect.width()) {
                                            rotatedFramingRect.inset(0, (rotatedFramingRect.height() - rotatedFramingRect.width()) / 2);
                                        }
                                    }
                                    view.v = rotatedFramingRect;
                                    Rect previewFramingRectCopy = new Rect(view.v);
                                    Rect rect = view.t;
                                    // Makes v relative to the scaled preview's origin, then scales
                                    // each edge by camera size over scaled size. Example: t
                                    // 1080x1920 at the origin, camera 540x960 and v
                                    // (108,528,972,1392) give w (54,264,486,696).
                                    previewFramingRectCopy.offset(-rect.left, -rect.top);
                                    view.w = new Rect(previewFramingRectCopy.left * previewSizeWidth / view.t.width(), previewFramingRectCopy.top * previewSizeHeight / view.t.height(), (previewFramingRectCopy.right * previewSizeWidth) / view.t.width(), (previewFramingRectCopy.bottom * previewSizeHeight) / view.t.height());
                                    if (view.w.width() > 0 && view.w.height() > 0) {
                                        handler.previewSized();
                                    } else {
                                        // Integer division can shrink w to nothing; then both
                                        // rectangles are cleared and previewSized is not called.
                                        view.w = null;
                                        view.v = null;
                                        Log.w("wv", "Preview frame is too small");
                                    }
                                }
                                view.requestLayout();
                                view.g();
                                return true;
                            }
                        }
                        // Reached when r is set but the camera size or p is null: all three
                        // rectangles are cleared before the error goes to ErrorLog.
                        view.w = null;
                        view.v = null;
                        view.t = null;
                        ErrorLog.throwIllegalState("containerSize or previewSize is not set yet");
                        return false;
                    }
                    return true;
                }
                if (what == R.id.zxing_camera_error) {
                    Exception error = (Exception) message.obj;
                    // An error is acted on only while f is non-null, and c() runs before E's
                    // cameraError.
                    if (view.f != null) {
                        view.c();
                        handler.cameraError(error);
                    }
                } else if (what == R.id.zxing_camera_closed) {
                    handler.cameraClosed();
                }
                // Camera error, camera closed and unknown ids all return false, even when they
                // were handled above.
                return false;
            }
        }
    }
}

/*
 * Holds static helpers of several kinds, with three abstract key-based accessors at the end. The
 * math helpers work on column-major float matrices and on points packed into a long as two 32-bit
 * halves: 3x3 inversion, multiplication and chromatic adaptation (used by adaptToD50 and pairOf),
 * and 4x4 point, rectangle and translation transforms. Other helpers build a multipart
 * Content-Disposition header, create instances by reflection, measure span-aware text bounds,
 * build a cached delete icon, place sticky list headers and check indexes. The Compose functions
 * follow one pattern: a screen resolves its view model, reads its state, and passes that state and
 * a setEvent callback to a content function. Content functions remember their callbacks in slot
 * order and rebuild them only when their dirty bits report a change.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import com.zalvovel.MainActivity;
import com.zalvovel.R;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.picking.models.PickingListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingRow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

/**
 * Only contains, get and set need an instance; every other member is static and can be called
 * without subclassing.
 */
public abstract class ColumnBuilder {
    /**
     * Null until getDeleteIcon first runs; from then on getDeleteIcon returns this same instance
     * instead of rebuilding the vector.
     */
    public static ButtonScope deleteIcon;

    /**
     * Returns a new 16-element 4x4 identity on each call, with ones at indices 0, 5, 10 and 15, so
     * the caller may modify it without affecting other callers.
     */
    public static float[] identityMatrix() {
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F};
    }

    /**
     * Chooses a converter for a pair of color spaces. Only the identical instance gets the
     * identity converter. Two spaces whose packed model equals the same constant that adaptToD50
     * tests are treated as RGB spaces and get the RGB-to-RGB converter. Every other pair gets the
     * generic converter with mode 0.
     */
    public static final ColorSpaceConverter pairOf(ColorSpace2 colorSpace2, ColorSpace2 other) {
        // This is a reference comparison, so two distinct but equal spaces still fall through to
        // the later branches.
        if (colorSpace2 == other) {
            // The source is passed as both ends, so the converter maps the space onto itself.
            return new IdentityColorSpaceConverter(colorSpace2, colorSpace2, 1);
        }
        // The two casts on the next line depend on this test: both model values must match before
        // either space is cast to RgbColorSpace.
        if (BindingKeys.packedEquals(colorSpace2.model, 12884901888L)
                && BindingKeys.packedEquals(other.model, 12884901888L)) {
            return new RgbColorSpaceConverter((RgbColorSpace) colorSpace2, (RgbColorSpace) other);
        }
        return new ColorSpaceConverter(colorSpace2, other, 0);
    }

    /**
     * Builds one multipart body part. The disposition value is "form-data; name=" followed by the
     * name run through appendQuoted, plus "; filename=" and the quoted filename when one is given.
     * That value becomes the single Content-Disposition header, and the resulting header map is
     * paired with the body.
     */
    public static RowPair createFormDataPart(String name, String filename, FileRequestBody body) {
        StringBuilder sb = new StringBuilder();
        sb.append("form-data; name=");
        FormDataType formDataType = FormDataConstants.FORM;
        ModifierFactory2.appendQuoted(sb, name);
        // A null filename leaves out the whole filename clause, so the value becomes just the name
        // part.
        if (filename != null) {
            sb.append("; filename=");
            ModifierFactory2.appendQuoted(sb, filename);
        }
        String disposition = sb.toString();
        // The builder receives exactly one header before buildHeaders turns it into the immutable
        // map checked below.
        GeneralBuilder generalBuilder = new GeneralBuilder(0);
        generalBuilder.addHeader("Content-Disposition", disposition);
        HeaderMap headerMap = ComposeHelpers.buildHeaders(generalBuilder);
        // The part's own headers must not set Content-Type or Content-Length. Either one is
        // reported through ErrorLog.illegalArgument, and the null return after it is reached only
        // if that call returns.
        if (headerMap.get("Content-Type") == null) {
            if (headerMap.get("Content-Length") == null) {
                return new RowPair(headerMap, body);
            }
            ErrorLog.illegalArgument("Unexpected header: Content-Length");
            return null;
        }
        ErrorLog.illegalArgument("Unexpected header: Content-Type");
        return null;
    }

    /**
     * Creates an instance through the class's declared no-argument constructor and casts it to
     * ViewModelInstance. Passing null to getDeclaredConstructor and to newInstance means an empty
     * argument list.
     */
    public static ViewModelInstance newInstanceOf(Class cls) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = cls.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                // No no-argument constructor: the failure goes to ReflectionErrors.fail with the
                // cause, and null is returned only if that call returns.
                ReflectionErrors.fail("Cannot create an instance of ", cls, e);
                return null;
            }
            // A constructor that exists but is private, protected or package-private is refused
            // here, even though getDeclaredConstructor found it.
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                Object objNewInstance = declaredConstructor.newInstance(null);
                // getClass() serves as an explicit non-null check on the new object before the
                // cast.
                objNewInstance.getClass();
                return (ViewModelInstance) objNewInstance;
            } catch (InstantiationException e) {
                ReflectionErrors.fail("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                ReflectionErrors.fail("Cannot create an instance of ", cls, e);
                return null;
            }
        } catch (Throwable th) {
            // Any other throwable, including InvocationTargetException from a constructor that
            // throws, leaves through rethrow unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Reads a composition local for a modifier node. The value is looked up in the
     * composition-local map of the layout node that owns the node.
     */
    public static final Object readCompositionLocal(ModifierLocalConsumer modifierLocalConsumer, LocalKey localKey) {
        // The node must be attached, because only an attached node has a layout node and map to
        // read from; otherwise failIllegalState is called first.
        if (!((ValueHolderBase) modifierLocalConsumer).node.attached) {
            ThrowHelpers.failIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // The map is cast to ImmutableMap, then null-checked through getClass before
        // RouteRunner.read looks up the key.
        ImmutableMap localMap = (ImmutableMap) ComposeUtils2.requireLayoutNode(modifierLocalConsumer).compositionLocalMap;
        localMap.getClass();
        return RouteRunner.read(localMap, localKey);
    }

    /**
     * Looks up a single coroutine element by key: it returns the element itself when its key
     * equals coroutineKey, and null otherwise.
     */
    public static CoroutineElement findElement(CoroutineElement coroutineElement, CoroutineKey coroutineKey) {
        // coroutineKey must be non-null; getClass throws NullPointerException for null. The
        // element's own key may be null, because nullSafeEquals handles that.
        coroutineKey.getClass();
        if (Objects2.nullSafeEquals(coroutineElement.getKey(), coroutineKey)) {
            return coroutineElement;
        }
        return null;
    }

    /**
     * Returns the tight bounds of the characters from start to end. Styled text whose
     * metric-affecting spans change inside the range is measured run by run, each run with its own
     * span-adjusted paint. Plain or uniformly styled text is measured in one call with textPaint.
     */
    public static final Rect measureText(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Starting the search at start - 1 lets a span boundary exactly at start count as a
            // transition. If the first transition found is end, no metric-affecting span changes
            // within the range, so the fast path below is used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                // rect starts as (0,0,0,0). right accumulates run widths, so left stays 0. top and
                // bottom are min and max with 0, so the result always includes the baseline.
                Rect rect = new Rect();
                Rect runBounds = new Rect();
                // One scratch paint is reused for every run. set(textPaint) at the top of each
                // iteration resets it, so one run's span changes do not carry into the next run.
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                for (; start < end; start = nextSpanTransition) {
                    // Each run ends at the next span boundary, or at end, so within a run the set
                    // of metric-affecting spans is constant.
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    runPaint.set(textPaint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped, so they cannot change the paint used to
                        // measure a non-empty run.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // On API 29 and later the CharSequence overload is used. Older versions need a
                    // String, so the text is copied with toString(); start and end still index
                    // into the full text.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TextBoundsApi.getTextBounds(runPaint, charSequence, start, nextSpanTransition, runBounds);
                    } else {
                        runPaint.getTextBounds(charSequence.toString(), start, nextSpanTransition, runBounds);
                    }
                    int right = rect.right;
                    // Runs are laid side by side by adding widths. For example, runs 10 and 15
                    // pixels wide give right = 25. Each run's left offset is dropped, because only
                    // width() is added.
                    rect.right = runBounds.width() + right;
                    rect.top = Math.min(rect.top, runBounds.top);
                    rect.bottom = Math.max(rect.bottom, runBounds.bottom);
                }
                return rect;
            }
        }
        // Fast path: no span transition inside the range, or text that is not Spanned, so one
        // measurement of the whole range with the caller's paint is enough.
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsApi.getTextBounds(textPaint, charSequence, start, end, rect);
            return rect;
        }
        textPaint.getTextBounds(charSequence.toString(), start, end, rect);
        return rect;
    }

    /**
     * Builds the filled delete glyph on the first call, caches it in deleteIcon, and returns the
     * cached instance on every later call.
     */
    public static final ButtonScope getDeleteIcon() {
        ButtonScope buttonScope = ColumnBuilder.deleteIcon;
        if (buttonScope != null) {
            return buttonScope;
        }
        // The icon is 24 by 24 units with a 24 by 24 viewport, so the path coordinates below, all
        // between 3 and 21, map one to one.
        VectorBuilder vectorBuilder = new VectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PickerDefaults.fillType;
        // A single black brush fills both subpaths.
        ColorBrush colorBrush = new ColorBrush(ColorTokens.black);
        GeneralBuilder generalBuilder = new GeneralBuilder(1);
        // First subpath, the can body: it starts at (6,19), curves to (8,21), runs right 8 units
        // to (16,21), curves to (18,19), goes up to y = 7, left to x = 6, and down 12 units back
        // to (6,19).
        generalBuilder.moveTo(6.0F, 19.0F);
        generalBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        generalBuilder.horizontalLineToRelative(8.0F);
        generalBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        generalBuilder.verticalLineTo(7.0F);
        generalBuilder.horizontalLineTo(6.0F);
        generalBuilder.verticalLineToRelative(12.0F);
        generalBuilder.close();
        // Second subpath, the lid: (19,4) left to (15.5,4), up-left to (14.5,3), left to (9.5,3),
        // down-left to (8.5,4), left to (5,4), down to (5,6), right to (19,6), and up to the
        // start. This is a bar from x 5 to 19 with a raised handle.
        generalBuilder.moveTo(19.0F, 4.0F);
        generalBuilder.horizontalLineToRelative(-3.5F);
        generalBuilder.lineToRelative(-1.0F, -1.0F);
        generalBuilder.horizontalLineToRelative(-5.0F);
        generalBuilder.lineToRelative(-1.0F, 1.0F);
        generalBuilder.horizontalLineTo(5.0F);
        generalBuilder.verticalLineToRelative(2.0F);
        generalBuilder.horizontalLineToRelative(14.0F);
        generalBuilder.verticalLineTo(4.0F);
        generalBuilder.close();
        // Both subpaths sit in the same node list, so they are added as one path with one brush.
        VectorBuilder.addPath(vectorBuilder, generalBuilder.nodes, colorBrush);
        // The built icon is stored in the cache and returned in one expression, so later calls
        // take the early return above.
        return ColumnBuilder.deleteIcon = vectorBuilder.build();
    }

    /**
     * Returns the Android View hosted by the layout node behind this modifier node. A missing
     * interop holder and a holder with no view both reach the same error.
     */
    public static final View getInteropView(ValueHolderBase valueHolderBase) {
        InteropHolder interopHolder = ComposeUtils2.requireLayoutNode(valueHolderBase.node).interopHolder;
        View interopView;
        if (interopHolder != null) {
            interopView = interopHolder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        // The error goes to ErrorLog.illegalState, and null is returned only if that call returns.
        ErrorLog.illegalState("Could not fetch interop view");
        return null;
    }

    /**
     * Gets the ViewModelProviderImpl held by the owner's store. It uses the shared factory from
     * TypeAdapterRegistry2 and the empty default creation extras.
     */
    public static ViewModelProviderImpl obtainViewModel(ViewModelStoreOwnerHost viewModelStoreOwnerHost) {
        ProviderFactory providerFactory = TypeAdapterRegistry2.factory;
        DefaultCreationExtras defaultCreationExtras = DefaultCreationExtras.INSTANCE;
        providerFactory.getClass();
        defaultCreationExtras.getClass();
        ProviderBuilder providerBuilder = new ProviderBuilder(viewModelStoreOwnerHost, providerFactory, defaultCreationExtras);
        // The key is the default-key prefix followed by the qualified name, so every caller for
        // the same class receives the same stored instance.
        ClassReference classReference = TypeKey.wrapClass(ViewModelProviderImpl.class);
        String qualifiedName = classReference.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them;
        // that case is reported instead.
        if (qualifiedName != null) {
            return (ViewModelProviderImpl) providerBuilder.getViewModel(classReference,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        ErrorLog.illegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    // Column-major 3x3 inverse via cofactors and determinant
    public static final float[] invertMatrix3(float[] matrix) {
        // In column-major storage, row r and column c live at index c*3 + r. That is why m01 reads
        // index 3 and m10 reads index 1.
        float m00 = matrix[0];
        float m01 = matrix[3];
        float m02 = matrix[6];
        float m10 = matrix[1];
        float m11 = matrix[4];
        float m12 = matrix[7];
        float m20 = matrix[2];
        float m21 = matrix[5];
        float m22 = matrix[8];
        // These are the cofactors of the first row. They also form the first column of the
        // adjugate, which is why they become inverse[0..2] directly.
        float cofactor0 = m11 * m22 - m12 * m21;
        float cofactor1 = m12 * m20 - m10 * m22;
        float cofactor2 = m10 * m21 - m11 * m20;
        // The determinant is expanded along the first row. Nothing checks for zero: a singular
        // matrix gives determinant 0, and every entry becomes Infinity or NaN.
        float determinant = m02 * cofactor2 + (m01 * cofactor1 + m00 * cofactor0);
        float[] inverse = new float[matrix.length];
        // Example: diag(2,4,5) gives cofactor0 = 4*5 = 20 and determinant 2*20 = 40, so inverse[0]
        // = 0.5, matching 1/2.
        inverse[0] = cofactor0 / determinant;
        inverse[1] = cofactor1 / determinant;
        inverse[2] = cofactor2 / determinant;
        // The remaining adjugate entries are written in column-major order and divided by the
        // determinant. For diag(2,4,5), inverse[4] = (5*2 - 0)/40 = 0.25 and inverse[8] = 8/40 =
        // 0.2.
        inverse[3] = (m02 * m21 - m01 * m22) / determinant;
        inverse[4] = (m22 * m00 - m02 * m20) / determinant;
        inverse[5] = (m20 * m01 - m21 * m00) / determinant;
        inverse[6] = (m01 * m12 - m02 * m11) / determinant;
        inverse[7] = (m02 * m10 - m12 * m00) / determinant;
        inverse[8] = (m00 * m11 - m01 * m10) / determinant;
        return inverse;
    }

    /**
     * Applies a column-major 4x4 matrix to a 2D point packed as two float bit patterns, x in the
     * high half and y in the low half. z is taken as 0, and the result is divided by w. x' = m0*x
     * + m4*y + m12, y' = m1*x + m5*y + m13, w = m3*x + m7*y + m15.
     */
    public static final long transformPoint(float[] matrix, long point) {
        // An array shorter than 16 entries cannot be a 4x4 matrix, so the point is returned
        // unchanged.
        if (matrix.length < 16) {
            return point;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m7 = matrix[7];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];
        // The high 32 bits are x and the low 32 bits are y; the mask keeps the sign of x out of y.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        // The reciprocal of w is taken once and multiplied into both coordinates.
        float inverseW = 1.0F / (m7 * y + m3 * x + m15);
        // non-finite inverse w collapses the point to zero
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            inverseW = 0.0F;
        }
        float transformedY = (m5 * y + m1 * x + m13) * inverseW;
        // The result is repacked in the same layout. Example: the identity matrix with point (3,4)
        // gives w = 1 and returns (3,4).
        return (long) Float.floatToRawIntBits((m4 * y + m0 * x + m12) * inverseW) << 32
                | Float.floatToRawIntBits(transformedY) & 0xffffffffL;
    }

    /**
     * Sends the rectangle's four corners through the matrix, each with its own perspective divide,
     * and replaces the rectangle with the axis-aligned box around the results.
     */
    public static final void transformBounds(float[] matrix, MutableRect mutableRect) {
        // As in transformPoint, a short array leaves the rectangle untouched.
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m7 = matrix[7];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];
        // Corners 0 to 3 are (left,top), (left,bottom), (right,top) and (right,bottom).
        float left = mutableRect.left;
        float top = mutableRect.top;
        float right = mutableRect.right;
        float bottom = mutableRect.bottom;
        // Products shared between corners are computed once. For example, m3*left feeds w for
        // corners 0 and 1, and m7*top feeds w for corners 0 and 2.
        float m3Left = m3 * left;
        float m7Top = m7 * top;
        float inverseW0 = 1.0F / (m3Left + m7Top + m15);
        int inverseW0Bits = Float.floatToRawIntBits(inverseW0);
        // inverseW3 starts at 0 and takes the candidate only when it is finite. This gives the
        // same result as the reset used for the other three corners, written the other way round.
        float inverseW3 = 0.0F;
        // This is the same non-finite test as in transformPoint. A corner whose w is 0 collapses
        // to (0,0), which can stretch the bounds to include the origin.
        if ((inverseW0Bits & 0x7fffffff) >= 2139095040) {
            inverseW0 = 0.0F;
        }
        float m0Left = m0 * left;
        float m4Top = m4 * top;
        float x0 = (m0Left + m4Top + m12) * inverseW0;
        float m1Left = left * m1;
        float m5Top = top * m5;
        float y0 = (m1Left + m5Top + m13) * inverseW0;
        float m7Bottom = m7 * bottom;
        float inverseW1 = 1.0F / (m3Left + m7Bottom + m15);
        if ((Float.floatToRawIntBits(inverseW1) & 0x7fffffff) >= 2139095040) {
            inverseW1 = 0.0F;
        }
        float m4Bottom = m4 * bottom;
        float x1 = (m0Left + m4Bottom + m12) * inverseW1;
        float m5Bottom = m5 * bottom;
        float y1 = (m1Left + m5Bottom + m13) * inverseW1;
        float m3Right = m3 * right;
        float inverseW2 = 1.0F / (m7Top + m3Right + m15);
        if ((Float.floatToRawIntBits(inverseW2) & 0x7fffffff) >= 2139095040) {
            inverseW2 = 0.0F;
        }
        float m0Right = m0 * right;
        float x2 = (m0Right + m4Top + m12) * inverseW2;
        float m1Right = right * m1;
        float y2 = (m5Top + m1Right + m13) * inverseW2;
        float inverseW3Candidate = 1.0F / (m3Right + m7Bottom + m15);
        if ((Float.floatToRawIntBits(inverseW3Candidate) & 0x7fffffff) < 2139095040) {
            inverseW3 = inverseW3Candidate;
        }
        float x3 = (m0Right + m4Bottom + m12) * inverseW3;
        float y3 = (m1Right + m5Bottom + m13) * inverseW3;
        // Taking the min and max over all four corners keeps left <= right and top <= bottom under
        // rotation or flips. Example: a 90-degree rotation (m1 = 1, m4 = -1) of (0,0,2,1) gives
        // corners (0,0), (-1,0), (0,2) and (-1,2), so the result is (-1,0,0,2).
        mutableRect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        mutableRect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        mutableRect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        mutableRect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Removes an element by key. When the element's key matches, the result is the empty context;
     * otherwise the element is returned unchanged. As in findElement, a null coroutineKey throws.
     */
    public static CoroutineContextBase findElementOr(CoroutineElement coroutineElement, CoroutineKey coroutineKey) {
        coroutineKey.getClass();
        return Objects2.nullSafeEquals(coroutineElement.getKey(), coroutineKey) ? EmptyContext.INSTANCE : coroutineElement;
    }

    /**
     * Computes the column-major 3x3 product lhs × rhs into a new array, where product[c*3 + r] is
     * the sum over k of lhs[k*3 + r] * rhs[c*3 + k]. Neither input is modified.
     */
    public static final float[] multiplyMatrix3(float[] lhs, float[] rhs) {
        float[] product = new float[9];
        // If either operand has fewer than 9 entries, the result is the all-zero matrix rather
        // than an exception.
        if (lhs.length < 9 || rhs.length < 9) {
            return product;
        }
        // Column 0 of the product uses rhs[0..2], column 1 uses rhs[3..5], and column 2 uses
        // rhs[6..8]. Example: product[0] = lhs[0]*rhs[0] + lhs[3]*rhs[1] + lhs[6]*rhs[2].
        float l0r0 = lhs[0] * rhs[0];
        float l3 = lhs[3];
        float r1 = rhs[1];
        float l6 = lhs[6];
        float r2 = rhs[2];
        product[0] = l6 * r2 + (l3 * r1 + l0r0);
        float l1 = lhs[1];
        float r0 = rhs[0];
        float l4 = lhs[4];
        float l7 = lhs[7];
        product[1] = l7 * r2 + (r1 * l4 + l1 * r0);
        float l2r0 = lhs[2] * r0;
        float l5 = lhs[5];
        float partial2 = rhs[1] * l5 + l2r0;
        float l8 = lhs[8];
        product[2] = r2 * l8 + partial2;
        float l0 = lhs[0];
        float l0r3 = rhs[3] * l0;
        float r4 = rhs[4];
        float r5 = rhs[5];
        product[3] = l6 * r5 + (l3 * r4 + l0r3);
        float l1Again = lhs[1];
        float r3 = rhs[3];
        product[4] = l7 * r5 + (l4 * r4 + l1Again * r3);
        float l2 = lhs[2];
        product[5] = r5 * l8 + (l5 * rhs[4] + r3 * l2);
        float l0r6 = l0 * rhs[6];
        float l3Again = lhs[3];
        float r7 = rhs[7];
        float r8 = rhs[8];
        product[6] = l6 * r8 + (l3Again * r7 + l0r6);
        float r6 = rhs[6];
        product[7] = l7 * r8 + (lhs[4] * r7 + l1Again * r6);
        product[8] = l8 * r8 + (lhs[5] * rhs[7] + l2 * r6);
        return product;
    }

    /**
     * Multiplies the column-major matrix by the vector in place and returns the same array, so the
     * caller's vector is overwritten.
     */
    public static final float[] transformVector3(float[] matrix, float[] vector) {
        // Inputs that are too short are returned as they are, with no change.
        if (matrix.length < 9 || vector.length < 3) {
            return vector;
        }
        // All three components are read before any is written, because every output needs the
        // original x, y and z.
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        float m0x = matrix[0] * x;
        float partialX = matrix[3] * y + m0x;
        vector[0] = matrix[6] * z + partialX;
        float m1x = matrix[1] * x;
        float partialY = matrix[4] * y + m1x;
        vector[1] = matrix[7] * z + partialY;
        float m2x = matrix[2] * x;
        float partialZ = matrix[5] * y + m2x;
        vector[2] = matrix[8] * z + partialZ;
        return vector;
    }

    /**
     * Searches the chain of children below the event's node for the first node whose kind set
     * shares a bit with mask.
     */
    public static final ValueHolderBase findNodeWithFlag(Event event, int mask) {
        ValueHolderBase child = ((ValueHolderBase) event).node.child;
        // The aggregate kind set of the first child covers everything below it. If it shares no
        // bit with mask, no node in the chain can match, and the walk is skipped.
        if (child != null && (child.aggregateChildKindSet & mask) != 0) {
            for (; child != null; child = child.child) {
                int kindSet = child.kindSet;
                // A node with kind bit 2 ends the search with null. Because this test comes first,
                // such a node is not returned even when it also matches mask.
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & mask) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Vertical reads the low 32 bits of the packed size and any other orientation reads the high
     * 32 bits. Example: a size of (10 << 32) | 20 gives 20 for Vertical and 10 otherwise.
     */
    public static final int getSizeAlong(PackedSize packedSize, OrientationKind orientationKind) {
        return (int) (orientationKind == OrientationKind.Vertical ? packedSize.size & 0xffffffffL : packedSize.size >> 32);
    }

    /**
     * Adds an element to a context. Adding it to the empty context gives the element itself.
     * Otherwise the context is folded with lambda variant 11, starting from the element.
     */
    public static CoroutineContextBase combineElements(CoroutineElement coroutineElement, CoroutineContextBase context) {
        // context must be non-null; the getClass call throws NullPointerException for null.
        context.getClass();
        if (context == EmptyContext.INSTANCE) {
            return coroutineElement;
        }
        return (CoroutineContextBase) context.fold(new ComposableLambda(11), coroutineElement);
    }

    /**
     * Closes groups until index lies strictly inside the current parent group (parent < index <
     * currentGroupEnd), or until both parent and index are 0. The loop has no other exit.
     */
    public static final void moveToIndex(RecomposeScope recomposeScope, Applier applier, int index) {
        while (true) {
            int parent = recomposeScope.parent;
            if (index > parent && index < recomposeScope.currentGroupEnd || parent == 0 && index == 0) {
                return;
            }
            // Skips the rest of the current group. If that group holds a node, the applier moves
            // up one level, so its position stays matched to the group being left.
            recomposeScope.skipToGroupEnd();
            if (recomposeScope.isNode(recomposeScope.parent)) {
                applier.up();
            }
            recomposeScope.endGroup();
        }
    }

    /**
     * Resets a 4x4 matrix to identity in place. An array with fewer than 16 entries is left as it
     * is.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0F;
        matrix[1] = 0.0F;
        matrix[2] = 0.0F;
        matrix[3] = 0.0F;
        matrix[4] = 0.0F;
        matrix[5] = 1.0F;
        matrix[6] = 0.0F;
        matrix[7] = 0.0F;
        matrix[8] = 0.0F;
        matrix[9] = 0.0F;
        matrix[10] = 1.0F;
        matrix[11] = 0.0F;
        matrix[12] = 0.0F;
        matrix[13] = 0.0F;
        matrix[14] = 0.0F;
        matrix[15] = 1.0F;
    }

    /**
     * Rounds each packed float coordinate with Math.round, which rounds halves up, and stores
     * plain ints in the same high/low layout, not float bit patterns. Example: (1.5, -2.5) becomes
     * (2, -2).
     */
    public static final long roundPoint(long point) {
        int roundedX = Math.round(Float.intBitsToFloat((int) (point >> 32)));
        // The low int is masked before the OR, so a negative y cannot fill the high half with sign
        // bits.
        return Math.round(Float.intBitsToFloat((int) (point & 0xffffffffL))) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * list holds alternating names and values. Each pair is appended as name=value, with '&'
     * between pairs. Example: [a, 1, b, null] appends "a=1&b". The list must have even length,
     * since each name is read together with the entry after it.
     */
    public static void appendQueryParams(List list, StringBuilder sb) {
        // The range 0 until size with step 2 gives the even indexes only. range.last is the
        // largest even index below size; for size 4 it is 2.
        IntProgressionRange range = MathUtils.step(MathUtils.until(0, list.size()), 2);
        int index = range.first;
        int last = range.last;
        int step = range.step;
        // An empty list gives an empty range, so nothing is appended.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) list.get(index);
                String value = (String) list.get(index + 1);
                // The separator goes only before pairs after the first, so the output never starts
                // with '&'.
                if (index > 0) {
                    sb.append('&');
                }
                sb.append(name);
                // A null value writes the bare name with no '=' sign.
                if (value != null) {
                    sb.append('=');
                    sb.append(value);
                }
                // The loop stops after handling the last index, because the range end is included.
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    /**
     * Treats each 32-bit half as an int, converts it to float, and stores that float's bit pattern
     * in the same half. Example: ints (2,3) become float bits 0x40000000 in the high half and
     * 0x40400000 in the low half. This is the reverse of roundPoint's output format.
     */
    public static final long toRawBits(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        // The low half is masked so its sign bit stays out of the high half. Shifting high left by
        // 32 drops any sign extension from the widened int.
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Shows a Save/Cancel confirm dialog for the login state. All three button callbacks wrap
     * resultTransform, and the body is a login lambda over loginUiState and resultTransform.
     */
    public static final void showSaveCancelDialog(LoginUiState loginUiState, ResultTransform resultTransform, Composer composer, int i) {
        resultTransform.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1428660637);
        int dirty;
        // Bits 1 to 3 describe loginUiState and bits 4 to 6 describe resultTransform. A slot the
        // caller left at 0 is filled here with 4 or 32 when the value changed, and with 2 or 16
        // when it did not.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(loginUiState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(resultTransform) ? 32 : 16;
        }
        int zero = 0;
        // (dirty & 0x13) != 18 is true unless both slots report unchanged (2 | 16 = 18) and bit 0
        // is clear. That outcome, with bit 0, decides whether the body runs or the group is
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String saveText = ModifierFactory2.localize(IconComposable.stringResource(R.string.save, composerImpl), composerImpl);
            String cancelText = ModifierFactory2.localize(IconComposable.stringResource(R.string.cancel, composerImpl), composerImpl);
            // Slot bits equal to 32 mean resultTransform changed. Each remembered callback below
            // is then rebuilt, so it never calls an old transform.
            int transformBits = dirty & 0x70;
            int transformChanged = transformBits == 32 ? 1 : 0;
            // Remembered values come back in call order. The three remember blocks must keep their
            // order and count, or each would read another's slot.
            Object dismissValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            if (transformChanged != 0 || dismissValue == marker4) {
                dismissValue = new ClickAction(resultTransform, 8);
                composerImpl.updateRememberedValue(dismissValue);
            }
            Action2 action2 = (Action2) dismissValue;
            int transformChanged2 = transformBits == 32 ? 1 : 0;
            Object confirmValue = composerImpl.rememberedValue();
            if (transformChanged2 != 0 || confirmValue == marker4) {
                confirmValue = new ClickAction(resultTransform, 9);
                composerImpl.updateRememberedValue(confirmValue);
            }
            Action2 action22 = (Action2) confirmValue;
            int transformChanged3 = transformBits == 32 ? 1 : zero;
            Object cancelValue = composerImpl.rememberedValue();
            if (transformChanged3 != 0 || cancelValue == marker4) {
                cancelValue = new ClickAction(resultTransform, 10);
                composerImpl.updateRememberedValue(cancelValue);
            }
            // The body lambda is remembered under a fixed key, so the same instance is reused
            // across recompositions and only its captured values are refreshed.
            CoroutineScopeProvider.confirmDialog(action2, saveText, 0L, action22, cancelText, (Action2) cancelValue, false,
                    ComposableLambdaFactory.rememberLambda(-635321391, new LoginScreenLambda(1, resultTransform, loginUiState), composerImpl),
                    composerImpl, 12582912, 68);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A record comes back when this scope may recompose on its own. Its block re-invokes this
        // function with the same arguments and the original flags.
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new RecomposeUpdate(i, 13, loginUiState, resultTransform);
        }
    }

    /**
     * Formats a float with at most one decimal. NaN and the infinities get fixed strings. Other
     * values are scaled by 10, truncated toward zero, and raised by 1 when the dropped part is at
     * least 0.5.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            if (f < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // decimals is max(1, 0), which is 1, so the scale factor is 10.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = f * factor;
        int truncated = (int) scaled;
        // Example: 2.36 gives 23.6, truncated to 23; 0.6 >= 0.5 gives 24, then 2.4. For -2.36 the
        // scaled value is -23.6, truncated to -23; the remainder -0.6 is below 0.5, so the result
        // is -2.3.
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Draws one receiving row as a clickable white card. An animated header is shown while the
     * expanded state is true, followed by a full-width row of two equally weighted tiles: the
     * total and the count.
     */
    public static final void ReceivingRowItem(ReceivingRow receivingRow, Action2 action2, Composer composer, int i) {
        action2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1300413810);
        // The second slot is forced to 0x30 without a changed() check. action2's flags sit in the
        // third slot, bits 7 to 9, using 256 for changed and 128 for unchanged.
        int dirty = ((i & 6) == 0 ? (composerImpl.changed(receivingRow) ? 4 : 2) | i : i) | 0x30;
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(action2) ? 256 : 128;
        }
        // 146 is 0x92 = 2 + 16 + 128, the unchanged pattern in all three slots, so the body is
        // skipped only when nothing changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ((Configuration) composerImpl.consume(ConfigurationLocals.localConfiguration)).getLocales().get(0);
            Object expandedValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            // The expanded state starts true and is created only on first composition. The click
            // handler and the animated header share this one state object.
            if (expandedValue == marker4) {
                expandedValue = MutableStates.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) expandedValue;
            float mdp = ExtensionsKt.getMdp(1, composerImpl, 6);
            float mdp1 = ExtensionsKt.getMdp(6, composerImpl, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain paddedModifier = Objects2Panel.mdpPadding(6, composerImpl, 6,
                    HashMath.fillMaxWidthPadded(mdp1, modifierCompanion, mdp, 28, 1.0F));
            long white = ColorTokens.white;
            AlignmentKey rectangleShape = AlignmentKeys.rectangleShape;
            // The white background with a rectangle shape is applied after the padding, so the
            // padding stays outside the card color.
            ModifierChain cardModifier = Objects2.background(paddedModifier, white, rectangleShape);
            // The click handler captures action2 and the expanded state. It is rebuilt when the
            // third slot reports a change or when the second slot reads exactly 32.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickValue == marker4) {
                clickValue = new SwitchingAction(action2, mutableStateHolder);
                composerImpl.updateRememberedValue(clickValue);
            }
            ModifierChain clickableModifier = BindingKeys.clickable(cardModifier, false, (Action2) clickValue, 15);
            ToggleState toggleState = ToggleComposable.columnMeasurePolicy(ProviderKeys.top, StringKeys.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap immutableMap = composerImpl.currentLocalMap();
            ModifierChain columnModifier = ModifierFactory2.materialize(composerImpl, clickableModifier);
            ThemeHolder.companion.getClass();
            // Each layout node is emitted the same way. startReusableNode is followed by
            // createNode while inserting, or useNode when reusing. Then the measure policy, local
            // map, compound key hash and materialized modifier are set, in that order.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ResultValues.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposableLambda setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.set(composerImpl, setMeasurePolicy, toggleState);
            ComposableLambda setLocalMap = StringKeys.setLocalMap;
            ComposerSlots.set(composerImpl, setLocalMap, immutableMap);
            Integer hashValue = hashCode;
            ComposableLambda setCompositeKeyHash = StringKeys.setCompositeKeyHash;
            ComposerSlots.set(composerImpl, setCompositeKeyHash, hashValue);
            ComposerSlots.applyCompositeKeyHash(composerImpl);
            ComposableLambda setModifier = StringKeys.setModifier;
            ComposerSlots.set(composerImpl, setModifier, columnModifier);
            // The header's visibility follows the expanded state. Its content lambda is remembered
            // under a fixed key and captures only the row.
            Brush2.animatedVisibility((Boolean) mutableStateHolder.getValue(), null, null, null, null,
                    ComposableLambdaFactory.rememberLambda(1262019292, new ReceivingRowHeader(5, receivingRow), composerImpl),
                    composerImpl, 1572870);
            ModifierChain rowModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            BoxCredentials start = ProviderKeys.start;
            BoxLayoutResult rowPolicy = RememberHelper.rowMeasurePolicy(start, StringKeys.top, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap immutableMap1 = composerImpl.currentLocalMap();
            ModifierChain rowMaterialized = ModifierFactory2.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposerSlots.set(composerImpl, setLocalMap, immutableMap1);
            HashMath.setCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Preconditions2.illegalArgument("invalid weight; must be greater than zero");
            }
            // Both tiles get weight 1, so they split the row's width equally whatever their
            // contents.
            WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long primary = TextColors.primary;
            // The total tile uses the primary color with white text; the count tile below uses the
            // same color at 20% alpha with the secondary color.
            ModifierChain totalBackground = Objects2.background(weightModifier, primary, rectangleShape);
            float mdp2 = ExtensionsKt.getMdp(7, composerImpl, 6);
            ModifierChain totalModifier = Objects2.paddingXY(totalBackground, ExtensionsKt.getMdp(10, composerImpl, 6), mdp2);
            VerticalAlignment centerVertically = StringKeys.centerVertically;
            BoxLayoutResult totalPolicy = RememberHelper.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap immutableMap2 = composerImpl.currentLocalMap();
            ModifierChain totalMaterialized = ModifierFactory2.materialize(composerImpl, totalModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, totalPolicy);
            ComposerSlots.set(composerImpl, setLocalMap, immutableMap2);
            HashMath.setCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, totalMaterialized);
            ItemStateText.icon(AppContext.painterResource(R.drawable.vuesax_outline_box_tick, composerImpl, 0), "",
                    PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(28, composerImpl, 6)), white, composerImpl,
                    3128);
            HashMath.mdpSpacer(7, composerImpl, 6, modifierCompanion, composerImpl);
            // The label is the localized total string, ": ", and the total passed through
            // removeZeroDecimal.
            String totalText = HashUtil.concat(IconComposable.stringResource(R.string.total, composerImpl), ": ",
                    ExtensionsKt.removeZeroDecimal(receivingRow.getTotal()));
            CompositionLocalKey localTypography = TypographyLocals.localTypography;
            TextMeasurer bodyStyle = ((TypographyTokens) composerImpl.consume(localTypography)).body;
            long fontSize = DimenTokens.sp(16);
            ButtonStyle medium = ButtonStyle.medium;
            AlertComposable.text(totalText, null, white, fontSize, medium, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composerImpl, 200064, 0, 65490);
            // end(true) closes the total tile node, so the count tile that follows becomes its
            // sibling in the same row.
            composerImpl.end(true);
            if (!(1.0F > 0.0)) {
                Preconditions2.illegalArgument("invalid weight; must be greater than zero");
            }
            ModifierChain countBackground = Objects2.background(
                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    ColorTokens.withAlpha(0.2F, primary), rectangleShape);
            float mdp3 = ExtensionsKt.getMdp(7, composerImpl, 6);
            ModifierChain countModifier = Objects2.paddingXY(countBackground, ExtensionsKt.getMdp(10, composerImpl, 6), mdp3);
            BoxLayoutResult countPolicy = RememberHelper.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap immutableMap3 = composerImpl.currentLocalMap();
            ModifierChain countMaterialized = ModifierFactory2.materialize(composerImpl, countModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, countPolicy);
            ComposerSlots.set(composerImpl, setLocalMap, immutableMap3);
            HashMath.setCompositeKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, countMaterialized);
            PainterRef boxPainter = AppContext.painterResource(R.drawable.box, composerImpl, 0);
            ModifierChain iconModifier = PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(28, composerImpl, 6));
            long secondary = TextColors.secondary;
            ItemStateText.icon(boxPainter, "", iconModifier, secondary, composerImpl, 3128);
            HashMath.mdpSpacer(7, composerImpl, 6, modifierCompanion, composerImpl);
            String countLabel = IconComposable.stringResource(R.string.count, composerImpl);
            Double count = receivingRow.getCount();
            String strRemoveZeroDecimal;
            String countValue;
            // A null count, or a null result from formatting, leaves an empty value, so the label
            // reads "<count>: " with nothing after it.
            if (count == null || (strRemoveZeroDecimal = ExtensionsKt.removeZeroDecimal(count)) == null
                    || (countValue = strRemoveZeroDecimal.toString()) == null) {
                countValue = "";
            }
            String countText = HashUtil.concat(countLabel, ": ", countValue);
            TextMeasurer bodyStyle1 = ((TypographyTokens) composerImpl.consume(localTypography)).body;
            AlertComposable.text(countText, null, secondary, DimenTokens.sp(16), medium, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle1, composerImpl, 200064, 0, 65490);
            // Closes the three nodes still open: the count tile, the row and the card column.
            Objects2Panel.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ItemUpdate(i, 19, receivingRow, action2);
        }
    }

    /**
     * Post-multiplies the column-major 4x4 matrix by a translation (x, y, 0). The new fourth
     * column is M times (x, y, 0, 1), and the other columns are unchanged. Example: identity with
     * (5,7) sets m12 = 5 and m13 = 7 and leaves m14 = 0 and m15 = 1.
     */
    public static void formatTranslate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        float m0x = matrix[0] * x;
        float partial0 = matrix[4] * y + m0x;
        // The z term is kept as matrix[8] * 0 rather than dropped; for finite entries it adds
        // nothing.
        float translateX = matrix[8] * 0.0F + partial0 + matrix[12];
        float m1x = matrix[1] * x;
        float partial1 = matrix[5] * y + m1x;
        float translateY = matrix[9] * 0.0F + partial1 + matrix[13];
        float m2x = matrix[2] * x;
        float partial2 = matrix[6] * y + m2x;
        float translateZ = matrix[10] * 0.0F + partial2 + matrix[14];
        float m3x = matrix[3] * x;
        float partial3 = matrix[7] * y + m3x;
        float translateW = matrix[11] * 0.0F + partial3 + matrix[15];
        // Every new value is computed before any write, because translateW and the others read
        // columns that are not overwritten, while column 3 is.
        matrix[12] = translateX;
        matrix[13] = translateY;
        matrix[14] = translateZ;
        matrix[15] = translateW;
    }

    /**
     * Shows either the purchase-order items or the other items, chosen by the state's document
     * type. It wires the back and sort actions, a one-off launched block and an optional sort
     * sheet to resultTransform.
     */
    public static final void TabbedList(TabbedListState tabbedListState, ResultTransform resultTransform, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1265903576);
        // Both slots are always checked with changedInstance, whatever the caller put in i.
        int dirty = (composerImpl.changedInstance(tabbedListState) ? 4 : 2) | i | (composerImpl.changedInstance(resultTransform) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // In the defaults section, a restart with bit 0 set and valid defaults skips the
            // default-value group. The parameters here have no defaults, so the section is empty
            // either way.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object scopeValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            // The coroutine scope is taken from the current slot when one is stored; otherwise one
            // is obtained through rememberCoroutineScope.
            EventHandler3 coroutineScope = (EventHandler3) (scopeValue == marker4 ? Objects2Panel.rememberCoroutineScope(composerImpl) : scopeValue);
            IntSize listState = ScrollStateFactory.rememberListState(0, composerImpl, 0, 3);
            Object scrolledValue = composerImpl.rememberedValue();
            if (scrolledValue == marker4) {
                // The derived state is computed by block variant 8 over listState. Being created
                // once, it tracks that one list state for the life of this composition.
                scrolledValue = StateFactory.derivedStateOf(new ScrollStateBlock(listState, 8));
                composerImpl.updateRememberedValue(scrolledValue);
            }
            ValueProvider2 valueProvider2 = (ValueProvider2) scrolledValue;
            int transformBits = dirty & 0x70;
            int transformChanged = transformBits == 32 ? 1 : 0;
            Object launchValue = composerImpl.rememberedValue();
            if (transformChanged != 0 || launchValue == marker4) {
                launchValue = new LaunchedBlock(coroutineScope, resultTransform, null, 6);
                composerImpl.updateRememberedValue(launchValue);
            }
            // The effect is keyed on Unit, so it starts once when this function enters
            // composition. A rebuilt block does not restart it.
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) launchValue, Unit.INSTANCE);
            LoadState2 loadState2 = tabbedListState.loadState;
            DocumentType documentType = tabbedListState.documentType;
            String label = tabbedListState.title;
            int transformChanged2 = transformBits == 32 ? 1 : 0;
            Object backValue = composerImpl.rememberedValue();
            if (transformChanged2 != 0 || backValue == marker4) {
                backValue = new SaveActionLambda(resultTransform, 2);
                composerImpl.updateRememberedValue(backValue);
            }
            Action2 action2 = (Action2) backValue;
            int transformChanged3 = transformBits == 32 ? 1 : 0;
            Object sortValue = composerImpl.rememberedValue();
            if (transformChanged3 != 0 || sortValue == marker4) {
                sortValue = new SaveActionLambda(resultTransform, 3);
                composerImpl.updateRememberedValue(sortValue);
            }
            Action2 action22 = (Action2) sortValue;
            // Ordinal 0 counts poItems and ordinal 1 counts otherItems; any other ordinal goes to
            // noWhenBranchMatched.
            int ordinal = documentType.ordinal();
            int size;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Failures.noWhenBranchMatched();
                    return;
                }
                size = tabbedListState.otherItems.size();
            } else {
                size = tabbedListState.poItems.size();
            }
            // The item count passed to the list screen is the size of whichever list is active.
            // The content lambda receives the scroll state, list state, scope and callbacks.
            Objects2.listScreen(null, loadState2, label, action2, null, null, false, action22, size, false, 0.0F, false,
                    ComposableLambdaFactory.rememberLambda(-1663211472,
                            new CycleCountContent(valueProvider2, tabbedListState, resultTransform, coroutineScope, listState, 5),
                            composerImpl),
                    composerImpl, 0, 384, 3697);
            // Each branch opens a replace group with its own key, so slot positions after this
            // point stay stable when showSort toggles.
            if (tabbedListState.showSort) {
                composerImpl.startReplaceGroup(-1568375559);
                int transformChanged4 = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged4 != 0 || dismissValue == marker4) {
                    dismissValue = new SaveActionLambda(resultTransform, 4);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 action23 = (Action2) dismissValue;
                DocumentType purchaseOrder = DocumentType.PO;
                // The sort options and the selected sort follow the same document type as the
                // list; every type other than PO uses the "other" fields.
                List list = documentType == purchaseOrder ? tabbedListState.poSortOptions : tabbedListState.otherSortOptions;
                SortOption sortOption = documentType == purchaseOrder ? tabbedListState.poSelectedSort : tabbedListState.otherSelectedSort;
                int transformChanged5 = transformBits == 32 ? 1 : 0;
                Object selectValue = composerImpl.rememberedValue();
                if (transformChanged5 != 0 || selectValue == marker4) {
                    selectValue = new ActionDispatcher5(resultTransform, 19);
                    composerImpl.updateRememberedValue(selectValue);
                }
                SafeParcelWriter.sortSheet(action23, list, sortOption, (ResultTransform) selectValue, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1567897942);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ComposableUpdate(tabbedListState, resultTransform, i, 17);
        }
    }

    /**
     * Shows one partner receiving row as an info card. The sender name goes in an info field, and
     * the total and count are passed as text with the fixed "Count" label and the box icon. Null
     * values become empty strings.
     */
    public static final void ReceivingByPartnerItem(ReceivingByPartnerRow receivingByPartnerRow, Action2 action2, Composer composer, int i) {
        action2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(631255775);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(receivingByPartnerRow) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(action2) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String customerFullName;
            InfoField infoField = new InfoField("Sender",
                    (customerFullName = receivingByPartnerRow.getCustomerFullName()) == null ? "" : customerFullName,
                    R.drawable.user, null, false, 504);
            Double total = receivingByPartnerRow.getTotal();
            String totalText;
            // removeZeroDecimal runs only for a non-null total; a null total, or a null formatted
            // result, gives "".
            if (total == null || (totalText = ExtensionsKt.removeZeroDecimal(total)) == null) {
                totalText = "";
            }
            Double count = receivingByPartnerRow.getCount();
            String countText;
            if (count == null || (countText = ExtensionsKt.removeZeroDecimal(count)) == null) {
                countText = "";
            }
            ComposableLambdaFactory.infoCard(action2, false, null, null, false, infoField, null, null, null, null, null, null,
                    null, null, totalText, "Count", R.drawable.box, countText, null, 0L, null, false, composerImpl,
                    dirty >> 3 & 0xe, 196608, 0, 16531422);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ItemUpdate(i, 20, receivingByPartnerRow, action2);
        }
    }

    /**
     * Resolves CountingSortViewModel from the local ViewModelStoreOwner, then renders TabbedList
     * with its current state and a setEvent callback. A side-effect block that gets the view model
     * and the navigator is also launched.
     */
    public static final void ViewModelScreen(Navigator navigator, CountingSortViewModel viewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-751512854);
        // The view model's slot is forced to 16, unchanged, because its value is settled in the
        // defaults section below rather than by comparison.
        int dirty = (composerImpl.changed(navigator) ? 4 : 2) | i | 0x10;
        boolean isTrue = true;
        BaseViewModel baseViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            int dirty1;
            // A restart with valid defaults keeps the view model passed back by the restart block,
            // so resolution is skipped.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The view model's slot bits are cleared once defaults are settled, so later
                // checks do not read stale flags for it.
                dirty1 = dirty & ~0x70;
                baseViewModel = viewModel;
            } else {
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreLocal.current(composerImpl);
                // Without a store owner there is nowhere to keep the view model, so the error is
                // reported and the body stops.
                if (viewModelStoreOwner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = DimenTokens.creationExtras(viewModelStoreOwner, composerImpl);
                Container container = ScopeLocals.currentScope(composerImpl);
                // Resolution uses the owner's store, its creation extras and the current DI scope,
                // with no qualifier and no parameters.
                ViewModelInstance instance = AppContext.resolveViewModel(TypeKey.wrapClass(CountingSortViewModel.class),
                        viewModelStoreOwner.getViewModelStore(), null, creationExtras, container, null);
                composerImpl.end(false);
                baseViewModel = (CountingSortViewModel) instance;
                dirty1 = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            // The state is read during composition, so this function sees the value current at the
            // time it runs.
            TabbedListState tabbedListState = (TabbedListState) baseViewModel.currentState();
            boolean viewModelChanged = composerImpl.changedInstance(baseViewModel);
            Object eventValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            if (viewModelChanged || eventValue == marker4) {
                // The callback is a bound reference to setEvent on this exact instance. It is
                // rebuilt only when the instance changes, so TabbedList keeps a stable callback.
                eventValue = new EventFunctionReference(1, baseViewModel, CountingSortViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 12);
                composerImpl.updateRememberedValue(eventValue);
            }
            EventFunction eventFunction = (EventFunction) eventValue;
            // The effect block is also rebuilt when the navigator's slot shows a change: (dirty1 &
            // 0xe) == 4.
            boolean effectChanged = composerImpl.changedInstance(baseViewModel) | ((dirty1 & 0xe) != 4 ? false : isTrue);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == marker4) {
                effectValue = new ObserverEffect(baseViewModel, navigator, null, 27);
                composerImpl.updateRememberedValue(effectValue);
            }
            // The effect is keyed on a constant string, so it starts once while this function is
            // in composition; a rebuilt block is stored for the slot only.
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) effectValue, "side_effect_key");
            TabbedList(tabbedListState, (ResultTransform) eventFunction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            baseViewModel = viewModel;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ComposableUpdate(i, 16, navigator, baseViewModel);
        }
    }

    /**
     * Shows a confirm dialog holding a date picker. The picker starts from str parsed as
     * yyyy-MM-dd in the composition's locale, or from the current time when str is null, empty or
     * unparseable. Save passes the picked value on through resultTransform and action2.
     */
    public static final void DatePickerDialog(Action2 action2, String str, String str2, ResultTransform resultTransform, Composer composer, int i) {
        action2.getClass();
        resultTransform.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(133223106);
        // The third slot is forced to 0x180. resultTransform's flags sit in the fourth slot, using
        // 2048 for changed and 1024 for unchanged.
        int dirty = i | (composerImpl.changedInstance(action2) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | 0x180
                | (composerImpl.changedInstance(resultTransform) ? 2048 : 1024);
        String pattern;
        // 1170 is 0x492 = 2 + 16 + 128 + 1024, the unchanged pattern across all four slots.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The nested replaceable groups wrap the Prefs lookup. Prefs is injected through
            // koinInject and kept in a slot, and injected again only when the scope container
            // changes.
            composerImpl.startReplaceableGroup(414512006);
            Container container = ScopeLocals.currentScope(composerImpl);
            composerImpl.startReplaceableGroup(1274527078);
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(511388516);
            boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(container);
            Object prefsValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            Object prefs = scopeChanged || prefsValue == marker4 ? HashMath.koinInject(Prefs.class, container, null, composerImpl) : prefsValue;
            composerImpl.end(false);
            composerImpl.end(false);
            // The culture flow is collected as state and starts at EN until the flow emits a
            // value.
            MutableStateHolder cultureState = ProgressIndicatorBox.collectAsState(((Prefs) prefs).getCulture(), CultureHolder.EN,
                    composerImpl, 48, 2);
            // A new formatter is made on every composition, with the locale from the composition
            // local rather than the JVM default.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                    ((ProgressIndicatorHolder) composerImpl.consume(ConfigLocals.localLocale)).locale);
            Date date;
            try {
                // Null and empty strings skip parsing. A null parse result and any exception both
                // fall back to the current time, so the picker always has a date.
                if (str != null && str.length() != 0) {
                    date = simpleDateFormat.parse(str);
                    if (date == null) {
                        date = new Date();
                    }
                } else {
                    date = new Date();
                }
            } catch (Exception e) {
                date = new Date();
            }
            // Two null-initialized states are created once. The first holds picker state and the
            // second the selected value; both are shared by the effect, the content and the
            // confirm action.
            Object pickerValue = composerImpl.rememberedValue();
            if (pickerValue == marker4) {
                pickerValue = MutableStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(pickerValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) pickerValue;
            Object selectedValue = composerImpl.rememberedValue();
            if (selectedValue == marker4) {
                selectedValue = MutableStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) selectedValue;
            CultureHolder cultureHolder = (CultureHolder) cultureState.getValue();
            // date is a new object on every composition, so changedInstance(date) is always true
            // and this block is rebuilt each time. The effect itself is keyed on the culture
            // value.
            boolean effectChanged = composerImpl.changed(cultureState) | composerImpl.changedInstance(date);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == marker4) {
                effectValue = new DatePickerEffect(date, cultureState, mutableStateHolder, mutableStateHolder2, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) effectValue, cultureHolder);
            String saveText = IconComposable.stringResource(R.string.save, composerImpl);
            String cancelText = IconComposable.stringResource(R.string.cancel, composerImpl);
            int dismissBits = dirty & 0xe;
            // The confirm action is rebuilt when resultTransform changed (fourth slot 2048) or
            // action2 changed (first slot 4).
            int confirmChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (dismissBits == 4 ? 1 : 0);
            Object confirmValue = composerImpl.rememberedValue();
            if (confirmChanged != 0 || confirmValue == marker4) {
                confirmValue = new DateFilterAction(resultTransform, action2, mutableStateHolder2, 0);
                composerImpl.updateRememberedValue(confirmValue);
            }
            // dismissBits forwards action2's flags, since action2 is the dialog's first argument.
            CoroutineScopeProvider.confirmDialog(action2, saveText, 0L, (Action2) confirmValue, cancelText, null, false,
                    ComposableLambdaFactory.rememberLambda(2078894070,
                            new DatePickerContent(mutableStateHolder, cultureState, mutableStateHolder2, 0), composerImpl),
                    composerImpl, dismissBits | 0xc00000, 100);
            // The executed path hands the restart block the literal pattern; the skipped path
            // passes str2 through as received.
            pattern = "yyyy-MM-dd";
        } else {
            composerImpl.skipToGroupEnd();
            pattern = str2;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new WarehouseItemContent(action2, str, pattern, resultTransform, i, 5);
        }
    }

    /**
     * Hosts the dialog destinations of a navigator. It collects the back stack, keeps only entries
     * at least STARTED (or all of them in inspection mode), shows each kept entry as a dialog, and
     * completes transitions in an effect.
     */
    public static final void ItemList(DialogNavigator dialogNavigator, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(294589392);
        // The body is skipped only when the navigator is unchanged (bits 0 and 1 read 2) and the
        // composer is skipping.
        if ((((composerImpl.changedInstance(dialogNavigator) ? 4 : 2) | i) & 3) != 2 || !composerImpl.getSkipping()) {
            ReturnSheetState stateHolder = ComposeHelpers.rememberStateHolder(composerImpl);
            StateFlow backStack = dialogNavigator.navigatorState().backStack;
            ValueProvider2 backStackState = ProgressIndicatorBox.collectAsState(backStack, backStack.getValue(), composerImpl, 0, 0);
            Iterable iterable = (List) backStackState.getValue();
            boolean inspectionMode = (Boolean) composerImpl.consume(DefaultConfig2.localInspectionMode);
            boolean entriesChanged = composerImpl.changed(iterable);
            Object visibleValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            // The visible list is rebuilt whenever the back-stack list changes. Lifecycle changes
            // alone do not rebuild it here.
            if (entriesChanged || visibleValue == marker4) {
                ChannelHolder channelHolder = new ChannelHolder();
                visibleValue = channelHolder;
                ArrayList list = new ArrayList<>();
                for (Object entry : iterable) {
                    ItemStateValue itemStateValue = (ItemStateValue) entry;
                    // The comparison relies on the order of the lifecycle states: STARTED and
                    // every later state pass.
                    if (inspectionMode || itemStateValue.lifecycleOwner.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                        list.add(entry);
                    }
                }
                channelHolder.addAll(list);
                composerImpl.updateRememberedValue(visibleValue);
            }
            ChannelHolder visibleEntries = (ChannelHolder) visibleValue;
            // ObserveEntries receives the visible holder and the full back stack, and installs one
            // lifecycle effect per back-stack entry.
            ObserveEntries(visibleEntries, (List) backStackState.getValue(), composerImpl, 0);
            StateFlow transitionsInProgress = dialogNavigator.navigatorState().transitionsInProgress;
            MutableStateHolder transitionsState = ProgressIndicatorBox.collectAsState(transitionsInProgress,
                    transitionsInProgress.getValue(), composerImpl, 0, 0);
            Object completedValue = composerImpl.rememberedValue();
            if (completedValue == marker4) {
                // The completed-entries holder is created once and shared by every dialog's
                // content and by the transitions effect at the end.
                completedValue = new ChannelHolder();
                composerImpl.updateRememberedValue(completedValue);
            }
            ChannelHolder channelHolder3 = (ChannelHolder) completedValue;
            // The replace group wraps the loop, so a change in the number of dialogs does not
            // shift the slots that follow.
            composerImpl.startReplaceGroup(-367418626);
            ListIterator iterator = visibleEntries.listIterator();
            while (true) {
                ListCursor listCursor = (ListCursor) iterator;
                if (!listCursor.hasNext()) {
                    break;
                }
                ItemStateValue itemStateValue = (ItemStateValue) listCursor.next();
                DestinationBase destination = itemStateValue.destination;
                // getClass null-checks the destination before it is cast to read its dialog
                // properties.
                destination.getClass();
                ListRowBinding listRowBinding = (ListRowBinding) destination;
                boolean dismissChanged = composerImpl.changedInstance(dialogNavigator) | composerImpl.changedInstance(itemStateValue);
                Object dismissValue = composerImpl.rememberedValue();
                // The dismiss action captures both the navigator and the entry, so it is rebuilt
                // when either instance changes.
                if (dismissChanged || dismissValue == marker4) {
                    dismissValue = new MultiActionFunction(29, dialogNavigator, itemStateValue);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                SharedUi.dialog((Action2) dismissValue, listRowBinding.dialogProperties,
                        ComposableLambdaFactory.rememberLambda(1129586364,
                                new ListRowContent(itemStateValue, dialogNavigator, stateHolder, channelHolder3, listRowBinding),
                                composerImpl),
                        composerImpl, 384);
            }
            composerImpl.end(false);
            Set set = (Set) transitionsState.getValue();
            boolean effectChanged = composerImpl.changed(transitionsState) | composerImpl.changedInstance(dialogNavigator);
            Object effectValue = composerImpl.rememberedValue();
            ChannelHolder completedEntries;
            if (!effectChanged && effectValue != marker4) {
                completedEntries = channelHolder3;
            } else {
                ContentEffect contentEffect = new ContentEffect(transitionsState, dialogNavigator, completedEntries = channelHolder3, null, 1);
                composerImpl.updateRememberedValue(contentEffect);
                effectValue = contentEffect;
            }
            // The effect is keyed on the current transitions set and the completed holder, so a
            // new set restarts it.
            ProviderKeys.launchedEffect2(set, completedEntries, (TwoArgFunction) effectValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ComposeLambdaBody(i, 5, dialogNavigator);
        }
    }

    /**
     * Fills in defaults and forwards to ContentPanel. An omitted modifier becomes the empty
     * modifier, the elevation spec is built from four AnimationKeys values, the text style is
     * labelLarge, and the spacing is the extended-FAB spacing.
     */
    public static final void Panel(Action2 action2, ModifierChain modifierChain, Shape2 shape2, long j, long j2, ElevationSpec elevationSpec, ComposableBlock composableBlock, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(748201188);
        int dirty = i | (composerImpl.changedInstance(action2) ? 4 : 2);
        // Bit 1 of i2 means the caller omitted the modifier. Its slot is then marked 0x30 and not
        // compared.
        int modifierDefault = i2 & 2;
        int dirty1;
        ModifierChain modifier;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0x30;
            modifier = modifierChain;
        } else {
            modifier = modifierChain;
            dirty1 = dirty | (composerImpl.changed(modifierChain) ? 32 : 16);
        }
        int dirty2 = dirty1 | (composerImpl.changed(shape2) ? 256 : 128) | 0x190000;
        ElevationSpec elevation;
        if (composerImpl.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            composerImpl.startDefaults();
            int dirty3;
            // A restart with valid defaults keeps the modifier and elevation passed back by the
            // restart block, so they are not rebuilt.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70000;
                elevation = elevationSpec;
            } else {
                // Only an omitted modifier is replaced; a caller-supplied modifier is kept.
                modifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
                float defaultElevation = AnimationKeys.defaultElevation;
                float pressedElevation = AnimationKeys.pressedElevation;
                float focusedElevation = AnimationKeys.focusedElevation;
                float hoveredElevation = AnimationKeys.hoveredElevation;
                elevation = new ElevationSpec(defaultElevation, pressedElevation, focusedElevation, hoveredElevation);
                dirty3 = dirty2 & ~0x70000;
            }
            composerImpl.endDefaults();
            TextMeasurer textStyle = TypographyLocals.resolve(ColorMode.labelLarge, composerImpl);
            float spacing = AnimationVectorConstants.extendedFabSpacing;
            // Shifting by 9 moves the modifier and shape flags forward three slots. In
            // ContentPanel three parameters (text style, spacing and the fixed 56 value) come
            // before them, and action2's flags stay in slot 1 through dirty3 & 0xe.
            int shifted = dirty3 << 9;
            ContentPanel(action2, textStyle, spacing, modifier, shape2, j, j2, elevation, composableBlock, composerImpl,
                    shifted & 0x70000 | (dirty3 & 0xe | 0xd80 | 0xe000 & shifted) | 0x30d80000, 6);
        } else {
            composerImpl.skipToGroupEnd();
            elevation = elevationSpec;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new RoutePaddingUpdate(action2, modifier, shape2, j, j2, elevation, composableBlock, i, i2);
        }
    }

    /**
     * Draws a clickable surface whose shadow elevation animates between the values in
     * elevationSpec, following interactions recorded in a remembered holder. The content lambda
     * gets the content color j2, the text style, the spacing and the caller's block.
     */
    public static final void ContentPanel(Action2 action2, TextMeasurer textMeasurer, float f, ModifierChain modifierChain, Shape2 shape2, long j, long j2, ElevationSpec elevationSpec, ComposableBlock composableBlock, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(121669932);
        int changedFlag = 4;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(action2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(textMeasurer) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedFloat(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            // The fourth slot tracks the constant 56, so it reports a change only on first
            // composition.
            dirty |= composerImpl.changedFloat(56.0F) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifierChain) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changed(shape2) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.changedLong(j) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.changedLong(j2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composerImpl.changed(elevationSpec) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            // The tenth slot tracks a parameter fixed to null here.
            dirty |= composerImpl.changed(null) ? 536870912 : 268435456;
        }
        int dirty1 = (i2 & 6) == 0 ? i2 | (!composerImpl.changedInstance(composableBlock) ? 2 : changedFlag) : i2;
        boolean isTrue = true;
        // 306783378 is 0x12492492, the unchanged bit set in each of the ten three-bit slots. The
        // body is skipped only when all of them and the content slot in dirty1 (bits 0 and 1
        // reading 2) are unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(-282833393);
            Object interactionValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            // The interaction holder is created once, so the effects and the surface below all
            // observe the same source.
            if (interactionValue == marker4) {
                interactionValue = new ContentHolder2();
                composerImpl.updateRememberedValue(interactionValue);
            }
            ContentHolder2 contentHolder2 = (ContentHolder2) interactionValue;
            composerImpl.end(false);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsValue == marker4) {
                semanticsValue = new MutableStateHolder2(24);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            ModifierChain semanticsModifier = Semantics2.semantics(modifierChain, false, (ResultTransform) semanticsValue);
            float defaultElevation = elevationSpec.defaultElevation;
            int elevationShift = dirty >> 21;
            int elevationBits = elevationShift & 0x70;
            boolean interactionChanged = composerImpl.changed(contentHolder2);
            Object stateValue = composerImpl.rememberedValue();
            // The animation state is recreated only when the interaction holder changes. It starts
            // from the default elevation, with the pressed, hovered and focused values passed in
            // that order.
            if (interactionChanged || stateValue == marker4) {
                stateValue = new AnimatedFloatState(elevationSpec.defaultElevation, elevationSpec.pressedElevation,
                        elevationSpec.hoveredElevation, elevationSpec.focusedElevation);
                composerImpl.updateRememberedValue(stateValue);
            }
            AnimatedFloatState animatedFloatState = (AnimatedFloatState) stateValue;
            // The update block is rebuilt when the animated state instance changes, or when the
            // elevation spec changed. The slot flags settle that when the caller knew, and an
            // equality check is used when it did not.
            boolean elevationChanged = composerImpl.changedInstance(animatedFloatState)
                    | (((elevationBits ^ 0x30) <= 32 || !composerImpl.changed(elevationSpec)) && (elevationShift & 0x30) != 32 ? false : isTrue);
            Object updateValue = composerImpl.rememberedValue();
            if (elevationChanged || updateValue == marker4) {
                updateValue = new SuspendingTask2(animatedFloatState, elevationSpec, null, 7);
                composerImpl.updateRememberedValue(updateValue);
            }
            // The first effect is keyed on the elevation spec, so a new spec restarts the block
            // that pushes the new values into the animated state.
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) updateValue, elevationSpec);
            boolean interactionsChanged = composerImpl.changed(contentHolder2) | composerImpl.changedInstance(animatedFloatState);
            Object interactionsValue = composerImpl.rememberedValue();
            if (interactionsChanged || interactionsValue == marker4) {
                interactionsValue = new SuspendingTask(contentHolder2, animatedFloatState, null);
                composerImpl.updateRememberedValue(interactionsValue);
            }
            // The second effect is keyed on the interaction holder and links the holder to the
            // animated state.
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) interactionsValue, contentHolder2);
            // Reading the animatable's current value during composition means this function
            // recomposes as the elevation animates.
            float animatedElevation = ((Dimension) animatedFloatState.animatable.internalState.valueState.getValue()).value;
            ComposableBlock content = ComposableLambdaFactory.rememberLambda(-1779603465,
                    new ContentLambdaBody(j2, textMeasurer, f, composableBlock), composerImpl);
            // Shifting by 6 moves the shape, color and content-color flags two slots forward to
            // match surface's parameter order: the shape from slot 6 to 4, and j and j2 from slots
            // 7 and 8 to 5 and 6.
            int shifted = dirty >> 6;
            ColorValue.surface(action2, semanticsModifier, false, shape2, j, j2, defaultElevation, animatedElevation, null,
                    contentHolder2, content, composerImpl, dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000,
                    260);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ContentPanelUpdate(action2, textMeasurer, f, modifierChain, shape2, j, j2,
                    elevationSpec, composableBlock, i, i2);
        }
    }

    /**
     * Draws the caller's content in a clipped, padded, colored inner box inside an outer box. A
     * canvas that fills the outer box is then drawn on top, using a remembered text measurer, the
     * text style and the colors.
     */
    public static final void TextBadge(String str, boolean highlighted, ModifierChain modifierChain, long textColor, float spacing, float cornerRadius, long contentColor, long backgroundColor, TextMeasurer textMeasurer, PaddingSpec paddingSpec, ComposableBlock composableBlock, Composer composer, int i) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1862285307);
        int dirty;
        // Slots 1 to 5 follow the parameter order: str, highlighted, modifier, text color and
        // spacing.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(highlighted) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(modifierChain) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedLong(textColor) ? 2048 : 1024;
        }
        int dirty1 = ((i & 0x6000) == 0 ? dirty | (composerImpl.changedFloat(spacing) ? 16384 : 8192) : dirty) | 0x1b0000;
        if ((0xc00000 & i) == 0) {
            dirty1 |= composerImpl.changedLong(backgroundColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty1 |= 0x2000000;
        }
        if ((0x30000000 & i) == 0) {
            dirty1 |= 0x10000000;
        }
        PaddingSpec padding;
        TextMeasurer textStyle;
        if (composerImpl.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            composerImpl.startDefaults();
            int dirty2;
            TextMeasurer resolvedStyle;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0x81ffffff clears bits 25 to 30, the ninth and tenth slots, once their values
                // are settled in this section.
                dirty2 = dirty1 & 0x81ffffff;
                resolvedStyle = textMeasurer;
                padding = paddingSpec;
            } else {
                // This branch sets contentColor to light gray and cornerRadius to 6, takes the
                // text style from its composition local, and uses 10 units of horizontal and 9 of
                // vertical padding from getMdp.
                contentColor = ColorTokens.lightGray;
                resolvedStyle = (TextMeasurer) composerImpl.consume(ContentColorLocals.localTextStyle);
                float mdp = ExtensionsKt.getMdp(9, composerImpl, 6);
                float mdp1 = ExtensionsKt.getMdp(10, composerImpl, 6);
                padding = new PaddingSpecImpl(mdp1, mdp, mdp1, mdp);
                dirty2 = dirty1 & 0x81ffffff;
                cornerRadius = 6.0F;
            }
            composerImpl.endDefaults();
            // The text measurer is remembered, so its layout cache survives recompositions and is
            // shared with the draw callback.
            PartnerScope textMeasurerState = ComposeHelpers.rememberTextMeasurer(composerImpl);
            ModifierChain outerModifier = Objects2.paddingDefault(modifierChain, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            Alignment2 topStart = StringKeys.topStart;
            MeasurePolicy outerPolicy = TextStyleProvider.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap immutableMap = composerImpl.currentLocalMap();
            ModifierChain outerMaterialized = ModifierFactory2.materialize(composerImpl, outerModifier);
            ThemeHolder.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ResultValues.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposableLambda setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.set(composerImpl, setMeasurePolicy, outerPolicy);
            ComposableLambda setLocalMap = StringKeys.setLocalMap;
            ComposerSlots.set(composerImpl, setLocalMap, immutableMap);
            Integer hashValue = hashCode;
            ComposableLambda setCompositeKeyHash = StringKeys.setCompositeKeyHash;
            ComposerSlots.set(composerImpl, setCompositeKeyHash, hashValue);
            ComposerSlots.applyCompositeKeyHash(composerImpl);
            ComposableLambda setModifier = StringKeys.setModifier;
            ComposerSlots.set(composerImpl, setModifier, outerMaterialized);
            RoundedShape roundedShape = RoundedShapes.of(cornerRadius);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The inner box is clipped to the rounded shape before the background is drawn, so the
            // color follows the rounded corners; the padding is inside the color.
            ModifierChain innerModifier = Objects2.paddingValues(
                    Objects2.background(AlignmentKeys.clip(modifierCompanion, roundedShape), backgroundColor, AlignmentKeys.rectangleShape),
                    padding);
            MeasurePolicy innerPolicy = TextStyleProvider.boxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap immutableMap1 = composerImpl.currentLocalMap();
            ModifierChain innerMaterialized = ModifierFactory2.materialize(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposerSlots.set(composerImpl, setLocalMap, immutableMap1);
            HashMath.setCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, innerMaterialized);
            Integer contentFlags = 54;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The content block is composed inside the inner box before the canvas, so the canvas
            // is drawn above it.
            composableBlock.invoke(boxScope, composerImpl, contentFlags);
            // end(true) closes the inner box; the canvas that follows is a sibling inside the
            // outer box.
            composerImpl.end(true);
            // The canvas matches the outer box's size and so covers the whole badge, including the
            // 2-unit offset.
            ModifierChain canvasModifier = boxScope.matchParentSize(modifierCompanion);
            // The draw callback is rebuilt when any value it captures changes: str, highlighted,
            // text color, spacing, corner radius and content color by their slot bits, and the
            // measurer and style by equality.
            boolean drawChanged = (0x70000 & dirty2) == 131072 | (0xe000 & dirty2) == 16384 | (dirty2 & 0x70) == 32
                    | (dirty2 & 0xe) == 4 | (dirty2 & 0x1c00) == 2048 | composerImpl.changed(textMeasurerState)
                    | composerImpl.changed(resolvedStyle) | (dirty2 & 0x380000) == 1048576;
            Object drawValue = composerImpl.rememberedValue();
            if (!drawChanged && drawValue != SlotMarkers.EMPTY) {
                textStyle = resolvedStyle;
            } else {
                drawValue = new TextBadgeDraw(spacing, cornerRadius, highlighted, str, textColor, textMeasurerState,
                        textStyle = resolvedStyle, contentColor);
                composerImpl.updateRememberedValue(drawValue);
            }
            CoroutineScopeProvider.canvas(canvasModifier, (ResultTransform) drawValue, composerImpl, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            textStyle = textMeasurer;
            padding = paddingSpec;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new TextBadgeUpdate(str, highlighted, modifierChain, textColor, spacing, cornerRadius,
                    contentColor, backgroundColor, textStyle, padding, composableBlock, i);
        }
    }

    /**
     * Renders the login column. An error dialog is added when there is an error resource or a
     * non-empty message, and the save dialog when showSaveDialog is set. An effect keyed on
     * effectKey gets the state, the activity and resultTransform.
     */
    public static final void LoginContent(LoginUiState loginUiState, ResultTransform resultTransform, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1618458877);
        // Both slots are always checked, ignoring what the caller put in i.
        int dirty = (composerImpl.changed(loginUiState) ? 4 : 2) | i | (composerImpl.changedInstance(resultTransform) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            MainActivity activity = (MainActivity) composerImpl.consume(ActivityLocals.localActivity);
            String effectKey = loginUiState.effectKey;
            String errorMessage = loginUiState.errorMessage;
            Number errorRes = loginUiState.errorRes;
            // The state counts as changed when its slot is unknown and changed() says so, or when
            // the slot is already 4. A change of activity instance also counts.
            boolean stateChanged = ((dirty & 0xe ^ 6) > 4 && composerImpl.changed(loginUiState) || (dirty & 6) == 4)
                    | composerImpl.changedInstance(activity);
            int transformBits = dirty & 0x70;
            boolean effectChanged = stateChanged | transformBits == 32;
            Object effectValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            if (effectChanged || effectValue == marker4) {
                ContentEffect contentEffect = new ContentEffect(loginUiState, activity, resultTransform, null, 4, false);
                composerImpl.updateRememberedValue(contentEffect);
                effectValue = contentEffect;
            }
            // Keying on effectKey means a new key value restarts the effect, while other state
            // changes only store a rebuilt block.
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) effectValue, effectKey);
            BindingKeys.screenColumn(null, null, true,
                    ComposableLambdaFactory.rememberLambda(2143707244, new LoginScreenLambda(0, resultTransform, loginUiState), composerImpl),
                    composerImpl, 3456);
            // errorMessage must be non-null, because its length is read whenever errorRes is null.
            if (errorRes == null && errorMessage.length() <= 0) {
                composerImpl.startReplaceGroup(217806885);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(217637749);
                int transformChanged = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged != 0 || dismissValue == marker4) {
                    dismissValue = new ClickAction(resultTransform, 7);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 action2 = (Action2) dismissValue;
                String resourceText;
                // A resource id takes precedence: when errorRes is set, its localized string is
                // shown instead of errorMessage.
                if (errorRes == null) {
                    composerImpl.startReplaceGroup(217754122);
                    composerImpl.end(false);
                    resourceText = null;
                } else {
                    composerImpl.startReplaceGroup(217754123);
                    resourceText = IconComposable.stringResource(errorRes.intValue(), composerImpl);
                    composerImpl.end(false);
                }
                AppContext.errorDialog(0, composerImpl, action2, resourceText != null ? resourceText : errorMessage);
                composerImpl.end(false);
            }
            if (loginUiState.showSaveDialog) {
                composerImpl.startReplaceGroup(217834475);
                // dirty & 0x7e hands both known slots to showSaveCancelDialog, so it skips its own
                // changed() checks for them.
                showSaveCancelDialog(loginUiState, resultTransform, composerImpl, dirty & 0x7e);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(217890213);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new LoginContentUpdate(i, resultTransform, loginUiState);
        }
    }

    /**
     * Resolves LoginViewModel from the local ViewModelStoreOwner, then renders LoginContent with
     * its current state and a setEvent callback. A side-effect block gets the view model, the
     * navigator and the hosting activity.
     */
    public static final void LoginScreen(Navigator navigator, LoginViewModel viewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(592999871);
        // As in ViewModelScreen, the view model slot is forced to unchanged because the defaults
        // section settles it.
        int dirty = (composerImpl.changed(navigator) ? 4 : 2) | i | 0x10;
        boolean isTrue = true;
        BaseViewModel baseViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            int dirty1;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0x70;
                baseViewModel = viewModel;
            } else {
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreLocal.current(composerImpl);
                if (viewModelStoreOwner == null) {
                    // Without a store owner the view model cannot be resolved, so the error is
                    // reported and the body stops.
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = DimenTokens.creationExtras(viewModelStoreOwner, composerImpl);
                Container container = ScopeLocals.currentScope(composerImpl);
                ViewModelInstance instance = AppContext.resolveViewModel(TypeKey.wrapClass(LoginViewModel.class),
                        viewModelStoreOwner.getViewModelStore(), null, creationExtras, container, null);
                composerImpl.end(false);
                baseViewModel = (LoginViewModel) instance;
                dirty1 = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            LoginUiState loginUiState = (LoginUiState) baseViewModel.currentState();
            boolean viewModelChanged = composerImpl.changedInstance(baseViewModel);
            Object eventValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            if (viewModelChanged || eventValue == marker4) {
                // The callback is a bound reference to setEvent on this instance and is rebuilt
                // only when the instance changes.
                eventValue = new EventFunctionReference(1, baseViewModel, LoginViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 23);
                composerImpl.updateRememberedValue(eventValue);
            }
            EventFunction eventFunction = (EventFunction) eventValue;
            // The activity is read from its composition local so the effect can act on it.
            MainActivity activity = (MainActivity) composerImpl.consume(ActivityLocals.localActivity);
            // The effect block is rebuilt when the view model instance, the navigator slot or the
            // activity instance changes.
            boolean effectChanged = composerImpl.changedInstance(baseViewModel) | ((dirty1 & 0xe) != 4 ? false : isTrue)
                    | composerImpl.changedInstance(activity);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == marker4) {
                SuspendingTask suspendingTask = new SuspendingTask(baseViewModel, navigator, activity, null, 27);
                composerImpl.updateRememberedValue(suspendingTask);
                effectValue = suspendingTask;
            }
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) effectValue, "side_effect_key");
            LoginContent(loginUiState, (ResultTransform) eventFunction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            baseViewModel = viewModel;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new LoginScreenUpdate(i, 6, navigator, baseViewModel);
        }
    }

    /**
     * Shows the "Modify Picking" form dialog only while the state's modifyRow is non-null. The
     * dialog gets a one-off launched block, dismiss and confirm actions built from
     * resultTransform, the state's modifyLoading flag, and content variant 0.
     */
    public static final void ModifyPickingDialog(PickingDetailState pickingDetailState, ResultTransform resultTransform, Composer composer, int i) {
        resultTransform.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2046612611);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(pickingDetailState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(resultTransform) ? 32 : 16;
        }
        int one = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Distinct replace-group keys on each branch keep the slots stable when modifyRow
            // switches between null and non-null.
            if (pickingDetailState.modifyRow != null) {
                composerImpl.startReplaceGroup(-719201571);
                Object scopeValue = composerImpl.rememberedValue();
                Marker4 marker4 = SlotMarkers.EMPTY;
                EventHandler3 coroutineScope = (EventHandler3) (scopeValue == marker4 ? Objects2Panel.rememberCoroutineScope(composerImpl) : scopeValue);
                Object launchValue = composerImpl.rememberedValue();
                // The launch block is created once and never rebuilt. Keyed on Unit, it runs each
                // time the dialog branch enters composition.
                if (launchValue == marker4) {
                    launchValue = new CoroutineLaunch(coroutineScope, null, 15);
                    composerImpl.updateRememberedValue(launchValue);
                }
                ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) launchValue, Unit.INSTANCE);
                int transformBits = dirty & 0x70;
                int transformChanged = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged != 0 || dismissValue == marker4) {
                    dismissValue = new PickingAction(resultTransform, 3);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 action2 = (Action2) dismissValue;
                // The confirm action uses the same test as the dismiss action: rebuilt when
                // resultTransform's slot reads 32.
                int transformChanged2 = transformBits != 32 ? 0 : one;
                Object confirmValue = composerImpl.rememberedValue();
                if (transformChanged2 != 0 || confirmValue == marker4) {
                    confirmValue = new PickingAction(resultTransform, 4);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                AnimationKeys.formDialog(action2, "Modify Picking", null, (Action2) confirmValue, pickingDetailState.modifyLoading,
                        false, false, false, null, null, null,
                        ComposableLambdaFactory.rememberLambda(714115549,
                                new PickingDialogContent(pickingDetailState, resultTransform, coroutineScope, 0), composerImpl),
                        composerImpl, 48, 2020);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-716370465);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new PickingDialogUpdate(pickingDetailState, resultTransform, i, 0);
        }
    }

    /**
     * Renders one picking row in one of two layouts. In b2bMode it is a card with the consignee, a
     * mark checkbox, a B2B badge, pack and sequence fields and a quantity row. Otherwise it is a
     * pickingCard with orderer fields, extra fields while expanded, the quantity or modify value,
     * and waste and mark actions.
     */
    public static final void PickingRowItem(PickingListBDRow row, boolean isWeight, boolean showWaste, boolean modifyMode, boolean showPack, boolean b2bMode, Action2 onWasteClick,
            Action2 onMarkClick, Action2 onUnmarkClick, Action2 onModifyClick, Composer composer, int i) {
        onWasteClick.getClass();
        onMarkClick.getClass();
        onUnmarkClick.getClass();
        onModifyClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1929359321);
        int dirty;
        // The ten parameters fill ten three-bit slots, from row in bits 1 to 3 up to onModifyClick
        // in bits 28 to 30. A slot is checked only when the caller left it at 0.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(row) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isWeight) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(showWaste) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(modifyMode) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(showPack) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changedBoolean(b2bMode) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onWasteClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onMarkClick) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onUnmarkClick) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onModifyClick) ? 536870912 : 268435456;
        }
        // 306783378 is the unchanged pattern in all ten slots, so the body is skipped only when
        // every parameter is unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Object expandedValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            if (expandedValue == marker4) {
                // The expanded state starts false and is created once; in the standard layout it
                // is flipped through toggleAction.
                expandedValue = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableStateHolder expanded = (MutableStateHolder) expandedValue;
            Object markedValue = composerImpl.rememberedValue();
            // The local marked state is seeded from row.isMarked() only once, with null taken as
            // false. Later row values do not reseed it, while the card tint reads row.isMarked()
            // directly.
            if (markedValue == marker4) {
                Boolean marked = row.isMarked();
                markedValue = MutableStates.mutableStateOf(marked != null ? marked.booleanValue() : false);
                composerImpl.updateRememberedValue(markedValue);
            }
            ValueProvider2 markedState = (MutableStateHolder) markedValue;
            if (b2bMode) {
                composerImpl.startReplaceGroup(-2003199502);
                float mdp = ExtensionsKt.getMdp(3, composerImpl, 6);
                float mdp1 = ExtensionsKt.getMdp(10, composerImpl, 6);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                ModifierChain paddedModifier = Objects2Panel.mdpPadding(10, composerImpl, 6,
                        HashMath.fillMaxWidthPadded(mdp1, modifierCompanion, mdp, 28, 1.0F));
                long white = ColorTokens.white;
                AlignmentKey rectangleShape = AlignmentKeys.rectangleShape;
                ModifierChain cardBackground = Objects2.background(paddedModifier, white, rectangleShape);
                Boolean marked = row.isMarked();
                Boolean trueValue = Boolean.TRUE;
                // A row whose isMarked() is TRUE is tinted with primary at 20% alpha over the
                // white card; any other row gets a transparent overlay.
                ModifierChain cardModifier = Objects2.background(cardBackground,
                        Objects2.nullSafeEquals(marked, trueValue) ? ColorTokens.withAlpha(0.2F, TextColors.primary) : ColorTokens.transparent,
                        rectangleShape);
                VerticalArrangement top = ProviderKeys.top;
                ToggleState columnPolicy = ToggleComposable.columnMeasurePolicy(top, StringKeys.start, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ImmutableMap immutableMap = composerImpl.currentLocalMap();
                ModifierChain columnMaterialized = ModifierFactory2.materialize(composerImpl, cardModifier);
                ThemeHolder.companion.getClass();
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeFactory nodeFactory = ResultValues.nodeConstructor;
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposableLambda setMeasurePolicy = StringKeys.setMeasurePolicy;
                ComposerSlots.set(composerImpl, setMeasurePolicy, columnPolicy);
                ComposableLambda setLocalMap = StringKeys.setLocalMap;
                ComposerSlots.set(composerImpl, setLocalMap, immutableMap);
                Integer hashValue = hashCode;
                ComposableLambda setCompositeKeyHash = StringKeys.setCompositeKeyHash;
                ComposerSlots.set(composerImpl, setCompositeKeyHash, hashValue);
                ComposerSlots.applyCompositeKeyHash(composerImpl);
                ComposableLambda setModifier = StringKeys.setModifier;
                ComposerSlots.set(composerImpl, setModifier, columnMaterialized);
                ModifierChain headerWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                float mdp2 = ExtensionsKt.getMdp(12, composerImpl, 6);
                ModifierChain headerModifier = Objects2.paddingDefault(headerWidth, ExtensionsKt.getMdp(12, composerImpl, 6), mdp2,
                        ExtensionsKt.getMdp(12, composerImpl, 6), 0.0F, 8);
                VerticalAlignment centerVertically = StringKeys.centerVertically;
                BoxCredentials start = ProviderKeys.start;
                BoxLayoutResult headerPolicy = RememberHelper.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                ImmutableMap immutableMap1 = composerImpl.currentLocalMap();
                ModifierChain headerMaterialized = ModifierFactory2.materialize(composerImpl, headerModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSlots.set(composerImpl, setMeasurePolicy, headerPolicy);
                ComposerSlots.set(composerImpl, setLocalMap, immutableMap1);
                HashMath.setCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSlots.set(composerImpl, setModifier, headerMaterialized);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                ModifierChain consigneeModifier = rowScope.weight(modifierCompanion, 1.0F);
                String b2BCustomer = row.getB2BCustomer();
                String consignee;
                if (b2BCustomer != null) {
                    // Locale.ROOT makes the upper-casing independent of the device locale.
                    consignee = b2BCustomer.toUpperCase(Locale.ROOT);
                    consignee.getClass();
                } else {
                    consignee = "";
                }
                InfoFields.infoField(consigneeModifier, new InfoField("Consignee(B2B)", consignee, R.drawable.note, null, false, 504),
                        false, composerImpl, 0, 4);
                HashMath.mdpSpacer(5, composerImpl, 6, modifierCompanion, composerImpl);
                ModifierChain markColumnModifier = Objects2.padding(modifierCompanion, ExtensionsKt.getMdp(5, composerImpl, 6));
                ToggleState markColumnPolicy = ToggleComposable.columnMeasurePolicy(top, StringKeys.centerHorizontally, composerImpl, 48);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                ImmutableMap immutableMap2 = composerImpl.currentLocalMap();
                ModifierChain markColumnMaterialized = ModifierFactory2.materialize(composerImpl, markColumnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSlots.set(composerImpl, setMeasurePolicy, markColumnPolicy);
                ComposerSlots.set(composerImpl, setLocalMap, immutableMap2);
                HashMath.setCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSlots.set(composerImpl, setModifier, markColumnMaterialized);
                ModifierChain checkClip = AlignmentKeys.clip(modifierCompanion, RoundedShapes.of(ExtensionsKt.getMdp(6, composerImpl, 6)));
                // The mark action is rebuilt when onUnmarkClick's slot (mask 0xe000000) reads
                // 67108864 or onMarkClick's (mask 0x1c00000) reads 8388608.
                int markChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object markValue = composerImpl.rememberedValue();
                if (markChanged != 0 || markValue == marker4) {
                    markValue = new MarkAction(onMarkClick, onUnmarkClick, markedState, 17);
                    composerImpl.updateRememberedValue(markValue);
                }
                // The clip comes before clickable, so the touch ripple is clipped to the rounded
                // shape.
                ModifierChain checkClickable = BindingKeys.clickable(checkClip, false, (Action2) markValue, 15);
                float mdp3 = ExtensionsKt.getMdp(2, composerImpl, 6);
                long primary = TextColors.primary;
                ModifierChain checkModifier = Objects2.padding(
                        AlignmentKeys.border(checkClickable, mdp3, primary, RoundedShapes.of(ExtensionsKt.getMdp(8, composerImpl, 6))),
                        ExtensionsKt.getMdp(4, composerImpl, 6));
                Alignment2 topStart = StringKeys.topStart;
                MeasurePolicy checkPolicy = TextStyleProvider.boxMeasurePolicy(topStart, false);
                int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                ImmutableMap immutableMap3 = composerImpl.currentLocalMap();
                ModifierChain checkMaterialized = ModifierFactory2.materialize(composerImpl, checkModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSlots.set(composerImpl, setMeasurePolicy, checkPolicy);
                ComposerSlots.set(composerImpl, setLocalMap, immutableMap3);
                HashMath.setCompositeKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSlots.set(composerImpl, setModifier, checkMaterialized);
                // A marked row shows a 25-unit tick icon; otherwise a spacer of the same size
                // keeps the checkbox from changing size.
                if ((Boolean) markedState.getValue()) {
                    composerImpl.startReplaceGroup(1245452913);
                    ItemStateText.icon(AppContext.painterResource(R.drawable.tick, composerImpl, 0), "",
                            PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(25, composerImpl, 6)), primary, composerImpl,
                            3128);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1245775747);
                    HashMath.mdpSpacer(25, composerImpl, 6, modifierCompanion, composerImpl);
                    composerImpl.end(false);
                }
                composerImpl.end(true);
                HashMath.mdpSpacer(10, composerImpl, 6, modifierCompanion, composerImpl);
                ModifierChain badgeBackground = Objects2.background(
                        AlignmentKeys.clip(modifierCompanion, RoundedShapes.of(ExtensionsKt.getMdp(8, composerImpl, 6))), primary,
                        rectangleShape);
                float mdp4 = ExtensionsKt.getMdp(4, composerImpl, 6);
                ModifierChain badgeModifier = Objects2.paddingXY(badgeBackground, ExtensionsKt.getMdp(8, composerImpl, 6), mdp4);
                MeasurePolicy badgePolicy = TextStyleProvider.boxMeasurePolicy(topStart, false);
                int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                ImmutableMap immutableMap4 = composerImpl.currentLocalMap();
                ModifierChain badgeMaterialized = ModifierFactory2.materialize(composerImpl, badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSlots.set(composerImpl, setMeasurePolicy, badgePolicy);
                ComposerSlots.set(composerImpl, setLocalMap, immutableMap4);
                HashMath.setCompositeKeyHash(hashCode4, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSlots.set(composerImpl, setModifier, badgeMaterialized);
                AlertComposable.text("B2B", null, white, DimenTokens.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 3462, 0, 131058);
                // Closes the badge box, the mark column and the header row.
                Objects2Panel.endNodes(composerImpl, true, true, true);
                ModifierChain detailsModifier = Objects2.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                        ExtensionsKt.getMdp(12, composerImpl, 6));
                BoxLayoutResult detailsPolicy = RememberHelper.rowMeasurePolicy(start, StringKeys.top, composerImpl, 0);
                int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                ImmutableMap immutableMap5 = composerImpl.currentLocalMap();
                ModifierChain detailsMaterialized = ModifierFactory2.materialize(composerImpl, detailsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSlots.set(composerImpl, setMeasurePolicy, detailsPolicy);
                ComposerSlots.set(composerImpl, setLocalMap, immutableMap5);
                HashMath.setCompositeKeyHash(hashCode5, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSlots.set(composerImpl, setModifier, detailsMaterialized);
                // The pack field and its spacer appear only when showPack is true; the replace
                // group keeps the sequence field's slots stable either way.
                if (showPack) {
                    composerImpl.startReplaceGroup(-1459498089);
                    ModifierChain packModifier = rowScope.weight(modifierCompanion, 1.0F);
                    Double packCount = row.getPackCount();
                    String packText;
                    if (packCount == null || (packText = ExtensionsKt.removeZeroDecimal(packCount)) == null) {
                        packText = "";
                    }
                    InfoFields.infoField(packModifier, new InfoField("Pack", packText, R.drawable.box, null, false, 504), false,
                            composerImpl, 0, 4);
                    HashMath.mdpSpacer(5, composerImpl, 6, modifierCompanion, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1459092547);
                    composerImpl.end(false);
                }
                ModifierChain sequenceModifier = rowScope.weight(modifierCompanion, 1.0F);
                String sequenceNumber = row.getSequenceNumber();
                String sequenceText = sequenceNumber == null ? "" : sequenceNumber;
                InfoFields.infoField(sequenceModifier, new InfoField("Sequence No.", sequenceText, R.drawable.list_down, null, false, 504),
                        false, composerImpl, 0, 4);
                composerImpl.end(true);
                Integer boxIcon = R.drawable.box;
                Double splittedQuantity = row.getSplittedQuantity();
                String quantityText;
                if (splittedQuantity == null || (quantityText = ExtensionsKt.removeZeroDecimal(splittedQuantity)) == null) {
                    quantityText = "";
                }
                QuantityRowModel quantityRowModel = new QuantityRowModel(boxIcon, "Quantity", null, quantityText, null, 52);
                // The quantity row uses the same 20% primary tint for marked rows and the surface
                // color otherwise.
                ProviderKeys.quantityRow(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), quantityRowModel,
                        Objects2.nullSafeEquals(row.isMarked(), trueValue) ? ColorTokens.withAlpha(0.2F, primary) : TextColors.surface,
                        0L, false, false, false, composerImpl, 6, 120);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1998242137);
                String kgSuffix = " kg";
                String modifyQuantity = "0";
                String qtyValue;
                // In modify mode the trailing value is blank, and the quantity moves into a
                // "Quantity" info field below. Otherwise the value is the split quantity, "0" when
                // missing, with " kg" added when isWeight; a formatted "12" becomes "12 kg".
                if (modifyMode) {
                    qtyValue = "";
                } else {
                    Double splittedQuantity = row.getSplittedQuantity();
                    String quantityText;
                    if (splittedQuantity == null || (quantityText = ExtensionsKt.removeZeroDecimal(splittedQuantity)) == null) {
                        quantityText = "0";
                    }
                    qtyValue = quantityText.concat(isWeight ? " kg" : "");
                }
                String qtyLabel = modifyMode ? "Modify" : "Qty";
                // Modify mode swaps the label to "Modify" and the icon to the edit drawable, and
                // supplies a remembered modify action; outside modify mode the action is null.
                int qtyIcon = modifyMode ? R.drawable.edit : R.drawable.box_search;
                Action2 modifyAction;
                if (modifyMode) {
                    composerImpl.startReplaceGroup(-1997897634);
                    // The modify action is rebuilt when onModifyClick's slot (mask 0x70000000)
                    // reads 536870912.
                    int modifyChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
                    Object modifyValue = composerImpl.rememberedValue();
                    if (modifyChanged != 0 || modifyValue == marker4) {
                        modifyValue = new RowAction(onModifyClick, 15);
                        composerImpl.updateRememberedValue(modifyValue);
                    }
                    modifyAction = (Action2) modifyValue;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1997850236);
                    composerImpl.end(false);
                    modifyAction = null;
                }
                // showWaste switches both the waste text ("" or null) and the waste action (a
                // remembered RowAction or null).
                String wasteText = showWaste ? "" : null;
                Boolean marked = row.isMarked();
                Boolean trueValue = Boolean.TRUE;
                boolean isMarked = Objects2.nullSafeEquals(marked, trueValue);
                Action2 wasteAction;
                if (showWaste) {
                    composerImpl.startReplaceGroup(-1997411399);
                    int wasteChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                    Object wasteValue = composerImpl.rememberedValue();
                    if (wasteChanged != 0 || wasteValue == marker4) {
                        wasteValue = new RowAction(onWasteClick, 16);
                        composerImpl.updateRememberedValue(wasteValue);
                    }
                    wasteAction = (Action2) wasteValue;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1997359196);
                    composerImpl.end(false);
                    wasteAction = null;
                }
                long cardColor = Objects2.nullSafeEquals(row.isMarked(), trueValue) ? ColorTokens.withAlpha(0.2F, TextColors.primary)
                        : ColorTokens.transparent;
                String customerName = row.getCustomerName();
                String customerText = customerName == null ? "" : customerName;
                InfoField ordererName = new InfoField("Orderer Name", customerText, R.drawable.vuesax_linear_user, null, false, 504);
                InfoField ordererCode;
                // The orderer code, reference and sequence fields exist only while expanded; the
                // pack field also needs showPack. Otherwise null is passed for each.
                if ((Boolean) expanded.getValue()) {
                    String customerCode = row.getCustomerCode();
                    String codeText = customerCode == null ? "" : customerCode;
                    ordererCode = new InfoField("Orderer Code", codeText, R.drawable.user_square, null, false, 504);
                } else {
                    ordererCode = null;
                }
                InfoField reference;
                if ((Boolean) expanded.getValue()) {
                    String referenceNumber = row.getReferenceNumber();
                    String referenceText = referenceNumber == null ? "" : referenceNumber;
                    reference = new InfoField("Reference No.", referenceText, R.drawable.hashtag, null, false, 504);
                } else {
                    reference = null;
                }
                InfoField pack;
                if ((Boolean) expanded.getValue() && showPack) {
                    Double packCount = row.getPackCount();
                    String packText;
                    if (packCount == null || (packText = ExtensionsKt.removeZeroDecimal(packCount)) == null) {
                        packText = "";
                    }
                    pack = new InfoField("Pack", packText, R.drawable.box, null, false, 504);
                } else {
                    pack = null;
                }
                InfoField quantity;
                // In modify mode the quantity field shows the formatted split quantity, or "0"
                // when it is missing or formatting gives null, with " kg" when isWeight.
                if (modifyMode) {
                    Double splittedQuantity = row.getSplittedQuantity();
                    if (splittedQuantity != null) {
                        String quantityText = ExtensionsKt.removeZeroDecimal(splittedQuantity);
                        if (quantityText != null) {
                            modifyQuantity = quantityText;
                        }
                    }
                    String quantityWithUnit = modifyQuantity.concat(!isWeight ? "" : kgSuffix);
                    quantity = new InfoField("Quantity", quantityWithUnit, R.drawable.box, null, false, 472);
                } else {
                    quantity = null;
                }
                InfoField sequence;
                if ((Boolean) expanded.getValue()) {
                    String sequenceNumber = row.getSequenceNumber();
                    String sequenceText = sequenceNumber == null ? "" : sequenceNumber;
                    sequence = new InfoField("Sequence No.", sequenceText, R.drawable.list_down, null, false, 504);
                } else {
                    sequence = null;
                }
                Object toggleValue = composerImpl.rememberedValue();
                // The toggle action captures the expanded state object, which never changes, so it
                // is created once.
                if (toggleValue == marker4) {
                    toggleValue = new ToggleAction(expanded, 20);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Action2 toggleAction = (Action2) toggleValue;
                Integer qtyIconValue = qtyIcon;
                Integer broomIcon = R.drawable.broom_outlined;
                // The mark action captures the row as well, so a change in row's slot (bits 1 to 3
                // reading 4) also rebuilds it, along with the mark and unmark callbacks.
                int markChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                        | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
                Object markValue = composerImpl.rememberedValue();
                if (markChanged != 0 || markValue == marker4) {
                    markValue = new MarkAction(row, onMarkClick, onUnmarkClick, 18);
                    composerImpl.updateRememberedValue(markValue);
                }
                AnimationVectorConstants.pickingCard(null, toggleAction, ordererName, ordererCode, reference, pack, sequence,
                        quantity, null, null, null, null, false, null, qtyValue, modifyAction, false, qtyLabel, qtyIconValue,
                        wasteText, wasteAction, false, "Waste", false, null, null, null, cardColor, null, broomIcon, true,
                        isMarked, (Action2) markValue, composerImpl, 48, 0, 24576, 3072, 1589804801, 1);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new PickingRowUpdate(row, isWeight, showWaste, modifyMode, showPack, b2bMode, onWasteClick,
                    onMarkClick, onUnmarkClick, onModifyClick, i);
        }
    }

    /**
     * Builds the picking detail screen: a searchable, sortable list with a one-off launched block,
     * an optional sort sheet, a finish confirmation, the modify and waste dialogs, and, when a row
     * is selected, a save confirmation that shows the quantity that will remain.
     */
    public static final void PickingDetailContent(PickingDetailState pickingDetailState, ResultTransform resultTransform, String str, Composer composer, int i) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1442800047);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(pickingDetailState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(resultTransform) ? 32 : 16;
        }
        // str takes the third slot, using 256 for changed and 128 for unchanged; 146 below is the
        // unchanged pattern for all three slots.
        int dirty1 = (i & 0x180) == 0 ? dirty | (composerImpl.changed(str) ? 256 : 128) : dirty;
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object scopeValue = composerImpl.rememberedValue();
            Marker4 marker4 = SlotMarkers.EMPTY;
            EventHandler3 coroutineScope = (EventHandler3) (scopeValue == marker4 ? Objects2Panel.rememberCoroutineScope(composerImpl) : scopeValue);
            IntSize listState = ScrollStateFactory.rememberListState(0, composerImpl, 0, 3);
            Object scrolledValue = composerImpl.rememberedValue();
            if (scrolledValue == marker4) {
                scrolledValue = StateFactory.derivedStateOf(new ScrollStateBlock2(listState, 3));
                composerImpl.updateRememberedValue(scrolledValue);
            }
            ValueProvider2 scrolledState = (ValueProvider2) scrolledValue;
            int transformBits = dirty1 & 0x70;
            int transformChanged = transformBits == 32 ? 1 : 0;
            Object launchValue = composerImpl.rememberedValue();
            if (transformChanged != 0 || launchValue == marker4) {
                launchValue = new LaunchedBlock(coroutineScope, resultTransform, null, 22);
                composerImpl.updateRememberedValue(launchValue);
            }
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) launchValue, Unit.INSTANCE);
            LoadState2 loadState = pickingDetailState.loadState;
            PickingListBDRow selectedRow = pickingDetailState.selectedRow;
            String title = pickingDetailState.title;
            int transformChanged2 = transformBits == 32 ? 1 : 0;
            Object backValue = composerImpl.rememberedValue();
            if (transformChanged2 != 0 || backValue == marker4) {
                backValue = new PickingAction(resultTransform, 10);
                composerImpl.updateRememberedValue(backValue);
            }
            Action2 backAction = (Action2) backValue;
            String searchQuery = pickingDetailState.searchQuery;
            int transformChanged3 = transformBits == 32 ? 1 : 0;
            Object searchValue = composerImpl.rememberedValue();
            if (transformChanged3 != 0 || searchValue == marker4) {
                searchValue = new PickingAction(resultTransform, 11);
                composerImpl.updateRememberedValue(searchValue);
            }
            Action2 searchAction = (Action2) searchValue;
            int transformChanged4 = transformBits == 32 ? 1 : 0;
            Object sortValue = composerImpl.rememberedValue();
            if (transformChanged4 != 0 || sortValue == marker4) {
                sortValue = new PickingAction(resultTransform, 12);
                composerImpl.updateRememberedValue(sortValue);
            }
            // The list shows pickingDetailState.rows. Its content lambda gets the scroll and list
            // states, the state itself, str, resultTransform and the scope.
            Objects2.listScreen(null, loadState, title, backAction, searchQuery, searchAction, false, (Action2) sortValue,
                    pickingDetailState.rows.size(), true, 0.0F, false,
                    ComposableLambdaFactory.rememberLambda(-414387705,
                            new PickingListContent(scrolledState, pickingDetailState, str, resultTransform, coroutineScope, listState, 6),
                            composerImpl),
                    composerImpl, 805306368, 384, 3137);
            // Each optional overlay has replace groups with distinct keys on both branches, so
            // toggling one does not shift the slots of the ones after it.
            if (pickingDetailState.showSort) {
                composerImpl.startReplaceGroup(-1569536333);
                int transformChanged5 = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged5 != 0 || dismissValue == marker4) {
                    dismissValue = new PickingDismiss(resultTransform, 25);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 dismissAction = (Action2) dismissValue;
                List sortOptions = pickingDetailState.sortOptions;
                SortOption selectedSort = pickingDetailState.selectedSort;
                int transformChanged6 = transformBits == 32 ? 1 : 0;
                Object selectValue = composerImpl.rememberedValue();
                if (transformChanged6 != 0 || selectValue == marker4) {
                    selectValue = new PickingSelect(resultTransform, 0);
                    composerImpl.updateRememberedValue(selectValue);
                }
                SafeParcelWriter.sortSheet(dismissAction, sortOptions, selectedSort, (ResultTransform) selectValue, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1569198061);
                composerImpl.end(false);
            }
            if (pickingDetailState.showConfirm) {
                composerImpl.startReplaceGroup(-1569143935);
                boolean confirmLoading = pickingDetailState.confirmLoading;
                long danger = TextColors.danger;
                int transformChanged5 = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged5 != 0 || dismissValue == marker4) {
                    dismissValue = new PickingDismiss(resultTransform, 26);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 dismissAction = (Action2) dismissValue;
                int transformChanged6 = transformBits == 32 ? 1 : 0;
                Object confirmValue = composerImpl.rememberedValue();
                if (transformChanged6 != 0 || confirmValue == marker4) {
                    confirmValue = new PickingDismiss(resultTransform, 27);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                // The finish confirmation uses the danger color and the state's confirmLoading
                // flag.
                InfoFields.confirmDialog(dismissAction, "Confirm", "Are you sure to finish this?", danger, confirmLoading,
                        (Action2) confirmValue, composerImpl, 3504, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1568751661);
                composerImpl.end(false);
            }
            // dirty1 & 0x7e passes the known flags for the state and resultTransform to both
            // dialogs, so they skip their own checks.
            int forwardedFlags = dirty1 & 0x7e;
            ModifyPickingDialog(pickingDetailState, resultTransform, composerImpl, forwardedFlags);
            WastePickingDialog(pickingDetailState, resultTransform, composerImpl, forwardedFlags);
            if (selectedRow != null) {
                composerImpl.startReplaceGroup(-1568628095);
                // The typed quantity is parsed from the text field; empty or non-numeric text
                // counts as 0.
                Double enteredQuantity = StringNumbers.toDoubleOrNull(pickingDetailState.quantityField.value.text);
                double zero = 0.0;
                double entered = enteredQuantity != null ? enteredQuantity.doubleValue() : 0.0;
                AnnotatedBuilder builder = new AnnotatedBuilder();
                builder.append("After Saving the quantity will change to [");
                int styleIndex = builder.pushStyle(new SpanStyle2(TextColors.primary, 0L, ButtonStyle.semiBold, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65530));
                // The finally block makes pop always match pushStyle, even if formatting throws,
                // so the builder's style stack stays balanced.
                try {
                    Double splittedQuantity = selectedRow.getSplittedQuantity();
                    // The remaining amount is the split quantity (0 when missing) minus the
                    // entered amount. Example: 10 minus 3.5 gives 6.5, which removeZeroDecimal
                    // then formats.
                    String remaining = ExtensionsKt.removeZeroDecimal((splittedQuantity != null
                            ? splittedQuantity.doubleValue() : zero) - entered);
                    PurchaseOrderDetailListBDRow orderDetail = pickingDetailState.orderDetail;
                    // " Kg" is added only when an order detail exists and its isWeight() is TRUE.
                    builder.append(remaining + ((orderDetail != null ? Objects2.nullSafeEquals(orderDetail.isWeight(), Boolean.TRUE) : false) ? " Kg" : ""));
                } finally {
                    builder.pop(styleIndex);
                }
                builder.append("], Are you sure?");
                AnnotatedText message = builder.toAnnotatedString();
                boolean saveLoading = pickingDetailState.saveLoading;
                int transformChanged5 = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged5 != 0 || dismissValue == marker4) {
                    dismissValue = new PickingAction(resultTransform, 7);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 dismissAction = (Action2) dismissValue;
                boolean transformChanged6 = transformBits == 32;
                // The confirm action captures the whole state, so a new state instance rebuilds
                // it, as does a change in resultTransform.
                boolean confirmChanged = composerImpl.changedInstance(pickingDetailState) | transformChanged6;
                Object confirmValue = composerImpl.rememberedValue();
                if (confirmChanged || confirmValue == marker4) {
                    confirmValue = new PickingConfirmAction(resultTransform, pickingDetailState, 1);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                ConfirmTextDialog.show(dismissAction, message, 0L, saveLoading, null, null, (Action2) confirmValue, composerImpl, 0, 116);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1567780493);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new PickingScreenUpdate(pickingDetailState, resultTransform, str, i, 13);
        }
    }

    /**
     * Resolves a PickingViewModel with creation parameters made from the order row and detail row.
     * It then renders PickingDetailContent with the current state and setEvent, and launches a
     * side-effect block with the navigator.
     */
    public static final void PickingDetailScreen(Navigator navigator, PurchaseOrderListBDRow row, PurchaseOrderDetailListBDRow detailRow, String str, PickingViewModel viewModel,
            Composer composer, int i) {
        row.getClass();
        detailRow.getClass();
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1011580838);
        // Five slots: navigator, row, detailRow, str, and the view model forced to unchanged
        // (0x2000) because the defaults section settles it.
        int dirty = i | (composerImpl.changed(navigator) ? 4 : 2) | (composerImpl.changed(row) ? 32 : 16)
                | (composerImpl.changed(detailRow) ? 256 : 128) | (composerImpl.changed(str) ? 2048 : 1024) | 0x2000;
        boolean isTrue = true;
        BaseViewModel baseViewModel;
        // 9362 is 0x2492, the unchanged bit in each of the five slots.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            Marker4 marker4 = SlotMarkers.EMPTY;
            int dirty1;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0xe000;
                baseViewModel = viewModel;
            } else {
                // The parameter lambda is rebuilt when row's slot reads 32 or detailRow's reads
                // 256, so it never holds old rows.
                int paramsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object paramsValue = composerImpl.rememberedValue();
                if (paramsChanged != 0 || paramsValue == marker4) {
                    paramsValue = new PickingParams(28, row, detailRow);
                    composerImpl.updateRememberedValue(paramsValue);
                }
                // The parameters go to resolveViewModel, so the view model can receive the row and
                // detail row when it is created.
                Action2 parameters = (Action2) paramsValue;
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreLocal.current(composerImpl);
                if (viewModelStoreOwner == null) {
                    // Without a store owner the view model cannot be resolved, so the error is
                    // reported and the body stops.
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = DimenTokens.creationExtras(viewModelStoreOwner, composerImpl);
                Container container = ScopeLocals.currentScope(composerImpl);
                ViewModelInstance instance = AppContext.resolveViewModel(TypeKey.wrapClass(PickingViewModel.class),
                        viewModelStoreOwner.getViewModelStore(), null, creationExtras, container, parameters);
                composerImpl.end(false);
                baseViewModel = (PickingViewModel) instance;
                dirty1 = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            PickingDetailState pickingDetailState = (PickingDetailState) baseViewModel.currentState();
            boolean viewModelChanged = composerImpl.changedInstance(baseViewModel);
            Object eventValue = composerImpl.rememberedValue();
            if (viewModelChanged || eventValue == marker4) {
                EventFunctionReference2 reference = new EventFunctionReference2(1, baseViewModel, PickingViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 13);
                composerImpl.updateRememberedValue(reference);
                eventValue = reference;
            }
            EventFunction eventFunction = (EventFunction) eventValue;
            // The effect block is rebuilt on a new view model instance or when the navigator's
            // slot reads 4.
            boolean effectChanged = composerImpl.changedInstance(baseViewModel) | ((dirty1 & 0xe) != 4 ? false : isTrue);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == marker4) {
                effectValue = new PickingEffect(baseViewModel, navigator, null, 17);
                composerImpl.updateRememberedValue(effectValue);
            }
            ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) effectValue, "side_effect_key");
            // dirty1 >> 3 & 0x380 moves str's flags from slot 4 (bits 10 to 12) to slot 3 (bits 7
            // to 9), matching str's place in PickingDetailContent. The other two arguments are
            // left for the callee to check.
            PickingDetailContent(pickingDetailState, (ResultTransform) eventFunction, str, composerImpl, dirty1 >> 3 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
            baseViewModel = viewModel;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new PickingEntryUpdate(navigator, row, detailRow, str, baseViewModel, i, 12);
        }
    }

    /**
     * Installs one disposable effect per entry in collection, keyed on that entry's lifecycle. Its
     * block holds the entry, the shared list and the inspection-mode flag.
     */
    public static final void ObserveEntries(List list, Collection collection, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1537894851);
        // The body is skipped only when both slots read unchanged (0x12 after masking with 0x13)
        // and the composer is skipping.
        if ((((composerImpl.changedInstance(list) ? 4 : 2) | i | (composerImpl.changedInstance(collection) ? 32 : 16)) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) composerImpl.consume(DefaultConfig2.localInspectionMode);
            for (ItemStateValue itemStateValue : (Collection<ItemStateValue>) collection) {
                LifecycleRef lifecycle = itemStateValue.lifecycleOwner.lifecycle;
                // The observer block is rebuilt when the inspection flag, the list instance or the
                // entry instance changes; otherwise the stored one is reused.
                boolean changed = composerImpl.changedBoolean(inspectionMode) | composerImpl.changedInstance(list)
                        | composerImpl.changedInstance(itemStateValue);
                Object observerValue = composerImpl.rememberedValue();
                if (changed || observerValue == SlotMarkers.EMPTY) {
                    observerValue = new LifecycleObserverEffect(1, itemStateValue, list, inspectionMode);
                    composerImpl.updateRememberedValue(observerValue);
                }
                // Keying on the lifecycle means a different lifecycle object disposes the old
                // observer effect before the new one starts.
                ProviderKeys.disposableEffect(lifecycle, (ResultTransform) observerValue, composerImpl);
            }
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ComposableUpdate(i, 24, list, collection);
        }
    }

    /**
     * Shows the "Waste Picking" form dialog and a waste-type selection list, only while the
     * state's wasteRow is non-null. The dismiss, confirm, close and select actions all come from
     * resultTransform.
     */
    public static final void WastePickingDialog(PickingDetailState pickingDetailState, ResultTransform resultTransform, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-533111865);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changedInstance(pickingDetailState) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(resultTransform) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (pickingDetailState.wasteRow != null) {
                composerImpl.startReplaceGroup(853797667);
                Object scopeValue = composerImpl.rememberedValue();
                Marker4 marker4 = SlotMarkers.EMPTY;
                EventHandler3 coroutineScope = (EventHandler3) (scopeValue == marker4 ? Objects2Panel.rememberCoroutineScope(composerImpl) : scopeValue);
                Object launchValue = composerImpl.rememberedValue();
                // The launch block is created once and keyed on Unit, so it runs each time the
                // dialog branch enters composition.
                if (launchValue == marker4) {
                    launchValue = new CoroutineLaunch(coroutineScope, null, 16);
                    composerImpl.updateRememberedValue(launchValue);
                }
                ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) launchValue, Unit.INSTANCE);
                int transformBits = dirty & 0x70;
                int transformChanged = transformBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (transformChanged != 0 || dismissValue == marker4) {
                    dismissValue = new PickingAction(resultTransform, 5);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Action2 dismissAction = (Action2) dismissValue;
                // The confirm action captures the state, so it is rebuilt when the state instance
                // changes as well as when resultTransform's slot reads 32.
                boolean confirmChanged = transformBits == 32 | composerImpl.changedInstance(pickingDetailState);
                Object confirmValue = composerImpl.rememberedValue();
                if (confirmChanged || confirmValue == marker4) {
                    confirmValue = new PickingConfirmAction(resultTransform, pickingDetailState, 0);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                Action2 confirmAction = (Action2) confirmValue;
                boolean hasQuantity;
                // Only emptiness is checked: any non-empty text, numeric or not, sets hasQuantity,
                // which is passed to formDialog.
                if (pickingDetailState.quantityField.value.text.length() > 0) {
                    hasQuantity = true;
                } else {
                    hasQuantity = false;
                }
                AnimationKeys.formDialog(dismissAction, "Waste Picking", null, confirmAction, false, hasQuantity, false, false, null, null,
                        null,
                        ComposableLambdaFactory.rememberLambda(1779209005,
                                new PickingDialogContent(pickingDetailState, resultTransform, coroutineScope, 1), composerImpl),
                        composerImpl, 48, 2004);
                boolean showWasteTypes = pickingDetailState.showWasteTypeList;
                int transformChanged2 = transformBits == 32 ? 1 : 0;
                Object closeValue = composerImpl.rememberedValue();
                if (transformChanged2 != 0 || closeValue == marker4) {
                    closeValue = new PickingAction(resultTransform, 6);
                    composerImpl.updateRememberedValue(closeValue);
                }
                Action2 closeAction = (Action2) closeValue;
                List wasteTypes = pickingDetailState.wasteTypes;
                WasteTypeRow selectedWasteType = pickingDetailState.selectedWasteType;
                int transformChanged3 = transformBits == 32 ? 1 : 0;
                Object selectValue = composerImpl.rememberedValue();
                if (transformChanged3 != 0 || selectValue == marker4) {
                    selectValue = new PickingSelect(resultTransform, 2);
                    composerImpl.updateRememberedValue(selectValue);
                }
                // The selection dialog's visibility comes from the state's showWasteTypeList. It
                // shows the state's waste types with the current selection marked.
                RouteRunner.selectionDialog(showWasteTypes, "Waste Type List", closeAction, wasteTypes, selectedWasteType, false, false,
                        (ResultTransform) selectValue, composerImpl, 48, 96);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(858771803);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new PickingDialogUpdate(pickingDetailState, resultTransform, i, 1);
        }
    }

    /**
     * Returns the RGB space moved to the D50 white point with a Bradford adaptation. Spaces that
     * do not pass the RGB model test, and RGB spaces whose white point already matches D50 within
     * 0.001, are returned as they are.
     */
    public static ColorSpace2 adaptToD50(ColorSpace2 colorSpace2) {
        WhitePoint d50 = SharedUi.illuminantD50;
        Adaptation bradford = Adaptation.BRADFORD;
        if (BindingKeys.packedEquals(colorSpace2.model, 12884901888L)) {
            RgbColorSpace rgbColorSpace = (RgbColorSpace) colorSpace2;
            WhitePoint whitePoint = rgbColorSpace.whitePoint;
            if (!whitePointsEqual(whitePoint, d50)) {
                float[] d50Xyz = d50.toXyz();
                // The new RGB-to-XYZ matrix is adaptation times the original transform. Colors are
                // first taken to XYZ under the old white point and then adapted to D50.
                float[] transform = multiplyMatrix3(chromaticAdaptation((float[]) bradford.transform, whitePoint.toXyz(), d50Xyz),
                        rgbColorSpace.transform);
                RgbColorSpace source;
                // Everything except the white point and the transform is copied from the source
                // space.
                return new RgbColorSpace((source = rgbColorSpace).name, source.primaries, d50, transform, source.oetf, source.eotf,
                        source.min, source.max, source.transferParameters, -1);
            }
        }
        return colorSpace2;
    }

    /**
     * Places the sticky header for the current scroll position. The header is the last sticky
     * index at or before firstVisibleIndex. It is taken out of positionedItems, or measured
     * through itemProvider when absent, then pinned to the leading edge and pushed back by the
     * next sticky item. Only the header list is returned.
     */
    public static final List applyStickyItems(LayoutState layoutState, int firstVisibleIndex, int lastVisibleIndex, ArrayList positionedItems, IntList stickyIndices,
            int beforeContentPadding, int layoutWidth, int layoutHeight, boolean vertical, ResultTransform itemProvider) {
        // The method needs layout state, at least one positioned item and at least one sticky
        // index; otherwise it returns the shared empty list.
        if (layoutState != null && !positionedItems.isEmpty()) {
            int stickyCount = stickyIndices.size;
            if (stickyCount != 0) {
                IntList headers;
                // A reversed visible range gives no header.
                if (lastVisibleIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
                    IntProgressionRange range = MathUtils.until(0, stickyCount);
                    int index = range.first;
                    int last = range.last;
                    int currentHeader = -1;
                    if (index <= last) {
                        // Scans sticky indexes while they are <= firstVisibleIndex, keeping the
                        // last one; the list must be sorted ascending. Example: sticky [0, 5, 12]
                        // with first visible 7 reads 0 and 5, stops at 12, and picks 5.
                        for (; stickyIndices.get(index) <= firstVisibleIndex; index++) {
                            currentHeader = stickyIndices.get(index);
                            if (index == last) {
                                break;
                            }
                        }
                    }
                    // With no sticky index at or before the first visible item there is no header,
                    // so the loop below places nothing and the result is empty.
                    if (currentHeader == -1) {
                        headers = IntLists.EMPTY;
                    } else {
                        IntList emptyList = IntLists.EMPTY;
                        headers = new IntList(1);
                        headers.add(currentHeader);
                    }
                } else {
                    headers = IntLists.EMPTY;
                }
                ArrayList result = new ArrayList<>();
                // stickyItems are the positioned items whose index is any sticky index, in layout
                // order. They are collected before the header is removed from positionedItems.
                ArrayList stickyItems = new ArrayList<>(positionedItems.size());
                int size = positionedItems.size();
                for (int position = 0; position < size; position++) {
                    Object item = positionedItems.get(position);
                    int itemIndex = ((MeasuredItem) item).getIndex();
                    int[] stickyContent = stickyIndices.content;
                    int stickySize = stickyIndices.size;
                    for (int k = 0; k < stickySize; k++) {
                        if (stickyContent[k] == itemIndex) {
                            stickyItems.add(item);
                            break;
                        }
                    }
                }
                int[] headerContent = headers.content;
                int headerSize = headers.size;
                for (int h = 0; h < headerSize; h++) {
                    int headerIndex = headerContent[h];
                    int positionedSize = positionedItems.size();
                    // A linear search leaves foundAt at the header's position in positionedItems,
                    // or at -1 when it is not there.
                    int foundAt = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= positionedSize) {
                            foundAt = -1;
                            break;
                        }
                        Object candidate = positionedItems.get(cursor);
                        cursor++;
                        if (((MeasuredItem) candidate).getIndex() == headerIndex) {
                            break;
                        }
                        foundAt++;
                    }
                    MeasuredItem header;
                    if (foundAt == -1) {
                        // A header that has scrolled out of the composed items is measured fresh
                        // through itemProvider. A present one is removed from positionedItems so
                        // it is not placed twice.
                        header = (MeasuredItem) itemProvider.invoke(headerIndex);
                    } else {
                        header = (MeasuredItem) positionedItems.remove(foundAt);
                    }
                    int headerMainAxisSize = BindingKeys.mainAxisSize(header, vertical);
                    int headerOffset;
                    if (foundAt == -1) {
                        // MIN_VALUE marks a header with no current offset; it is then pinned
                        // straight to the padded edge below.
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = header.getOffset(0);
                        long mainAxis;
                        if (vertical) {
                            // Vertical lists read the main-axis offset from the low 32 bits,
                            // horizontal lists from the high 32 bits.
                            mainAxis = offset & 0xffffffffL;
                        } else {
                            mainAxis = offset >> 32;
                        }
                        headerOffset = (int) mainAxis;
                    }
                    int stickySize = stickyItems.size();
                    int next = 0;
                    Object nextItem;
                    // The next item is the first one in stickyItems whose index differs from the
                    // header's; its offset limits how far down the header may sit.
                    while (true) {
                        if (next >= stickySize) {
                            nextItem = null;
                            break;
                        }
                        nextItem = stickyItems.get(next);
                        if (((MeasuredItem) nextItem).getIndex() != headerIndex) {
                            break;
                        }
                        next++;
                    }
                    MeasuredItem nextHeader = (MeasuredItem) nextItem;
                    int nextHeaderOffset;
                    if (nextHeader != null) {
                        long offset = nextHeader.getOffset(0);
                        nextHeaderOffset = (int) (vertical ? offset & 0xffffffffL : offset >> 32);
                    } else {
                        nextHeaderOffset = Integer.MIN_VALUE;
                    }
                    int mainAxisOffset;
                    if (headerOffset == Integer.MIN_VALUE) {
                        // Example: padding 0, header offset -40, header size 50, next sticky item
                        // at 30. max(0, -40) gives 0, then min(0, 30 - 50) gives -20, so the
                        // header is pushed up 20 pixels by the one below.
                        mainAxisOffset = -beforeContentPadding;
                    } else {
                        mainAxisOffset = Math.max(-beforeContentPadding, headerOffset);
                    }
                    if (nextHeaderOffset != Integer.MIN_VALUE) {
                        mainAxisOffset = Math.min(mainAxisOffset, nextHeaderOffset - headerMainAxisSize);
                    }
                    header.markNonScrollable();
                    // Each header is flagged first, then positioned at the main-axis offset with
                    // cross-axis 0 inside the layout size, and appended to the result.
                    header.position(mainAxisOffset, 0, layoutWidth, layoutHeight);
                    result.add(header);
                }
                return result;
            }
        }
        return EmptyList2.INSTANCE;
    }

    /**
     * Valid element indexes run from 0 to size - 1; for example, index 3 with size 3 fails.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Failures.indexOutOfBounds(HashMath.indexMessage(index, size, "index: ", ", size: "));
    }

    /**
     * Position indexes also allow size itself, the spot after the last element; index 3 with size
     * 3 passes and 4 fails.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Failures.indexOutOfBounds(HashMath.indexMessage(index, size, "index: ", ", size: "));
    }

    /**
     * The range from fromIndex (inclusive) to toIndex (exclusive) must fit within 0..size and must
     * not be reversed. Out-of-bounds ends throw IndexOutOfBoundsException directly, while
     * fromIndex > toIndex goes to illegalArgument. Example: (0, 6, 5) throws; (2, 1, 5) is
     * reported as reversed.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(HashMath.rangeMessage("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        // Equal ends are allowed and describe an empty range.
        if (fromIndex <= toIndex) {
            return;
        }
        ErrorLog.illegalArgument(HashMath.indexMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Builds a cone-space adaptation matrix: result = M⁻¹ · diag(ratios) · M, where M is matrix
     * and ratios are the destination white over the source white in M's space.
     */
    public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        // Both white-point arrays are overwritten in place with their transformed values, so
        // callers must pass arrays they can give up.
        transformVector3(matrix, sourceWhite);
        transformVector3(matrix, destinationWhite);
        // A zero component in the transformed source white gives an infinite or NaN ratio.
        float[] ratios = {destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1], destinationWhite[2] / sourceWhite[2]};
        float[] inverse = invertMatrix3(matrix);
        float ratioX = ratios[0];
        float scaled0 = matrix[0] * ratioX;
        float ratioY = ratios[1];
        float scaled1 = matrix[1] * ratioY;
        float ratioZ = ratios[2];
        // Row r of matrix is scaled by ratios[r]; in column-major order that is indexes r, r+3 and
        // r+6, which gives diag(ratios) · M before the product with the inverse.
        return multiplyMatrix3(inverse,
                new float[]{scaled0, scaled1, matrix[2] * ratioZ, matrix[3] * ratioX, matrix[4] * ratioY, matrix[5] * ratioZ,
                        ratioX * matrix[6], ratioY * matrix[7], ratioZ * matrix[8]});
    }

    /**
     * Two white points match when they are the same instance, or when both chromaticity
     * coordinates differ by less than 0.001. Example: x values 0.3457 and 0.3460 differ by 0.0003
     * and count as equal.
     */
    public static final boolean whitePointsEqual(WhitePoint whitePoint, WhitePoint other) {
        if (whitePoint == other) {
            return true;
        }
        return Math.abs(whitePoint.x - other.x) < 0.001F && Math.abs(whitePoint.y - other.y) < 0.001F;
    }

    /**
     * contains, get and set form a key-based store that subclasses must supply; nothing in this
     * class calls them.
     */
    public abstract boolean contains(LocalKeyRef key);

    public abstract Object get(LocalKeyRef key);

    public abstract void set(LocalKeyEntry key, Object value);

    /**
     * Casting to T is erased at runtime, so the original throwable is thrown as is while the
     * signature declares no checked exception. The RuntimeException return type lets callers write
     * "throw rethrow(t)" and keep the compiler's flow analysis satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

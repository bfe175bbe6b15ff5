/*
 * Behaves in one of three ways chosen by kind. Kinds 0 and 1 copy a ReceivingCountState2 with a
 * new quantity or count taken from the event in payload. Any other kind draws a text selection
 * into the PathWriter held in payload. That selection path runs between the resolved start and end
 * offsets, is shifted down by the layout's top padding and the result's vertical offset, and is
 * appended to the writer.
 */
package unnamed;

import android.graphics.Path;

public final class SelectionPathAction implements ResultTransform {
    public final int kind;
    public final Object payload;
    public final int start;
    public final int end;

    public SelectionPathAction(Object payload, int start, int end, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // Kind 0 fills the quantity slot and leaves the count slot null, and kind 1 does
                // the reverse. Both pass start times end as one argument, so start 3 and end 4
                // give 12.
                return ReceivingCountState2.copy((ReceivingCountState2) object, null, null,
                        ((ChangeQuantityEvent) payload).value, null, null, null, null, false,
                        false, null, start * end, null, null, null, 0, false, false, false,
                        false, false, false, false, false, null, null, null, false, false,
                        null, false, null, false, -1029, 1);
            }
            case 1: {
                return ReceivingCountState2.copy((ReceivingCountState2) object, null, null,
                        null, ((ChangeCountEvent) payload).value, null, null, null, false, false, null,
                        start * end, null, null, null, 0, false, false, false, false, false,
                        false, false, false, null, null, null, false, false, null, false, null,
                        false, -1033, 1);
            }
            default: {
                PathWriter pathBuilder = (PathWriter) this.payload;
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) object;
                int startOffset = textLayoutResult.resolveOffset(this.start);
                int endOffset = textLayoutResult.resolveOffset(end);
                ParagraphInfo layoutInput = textLayoutResult.paragraph;
                CharSequence charSequence = layoutInput.text;
                // Catches a negative start, a start after the end, or an end beyond the text, such
                // as offsets 5 and 3, or an end of 10 on 8 characters.
                if (startOffset < 0 || startOffset > endOffset || endOffset > charSequence.length()) {
                    int length = charSequence.length();
                    RangeErrors.report(HashMath.builder("start(", startOffset, ") or end(", endOffset, ") is out of range [0..").append(length).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutHolder layoutHolder = layoutInput.layoutHolder;
                layoutHolder.layout.getSelectionPath(startOffset, endOffset, path);
                int i = layoutHolder.topPadding;
                // The padding shift applies only to a non-empty path and only when the padding is
                // nonzero.
                if (i != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float) i);
                }
                PathWriter selectionPath = new PathWriter(path);
                float f = textLayoutResult.verticalOffset;
                // packs the offset (0, f): x in the high 32 bits, y in the low 32 bits
                selectionPath.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL);
                // The selection is appended to the payload writer rather than returned; the method
                // itself returns the unit value.
                PathShape.appendPath(pathBuilder, selectionPath);
                return Unit.INSTANCE;
            }
        }
    }
}

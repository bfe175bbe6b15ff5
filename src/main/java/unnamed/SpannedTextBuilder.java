/*
 * Accumulates text together with styled ranges and turns them into a RowSource. Plain appends only
 * grow the text. Appending another RowSource also copies its ranges, moved by the text length at
 * that moment. pushSpan and popSpansTo work as a stack of open ranges: each range's start is taken
 * when it is pushed and its end when it is popped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * Every range in the order it was added, including ones still open; build converts all of
     * them.
     */
    public final ArrayList spans;
    /**
     * Ranges opened by pushSpan and not yet closed; each entry is the same object also held in
     * spans.
     */
    public final ArrayList openSpans;

    public SpannedTextBuilder() {
        this(16);
    }

    public SpannedTextBuilder(RowSource source) {
        this();
        appendSpanned(source);
    }

    public SpannedTextBuilder(int i) {
        this.text = new StringBuilder(i);
        this.openSpans = new ArrayList<>();
        this.spans = new ArrayList<>();
        new ArrayList();
    }

    /**
     * Adds a range with an explicit start and end, outside the open-range stack.
     */
    public final void addSpan(PathSegment pathSegment, int i, int i2) {
        this.spans.add(new SpanMarker(pathSegment, i, i2, 8));
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        // A RowSource brings its ranges along; any other CharSequence adds text only.
        if (charSequence instanceof RowSource) {
            appendSpanned((RowSource) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        if (!(charSequence instanceof RowSource)) {
            this.text.append(charSequence, i, i2);
            return this;
        }
        RowSource subsequenceSpanned = (RowSource) charSequence;
        StringBuilder sb2 = this.text;
        int length = sb2.length();
        sb2.append(subsequenceSpanned.text, i, i2);
        // Ranges that SpanUtils.spansInRange returns for i to i2 are shifted by the length before
        // this append, in the same way as in appendSpanned.
        List list = SpanUtils.spansInRange(subsequenceSpanned, i, i2, null);
        if (list != null) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                IndexedRange indexedRange = (IndexedRange) list.get(i3);
                this.spans.add(new SpanMarker(indexedRange.item, indexedRange.start + length, indexedRange.end + length, indexedRange.tag));
            }
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    public final void appendSpanned(RowSource rowSource) {
        StringBuilder sb = this.text;
        int length = sb.length();
        // Every copied range is offset by the previous text length, so with "ab" already present a
        // source range 0 to 3 becomes 2 to 5.
        sb.append(rowSource.text);
        List list = rowSource.spans;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                IndexedRange indexedRange = (IndexedRange) list.get(i);
                this.spans.add(new SpanMarker(indexedRange.item, indexedRange.start + length, indexedRange.end + length, indexedRange.tag));
            }
        }
    }

    public final void appendText(String str) {
        this.text.append(str);
    }

    public final void popSpansTo(int i) {
        ArrayList arrayList = this.openSpans;
        // i must be below the number of open ranges; otherwise ErrorUtils.fail receives both
        // values.
        if (i < arrayList.size()) {
            // Closes from the top down to index i inclusive: with three ranges open, popSpansTo(1)
            // closes indices 2 and 1 and leaves 0 open.
            while (arrayList.size() - 1 >= i) {
                if (arrayList.isEmpty()) {
                    ErrorUtils.fail("Nothing to pop.");
                }
                ((SpanMarker) arrayList.remove(arrayList.size() - 1)).end = this.text.length();
            }
            return;
        }
        ErrorUtils.fail(i + " should be less than " + arrayList.size());
    }

    public final int pushSpan(PathSegment pathSegment) {
        // The start is the current text length; the end of 0 is replaced when popSpansTo closes
        // the range.
        SpanMarker spanMarker = new SpanMarker(pathSegment, this.text.length(), 0, 12);
        ArrayList arrayList = this.openSpans;
        arrayList.add(spanMarker);
        this.spans.add(spanMarker);
        // The returned index is what popSpansTo needs to close this range and every range opened
        // after it.
        return arrayList.size() - 1;
    }

    public final RowSource build() {
        StringBuilder sb = this.text;
        String sb2 = sb.toString();
        ArrayList arrayList = this.spans;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each marker is converted using the final text length.
            arrayList2.add(((SpanMarker) arrayList.get(i)).toIndexedRange(sb.length()));
        }
        return new RowSource(sb2, arrayList2);
    }
}

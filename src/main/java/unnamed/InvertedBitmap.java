/*
 * Wraps another MovableContentNodeBase and presents its 8-bit pixel values inverted, so 0 becomes
 * 255 and 200 becomes 55, without changing the source's data.
 */
package unnamed;

public final class InvertedBitmap extends MovableContentNodeBase {
    public final MovableContentNodeBase source;

    public InvertedBitmap(MovableContentNodeBase source) {
        super(source.width, source.height, 0, (byte) 0);
        this.source = source;
    }

    @Override
    public final byte[] getPixels() {
        byte[] pixel = this.source.getPixels();
        // The length is the width times height taken from the source at construction, so the
        // source's full array must hold at least that many bytes.
        byte[] inverted = new byte[this.width * this.height];
        int length = inverted.length;
        for (int index = 0; index < length; index++) {
            // Masking with 255 reads the signed byte as 0 to 255 before subtracting, e.g. byte -56
            // reads as 200 and becomes 55.
            inverted[index] = (byte) (255 - (pixel[index] & 255));
        }
        return inverted;
    }

    @Override
    public final byte[] getRowPixels(int y, byte[] pixel) {
        byte[] rowPixels = this.source.getRowPixels(y, pixel);
        int rowWidth = this.width;
        for (int index = 0; index < rowWidth; index++) {
            // Inverts the row in place in whatever array the source returned, which may be the
            // caller's pixel buffer.
            rowPixels[index] = (byte) (255 - (rowPixels[index] & 255));
        }
        return rowPixels;
    }

    @Override
    public final boolean isOpaque() {
        return this.source.isOpaque();
    }

    @Override
    public final MovableContentNodeBase copy() {
        // Copies the source first, so the new wrapper does not share it with this one.
        return new InvertedBitmap(this.source.copy());
    }
}

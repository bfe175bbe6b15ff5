/*
 * ArrayFrame made of FrameElement items; the header and elements go straight to the superclass.
 */
package unnamed;

public final class ElementArrayFrame extends ArrayFrame {
    public ElementArrayFrame(FrameHeader header, FrameElement[] elements) {
        super(header, elements);
    }
}

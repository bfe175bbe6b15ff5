/*
 * A PaintKey that stores two ints as one packed size and keeps a mode; measure reports
 * Integer.MIN_VALUE and layout performs no work.
 */
package unnamed;

public final class KeyedAnimationNode extends PaintKey {
    public final int mode;
	public KeyedAnimationNode(int pack, int pack2, int mode){
		this.mode = mode;
	 	switch(mode){
			case 1:
                // pack goes into the high 32 bits. Masking pack2 stops its sign bit from filling
                // the high half, so pack 3 with pack2 -1 gives 0x00000003FFFFFFFF.
                setPackedSize(((long)pack << 32) | ((long)pack2 & 0xFFFFFFFFL));
                break;
            case 2:
                setPackedSize(((long)pack << 32) | ((long)pack2 & 0xFFFFFFFFL));
                break;
            default:
                setPackedSize(((long)pack << 32) | ((long)pack2 & 0xFFFFFFFFL));
                break;
		}
	}

	 private final void drawBackground(long canvas, float alpha, ResultTransform paint) {}

	 private final void drawFrame(long canvas, float alpha, ResultTransform paint) {}

	 private final void drawOverlay(long canvas, float alpha, ResultTransform paint) {}

	@Override
    public final int measure(FunctionHolder paint) {
		switch(mode){
			case 0: return Integer.MIN_VALUE;
			case 1: return Integer.MIN_VALUE;
			default: return Integer.MIN_VALUE;
		}
	}

	@Override
    public final void layout(long canvas, float alpha, ResultTransform paint) {
		switch(mode){
			case 0: break;
			case 1: break;
			default: break;
		}
	}
}

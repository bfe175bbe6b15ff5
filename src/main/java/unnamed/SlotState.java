/*
 * Holds four ints, a mode and a mutable offset. Mode 1 keeps the arguments in order with offset
 * -1; any other mode reorders them and starts offset at second plus third. toString prints
 * offset|fourth only for mode 1.
 */
package unnamed;

public final class SlotState {
    public final int mode;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public int offset;

    public SlotState(int first, int second, int third, int fourth, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.offset = -1;
                this.first = first;
                this.second = second;
                this.third = third;
                this.fourth = fourth;
                break;
            default:
                this.first = first;
                // For example, new SlotState(1, 2, 3, 4, 0) stores first 1, second 4, third 2,
                // fourth 3 and offset 5.
                this.second = fourth;
                this.third = second;
                this.fourth = third;
                this.offset = second + third;
                break;
        }
    }

    /**
     * For i = 4, 4 % 3 is 1, so this needs third == 3; -1 never matches.
     */
    public boolean matchesSlot(int i) {
        return i != -1 && this.third == 3 * (i % 3);
    }

    public void recomputeOffset() {
        // Integer division: fourth 65 and third 7 give 2 * 3 + 2 = 8.
        this.offset = (this.fourth / 30) * 3 + (this.third / 3);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return this.offset + "|" + this.fourth;
            default:
                return super.toString();
        }
    }
}

/*
 * Abstract AidlStub and MessageInterface base whose FLAGS is always 0.
 */
package unnamed;

public abstract class BaseMessageAdapter extends AidlStub implements MessageInterface {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected BaseMessageAdapter() {
        super(0, null);
    }
}

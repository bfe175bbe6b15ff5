/*
 * Singleton StatefulHolder whose getState returns a new EmptyNode on every call. Its setState only
 * casts its argument to EmptyNode and stores nothing, so any other type throws ClassCastException.
 * Equality is identity, and the hash code is a fixed constant.
 */
package unnamed;

final class EmptyNodeFactory extends StatefulHolder {

    public static final EmptyNodeFactory INSTANCE = new EmptyNodeFactory();

    private EmptyNodeFactory() {
    }

    @Override
    public final ValueHolderBase getState() {
        return new EmptyNode();
    }

    @Override
    public final void setState(ValueHolderBase valueHolderBase) {
        EmptyNode node = (EmptyNode) valueHolderBase;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}

/*
 * Element carrying a ResultTransform that it copies into a ValueHolderNode, either a new node from
 * getState or an existing one through update. equals compares the transform by reference, and
 * hashCode uses the transform's own hash, so equal elements always hash alike.
 */
package unnamed;

final class ValueElement extends StatefulHolder {

    public final ResultTransform value;

    public ValueElement(ResultTransform value) {
        this.value = value;
    }

    @Override
    public final ValueHolderBase getState() {
        ValueHolderNode gs = new ValueHolderNode();
        gs.transform = this.value;
        return gs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ValueElement) {
                ResultTransform otherValue = ((ValueElement) obj).value;
                return value == otherValue;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final void update(ValueHolderBase gs) {
        ((ValueHolderNode) gs).transform = this.value;
    }

}

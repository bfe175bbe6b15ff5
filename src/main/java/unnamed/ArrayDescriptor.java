/*
 * Describes an array-shaped collection whose one child is the element descriptor. Its name is the
 * element's name with "Array" appended, so an element named Int gives IntArray.
 */
package unnamed;

public final class ArrayDescriptor implements ItemSpec {
    public final ItemSpec elementDescriptor;
    public final String serialName;

    public ArrayDescriptor(ItemSpec itemSpec) {
        this.elementDescriptor = itemSpec;
        this.serialName = itemSpec.getName() + "Array";
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final ItemSpec getItem(int n) {
        // Any non-negative index, however large, yields the single element descriptor; a negative
        // index is reported through ErrorLog.raise with the index and the name in the message.
        if (n >= 0) {
            return elementDescriptor;
        }
        ErrorLog.raise(HashMath.concat(HashUtil.joinIndex(n, "Illegal index ", ", "), serialName, " expects only non-negative indices"));
        return null;
    }

    @Override
    public final String getName() {
        return serialName;
    }

    @Override
    public final DescriptorKind getType() {
        return CollectionKinds.LIST;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ArrayDescriptor) && Objects2.areEqual(this.elementDescriptor, ((ArrayDescriptor) obj).elementDescriptor) && this.serialName.equals(((ArrayDescriptor) obj).serialName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, which compares both fields: the name's hash plus 31 times the
        // element's hash.
        return this.serialName.hashCode() + (this.elementDescriptor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as the name followed by the element's own text in parentheses.
        StringBuilder sb = new StringBuilder(this.serialName);
        sb.append('(');
        sb.append(this.elementDescriptor);
        sb.append(')');
        return sb.toString();
    }
}

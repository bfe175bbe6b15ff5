/*
 * Value pair of a group number and an optional data offset. Equality, hashing and text all use
 * both fields.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(final int group, final Integer dataOffset){
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ObjectLocation)) {
            return false;
        } else {
            ObjectLocation other = (ObjectLocation)obj;
            if (this.group != other.group) {
                return false;
            } else {
                return CollectionsHelper.areEqual(this.dataOffset, other.dataOffset);
            }
        }
    }

    @Override
    public int hashCode() {
        int groupHash = Integer.hashCode(this.group);
        Integer offset = this.dataOffset;
        // A null offset hashes as 0. For group 2 with no offset the hash is 2 * 31 = 62; with
        // offset 5 it is 62 + 5 = 67.
        return groupHash * 31 + (offset == null ? 0 : offset.hashCode());
    }

    public String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}

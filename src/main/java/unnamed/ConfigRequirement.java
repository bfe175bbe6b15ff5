package unnamed;

/**
 * A single configuration requirement check.
 */
public final class ConfigRequirement {

    public final String identifier;
    public final String title;
    public final CheckStatus state;
    public final String detail;
    public final boolean autoFixable;

    public ConfigRequirement(String identifier, String title, CheckStatus state, String detail, boolean autoFixable) {
        this.identifier = identifier;
        this.title = title;
        this.state = state;
        this.detail = detail;
        this.autoFixable = autoFixable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigRequirement)) return false;
        if (!Objects2.areEqual(identifier, ((ConfigRequirement) obj).identifier)) return false;
        if (!Objects2.areEqual(title, ((ConfigRequirement) obj).title)) return false;
        if (state != ((ConfigRequirement) obj).state) return false;
        if (!Objects2.areEqual(detail, ((ConfigRequirement) obj).detail)) return false;
        return autoFixable == ((ConfigRequirement) obj).autoFixable;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as in equals, with multiplier 31, so equal objects
        // get equal hashes. identifier and state must not be null here, or this throws.
        int result = HashUtil.combine(identifier.hashCode() * 31, 31, title);
        int result2 = HashUtil.combine((state.hashCode() + result) * 31, 31, detail);
        return Boolean.hashCode(autoFixable) + result2;
    }

    @Override
    public String toString() {
        return HashMath.builder("ConfigRequirement(id=", identifier, ", title=", title, ", state=").append(state)
                .append(", detail=").append(detail).append(", autoFixable=").append(autoFixable).append(")")
                .toString();
    }
}

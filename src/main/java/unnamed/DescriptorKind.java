package unnamed;

/**
 * Kinds of structured serial descriptors.
 */
public final class DescriptorKind extends DescriptorKindBase {
    /**
     * Kind of regular serializable classes.
     */
    public static final DescriptorKind CLASS = new DescriptorKind();
    public static final DescriptorKind LIST = new DescriptorKind();
    public static final DescriptorKind OBJECT = new DescriptorKind();
}

package unnamed;

/**
 * Maps a modifier chain and a float to a new modifier chain.
 */
public interface FloatTransform {
    /** Static entry point that forwards to {@link #transform}. */
    static ModifierChain applyTransform(FloatTransform floatTransform, ModifierChain modifierChain, float f) {
        return floatTransform.transform(modifierChain, f);
    }

    public ModifierChain transform(ModifierChain modifierChain, float f);
}

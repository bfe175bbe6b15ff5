package unnamed;

/**
 * Lists three animation priority levels, with Default declared first.
 */
public enum AnimationPriority {
    Default,
    UserInput,
    PreventUserInput,
}

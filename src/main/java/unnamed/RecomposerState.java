package unnamed;

/**
 * Seven states, running from Invalid and Cancelled through the pending, recomposing and applied
 * stages.
 */
public enum RecomposerState {
   Invalid,
   Cancelled,
   InitialPending,
   RecomposePending,
   Recomposing,
   ApplyPending,
   Applied;
}

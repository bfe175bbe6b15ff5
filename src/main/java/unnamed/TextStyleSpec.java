/*
 * Constant-result action whose invoke picks its outcome by kind: null, Unit, a Boolean, a freshly
 * built object, or an exception for kinds 1, 2 and 12. Kinds outside the listed cases return null.
 */
package unnamed;

public final class TextStyleSpec implements Action2 {
    public final int kind;

    // Always takes kind 24; the arguments are not used.
    public TextStyleSpec(TextStyleOwner value, String image, MutableStateHolder mutableState) {
        this.kind = 24;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return null;
            // Kinds 1 and 2 end in a throw even if the reporting call returns.
            case 1: LocalDensityKey.noLocalProvidedFor("LocalTextToolbar"); throw null;
            case 2: ComposeRuntime.reportError("Unexpected call to default provider"); throw new UnreachableError();
            case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: return Unit.INSTANCE;
            case 11: return Boolean.FALSE;
            case 12: throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 13: {
                // Reads the default dispatcher reference but returns EmptyContext.INSTANCE.
                DispatcherRef defaultDispatcher = DispatcherDefaults.DEFAULT;
                return EmptyContext.INSTANCE;
            }
            case 14: case 15: case 16: case 17: return Unit.INSTANCE;
            case 18: return null;
            // Kinds 19 to 21 and 23 build a new object on every call, so no result is shared
            // between calls.
            case 19: return new FloatUtils(48.0F);
            case 20: return new ThemeValues(3);
            case 21: return new IntPair(0, 0);
            case 22: return Unit.INSTANCE;
            case 23: return SnapshotStates.createMutableState(Boolean.TRUE);
            case 24: case 25: case 26: case 27: case 28: return Unit.INSTANCE;
            default: return null;
        }
    }

    public TextStyleSpec(int value) {
        this.kind = value;
    }
}

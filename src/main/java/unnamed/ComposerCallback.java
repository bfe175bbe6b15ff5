/*
 * Wraps a ComposerState as a no-argument action whose branch depends on switchId. Selector 0
 * invalidates the composer's group and returns the unit value, and any other selector returns the
 * composer's current value.
 */
package unnamed;

public final class ComposerCallback implements Action2 {
    public final int switchId;
    public final ComposerState composer;

    /**
     * The marker argument is ignored, and this constructor always selects the invalidate branch.
     */
    public ComposerCallback(ComposerState composer, SyntheticMarker syntheticMarker) {
        switchId = 0;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        ComposerState composer = this.composer;
        switch (switchId) {
            case 0:
                composer.invalidateGroup(null, null);
                return UnitValue.INSTANCE;
            case 1:
                return composer.currentValue();
            default:
                return composer.currentValue();
        }
    }

    public ComposerCallback(ComposerState composer, int switchId) {
        this.switchId = switchId;
        this.composer = composer;
    }
}

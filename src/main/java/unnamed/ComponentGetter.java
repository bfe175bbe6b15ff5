/*
 * Resolves a dependency on demand from the scope tied to a ComponentCallbacks owner, picking the
 * type by kind: 0 asks for PasswordChanger and any other kind asks for ConfigRepository.
 */
package unnamed;

import android.content.ComponentCallbacks;

public final class ComponentGetter extends ComposableBase implements Action2 {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public ComponentGetter(ComponentCallbacks callbacks, int kind) {
        super(0);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    public final Object invoke() {
        int kind = this.kind;
        ComponentCallbacks owner = this.callbacks;
        // Each call looks the scope up again, and nothing is cached in this object, so repeated
        // calls go back to the scope each time.
        switch (kind) {
            case 0:
                return TypeUtils.scopeOf(owner).get(TypeKey.of(PasswordChanger.class), null);
            default:
                return TypeUtils.scopeOf(owner).get(TypeKey.of(ConfigRepository.class), null);
        }
    }
}

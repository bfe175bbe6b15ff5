/*
 * Computes window flags from a boolean and a WindowSecurity choice, and pairs them with an inherit
 * flag and fixed focusable, touchable, visible and type values; equals compares all six fields.
 */
package unnamed;

public final class WindowAttributes {

    public final int     flags;
    public final boolean inherit;
    public final boolean focusable   = true;
    public final boolean touchable   = true;
    public final boolean visible     = true;
    public final int     windowType  = 1002;

    public WindowAttributes(boolean extraFlag, WindowSecurity securityScope) {
        // Starts from 262144, adds 8 when extraFlag is false and adds 8192 for SecureOn. Example:
        // false with SecureOn gives 262144 | 8 | 8192 = 270344.
        int flags = 262144;
        if (!extraFlag) {
            flags = flags | 8;
        }
        if (securityScope == WindowSecurity.SecureOn) {
            flags = flags | 8192;
        }
        this.flags   = flags;
        // inherit is true only for WindowSecurity.Inherit, which also never adds 8192.
        this.inherit = securityScope == WindowSecurity.Inherit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowAttributes)) return false;
        WindowAttributes n = (WindowAttributes) other;
        return flags    == n.flags
            && inherit  == n.inherit
            && focusable == n.focusable
            && touchable == n.touchable
            && visible  == n.visible
            && windowType == n.windowType;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false; the
        // Boolean.hashCode(false) term is a constant shared by every instance.
        return ((((((flags * 31 + (inherit  ? 1231 : 1237)) * 31
                                + (focusable ? 1231 : 1237)) * 31
                                             + (touchable ? 1231 : 1237)) * 31
                                                          + (visible  ? 1231 : 1237)) * 31
                                                                     + Boolean.hashCode(false)) * 31
                                                                               + windowType) * 31;
    }

    /**
     * Defaults to Inherit, so inherit is true and 8192 is never set.
     */
    public WindowAttributes(boolean extraFlag) {
        this(extraFlag, WindowSecurity.Inherit);
    }
}

/*
 * SubmitAction carrying three strings, screen, user and site, compared by content. equals and
 * hashCode use all three fields, so two instances with the same strings match. toString prints
 * them in the order screen, user, site.
 */
package unnamed;

public final class SubmitWithContext extends SubmitAction {
    public final String screen;
    public final String site;
    public final String user;

    /**
     * Arguments arrive as screen, user, site, which differs from the declared field order of
     * screen, site, user.
     */
    public SubmitWithContext(String str, String str2, String str3) {
        this.screen = str;
        this.user = str2;
        this.site = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All three fields must be non-null, because equals is called on them; a null field throws
        // NullPointerException.
        return (obj instanceof SubmitWithContext) && this.screen.equals(((SubmitWithContext) obj).screen) && this.user.equals(((SubmitWithContext) obj).user) && this.site.equals(((SubmitWithContext) obj).site);
    }

    @Override
    public final int hashCode() {
        // Multiplies screen's hash by 31, combines it with user through HashUtil, then adds site's
        // hash.
        return this.site.hashCode() + HashUtil.combine(this.screen.hashCode() * 31, 31, this.user);
    }

    @Override
    public final String toString() {
        StringBuilder t = HashMath.startString("SubmitWithContext(screen=", this.screen, ", user=", this.user, ", site=");
        return HashMath.finishString(t, this.site, ")");
    }
}

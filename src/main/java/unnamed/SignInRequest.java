/*
 * Parcelable sign-in request holding a version code, an Account, a session id and a
 * GoogleSignInAccount, written field by field through SafeParcelWriter.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInRequest extends BaseParcelable {

    /**
     * Parcels are read back through CREATOR, which has to use the same field numbers as
     * writeToParcel.
     */
    public static final Parcelable.Creator<SignInRequest> CREATOR = new CreatorFactory(16);

    public final int versionCode;

    public final Account account;

    public final int sessionId;

    public final GoogleSignInAccount signInAccount;

    public SignInRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written as numbered entries inside one object header.
        int headerPosition = SafeParcelWriter.L(dest, 20293);
        // The position returned by the opening call is handed to the closing call at the end, so
        // every field write must sit between the two.
        SafeParcelWriter.K(dest, 1, 4);
        // Fields 1 and 3 are ints written directly after K(dest, n, 4), while objects 2 and 4 go
        // through G with the caller's flags.
        dest.writeInt(this.versionCode);
        SafeParcelWriter.G(dest, 2, this.account, flags);
        SafeParcelWriter.K(dest, 3, 4);
        dest.writeInt(this.sessionId);
        SafeParcelWriter.G(dest, 4, this.signInAccount, flags);
        SafeParcelWriter.M(dest, headerPosition);
    }
}

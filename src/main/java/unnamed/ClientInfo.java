/*
 * Client description fixed to the Android Firebase client type and wrapping one AndroidClientInfo.
 * toString, equals and hashCode all use the type as a constant, so only the wrapped info varies.
 */
package unnamed;

public final class ClientInfo extends BaseClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + ClientInfo.this.androidClientInfo + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BaseClientInfo) {
            BaseClientInfo that = (BaseClientInfo) o;
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            // The client type is the same constant on both sides, so only androidClientInfo
            // decides the result.
            return (clientType.equals(clientType) && this.androidClientInfo.equals(((ClientInfo) that).androidClientInfo));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starting from 1, each step multiplies by 1000003 and then XORs in a hash. After the
        // first field, h is 1000003 XOR the type's hash, so field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= ClientType.ANDROID_FIREBASE.hashCode();
        h *= 1000003;
        h ^= this.androidClientInfo.hashCode();
        return h;
    }
}

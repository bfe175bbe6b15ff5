/*
 * Holds a failure outcome with one message string. Equality and hashing depend only on that
 * message, and toString renders it as Failed(message=...).
 */
package unnamed;

public final class Failure2 implements Outcome {
    public final String message;

    public Failure2(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // When the other object is a different Failure2, the result is this.message.equals, so
            // a null message here throws NullPointerException.
            if (obj instanceof Failure2 ? this.message.equals(((Failure2) obj).message) : false) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return HashMath.join("Failed(message=", this.message, ")");
    }
}

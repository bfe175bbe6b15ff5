/*
 * Singleton l13, named through xc1.a at class load. Its a() throws whatever la1.j builds from the
 * value.
 */
package unnamed;

public final class fj implements l13 {
    public static final fj a = new fj();

    static {
        xc1.a("messagingClientEventExtension");
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        throw la1.j(value);
    }
}

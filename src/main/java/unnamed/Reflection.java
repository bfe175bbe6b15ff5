/*
 * Loads the full Kotlin reflection factory by name when it is available, else a plain
 * ReflectionFactory; getOrCreateKotlinClass wraps a Java class in a ClassReference.
 */
package unnamed;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory created = null;
        try {
            Class factoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            created = (ReflectionFactory) factoryClass.newInstance();
        } catch(ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        // Any failure above leaves null, so this default applies.
        if(created == null) {
            created = new ReflectionFactory();
        }

        factory = created;
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        Reflection.factory.getClass();
        return new ClassReference(jClass);
    }
}

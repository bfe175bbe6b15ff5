/*
 * Wraps a Java Class and reports it in Kotlin terms. Qualified and simple names come from
 * mapped-name lookups, with the Java names as the fallback. Arrays of primitives get a mapped name
 * plus Array, and anonymous classes get no name at all. A static table gives each of 23 function
 * interface classes an index from 0 to 22, and isInstance checks that table before a plain Class
 * check. equals and hashCode both go through getBoxedType, so the two stay consistent with each
 * other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements ReflectedClass {

    public final Class jClass;
    // function interface classes mapped to their position in the list
    public static final Map classIds;

    static {
        // Order matters because each class's position becomes its id: Action2 is 0,
        // ResultTransform is 1, TwoArgFunction is 2 and so on up to TwentyTwoArgFunction at 22.
        Iterable functionClasses = StdlibUtils.listOfItems(new Class[]{Action2.class, ResultTransform.class, TwoArgFunction.class,
                ThreeArgFunction.class, FourArgFunction.class, FiveArgFunction.class, SixArgFunction.class, SevenArgFunction.class,
                EightArgFunction.class, NineArgFunction.class, TenArgFunction.class, ElevenArgFunction.class, TwelveArgFunction.class,
                ThirteenArgFunction.class, FourteenArgFunction.class, FifteenArgFunction.class, SixteenArgFunction.class,
                SeventeenArgFunction.class, EighteenArgFunction.class, NineteenArgFunction.class, TwentyArgFunction.class,
                TwentyOneArgFunction.class, TwentyTwoArgFunction.class});
        ArrayList pairs = new ArrayList<>(IterableUtils.sizeOrDefault(functionClasses, 10));
        int index = 0;
        for (Object item : functionClasses) {
            int next = index + 1;
            // This is reached only if the counter wraps past Integer.MAX_VALUE, which cannot
            // happen with 23 entries.
            if (index < 0) {
                StdlibUtils.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) item;
            Integer position = index;
            pairs.add(new ValuePair(functionClass, position));
            index = next;
        }
        // The map is built once when the class loads and is read by isInstance on every call.
        classIds = MapUtils.toMap(pairs);
    }

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    /**
     * Anonymous and local classes yield null. For an array such as int[], the component name int
     * is looked up and Array is appended. Object arrays, or primitives with no mapped name, yield
     * kotlin.Array. Other classes use the mapped name, or getCanonicalName when none exists.
     */
    public final String getQualifiedName() {
        Class cls = this.jClass;
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            String mappedName = null;
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String kotlinName = AnimationVectorConstants.mappedQualifiedName(componentType.getName());
                if (kotlinName != null) {
                    mappedName = kotlinName.concat("Array");
                }
            }
            if (mappedName == null) {
                return "kotlin.Array";
            }
            return mappedName;
        }
        String mappedName = AnimationVectorConstants.mappedQualifiedName(cls.getName());
        if (mappedName == null) {
            return cls.getCanonicalName();
        }
        return mappedName;
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        // The front of the simple name is stripped of the enclosing method or constructor name
        // plus $, so run$Helper declared inside run becomes Helper. With neither enclosing member,
        // everything up to the first $ is dropped, and a name with no $ is returned unchanged.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringUtils.removePrefix(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringUtils.removePrefix(simpleName, enclosingConstructor.getName() + "$");
            }
            int separatorIndex = StringUtils.indexOf(simpleName, '$', 0, 6);
            if (separatorIndex == -1) {
                return simpleName;
            }
            return simpleName.substring(separatorIndex + 1, simpleName.length());
        }
        // Arrays follow the same rule as in getQualifiedName, but use the simple mapped name and
        // fall back to plain Array.
        if (cls.isArray()) {
            String mappedName = null;
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String kotlinName = AnimationVectorConstants.mappedSimpleName(componentType.getName());
                if (kotlinName != null) {
                    mappedName = kotlinName.concat("Array");
                }
            }
            if (mappedName == null) {
                return "Array";
            }
            return mappedName;
        }
        String mappedSimpleName = AnimationVectorConstants.mappedSimpleName(cls.getName());
        if (mappedSimpleName == null) {
            return cls.getSimpleName();
        }
        return mappedSimpleName;
    }

    /**
     * Function interfaces are checked by their index through BindingKeys.matches. A primitive
     * class is replaced by the result of getBoxedType first, because a primitive Class never
     * reports isInstance as true.
     */
    public final boolean isInstance(Object obj) {
        Class cls = this.jClass;
        Number num = (Integer) classIds.get(cls);
        if (num != null) {
            return BindingKeys.matches(num.intValue(), obj);
        }
        return (cls.isPrimitive() ? ModifierFactory2.getBoxedType(ReflectionFactory.classOf(cls)) : cls).isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the getBoxedType results rather than jClass itself, and hashCode hashes that
        // same value, so equal references always have equal hashes.
        return (obj instanceof ClassReference) && ModifierFactory2.getBoxedType(this).equals(ModifierFactory2.getBoxedType((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return ModifierFactory2.getBoxedType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}

/*
 * Chooses, once during class initialisation, a strategy for creating instances and publishes it in
 * a static field. Three reflective routes are tried in order: sun.misc.Unsafe.allocateInstance,
 * then ObjectStreamClass.newInstance paired with the constructor id of Object, then
 * ObjectInputStream.newInstance. The first route whose members can be found and opened is used,
 * and if all three throw, a fallback allocator is used instead. Callers then create objects
 * through allocateInstance on that single chosen instance.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
   public static final InstanceAllocator allocator;

   static {
      InstanceAllocator selected;
      try {
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
         unsafeField.setAccessible(true);
         // theUnsafe is a static field, so it is read with a null receiver.
         Object unsafe = unsafeField.get(null);
         Method allocateMethod = unsafeClass.getMethod("allocateInstance", Class.class);
         selected = new UnsafeInstanceAllocator(allocateMethod, unsafe);
      } catch (Exception e) {
         try {
            Class[] idParameters = new Class[]{Class.class};
            Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", idParameters);
            constructorIdMethod.setAccessible(true);
            // The constructor id of Object is looked up once and stored with the method for every
            // later allocation.
            int constructorId = (Integer) constructorIdMethod.invoke(null, Object.class);
            Class[] instanceParameters = new Class[]{Class.class, int.class};
            Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", instanceParameters);
            newInstanceMethod.setAccessible(true);
            selected = new StreamClassInstanceAllocator(constructorId, newInstanceMethod);
         } catch (Exception e1) {
            try {
               Class[] streamParameters = new Class[]{Class.class, Class.class};
               Method streamNewInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", streamParameters);
               streamNewInstance.setAccessible(true);
               selected = new InputStreamInstanceAllocator(streamNewInstance);
            } catch (Exception e2) {
               selected = new FallbackInstanceAllocator();
            }
         }
      }

      allocator = selected;
   }

   /**
    * The declared exceptions let the reflective strategies pass access and invocation failures to
    * the caller.
    */
   public abstract Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException;
}

/*
 * Builds, once at class load, a BindingProvider from three class-to-handler entries and a second
 * map that is empty. Copies of both maps are passed in.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
   
   
   public static final BindingProvider converters;
   
   static {
      HashMap props = new HashMap();
      HashMap setters = new HashMap();
      props.put(ConverterRegistry.class, ThrowingEventHandler.INSTANCE);
      setters.remove(ConverterRegistry.class);
      props.put(ParcelConverter.class, ListConverter.INSTANCE);
      setters.remove(ParcelConverter.class);
      props.put(MapConverter.class, SetConverter.INSTANCE);
      setters.remove(MapConverter.class);
      converters = new BindingProvider(12, new HashMap(props), new HashMap(setters));
   }
}

package unnamed;

import java.util.Date;
import java.util.HashMap;

public  final class  TypeAdapterRegistry  implements TypeAdapterFactory {

  public static final EntryEncoder objectAdapter = new EntryEncoder(0);

  public static final PrimitiveAdapter stringAdapter = new PrimitiveAdapter(0);
    public static final PrimitiveAdapter booleanAdapter = new PrimitiveAdapter(1) ;
    public static final DateTypeAdapter dateAdapter = new DateTypeAdapter();

    /** Adapters registered through {@link #registerAdapter}. */
  public final HashMap typeAdapters = new HashMap<>();

  /** Built-in adapters for String, Boolean and Date. */
  public final HashMap adapterFactories = new HashMap<>();

  /**
   * Adapter used when no other is available for a class; this is {@link #objectAdapter}.
   */
  public final EntryEncoder defaultAdapter;

  /**
   * Off by default.
   */
  public boolean serializeNulls = false;

  /**
   * Each built-in put is paired with a remove from typeAdapters. This keeps a class in at most one
   * of the two maps.
   */
  public TypeAdapterRegistry() {
    this.defaultAdapter = objectAdapter;
    this.adapterFactories.put(String.class, stringAdapter);
    this.typeAdapters.remove(String.class);
    this.adapterFactories.put(Boolean.class, booleanAdapter);
    this.typeAdapters.remove(Boolean.class);
    this.adapterFactories.put(Date.class, dateAdapter);
    this.typeAdapters.remove(Date.class);
  }

  /**
   * Registers an adapter for a class, replacing a built-in one for the same class.
   * @param class2 The class of the object
   * @param adapter The adapter to use
   * @return this registry
   */
  public final TypeAdapterFactory registerAdapter(Class class2, TypeAdapter adapter) {
    // This is the same rule reversed. Registering String, for example, drops stringAdapter from
    // adapterFactories.
    typeAdapters.put(class2, adapter);
    adapterFactories.remove(class2);
    return this;
  }


}

/*
 * Builds a static set of adapters and adapter factories for platform types when the class
 * initializes. Each entry pairs a class with an IndexedAdapter or SwitchAdapter identified by an
 * integer, and some of those are first wrapped in an AdapterWrapper given 3.
 * PrimitiveAdapterFactory entries register a primitive and its boxed class together. Bare
 * IndexedAdapter fields are not bound to a class here. Every IndexedAdapter in this class gets a
 * distinct index.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters2 {

    public static final TypeAdapterFactory CLASS_ADAPTER = new TypeAdapterFactory(Class.class, new AdapterWrapper(new IndexedAdapter(13),3), 0);
    public static final TypeAdapterFactory BITSET_ADAPTER = new TypeAdapterFactory(BitSet.class, new AdapterWrapper(new IndexedAdapter(23),3), 0);
    /**
     * Covers both boolean and Boolean through one adapter instance.
     */
    public static final PrimitiveAdapterFactory BOOLEAN_ADAPTER = new PrimitiveAdapterFactory(boolean.class, Boolean.class, new IndexedAdapter(24));
    public static final IndexedAdapter BOOLEAN_FACTORY = new IndexedAdapter(25);
    public static final PrimitiveAdapterFactory BYTE_ADAPTER = new PrimitiveAdapterFactory(byte.class, Byte.class, new IndexedAdapter(26));
    public static final PrimitiveAdapterFactory SHORT_ADAPTER = new PrimitiveAdapterFactory(short.class, Short.class, new IndexedAdapter(27));
    public static final PrimitiveAdapterFactory INTEGER_ADAPTER = new PrimitiveAdapterFactory(int.class, Integer.class, new IndexedAdapter(28));
    /**
     * The two atomic adapters use SwitchAdapter, 1 for AtomicInteger and 0 for AtomicBoolean,
     * rather than IndexedAdapter.
     */
    public static final TypeAdapterFactory ATOMIC_INTEGER_ADAPTER = new TypeAdapterFactory(AtomicInteger.class, new AdapterWrapper(new SwitchAdapter(1),3), 0);
    public static final TypeAdapterFactory ATOMIC_BOOLEAN_ADAPTER = new TypeAdapterFactory(AtomicBoolean.class, new AdapterWrapper(new SwitchAdapter(0),3), 0);
    public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_ADAPTER = new TypeAdapterFactory(AtomicIntegerArray.class, new AdapterWrapper(new IndexedAdapter(3),3), 0);
    public static final IndexedAdapter NUMBER_FACTORY = new IndexedAdapter(4);
    public static final PrimitiveAdapterFactory CHARACTER_ADAPTER = new PrimitiveAdapterFactory(char.class, Character.class, new IndexedAdapter(7));
    public static final TypeAdapterFactory STRING_ADAPTER = new TypeAdapterFactory(String.class, new IndexedAdapter(8), 0);
    public static final IndexedAdapter STRING_FACTORY = new IndexedAdapter(9);
    public static final IndexedAdapter STRING_BUILDER_FACTORY = new IndexedAdapter(10);
    public static final TypeAdapterFactory STRING_BUILDER_ADAPTER = new TypeAdapterFactory(StringBuilder.class, new IndexedAdapter(12), 0);
    public static final IndexedAdapter STRING_BUFFER_FACTORY = new IndexedAdapter(11);
    public static final TypeAdapterFactory STRING_BUFFER_ADAPTER = new TypeAdapterFactory(StringBuffer.class, new IndexedAdapter(14), 0);
    public static final TypeAdapterFactory URL_ADAPTER = new TypeAdapterFactory(URL.class, new IndexedAdapter(15), 0);
    public static final TypeAdapterFactory URI_ADAPTER = new TypeAdapterFactory(URI.class, new IndexedAdapter(16), 0);
    /**
     * Passes 1 as the last argument, where most TypeAdapterFactory entries here pass 0.
     */
    public static final TypeAdapterFactory INET_ADDRESS_ADAPTER = new TypeAdapterFactory(InetAddress.class, new IndexedAdapter(17), 1);
    public static final TypeAdapterFactory UUID_ADAPTER = new TypeAdapterFactory(UUID.class, new IndexedAdapter(18), 0);
    public static final TypeAdapterFactory CURRENCY_ADAPTER = new TypeAdapterFactory(Currency.class, new AdapterWrapper(new IndexedAdapter(19),3), 0);
    /**
     * Built as a HierarchyAdapter rather than a TypeAdapterFactory and given no class here.
     */
    public static final HierarchyAdapter CALENDAR_FACTORY = new HierarchyAdapter(new IndexedAdapter(20), 1);
    public static final TypeAdapterFactory LOCALE_ADAPTER = new TypeAdapterFactory(Locale.class, new IndexedAdapter(21), 0);
    public static final IndexedAdapter JSON_ELEMENT_FACTORY = new IndexedAdapter(22);
    /**
     * Reuses the JSON_ELEMENT_FACTORY instance rather than a new adapter, so that field must stay
     * declared above this one, because static fields initialize in textual order.
     */
    public static final TypeAdapterFactory JSON_ELEMENT_ADAPTER = new TypeAdapterFactory(JsonValue.class, JSON_ELEMENT_FACTORY, 1);
    public static final EnumFactory ENUM_FACTORY = new EnumFactory(6);
}

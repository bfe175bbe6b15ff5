/*
 * An action whose invoke result depends on the index fixed at construction. Depending on the
 * index, it throws for a missing composition local, or returns null, Unit, a new holder object, a
 * random UUID, a coroutine scope or a serial descriptor for kotlin.Unit. Instances built from a
 * LazyTypeSource always take the descriptor branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 该类用于提供默认值
 */
public final class DefaultValueProvider implements Action2 {
    public final int index;

    public DefaultValueProvider(LazyTypeSource lazyTypeSource) {
        // The argument is not stored; index 21 selects the kotlin.Unit descriptor branch of
        // invoke.
        this.index = 21;
    }

    @Override
    public final Object invoke() {
        TypeImpl typeImpl;
        int i = this.index;
        typeImpl = null;
        Unit unit = Unit.INSTANCE;
        // Any index outside 0 to 25 reaches default and returns Unit.
        switch (i) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
            case 2:
                return null;
            case 3:
                WindowTypeKey windowTypeKey = WindowKeys.INSTANCE;
                return CoroutineParentKey.key;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                return null;
            case 6:
                return new ThemeValues(2);
            case 7:
                return Float.valueOf(1.0f);
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return unit;
            case 14:
                return SpringSpecs.INSTANCE;
            case 15:
                // Each call yields a new random UUID rather than a cached one.
                return UUID.randomUUID();
            case 16:
            case 17:
                return unit;
            case 18:
                return new ViewModelStoreHolder();
            case 19:
                RouteTable table = new RouteTable();
                DispatchFunction dispatchFunction = new DispatchFunction(3);
                table.register(TypeKey.of(NullCheckedInit.class), dispatchFunction);
                return table.build();
            case 20:
                // The scope is created on the default empty context and attached with a null
                // argument before being returned.
                CoroutineContextValue scope = CoroutineHelpers.create(EmptyContext.DEFAULT);
                CoroutineHelpers.attach(scope, null);
                return scope;
            case 21:
                DescriptorKind kind = DescriptorKind.OBJECT;
                ItemSpec[] itemSpecs = new ItemSpec[0];
                // A blank name or the CLASS kind logs an error and leaves typeImpl null, which is
                // then returned. Here the name is a non-blank constant and the kind is OBJECT, so
                // a TypeImpl is built.
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if (!(kind == DescriptorKind.CLASS)) {
                        ProviderBuilder builder = new ProviderBuilder("kotlin.Unit");
                        // The element count passed in is read from the builder's element list, and
                        // the item specs are an empty list.
                        typeImpl = new TypeImpl("kotlin.Unit", kind, ((ArrayList) builder.elements).size(), ArrayUtil.asList(itemSpecs), builder);
                    } else {
                        ErrorLog.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    ErrorLog.error("Blank serial names are prohibited");
                }
                return typeImpl;
            case 22:
            case 23:
            case 24:
                return unit;
            case 25:
                return new EmptyMarker();
            default:
                return unit;
        }
    }

    /**
     * The given index selects which branch invoke runs.
     */
    public DefaultValueProvider(int i) {
        this.index = i;
    }
}

/*
 * One function object whose kind picks one of 30 behaviours: cases 0 to 28 plus the default.
 * Several cases copy a screen state with LoadState.NONE. Others register singleton services on a
 * ScopeBuilder, do nothing beyond a null check of a TextFieldState, return an aisle label, or
 * update a RollCageList. Each case casts obj to its own type, so a kind paired with the wrong
 * state type throws ClassCastException.
 */
package unnamed;

import com.zalvovel.data.picking.models.AisleRow;

public final class StateReducer implements SuspendFunction1 {
    public final int kind;

    public StateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared fallback for the aisle cases 11 and 13, so a null aisle yields an empty string,
        // never null.
        String str = "";
        switch (this.kind) {
            case 0:
                Float currentProgress = (Float) obj;
                currentProgress.getClass();
                // Wraps the progress value in an AnimatedState using the default float spec. A
                // null Float throws before anything is built.
                return new ValueWrapper(new AnimatedState(currentProgress, AnimationKeys.defaultFloatSpec, null, 12));
            case 1:
                PurchaseDetailState it = (PurchaseDetailState) obj;
                it.getClass();
                // Mask 8183 is 8191 with only the 8 bit cleared, which sets one bit less than all
                // thirteen low bits.
                return PurchaseDetailState.copy$default(it, null, null, null, LoadState.NONE, null, null, 0, false, false, 0, null, false, 8183);
            case 2:
                ScreenState it2 = (ScreenState) obj;
                it2.getClass();
                // Cases 2 and 3 are identical. 524279 is 524287 (nineteen low bits) with the 8 bit
                // cleared.
                return ScreenState.copy$default(it2, null, null, null, LoadState.NONE, null, null, null, 0, 0, false, false, 0, null, null, false, false, 0, 0, 524279);
            case 3:
                ScreenState it3 = (ScreenState) obj;
                it3.getClass();
                return ScreenState.copy$default(it3, null, null, null, LoadState.NONE, null, null, null, 0, 0, false, false, 0, null, null, false, false, 0, 0, 524279);
            case 4:
                PutawayState it4 = (PutawayState) obj;
                it4.getClass();
                // Cases 4 and 5 are identical. 4194271 is 4194303 (twenty-two low bits) with the
                // 32 bit cleared.
                return PutawayState.copy$default(it4, null, null, null, null, LoadState.NONE, null, null, null, 0, 0, false, false, 0, null, null, false, false, 0, 0, 4194271);
            case 5:
                PutawayState it5 = (PutawayState) obj;
                it5.getClass();
                return PutawayState.copy$default(it5, null, null, null, null, LoadState.NONE, null, null, null, 0, 0, false, false, 0, null, null, false, false, 0, 0, 4194271);
            case 6:
                ScopeBuilder module = (ScopeBuilder) obj;
                module.getClass();
                // Case 6 first adds two dependency modules, then registers AsyncSource and
                // AsyncSourceState as singletons under RequestScope.root.
                ScopeBuilder[] moduleList = {ContextScope.module, MulticastPropertySource.module};
                CollectionUtils.addAll(module.dependencies, moduleList);
                ServiceBinding serviceKey = new ServiceBinding(RequestScope.root, TypeKey.of(AsyncSource.class), new ExceptionUtils(21), ScopeType.Singleton);
                module.add(new ServiceRegistration(serviceKey));
                ServiceBinding serviceKey2 = new ServiceBinding(RequestScope.root, TypeKey.of(AsyncSourceState.class), new ExceptionUtils(22), ScopeType.Singleton);
                module.add(new ServiceRegistration(serviceKey2));
                return UnitResult.INSTANCE;
            case 7:
                ScopeBuilder module2 = (ScopeBuilder) obj;
                module2.getClass();
                ScopeBuilder[] moduleList2 = {ContextScope.module};
                CollectionUtils.addAll(module2.dependencies, moduleList2);
                // Case 7 adds one dependency, then registers OrderService and OrderRepository the
                // same way.
                ServiceBinding serviceKey3 = new ServiceBinding(RequestScope.root, TypeKey.of(OrderService.class), new ExceptionUtils(23), ScopeType.Singleton);
                module2.add(new ServiceRegistration(serviceKey3));
                ServiceBinding serviceKey4 = new ServiceBinding(RequestScope.root, TypeKey.of(OrderRepository.class), new ExceptionUtils(24), ScopeType.Singleton);
                module2.add(new ServiceRegistration(serviceKey4));
                return UnitResult.INSTANCE;
            case 8:
                CheckingState2 it6 = (CheckingState2) obj;
                it6.getClass();
                // Cases 8 and 9 are identical. 1048559 is 1048575 (twenty low bits) with the 16
                // bit cleared.
                return CheckingState2.copy$default(it6, null, null, null, LoadState.NONE, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559);
            case 9:
                CheckingState2 it7 = (CheckingState2) obj;
                it7.getClass();
                return CheckingState2.copy$default(it7, null, null, null, LoadState.NONE, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559);
            case 10:
                TextFieldState s = (TextFieldState) obj;
                s.getClass();
                // Cases 10, 12, 17, 18 and 19 only reject a null TextFieldState and return
                // UnitResult.INSTANCE.
                return UnitResult.INSTANCE;
            case 11:
                AisleRow it8 = (AisleRow) obj;
                it8.getClass();
                // A null aisle returns the empty string prepared at the top of invoke.
                String aisle = it8.getAisle();
                if (aisle != null) {
                    str = aisle;
                }
                return str;
            case 12:
                TextFieldState p0 = (TextFieldState) obj;
                p0.getClass();
                return UnitResult.INSTANCE;
            case 13:
                // Case 13 does the same as case 11 without the explicit null check, so a null row
                // throws on getAisle instead.
                String aisle2 = ((AisleRow) obj).getAisle();
                if (aisle2 != null) {
                    str = aisle2;
                }
                return str;
            case 14:
                ReplenishmentContext it9 = (ReplenishmentContext) obj;
                it9.getClass();
                // 67108859 is 67108863 (twenty-six low bits) with the 4 bit cleared.
                return ReplenishmentContext.copy$default(it9, null, null, LoadState.NONE, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108859);
            case 15:
                ReplenishmentContext it10 = (ReplenishmentContext) obj;
                it10.getClass();
                // 65011711 is 67108863 with bit 21 (2097152) cleared. 67076095 in case 16 is the
                // same base with bit 15 (32768) cleared.
                return ReplenishmentContext.copy$default(it10, null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 65011711);
            case 16:
                ReplenishmentContext it11 = (ReplenishmentContext) obj;
                it11.getClass();
                return ReplenishmentContext.copy$default(it11, null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67076095);
            case 17:
                TextFieldState s2 = (TextFieldState) obj;
                s2.getClass();
                return UnitResult.INSTANCE;
            case 18:
                TextFieldState s3 = (TextFieldState) obj;
                s3.getClass();
                return UnitResult.INSTANCE;
            case 19:
                TextFieldState s4 = (TextFieldState) obj;
                s4.getClass();
                return UnitResult.INSTANCE;
            case 20:
                ProductStatusState it12 = (ProductStatusState) obj;
                it12.getClass();
                // The first mask -129 is all bits except 128. The masks in cases 21 to 24 clear,
                // in turn, bits 8 and 11 (-2305), bits 29 and 30 (-1610612737), bit 6 (-65) and
                // bit 27 (-134217729).
                return ProductStatusState.copy$default(it12, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -129, 1);
            case 21:
                ProductStatusState it13 = (ProductStatusState) obj;
                it13.getClass();
                return ProductStatusState.copy$default(it13, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -2305, 1);
            case 22:
                ProductStatusState it14 = (ProductStatusState) obj;
                it14.getClass();
                return ProductStatusState.copy$default(it14, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -1610612737, 1);
            case 23:
                ProductStatusState it15 = (ProductStatusState) obj;
                it15.getClass();
                return ProductStatusState.copy$default(it15, null, 0, 0, null, null, LoadState.NONE, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -65, 1);
            case 24:
                ProductStatusState it16 = (ProductStatusState) obj;
                it16.getClass();
                return ProductStatusState.copy$default(it16, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -134217729, 1);
            case 25:
                ProductStatusState it17 = (ProductStatusState) obj;
                it17.getClass();
                // The first mask is -1, with every bit set, and the second mask is 0. Cases 20 to
                // 24 pass 1 as the second mask instead.
                return ProductStatusState.copy$default(it17, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -1, 0);
            case 26:
                ScopeBuilder module3 = (ScopeBuilder) obj;
                module3.getClass();
                ServiceBinding serviceKey5 = new ServiceBinding(RequestScope.root, TypeKey.of(ProductApiService.class), new ExceptionUtils(25), ScopeType.Singleton);
                module3.add(new ServiceRegistration(serviceKey5));
                ServiceBinding serviceKey6 = new ServiceBinding(RequestScope.root, TypeKey.of(ProductRepository2.class), new ExceptionUtils(26), ScopeType.Singleton);
                module3.add(new ServiceRegistration(serviceKey6));
                // Registers ProductApiService and ProductRepository2 as singletons under
                // RequestScope.root, with no dependency modules added.
                return UnitResult.INSTANCE;
            case 27:
                // A fresh TextFieldState and a success message are passed in. 125 is 255 with bits
                // 1 and 7 cleared. There is no null check here, so a null state fails inside
                // copy$default.
                return RollCageList.copy$default((RollCageList) obj, null, new TextFieldState(7, 0L, null), null, false, false, null, null, "Barcode added successfully", 125);
            case 28:
                RollCageList it19 = (RollCageList) obj;
                it19.getClass();
                // 231 is 255 with bits 3 and 4 (8 and 16) cleared.
                return RollCageList.copy$default(it19, null, null, null, false, false, null, null, null, 231);
            default:
                // Every kind above 28 ends here. 251 is 255 with bit 2 (4) cleared.
                return RollCageList.copy$default((RollCageList) obj, null, null, null, false, false, null, null, null, 251);
        }
    }
}

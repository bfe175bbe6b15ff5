/*
 * Maps one input object to one result, and the int id fixed at construction chooses which mapping
 * invoke runs. Most ids take a PutawayUiState or FormUiState and return a changed copy built
 * through copy$default. That copy may set a validation message, a load state, a counter or a flag.
 * Other ids read an aisle name, register two singleton definitions in a DiModule, navigate to the
 * putaway route, or just return Unit. The input's runtime type must match what the chosen id casts
 * it to, or invoke throws ClassCastException.
 */
package unnamed;

import com.zalvovel.data.picking.models.AisleRow;
import com.zalvovel.presentation.destinations.PutawayScreenDestination;

public final class DataLoadingAction implements ResultTransform {

    /**
     * Selects the branch in invoke: ids 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int id;

    public DataLoadingAction(int i) {
        this.id = i;
    }

    /**
     * Each copy$default call returns a new state object and leaves obj as it was. The trailing
     * ints are masks that tell copy$default which passed arguments to apply. Two cases with the
     * same argument list, such as ids 2 and 8, can therefore still change different fields.
     */
    @Override
    public final Object invoke(Object obj) {
        String location;
        switch (this.id) {
            case 0:
                // A null aisle becomes the empty string, so id 0 returns a non-null String.
                location = ((AisleRow) obj).getAisle();
                return location == null ? "" : location;
            case 1:
                // Copies the putaway state with LoadState2.NONE as the only non-null, non-false,
                // non-zero argument.
                PutawayUiState uiState = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState, null, null, null, null, null, LoadState2.NONE, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 65535);
            case 2:
                // Ids 2 to 8 pass only null, false and zero values, so their whole effect is
                // carried by their masks, which differ per case. Compare the masks before reusing
                // one of these ids.
                PutawayUiState uiState2 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState2, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -4194305, 65535);
            case 3:
                PutawayUiState uiState3 = (PutawayUiState) obj;
                // Ids 3, 4, 5 and 7 keep the first mask at -1 and vary only the second. Ids 2, 6
                // and 8 vary the first and keep 65535, so each group changes fields from a
                // different part of the argument list.
                return PutawayUiState.copy$default(uiState3, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65527);
            case 4:
                PutawayUiState uiState4 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState4, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65439);
            case 5:
                PutawayUiState uiState5 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState5, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65534);
            case 6:
                PutawayUiState uiState6 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState6, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -131329, 65535);
            case 7:
                PutawayUiState uiState7 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState7, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1, 63999);
            case 8:
                PutawayUiState uiState8 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState8, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2097153, 65535);
            case 9:
                // Id 9 ignores its input and returns Unit.
                return Unit.INSTANCE;
            case 10:
                FormUiState uiState9 = (FormUiState) obj;
                // Ids 10 to 15 work on FormUiState, whose copy$default takes a single mask. Id 11
                // also passes LoadState2.NONE, while the others pass only null, false and zero
                // values.
                return FormUiState.copy$default(uiState9, null, null, null, null, null, null, null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null, false, false, false, false, false, 2147477503);
            case 11:
                FormUiState uiState10 = (FormUiState) obj;
                return FormUiState.copy$default(uiState10, null, null, null, null, LoadState2.NONE, null, null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null, false, false, false, false, false, 2147483631);
            case 12:
                FormUiState uiState11 = (FormUiState) obj;
                return FormUiState.copy$default(uiState11, null, null, null, null, null, null, null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null, false, false, false, false, false, 2147467263);
            case 13:
                FormUiState uiState12 = (FormUiState) obj;
                return FormUiState.copy$default(uiState12, null, null, null, null, null, null, null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null, false, false, false, false, false, 1610612735);
            case 14:
                FormUiState uiState13 = (FormUiState) obj;
                return FormUiState.copy$default(uiState13, null, null, null, null, null, null, null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null, false, false, false, false, false, 1073741823);
            case 15:
                FormUiState uiState14 = (FormUiState) obj;
                return FormUiState.copy$default(uiState14, null, null, null, null, null, null, null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null, false, false, false, false, false, 2147221503);
            case 16:
                // Id 16 treats obj as a DiModule and indexes two singleton factories in the root
                // scope. One is for NetworkCall and one is for PickingRepository, built by
                // DefinitionLambda ids 17 and 18.
                DiModule $this$data = (DiModule) obj;
                $this$data.indexFactory(new SingleFactory(new DefinitionEntry(LayoutIntrinsics.rootScopeQualifier, Reflection.getOrCreateKotlinClass(NetworkCall.class), new DefinitionLambda(17), DefinitionKind.Singleton)));
                $this$data.indexFactory(new SingleFactory(new DefinitionEntry(LayoutIntrinsics.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PickingRepository.class), new DefinitionLambda(18), DefinitionKind.Singleton)));
                return Unit.INSTANCE;
            case 17:
                // Id 17 navigates the host's controller to the PutawayScreenDestination route. It
                // then sets popUpTo(-1), single-top launch and no state restore on that same
                // options object.
                NavHostScope bot = (NavHostScope) obj;
                PutawayScreenDestination spec = PutawayScreenDestination.INSTANCE;
                NavigationOptions $this$navigate = bot.navController;
                String route = spec.getRoute();
                $this$navigate.navigate(route);
                $this$navigate.popUpTo(-1);
                $this$navigate.launchSingleTop = true;
                $this$navigate.restoreState = false;
                return Unit.INSTANCE;
            case 18:
                PutawayUiState uiState15 = (PutawayUiState) obj;
                // Passes an empty string in the slot just after the counter argument, under a mask
                // distinct from the message cases below.
                return PutawayUiState.copy$default(uiState15, null, null, null, null, null, null, null, false, null, 0, "", false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -4097, 65535);
            case 19:
                PutawayUiState uiState16 = (PutawayUiState) obj;
                // Ids 19, 20, 24, 25, 26, 27 and the default branch all use mask -1025 and differ
                // only in the message text they pass, so each writes one validation message into
                // the state.
                return PutawayUiState.copy$default(uiState16, null, null, null, null, null, null, null, false, "Please fill quantity", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            case 20:
                PutawayUiState uiState17 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState17, null, null, null, null, null, null, null, false, "Modified quantity can't be less than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            case 21:
                PutawayUiState uiState18 = (PutawayUiState) obj;
                // Differs from id 2 only by passing true instead of false in one boolean slot; the
                // masks are the same.
                return PutawayUiState.copy$default(uiState18, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, true, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -4194305, 65535);
            case 22:
                PutawayUiState uiState19 = (PutawayUiState) obj;
                // Counts up from the current state: a counter of 4 becomes 5. At Integer.MAX_VALUE
                // the addition wraps to Integer.MIN_VALUE.
                return PutawayUiState.copy$default(uiState19, null, null, null, null, null, null, null, false, null, uiState19.counter + 1, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2049, 65535);
            case 23:
                PutawayUiState uiState20 = (PutawayUiState) obj;
                // Passes EmptyList.INSTANCE together with a counter of 1, so this id starts the
                // count again at 1, not 0, beside an emptied list.
                return PutawayUiState.copy$default(uiState20, null, null, EmptyList.INSTANCE, null, null, null, null, false, null, 1, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2065, 65535);
            case 24:
                PutawayUiState uiState21 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState21, null, null, null, null, null, null, null, false, "Please fill location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            case 25:
                PutawayUiState uiState22 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState22, null, null, null, null, null, null, null, false, "Wrong Location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            case 26:
                PutawayUiState uiState23 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState23, null, null, null, null, null, null, null, false, "Please fill barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            case 27:
                PutawayUiState uiState24 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState24, null, null, null, null, null, null, null, false, "Wrong Barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            case 28:
                PutawayUiState uiState25 = (PutawayUiState) obj;
                // Passes true in one boolean slot, under a mask no other case uses.
                return PutawayUiState.copy$default(uiState25, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, true, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -131073, 65535);
            default:
                // Reached by any id not listed above. It sets the quantity-must-be-positive
                // message, and a non-PutawayUiState input throws ClassCastException.
                PutawayUiState uiState26 = (PutawayUiState) obj;
                return PutawayUiState.copy$default(uiState26, null, null, null, null, null, null, null, false, "Quantity must be more than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
        }
    }
}

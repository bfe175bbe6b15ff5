/*
 * A single function object whose behavior is chosen by the integer kind given at construction.
 * invoke casts its argument to the type that kind expects. It then returns one of three things: a
 * new copy of a screen state (DestinationPicker, ChooseMulti, LengthFormatType,
 * ReceivingScreenActions, ReturnScreenState or COConfirmationAction), Unit, or, for any kind
 * outside 0 to 28, Unit after filling a DependencyModule. Callers must pair each kind with the
 * matching argument type, because a mismatch fails at the cast. No state is kept beyond kind, so
 * one instance can be reused.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailRow;

public final class NavigationLoadingAction implements ResultTransform {
    /**
     * Set once; 0 to 28 select specific branches, and every other value, negatives included, falls
     * to the default branch.
     */
    public final int kind;

    public NavigationLoadingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The state branches never modify value. They build a new object through the type's copy
        // method, passing the state, then per-field arguments, then an int mask. Cases 0 and 2
        // pass identical arguments except the mask (-524289 vs -4097), so the mask alone tells
        // them apart.
        int i = this.kind;
        // Shared result for the branches that produce no new state, including the default.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Kinds 0 to 2 require a DestinationPicker; any other type throws
                // ClassCastException here.
                DestinationPicker state = (DestinationPicker) value;
                // Serves only as a null check: a null value throws NullPointerException before
                // copy runs. The same pattern opens every branch.
                state.getClass();
                return DestinationPicker.copy(state, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -524289);
            }
            case 1: {
                DestinationPicker state = (DestinationPicker) value;
                state.getClass();
                // Passes two new InputField(7, 0L, null) values, an empty string, the "Item add
                // Successfully" message, EmptyList.INSTANCE and 1 in their positions; every other
                // argument is null, false or 0.
                return DestinationPicker.copy(state, null, null, null, new InputField(7, 0L, null), null, null, new InputField(7, 0L, null), "", false, null, null, false, null, 0, "Item add Successfully", null, EmptyList.INSTANCE, 1, false, false, false, false, false, null, null, false, false, -426185);
            }
            case 2: {
                DestinationPicker state = (DestinationPicker) value;
                state.getClass();
                return DestinationPicker.copy(state, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -4097);
            }
            case 3: {
                // Kinds 3, 4 and 22 only check that the InputField is non-null and return Unit, so
                // they do nothing else.
                InputField it = (InputField) value;
                it.getClass();
                return unit;
            }
            case 4: {
                InputField it = (InputField) value;
                it.getClass();
                return unit;
            }
            case 5: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                // ChooseMulti.copy takes a second trailing int after the mask, which is 1 in every
                // ChooseMulti case here.
                return ChooseMulti.copy(state, null, null, null, null, null, null, null, false, false, null, 0, null, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -66049, 1);
            }
            case 6: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                return ChooseMulti.copy(state, null, null, null, null, null, null, null, false, false, null, 0, null, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -131073, 1);
            }
            case 7: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                // Passes LoadState2.NONE as the second argument after state; kinds 13, 18, 20, 21
                // and 27 pass the same constant in their own types.
                return ChooseMulti.copy(state, null, LoadState2.NONE, null, null, null, null, null, false, false, null, 0, null, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -3, 1);
            }
            case 8: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                // Falls back to an empty string when either the detail row or its reference number
                // is null; only a present row with a non-null reference supplies its text.
                ReceivingDetailRow receivingDetailRow = state.countingDetailRow;
                String refInv = "";
                if (receivingDetailRow != null) {
                    String referenceNumber = receivingDetailRow.getReferenceNumber();
                    if (referenceNumber != null) {
                        refInv = referenceNumber;
                    }
                }
                // The resolved reference goes into a new InputField(6, 0L, refInv) as the sixth
                // argument after state.
                return ChooseMulti.copy(state, null, null, null, null, null, new InputField(6, 0L, refInv), null, false, false, null, 0, null, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -33, 1);
            }
            case 9: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                return ChooseMulti.copy(state, null, null, null, null, null, null, null, false, false, null, 0, null, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -32769, 1);
            }
            case 10: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                // Mirrors kind 1 for ChooseMulti, with a new InputField(7, 0L, null), the same
                // message, EmptyList.INSTANCE and 1 at different argument positions.
                return ChooseMulti.copy(state, null, null, new InputField(7, 0L, null), null, null, null, null, false, false, null, 0, "Item add Successfully", null, EmptyList.INSTANCE, 1, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -33581061, 1);
            }
            case 11: {
                ChooseMulti state = (ChooseMulti) value;
                state.getClass();
                return ChooseMulti.copy(state, null, null, null, null, null, null, null, false, false, null, 0, null, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -1073741825, 1);
            }
            case 12: {
                LengthFormatType state = (LengthFormatType) value;
                state.getClass();
                // Kinds 12 to 15 pass only placeholders apart from kind 13's LoadState2.NONE, and
                // differ in their masks.
                return LengthFormatType.copy(state, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, null, null, 522751);
            }
            case 13: {
                LengthFormatType state = (LengthFormatType) value;
                state.getClass();
                return LengthFormatType.copy(state, null, null, null, LoadState2.NONE, 0, null, false, false, false, null, false, false, 0, null, null, null, 524279);
            }
            case 14: {
                LengthFormatType state = (LengthFormatType) value;
                state.getClass();
                return LengthFormatType.copy(state, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, null, null, 511999);
            }
            case 15: {
                LengthFormatType state = (LengthFormatType) value;
                state.getClass();
                return LengthFormatType.copy(state, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, null, null, 522239);
            }
            case 16: {
                ReceivingScreenActions state = (ReceivingScreenActions) value;
                state.getClass();
                // Kinds 16, 17 and 19 send identical arguments and differ only in the mask (14847,
                // 15999, 16375).
                return ReceivingScreenActions.copy(state, null, null, null, false, null, null, null, null, false, false, false, 0, null, false, 14847);
            }
            case 17: {
                ReceivingScreenActions state = (ReceivingScreenActions) value;
                state.getClass();
                return ReceivingScreenActions.copy(state, null, null, null, false, null, null, null, null, false, false, false, 0, null, false, 15999);
            }
            case 18: {
                ReceivingScreenActions state = (ReceivingScreenActions) value;
                state.getClass();
                return ReceivingScreenActions.copy(state, null, null, null, false, LoadState2.NONE, null, null, null, false, false, false, 0, null, false, 16367);
            }
            case 19: {
                ReceivingScreenActions state = (ReceivingScreenActions) value;
                state.getClass();
                return ReceivingScreenActions.copy(state, null, null, null, false, null, null, null, null, false, false, false, 0, null, false, 16375);
            }
            case 20: {
                ReturnScreenState state = (ReturnScreenState) value;
                state.getClass();
                // Kinds 20 and 21 make exactly the same call, mask 4194287 included.
                return ReturnScreenState.copy(state, null, null, null, null, LoadState2.NONE, false, null, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194287);
            }
            case 21: {
                ReturnScreenState state = (ReturnScreenState) value;
                state.getClass();
                return ReturnScreenState.copy(state, null, null, null, null, LoadState2.NONE, false, null, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194287);
            }
            case 22: {
                InputField it = (InputField) value;
                it.getClass();
                return unit;
            }
            case 23: {
                COConfirmationAction state = (COConfirmationAction) value;
                state.getClass();
                // Kind 28 repeats this exact call, mask 2147475455 included.
                return COConfirmationAction.copy(state, null, null, null, null, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147475455);
            }
            case 24: {
                COConfirmationAction state = (COConfirmationAction) value;
                state.getClass();
                return COConfirmationAction.copy(state, null, null, null, null, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147467263);
            }
            case 25: {
                COConfirmationAction state = (COConfirmationAction) value;
                state.getClass();
                return COConfirmationAction.copy(state, null, null, null, null, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147221503);
            }
            case 26: {
                COConfirmationAction state = (COConfirmationAction) value;
                state.getClass();
                return COConfirmationAction.copy(state, null, null, null, null, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147450879);
            }
            case 27: {
                COConfirmationAction state = (COConfirmationAction) value;
                state.getClass();
                return COConfirmationAction.copy(state, null, null, LoadState2.NONE, null, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147483639);
            }
            case 28: {
                COConfirmationAction state = (COConfirmationAction) value;
                state.getClass();
                return COConfirmationAction.copy(state, null, null, null, null, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147475455);
            }
            default: {
                // Registers the cycle count service and repository as singletons.
                DependencyModule module = (DependencyModule) value;
                // The same null check as in the other branches; a value that is not a
                // DependencyModule has already failed at the cast above.
                module.getClass();
                // Appends SharedModules.module to this module's included list before any
                // definition is registered.
                DependencyModule[] included = {SharedModules.module};
                CollectionUtils.addAll(module.includedModules, included);
                // Provider 15 is paired with CycleCountService and provider 16 with
                // CycleCountRepository. Both definitions use the root scope qualifier and the same
                // Singleton lifetime.
                DefinitionLambda provider1 = new DefinitionLambda(15);
                ScopeQualifier rootQualifier = RootScope.qualifier;
                TypeReference type1 = TypeKey.of(CycleCountService.class);
                Singleton lifetime = Singleton.Singleton;
                DefinitionEntry definition1 = new DefinitionEntry(rootQualifier, type1, provider1, lifetime);
                // Each definition is wrapped in a SingleInstanceProvider before register; the
                // service is registered first, then the repository.
                module.register(new SingleInstanceProvider(definition1));
                DefinitionLambda provider2 = new DefinitionLambda(16);
                TypeReference type2 = TypeKey.of(CycleCountRepository.class);
                DefinitionEntry definition2 = new DefinitionEntry(rootQualifier, type2, provider2, lifetime);
                module.register(new SingleInstanceProvider(definition2));
                return unit;
            }
        }
    }
}

/*
 * One Action2 type that carries nine different deferred actions, selected by kind and stored in
 * four untyped slots. Each constructor fixes both the kind and which argument lands in which slot.
 * execute casts the slots back to the types that kind expects and runs the action. Every kind
 * returns Unit except the default branch, which builds and returns a DismissStateHolder.
 */
package unnamed;

public final class TaggedAction implements Action2 {
    /**
     * General constructor: the caller supplies kind, and the arguments go to two, three, four and
     * unit in order, so the casts in execute must match that order for the chosen kind.
     */
    public TaggedAction(Object p1, Object p2, Object unit3, Object unit4, int i) {
        kind = i;
        two = p1;
        three = p2;
        four = unit3;
        unit = unit4;
    }

    /**
     * Kind 2 layout: scope in two, sheet state in four, function2 in three and function in unit.
     */
    public TaggedAction(ScopeProvider coroutineScope, SheetController sheetState2, Action2 function2, Action2 function)
    {
        kind = 2;

        two = coroutineScope;
        four = sheetState2;
        three = function2;
        unit = function;
    }

    /**
     * Kind 6 layout: sheet state in two, scope in four, scaffold state in unit and function2 in
     * three.
     */
    public TaggedAction(SheetController sheetStateImpl, ScopeProvider coroutineScope, OrphanCleaner scaffoldStateImpl, Action2 function2)
    {
        kind = 6;

        two = sheetStateImpl;
        four = coroutineScope;
        unit = scaffoldStateImpl;
        three = function2;
    }

    public final Object two;
    public final Object three;
    public final Object four;
    public final Object unit;
    public final int kind;

    /**
     * Kind 7 layout: the StoreOwner in two, the Density in three and the two motion specs in four
     * and unit.
     */
    public TaggedAction(StoreOwner selectedDate, Density initialDisplayedMonth, MotionSpec modifier, MotionSpec yearPickerVisible, MotionSpec onDateSelected)
    {
        kind = 7;

        this.two = selectedDate;
        this.three = initialDisplayedMonth;
        this.four = modifier;
        this.unit = yearPickerVisible;
    }

    @Override
    public final Object execute()
    {
        int switchIndex = kind;
        Unit success = Unit.INSTANCE;
        Object arg = unit;
        Object function3 = four;
        Object function1 = three;
        Object type = two;
        switch (switchIndex)
        {
            case 0:
                ((TextInputState) type).refresh((Action2) function1, (InputSession) function3, (LayoutDir) arg);
                break;
            case 1:
            {
                Function1 onInputValueToBeChanged = (Function1) type;
                Function1 onNormalAction = (Function1) function3;
                MutableStateHolder inEditModeUpdater = (MutableStateHolder) arg;
                Object valueChangeAction = function1;
                // The new text is pushed before edit mode is switched off, and the unchanged value
                // then goes to the second callback.
                onInputValueToBeChanged.invoke(new InputField(6, 0L, String.valueOf(valueChangeAction)));
                inEditModeUpdater.setValue(Boolean.FALSE);
                onNormalAction.invoke(valueChangeAction);
                break;
            }
            case 2:
            {
                ScopeProvider scope = (ScopeProvider) type;
                SheetController sheetState = (SheetController) function3;
                Action2 function = (Action2) function1;
                Action2 function2 = (Action2) arg;

                // Launches a sheet coroutine in scope; once it completes, a SwitchLambda2 holding
                // both callbacks runs.
                CoroutineLauncher.launch(scope, null, new SyncCoroutine(sheetState, null, 1), 3).whenDone(new SwitchLambda2(6, function, function2));
                break;
            }
            case 3:
            {
                Function1 onBack = (Function1) type;
                String defaultSubmit = (String) function1;
                String defaultCityId = (String) function3;
                String defaultWarehouseId = (String) arg;

                // Bundles the three strings into one SubmitWithContext, in slot order three, four,
                // unit, and passes it to the callback held in two.
                onBack.invoke(new SubmitWithContext(defaultSubmit, defaultCityId, defaultWarehouseId));
                break;
            }
            case 4: {
                Float initialValue = (Float) type;
                AnimatedFloatEntry newValue = (AnimatedFloatEntry) function1;
                Float targetValue = (Float) function3;
                FloatAnimSpec spec = (FloatAnimSpec) arg;
                // The animation is rebuilt only when the start or target value has changed.
                // Example: stored 0 to 1 with new 0 to 1 does nothing, while new 0 to 2 restarts
                // it.
                if (!initialValue.equals(newValue.initialValue) || !targetValue.equals(newValue.targetValue)) {
                    newValue.initialValue = initialValue;
                    newValue.targetValue = targetValue;
                    newValue.animation = new FloatTargetAnimation(spec, AnimationKeys.FLOAT_CONVERTER, initialValue, targetValue, null);
                    newValue.stateHolder.runningState.setValue(Boolean.TRUE);
                    newValue.isFinished = false;
                    newValue.needsUpdate = true;
                }
                break;
            }
            case 5: {
                SheetController sheetState = (SheetController) type;

                // Replaces all three sheet motion specs in one step.
                sheetState.showSpec = (MotionSpec) function1;
                sheetState.hideSpec = (MotionSpec) function3;
                sheetState.settleSpec = (MotionSpec) arg;
                break;
            }

            case 6:
            {
                SheetController sheetState = (SheetController) type;
                ScopeProvider scope = (ScopeProvider) function3;
                OrphanCleaner scaffoldState = (OrphanCleaner) arg;
                Action2 onSuccess = (Action2) function1;

                // From Expanded with a PartiallyExpanded anchor present, two coroutines start with
                // no completion callback; otherwise one coroutine runs and onSuccess is attached
                // through ResultHandler2 for when it finishes.
                if ((SheetValue) sheetState.anchoredState.currentValue.getValue() == SheetValue.Expanded) {
                    AnchorMap anchors = sheetState.anchoredState.anchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (anchors.positions.containsKey(partiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, new SuspendBlockLambda(scaffoldState, null, 19), 3);
                        CoroutineLauncher.launch(scope, null, new SyncCoroutine(sheetState, null, 7), 3);
                        break;
                    }
                }

                CoroutineLauncher.launch(scope, null, new SyncCoroutine(sheetState, null, 8), 3).whenDone(new ResultHandler2(onSuccess, 3));

                break;
            }
            case 7:
            {
                StoreOwner selectedDate = (StoreOwner) type;
                Density month = (Density) function1;
                // Sets the observable density first, then the enter and exit specs as plain
                // fields.
                selectedDate.densityState.setValue(month);
                MotionSpec enterSpec = (MotionSpec) function3;
                selectedDate.enterSpec = enterSpec;
                MotionSpec exitSpec = (MotionSpec) arg;
                selectedDate.exitSpec = exitSpec;
                break;
            }

            case 8: {
                ScopeProvider scope = (ScopeProvider) type;
                MutableStateHolder orphanFilter = (MutableStateHolder) function1;
                HealthCheck healthCheck = (HealthCheck) function3;
                MutableStateHolder orphanFilterStatus = (MutableStateHolder) arg;
                // Launches the health check coroutine in scope with both state holders.
                CoroutineLauncher.launch(scope, null, new HealthCheckTask(orphanFilter, healthCheck, orphanFilterStatus, null, 1), 3);
                break;
            }

            default:
            {
                // Any kind outside 0 to 8 lands here and returns a new DismissStateHolder instead
                // of Unit.
                DismissValue initialValue = (DismissValue) type;
                Density density = (Density) function1;
                Function1 confirmStateChange = (Function1) function3;
                Function1 positionalThreshold = (Function1) arg;

                return new DismissStateHolder(initialValue, density, confirmStateChange, positionalThreshold);
            }
        }

        return success;
    }
}

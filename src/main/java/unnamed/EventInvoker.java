/*
 * Zero-argument action that sends one fixed event or intent to a wrapped ResultTransform, chosen
 * by the mode given at construction, and always returns UnitResult.INSTANCE. Cases without
 * parameters reuse shared singletons. The rest build a new event on each call, with a null or
 * boolean argument.
 */
package unnamed;

public final class EventInvoker
    implements SimpleAction
{
    public final int mode;
    public final ResultTransform invoker;

    /**
     * The transform comes first and the mode second; for example, new EventInvoker(f, 9).invoke()
     * calls f with a new ShowConfirmEvent(true).
     */
    public EventInvoker(ResultTransform func, int i)
    {
        mode = i;
        invoker = func;
    }

    @Override
    public final Object invoke()
    {
        int i = mode;
        UnitResult unit = UnitResult.INSTANCE;
        // Modes 0 to 28 each pick one value, and any other mode, negative or above 28, falls
        // through to DismissIntent. Some types appear twice with opposite flags: ShowSortListEvent
        // false at 6 and true at 10, ShowConfirmEvent false at 7 and true at 9, FilterIntent true
        // at 18 and false at 23, and ToggleIntent true at 24 and false at 28.
        switch(i)
        {
        // Modes 0, 2, 12 and 13 pass null to their event constructors.
        case 0:
            invoker.invoke(new SelectEvent(null));
            return unit;
        case 1:
            invoker.invoke(BackEvent.INSTANCE);
            return unit;
        case 2:
            invoker.invoke(new EditEvent(null));
            return unit;
        case 3:
            invoker.invoke(OpenMenuEvent.INSTANCE);
            return unit;
        case 4:
            invoker.invoke(CloseMenuEvent.INSTANCE);
            return unit;
        case 5:
            invoker.invoke(SaveEvent.INSTANCE);
            return unit;
        case 6:
            invoker.invoke(new ShowSortListEvent(false));
            return unit;
        case 7:
            invoker.invoke(new ShowConfirmEvent(false));
            return unit;
        case 8:
            invoker.invoke(SubmitEvent.INSTANCE);
            return unit;
        case 9:
            invoker.invoke(new ShowConfirmEvent(true));
            return unit;
        case 10:
            invoker.invoke(new ShowSortListEvent(true));
            return unit;
        case 11:
            invoker.invoke(ScrollEvent.INSTANCE);
            return unit;
        case 12:
            invoker.invoke(new ShowEvent(null));
            return unit;
        case 13:
            invoker.invoke(new ReasonEvent(null));
            return unit;
        case 14:
            invoker.invoke(DoneEvent.INSTANCE);
            return unit;
        case 15:
            invoker.invoke(ClearEvent.INSTANCE);
            return unit;
        case 16:
            invoker.invoke(ClearDockEvent.INSTANCE);
            return unit;
        case 17:
            invoker.invoke(RefreshListEvent.INSTANCE);
            return unit;
        case 18:
            invoker.invoke(new FilterIntent(true));
            return unit;
        case 19:
            invoker.invoke(ResetIntent.INSTANCE);
            return unit;
        case 20:
            invoker.invoke(RefreshIntent.INSTANCE);
            return unit;
        case 21:
            invoker.invoke(ClearIntent.INSTANCE);
            return unit;
        case 22:
            invoker.invoke(ScrollIntent.INSTANCE);
            return unit;
        case 23:
            invoker.invoke(new FilterIntent(false));
            return unit;
        case 24:
            invoker.invoke(new ToggleIntent(true));
            return unit;
        case 25:
            invoker.invoke(AddIntent.INSTANCE);
            return unit;
        case 26:
            invoker.invoke(RemoveIntent.INSTANCE);
            return unit;
        case 27:
            invoker.invoke(PrintIntent.INSTANCE);
            return unit;
        case 28:
            invoker.invoke(new ToggleIntent(false));
            return unit;
        default:
            invoker.invoke(DismissIntent.INSTANCE);
            return unit;
        }
    }
}

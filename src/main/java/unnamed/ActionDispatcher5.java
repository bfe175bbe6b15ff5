/*
 * Turns UI callbacks into screen events. Each instance is fixed to one kind; invoke casts its
 * argument to the type that kind expects, wraps it in the matching event, passes the event to sink
 * and always returns Unit. The kinds cover entry, detail, receiving, listing, overview, lookup and
 * transfer screens, so one class serves many callback sites that differ only by the number given
 * at construction. A few kinds send two events in a fixed order, and some forward only the text of
 * a field.
 */
package unnamed;

import com.zalvovel.data.receiving.model.FailureReasonRow;
import com.zalvovel.data.transfer.models.ProductStatusRow;

/**
 * Holds no state beyond its two final fields, so the same instance can be invoked repeatedly from
 * one callback site.
 */
public final class ActionDispatcher5 implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and any other value falls to the
     * last case.
     */
    public final int kind;
    /**
     * Receives every event built by invoke, once per call, or twice for kinds 7, 8 and 22.
     */
    public final SuspendFunction1 sink;

    public ActionDispatcher5(SuspendFunction1 sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument's type must match the kind, or the cast in the chosen case throws
        // ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SuspendFunction1 sink = this.sink;
        switch (kind) {
            case 0:
                {
                    InputField field = (InputField) o;
                    // getClass() works as a null check here: a null field throws
                    // NullPointerException before any event reaches sink. Every case except 27 and
                    // the last one uses the same guard.
                    field.getClass();
                    sink.invoke(new EntryFirstFieldChanged(field));
                    return unit;
                }
            case 1:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new EntrySecondFieldChanged(field));
                    return unit;
                }
            case 2:
                {
                    // Kind 2 expects a SortOption, as do kinds 16, 19 and 21, so passing an
                    // InputField to any of them fails at the cast.
                    SortOption option = (SortOption) o;
                    option.getClass();
                    sink.invoke(new EntrySortChanged(option));
                    return unit;
                }
            case 3:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new DetailFirstFieldChanged(field));
                    return unit;
                }
            case 4:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new DetailSecondFieldChanged(field));
                    return unit;
                }
            case 5:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new DetailThirdFieldChanged(field));
                    return unit;
                }
            case 6:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new DetailFourthFieldChanged(field));
                    return unit;
                }
            case 7:
                {
                    String text = (String) o;
                    text.getClass();
                    // The changed text is sent before the submit event, so sink receives the new
                    // text first.
                    sink.invoke(new DetailSearchChanged(text));
                    sink.invoke(new DetailSearchSubmitted());
                    return unit;
                }
            case 8:
                {
                    String text = (String) o;
                    text.getClass();
                    sink.invoke(new ReceivingSearchChanged(text));
                    // A flag event carrying false follows the search text; kind 22 does the same
                    // for the transfer screen.
                    sink.invoke(new ReceivingFlagChanged(false));
                    return unit;
                }
            case 9:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new ReceivingFirstFieldChanged(field));
                    return unit;
                }
            case 10:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new ReceivingSecondFieldChanged(field));
                    return unit;
                }
            case 11:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new ReceivingThirdFieldChanged(field));
                    return unit;
                }
            case 12:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new ReceivingFourthFieldChanged(field));
                    return unit;
                }
            case 13:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new ReceivingFifthFieldChanged(field));
                    return unit;
                }
            case 14:
                {
                    FailureReasonRow row = (FailureReasonRow) o;
                    row.getClass();
                    sink.invoke(new ReceivingFailureReasonSelected(row));
                    return unit;
                }
            case 15:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    // Only the field's text, read through field.content.text, is forwarded, so the
                    // rest of the field is not passed on; kinds 18 and 23 do the same.
                    sink.invoke(new ListingKeywordChanged(field.content.text));
                    return unit;
                }
            case 16:
                {
                    SortOption option = (SortOption) o;
                    option.getClass();
                    sink.invoke(new ListingSortChanged(option));
                    return unit;
                }
            case 17:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new ListingFieldChanged(field));
                    return unit;
                }
            case 18:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new OverviewKeywordChanged(field.content.text));
                    return unit;
                }
            case 19:
                {
                    SortOption option = (SortOption) o;
                    option.getClass();
                    sink.invoke(new OverviewSortChanged(option));
                    return unit;
                }
            case 20:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new LookupFieldChanged(field));
                    return unit;
                }
            case 21:
                {
                    SortOption option = (SortOption) o;
                    option.getClass();
                    sink.invoke(new TransferSortChanged(option));
                    return unit;
                }
            case 22:
                {
                    String text = (String) o;
                    text.getClass();
                    sink.invoke(new TransferSearchChanged(text));
                    sink.invoke(new TransferFlagChanged(false));
                    return unit;
                }
            case 23:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new TransferKeywordChanged(field.content.text));
                    return unit;
                }
            case 24:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new TransferFirstFieldChanged(field));
                    return unit;
                }
            case 25:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new TransferSecondFieldChanged(field));
                    return unit;
                }
            case 26:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    sink.invoke(new TransferThirdFieldChanged(field));
                    return unit;
                }
            case 27:
                {
                    // No null check here, so a null row is wrapped and sent as it is.
                    ProductStatusRow row = (ProductStatusRow) o;
                    sink.invoke(new TransferStatusSelected(row));
                    return unit;
                }
            case 28:
                {
                    InputField field = (InputField) o;
                    field.getClass();
                    // Kind 28 builds the same TransferSecondFieldChanged event as kind 25.
                    sink.invoke(new TransferSecondFieldChanged(field));
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 28 lands here. The argument must be a Throwable or
                    // null for the cast to pass, and the event sent carries null, not the
                    // throwable.
                    Throwable e = (Throwable) o;
                    sink.invoke(new TransferErrorChanged(null));
                    return unit;
                }
        }
    }
}

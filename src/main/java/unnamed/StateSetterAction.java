/*
 * One-argument callback bound to a MutableStateHolder, with kind choosing what to do with the
 * argument. Most kinds cast the argument to the expected type and write it into the holder. Kind 0
 * stores a SheetDragInfo built from a layout size, and kind 1 picks one of a TogglePair's two
 * values. Kinds 3 and 4 return a new StateBinding instead of writing anything, and the writing
 * kinds return Unit.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;

import java.util.List;

public final class StateSetterAction implements ResultTransform {
    public final int kind;
    public final MutableStateHolder state;

    public StateSetterAction(MutableStateHolder state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    public final Object invoke(Object object) {
        MutableStateHolder mutableStateHolder = this.state;
        // The cast in each case throws ClassCastException if a caller passes an argument of
        // another type for that kind.
        switch (this.kind) {
            case 0: {
                LayoutCoordinatesRef coordinates = (LayoutCoordinatesRef) object;
                long size = coordinates.getSize();
                // Only the packed size of the coordinates is kept here, unlike kind 13, which
                // stores the coordinates object itself.
                SheetDragInfo nextLocation = new SheetDragInfo(size);
                mutableStateHolder.setValue(nextLocation);
                break;
            }
            case 1: {
                TogglePair pair = (TogglePair) object;
                // Example: a pair with isOn true stores onValue, and with isOn false it stores
                // offValue.
                mutableStateHolder.setValue(pair.isOn ? pair.onValue : pair.offValue);
                break;
            }
            case 2: {
                List finalPackSelection = (List) object;
                // Kind 2 is the only case that checks for a null holder; the list is simply
                // dropped in that case.
                if (mutableStateHolder != null) {
                    mutableStateHolder.setValue(finalPackSelection);
                }
                break;
            }
            case 3: {
                CoroutineContextArg scope = (CoroutineContextArg) object;
                // The binding is returned directly, bypassing the Unit return at the end.
                return new StateBinding(scope, mutableStateHolder);
            }
            case 4: {
                return new StateBinding(mutableStateHolder);
            }
            case 5: {
                Warehouse warehouse = (Warehouse) object;
                mutableStateHolder.setValue(warehouse);
                break;
            }
            case 6: {
                CalendarDate date1 = (CalendarDate) object;
                mutableStateHolder.setValue(date1);
                break;
            }
            case 7: {
                CalendarDate date = (CalendarDate) object;
                mutableStateHolder.setValue(date);
                break;
            }
            case 8: {
                Boolean isEditing = (Boolean) object;
                mutableStateHolder.setValue(isEditing);
                break;
            }
            case 9: {
                InputField text = (InputField) object;
                mutableStateHolder.setValue(text);
                break;
            }
            case 10: {
                InputField newCartonNo3 = (InputField) object;
                mutableStateHolder.setValue(newCartonNo3);
                break;
            }
            case 11: {
                Boolean includesInPack = (Boolean) object;
                mutableStateHolder.setValue(includesInPack);
                break;
            }
            case 12: {
                Boolean enabled = (Boolean) object;
                mutableStateHolder.setValue(enabled);
                break;
            }
            case 13: {
                LayoutCoordinatesRef coordinates = (LayoutCoordinatesRef) object;
                mutableStateHolder.setValue(coordinates);
                break;
            }
            // Any kind outside 0..13 treats the argument as a String.
            default: {
                String it = (String) object;
                mutableStateHolder.setValue(it);
            }
        }
        return Unit.INSTANCE;
    }
}

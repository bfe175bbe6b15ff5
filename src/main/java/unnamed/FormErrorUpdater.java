/*
 * Applies one fixed edit to a ComposeContext, chosen by the kind set at construction. invoke casts
 * its argument, passes it to ComposeContext.copy$default with a full argument list and two
 * trailing ints, and returns that call's result. Most kinds write an error text into one string
 * slot and one kind clears that slot. Others set a single boolean slot to true, and two change a
 * list and a counter. The two trailing ints change together with the slot that carries a real
 * value, so a new branch should copy the pair from a branch that writes the same slot.
 */
package unnamed;

public final class FormErrorUpdater implements SuspendFunction1 {
    /**
     * Fixed per instance. Kinds 0 through 28 each have a branch in invoke, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public FormErrorUpdater(int i) {
        this.kind = i;
    }

    /**
     * Passes the same argument list and trailing ints as kinds 19 and 24, but with false where
     * they pass true, so kind 28 reverses their edit.
     */
    private final Object reset$kotlinx_collections_immutable(Object receiver) {
        ComposeContext state = (ComposeContext) receiver;
        state.getClass();
        return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -131073, 65535);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts first, so an argument that is not a ComposeContext throws
        // ClassCastException. A null argument passes the cast, but the getClass call then throws
        // NullPointerException before copy$default runs.
        switch (this.kind) {
            case 0: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Writes an empty string into the error-message slot, using the same trailing ints
                // as the message branches. For example, after kind 5 has stored its text, kind 0
                // replaces it with "".
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 1: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Writes an empty string into a different string slot, the one right after the
                // counter, with first trailing int -4097 instead of -1025.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, "", false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -4097, 65535);
            }
            case 2: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets the boolean just before the 0.0d argument to true. Kinds 2, 4, 13 and 14
                // are the only branches that keep the first trailing int at -1 and change the
                // second one.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, true, 0.0d, 0, null, false, null, -1, 64511);
            }
            case 3: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // All message branches put their text into the same slot with trailing ints -1025
                // and 65535, so only the text tells them apart. This exact text recurs in kind 12.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Quantity must be more than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 4: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets to true the first of the five consecutive flags that kind 14 also writes
                // into, with second trailing int 65527.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, true, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1, 65527);
            }
            case 5: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Text for an empty waste quantity. Kinds 6 and 7 hold the texts for a waste
                // quantity that is too large or negative, in the same slot.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "please fill waste quantity", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 6: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Waste quantity can't be greater than the picked quantity", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 7: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Waste quantity can't be less than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 8: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Text for a missing waste type, written the same way as the quantity messages.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Waste type not selected.", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 9: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets to true the first of the four flags that follow the three consecutive
                // nulls, with first trailing int -2097153.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, true, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -2097153, 65535);
            }
            case 10: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Reads the current count and writes it back plus one, e.g. 3 becomes 4. At
                // Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, state.count + 1, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -2049, 65535);
            }
            case 11: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Replaces the list in the third slot with EmptyList.value and resets the counter
                // to 1 in a single copy, with trailing int -2065 covering both changes.
                return ComposeContext.copy$default(state, null, null, EmptyList.value, null, null, null, null, false, null, 1, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -2065, 65535);
            }
            case 12: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Same text and slot as kind 3. The two branches are separate copies, so a wording
                // change has to be made in both.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Quantity must be more than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 13: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets one boolean to true; this is the only branch whose second trailing int is
                // 65534.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, true, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1, 65534);
            }
            case 14: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets the fourth of the five consecutive flags to true, with second trailing int
                // 65471.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, true, false, null, null, false, 0.0d, 0, null, false, null, -1, 65471);
            }
            case 15: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Location texts appear twice: kinds 15 and 16 match kinds 20 and 21. Barcode
                // texts also appear twice: kinds 17 and 18 match kinds 22 and 23. Each pair is
                // kept as separate copies.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Please fill location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 16: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Wrong-location text in the shared message slot; kind 21 writes the same text.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Wrong Location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 17: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Please fill barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 18: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Wrong Barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 19: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets to true the boolean that the reset helper writes false into, using the same
                // trailing ints as reset.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, true, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -131073, 65535);
            }
            case 20: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Please fill location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 21: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Wrong Location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 22: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Please fill barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 23: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Wrong Barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 24: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Identical to kind 19, so kinds 19, 24 and 28 all act on one flag.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, true, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -131073, 65535);
            }
            case 25: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Text for an empty quantity field. Kind 26 writes the negative-quantity text into
                // the same slot.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Please fill quantity", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 26: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, "Modified quantity can't be less than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            }
            case 27: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Sets to true the flag right after the one kind 9 sets, with first trailing int
                // -4194305, so kinds 9 and 27 write to neighbouring slots.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, true, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -4194305, 65535);
            }
            case 28:
                // Delegates to reset, which clears the flag that kinds 19 and 24 set.
                return reset$kotlinx_collections_immutable(obj);
            default: {
                ComposeContext state = (ComposeContext) obj;
                state.getClass();
                // Reached for kind 29 and above and for any negative kind. It passes the neutral
                // argument list with trailing ints -257 and 65535, a pair used by no numbered
                // branch.
                return ComposeContext.copy$default(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -257, 65535);
            }
        }
    }
}

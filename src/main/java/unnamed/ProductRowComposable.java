/*
 * Captures the full argument list of one ProductRowContent.render call so the row can be rendered
 * later from a Composer through the two-argument invoke. Stored values are forwarded in field
 * order, with the composer placed after iconSix. After it come four changed-flag words passed
 * through ChangedFlags.update and two extra flag words passed as stored. All fields are final, so
 * every invoke renders with the same inputs.
 */
package unnamed;

public final class ProductRowComposable implements TwoArgFunction {
    public final ModifierChain scope;
    public final Action2 leadingIcon;
    /**
     * These ten InfoField values are render's third through twelfth arguments, in this order.
     */
    public final InfoField colorOne;
    public final InfoField colorTwo;
    public final InfoField colorThree;
    public final InfoField colorFour;
    public final InfoField colorFive;
    public final InfoField colorSix;
    public final InfoField colorSeven;
    public final InfoField colorEight;
    public final InfoField colorNine;
    public final InfoField colorTen;
    public final boolean enabledFlag;
    public final Action2 iconTwo;
    public final String textOne;
    public final Action2 iconThree;
    public final boolean flagOne;
    public final String textTwo;
    public final Integer numberOne;
    public final String textThree;
    public final Action2 iconFour;
    public final boolean flagTwo;
    public final String textFour;
    public final boolean flagThree;
    public final TwoArgFunction dataOne;
    public final TwoArgFunction dataTwo;
    public final String textFive;
    /**
     * durationValue is the only long argument and sits between textFive and iconFive in render's
     * order.
     */
    public final long durationValue;
    public final Action2 iconFive;
    public final Integer numberTwo;
    public final boolean flagFour;
    public final boolean flagFive;
    public final Action2 iconSix;
    /**
     * invoke updates these four flag words before render; the first gets bit 0 forced on.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    /**
     * These two further flag words reach render unmodified, after the four updated ones.
     */
    public final int extraFlagsOne;
    public final int extraFlagsTwo;

    /**
     * Parameter order matches both the field order and render's order, so adding an argument means
     * changing all three together.
     */
    public ProductRowComposable(
            ModifierChain scope, Action2 leadingIcon, InfoField colorOne, InfoField colorTwo,
            InfoField colorThree, InfoField colorFour, InfoField colorFive, InfoField colorSix,
            InfoField colorSeven, InfoField colorEight, InfoField colorNine, InfoField colorTen,
            boolean enabledFlag, Action2 iconTwo, String textOne, Action2 iconThree, boolean flagOne, String textTwo,
            Integer numberOne, String textThree, Action2 iconFour, boolean flagTwo, String textFour, boolean flagThree,
            TwoArgFunction dataOne, TwoArgFunction dataTwo, String textFive, long durationValue,
            Action2 iconFive, Integer numberTwo, boolean flagFour, boolean flagFive, Action2 iconSix, int changedFlags1,
            int changedFlags2, int changedFlags3, int changedFlags4, int extraFlagsOne, int extraFlagsTwo
    ) {
        this.scope = scope;
        this.leadingIcon = leadingIcon;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.colorFive = colorFive;
        this.colorSix = colorSix;
        this.colorSeven = colorSeven;
        this.colorEight = colorEight;
        this.colorNine = colorNine;
        this.colorTen = colorTen;
        this.enabledFlag = enabledFlag;
        this.iconTwo = iconTwo;
        this.textOne = textOne;
        this.iconThree = iconThree;
        this.flagOne = flagOne;
        this.textTwo = textTwo;
        this.numberOne = numberOne;
        this.textThree = textThree;
        this.iconFour = iconFour;
        this.flagTwo = flagTwo;
        this.textFour = textFour;
        this.flagThree = flagThree;
        this.dataOne = dataOne;
        this.dataTwo = dataTwo;
        this.textFive = textFive;
        this.durationValue = durationValue;
        this.iconFive = iconFive;
        this.numberTwo = numberTwo;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.iconSix = iconSix;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.extraFlagsOne = extraFlagsOne;
        this.extraFlagsTwo = extraFlagsTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // For example, a stored changedFlags1 of 0 enters update as 1 and a stored 4 enters as 5;
        // an odd value is unchanged by the OR.
        int updated1 = ChangedFlags.update(this.changedFlags1 | 1);
        int updated2 = ChangedFlags.update(this.changedFlags2);
        int updated3 = ChangedFlags.update(this.changedFlags3);
        // Unlike ComposableAction, the fourth word is updated too; only the two extra words go
        // through raw.
        int updated4 = ChangedFlags.update(this.changedFlags4);
        ProductRowContent.render(
                this.scope, this.leadingIcon, this.colorOne, this.colorTwo, this.colorThree,
                this.colorFour, this.colorFive, this.colorSix, this.colorSeven, this.colorEight,
                this.colorNine, this.colorTen, this.enabledFlag, this.iconTwo, this.textOne,
                this.iconThree, this.flagOne, this.textTwo, this.numberOne, this.textThree,
                this.iconFour, this.flagTwo, this.textFour, this.flagThree, this.dataOne,
                this.dataTwo, this.textFive, this.durationValue, this.iconFive, this.numberTwo,
                this.flagFour, this.flagFive, this.iconSix, composer, updated1, updated2, updated3, updated4,
                this.extraFlagsOne, this.extraFlagsTwo);
        // The unit value carries no data; the render call's side effect is the point.
        return Unit.INSTANCE;
    }
}

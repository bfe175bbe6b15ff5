/*
 * Builds one default LazyMeasureResult at class load and remembers list scroll state in a
 * composition. rememberScrollState keeps a LazyListHolder in the composer's slot and recreates it
 * on first use or when a tracked argument changes. It then hands the holder to rememberSaveable
 * with LazyListState.SAVER as the initial-value producer.
 */
package unnamed;

public abstract class ScrollStateFactory {
    public static final LazyMeasureResult defaultState;

    static {
        EmptyFrameInfo frameInfo = new EmptyFrameInfo(1);
        ProvidedValue providedValue = ComposableLambdaFactory.create(UnavailableNotification.INSTANCE);
        Density density = ActionButton.density();

        long constraints = RangeFactory.create(0, 0, 15);
        // A vertical default with the empty item list and zero counts and offsets, built once and
        // shared.
        defaultState = new LazyMeasureResult(
                null,
                0,
                false,
                0.0F,
                frameInfo,
                0.0F,
                false,
                providedValue,
                density,
                constraints,
                0,
                EmptyItemList.INSTANCE,
                0,
                0,
                0,
                Orientation.Vertical,
                0,
                0
        );
    }

    public static final LazyListState rememberScrollState(int i, ComposeScope composer, int i2, int i3) {
        // Bit 0 of i3 set means no index was supplied, so the initial index becomes 0.
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];

        GfPolynomial saver = LazyListState.SAVER;

        // For each tracked argument, an i2 bit group equal to 4 (mask 0x6) or 32 (mask 0x30)
        // counts as changed outright. Otherwise the composer is asked about i or about 0.
        int changed = ((i2 & 0xe ^ 6) > 4 && ((Composer) composer).changed(i) || (i2 & 6) == 4 ? 1 : 0)
                | (((i2 & 0x70 ^ 0x30) <= 32 || !((Composer) composer).changed(0)) && (i2 & 0x30) != 32 ? 0 : 1);
        Composer composerImpl = (Composer) composer;

        Object remembered = composerImpl.rememberedValue();
        // The slot is refilled when it is still empty or when a tracked argument changed, so a new
        // initial index takes effect.
        if (changed != 0 || remembered == EmptySlot.INSTANCE) {
            remembered = new LazyListHolder(i);
            composerImpl.updateRemembered(remembered);
        }

        // The empty objArr supplies no extra keys, so only the saver and the remembered holder
        // determine restoration.
        return (LazyListState) SaveableUtils.rememberSaveable(
                objArr,
                saver,
                (Action2) remembered,
                composerImpl,
                0
        );
    }
}

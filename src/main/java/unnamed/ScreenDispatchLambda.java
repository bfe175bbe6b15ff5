/*
 * Replays one of thirteen composable calls with arguments captured at construction. invoke casts
 * the composer argument and, based on caseIndex, casts target and argument to the types that case
 * expects before calling through. Six cases call a destination's invokeContent with the stored
 * flags and the incoming changedParam cast to Integer. The other seven ignore changedParam and
 * pass the stored flags, with bit 0 set, through ChangedFlags.updateChangedFlags. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingOrderRow;
import com.zalvovel.data.shipping.models.ShippingSerialRow;
import com.zalvovel.presentation.destinations.ShippingOrderDetailScreenDestination;
import com.zalvovel.presentation.destinations.ShippingOrderScreenDestination;
import com.zalvovel.presentation.destinations.ShippingScreenDestination;
import com.zalvovel.presentation.destinations.ShippingSerialScreenDestination;
import com.zalvovel.presentation.destinations.TransferScreenDestination;
import com.zalvovel.presentation.destinations.WaybillScreenDestination;

/**
 * Restart lambda that re-invokes the composable selected by {@code caseIndex}
 * with the stored target, argument and changed flags.
 */
public final class ScreenDispatchLambda
        implements TwoArgFunction {

    /**
     * Each value from 0 to 11 has its own case; any other value reaches WaybillActions through
     * default.
     */
    public final int caseIndex;
    /**
     * Cast in invoke to the type its case expects; a mismatch throws ClassCastException at that
     * cast.
     */
    public final Object target;
    /**
     * Cast like target in every case except 10, where it is passed to animate as a plain Object.
     */
    public final Object argument;
    /**
     * Flags captured at construction. The destination cases pass them unchanged; every other case
     * ORs in 1 first.
     */
    public final int changedFlags;

    /**
     * Parameters arrive as flags, selector, target and argument, which is not the order the fields
     * are declared in. Callers must follow this signature.
     */
    public ScreenDispatchLambda(int changedFlags,
                                int caseIndex,
                                Object target,
                                Object argument) {

        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
            Object composerParam,
            Object changedParam
    ) {

        // Destination cases (4, 1, 5, 0, 8, 11) forward changedFlags plus the incoming
        // changedParam; the remaining cases build their flags from changedFlags alone.
        switch (caseIndex) {



            case 4:
                ShippingScreenDestination.invokeContent(
                        (ShippingScreenDestination) target,
                        (NavEntry) argument,
                        changedFlags,
                        (Composer) composerParam,
                        (Integer) changedParam
                );
                return Unit.INSTANCE;

            case 1:
                ShippingOrderScreenDestination.invokeContent(
                        (ShippingOrderScreenDestination) target,
                        (NavEntry) argument,
                        changedFlags,
                        (Composer) composerParam,
                        (Integer) changedParam
                );
                return Unit.INSTANCE;

            case 5:
                ShippingSerialScreenDestination.invokeContent(
                        (ShippingSerialScreenDestination) target,
                        (NavEntry) argument,
                        changedFlags,
                        (Composer) composerParam,
                        (Integer) changedParam
                );
                return Unit.INSTANCE;

            case 0:
                ShippingOrderDetailScreenDestination.invokeContent(
                        (ShippingOrderDetailScreenDestination) target,
                        (NavEntry) argument,
                        changedFlags,
                        (Composer) composerParam,
                        (Integer) changedParam
                );
                return Unit.INSTANCE;

            // changedFlags | 1 forces bit 0 on: a stored 6 becomes 7, and a stored 7 stays 7,
            // before updateChangedFlags sees it.
            case 2:
                ResultKt.ReferenceScreen(
                        (ReferenceState) target,
                        (ResultTransform) argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            case 6:
                SafeParcelWriter.writeSerialRow(
                        (ShippingSerialRow) target,
                        (Action2) argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            case 3:
                ResultKt.ShippingOrderCard(
                        (ShippingOrderRow) target,
                        (Action2) argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            // The only case that calls an instance method on target instead of a static function.
            case 10:
                ((Animatable2) target).animate(
                        argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );

                return Unit.INSTANCE;


            case 8:
                TransferScreenDestination.invokeContent(
                        (TransferScreenDestination) target,
                        (NavEntry) argument,
                        changedFlags,
                        (Composer) composerParam,
                        (Integer) changedParam
                );

                return Unit.INSTANCE;

            case 9:
                ComposeHelpers.TransferLocationSection(
                        (TransferState) target,
                        (ResultTransform) argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;


            case 11:
                WaybillScreenDestination.invokeContent(
                        (WaybillScreenDestination) target,
                        (NavEntry) argument,
                        changedFlags,
                        (Composer) composerParam,
                        (Integer) changedParam
                );
                return Unit.INSTANCE;

            case 7:
                ContentColorHelpers.measureText(
                        (ContentColors) target,
                        (ComposableBlock) argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            // Catches every caseIndex outside 0 to 11, for example 12 or -1, and runs
            // WaybillActions with the stored target and argument.
            default:
                ShippingScreensKt.WaybillActions(
                        (WaybillListState) target,
                        (ResultTransform) argument,
                        (Composer) composerParam,
                        ChangedFlags.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
        }
    }
}

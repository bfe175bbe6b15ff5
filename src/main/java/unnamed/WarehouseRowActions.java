/*
 * Composable row content for pallet confirmation, chosen by id. Id 0 reads delay settings from the
 * warehouse config and calls palletConfirmRowWithDelay, while any other id calls palletConfirmRow.
 * combine receives an Integer it only checks, then the row, the composer and the changed-flag
 * bits. Both paths remember up to three PalletConfirmLambda callbacks bound to onSelect and the
 * row, rebuilding each one when onSelect or the row has changed. The whole body is skipped when
 * the composer reports that nothing needs to run.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.pallet.model.PalletConfirmRow;

public final class WarehouseRowActions implements Combiner4 {
    /**
     * Selects the branch in combine; only 0 is handled specially.
     */
    public final int id;
    public final ResultTransform onSelect;
    public final PalletUiState state;

    public WarehouseRowActions(int id, ResultTransform resultTransform, PalletUiState palletUiState) {
        this.id = id;
        this.onSelect = resultTransform;
        this.state = palletUiState;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0: {
                Warehouse warehouse = this.state.warehouse;
                ((Integer) obj).getClass();
                PalletConfirmRow row = (PalletConfirmRow) obj2;
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                row.getClass();

                // Records whether the row argument changed since the last composition.
                if ((changedFlags & 48) == 0) {
                    // Example: incoming flags 0 with an unchanged row become 16, and with a
                    // changed row become 32.
                    changedFlags |= ((ComposerImpl) composer).changed(row) ? 32 : 16;
                }

                // Skipping is allowed only when the masked bits equal 144: flags 16 give 16 & 145
                // = 16, so shouldRecompose is true, while flags 144 make it false.
                boolean shouldRecompose = (changedFlags & 145) != 144;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldRun(forceFlag, shouldRecompose)) {
                    int rowFlags = changedFlags & 112;
                    // `|` instead of `||` makes changed(onSelect) run on every pass, so the
                    // composer reads its slots in the same order each time; rowFlags == 32 means
                    // the row was seen as changed above.
                    boolean invalid = composerImpl.changed(this.onSelect) | rowFlags == 32;
                    Object remembered = composerImpl.rememberedValue();

                    // Rebuilds the remembered callback when its inputs changed or nothing is stored yet.
                    if (invalid || remembered == CompositionKeys.EMPTY) {
                        remembered = new PalletConfirmLambda(this.onSelect, row, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    Action2 onConfirm = (Action2) remembered;
                    boolean hasCheckingQc = this.state.hasCheckingQc;

                    WarehouseConfig warehouseConfig;
                    Long qcDelayPalletConfirm;
                    long delay;
                    // Each link in the config chain may be null, and any null gives a delay of 0.
                    if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null
                            && (qcDelayPalletConfirm = warehouseConfig.getQcDelayPalletConfirm()) != null) {
                        delay = qcDelayPalletConfirm;
                    } else {
                        delay = 0L;
                    }

                    WarehouseConfig warehouseConfig1;
                    boolean enableDelayToConfirmPallet;
                    if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                        // Only Boolean.TRUE enables the flag; null and false both leave it off.
                        enableDelayToConfirmPallet = Objects2.nullSafeEquals(warehouseConfig1.getEnableDelayToConfirmPallet(), Boolean.TRUE);
                    } else {
                        enableDelayToConfirmPallet = false;
                    }

                    WarehouseConfig warehouseConfig2;
                    boolean enforceRollcageBarcodeScanning;
                    if (warehouse != null && (warehouseConfig2 = warehouse.getWarehouseConfig()) != null) {
                        enforceRollcageBarcodeScanning = Objects2.nullSafeEquals(warehouseConfig2.getEnforceRollcageBarcodeScanning(), Boolean.TRUE);
                    } else {
                        enforceRollcageBarcodeScanning = false;
                    }

                    Action2 onScanRollcage;
                    // The scan callback exists only when rollcage scanning is enforced; the else
                    // branch still opens and closes an empty replace group, so the two outcomes
                    // occupy separate groups and the third remembered value keeps its place.
                    if (enforceRollcageBarcodeScanning) {
                        composerImpl.startReplaceGroup(-2083012887);
                        boolean scanInvalid = composerImpl.changed(this.onSelect) | rowFlags == 32;
                        Object scanRemembered = composerImpl.rememberedValue();
                        if (scanInvalid || scanRemembered == CompositionKeys.EMPTY) {
                            scanRemembered = new PalletConfirmLambda(this.onSelect, row, 5);
                            composerImpl.updateRememberedValue(scanRemembered);
                        }
                        onScanRollcage = (Action2) scanRemembered;
                        composerImpl.endConditionalGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-2082876116);
                        composerImpl.endConditionalGroup(false);
                        onScanRollcage = null;
                    }

                    // The third callback is remembered in both cases, after the conditional group.
                    boolean lastInvalid = composerImpl.changed(this.onSelect) | rowFlags == 32;
                    Object lastRemembered = composerImpl.rememberedValue();
                    if (lastInvalid || lastRemembered == CompositionKeys.EMPTY) {
                        lastRemembered = new PalletConfirmLambda(this.onSelect, row, 6);
                        composerImpl.updateRememberedValue(lastRemembered);
                    }

                    // changedFlags >> 3 & 14 moves the row's change bits into the callee's
                    // position: flags 32 become 4, and flags 16 become 2.
                    RouteRunner.palletConfirmRowWithDelay(row, onConfirm, hasCheckingQc, delay, false, enableDelayToConfirmPallet, onScanRollcage, (Action2) lastRemembered, composerImpl, changedFlags >> 3 & 14, 16);
                } else {
                    // When nothing changed, the composer skips past this group and keeps its
                    // earlier output.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ((Integer) obj).getClass();
                PalletConfirmRow row = (PalletConfirmRow) obj2;
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                row.getClass();

                // Same flag handling as branch 0.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(row) ? 32 : 16;
                }

                boolean shouldRecompose = (changedFlags & 145) != 144;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldRun(forceFlag, shouldRecompose)) {
                    int rowFlags = changedFlags & 112;
                    boolean invalid = composerImpl.changed(this.onSelect) | rowFlags == 32;
                    Object remembered = composerImpl.rememberedValue();

                    if (invalid || remembered == CompositionKeys.EMPTY) {
                        // Callbacks here use PalletConfirmLambda variants 1 to 3, where branch 0
                        // uses 4 to 6.
                        remembered = new PalletConfirmLambda(this.onSelect, row, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    Action2 onConfirm = (Action2) remembered;

                    boolean hasCheckingQc = this.state.hasCheckingQc;
                    // Only rollcage enforcement is read from the config here; no delay settings
                    // are used.
                    Warehouse warehouse = this.state.warehouse;
                    WarehouseConfig warehouseConfig;
                    boolean enforceRollcageBarcodeScanning;
                    if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                        enforceRollcageBarcodeScanning = Objects2.nullSafeEquals(warehouseConfig.getEnforceRollcageBarcodeScanning(), Boolean.TRUE);
                    } else {
                        enforceRollcageBarcodeScanning = false;
                    }

                    Action2 onScanRollcage;
                    if (enforceRollcageBarcodeScanning) {
                        composerImpl.startReplaceGroup(-1314243182);
                        boolean scanInvalid = composerImpl.changed(this.onSelect) | rowFlags == 32;
                        Object scanRemembered = composerImpl.rememberedValue();
                        if (scanInvalid || scanRemembered == CompositionKeys.EMPTY) {
                            scanRemembered = new PalletConfirmLambda(this.onSelect, row, 2);
                            composerImpl.updateRememberedValue(scanRemembered);
                        }
                        onScanRollcage = (Action2) scanRemembered;
                        composerImpl.endConditionalGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1314106411);
                        composerImpl.endConditionalGroup(false);
                        onScanRollcage = null;
                    }

                    boolean lastInvalid = composerImpl.changed(this.onSelect) | rowFlags == 32;
                    Object lastRemembered = composerImpl.rememberedValue();
                    if (lastInvalid || lastRemembered == CompositionKeys.EMPTY) {
                        lastRemembered = new PalletConfirmLambda(this.onSelect, row, 3);
                        composerImpl.updateRememberedValue(lastRemembered);
                    }

                    // Unlike branch 0, no delay or delay-enable flag is passed.
                    RouteRunner.palletConfirmRow(row, onConfirm, hasCheckingQc, false, onScanRollcage, (Action2) lastRemembered, composerImpl, changedFlags >> 3 & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

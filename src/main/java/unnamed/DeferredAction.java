/*
 * A deferred no-argument action (ok1) that bundles many unrelated callbacks into one class:
 * caseIndex picks the branch in a(), and receiver and argument hold the two objects that branch
 * casts and uses. Most branches forward a row or item to a zk1 event callback, or run a side
 * effect, and then return ip5.a. Cases 8, 9, 14, 16, 18 and 28 return a computed value instead.
 * Cases 5 and 6 work together: case 5 merges incoming settings into a connection and schedules a
 * new DeferredAction with case 6, which passes the merged settings to the connection's f. Callers
 * must pass receiver and argument in the types that the chosen case casts them to.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.loading.models.CheckingGroupByDockRow;
import com.zalvovel.data.loading.models.LoadingListGroupedRow;
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow;
import com.zalvovel.data.pallet.model.PalletInventoryRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;
import com.zalvovel.data.transfer.models.OnHandProductRow;

import java.io.IOException;
import java.util.ArrayList;

public final class DeferredAction implements ok1 {
    /**
     * Selects the branch in a(). Any value outside 0 to 28 falls to the default branch, which
     * sends a PickingItemClickedEvent.
     */
    public final int caseIndex;
    /**
     * The object the branch acts with. Its type depends on caseIndex, for example the new gt4
     * settings in case 5 or the connection in case 6.
     */
    public final Object argument;
    /**
     * The object the branch acts on. In case 6 this is the wa4 holder that case 5 filled with the
     * merged settings.
     */
    public final Object receiver;

    /**
     * Used for the back-stack pop: caseIndex is fixed at 15, with state as receiver and entry as
     * argument.
     */
    public DeferredAction(rw2 state, mw2 entry, boolean flag) {
        this.caseIndex = 15;
        this.receiver = state;
        this.argument = entry;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        switch (i) {
            // Cases 0 to 2 store a derived value into the wa4 holder's f. Cases 0 and 2 store
            // q80.F of the argument with ry3.a, and case 1 stores the argument's O0().
            case 0:
                ((wa4) this.receiver).f = q80.F((hi1) this.argument, ry3.a);
                return ip5.a;
            case 1:
                ((wa4) this.receiver).f = ((ji1) this.argument).O0();
                return ip5.a;
            case 2:
                ((wa4) this.receiver).f = q80.F((oi1) this.argument, ry3.a);
                return ip5.a;
            case 3:
                ((ip1) this.receiver).d((gs2) this.argument);
                return ip5.a;
            // Notifies connection.f about the stream. If that throws an IOException, the failure
            // is logged through az3.a.i and the stream is closed with PROTOCOL_ERROR. An
            // IOException from that close is dropped, so a() still returns ip5.a.
            case 4:
                tq1 connection = (tq1) this.receiver;
                ar1 stream = (ar1) this.argument;
                try {
                    // lets javac accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.f.c(stream);
                } catch (IOException e) {
                    az3 platform = az3.a;
                    az3.a.i("Http2Connection.Listener failure for " + connection.h, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.c(ka1.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return ip5.a;
            case 5:
                in0 reader = (in0) this.receiver;
                gt4 newSettings = (gt4) this.argument;
                // mergedRef carries the merged settings out of the locks and into the case 6
                // action scheduled below.
                wa4 mergedRef = new wa4();
                tq1 connection2 = (tq1) reader.h;
                ar1[] streams = null;
                long delta;
                // Locks connection2.B first and then connection2. The open streams are snapshotted
                // inside the locks, but their j fields are changed only after both locks are
                // released, so no stream monitor is taken while the connection locks are held.
                synchronized (connection2.B) {
                    synchronized (connection2) {
                        gt4 previous = connection2.w;
                        gt4 merged = new gt4();
                        // copy every set value, the previous settings first, then the new ones
                        for (int id = 0; id < 10; id++) {
                            if ((1 << id & previous.a) != 0) {
                                merged.b(id, previous.b[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if ((1 << id & newSettings.a) != 0) {
                                merged.b(id, newSettings.b[id]);
                            }
                        }
                        mergedRef.f = merged;
                        // delta is merged.a() minus previous.a(). For example, 100 before and 150
                        // after gives 50, which is added below to each open stream's j. Streams
                        // are snapshotted only when delta is nonzero and the map g has entries.
                        delta = (long) merged.a() - previous.a();
                        if (delta != 0L && !connection2.g.isEmpty()) {
                            streams = (ar1[]) connection2.g.values().toArray(new ar1[0]);
                        }
                        connection2.w = (gt4) mergedRef.f;
                        // Schedules case 6 on connection2.o under the name formed from h plus "
                        // onSettings", with connection2 as argument and mergedRef as receiver.
                        ze5.c(connection2.o, connection2.h + " onSettings", new DeferredAction(connection2, mergedRef, 6));
                    }
                    // An IOException from B.b(merged) shuts the connection through b with
                    // PROTOCOL_ERROR as both codes, while the B lock is still held.
                    try {
                        connection2.B.b((gt4) mergedRef.f);
                    } catch (IOException e2) {
                        ka1 errorCode = ka1.PROTOCOL_ERROR;
                        connection2.b(errorCode, errorCode, e2);
                    }
                }
                // Each snapshotted stream's j is adjusted under that stream's own monitor. Waiters
                // are woken only when delta is positive.
                if (streams != null) {
                    for (ar1 openStream : streams) {
                        synchronized (openStream) {
                            openStream.j += delta;
                            if (delta > 0L) {
                                openStream.notifyAll();
                            }
                        }
                    }
                }
                return ip5.a;
            // Runs after case 5 has stored the merged settings, handing the connection and
            // settingsRef.f to connection3.f.a.
            case 6:
                tq1 connection3 = (tq1) this.argument;
                wa4 settingsRef = (wa4) this.receiver;
                connection3.f.a(connection3, (gt4) settingsRef.f);
                return ip5.a;
            // Visits the nodes from nodeChain.e along j that have bit 8 in h. For each one, it
            // walks that node and the b01 children reachable from it that carry the same bit, and
            // passes every bs4 it reaches to k0 with configRef's config.
            case 7:
                l12 layoutNode = (l12) this.argument;
                wa4 configRef = (wa4) this.receiver;
                c03 nodeChain = layoutNode.L;
                // If nodeChain.f.i lacks bit 8, the whole walk is skipped.
                if ((nodeChain.f.i & 8) != 0) {
                    for (gs2 node = nodeChain.e; node != null; node = node.j) {
                        if ((node.h & 8) != 0) {
                            gs2 current = node;
                            iv2 pending = null;
                            // Depth-first loop: current is handled, then the next node comes from
                            // pending through mc0.Z. Under a b01, the first matching child is held
                            // in current. Once a second match appears, that first child and each
                            // later match are pushed onto pending, which is created with 16 slots
                            // on first use.
                            while (current != null) {
                                if (!(current instanceof bs4)) {
                                    if ((current.h & 8) != 0 && (current instanceof b01)) {
                                        gs2 child = ((b01) current).u;
                                        int matchCount = 0;
                                        while (child != null) {
                                            if ((child.h & 8) != 0) {
                                                matchCount++;
                                                if (matchCount != 1) {
                                                    if (pending == null) {
                                                        pending = new iv2(new gs2[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.b(current);
                                                        current = null;
                                                    }
                                                    pending.b(child);
                                                } else {
                                                    current = child;
                                                }
                                            }
                                            child = child.k_2;
                                        }
                                        // a single matching child is visited directly
                                        if (matchCount == 1) {
                                            continue;
                                        }
                                    }
                                } else {
                                    // A bs4 whose m0() is true replaces configRef.f with a fresh
                                    // xr4 that has i set. If n0() is true, h is set on whatever
                                    // config configRef holds. k0 then receives that config.
                                    bs4 semanticsNode = (bs4) current;
                                    if (semanticsNode.m0()) {
                                        xr4 config = new xr4();
                                        configRef.f = config;
                                        config.i = true;
                                    }
                                    if (semanticsNode.n0()) {
                                        ((xr4) configRef.f).h = true;
                                    }
                                    semanticsNode.k0((ks4) configRef.f);
                                }
                                current = mc0.Z(pending);
                            }
                        }
                    }
                }
                return ip5.a;
            case 8:
                // Builds a k22 from the owner, the receiver's current j22 value, and a c9 that
                // pairs owner.d.f's uv1 value with that same j22.
                c32 owner = (c32) this.argument;
                j22 value = (j22) ((d11) this.receiver).getValue();
                return new k22(owner, value, new c9((uv1) owner.d.f.getValue(), value));
            case 9:
                return new n52((ln4) this.receiver, w81.f, (in4) this.argument);
            case 10:
                // Cases 10 to 13, 19, 20, 22, 23 and the default wrap the argument in an event and
                // pass it to the zk1 receiver. Cases 10 and 20 wrap a field of the argument
                // instead.
                zk1 onLoadingRow = (zk1) this.receiver;
                onLoadingRow.invoke(new LoadingRowClickedEvent(((LoadingListItem) this.argument).row));
                return ip5.a;
            case 11:
                ((zk1) this.receiver).invoke(new DockGroupClickedEvent((CheckingGroupByDockRow) this.argument));
                return ip5.a;
            case 12:
                ((zk1) this.receiver).invoke(new LoadingGroupClickedEvent((LoadingListGroupedRow) this.argument));
                return ip5.a;
            case 13:
                ((zk1) this.receiver).invoke(new PutawayDetailClickedEvent((ManualPutawayDetailRow) this.argument));
                return ip5.a;
            case 14:
                // Only when sheetState.d.d returns true for hv4.PartiallyExpanded are
                // coroutineScope and a gm built for sheetState passed to l16.w. TRUE is returned
                // in both cases.
                gv4 sheetState = (gv4) this.receiver;
                eg0 coroutineScope = (eg0) this.argument;
                if (((Boolean) sheetState.d.d.invoke(hv4.PartiallyExpanded)).booleanValue()) {
                    l16.w(coroutineScope, null, new gm(sheetState, null, 14), 3);
                }
                return Boolean.TRUE;
            case 15:
                rw2 navigatorState = (rw2) this.receiver;
                mw2 targetEntry = (mw2) this.argument;
                // Holds navigatorState.a's lock while rebuilding the stack. With stack [A, B, C]
                // and target B, the new stack is [A], so the target and everything after it are
                // dropped. If no entry matches, every entry is copied over.
                synchronized (navigatorState.a) {
                    wa5 backStack = navigatorState.b;
                    Iterable iterable = (Iterable) backStack.getValue();
                    ArrayList arrayList = new ArrayList();
                    // keep the entries before the target one
                    for (Object obj : iterable) {
                        if (xw1.n((mw2) obj, targetEntry)) {
                            break;
                        }
                        arrayList.add(obj);
                    }
                    backStack.i(null, arrayList);
                }
                return ip5.a;
            case 16:
                // The ratio of how far progressSource.b.e() has moved from start toward 0. For
                // example, start -100 and e() -25 give (-25 + 100) / 100 = 0.75, which is passed
                // to r24.i with bounds 0 and 1 before boxing.
                b71 progressSource = (b71) this.receiver;
                float start = ((ej3) this.argument).h();
                return Float.valueOf(r24.i((progressSource.b.e() - start) / (0.0f - start), 0.0f, 1.0f));
            case 17:
                of counterHolder = (of) this.receiver;
                ea4 pendingAction = (ea4) this.argument;
                // pendingAction runs only when get() on counterHolder.g, cast to ci, returns 0.
                // Otherwise nothing happens.
                if (((ci) counterHolder.g).get() == 0) {
                    pendingAction.a();
                }
                return ip5.a;
            case 18:
                return i90.I((OnHandProductRow) this.receiver, (TransferScreenState) this.argument);
            case 19:
                ((zk1) this.receiver).invoke(new SelectableRowClickedEvent((SelectableRow) this.argument));
                return ip5.a;
            case 20:
                ((zk1) this.receiver).invoke(new KeyedRowSelectedEvent(((KeyedRow) this.argument).key));
                return ip5.a;
            case 21:
                // The argument action runs only for rows whose getHasClaim() is true.
                if (((PODInvoiceDetailRow) this.receiver).getHasClaim()) {
                    ((ok1) this.argument).a();
                }
                return ip5.a;
            case 22:
                ((zk1) this.receiver).invoke(new DetailRowClickedEvent((DetailRow) this.argument));
                return ip5.a;
            case 23:
                ((zk1) this.receiver).invoke(new PalletRowClickedEvent((PalletInventoryRow) this.argument));
                return ip5.a;
            case 24:
                // A status of exactly "In Progress" sends ContinueTaskEvent. Any other string
                // sends StartTaskEvent. Both events carry true.
                if (xw1.n((String) this.receiver, "In Progress")) {
                    ((zk1) this.argument).invoke(new ContinueTaskEvent(true));
                } else {
                    ((zk1) this.argument).invoke(new StartTaskEvent(true));
                }
                return ip5.a;
            case 25:
                // Cases 25 to 27 run zh1.a on the argument only when the warehouse's mandatory
                // barcode-scanning flag equals Boolean.TRUE.
                if (xw1.n(((PickingState) this.receiver).warehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE)) {
                    zh1.a((zh1) this.argument);
                }
                return ip5.a;
            case 26:
                if (xw1.n(((PickingDetailState) this.receiver).warehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE)) {
                    zh1.a((zh1) this.argument);
                }
                return ip5.a;
            case 27:
                Warehouse warehouse = ((PickingListState) this.receiver).warehouse;
                // Unlike cases 25 and 26, a null warehouse here counts as false and skips zh1.a.
                if (warehouse != null ? xw1.n(warehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE) : false) {
                    zh1.a((zh1) this.argument);
                }
                return ip5.a;
            case 28:
                return i90.I((PurchaseOrderListBDRow) this.receiver, (PurchaseOrderDetailListBDRow) this.argument);
            // Every caseIndex not listed above lands here, including 29 and negative values.
            default:
                ((zk1) this.receiver).invoke(new PickingItemClickedEvent((PickingItem) this.argument));
                return ip5.a;
        }
    }

    /**
     * General constructor. receiver and argument must match the casts in the branch that caseIndex
     * selects.
     */
    public DeferredAction(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Same as the general constructor, but with argument first and receiver typed as wa4. Case 5
     * uses it to build the case 6 action.
     */
    public DeferredAction(Object argument, wa4 receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.receiver = receiver;
    }
}

/*
 * ShippingRoutes: the stand-in server's shipping routes (part "shipping") over stubs/data/shipping.json:
 * shippings with their driver, pallet quantities per customer and attached pallet manifests, the
 * shipping life cycle (confirm, unconfirm, invoice, confirm pallets, send to RS), LPP shipping
 * orders with their scanned batch numbers, dispatch serials, and waybills sent to RS (by order: the
 * waybill rows; by dispatch: the invoiced shippings, with their RsStatusID 0 not sent, 1 sent,
 * 2 do not send). Key names follow the app's models
 * in data/shipping/models.
 *
 * ShippingStatus: 0 wait for confirm (driver, pallets and manifests may change), 1 wait for
 * invoice, 2 wait for confirm pallet, 3 ready to send to RS, 4 sent to RS.
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Fail;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ShippingRoutes implements StubServer.Routes {
    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("Shipping", this::shippings);
        s.route("GetShipping", this::getShipping);
        s.route("ShippingCreate", this::create);
        s.route("ShippingUpdateDriver", this::updateDriver);
        s.route("DriverByTin", this::driverByTin);
        s.route("ShippingCustomer", req -> Reply.json(StubServer.list(rows("Customers"), req, req.text("Keyword"),
                "CustomerName", "CustomerCode")));
        s.route("ShippingPallet", req -> Reply.json(StubServer.list(pallets(id(req, "ShippingID")), req, null)));
        s.route("ShippingPalletCreate", this::createPallet);
        s.route("ShippingPalletUpdate", this::updatePallet);
        s.route("ShippingPalletDelete", this::deletePallet);
        s.route("CustomerPalletIsNotInShipping", this::pendingPallets);
        s.route("ShippingConfirm", req -> step(req, 0, 1, "Confirmed Successfully"));
        s.route("ShippingRollback", req -> step(req, 1, 0, "Unconfirmed Successfully"));
        s.route("CreateInvoice", req -> step(req, 1, 2, "Invoice Created Successfully"));
        s.route("ShippingPalletConfirm", req -> step(req, 2, 3, "Pallets Confirmed Successfully"));
        s.route("CreateRSInterface", req -> step(req, 3, 4, "RS Created Successfully"));
        s.route("ShippingPalletManifest", req -> Reply.json(StubServer.list(manifests(id(req, "ShippingID")), req, null)));
        s.route("AddPalletManifestToShipping", this::addManifest);
        s.route("RemovePalletManifestFromShipping", this::removeManifest);
        s.route("PalletManifestProduct", this::manifestProducts);
        s.route("ShippingOrder", this::orders);
        s.route("ShippingOrderAdd", this::addOrder);
        s.route("ShippingOrderDetail", this::orderDetail);
        s.route("ShippingOrderDetailScan", this::scanBatch);
        s.route("ShippingOrderConfirm", this::confirmOrder);
        s.route("ShippingSerial", req -> Reply.json(StubServer.list(rows("SerialShippings"), req, req.text("Keyword"),
                "ShippingNumber", "LPONumber", "ReferenceNumber")));
        s.route("ShippingDetailSerial", this::serialDetails);
        s.route("ShippingDetailSerialGetItems", req -> Reply.json(StubServer.list(serials(id(req, "ShippingDetailID")), req, null)));
        s.route("ScanSerialInShipping", this::scanSerial);
        s.route("RemoveShippingSerialFromPda", this::removeSerial);
        s.route("WaybillInfo", this::waybills);
        s.route("WaybillInfoByPODInvoice", this::waybillsByDispatch);
        s.route("WaybillSend", req -> rs(find("Waybills", "WaybillInfoID", id(req, "WaybillInfoID"), "Waybill not found."), 1));
        s.route("WaybillSendByShipping", req -> rs(shipping(id(req, "ShippingID")), 1));
        s.route("WaybillDoNotSend", req -> rs(shipping(id(req, "ShippingID")), 2));
    }

    private JsonArray array(String name) {
        return s.data("shipping").getAsJsonArray(name);
    }

    private List<JsonObject> rows(String name) {
        return StubServer.objects(array(name));
    }

    private static long id(Request req, String key) {
        JsonElement v = req.require(key);
        try {
            return v.getAsLong();
        } catch (RuntimeException e) {
            throw new Fail(400, key + " is not valid.");
        }
    }

    private static long warehouse(Request req) {
        Double id = req.number("WarehouseID");
        return id != null ? id.longValue() : req.session.warehouseId;
    }

    private static Long longOrNull(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsLong();
    }

    private static String text(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private JsonObject find(String array, String key, long id, String missing) {
        return find(rows(array), key, id, missing);
    }

    private static JsonObject find(List<JsonObject> rows, String key, long id, String missing) {
        return rows.stream().filter(r -> Objects.equals(longOrNull(r, key), id)).findFirst()
                .orElseThrow(() -> new Fail(404, missing));
    }

    private JsonObject shipping(long id) {
        return find("Shippings", "ShippingID", id, "Shipping not found.");
    }

    private static int status(JsonObject shipping) {
        return shipping.get("ShippingStatus").getAsInt();
    }

    private static Reply result(boolean ok, String message) {
        return Reply.json(StubServer.result(ok, message, null));
    }

    private static Reply notEditable() {
        return result(false, "This shipping is confirmed; unconfirm it before changing it.");
    }

    // ---- shippings ----

    private Reply shippings(Request req) {
        long warehouse = warehouse(req);
        List<JsonObject> list = rows("Shippings");
        list.removeIf(r -> longOrNull(r, "WarehouseID") != warehouse);
        JsonObject o = StubServer.list(list, req, req.text("Keyword"), "ShippingNumber", "DriverFullName", "DriverTin", "CarNumber");
        o.addProperty("WarehouseID", String.valueOf(warehouse));
        return Reply.json(o);
    }

    private Reply getShipping(Request req) {
        JsonObject row = shipping(id(req, "ShippingID")).deepCopy();
        row.add("PalletManifests", StubServer.GSON.toJsonTree(manifests(row.get("ShippingID").getAsLong())));
        return Reply.json(row);
    }

    private static String required(Request req, String key) {
        String v = req.text(key);
        if (v == null || v.isBlank()) throw new Fail(400, "Please Fill Driver Info.");
        return v.trim();
    }

    private void putDriver(JsonObject target, Request req) {
        target.addProperty("DriverTin", required(req, "DriverTin"));
        target.addProperty("DriverFullName", required(req, "DriverFullName"));
        target.addProperty("CarNumber", required(req, "CarNumber"));
        String trailer = req.text("TrailerNumber");
        target.addProperty("TrailerNumber", trailer == null ? "" : trailer.trim());
        String tin = target.get("DriverTin").getAsString();
        JsonObject driver = rows("Drivers").stream().filter(d -> tin.equals(text(d, "DriverTin"))).findFirst().orElse(null);
        if (driver == null) {
            driver = new JsonObject();
            array("Drivers").add(driver);
        }
        for (String key : List.of("DriverTin", "DriverFullName", "CarNumber", "TrailerNumber"))
            driver.add(key, target.get(key));
    }

    private Reply create(Request req) {
        long id = s.nextId();
        LocalDateTime now = LocalDateTime.now();
        JsonObject row = new JsonObject();
        row.addProperty("ShippingID", id);
        row.addProperty("ShippingNumber", "SH-" + id);
        row.addProperty("Date", now.format(DateTimeFormatter.ISO_LOCAL_DATE));
        row.addProperty("Time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        putDriver(row, req);
        row.addProperty("ShippingStatus", 0);
        row.addProperty("WarehouseID", warehouse(req));
        row.addProperty("CreatedOn", now.toString());
        array("Shippings").add(row);
        return Reply.json(StubServer.result(true, "Shipping created successfully", String.valueOf(id)));
    }

    private Reply updateDriver(Request req) {
        JsonObject row = shipping(id(req, "ShippingID"));
        if (status(row) >= 4) return result(false, "This shipping is already sent to RS.");
        putDriver(row, req);
        return result(true, "Driver updated successfully");
    }

    private Reply driverByTin(Request req) {
        String tin = req.text("DriverTin");
        return rows("Drivers").stream().filter(d -> d.get("DriverTin").getAsString().equals(tin == null ? "" : tin.trim()))
                .findFirst().map(d -> {
                    JsonObject o = new JsonObject();
                    o.add("FullName", d.get("DriverFullName"));
                    o.add("CarNumber", d.get("CarNumber"));
                    o.add("TrailerNumber", d.get("TrailerNumber"));
                    return Reply.json(o);
                }).orElseGet(() -> Reply.error(404, "No driver found with this TIN."));
    }

    /** Moves a shipping from one status to the next; any other status refuses. */
    private Reply step(Request req, int from, int to, String message) {
        JsonObject row = shipping(id(req, "ShippingID"));
        if (status(row) != from) return result(false, switch (from) {
            case 0 -> "Only a shipping that waits for confirm can be confirmed.";
            case 1 -> "Only a confirmed shipping that waits for invoice can do this.";
            case 2 -> "Pallets can be confirmed only after the invoice is created.";
            default -> "Pallets must be confirmed before sending to RS.";
        });
        List<JsonObject> attached = manifests(row.get("ShippingID").getAsLong());
        if (from == 0 && attached.isEmpty()) return result(false, "No pallet is attached to this shipping.");
        if (from == 2) rows("PalletManifests").stream().filter(m -> Objects.equals(longOrNull(m, "ShippingID"), longOrNull(row, "ShippingID")))
                .forEach(m -> m.addProperty("Confirmed", true));
        row.addProperty("ShippingStatus", to);
        return result(true, message);
    }

    // ---- pallet quantities ----

    private List<JsonObject> pallets(long shippingId) {
        return rows("ShippingPallets").stream().filter(p -> longOrNull(p, "ShippingID") == shippingId)
                .collect(Collectors.toList());
    }

    private static int quantity(Request req) {
        Double q = req.number("PalletQuantity");
        if (q == null || q <= 0 || q != Math.floor(q)) throw new Fail(400, "Quantity must be greater than 0");
        return q.intValue();
    }

    /** Pallet types and statuses are the checking part's tables, which CheckingRoutes serves. */
    private List<JsonObject> checking(String name) {
        return StubServer.objects(s.data("checking").getAsJsonArray(name));
    }

    private void putTypeAndStatus(JsonObject pallet, Request req) {
        JsonObject type = find(checking("PalletTypes"), "PalletTypeID", id(req, "PalletTypeID"), "Pallet type not found.");
        pallet.add("PalletTypeID", type.get("PalletTypeID"));
        pallet.add("PalletTypeTitle", type.get("PalletTypeTitle"));
        Double statusId = req.number("PalletStatusID");
        if (statusId != null) {
            JsonObject status = find(checking("PalletStatuses"), "PalletStatusID", statusId.longValue(), "Pallet status not found.");
            pallet.add("PalletStatusID", status.get("PalletStatusID"));
            pallet.add("PalletStatusTitle", status.get("PalletStatusTitle"));
        }
    }

    private boolean duplicate(JsonObject pallet) {
        return pallets(pallet.get("ShippingID").getAsLong()).stream().anyMatch(p -> !p.get("ShippingPalletID").equals(pallet.get("ShippingPalletID"))
                && Objects.equals(text(p, "CustomerID"), text(pallet, "CustomerID"))
                && Objects.equals(longOrNull(p, "PalletTypeID"), longOrNull(pallet, "PalletTypeID"))
                && Objects.equals(longOrNull(p, "PalletStatusID"), longOrNull(pallet, "PalletStatusID")));
    }

    private Reply createPallet(Request req) {
        long shippingId = id(req, "ShippingID");
        if (status(shipping(shippingId)) != 0) return notEditable();
        JsonObject customer = find("Customers", "CustomerID", id(req, "PartnerID"), "Customer not found.");
        JsonObject pallet = new JsonObject();
        pallet.addProperty("ShippingPalletID", s.nextId());
        pallet.addProperty("ShippingID", shippingId);
        pallet.addProperty("CustomerID", customer.get("CustomerID").getAsString());
        pallet.add("CustomerCode", customer.get("CustomerCode"));
        pallet.add("CustomerName", customer.get("CustomerName"));
        putTypeAndStatus(pallet, req);
        pallet.addProperty("PalletQuantity", quantity(req));
        pallet.addProperty("CreatedOn", LocalDateTime.now().toString());
        if (duplicate(pallet)) return result(false, "This customer already has pallets of this type and status.");
        array("ShippingPallets").add(pallet);
        return result(true, "Added Successfully");
    }

    private Reply updatePallet(Request req) {
        JsonObject pallet = find("ShippingPallets", "ShippingPalletID", id(req, "ShippingPalletID"), "Pallet not found.");
        if (status(shipping(pallet.get("ShippingID").getAsLong())) != 0) return notEditable();
        JsonObject changed = pallet.deepCopy();
        putTypeAndStatus(changed, req);
        changed.addProperty("PalletQuantity", quantity(req));
        if (duplicate(changed)) return result(false, "This customer already has pallets of this type and status.");
        changed.entrySet().forEach(e -> pallet.add(e.getKey(), e.getValue()));
        return result(true, "Updated Successfully");
    }

    private Reply deletePallet(Request req) {
        JsonObject pallet = find("ShippingPallets", "ShippingPalletID", id(req, "ShippingPalletID"), "Pallet not found.");
        if (status(shipping(pallet.get("ShippingID").getAsLong())) != 0) return notEditable();
        array("ShippingPallets").remove(pallet);
        return result(true, "Deleted Successfully");
    }

    // ---- pallet manifests ----

    private List<JsonObject> manifests(long shippingId) {
        return rows("PalletManifests").stream().filter(m -> Objects.equals(longOrNull(m, "ShippingID"), shippingId))
                .map(m -> {
                    JsonObject row = m.deepCopy();
                    row.remove("Products");
                    return row;
                }).collect(Collectors.toList());
    }

    private JsonObject manifestByBarcode(Request req) {
        String barcode = req.text("PalletBarcode");
        if (barcode == null || barcode.isBlank()) throw new Fail(400, "Please fill pallet barcode.");
        return rows("PalletManifests").stream().filter(m -> barcode.trim().equalsIgnoreCase(text(m, "PalletBarcode")))
                .findFirst().orElse(null);
    }

    /** Pallets of the shipping's customers (by its pallet quantities and manifests) that are not in any shipping yet. */
    private Reply pendingPallets(Request req) {
        long shippingId = id(req, "ShippingID");
        JsonObject shipping = shipping(shippingId);
        List<String> customers = pallets(shippingId).stream().map(p -> text(p, "CustomerCode")).collect(Collectors.toList());
        manifests(shippingId).forEach(m -> customers.add(text(m, "CustomerCode")));
        List<JsonObject> pending = rows("PalletManifests").stream()
                .filter(m -> longOrNull(m, "ShippingID") == null && customers.contains(text(m, "CustomerCode"))
                        && Objects.equals(longOrNull(m, "WarehouseID"), longOrNull(shipping, "WarehouseID")))
                .map(m -> {
                    JsonObject row = new JsonObject();
                    for (String key : List.of("CustomerName", "CustomerCode", "PalletBarcode")) row.add(key, m.get(key));
                    return row;
                }).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("rows", StubServer.GSON.toJsonTree(pending));
        return Reply.json(o);
    }

    private Reply addManifest(Request req) {
        JsonObject shipping = shipping(id(req, "ShippingID"));
        JsonObject manifest = manifestByBarcode(req);
        if (manifest == null) return result(false, "Pallet not found.");
        if (status(shipping) != 0) return notEditable();
        if (!Objects.equals(longOrNull(manifest, "WarehouseID"), longOrNull(shipping, "WarehouseID")))
            return result(false, "This pallet belongs to another warehouse.");
        Long current = longOrNull(manifest, "ShippingID");
        if (current != null) {
            if (current.equals(longOrNull(shipping, "ShippingID"))) return result(false, "This pallet is already in this shipping.");
            return result(false, "This pallet is already in shipping " + text(shipping(current), "ShippingNumber") + ".");
        }
        manifest.add("ShippingID", shipping.get("ShippingID"));
        return result(true, "Pallet added successfully");
    }

    private Reply removeManifest(Request req) {
        JsonObject shipping = shipping(id(req, "ShippingID"));
        JsonObject manifest = manifestByBarcode(req);
        if (manifest == null || !Objects.equals(longOrNull(manifest, "ShippingID"), longOrNull(shipping, "ShippingID")))
            return result(false, "This pallet is not in this shipping.");
        if (status(shipping) != 0) return notEditable();
        manifest.add("ShippingID", null);
        return result(true, "Pallet removed successfully");
    }

    private Reply manifestProducts(Request req) {
        JsonObject manifest = find("PalletManifests", "PalletManifestID", id(req, "PalletManifestID"), "Pallet not found.");
        return Reply.json(StubServer.list(StubServer.objects(manifest.getAsJsonArray("Products")), req, req.text("Keyword"),
                "ProductCode", "ProductName", "ProductBarcodeNumber"));
    }

    // ---- LPP shipping orders ----

    private Reply orders(Request req) {
        long warehouse = warehouse(req);
        List<JsonObject> list = rows("ShippingOrders");
        list.removeIf(o -> !o.get("Added").getAsBoolean() || longOrNull(o, "WarehouseID") != warehouse);
        return Reply.json(StubServer.list(list, req, req.text("Keyword"), "ReferenceNumber", "ShippingOrderNumber", "StoreName", "StoreCode"));
    }

    private Reply addOrder(Request req) {
        String reference = req.text("ReferenceNumber");
        if (reference == null || reference.isBlank()) throw new Fail(400, "Reference number is required.");
        long warehouse = warehouse(req);
        JsonObject order = rows("ShippingOrders").stream()
                .filter(o -> reference.trim().equalsIgnoreCase(text(o, "ReferenceNumber")) && longOrNull(o, "WarehouseID") == warehouse)
                .findFirst().orElse(null);
        if (order == null) return result(false, "No shipping order found with this reference number.");
        if (order.get("Added").getAsBoolean()) return result(false, "This shipping order is already in the list.");
        order.addProperty("Added", true);
        return result(true, "Added Successfully");
    }

    private JsonObject order(Request req) {
        String reference = req.text("ReferenceNumber"), store = req.text("StoreCode");
        return rows("ShippingOrders").stream()
                .filter(o -> Objects.equals(text(o, "ReferenceNumber"), reference) && Objects.equals(text(o, "StoreCode"), store))
                .findFirst().orElseThrow(() -> new Fail(404, "Shipping order not found."));
    }

    private List<JsonObject> orderLines(long orderId) {
        return rows("ShippingOrderDetails").stream().filter(d -> longOrNull(d, "ShippingOrderID") == orderId)
                .collect(Collectors.toList());
    }

    private Reply orderDetail(Request req) {
        JsonObject order = order(req);
        JsonObject o = StubServer.list(orderLines(order.get("ShippingOrderID").getAsLong()), req, req.text("Keyword"),
                "ProductCode", "ProductName", "BatchNumber");
        o.add("shippingOrder", order);
        return Reply.json(o);
    }

    private Reply scanBatch(Request req) {
        JsonObject order = find("ShippingOrders", "ShippingOrderID", id(req, "ShippingOrderID"), "Shipping order not found.");
        String batch = req.text("BatchNumber");
        if (batch == null || batch.isBlank()) throw new Fail(400, "Please fill batch number.");
        if (order.get("Confirmed").getAsBoolean()) return result(false, "This shipping order is already confirmed.");
        long orderId = order.get("ShippingOrderID").getAsLong();
        if (orderLines(orderId).stream().anyMatch(d -> batch.trim().equalsIgnoreCase(text(d, "BatchNumber"))))
            return result(false, "This batch number is already scanned.");
        JsonObject found = rows("Batches").stream().filter(b -> batch.trim().equalsIgnoreCase(text(b, "BatchNumber")))
                .findFirst().orElse(null);
        if (found == null) return result(false, "Batch number not found.");
        JsonObject line = found.deepCopy();
        line.addProperty("ShippingOrderDetailID", s.nextId());
        line.addProperty("ShippingOrderID", orderId);
        array("ShippingOrderDetails").add(line);
        return result(true, "Scanned Successfully");
    }

    private Reply confirmOrder(Request req) {
        JsonObject order = find("ShippingOrders", "ShippingOrderID", id(req, "ShippingOrderID"), "Shipping order not found.");
        if (order.get("Confirmed").getAsBoolean()) return result(false, "This shipping order is already confirmed.");
        if (orderLines(order.get("ShippingOrderID").getAsLong()).isEmpty()) return result(false, "No batch number is scanned.");
        order.addProperty("Confirmed", true);
        return result(true, "Confirmed Successfully");
    }

    // ---- dispatch serials ----

    private Reply serialDetails(Request req) {
        long shippingId = id(req, "ShippingID");
        List<JsonObject> list = rows("ShippingDetails");
        list.removeIf(d -> longOrNull(d, "ShippingID") != shippingId);
        return Reply.json(StubServer.list(list, req, req.text("Keyword"), "ProductCode", "ProductName", "Barcode", "CustomerName"));
    }

    private List<JsonObject> serials(long detailId) {
        return rows("Serials").stream().filter(x -> longOrNull(x, "ShippingDetailID") == detailId).collect(Collectors.toList());
    }

    private Reply scanSerial(Request req) {
        JsonObject detail = find("ShippingDetails", "ShippingDetailID", id(req, "ShippingDetailID"), "Shipping detail not found.");
        String serial = req.text("SerialNo");
        if (serial == null || serial.isBlank()) throw new Fail(400, "Please fill serial number.");
        if (rows("Serials").stream().anyMatch(x -> serial.trim().equalsIgnoreCase(text(x, "SerialNo"))))
            return result(false, "This serial number is already scanned.");
        long detailId = detail.get("ShippingDetailID").getAsLong();
        if (serials(detailId).size() >= detail.get("Quantity").getAsDouble())
            return result(false, "All serials of this item are already scanned.");
        JsonObject row = new JsonObject();
        row.addProperty("ShippingDetailSerialID", s.nextId());
        row.addProperty("ShippingDetailID", detailId);
        row.addProperty("SerialNo", serial.trim());
        row.addProperty("CreatedOn", LocalDateTime.now().toString());
        array("Serials").add(row);
        return result(true, "Scanned Successfully");
    }

    private Reply removeSerial(Request req) {
        JsonObject serial = find("Serials", "ShippingDetailSerialID", id(req, "ShippingDetailSerialID"), "Serial not found.");
        array("Serials").remove(serial);
        return result(true, "Deleted Successfully");
    }

    // ---- waybills ----

    private static final List<String> RS_TITLES = List.of("Not Sent", "Sent", "Do Not Send");

    private Reply waybills(Request req) {
        List<JsonObject> list = rows("Waybills");
        list.removeIf(w -> longOrNull(w, "WarehouseID") != req.session.warehouseId);
        return Reply.json(StubServer.list(list, req, req.text("Keyword"), "WaybillNumber", "RsStatusTitle"));
    }

    /** Invoiced shippings (status 2 and on) of the session's warehouse, with their RS status. */
    private Reply waybillsByDispatch(Request req) {
        List<JsonObject> list = rows("Shippings").stream()
                .filter(x -> status(x) >= 2 && longOrNull(x, "WarehouseID") == req.session.warehouseId)
                .map(x -> {
                    JsonObject row = x.deepCopy();
                    int rs = row.has("RsStatusID") ? row.get("RsStatusID").getAsInt() : 0;
                    row.addProperty("RsStatusID", rs);
                    row.addProperty("RsStatusTitle", RS_TITLES.get(rs));
                    return row;
                }).collect(Collectors.toList());
        return Reply.json(StubServer.list(list, req, req.text("Keyword"), "ShippingNumber", "DriverFullName", "CarNumber"));
    }

    /** Sends (1) or holds back (2) a waybill or a dispatch; one already sent stays sent. */
    private Reply rs(JsonObject row, int to) {
        if (row.has("RsStatusID") && row.get("RsStatusID").getAsInt() == 1)
            return result(false, "This waybill is already sent to RS.");
        row.addProperty("RsStatusID", to);
        row.addProperty("RsStatusTitle", RS_TITLES.get(to));
        return result(true, to == 1 ? "Sent Successfully" : "Marked as not to send");
    }
}

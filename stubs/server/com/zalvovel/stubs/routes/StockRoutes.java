/*
 * StockRoutes: the stand-in server's cycle count, transfer, on-hand and pallet routes (part
 * "stock"), over the locations, products, stock rows, cycle count tasks, pallet inventories and
 * pallet manifests of stubs/data/stock.json. Key names follow the app's models in data/cycle_count,
 * data/transfer and data/pallet; route names other than ProductStatus are proposals after the
 * app's Api methods.
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Fail;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class StockRoutes implements StubServer.Routes {
    /** Sort names the app sends that name another key of the rows. */
    private static final Map<String, String> SORT_KEYS = Map.of("LocationCode", "WarehouseLocationCode");
    private static final List<String> ON_HAND_TYPES = List.of("Put", "Pick", "Pack", "Check", "Ship");

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("CycleCount", this::cycleCount);
        s.route("CycleCountDetail", this::cycleCountDetail);
        s.route("CycleCountUpdateQuantity", this::cycleCountUpdateQuantity);
        s.route("CycleCountDone", this::cycleCountDone);
        s.route("CycleCountAddExtra", this::cycleCountAddExtra);
        s.route("TransferList", req -> stockList(req, true));
        s.route("InventoryList", req -> stockList(req, false));
        s.route("ProductStatus", req -> Reply.json(StubServer.list(all("Statuses"), req, null)));
        s.route("WarehouseLocations", this::warehouseLocations);
        s.route("ChangeStatus", this::changeStatus);
        s.route("Transfer", this::transfer);
        s.route("OnHandProducts", this::onHandProducts);
        for (String type : ON_HAND_TYPES) s.route("OnHand" + type, req -> onHandDetail(req, type));
        s.route("PalletInventory", this::palletInventory);
        s.route("PalletInventoryHistory", this::palletInventoryHistory);
        s.route("PalletConfirmList", this::palletConfirmList);
        s.route("PalletConfirm", this::palletConfirm);
        s.route("PalletProduct", this::palletProducts);
    }

    // ---- data helpers

    private List<JsonObject> all(String table) {
        return StubServer.objects(s.data("stock").getAsJsonArray(table));
    }

    private JsonObject find(String table, String key, long id) {
        return all(table).stream().filter(r -> has(r, key) && r.get(key).getAsLong() == id).findFirst().orElse(null);
    }

    private static boolean has(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull();
    }

    private static double num(JsonObject row, String key) {
        return has(row, key) ? row.get(key).getAsDouble() : 0;
    }

    private static long warehouse(Request req) {
        return req.session.warehouseId;
    }

    private static Reply list(List<JsonObject> rows, Request req, String keyword, String... fields) {
        return Reply.json(StubServer.list(rows, keyword, fields, sort(req), req.query.get("Order"), req.page(), req.rows()));
    }

    private static String sort(Request req) {
        String sort = req.query.get("Sort");
        return sort == null ? null : SORT_KEYS.getOrDefault(sort, sort);
    }

    private static JsonObject copy(JsonObject row) {
        return row.deepCopy();
    }

    /** A product inventory joined with its product, status and owner. */
    private JsonObject productInventory(JsonObject pi) {
        JsonObject o = copy(pi);
        JsonObject product = find("Products", "ProductBarcodeID", pi.get("ProductBarcodeID").getAsLong());
        product.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonObject status = find("Statuses", "QuiddityTypeID", pi.get("QuiddityTypeID").getAsLong());
        o.add("QuiddityTypeTitle", status.get("QuiddityTypeTitle"));
        o.add("OwnerInfoFullName", find("Owners", "OwnerInfoID", pi.get("OwnerInfoID").getAsLong()).get("OwnerInfoFullName"));
        return o;
    }

    /** A location inventory joined with its product inventory and location. */
    private JsonObject locationInventory(JsonObject li) {
        JsonObject o = productInventory(find("ProductInventories", "ProductInventoryID", li.get("ProductInventoryID").getAsLong()));
        li.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.add("WarehouseLocationCode", find("Locations", "WarehouseLocationID", li.get("WarehouseLocationID").getAsLong()).get("WarehouseLocationCode"));
        return o;
    }

    private List<JsonObject> locationInventories(long productInventoryId) {
        return all("LocationInventories").stream()
                .filter(li -> li.get("ProductInventoryID").getAsLong() == productInventoryId).collect(Collectors.toList());
    }

    /** Quantities held by documents of one kind (Put, Pick...) for a product inventory. */
    private double documents(long productInventoryId, String type) {
        return all("OnHandDocuments").stream()
                .filter(d -> d.get("ProductInventoryID").getAsLong() == productInventoryId && d.get("Type").getAsString().equals(type))
                .mapToDouble(d -> num(d, "Quantity")).sum();
    }

    private static void sums(JsonObject reply, List<JsonObject> rows, String... keys) {
        for (String key : keys)
            reply.addProperty("sum" + key, rows.stream().mapToDouble(r -> num(r, key)).sum());
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    private static double positive(Request req, String key, String message) {
        Double quantity = req.number(key);
        if (quantity == null) throw new Fail(400, "Quantity can't be empty");
        if (quantity <= 0) throw new Fail(400, message);
        return quantity;
    }

    /** The location inventory for this product inventory, place, expire date and batch; made when missing. */
    private JsonObject stockAt(long productInventoryId, long locationId, JsonElement expire, JsonElement batch) {
        JsonObject found = all("LocationInventories").stream()
                .filter(li -> li.get("ProductInventoryID").getAsLong() == productInventoryId
                        && li.get("WarehouseLocationID").getAsLong() == locationId
                        && Objects.equals(text(li.get("ExpireDate")), text(expire))
                        && Objects.equals(text(li.get("BatchNumber")), text(batch)))
                .findFirst().orElse(null);
        if (found != null) return found;
        JsonObject li = new JsonObject();
        li.addProperty("LocationInventoryID", s.nextId());
        li.addProperty("ProductInventoryID", productInventoryId);
        li.addProperty("WarehouseLocationID", locationId);
        li.addProperty("RealInventory", 0);
        li.addProperty("AvailableInventory", 0);
        li.add("ExpireDate", text(expire) == null ? null : expire);
        li.add("BatchNumber", text(batch) == null ? null : batch);
        s.data("stock").getAsJsonArray("LocationInventories").add(li);
        return li;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().isBlank() ? null : e.getAsString();
    }

    /** The product inventory of this warehouse, owner, product barcode and status; made when missing. */
    private JsonObject productInventoryFor(JsonObject like, long quiddityTypeId) {
        JsonObject found = all("ProductInventories").stream()
                .filter(pi -> pi.get("WarehouseID").equals(like.get("WarehouseID"))
                        && pi.get("OwnerInfoID").equals(like.get("OwnerInfoID"))
                        && pi.get("ProductBarcodeID").equals(like.get("ProductBarcodeID"))
                        && pi.get("QuiddityTypeID").getAsLong() == quiddityTypeId)
                .findFirst().orElse(null);
        if (found != null) return found;
        JsonObject pi = copy(like);
        pi.addProperty("ProductInventoryID", s.nextId());
        pi.addProperty("QuiddityTypeID", quiddityTypeId);
        s.data("stock").getAsJsonArray("ProductInventories").add(pi);
        return pi;
    }

    private static void add(JsonObject li, double quantity) {
        li.addProperty("RealInventory", num(li, "RealInventory") + quantity);
        li.addProperty("AvailableInventory", Math.max(0, num(li, "AvailableInventory") + quantity));
    }

    // ---- cycle count

    private Reply cycleCount(Request req) {
        List<JsonObject> rows = all("CycleTasks").stream()
                .filter(t -> t.get("WarehouseID").getAsLong() == warehouse(req) && !t.get("IsDone").getAsBoolean())
                .map(t -> {
                    JsonObject o = copy(t);
                    o.add("WarehouseLocationCode", find("Locations", "WarehouseLocationID", t.get("WarehouseLocationID").getAsLong()).get("WarehouseLocationCode"));
                    o.addProperty("ProductCount", details(t.get("CycleCountWorkerTaskID").getAsLong()).size());
                    return o;
                }).collect(Collectors.toList());
        return list(rows, req, req.text("Keyword"), "WarehouseLocationCode", "ReferenceNumber");
    }

    private List<JsonObject> details(long taskId) {
        return all("CycleDetails").stream()
                .filter(d -> d.get("CycleCountWorkerTaskID").getAsLong() == taskId).collect(Collectors.toList());
    }

    private JsonObject task(long taskId) {
        JsonObject task = find("CycleTasks", "CycleCountWorkerTaskID", taskId);
        if (task == null || task.get("IsDone").getAsBoolean()) throw new Fail(400, "This cycle count task is not open.");
        return task;
    }

    private Reply cycleCountDetail(Request req) {
        long taskId = req.require("CycleCountWorkerTaskID").getAsLong();
        task(taskId);
        List<JsonObject> rows = details(taskId).stream().map(d -> {
            JsonObject o = has(d, "LocationInventoryID")
                    ? locationInventory(find("LocationInventories", "LocationInventoryID", d.get("LocationInventoryID").getAsLong()))
                    : productInventory(find("ProductInventories", "ProductInventoryID", d.get("ProductInventoryID").getAsLong()));
            d.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.add("ProductTitle", o.get("ProductName"));
            return o;
        }).collect(Collectors.toList());
        return list(rows, req, req.text("Keyword"), "ProductCode", "ProductTitle", "ProductBarcodeNumber");
    }

    private Reply cycleCountUpdateQuantity(Request req) {
        JsonObject detail = find("CycleDetails", "CycleCountWorkerTaskDetailID", req.require("CycleCountWorkerTaskDetailID").getAsLong());
        if (detail == null) throw new Fail(404, "Cycle count line not found.");
        task(detail.get("CycleCountWorkerTaskID").getAsLong());
        Double quantity = req.number("Quantity");
        if (quantity == null) throw new Fail(400, "Quantity can't be empty");
        if (quantity < 0) throw new Fail(400, "Quantity must be equal to 0 or greater than 0");
        detail.addProperty("CountQuantity", quantity);
        return Reply.json(StubServer.result(true, "Count saved", detail.get("CycleCountWorkerTaskDetailID")));
    }

    /** Closes the task and sets each counted line's stock to the counted quantity. */
    private Reply cycleCountDone(Request req) {
        JsonObject task = task(req.require("CycleCountWorkerTaskID").getAsLong());
        for (JsonObject d : details(task.get("CycleCountWorkerTaskID").getAsLong())) {
            if (!has(d, "CountQuantity")) continue;
            JsonObject li = has(d, "LocationInventoryID")
                    ? find("LocationInventories", "LocationInventoryID", d.get("LocationInventoryID").getAsLong())
                    : stockAt(d.get("ProductInventoryID").getAsLong(), d.get("WarehouseLocationID").getAsLong(), null, null);
            add(li, num(d, "CountQuantity") - num(li, "RealInventory"));
        }
        task.addProperty("IsDone", true);
        return Reply.json(StubServer.result(true, "Finished successfully", task.get("CycleCountWorkerTaskID")));
    }

    private Reply cycleCountAddExtra(Request req) {
        JsonObject task = task(req.require("CycleCountWorkerTaskID").getAsLong());
        String code = req.require("ProductBarcodeNumber").getAsString().trim();
        JsonObject product = all("Products").stream()
                .filter(p -> p.get("ProductBarcodeNumber").getAsString().equals(code) || p.get("ProductCode").getAsString().equalsIgnoreCase(code))
                .findFirst().orElseThrow(() -> new Fail(400, "Product not found"));
        long status = req.require("QuiddityTypeID").getAsLong();
        if (find("Statuses", "QuiddityTypeID", status) == null) throw new Fail(400, "Product Status not selected");
        double quantity = positive(req, "Quantity", "Quantity must be greater then zero");
        String locationCode = req.require("WarehouseLocationCode").getAsString().trim();
        JsonObject location = all("Locations").stream()
                .filter(l -> l.get("WarehouseID").equals(task.get("WarehouseID")) && l.get("WarehouseLocationCode").getAsString().equalsIgnoreCase(locationCode))
                .findFirst().orElseThrow(() -> new Fail(400, "Location not found"));
        JsonObject like = new JsonObject();
        like.add("WarehouseID", task.get("WarehouseID"));
        like.add("OwnerInfoID", product.get("OwnerInfoID"));
        like.add("ProductBarcodeID", product.get("ProductBarcodeID"));
        JsonObject pi = productInventoryFor(like, status);
        JsonObject d = new JsonObject();
        d.addProperty("CycleCountWorkerTaskDetailID", s.nextId());
        d.add("CycleCountWorkerTaskID", task.get("CycleCountWorkerTaskID"));
        d.add("ProductInventoryID", pi.get("ProductInventoryID"));
        d.add("WarehouseLocationID", location.get("WarehouseLocationID"));
        d.addProperty("Quantity", 0);
        d.addProperty("CountQuantity", quantity);
        s.data("stock").getAsJsonArray("CycleDetails").add(d);
        return Reply.json(StubServer.result(true, "Product added", d.get("CycleCountWorkerTaskDetailID")));
    }

    // ---- transfer and status change

    /** byLocation: one row a location inventory (LocationInventory tab); else one a product inventory. */
    private Reply stockList(Request req, boolean byLocation) {
        long wh = req.body.has("WarehouseID") && !req.body.get("WarehouseID").isJsonNull()
                ? req.body.get("WarehouseID").getAsLong() : warehouse(req);
        List<JsonObject> rows;
        if (byLocation) {
            rows = all("LocationInventories").stream().map(this::locationInventory)
                    .filter(r -> r.get("WarehouseID").getAsLong() == wh && num(r, "RealInventory") > 0)
                    .collect(Collectors.toList());
        } else {
            rows = all("ProductInventories").stream().filter(pi -> pi.get("WarehouseID").getAsLong() == wh).map(pi -> {
                JsonObject o = productInventory(pi);
                List<JsonObject> stock = locationInventories(pi.get("ProductInventoryID").getAsLong());
                double real = stock.stream().mapToDouble(li -> num(li, "RealInventory")).sum();
                o.addProperty("RealInventory", real);
                o.addProperty("AvailableInventory", stock.stream().mapToDouble(li -> num(li, "AvailableInventory")).sum());
                o.addProperty("OnHand", real + ON_HAND_TYPES.stream().mapToDouble(t -> documents(pi.get("ProductInventoryID").getAsLong(), t)).sum());
                return o;
            }).filter(r -> num(r, "RealInventory") > 0).collect(Collectors.toList());
        }
        rows.removeIf(r -> !contains(r, "WarehouseLocationCode", req.text("LocationCode"))
                || !contains(r, "ProductCode", req.text("ProductCode"))
                || !contains(r, "ProductBarcodeNumber", req.text("ProductBarcodeNumber")));
        JsonObject reply = StubServer.list(rows, req.text("Keyword"), new String[]{"ProductCode", "ProductName", "ProductBarcodeNumber"},
                sort(req), req.query.get("Order"), req.page(), req.rows());
        List<JsonObject> filtered = StubServer.objects(StubServer.list(rows, req.text("Keyword"),
                new String[]{"ProductCode", "ProductName", "ProductBarcodeNumber"}, null, null, 1, 0).getAsJsonArray("rows"));
        sums(reply, filtered, "RealInventory", "AvailableInventory");
        return Reply.json(reply);
    }

    private static boolean contains(JsonObject row, String key, String value) {
        if (value == null || value.isBlank()) return true;
        return has(row, key) && row.get(key).getAsString().toLowerCase().contains(value.trim().toLowerCase());
    }

    private Reply warehouseLocations(Request req) {
        String keyword = req.text("Keyword");
        List<JsonObject> rows = all("Locations").stream()
                .filter(l -> l.get("WarehouseID").getAsLong() == warehouse(req)).collect(Collectors.toList());
        return list(rows, req, keyword, "WarehouseLocationCode");
    }

    /** Moves a quantity of one owner's product barcode from one status to another, location by location. */
    private Reply changeStatus(Request req) {
        long from = req.require("QuiddityTypeFromID").getAsLong(), to = req.require("QuiddityTypeToID").getAsLong();
        if (find("Statuses", "QuiddityTypeID", to) == null) throw new Fail(400, "Product Status not selected");
        double quantity = positive(req, "Quantity", "Quantity can't be zero or less then zero");
        JsonObject source = all("ProductInventories").stream()
                .filter(pi -> pi.get("WarehouseID").getAsLong() == warehouse(req)
                        && pi.get("OwnerInfoID").getAsLong() == req.require("OwnerInfoID").getAsLong()
                        && pi.get("ProductBarcodeID").getAsLong() == req.require("ProductBarcodeID").getAsLong()
                        && pi.get("QuiddityTypeID").getAsLong() == from)
                .findFirst().orElseThrow(() -> new Fail(404, "Inventory not found."));
        if (from == to) return Reply.json(StubServer.result(false, "The product already has this status.", null));
        List<JsonObject> stock = locationInventories(source.get("ProductInventoryID").getAsLong());
        double available = stock.stream().mapToDouble(li -> num(li, "AvailableInventory")).sum();
        if (quantity > available)
            return Reply.json(StubServer.result(false, "Quantity can't be greater than the available quantity", null));
        JsonObject target = productInventoryFor(source, to);
        double left = quantity;
        for (JsonObject li : stock) {
            double moved = Math.min(left, num(li, "AvailableInventory"));
            if (moved <= 0) continue;
            add(li, -moved);
            add(stockAt(target.get("ProductInventoryID").getAsLong(), li.get("WarehouseLocationID").getAsLong(),
                    li.get("ExpireDate"), li.get("BatchNumber")), moved);
            left -= moved;
        }
        return Reply.json(StubServer.result(true, "Change Successfully", target.get("ProductInventoryID")));
    }

    /** Takes a quantity from one location inventory and puts it at the destination (location, status, date, batch). */
    private Reply transfer(Request req) {
        JsonObject source = find("LocationInventories", "LocationInventoryID", req.require("LocationInventoryID").getAsLong());
        if (source == null) throw new Fail(404, "Inventory not found.");
        double quantity = positive(req, "Quantity", "Quantity can't be zero or less then zero");
        if (quantity > num(source, "AvailableInventory"))
            return Reply.json(StubServer.result(false, "Quantity can't be greater than the available quantity", null));
        JsonObject pi = find("ProductInventories", "ProductInventoryID", source.get("ProductInventoryID").getAsLong());
        long location = source.get("WarehouseLocationID").getAsLong();
        if (req.text("WarehouseLocationToID") != null) {
            JsonObject l = find("Locations", "WarehouseLocationID", req.body.get("WarehouseLocationToID").getAsLong());
            if (l == null || l.get("WarehouseID").getAsLong() != pi.get("WarehouseID").getAsLong())
                throw new Fail(400, "Destination location is not valid");
            location = l.get("WarehouseLocationID").getAsLong();
        }
        long status = req.text("QuiddityTypeToID") != null ? req.body.get("QuiddityTypeToID").getAsLong() : pi.get("QuiddityTypeID").getAsLong();
        JsonElement expire = req.text("ExpireDateTo") != null ? req.body.get("ExpireDateTo") : source.get("ExpireDate");
        JsonElement batch = req.text("BatchNumberTo") != null ? req.body.get("BatchNumberTo") : source.get("BatchNumber");
        JsonObject target = stockAt(productInventoryFor(pi, status).get("ProductInventoryID").getAsLong(), location, expire, batch);
        if (target == source) return Reply.json(StubServer.result(false, "The destination is the same as the source", null));
        add(source, -quantity);
        add(target, quantity);
        return Reply.json(StubServer.result(true, "Completed Successfully", target.get("LocationInventoryID")));
    }

    // ---- on hand

    /** Every status of the owner's product barcode that the given product inventory is one of. */
    private Reply onHandProducts(Request req) {
        JsonObject base = find("ProductInventories", "ProductInventoryID", req.require("ProductInventoryID").getAsLong());
        if (base == null) throw new Fail(404, "Inventory not found.");
        List<JsonObject> rows = all("ProductInventories").stream()
                .filter(pi -> pi.get("WarehouseID").equals(base.get("WarehouseID")) && pi.get("OwnerInfoID").equals(base.get("OwnerInfoID"))
                        && pi.get("ProductBarcodeID").equals(base.get("ProductBarcodeID")))
                .map(pi -> {
                    long id = pi.get("ProductInventoryID").getAsLong();
                    JsonObject o = productInventory(pi);
                    List<JsonObject> stock = locationInventories(id);
                    double real = stock.stream().mapToDouble(li -> num(li, "RealInventory")).sum();
                    o.addProperty("RealInventory", real);
                    o.addProperty("AvailableInventory", stock.stream().mapToDouble(li -> num(li, "AvailableInventory")).sum());
                    double held = 0;
                    for (String type : ON_HAND_TYPES) {
                        double q = documents(id, type);
                        o.addProperty(type + "Quantity", q);
                        held += q;
                    }
                    o.addProperty("OnHand", real + held);
                    return o;
                }).collect(Collectors.toList());
        JsonObject reply = StubServer.list(rows, req.text("Keyword"), new String[]{"QuiddityTypeTitle", "ProductCode", "ProductName"},
                req.query.get("Sort"), req.query.get("Order"), req.page(), req.rows());
        sums(reply, rows, "OnHand", "RealInventory", "AvailableInventory");
        return Reply.json(reply);
    }

    private Reply onHandDetail(Request req, String type) {
        long id = req.require("ProductInventoryID").getAsLong();
        JsonObject pi = find("ProductInventories", "ProductInventoryID", id);
        if (pi == null) throw new Fail(404, "Inventory not found.");
        JsonObject product = productInventory(pi);
        List<JsonObject> rows = all("OnHandDocuments").stream()
                .filter(d -> d.get("ProductInventoryID").getAsLong() == id && d.get("Type").getAsString().equals(type))
                .map(d -> {
                    JsonObject o = copy(product);
                    d.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                    return o;
                }).collect(Collectors.toList());
        JsonObject reply = StubServer.list(rows, req.text("Keyword"), new String[]{"ReferenceNumberPO", "PartnerName", "PartnerCode", "PalletNumber"},
                req.query.get("Sort"), req.query.get("Order"), req.page(), req.rows());
        reply.addProperty("sumQuantity", rows.stream().mapToDouble(r -> num(r, "Quantity")).sum());
        return Reply.json(reply);
    }

    // ---- pallets

    private Reply palletInventory(Request req) {
        List<JsonObject> rows = all("PalletInventories").stream()
                .filter(p -> p.get("WarehouseID").getAsLong() == warehouse(req)).collect(Collectors.toList());
        return list(rows, req, req.text("Keyword"), "PalletTypeTitle", "PalletStatusTitle");
    }

    private Reply palletInventoryHistory(Request req) {
        long id = req.require("PalletInventoryID").getAsLong();
        List<JsonObject> rows = all("PalletInventoryHistories").stream()
                .filter(h -> h.get("PalletInventoryID").getAsLong() == id).collect(Collectors.toList());
        return list(rows, req, req.text("Keyword"), "OperationName", "ShippingNumber", "ReferenceNumber", "PODInvoiceNumber", "SealedNumber");
    }

    private Reply palletConfirmList(Request req) {
        boolean done = req.body.has("IsDone") && req.body.get("IsDone").getAsBoolean();
        List<JsonObject> rows = all("PalletManifests").stream()
                .filter(p -> p.get("WarehouseID").getAsLong() == warehouse(req) && p.get("IsDone").getAsBoolean() == done)
                .map(p -> {
                    JsonObject o = copy(p);
                    o.addProperty("ProductCount", products(p.get("PalletManifestID").getAsLong()).size());
                    return o;
                }).collect(Collectors.toList());
        return list(rows, req, req.text("Keyword"), "PalletBarcode", "CustomerName", "CustomerCode");
    }

    private List<JsonObject> products(long manifestId) {
        return all("PalletManifestProducts").stream()
                .filter(p -> p.get("PalletManifestID").getAsLong() == manifestId).collect(Collectors.toList());
    }

    private Reply palletConfirm(Request req) {
        JsonObject pallet = find("PalletManifests", "PalletManifestID", req.require("PalletManifestID").getAsLong());
        if (pallet == null) throw new Fail(404, "Pallet not found.");
        if (pallet.get("IsDone").getAsBoolean()) return Reply.json(StubServer.result(false, "This pallet is already confirmed.", null));
        Double big = req.number("BigBoxQuantity"), small = req.number("SmallBoxQuantity");
        if (big != null && big < 0) throw new Fail(400, "Big box quantity can't be less then zero");
        if (small != null && small < 0) throw new Fail(400, "Small box quantity can't be less then zero");
        pallet.addProperty("BigBoxQuantity", big == null ? null : big.intValue());
        pallet.addProperty("SmallBoxQuantity", small == null ? null : small.intValue());
        pallet.addProperty("LastDoneOn", now());
        pallet.addProperty("IsDone", true);
        return Reply.json(StubServer.result(true, "Pallet confirmed", pallet.get("PalletManifestID")));
    }

    private Reply palletProducts(Request req) {
        List<JsonObject> rows = products(req.require("PalletManifestID").getAsLong());
        return list(rows, req, req.text("Keyword"), "ProductCode", "ProductName", "ProductBarcodeNumber");
    }
}

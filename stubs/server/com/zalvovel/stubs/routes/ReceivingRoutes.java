/*
 * ReceivingRoutes: the stand-in server's receiving and counting routes (part "receiving"), the ones
 * ReceivingApi calls. Over stubs/data/receiving.json: receivings, their lines (Details, one worker
 * task each), the count entries of those tasks (Counts), scanned serials and failure reasons.
 * Counting adds entries, done closes tasks, lists are built from the stored rows each time.
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Fail;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ReceivingRoutes implements StubServer.Routes {
    private static final String[] DETAIL_KEYS = {"ProductName", "ProductCode", "ProductBarcodeNumber"};

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("FailureReason", req -> Reply.json(StubServer.list(rows("FailureReasons"), req, null)));
        s.route("Receiving", this::receivings);
        s.route("ReceivingByPartner", this::receivingsByPartner);
        s.route("ReceivingDetail", this::details);
        s.route("ReceivingDetailByPartner", this::detailsByPartner);
        s.route("ReceivingDetailCountGetItems", this::countItems);
        s.route("ReceivingDetailCountGetItemsByPartner", this::countItemsByPartner);
        s.route("ReceivingWorkerTaskCountInsert", this::insert);
        s.route("ReceivingWorkerTaskCountInsertByPartnr", this::insertByPartner);
        s.route("UpdateCountQuantity", this::update);
        s.route("ReceivingWorkerTaskCountDelete", this::delete);
        s.route("ReceivingWorkerTaskDone", this::done);
        s.route("ReceivingWorkerTaskByPartnerDone", this::doneByPartner);
        s.route("ReceivingWorkerTaskReCount", this::recount);
        s.route("ReceivingWorkerTaskCountByBatchNumberGetItems", this::batchItems);
        s.route("ReceivingWorkerTaskCountByBatchNumberScan", this::batchScan);
        s.route("ReceivingWorkerTaskCountByBatchNumberConfirm", this::batchConfirm);
        s.route("ReceivingDetailSerialGetItems", this::serials);
        s.route("ScanSerialInReceiving", this::scanSerial);
        s.route("RemoveReceivingSerialFromPda", this::removeSerial);
        s.route("ReceivingDetailSerialConfirm", this::confirmSerials);
    }

    // region data

    private List<JsonObject> rows(String name) {
        return StubServer.objects(s.data("receiving").getAsJsonArray(name));
    }

    private static long id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean flag(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long idOf(Request req, String key) {
        JsonElement e = req.require(key);
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw new Fail(400, key + " must be a number.");
        }
    }

    private JsonObject receiving(long id) {
        return rows("Receivings").stream().filter(r -> id(r, "ReceivingID") == id).findFirst().orElse(null);
    }

    private JsonObject detail(long id) {
        return rows("Details").stream().filter(d -> id(d, "ReceivingDetailID") == id).findFirst().orElse(null);
    }

    private JsonObject task(long taskId) {
        return rows("Details").stream().filter(d -> id(d, "ReceivingWorkerTaskID") == taskId).findFirst().orElse(null);
    }

    private List<JsonObject> counts(long taskId) {
        return rows("Counts").stream().filter(c -> id(c, "ReceivingWorkerTaskID") == taskId).collect(Collectors.toList());
    }

    /** The summed count of a task, or null while it has no entry. */
    private Double counted(long taskId) {
        List<JsonObject> list = counts(taskId);
        return list.isEmpty() ? null : list.stream().mapToDouble(c -> c.get("CountQuantity").getAsDouble()).sum();
    }

    private List<JsonObject> openDetails(long receivingId) {
        return rows("Details").stream()
                .filter(d -> id(d, "ReceivingID") == receivingId && !flag(d, "IsDone"))
                .collect(Collectors.toList());
    }

    /** A receiving as the app lists it (ReceivingRow): Total expected, Count counted so far. */
    private JsonObject receivingRow(JsonObject r) {
        JsonObject row = r.deepCopy();
        List<JsonObject> lines = rows("Details").stream()
                .filter(d -> id(d, "ReceivingID") == id(r, "ReceivingID")).collect(Collectors.toList());
        row.addProperty("Total", lines.stream().mapToDouble(d -> d.get("Quantity").getAsDouble()).sum());
        Double count = null;
        for (JsonObject d : lines) {
            Double c = counted(id(d, "ReceivingWorkerTaskID"));
            if (c != null) count = (count == null ? 0 : count) + c;
        }
        row.add("Count", count == null ? JsonNull.INSTANCE : StubServer.GSON.toJsonTree(count));
        return row;
    }

    /** A line with its receiving's fields and its task's counted quantity (ReceivingDetailRow). */
    private JsonObject detailRow(JsonObject d) {
        JsonObject row = d.deepCopy();
        JsonObject r = receiving(id(d, "ReceivingID"));
        for (String key : List.of("ReferenceNumber", "CustomerFullName", "WarehouseName", "ReceivingDate", "ReceivingTypeTitle"))
            row.add(key, r.get(key));
        Double c = counted(id(d, "ReceivingWorkerTaskID"));
        row.add("CountQuantity", c == null ? JsonNull.INSTANCE : StubServer.GSON.toJsonTree(c));
        return row;
    }

    /** Receivings of the session's warehouse that still have an open task. */
    private List<JsonObject> openReceivings(Request req) {
        return rows("Receivings").stream()
                .filter(r -> id(r, "WarehouseID") == req.session.warehouseId)
                .filter(r -> !openDetails(id(r, "ReceivingID")).isEmpty())
                .map(this::receivingRow)
                .collect(Collectors.toList());
    }

    private static Reply result(boolean ok, String message) {
        return Reply.json(StubServer.result(ok, message, null));
    }

    private static void sortKey(Request req, String from, String to) {
        if (from.equalsIgnoreCase(req.query.get("Sort"))) req.query.put("Sort", to);
    }

    // endregion

    // region lists

    private Reply receivings(Request req) {
        return Reply.json(StubServer.list(openReceivings(req), req, req.text("Keyword"),
                "ReferenceNumber", "CustomerFullName", "Description", "ReceivingTypeTitle"));
    }

    private Reply receivingsByPartner(Request req) {
        Map<Long, JsonObject> partners = new LinkedHashMap<>();
        for (JsonObject r : openReceivings(req)) {
            JsonObject p = partners.computeIfAbsent(id(r, "PartnerID"), k -> {
                JsonObject o = new JsonObject();
                o.add("ReceivingIDs", new JsonArray());
                o.addProperty("PartnerID", k);
                o.add("CustomerFullName", r.get("CustomerFullName"));
                // The sender sorts name PartnerName and PartnerCode.
                o.add("PartnerName", r.get("CustomerFullName"));
                o.addProperty("PartnerCode", "PR-" + k);
                o.addProperty("Total", 0.0);
                o.add("Count", JsonNull.INSTANCE);
                return o;
            });
            p.getAsJsonArray("ReceivingIDs").add(r.get("ReceivingID"));
            p.addProperty("Total", p.get("Total").getAsDouble() + r.get("Total").getAsDouble());
            if (!r.get("Count").isJsonNull())
                p.addProperty("Count", (p.get("Count").isJsonNull() ? 0 : p.get("Count").getAsDouble()) + r.get("Count").getAsDouble());
        }
        return Reply.json(StubServer.list(new ArrayList<>(partners.values()), req, req.text("Keyword"), "CustomerFullName"));
    }

    private Reply details(Request req) {
        JsonObject r = receiving(idOf(req, "ReceivingID"));
        if (r == null) throw new Fail(404, "Receiving not found.");
        List<JsonObject> open = openDetails(id(r, "ReceivingID")).stream().map(this::detailRow).collect(Collectors.toList());
        sortKey(req, "Barcode", "ProductBarcodeNumber");
        JsonObject o = StubServer.list(open, req, req.text("Keyword"), DETAIL_KEYS);
        o.add("Receiving", receivingRow(r));
        o.addProperty("DataCountWithoutSearch", open.size());
        return Reply.json(o);
    }

    private List<Long> longs(Request req, String key) {
        JsonElement e = req.require(key);
        if (!e.isJsonArray()) throw new Fail(400, key + " must be a list.");
        List<Long> list = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> list.add(x.getAsLong()));
        return list;
    }

    private JsonObject taskOf(JsonObject d) {
        JsonObject t = new JsonObject();
        t.add("ReceivingWorkerTaskID", d.get("ReceivingWorkerTaskID"));
        t.add("ReceivingDetailID", d.get("ReceivingDetailID"));
        t.add("PCB", d.get("PCB"));
        Double c = counted(id(d, "ReceivingWorkerTaskID"));
        t.add("CountQuantity", c == null ? JsonNull.INSTANCE : StubServer.GSON.toJsonTree(c));
        t.add("ReferenceNumber", receiving(id(d, "ReceivingID")).get("ReferenceNumber"));
        t.add("Quantity", d.get("Quantity"));
        return t;
    }

    /** The open lines of a sender's receivings, one card per product with its tasks. */
    private Reply detailsByPartner(Request req) {
        List<Long> receivingIds = longs(req, "ReceivingIDs");
        Map<Long, JsonObject> products = new LinkedHashMap<>();
        for (JsonObject d : rows("Details")) {
            if (!receivingIds.contains(id(d, "ReceivingID")) || flag(d, "IsDone")) continue;
            JsonObject p = products.computeIfAbsent(id(d, "ProductID"), k -> {
                JsonObject o = new JsonObject();
                for (String key : List.of("ProductID", "ProductCode", "ProductName", "IsWeight", "IsHighlight"))
                    o.add(key, d.get(key));
                o.addProperty("SumQuantity", 0.0);
                o.add("ProductBarcodeNumbers", new JsonArray());
                o.add("ReceivingWorkerTasks", new JsonArray());
                return o;
            });
            p.addProperty("SumQuantity", p.get("SumQuantity").getAsDouble() + d.get("Quantity").getAsDouble());
            JsonArray barcodes = p.getAsJsonArray("ProductBarcodeNumbers");
            if (!barcodes.contains(d.get("ProductBarcodeNumber"))) barcodes.add(d.get("ProductBarcodeNumber"));
            p.getAsJsonArray("ReceivingWorkerTasks").add(taskOf(d));
        }
        List<JsonObject> all = new ArrayList<>(products.values());
        JsonObject o = StubServer.list(all, req, req.text("Keyword"), "ProductName", "ProductCode");
        o.addProperty("DataCountWithoutSearch", all.size());
        return Reply.json(o);
    }

    /** The session's warehouse as core.json holds it (read only). */
    private JsonObject warehouse(Request req) {
        return StubServer.objects(s.data("core").getAsJsonArray("Warehouses")).stream()
                .filter(w -> id(w, "WarehouseID") == req.session.warehouseId).findFirst().orElse(new JsonObject());
    }

    /** The PCB and count settings of the session's warehouse (core.json), under the keys PcbModel reads. */
    private JsonObject settings(Request req) {
        JsonObject o = new JsonObject(), w = warehouse(req);
        for (String key : List.of("DefaultPCB", "UsePcb", "EnableCountWithPCB", "EnableUpdatePCB", "AllowDifferentPCB", "LocationBase"))
            o.add(key, w.get(key));
        JsonObject config = w.has("WarehouseConfig") ? w.getAsJsonObject("WarehouseConfig") : new JsonObject();
        o.add("Expired", config.get("ShowExpireDate"));
        o.add("HasBatchNumber", config.get("ShowBatchNumber"));
        return o;
    }

    private Reply countItems(Request req) {
        JsonObject d = task(idOf(req, "ReceivingWorkerTaskID"));
        if (d == null) throw new Fail(404, "Task not found.");
        JsonObject o = StubServer.list(counts(id(d, "ReceivingWorkerTaskID")), req, null);
        o.add("Task", detailRow(d));
        JsonObject pcb = settings(req);
        pcb.add("PCB", d.get("PCB"));
        o.add("PCB", pcb);
        return Reply.json(o);
    }

    private Reply countItemsByPartner(Request req) {
        List<Long> taskIds = longs(req, "ReceivingWorkerTaskIDs");
        List<JsonObject> entries = rows("Counts").stream()
                .filter(c -> taskIds.contains(id(c, "ReceivingWorkerTaskID"))).collect(Collectors.toList());
        JsonObject o = StubServer.list(entries, req, null);
        JsonArray tasks = new JsonArray();
        taskIds.stream().map(this::task).filter(Objects::nonNull).map(this::detailRow).forEach(tasks::add);
        o.add("Tasks", tasks);
        for (String key : List.of("UsePcb", "EnableCountWithPCB", "EnableUpdatePCB", "AllowDifferentPCB"))
            o.add(key, settings(req).get(key));
        return Reply.json(o);
    }

    // endregion

    // region counting

    private JsonObject openTask(long taskId) {
        JsonObject d = task(taskId);
        if (d == null) throw new Fail(404, "Task not found.");
        return flag(d, "IsDone") ? null : d;
    }

    private JsonObject entry(long taskId, double quantity, Request req) {
        JsonObject c = new JsonObject();
        c.addProperty("ReceivingWorkerTaskCountID", s.nextId());
        c.addProperty("ReceivingWorkerTaskID", taskId);
        c.addProperty("CountQuantity", quantity);
        c.add("PCB", req.body.get("PCB"));
        c.add("Pack", req.body.get("Pack"));
        String expire = req.text("ExpireDate"), batch = req.text("BatchNumber");
        c.add("ExpireDate", expire == null || expire.isBlank() ? JsonNull.INSTANCE : req.body.get("ExpireDate"));
        c.add("BatchNumber", batch == null || batch.isBlank() ? JsonNull.INSTANCE : req.body.get("BatchNumber"));
        c.add("FailureReasonID", req.body.get("FailureReasonID"));
        c.addProperty("CreatedOn", LocalDateTime.now().toString());
        s.data("receiving").getAsJsonArray("Counts").add(c);
        return c;
    }

    private double quantity(Request req) {
        Double q = req.number("CountQuantity");
        if (q == null) throw new Fail(400, "CountQuantity is required.");
        return q;
    }

    private Reply insert(Request req) {
        long taskId = idOf(req, "ReceivingWorkerTaskID");
        double q = quantity(req);
        if (openTask(taskId) == null) return result(false, "This task is already done.");
        if (q < 0) return result(false, "Quantity must be equal to 0 or greater than 0");
        if (q == 0 && req.number("FailureReasonID") == null && flag(warehouse(req), "SupplyFailureReasonRequired"))
            return result(false, "Please select a failure reason");
        entry(taskId, q, req);
        return result(true, "Item add Successfully");
    }

    /** Spreads the quantity over the tasks: each is filled up to its quantity, the rest goes to the last. */
    private Reply insertByPartner(Request req) {
        List<JsonObject> tasks = new ArrayList<>();
        for (long taskId : longs(req, "ReceivingWorkerTaskIDs")) {
            JsonObject d = openTask(taskId);
            if (d == null) return result(false, "This task is already done.");
            tasks.add(d);
        }
        double q = quantity(req);
        if (tasks.isEmpty()) return result(false, "No task selected.");
        if (q < 0) return result(false, "Quantity must be equal to 0 or greater than 0");
        double left = q;
        for (int i = 0; i < tasks.size(); i++) {
            JsonObject d = tasks.get(i);
            long taskId = id(d, "ReceivingWorkerTaskID");
            Double done = counted(taskId);
            double room = Math.max(0, d.get("Quantity").getAsDouble() - (done == null ? 0 : done));
            double part = i == tasks.size() - 1 ? left : Math.min(left, room);
            if (part > 0 || (q == 0 && i == 0)) entry(taskId, part, req);
            left -= part;
        }
        return result(true, "Item add Successfully");
    }

    private JsonObject countEntry(Request req) {
        long countId = idOf(req, "ReceivingWorkerTaskCountID");
        return rows("Counts").stream().filter(c -> id(c, "ReceivingWorkerTaskCountID") == countId).findFirst()
                .orElseThrow(() -> new Fail(404, "Count not found."));
    }

    private Reply update(Request req) {
        JsonObject c = countEntry(req);
        double q = quantity(req);
        if (q <= 0) return result(false, "Quantity must be greater then zero");
        if (openTask(id(c, "ReceivingWorkerTaskID")) == null) return result(false, "This task is already done.");
        c.addProperty("CountQuantity", q);
        return result(true, "Updated successfully");
    }

    private Reply delete(Request req) {
        JsonObject c = countEntry(req);
        if (openTask(id(c, "ReceivingWorkerTaskID")) == null) return result(false, "This task is already done.");
        s.data("receiving").getAsJsonArray("Counts").remove(c);
        return result(true, "Item deleted successfully.");
    }

    private Reply done(Request req) {
        JsonObject d = openTask(idOf(req, "ReceivingWorkerTaskID"));
        if (d == null) return result(false, "This task is already done.");
        if (counted(id(d, "ReceivingWorkerTaskID")) == null) return result(false, "This product has not been counted yet.");
        d.addProperty("IsDone", true);
        return result(true, "Finished successfully");
    }

    /** The body is a JSON array, one object per task (the app's ReceivingWorkerTask). */
    private Reply doneByPartner(Request req) {
        JsonElement body = JsonParser.parseString(new String(req.raw, StandardCharsets.UTF_8));
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) throw new Fail(400, "A list of tasks is required.");
        List<JsonObject> tasks = new ArrayList<>();
        boolean anyCounted = false;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject d = openTask(id(e.getAsJsonObject(), "ReceivingWorkerTaskID"));
            if (d == null) return result(false, "This task is already done.");
            tasks.add(d);
            anyCounted |= counted(id(d, "ReceivingWorkerTaskID")) != null;
        }
        if (!anyCounted) return result(false, "This product has not been counted yet.");
        tasks.forEach(d -> d.addProperty("IsDone", true));
        return result(true, "Finished successfully");
    }

    private Reply recount(Request req) {
        JsonObject d = detail(idOf(req, "ReceivingDetailID"));
        if (d == null) throw new Fail(404, "Detail not found.");
        s.data("receiving").getAsJsonArray("Counts").asList()
                .removeIf(c -> id(c.getAsJsonObject(), "ReceivingWorkerTaskID") == id(d, "ReceivingWorkerTaskID"));
        d.addProperty("IsDone", false);
        return result(true, "Recounted successfully");
    }

    // endregion

    // region count by batch

    private List<JsonObject> purchaseOrderLines(long purchaseOrderId) {
        return rows("Receivings").stream().filter(r -> id(r, "PurchaseOrderID") == purchaseOrderId)
                .flatMap(r -> openDetails(id(r, "ReceivingID")).stream()).collect(Collectors.toList());
    }

    private Reply batchItems(Request req) {
        String batch = String.valueOf(req.require("BatchNumber").getAsString());
        long po = idOf(req, "PurchaseOrderID");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : purchaseOrderLines(po))
            for (JsonObject c : counts(id(d, "ReceivingWorkerTaskID"))) {
                if (!batch.equals(text(c, "BatchNumber"))) continue;
                JsonObject row = c.deepCopy();
                for (String key : List.of("ProductBarcodeNumber", "ProductCode", "ProductName", "ReceivingDetailID"))
                    row.add(key, d.get(key));
                row.addProperty("PurchaseOrderID", po);
                row.add("ExpDate", c.get("ExpireDate"));
                row.addProperty("PCB", text(c, "PCB"));
                row.addProperty("IsDone", flag(c, "IsDone"));
                list.add(row);
            }
        return Reply.json(StubServer.list(list, req, req.text("Keyword"), DETAIL_KEYS));
    }

    /** One scan is one piece more on the PO line with that barcode, under the batch. */
    private Reply batchScan(Request req) {
        String barcode = req.require("Barcode").getAsString().trim();
        String batch = req.require("BatchNumber").getAsString();
        JsonObject d = purchaseOrderLines(idOf(req, "PurchaseOrderID")).stream()
                .filter(x -> barcode.equalsIgnoreCase(text(x, "ProductBarcodeNumber"))).findFirst().orElse(null);
        if (d == null) return result(false, "This barcode is not in this purchase order.");
        long taskId = id(d, "ReceivingWorkerTaskID");
        JsonObject c = counts(taskId).stream()
                .filter(x -> batch.equals(text(x, "BatchNumber")) && !flag(x, "IsDone")).findFirst().orElse(null);
        if (c == null) entry(taskId, 1, req);
        else c.addProperty("CountQuantity", c.get("CountQuantity").getAsDouble() + 1);
        return result(true, "Added Successfully");
    }

    private Reply batchConfirm(Request req) {
        String batch = req.require("BatchNumber").getAsString();
        List<JsonObject> entries = purchaseOrderLines(idOf(req, "PurchaseOrderID")).stream()
                .flatMap(d -> counts(id(d, "ReceivingWorkerTaskID")).stream())
                .filter(c -> batch.equals(text(c, "BatchNumber"))).collect(Collectors.toList());
        if (entries.isEmpty()) return result(false, "Nothing has been scanned in this batch.");
        entries.forEach(c -> c.addProperty("IsDone", true));
        return result(true, "Confirmed successfully");
    }

    // endregion

    // region serials

    private Reply serials(Request req) {
        JsonObject d = task(idOf(req, "ReceivingWorkerTaskID"));
        if (d == null) throw new Fail(404, "Task not found.");
        List<JsonObject> list = rows("Serials").stream()
                .filter(x -> id(x, "ReceivingDetailID") == id(d, "ReceivingDetailID")).collect(Collectors.toList());
        return Reply.json(StubServer.list(list, req, null));
    }

    private Reply scanSerial(Request req) {
        JsonObject d = detail(idOf(req, "ReceivingDetailID"));
        if (d == null) throw new Fail(404, "Detail not found.");
        String serial = req.text("SerialNo");
        if (serial == null || serial.isBlank()) return result(false, "Serial can't be empty");
        boolean known = rows("Serials").stream().anyMatch(x -> serial.trim().equalsIgnoreCase(text(x, "SerialNo")));
        if (known) return result(false, "This serial has already been scanned.");
        JsonObject row = new JsonObject();
        row.addProperty("ReceivingDetailSerialID", s.nextId());
        row.add("ReceivingDetailID", d.get("ReceivingDetailID"));
        row.addProperty("SerialNo", serial.trim());
        row.addProperty("SerialCreatedFromID", 2);
        row.addProperty("SerialCreatedFromTitle", "PDA");
        row.add("SerialConfirmFromID", JsonNull.INSTANCE);
        row.add("SerialConfirmFromTitle", JsonNull.INSTANCE);
        row.addProperty("CreatedOn", LocalDateTime.now().toString());
        s.data("receiving").getAsJsonArray("Serials").add(row);
        return result(true, "Added Successfully");
    }

    private Reply removeSerial(Request req) {
        long id = idOf(req, "ReceivingDetailSerialID");
        boolean removed = s.data("receiving").getAsJsonArray("Serials").asList()
                .removeIf(x -> id(x.getAsJsonObject(), "ReceivingDetailSerialID") == id);
        return removed ? result(true, "Removed successfully") : result(false, "Serial not found.");
    }

    private Reply confirmSerials(Request req) {
        long detailId = idOf(req, "ReceivingDetailID");
        List<JsonObject> list = rows("Serials").stream()
                .filter(x -> id(x, "ReceivingDetailID") == detailId).collect(Collectors.toList());
        if (list.isEmpty()) return result(false, "No serial has been scanned.");
        list.forEach(x -> {
            x.addProperty("SerialConfirmFromID", 2);
            x.addProperty("SerialConfirmFromTitle", "PDA");
        });
        return result(true, "Confirmed successfully");
    }

    // endregion
}

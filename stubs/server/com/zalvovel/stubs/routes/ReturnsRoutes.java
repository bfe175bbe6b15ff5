/*
 * ReturnsRoutes: the stand-in server's putaway, manual putaway, return receiving (with roll cages),
 * POD invoice / claim and RS driver routes (part "returns"), over stubs/data/returns.json. Receipts
 * hold putaway tasks whose lines put quantity at locations; returns hold product lines; POD
 * invoices hold lines that may carry one claim; replenishment rows are location inventories whose
 * stock moves to a pick location. Key names follow the app's models in data/manual_putaway,
 * data/putaway, data/return_receiving, data/rs and data/transfer/models (ReplenishmentRow).
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Fail;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ReturnsRoutes implements StubServer.Routes {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        // putaway
        s.route("PutawayListGrouped", this::putawayListGrouped);
        s.route("ManualPutawayList", this::manualPutawayList);
        s.route("ManualPutawayDetail", this::manualPutawayDetail);
        s.route("ScanManualPutaway", this::scanManualPutaway);
        s.route("RemoveManualPutaway", this::removeManualPutaway);
        s.route("ManualPutawayDone", this::manualPutawayDone);
        s.route("FinishManualPutaway", this::finishManualPutaway);
        // return receiving
        s.route("ReturnReceivingList", this::returnList);
        s.route("OwnerInfoList", req -> list(rows("Owners"), null));
        s.route("PartnerListByOwner", this::partnerListByOwner);
        s.route("SaveReturnReceiving", this::saveReturn);
        s.route("RemoveReturnReceiving", this::removeReturn);
        s.route("FinalizeReturnReceiving", this::finalizeReturn);
        s.route("ReturnReceivingDetailList", this::returnDetailList);
        s.route("ProductList", this::productList);
        s.route("SaveReturnReceivingDetail", this::saveReturnDetail);
        s.route("UpdateReceivingDetailQuantity", this::updateReturnDetail);
        s.route("RemoveReturnReceivingDetail", this::removeReturnDetail);
        s.route("SaveReturnReceivingRollCage", this::saveRollCage);
        // POD invoices, claims, RS
        s.route("PODInvoiceByCustomer", req -> invoiceList(req, false));
        s.route("PODInvoiceByCustomerArchive", req -> invoiceList(req, true));
        s.route("PODInvoiceDetail", req -> invoiceDetailList(req, false));
        s.route("PODInvoiceDetailArchive", req -> invoiceDetailList(req, true));
        s.route("ClaimReason", req -> list(rows("ClaimReasons"), null));
        s.route("SaveClaim", req -> saveClaim(req, false));
        s.route("EditClaim", req -> saveClaim(req, true));
        s.route("GetClaim", this::getClaim);
        s.path("POST", "home/create", this::upload);
        s.route("PODInvoice", this::podInvoiceList);
        s.route("UpdateDriver", this::updateDriver);
        s.route("DriverInfo", this::driverInfo);
        // replenishment
        s.route("ReplenishmentList", this::replenishmentList);
        s.route("ReplenishmentLocations", this::replenishmentLocations);
        s.route("Replenish", this::replenish);
    }

    // region data helpers
    private JsonObject data() {
        return s.data("returns");
    }

    private JsonArray array(String name) {
        return data().getAsJsonArray(name);
    }

    private List<JsonObject> rows(String name) {
        return StubServer.objects(array(name));
    }

    private JsonObject find(String table, String key, long id) {
        return rows(table).stream().filter(r -> num(r, key) == id).findFirst().orElse(null);
    }

    private JsonObject need(String table, String key, long id, String what) {
        JsonObject row = find(table, key, id);
        if (row == null) throw new Fail(400, what + " was not found.");
        return row;
    }

    private static double num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static long id(Request req, String key) {
        JsonElement e = req.require(key);
        try {
            return Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw new Fail(400, key + " must be a number.");
        }
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /**
     * The POD claim images, kept under core's "Images" so ImageHandler.ashx (DocumentTypeCode=PODImage)
     * serves them; the seeded ones come from returns.json "Documents".
     */
    private JsonObject images() {
        JsonObject all = s.data("core").getAsJsonObject("Images");
        if (all == null) {
            all = new JsonObject();
            s.data("core").add("Images", all);
        }
        if (!all.has("PODImage")) all.add("PODImage", data().getAsJsonObject("Documents").deepCopy());
        return all.getAsJsonObject("PODImage");
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static Reply ok(String message, Object id) {
        return Reply.json(StubServer.result(true, message, id));
    }

    private static Reply refused(String message) {
        return Reply.json(StubServer.result(false, message, null));
    }

    /** {"rows": [...]} of copies, with total when asked. */
    private static Reply list(List<JsonObject> rows, Integer total) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(r.deepCopy()));
        o.add("rows", a);
        if (total != null) o.addProperty("total", total);
        return Reply.json(o);
    }

    private long warehouse(Request req) {
        return req.session.warehouseId;
    }
    // endregion

    // region putaway
    private double putQuantity(long putawayId) {
        return rows("PutawayDetails").stream().filter(d -> num(d, "PutawayID") == putawayId)
                .mapToDouble(d -> num(d, "Quantity")).sum();
    }

    private List<JsonObject> openTasks(long receiptId) {
        return rows("Putaways").stream()
                .filter(p -> num(p, "ReceiptID") == receiptId && !flag(p, "IsFinished"))
                .collect(Collectors.toList());
    }

    /** Receipts of the session's warehouse that still hold unfinished tasks, with Total and Count. */
    private Reply putawayListGrouped(Request req) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject receipt : rows("Receipts")) {
            if (num(receipt, "WarehouseID") != warehouse(req)) continue;
            List<JsonObject> tasks = openTasks((long) num(receipt, "ReceiptID"));
            if (tasks.isEmpty()) continue;
            JsonObject row = receipt.deepCopy();
            row.addProperty("Total", tasks.stream().mapToDouble(t -> num(t, "Total")).sum());
            row.addProperty("Count", tasks.stream().mapToDouble(t -> putQuantity((long) num(t, "PutawayID"))).sum());
            shown.add(row);
        }
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"),
                "ReferenceNumber", "SupplierFullName", "ReceivingTypeTitle"));
    }

    private JsonObject taskRow(JsonObject task) {
        JsonObject row = task.deepCopy();
        row.addProperty("Quantity", putQuantity((long) num(task, "PutawayID")));
        return row;
    }

    private Reply manualPutawayList(Request req) {
        Double receipt = req.number("ReceiptID");
        List<JsonObject> shown = rows("Putaways").stream()
                .filter(p -> !flag(p, "IsFinished"))
                .filter(p -> receipt == null || num(p, "ReceiptID") == receipt)
                .map(this::taskRow).collect(Collectors.toList());
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"),
                "ProductName", "ProductCode", "ProductBarcodeNumber", "ReferenceNumber"));
    }

    private Reply manualPutawayDetail(Request req) {
        long putawayId = id(req, "PutawayID");
        JsonObject task = need("Putaways", "PutawayID", putawayId, "The putaway");
        List<JsonObject> lines = rows("PutawayDetails").stream()
                .filter(d -> num(d, "PutawayID") == putawayId).collect(Collectors.toList());
        JsonObject o = StubServer.list(lines, req, null);
        o.add("Task", taskRow(task));
        return Reply.json(o);
    }

    private Reply scanManualPutaway(Request req) {
        long putawayId = id(req, "PutawayID");
        JsonObject task = need("Putaways", "PutawayID", putawayId, "The putaway");
        if (flag(task, "IsFinished")) return refused("This putaway is finished.");
        String location = Objects.toString(req.text("LocationCode"), "").trim();
        String barcode = Objects.toString(req.text("Barcode"), "").trim();
        Double quantity = req.number("Quantity");
        long receiptWarehouse = (long) num(need("Receipts", "ReceiptID", (long) num(task, "ReceiptID"), "The receipt"),
                "WarehouseID");
        boolean knownLocation = rows("Locations").stream().anyMatch(l -> num(l, "WarehouseID") == receiptWarehouse
                && location.equalsIgnoreCase(str(l, "LocationCode")));
        if (!knownLocation) return refused("Location " + location + " was not found.");
        if (!barcode.equalsIgnoreCase(str(task, "ProductBarcodeNumber")))
            return refused("Barcode " + barcode + " does not belong to this product.");
        if (quantity == null || quantity <= 0) return refused("Quantity must be greater than zero.");
        double left = num(task, "Total") - putQuantity(putawayId);
        if (quantity > left) return refused("Quantity is more than the remaining " + left + ".");
        JsonObject line = new JsonObject();
        long lineId = s.nextId();
        line.addProperty("PutawayDetailID", lineId);
        line.addProperty("PutawayID", putawayId);
        line.addProperty("LocationCode", location.toUpperCase());
        line.addProperty("ProductBarcodeNumber", str(task, "ProductBarcodeNumber"));
        line.addProperty("Quantity", quantity);
        line.addProperty("IsDone", false);
        line.addProperty("CreatedOn", now());
        array("PutawayDetails").add(line);
        return ok("Added Successfully", lineId);
    }

    private JsonObject openLine(Request req) {
        long lineId = id(req, "PutawayDetailID");
        JsonObject line = need("PutawayDetails", "PutawayDetailID", lineId, "The putaway line");
        JsonObject task = need("Putaways", "PutawayID", (long) num(line, "PutawayID"), "The putaway");
        if (flag(task, "IsFinished")) throw new Fail(400, "This putaway is finished.");
        return line;
    }

    private Reply removeManualPutaway(Request req) {
        JsonObject line = openLine(req);
        if (flag(line, "IsDone")) return refused("A done line can't be removed.");
        array("PutawayDetails").remove(line);
        return ok("Removed Successfully", null);
    }

    private Reply manualPutawayDone(Request req) {
        JsonObject line = openLine(req);
        if (flag(line, "IsDone")) return refused("This line is already done.");
        line.addProperty("IsDone", true);
        return ok("Done Successfully", null);
    }

    /** Needs every line done and the whole quantity put away. */
    private Reply finishManualPutaway(Request req) {
        long putawayId = id(req, "PutawayID");
        JsonObject task = need("Putaways", "PutawayID", putawayId, "The putaway");
        if (flag(task, "IsFinished")) return refused("This putaway is already finished.");
        List<JsonObject> lines = rows("PutawayDetails").stream()
                .filter(d -> num(d, "PutawayID") == putawayId).collect(Collectors.toList());
        if (lines.isEmpty()) return refused("Nothing has been put away yet.");
        if (lines.stream().anyMatch(d -> !flag(d, "IsDone"))) return refused("Every line must be done first.");
        if (putQuantity(putawayId) < num(task, "Total")) return refused("The whole quantity is not put away yet.");
        task.addProperty("IsFinished", true);
        return ok("Finished Successfully", null);
    }
    // endregion

    // region return receiving
    private JsonObject returnRow(JsonObject head) {
        JsonObject row = head.deepCopy();
        long returnId = (long) num(head, "ReceivingID");
        JsonObject partner = find("Partners", "PartnerID", (long) num(head, "PartnerID"));
        JsonObject owner = find("Owners", "OwnerInfoID", (long) num(head, "OwnerInfoID"));
        row.addProperty("PartnerName", partner == null ? null : str(partner, "PartnerName"));
        row.addProperty("PartnerCode", partner == null ? null : str(partner, "PartnerCode"));
        row.addProperty("OwnerName", owner == null ? null : str(owner, "OwnerName"));
        List<JsonObject> lines = returnLines(returnId);
        row.addProperty("TotalValue", lines.size());
        row.addProperty("SumQuantity", lines.stream().mapToDouble(l -> num(l, "Quantity")).sum());
        return row;
    }

    private List<JsonObject> returnLines(long returnId) {
        return rows("ReturnDetails").stream().filter(l -> num(l, "ReceivingID") == returnId)
                .collect(Collectors.toList());
    }

    private Reply returnList(Request req) {
        long warehouseId = req.number("WarehouseID") == null ? warehouse(req) : req.number("WarehouseID").longValue();
        List<JsonObject> shown = rows("Returns").stream().filter(r -> num(r, "WarehouseID") == warehouseId)
                .map(this::returnRow).collect(Collectors.toList());
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"),
                "ReceivingNumber", "ReferenceNumber", "PartnerName", "PartnerCode"));
    }

    private Reply partnerListByOwner(Request req) {
        long owner = id(req, "OwnerInfoID");
        Double role = req.number("PartnerRoleID");
        return list(rows("Partners").stream().filter(p -> num(p, "OwnerInfoID") == owner)
                .filter(p -> role == null || num(p, "PartnerRoleID") == role).collect(Collectors.toList()), null);
    }

    private Reply saveReturn(Request req) {
        String reference = Objects.toString(req.text("ReceivingReferenceNumber"), "").trim();
        String date = Objects.toString(req.text("ReceivingDate"), "").trim();
        if (reference.isEmpty()) return refused("Reference Number is required.");
        if (date.isEmpty()) return refused("Receiving Date is required.");
        long owner = id(req, "OwnerInfoID");
        long partner = id(req, "PartnerID");
        need("Owners", "OwnerInfoID", owner, "The owner");
        JsonObject p = need("Partners", "PartnerID", partner, "The orderer");
        if (num(p, "OwnerInfoID") != owner) return refused("The orderer does not belong to this owner.");
        long returnId = s.nextId();
        JsonObject head = new JsonObject();
        head.addProperty("ReceivingID", returnId);
        head.addProperty("ReceivingNumber", "RR-" + returnId);
        head.addProperty("ReferenceNumber", reference);
        head.addProperty("WarehouseID", req.number("WarehouseID") == null ? warehouse(req) : req.number("WarehouseID").longValue());
        head.addProperty("PartnerID", partner);
        head.addProperty("OwnerInfoID", owner);
        head.addProperty("ReceivingDate", date);
        head.addProperty("IsFinalized", false);
        head.addProperty("CreatedOn", now());
        array("Returns").add(head);
        return ok("Saved Successfully", returnId);
    }

    private JsonObject openReturn(long returnId) {
        JsonObject head = need("Returns", "ReceivingID", returnId, "The return");
        if (flag(head, "IsFinalized")) throw new Fail(400, "This return is finalized.");
        return head;
    }

    private Reply removeReturn(Request req) {
        JsonObject head = find("Returns", "ReceivingID", id(req, "ReceivingID"));
        if (head == null) return refused("The return was not found.");
        if (flag(head, "IsFinalized")) return refused("A finalized return can't be removed.");
        long returnId = (long) num(head, "ReceivingID");
        returnLines(returnId).forEach(l -> array("ReturnDetails").remove(l));
        array("Returns").remove(head);
        return ok("Remove Successfully", null);
    }

    private Reply finalizeReturn(Request req) {
        JsonObject head = find("Returns", "ReceivingID", id(req, "ReceivingID"));
        if (head == null) return refused("The return was not found.");
        if (flag(head, "IsFinalized")) return refused("This return is already finalized.");
        if (returnLines((long) num(head, "ReceivingID")).isEmpty()) return refused("The return has no lines.");
        head.addProperty("IsFinalized", true);
        return ok("Finalized Successfully", null);
    }

    private JsonObject returnLineRow(JsonObject line) {
        JsonObject row = line.deepCopy();
        JsonObject product = find("Products", "ProductID", (long) num(line, "ProductID"));
        JsonObject status = find("ProductStatuses", "QuiddityTypeID", (long) num(line, "QuiddityTypeID"));
        if (product != null) {
            row.addProperty("ProductName", str(product, "ProductName"));
            row.addProperty("ProductCode", str(product, "ProductCode"));
            row.addProperty("ProductBarcodeNumber", product.getAsJsonArray("Barcodes").get(0).getAsString());
        }
        row.addProperty("QuiddityTypeTitle", status == null ? null : str(status, "QuiddityTypeTitle"));
        return row;
    }

    private Reply returnDetailList(Request req) {
        long returnId = id(req, "ReceivingID");
        List<JsonObject> lines = returnLines(returnId).stream().map(this::returnLineRow).collect(Collectors.toList());
        JsonObject o = StubServer.list(lines, req, req.text("Keyword"),
                "ProductName", "ProductCode", "ProductBarcodeNumber");
        o.addProperty("SumQuantity", lines.stream().mapToDouble(l -> num(l, "Quantity")).sum());
        return Reply.json(o);
    }

    /** The products one barcode (or product code) stands for. */
    private Reply productList(Request req) {
        String barcode = Objects.toString(req.text("Barcode"), "").trim();
        JsonArray products = new JsonArray();
        for (JsonObject product : rows("Products")) {
            boolean match = barcode.equalsIgnoreCase(str(product, "ProductCode"));
            for (JsonElement b : product.getAsJsonArray("Barcodes")) match |= barcode.equalsIgnoreCase(b.getAsString());
            if (match && !barcode.isEmpty()) products.add(product.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("products", products);
        return Reply.json(o);
    }

    private Reply saveReturnDetail(Request req) {
        JsonObject head;
        try {
            head = openReturn(id(req, "ReceivingID"));
        } catch (Fail f) {
            return refused(f.getMessage());
        }
        long productId = id(req, "ProductID");
        need("Products", "ProductID", productId, "The product");
        long status = id(req, "QuiddityTypeID");
        need("ProductStatuses", "QuiddityTypeID", status, "The product status");
        Double quantity = req.number("Quantity");
        if (quantity == null || quantity <= 0) return refused("Quantity must be greater than zero.");
        long lineId = s.nextId();
        JsonObject line = new JsonObject();
        line.addProperty("ReceivingDetailID", lineId);
        line.addProperty("ReceivingID", num(head, "ReceivingID"));
        line.addProperty("ReceivingWorkerTaskID", lineId);
        line.addProperty("ProductID", productId);
        line.addProperty("Quantity", quantity);
        line.addProperty("QuiddityTypeID", status);
        line.addProperty("CreatedOn", now());
        array("ReturnDetails").add(line);
        return ok("Saved Successfully", lineId);
    }

    private Reply updateReturnDetail(Request req) {
        JsonObject line = need("ReturnDetails", "ReceivingDetailID", id(req, "ReceivingDetailID"), "The line");
        try {
            openReturn((long) num(line, "ReceivingID"));
        } catch (Fail f) {
            return refused(f.getMessage());
        }
        Double quantity = req.number("Quantity");
        if (quantity == null || quantity < 0) return refused("Quantity can't be less than zero.");
        line.addProperty("Quantity", quantity);
        return ok("Updated Successfully", null);
    }

    private Reply removeReturnDetail(Request req) {
        JsonObject line = need("ReturnDetails", "ReceivingDetailID", id(req, "ReceivingDetailID"), "The line");
        try {
            openReturn((long) num(line, "ReceivingID"));
        } catch (Fail f) {
            return refused(f.getMessage());
        }
        array("ReturnDetails").remove(line);
        return ok("Removed Successfully", null);
    }

    /** The body is a JSON array of barcodes; each must be new. */
    private Reply saveRollCage(Request req) {
        JsonElement body;
        try {
            body = JsonParser.parseString(new String(req.raw, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Fail(400, "The request body is not valid JSON.");
        }
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) return refused("No roll cage was scanned.");
        List<String> saved = new ArrayList<>();
        rows("RollCages").forEach(r -> saved.add(str(r, "Barcode")));
        JsonArray fresh = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            String barcode = e.getAsString().trim();
            if (barcode.isEmpty()) continue;
            if (saved.contains(barcode)) return refused("Roll cage " + barcode + " is already received.");
            JsonObject cage = new JsonObject();
            cage.addProperty("Barcode", barcode);
            cage.addProperty("WarehouseID", warehouse(req));
            cage.addProperty("CreatedOn", now());
            fresh.add(cage);
            saved.add(barcode);
        }
        array("RollCages").addAll(fresh);
        return ok("Saved Successfully", null);
    }
    // endregion

    // region POD invoices and claims
    private List<JsonObject> claims(long invoiceId) {
        return rows("Claims").stream().filter(c -> num(c, "PODInvoiceID") == invoiceId).collect(Collectors.toList());
    }

    private JsonObject withShipping(JsonObject row) {
        JsonObject shipping = find("Shippings", "ShippingID", (long) num(row, "ShippingID"));
        if (shipping != null)
            for (String key : List.of("ShippingNumber", "DriverFullName", "DriverTin", "CarNumber", "TrailerNumber"))
                row.add(key, shipping.get(key));
        return row;
    }

    /** Header counts come from the invoice's claims (status 1 Initial, 2 Accept, 3 Reject). */
    private JsonObject invoiceRow(JsonObject invoice) {
        JsonObject row = withShipping(invoice.deepCopy());
        List<JsonObject> claims = claims((long) num(invoice, "PODInvoiceID"));
        row.addProperty("ClaimCount", claims.size());
        row.addProperty("InitialCount", claims.stream().filter(c -> num(c, "ClaimStatusID") == 1).count());
        row.addProperty("AcceptCount", claims.stream().filter(c -> num(c, "ClaimStatusID") == 2).count());
        row.addProperty("RejectCount", claims.stream().filter(c -> num(c, "ClaimStatusID") == 3).count());
        return row;
    }

    private Reply invoiceList(Request req, boolean archive) {
        List<JsonObject> shown = rows("PODInvoices").stream().filter(i -> flag(i, "IsArchive") == archive)
                .map(this::invoiceRow).collect(Collectors.toList());
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"),
                "PODInvoiceNumber", "CustomerFullName", "WaybillNumber", "ShippingOrderReferenceNumbers"));
    }

    private JsonObject claimOf(long detailId) {
        return rows("Claims").stream().filter(c -> num(c, "PODInvoiceDetailID") == detailId).findFirst().orElse(null);
    }

    private Reply invoiceDetailList(Request req, boolean archive) {
        long invoiceId = id(req, "PODInvoiceID");
        JsonObject invoice = need("PODInvoices", "PODInvoiceID", invoiceId, "The invoice");
        if (flag(invoice, "IsArchive") != archive)
            throw new Fail(400, archive ? "This invoice is not archived." : "This invoice is archived.");
        Double status = req.number("ClaimStatusID");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject line : rows("PODInvoiceDetails")) {
            if (num(line, "PODInvoiceID") != invoiceId) continue;
            JsonObject claim = claimOf((long) num(line, "PODInvoiceDetailID"));
            if (status != null && (claim == null || num(claim, "ClaimStatusID") != status)) continue;
            JsonObject row = line.deepCopy();
            row.addProperty("HasClaim", claim != null);
            if (claim != null) {
                row.add("ClaimQuantity", claim.get("ClaimQuantity"));
                JsonObject st = find("ClaimStatuses", "ClaimStatusID", (long) num(claim, "ClaimStatusID"));
                row.addProperty("ClaimStatusTitle", st == null ? null : str(st, "ClaimStatusTitle"));
                row.add("ClaimCreatedOnDate", claim.get("CreatedOn"));
                row.add("ClaimModifyOnDate", claim.get("ModifiedOn"));
            }
            shown.add(row);
        }
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"),
                "ProductName", "ProductCode", "ProductBarcodeNumber", "ReferenceNumber"));
    }

    /** A new claim, or (edit) a change to an initial one: quantity up to the line's, a known reason. */
    private Reply saveClaim(Request req, boolean edit) {
        long detailId = id(req, "PODInvoiceDetailID");
        JsonObject line = need("PODInvoiceDetails", "PODInvoiceDetailID", detailId, "The invoice line");
        JsonObject invoice = need("PODInvoices", "PODInvoiceID", (long) num(line, "PODInvoiceID"), "The invoice");
        if (flag(invoice, "IsArchive")) return refused("This invoice is archived.");
        JsonObject claim = claimOf(detailId);
        if (edit) {
            if (claim == null || num(claim, "ClaimID") != id(req, "ClaimID")) return refused("The claim was not found.");
            if (num(claim, "ClaimStatusID") != 1) return refused("Only an initial claim can be edited.");
        } else if (claim != null) {
            return refused("This line already has a claim.");
        }
        Double quantity = req.number("ClaimQuantity");
        if (quantity == null || quantity <= 0) return refused("Please enter a valid quantity");
        if (quantity > num(line, "Quantity")) return refused("Claim quantity can't be more than " + num(line, "Quantity") + ".");
        long reason = id(req, "ClaimReasonID");
        if (find("ClaimReasons", "ClaimReasonID", reason) == null) return refused("The reason was not found.");
        JsonArray docs = req.body.has("DocumentInfoIDs") && req.body.get("DocumentInfoIDs").isJsonArray()
                ? req.body.getAsJsonArray("DocumentInfoIDs") : new JsonArray();
        for (JsonElement doc : docs)
            if (!images().has(doc.getAsString()))
                return refused("Document " + doc.getAsString() + " was not found.");
        if (claim == null) {
            claim = new JsonObject();
            claim.addProperty("ClaimID", s.nextId());
            claim.addProperty("PODInvoiceDetailID", detailId);
            claim.addProperty("PODInvoiceID", num(invoice, "PODInvoiceID"));
            claim.addProperty("ClaimStatusID", 1);
            claim.addProperty("CreatedOn", now());
            array("Claims").add(claim);
        }
        claim.addProperty("ClaimQuantity", quantity);
        claim.addProperty("ClaimReasonID", reason);
        claim.addProperty("StoreDescription", req.text("StoreDescription"));
        claim.add("DocumentInfoIDs", docs.deepCopy());
        claim.addProperty("ModifiedOn", now());
        return ok("Saved Successfully", num(claim, "ClaimID"));
    }

    private Reply getClaim(Request req) {
        long detailId = id(req, "PODInvoiceDetailID");
        JsonObject line = need("PODInvoiceDetails", "PODInvoiceDetailID", detailId, "The invoice line");
        JsonObject claim = claimOf(detailId);
        images();
        JsonObject o = new JsonObject();
        if (claim == null) {
            o.add("claim", null);
            o.add("documentInfoIDs", new JsonArray());
            return Reply.json(o);
        }
        JsonObject full = claim.deepCopy();
        for (String key : List.of("ProductID", "ProductCode", "ProductName", "ProductBarcodeNumber", "Quantity",
                "ReferenceNumber", "Price", "WarehouseDescription"))
            if (line.has(key)) full.add(key, line.get(key));
        JsonObject invoice = find("PODInvoices", "PODInvoiceID", (long) num(claim, "PODInvoiceID"));
        if (invoice != null) full.add("ShippingID", invoice.get("ShippingID"));
        full.addProperty("PartnerID", invoice == null ? 0 : num(invoice, "PartnerID"));
        o.add("claim", full);
        o.add("documentInfoIDs", claim.get("DocumentInfoIDs").deepCopy());
        return Reply.json(o);
    }

    /** Stores one image and answers its id as EntityID (ImageHandler.ashx serves it). */
    private Reply upload(Request req) {
        req.requireSession();
        StubServer.Part file = req.part("File");
        if (file == null || file.bytes.length == 0) return refused("No file was sent.");
        String id = String.valueOf(s.nextId());
        JsonObject doc = new JsonObject();
        doc.addProperty("FileName", file.fileName);
        doc.addProperty("ContentType", file.contentType == null ? "image/jpeg" : file.contentType);
        doc.addProperty("Data", Base64.getEncoder().encodeToString(file.bytes));
        images().add(id, doc);
        return ok("File uploaded.", id);
    }

    /** The POD invoices with their shipping's driver, for the RS screen. */
    private Reply podInvoiceList(Request req) {
        List<JsonObject> shown = rows("PODInvoices").stream().filter(i -> !flag(i, "IsArchive"))
                .map(i -> withShipping(i.deepCopy())).collect(Collectors.toList());
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"),
                "PODInvoiceNumber", "CustomerFullName", "ShippingNumber", "DriverFullName"));
    }

    private Reply updateDriver(Request req) {
        JsonObject shipping = need("Shippings", "ShippingID", id(req, "ShippingID"), "The shipping");
        String name = Objects.toString(req.text("DriverFullName"), "").trim();
        String tin = Objects.toString(req.text("DriverTin"), "").trim();
        if (name.isEmpty()) return refused("Driver name is required.");
        if (tin.isEmpty()) return refused("Driver TIN is required.");
        shipping.addProperty("DriverFullName", name);
        shipping.addProperty("DriverTin", tin);
        shipping.addProperty("CarNumber", Objects.toString(req.text("CarNumber"), "").trim());
        shipping.addProperty("TrailerNumber", Objects.toString(req.text("TrailerNumber"), "").trim());
        return ok("Saved Successfully", num(shipping, "ShippingID"));
    }

    private Reply driverInfo(Request req) {
        String tin = Objects.toString(req.text("DriverTin"), "").trim();
        JsonObject driver = rows("Drivers").stream().filter(d -> tin.equals(str(d, "DriverTin"))).findFirst()
                .orElseThrow(() -> new Fail(404, "Driver was not found."));
        return Reply.json(driver.deepCopy());
    }
    // endregion

    // region replenishment
    private static boolean contains(JsonObject row, String key, String filter) {
        String value = str(row, key);
        return filter == null || filter.isBlank()
                || (value != null && value.toLowerCase().contains(filter.trim().toLowerCase()));
    }

    /** The warehouse's rows with stock still to move, filtered by each non-blank field. */
    private Reply replenishmentList(Request req) {
        List<JsonObject> shown = rows("Replenishments").stream()
                .filter(r -> num(r, "WarehouseID") == warehouse(req) && num(r, "SuggestedTransferQuantity") > 0)
                .filter(r -> contains(r, "WarehouseLocationCode", req.text("LocationCode")))
                .filter(r -> contains(r, "ProductCode", req.text("ProductCode")))
                .filter(r -> contains(r, "ProductBarcodeNumber", req.text("ProductBarcodeNumber")))
                .filter(r -> contains(r, "Aisle", req.text("Aisle")))
                .collect(Collectors.toList());
        JsonObject o = StubServer.list(shown, req, null);
        o.addProperty("sumAvailableInventory", shown.stream().mapToDouble(r -> num(r, "AvailableInventory")).sum());
        o.addProperty("sumRealInventory", shown.stream().mapToDouble(r -> num(r, "RealInventory")).sum());
        o.addProperty("sumSuggestedTransferQuantity", shown.stream().mapToDouble(r -> num(r, "SuggestedTransferQuantity")).sum());
        return Reply.json(o);
    }

    private Reply replenishmentLocations(Request req) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject l : rows("Locations")) {
            if (num(l, "WarehouseID") != warehouse(req)) continue;
            JsonObject row = new JsonObject();
            row.add("WarehouseLocationID", l.get("WarehouseLocationID"));
            row.add("WarehouseLocationCode", l.get("LocationCode"));
            shown.add(row);
        }
        return Reply.json(StubServer.list(shown, req, req.text("Keyword"), "WarehouseLocationCode"));
    }

    /** Takes the quantity from the row (at most what is available) and puts it at the destination. */
    private Reply replenish(Request req) {
        JsonObject row = need("Replenishments", "LocationInventoryID", id(req, "LocationInventoryID"), "The location inventory");
        String destination = req.text("LocationCode");
        if (destination != null && rows("Locations").stream().noneMatch(l -> num(l, "WarehouseID") == num(row, "WarehouseID")
                && destination.equalsIgnoreCase(str(l, "LocationCode"))))
            return refused("Location " + destination + " was not found.");
        Double quantity = req.number("Quantity");
        if (quantity == null || quantity <= 0) return refused("Quantity must be greater than zero.");
        if (quantity > num(row, "AvailableInventory"))
            return refused("Quantity is more than the available " + num(row, "AvailableInventory") + ".");
        row.addProperty("AvailableInventory", num(row, "AvailableInventory") - quantity);
        row.addProperty("RealInventory", num(row, "RealInventory") - quantity);
        row.addProperty("SuggestedTransferQuantity", Math.max(0, num(row, "SuggestedTransferQuantity") - quantity));
        JsonObject moved = new JsonObject();
        moved.addProperty("LocationInventoryID", num(row, "LocationInventoryID"));
        moved.addProperty("LocationCode", destination);
        moved.addProperty("Quantity", quantity);
        moved.addProperty("CreatedOn", now());
        if (!data().has("Replenished")) data().add("Replenished", new JsonArray());
        array("Replenished").add(moved);
        return ok("Saved Successfully", null);
    }
    // endregion
}

/*
 * PickingRoutes: the stand-in server's picking routes (part "picking"). One in-memory table of
 * picking lines (stubs/data/picking.json "Lines": one purchase order line split onto one customer's
 * shipping order) with the purchase orders, their lines and the waste types; every grouped list (by
 * store, product, consignee, shipping order, purchase order) is derived from the lines, and a pick,
 * modify, waste, mark or finish changes them. Key names follow the app's data/picking/models.
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Fail;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class PickingRoutes implements StubServer.Routes {
    private static final String[] LINE_SEARCH = {"ProductName", "ProductCode", "BarcodeNumber", "ReferenceNumber"};

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("PickingListGrouped", req -> grouped(req, l -> isNull(l, "B2BCustomer"), "CustomerID",
                new String[]{"CustomerName", "CustomerCode"}, "CustomerID", "CustomerName", "CustomerCode", "DockID", "DockNumber"));
        s.route("PickingListByProduct", this::byProduct);
        s.route("PickingListGroupedByB2B", req -> grouped(req, l -> !isNull(l, "B2BCustomer"), "B2BCustomer",
                new String[]{"B2BCustomer", "CustomerName", "CustomerCode"},
                "B2BCustomer", "CustomerID", "CustomerName", "CustomerCode", "DockID", "DockNumber"));
        s.route("PickingListGroupedByShippingOrder", req -> grouped(req, l -> true, "ShippingOrderID",
                new String[]{"ReferenceNumber", "ShippingOrderNumber"}, "ShippingOrderID", "ShippingOrderNumber", "ReferenceNumber"));
        s.route("PickingList", req -> lines(req, l -> Objects.equals(text(l, "CustomerID"), req.text("CustomerID"))));
        s.route("PickingListByShippingOrder", req -> lines(req, l -> Objects.equals(text(l, "ShippingOrderID"), req.text("ShippingOrderID"))));
        s.route("PickingListByB2B", req -> lines(req, l -> Objects.equals(text(l, "B2BCustomer"), req.text("B2BCustomer"))));
        s.route("CompletePicking", this::complete);
        s.route("ModifyPickQuantityBD", this::modify);
        s.route("WasteOnPicking", this::waste);
        s.route("PickingWasteTypes", req -> Reply.json(StubServer.list(StubServer.objects(data().getAsJsonArray("WasteTypes")), req, null)));
        s.route("ConfirmDock", this::confirmDock);
        s.route("PickingItemsByProductCode", this::byPartner);
        s.route("PickingCompletePartner", this::completePartner);
        s.route("ModifyPickingQuantityBDByPartner", this::modifyByPartner);
        s.route("PurchaseOrderListBD", req -> purchaseOrders(req, false));
        s.route("PurchaseOrderGroupedListBD", req -> purchaseOrders(req, true));
        s.route("PurchaseOrderDetailListBD", this::purchaseOrderDetails);
        s.route("ShippingOrderListBD", this::shippingOrders);
        s.route("MarkPickingBD", this::mark);
        s.route("FinishPurchaseOrderDetailBD", this::finish);
    }

    private JsonObject data() {
        return s.data("picking");
    }

    private static boolean isNull(JsonObject o, String key) {
        return !o.has(key) || o.get(key).isJsonNull();
    }

    private static String text(JsonObject o, String key) {
        return isNull(o, key) ? null : o.get(key).getAsString();
    }

    private static double number(JsonObject o, String key) {
        return isNull(o, key) ? 0 : o.get(key).getAsDouble();
    }

    private static boolean flag(JsonObject o, String key) {
        return !isNull(o, key) && o.get(key).getAsBoolean();
    }

    /** The session warehouse's lines (open ones unless all is set). */
    private List<JsonObject> lines(Request req, boolean all) {
        List<JsonObject> rows = StubServer.objects(data().getAsJsonArray("Lines"));
        rows.removeIf(l -> l.get("WarehouseID").getAsLong() != req.session.warehouseId);
        rows.removeIf(l -> finished(l.get("PurchaseOrderDetailID").getAsLong()));
        if (!all) rows.removeIf(l -> flag(l, "IsPicked"));
        return rows;
    }

    private JsonObject line(Request req) {
        String id = req.require("PickingID").getAsString();
        return lines(req, true).stream().filter(l -> l.get("PickingID").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new Fail(400, "Picking not found."));
    }

    private JsonObject orderDetail(long id) {
        return StubServer.objects(data().getAsJsonArray("PurchaseOrderDetails")).stream()
                .filter(d -> d.get("PurchaseOrderDetailID").getAsLong() == id).findFirst()
                .orElseThrow(() -> new Fail(400, "Purchase order line not found."));
    }

    private boolean finished(long orderDetailId) {
        return flag(orderDetail(orderDetailId), "IsFinished");
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    /** Sort names the app sends that stand for another key here. */
    private static Request sorted(Request req, Map<String, String> names) {
        String sort = req.query.get("Sort");
        if (sort != null && names.containsKey(sort)) req.query.put("Sort", names.get(sort));
        return req;
    }

    /** Open lines grouped by one key: the group's keys, Count (lines) and Total (quantity). */
    private Reply grouped(Request req, Predicate<JsonObject> which, String by, String[] search, String... keys) {
        Map<String, List<JsonObject>> groups = lines(req, false).stream().filter(which)
                .collect(Collectors.groupingBy(l -> text(l, by), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> rows = new ArrayList<>();
        groups.values().forEach(g -> {
            JsonObject row = copy(g.get(0), keys);
            row.addProperty("Count", g.size());
            row.addProperty("Total", g.stream().mapToDouble(l -> number(l, "Quantity")).sum());
            rows.add(row);
        });
        sorted(req, Map.of("PartnerName", "CustomerName", "PartnerCode", "CustomerCode"));
        return Reply.json(StubServer.list(rows, req, req.text("Keyword"), search));
    }

    private Reply byProduct(Request req) {
        Map<String, List<JsonObject>> groups = lines(req, false).stream()
                .collect(Collectors.groupingBy(l -> text(l, "ProductID"), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> rows = new ArrayList<>();
        groups.values().forEach(g -> {
            JsonObject first = g.get(0);
            JsonObject row = copy(first, "ProductCode", "ProductName", "ProductID", "IsWeight", "CreatedOn");
            row.add("LocationCode", first.get("WarehouseLocationCode"));
            row.add("Barcode", first.get("BarcodeNumber"));
            row.addProperty("IsHighlight", false);
            row.addProperty("Count", g.size());
            row.addProperty("Total", g.stream().mapToDouble(l -> number(l, "Quantity")).sum());
            rows.add(row);
        });
        return Reply.json(StubServer.list(rows, req, req.text("Keyword"), "ProductName", "ProductCode", "Barcode"));
    }

    /** One customer's, consignee's or shipping order's lines, with the sums the detail screens show. */
    private Reply lines(Request req, Predicate<JsonObject> which) {
        List<JsonObject> all = lines(req, true).stream().filter(which).collect(Collectors.toList());
        List<JsonObject> open = all.stream().filter(l -> !flag(l, "IsPicked")).collect(Collectors.toList());
        List<JsonObject> picked = all.stream().filter(l -> flag(l, "IsPicked")).collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>(req.body.has("ShowMarked") && req.body.get("ShowMarked").getAsBoolean() ? all : open);
        if (req.text("DockID") != null) rows.removeIf(l -> !Objects.equals(text(l, "DockID"), req.text("DockID")));
        rows = rows.stream().map(l -> {
            JsonObject row = l.deepCopy();
            row.add("LocationCode", l.get("WarehouseLocationCode"));
            row.add("ProductBarcodeNumber", l.get("BarcodeNumber"));
            row.add("ExpDate", l.get("ExpireDate"));
            row.add("LevelInfo", l.get("WarehouseLocationCode"));
            return row;
        }).collect(Collectors.toList());
        sorted(req, Map.of("Barcode", "BarcodeNumber"));
        JsonObject reply = StubServer.list(rows, req, req.text("Keyword"), LINE_SEARCH);
        reply.addProperty("DataCountWithoutSearch", open.size());
        reply.addProperty("SumQuantity", all.stream().mapToDouble(l -> number(l, "Quantity")).sum());
        reply.addProperty("TotalPicked", picked.size());
        reply.addProperty("SumPickedQuantity", picked.stream().mapToDouble(l -> number(l, "Quantity")).sum());
        return Reply.json(reply);
    }

    private Reply complete(Request req) {
        JsonObject l = line(req);
        if (flag(l, "IsPicked")) return Reply.json(StubServer.result(false, "Already picked.", null));
        String location = req.text("LocationCode"), barcode = req.text("Barcode");
        if (location != null && !location.trim().equalsIgnoreCase(String.valueOf(text(l, "WarehouseLocationCode"))))
            return Reply.json(StubServer.result(false, "Wrong Location", null));
        if (barcode != null && !barcode.trim().equals(text(l, "BarcodeNumber")))
            return Reply.json(StubServer.result(false, "Wrong Barcode", null));
        l.addProperty("IsPicked", true);
        return Reply.json(StubServer.result(true, "Picked Successfully", l.get("PickingID")));
    }

    private Reply modify(Request req) {
        JsonObject l = line(req);
        Double quantity = req.number("NewQty");
        if (quantity == null) throw new Fail(400, "NewQty is required.");
        if (quantity < 0) return Reply.json(StubServer.result(false, "Quantity can't be less than zero.", null));
        l.addProperty("Quantity", quantity);
        l.addProperty("SplittedQuantity", quantity);
        return Reply.json(StubServer.result(true, "Modified successfully", l.get("PickingID")));
    }

    private Reply waste(Request req) {
        JsonObject l = line(req);
        Double quantity = req.number("Quantity");
        if (quantity == null || quantity <= 0) return Reply.json(StubServer.result(false, "Invalid waste quantity.", null));
        if (quantity > number(l, "SplittedQuantity"))
            return Reply.json(StubServer.result(false, "Waste quantity can't be greater than the quantity.", null));
        String type = req.require("WasteTypeID").getAsString();
        if (StubServer.objects(data().getAsJsonArray("WasteTypes")).stream().noneMatch(t -> t.get("WasteTypeID").getAsString().equals(type)))
            return Reply.json(StubServer.result(false, "Waste type not found.", null));
        // The waste leaves the split; the line's quantity can't be more than what is left of it.
        l.addProperty("SplittedQuantity", number(l, "SplittedQuantity") - quantity);
        l.addProperty("Quantity", Math.min(number(l, "Quantity"), number(l, "SplittedQuantity")));
        JsonObject detail = orderDetail(l.get("PurchaseOrderDetailID").getAsLong());
        detail.addProperty("WasteQuantity", number(detail, "WasteQuantity") + quantity);
        return Reply.json(StubServer.result(true, "Saved successfully", l.get("PickingID")));
    }

    private Reply confirmDock(Request req) {
        String dock = req.require("DockID").getAsString(), customer = req.text("CustomerID");
        List<JsonObject> found = lines(req, false).stream()
                .filter(l -> Objects.equals(text(l, "CustomerID"), customer) && dock.equals(text(l, "DockID")))
                .collect(Collectors.toList());
        if (found.isEmpty()) return Reply.json(StubServer.result(false, "Invalid Dock No.", null));
        found.forEach(l -> l.addProperty("DockConfirmed", true));
        return Reply.json(StubServer.result(true, "Dock confirmed successfully", null));
    }

    /** A product's open lines grouped by partner (customer), each with its lines. */
    private Reply byPartner(Request req) {
        String code = req.require("ProductCode").getAsString();
        Map<String, List<JsonObject>> groups = lines(req, false).stream().filter(l -> code.equals(text(l, "ProductCode")))
                .collect(Collectors.groupingBy(l -> text(l, "CustomerID"), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> rows = new ArrayList<>();
        groups.values().forEach(g -> {
            JsonObject first = g.get(0);
            JsonObject row = new JsonObject();
            row.add("PartnerCode", first.get("CustomerCode"));
            row.add("PartnerName", first.get("CustomerName"));
            row.add("PartnerID", first.get("CustomerID"));
            row.addProperty("SumQuantity", g.stream().mapToDouble(l -> number(l, "Quantity")).sum());
            JsonArray details = new JsonArray();
            g.forEach(l -> details.add(copy(l, "ReferenceNumber", "PickingID", "PurchaseOrderDetailID", "Quantity", "ShippingOrderID")));
            row.add("PickingItemDetails", details);
            rows.add(row);
        });
        sorted(req, Map.of("StoreName", "PartnerName"));
        return Reply.json(StubServer.list(rows, req, req.text("Keyword"), "PartnerName", "PartnerCode"));
    }

    private List<JsonObject> linesOf(Request req, JsonArray ids, Function<JsonElement, String> id) {
        List<JsonObject> all = lines(req, true);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : ids) {
            String key = id.apply(e);
            found.add(all.stream().filter(l -> l.get("PickingID").getAsString().equals(key)).findFirst()
                    .orElseThrow(() -> new Fail(400, "Picking not found.")));
        }
        return found;
    }

    private Reply completePartner(Request req) {
        JsonElement details = req.require("PickingItemDetails");
        List<JsonObject> found = linesOf(req, details.getAsJsonArray(), e -> e.getAsJsonObject().get("PickingID").getAsString());
        if (found.isEmpty() || found.stream().anyMatch(l -> flag(l, "IsPicked")))
            return Reply.json(StubServer.result(false, "Already picked.", null));
        String barcode = req.text("Barcode"), location = req.text("LocationCode");
        if (location != null && found.stream().anyMatch(l -> !location.trim().equalsIgnoreCase(String.valueOf(text(l, "WarehouseLocationCode")))))
            return Reply.json(StubServer.result(false, "Wrong Location", null));
        if (barcode != null && found.stream().anyMatch(l -> !barcode.trim().equalsIgnoreCase(text(l, "BarcodeNumber"))))
            return Reply.json(StubServer.result(false, "Wrong Barcode", null));
        Double sum = req.number("SumQuantity");
        if (sum == null || sum <= 0 || sum > found.stream().mapToDouble(l -> number(l, "Quantity")).sum())
            return Reply.json(StubServer.result(false, "Invalid quantity.", null));
        // The quantity picked fills the lines in the order sent; a line it reaches in part is picked with that part.
        double left = sum;
        for (JsonObject l : found) {
            if (left <= 0) break;
            double taken = Math.min(left, number(l, "Quantity"));
            l.addProperty("Quantity", taken);
            l.addProperty("IsPicked", true);
            left -= taken;
        }
        return Reply.json(StubServer.result(true, "Confirmed successfully", null));
    }

    /** Reset puts each line back to its split quantity; otherwise the quantity is added to the first line. */
    private Reply modifyByPartner(Request req) {
        List<JsonObject> found = linesOf(req, req.require("PickingIDs").getAsJsonArray(), JsonElement::getAsString);
        if (found.isEmpty()) return Reply.json(StubServer.result(false, "No picking selected.", null));
        Double quantity = req.number("Quantity");
        if (req.body.has("ResetSplittedQuantity") && req.body.get("ResetSplittedQuantity").getAsBoolean()) {
            found.forEach(l -> l.add("Quantity", l.get("SplittedQuantity")));
        } else {
            if (quantity == null || quantity == 0) return Reply.json(StubServer.result(false, "Quantity can't be zero.", null));
            JsonObject first = found.get(0);
            if (number(first, "Quantity") + quantity < 0)
                return Reply.json(StubServer.result(false, "Quantity can't be less than zero.", null));
            first.addProperty("Quantity", number(first, "Quantity") + quantity);
        }
        return Reply.json(StubServer.result(true, "Modified successfully", null));
    }

    /** Purchase orders with open lines; byConsignee gives one row a consignee of an order. */
    private Reply purchaseOrders(Request req, boolean byConsignee) {
        List<JsonObject> open = lines(req, false);
        if (byConsignee) open.removeIf(l -> isNull(l, "B2BCustomer"));
        Map<String, List<JsonObject>> groups = open.stream().collect(Collectors.groupingBy(
                l -> text(l, "PurchaseOrderID") + (byConsignee ? "|" + text(l, "B2BCustomer") : ""),
                LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> orders = StubServer.objects(data().getAsJsonArray("PurchaseOrders"));
        List<JsonObject> rows = new ArrayList<>();
        groups.values().forEach(g -> {
            String id = text(g.get(0), "PurchaseOrderID");
            JsonObject row = copy(orders.stream().filter(o -> text(o, "PurchaseOrderID").equals(id)).findFirst().orElseThrow(),
                    "PurchaseOrderID", "PurchaseOrderDate", "ReferenceNumber", "SupplierName", "SupplierCode");
            row.add("Consignee", byConsignee ? g.get(0).get("B2BCustomer") : null);
            row.addProperty("Count", g.stream().map(l -> text(l, "PurchaseOrderDetailID")).distinct().count());
            row.addProperty("Total", g.stream().mapToDouble(l -> number(l, "SplittedQuantity")).sum());
            rows.add(row);
        });
        return Reply.json(StubServer.list(rows, req, req.text("Keyword"), "ReferenceNumber", "SupplierName", "SupplierCode", "Consignee"));
    }

    /** A purchase order line as the app shows it: its product and the sums of its splits. */
    private JsonObject orderLine(JsonObject detail, List<JsonObject> splits) {
        JsonObject row = copy(detail, "PurchaseOrderDetailID", "PCB", "WasteQuantity", "ExpireDate", "BatchNumber", "PackCount");
        JsonObject first = splits.get(0);
        for (String k : new String[]{"ProductName", "ProductCode", "BarcodeNumber", "IsWeight"}) row.add(k, first.get(k));
        row.add("ProductBarcodeNumber", first.get("BarcodeNumber"));
        row.addProperty("SplitInventory", splits.stream().mapToDouble(l -> number(l, "SplittedQuantity")).sum());
        row.addProperty("SumPickingQty", splits.stream().filter(l -> flag(l, "IsMarked")).mapToDouble(l -> number(l, "Quantity")).sum());
        return row;
    }

    private Reply purchaseOrderDetails(Request req) {
        String id = req.require("PurchaseOrderID").getAsString();
        Map<String, List<JsonObject>> groups = lines(req, true).stream().filter(l -> id.equals(text(l, "PurchaseOrderID")))
                .collect(Collectors.groupingBy(l -> text(l, "PurchaseOrderDetailID"), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> rows = new ArrayList<>();
        groups.forEach((detail, splits) -> rows.add(orderLine(orderDetail(Long.parseLong(detail)), splits)));
        JsonObject reply = StubServer.list(rows, req, req.text("Keyword"), "ProductName", "ProductCode", "BarcodeNumber");
        reply.addProperty("DataCountWithoutSearch", rows.size());
        return Reply.json(reply);
    }

    private Reply shippingOrders(Request req) {
        String id = req.require("PurchaseOrderDetailID").getAsString(), consignee = req.text("B2BCustomer");
        List<JsonObject> splits = lines(req, true).stream().filter(l -> id.equals(text(l, "PurchaseOrderDetailID")))
                .filter(l -> consignee == null || consignee.equals(text(l, "B2BCustomer"))).collect(Collectors.toList());
        sorted(req, Map.of("PartnerName", "CustomerName", "PartnerCode", "CustomerCode"));
        JsonObject reply = StubServer.list(splits, req, req.text("Keyword"), "CustomerName", "CustomerCode", "ReferenceNumber");
        reply.add("purchaseOrderDetail", splits.isEmpty() ? null : orderLine(orderDetail(Long.parseLong(id)), splits));
        return Reply.json(reply);
    }

    private Reply mark(Request req) {
        JsonObject l = line(req);
        boolean marked = !flag(l, "IsMarked");
        l.addProperty("IsMarked", marked);
        return Reply.json(StubServer.result(true, marked ? "Marked successfully" : "Unmarked successfully", l.get("PickingID")));
    }

    private Reply finish(Request req) {
        JsonObject detail = orderDetail(req.require("PurchaseOrderDetailID").getAsLong());
        if (flag(detail, "IsFinished")) return Reply.json(StubServer.result(false, "Already finished.", null));
        detail.addProperty("IsFinished", true);
        return Reply.json(StubServer.result(true, "Finished successfully", null));
    }
}

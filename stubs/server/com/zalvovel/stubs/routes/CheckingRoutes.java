/*
 * CheckingRoutes: the stand-in server's checking, checking QC, loading and loading-dock routes (part
 * "checking"), over the checkings (picked items waiting to be checked), pallet manifests, docks and
 * dock items of stubs/data/checking.json. Completing a checking puts its quantity on a pallet; the
 * pallets then wait for quality control and loading. Key names follow the app's models in
 * data/checking and data/loading; the loading route names are the app's own, the checking ones are
 * proposals after the app's Api methods.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class CheckingRoutes implements StubServer.Routes {
    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("CheckingListGrouped", req -> checkingGroups(req, false));
        s.route("CheckingListGroupedB2B", req -> checkingGroups(req, true));
        s.route("CheckingList", this::checkingList);
        s.route("CheckingComplete", this::complete);
        s.route("CheckingCancel", this::cancel);
        s.route("CheckingWaste", this::waste);
        s.route("GetPalletByBarcode", this::palletByBarcode);
        s.route("PalletMask", this::palletMask);
        s.route("PalletStatus", req -> Reply.json(StubServer.list(all("PalletStatuses"), req, null)));
        s.route("PalletType", req -> Reply.json(StubServer.list(all("PalletTypes"), req, null)));
        s.route("WasteType", req -> Reply.json(StubServer.list(all("WasteTypes"), req, null)));
        s.route("FaultSource", req -> Reply.json(StubServer.list(all("FaultSources"), req, null)));
        s.route("CheckingQCListGrouped", req -> qcGroups(req, false));
        s.route("CheckingQCListGroupedB2B", req -> qcGroups(req, true));
        s.route("CheckingQCPalletListGrouped", this::qcPallets);
        s.route("CheckingQCList", this::qcList);
        s.route("UpdateQcQuantity", this::updateQcQuantity);
        s.route("LoadingListGrouped", this::loadingGroups);
        s.route("LoadingList", this::loadingList);
        s.route("LoadingConfirm", this::loadingConfirm);
        s.route("CheckingGroupByDock", req -> docks(req, false));
        s.route("CheckingGroupByDockByConsignee", req -> docks(req, true));
        s.route("CheckingItemsByDock", req -> dockItems(req, false));
        s.route("CheckingItemsByDockByConsignee", req -> dockItems(req, true));
        s.route("CheckItemInDock", this::checkItem);
        s.route("UnCheckItemInDock", this::uncheckItem);
        s.route("CancelCheckByDock", this::cancelDock);
        s.route("LoadingFinishByChecking", this::finishDock);
    }

    // ---- data helpers

    private JsonObject data() {
        return s.data("checking");
    }

    private List<JsonObject> all(String table) {
        return StubServer.objects(data().getAsJsonArray(table));
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean flag(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static long warehouse(Request req) {
        Double id = req.number("WarehouseID");
        return id != null ? id.longValue() : req.session.warehouseId;
    }

    /** A body value as a number that must be there. */
    private static double required(Request req, String key) {
        req.require(key);
        return req.number(key);
    }

    private static boolean bodyFlag(Request req, String key) {
        JsonElement e = req.body.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The app's sort names for orderers name the customer keys of the rows. */
    private static String sort(Request req) {
        String sort = req.query.get("Sort");
        if ("PartnerName".equalsIgnoreCase(sort)) return "CustomerName";
        if ("PartnerCode".equalsIgnoreCase(sort)) return "CustomerCode";
        return sort;
    }

    private static JsonObject list(List<JsonObject> rows, Request req, String... fields) {
        return StubServer.list(rows, req.text("Keyword"), fields, sort(req), req.query.get("Order"), req.page(), req.rows());
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    private static boolean sameConsignee(JsonObject row, String consignee) {
        return Objects.equals(str(row, "B2BCustomer"), consignee == null || consignee.isBlank() ? null : consignee);
    }

    /** Rows grouped by orderer (and consignee): one group row each, counting its rows. */
    private static List<JsonObject> groups(List<JsonObject> rows, boolean byConsignee, Function<List<JsonObject>, Double> count) {
        Map<String, List<JsonObject>> grouped = rows.stream().collect(Collectors.groupingBy(
                r -> str(r, "CustomerID") + "|" + (byConsignee ? str(r, "B2BCustomer") : ""), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> result = new ArrayList<>();
        grouped.forEach((key, members) -> {
            JsonObject first = members.get(0), group = new JsonObject();
            group.add("CustomerID", first.get("CustomerID"));
            group.add("CustomerCode", first.get("CustomerCode"));
            group.add("CustomerName", first.get("CustomerName"));
            group.add("B2BCustomer", byConsignee ? first.get("B2BCustomer") : null);
            group.addProperty("Count", count.apply(members));
            result.add(group);
        });
        return result;
    }

    private JsonObject checking(long id) {
        return all("Checkings").stream().filter(c -> c.get("CheckingID").getAsLong() == id).findFirst()
                .orElseThrow(() -> new Fail(404, "Checking not found."));
    }

    private JsonObject openChecking(long id) {
        JsonObject c = checking(id);
        if (!"Open".equals(str(c, "Status"))) throw new Fail(400, "This checking is already done.");
        return c;
    }

    // ---- checking

    private List<JsonObject> open(Request req) {
        long wh = warehouse(req);
        return all("Checkings").stream()
                .filter(c -> "Open".equals(str(c, "Status")) && c.get("WarehouseID").getAsLong() == wh)
                .collect(Collectors.toList());
    }

    private Reply checkingGroups(Request req, boolean byConsignee) {
        List<JsonObject> rows = open(req).stream().filter(c -> (str(c, "B2BCustomer") != null) == byConsignee)
                .collect(Collectors.toList());
        return Reply.json(list(groups(rows, byConsignee, m -> (double) m.size()), req,
                "CustomerName", "CustomerCode", "B2BCustomer"));
    }

    private List<JsonObject> customerCheckings(Request req) {
        String customer = String.valueOf(req.require("CustomerID").getAsString());
        String consignee = req.text("Consignee");
        return open(req).stream().filter(c -> str(c, "CustomerID").equals(customer) && sameConsignee(c, consignee))
                .collect(Collectors.toList());
    }

    private Reply checkingList(Request req) {
        List<JsonObject> rows = customerCheckings(req);
        JsonObject reply = list(rows, req, "ProductName", "ProductCode", "BarcodeNumber", "ReferenceNumber");
        reply.addProperty("DataCountWithoutSearch", rows.size());
        return Reply.json(reply);
    }

    /**
     * Puts CheckCount of the checking on the pallet named by PalletBarcode (made when new), and takes
     * it off the checking; a checking left at 0 is done. EntityID names the checking to go on with:
     * the same one while some is left, else the orderer's next open one.
     */
    private Reply complete(Request req) {
        JsonObject c = openChecking((long) required(req, "CheckingID"));
        double count = required(req, "CheckCount");
        String barcode = req.require("PalletBarcode").getAsString().trim();
        if (count <= 0) throw new Fail(400, "Quantity must be greater than 0");
        if (count > num(c, "Quantity")) throw new Fail(400, "Quantity can't be greater than the checking quantity.");
        JsonObject pallet = all("Pallets").stream().filter(p -> barcode.equalsIgnoreCase(str(p, "PalletBarcode")))
                .findFirst().orElse(null);
        if (pallet == null) {
            pallet = new JsonObject();
            pallet.addProperty("PalletManifestID", s.nextId());
            pallet.addProperty("PalletBarcode", barcode);
            for (String key : List.of("WarehouseID", "CustomerID", "CustomerCode", "CustomerName", "B2BCustomer"))
                pallet.add(key, c.get(key));
            pallet.addProperty("CustomerTypeTitle", str(c, "B2BCustomer") == null ? "Store" : "Wholesale");
            Double type = req.number("PalletTypeID"), status = req.number("PalletStatusID");
            pallet.addProperty("PalletTypeID", type == null ? 1 : type.longValue());
            pallet.addProperty("PalletStatusID", status == null ? 1 : status.longValue());
            pallet.addProperty("RollCage", req.text("RollCage"));
            pallet.addProperty("CreatedOn", now());
            pallet.add("LastDoneOn", null);
            pallet.addProperty("Loaded", false);
            pallet.add("Items", new JsonArray());
            data().getAsJsonArray("Pallets").add(pallet);
        } else if (!str(pallet, "CustomerID").equals(str(c, "CustomerID")) || !sameConsignee(pallet, str(c, "B2BCustomer"))) {
            throw new Fail(400, "Pallet " + barcode + " belongs to another orderer.");
        } else if (flag(pallet, "Loaded")) {
            throw new Fail(400, "Pallet " + barcode + " is already loaded.");
        }
        JsonObject item = new JsonObject();
        for (String key : List.of("CheckingID", "ProductCode", "ProductName", "BarcodeNumber", "PurchaseOrderDetailID",
                "ReferenceNumber", "LocationCode"))
            item.add(key, c.get(key));
        item.addProperty("Quantity", count);
        item.add("QcQuantity", null);
        item.addProperty("QcIsDone", false);
        pallet.getAsJsonArray("Items").add(item);
        double left = num(c, "Quantity") - count;
        c.addProperty("Quantity", left);
        if (left <= 0) c.addProperty("Status", "Checked");
        Long next = left > 0 ? c.get("CheckingID").getAsLong() : all("Checkings").stream()
                .filter(o -> "Open".equals(str(o, "Status")) && str(o, "CustomerID").equals(str(c, "CustomerID"))
                        && sameConsignee(o, str(c, "B2BCustomer")))
                .map(o -> o.get("CheckingID").getAsLong()).findFirst().orElse(null);
        return Reply.json(StubServer.result(true, "Checking completed successfully.", next == null ? null : String.valueOf(next)));
    }

    private Reply cancel(Request req) {
        JsonObject c = openChecking((long) required(req, "CheckingID"));
        String reason = req.text("CancelReason");
        Double fault = req.number("FaultSourceID");
        if ((reason == null || reason.isBlank()) && fault == null) throw new Fail(400, "Cancel reason is required.");
        c.addProperty("Status", "Cancelled");
        c.addProperty("CancelReason", reason);
        c.addProperty("FaultSourceID", fault);
        c.addProperty("Note", req.text("Note"));
        return Reply.json(StubServer.result(true, "Checking cancelled successfully.", null));
    }

    private Reply waste(Request req) {
        JsonObject c = openChecking((long) required(req, "CheckingID"));
        double quantity = required(req, "Quantity");
        long type = (long) required(req, "WasteTypeID");
        if (quantity <= 0) throw new Fail(400, "Quantity must be greater then zero");
        if (quantity > num(c, "Quantity")) throw new Fail(400, "Waste can't be greater than the checking quantity.");
        if (all("WasteTypes").stream().noneMatch(w -> w.get("WasteTypeID").getAsLong() == type))
            throw new Fail(400, "Waste type not found.");
        double left = num(c, "Quantity") - quantity;
        c.addProperty("Quantity", left);
        if (left <= 0) c.addProperty("Status", "Wasted");
        JsonObject w = new JsonObject();
        w.add("CheckingID", c.get("CheckingID"));
        w.addProperty("Quantity", quantity);
        w.addProperty("WasteTypeID", type);
        w.addProperty("Description", req.text("Description"));
        data().getAsJsonArray("Wastes").add(w);
        return Reply.json(StubServer.result(true, "Waste saved successfully.", null));
    }

    private Reply palletByBarcode(Request req) {
        String barcode = req.require("PalletBarcode").getAsString().trim();
        JsonObject pallet = all("Pallets").stream().filter(p -> barcode.equalsIgnoreCase(str(p, "PalletBarcode")))
                .findFirst().orElse(null);
        JsonObject info = new JsonObject();
        info.addProperty("HasPallet", pallet != null);
        info.add("PalletStatusID", pallet == null ? null : pallet.get("PalletStatusID"));
        info.add("PalletTypeID", pallet == null ? null : pallet.get("PalletTypeID"));
        return Reply.json(info);
    }

    private Reply palletMask(Request req) {
        JsonElement mask = data().getAsJsonObject("PalletMasks").get(String.valueOf(warehouse(req)));
        JsonObject reply = new JsonObject();
        reply.addProperty("PalletMaskAbbreviation", mask == null ? "" : mask.getAsString());
        return Reply.json(reply);
    }

    // ---- checking QC: the pallets' items get a counted QC quantity

    private List<JsonObject> warehousePallets(Request req, boolean loaded) {
        long wh = warehouse(req);
        return all("Pallets").stream().filter(p -> p.get("WarehouseID").getAsLong() == wh && flag(p, "Loaded") == loaded)
                .collect(Collectors.toList());
    }

    private static List<JsonObject> items(JsonObject pallet) {
        return StubServer.objects(pallet.getAsJsonArray("Items"));
    }

    private static boolean discrepancy(JsonObject item) {
        return flag(item, "QcIsDone") && num(item, "QcQuantity") != num(item, "Quantity");
    }

    private Reply qcGroups(Request req, boolean byConsignee) {
        List<JsonObject> pallets = warehousePallets(req, false).stream()
                .filter(p -> (str(p, "B2BCustomer") != null) == byConsignee && !items(p).isEmpty())
                .collect(Collectors.toList());
        return Reply.json(list(groups(pallets, byConsignee, m -> (double) m.size()), req,
                "CustomerName", "CustomerCode", "B2BCustomer"));
    }

    private List<JsonObject> customerPallets(Request req) {
        String customer = req.require("CustomerID").getAsString();
        String consignee = req.text("Consignee");
        return warehousePallets(req, false).stream()
                .filter(p -> str(p, "CustomerID").equals(customer) && sameConsignee(p, consignee))
                .collect(Collectors.toList());
    }

    private Reply qcPallets(Request req) {
        List<JsonObject> rows = customerPallets(req).stream().map(p -> {
            JsonObject row = new JsonObject();
            row.add("PalletManifestID", p.get("PalletManifestID"));
            row.add("PalletNumber", p.get("PalletBarcode"));
            row.add("RollCage", p.get("RollCage"));
            row.addProperty("Count", (double) items(p).size());
            row.addProperty("SumQuantity", items(p).stream().mapToDouble(i -> num(i, "Quantity")).sum());
            row.addProperty("DiscrepancyCount", (double) items(p).stream().filter(CheckingRoutes::discrepancy).count());
            row.add("LastDoneOn", p.get("LastDoneOn"));
            return row;
        }).collect(Collectors.toList());
        return Reply.json(list(rows, req, "PalletNumber", "RollCage"));
    }

    private Reply qcList(Request req) {
        long palletId = (long) required(req, "PalletManifestID");
        JsonObject pallet = customerPallets(req).stream().filter(p -> p.get("PalletManifestID").getAsLong() == palletId)
                .findFirst().orElseThrow(() -> new Fail(404, "Pallet not found."));
        boolean onlyDiscrepancy = bodyFlag(req, "OnlyDiscrepancy");
        JsonElement done = req.body.get("QcIsDone");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : items(pallet)) {
            if (onlyDiscrepancy && !discrepancy(i)) continue;
            if (done != null && !done.isJsonNull() && flag(i, "QcIsDone") != done.getAsBoolean()) continue;
            JsonObject row = i.deepCopy();
            row.add("CheckingWorkerTaskID", i.get("CheckingID"));
            row.add("CheckingQCID", i.get("CheckingID"));
            for (String key : List.of("CustomerID", "CustomerCode", "CustomerName", "B2BCustomer", "WarehouseID"))
                row.add(key, pallet.get(key));
            row.addProperty("IsCrossDock", false);
            rows.add(row);
        }
        return Reply.json(list(rows, req, "ProductName", "ProductCode", "BarcodeNumber"));
    }

    private Reply updateQcQuantity(Request req) {
        long id = (long) required(req, "CheckingID");
        double quantity = required(req, "QcQuantity");
        if (quantity <= 0) throw new Fail(400, "Quantity must be greater than 0");
        for (JsonObject p : all("Pallets"))
            for (JsonObject i : items(p))
                if (i.get("CheckingID").getAsLong() == id) {
                    i.addProperty("QcQuantity", quantity);
                    i.addProperty("QcIsDone", true);
                    p.addProperty("LastDoneOn", now());
                    return Reply.json(StubServer.result(true, "QC quantity saved.", null));
                }
        throw new Fail(404, "Checking not found on any pallet.");
    }

    // ---- loading: checked pallets go on the truck

    private Reply loadingGroups(Request req) {
        Map<String, JsonObject> byCustomer = new LinkedHashMap<>();
        for (JsonObject p : warehousePallets(req, false)) {
            JsonObject row = new JsonObject();
            row.add("CustomerCode", p.get("CustomerCode"));
            row.add("CustomerName", p.get("CustomerName"));
            row.add("CustomerTypeTitle", p.get("CustomerTypeTitle"));
            byCustomer.putIfAbsent(str(p, "CustomerCode"), row);
        }
        return Reply.json(list(new ArrayList<>(byCustomer.values()), req, "CustomerName", "CustomerCode"));
    }

    private Reply loadingList(Request req) {
        String customer = req.require("CustomerCode").getAsString();
        List<JsonObject> rows = warehousePallets(req, false).stream().filter(p -> customer.equals(str(p, "CustomerCode")))
                .map(p -> {
                    JsonObject row = new JsonObject();
                    for (String key : List.of("PalletManifestID", "PalletBarcode", "CustomerName", "CustomerCode",
                            "CreatedOn", "LastDoneOn"))
                        row.add(key, p.get(key));
                    long type = p.get("PalletTypeID").getAsLong();
                    row.add("PalletTypeTitle", all("PalletTypes").stream().filter(t -> t.get("PalletTypeID").getAsLong() == type)
                            .findFirst().map(t -> t.get("PalletTypeTitle")).orElse(null));
                    row.addProperty("ProductCount", items(p).size());
                    row.addProperty("IsDone", flag(p, "Loaded"));
                    return row;
                }).collect(Collectors.toList());
        JsonObject reply = list(rows, req, "PalletBarcode");
        reply.addProperty("DataCountWithoutSearch", rows.size());
        return Reply.json(reply);
    }

    private Reply loadingConfirm(Request req) {
        long id = (long) required(req, "PalletManifestID");
        JsonObject pallet = all("Pallets").stream().filter(p -> p.get("PalletManifestID").getAsLong() == id).findFirst()
                .orElse(null);
        if (pallet == null) return Reply.json(StubServer.result(false, "Pallet not found.", null));
        if (flag(pallet, "Loaded")) return Reply.json(StubServer.result(false, "This pallet is already loaded.", null));
        pallet.addProperty("Loaded", true);
        return Reply.json(StubServer.result(true, "Pallet " + str(pallet, "PalletBarcode") + " loaded.", null));
    }

    // ---- loading docks: items on a dock are checked (whole or in part), then the dock is loaded

    private List<JsonObject> waitingOnDock(long dockId, boolean byConsignee) {
        return all("DockItems").stream().filter(i -> i.get("DockID").getAsLong() == dockId && !flag(i, "Loaded")
                && (str(i, "B2BCustomer") != null) == byConsignee).collect(Collectors.toList());
    }

    private Reply docks(Request req, boolean byConsignee) {
        long wh = warehouse(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dock : all("Docks")) {
            if (dock.get("WarehouseID").getAsLong() != wh) continue;
            List<JsonObject> waiting = waitingOnDock(dock.get("DockID").getAsLong(), byConsignee);
            if (waiting.isEmpty()) continue;
            JsonObject row = dock.deepCopy();
            row.addProperty("Count", (double) waiting.size());
            row.addProperty("Quantity", waiting.stream().mapToDouble(i -> num(i, "Quantity")).sum());
            Map<String, JsonObject> partners = new LinkedHashMap<>();
            for (JsonObject i : waiting) {
                JsonObject partner = new JsonObject();
                partner.addProperty("PartnerID", str(i, "CustomerID"));
                partner.addProperty("PartnerCode", str(i, "CustomerCode"));
                partner.addProperty("PartnerName", byConsignee ? str(i, "B2BCustomer") : str(i, "CustomerName"));
                partners.putIfAbsent(str(partner, "PartnerName"), partner);
            }
            row.add("PartnerList", StubServer.GSON.toJsonTree(partners.values()));
            row.add("CustomerCode", waiting.get(0).get("CustomerCode"));
            rows.add(row);
        }
        return Reply.json(list(rows, req, "DockNumber", "CustomerCode"));
    }

    private Reply dockItems(Request req, boolean byConsignee) {
        long dock = (long) required(req, "DockID");
        boolean marked = bodyFlag(req, "ShowMarked");
        List<JsonObject> rows = waitingOnDock(dock, byConsignee).stream().filter(i -> !marked || flag(i, "IsChecked"))
                .collect(Collectors.toList());
        JsonObject reply = list(rows, req, "ProductName", "ProductCode", "ProductBarcodeNumber");
        reply.addProperty("SumQuantity", rows.stream().mapToDouble(i -> num(i, "Quantity")).sum());
        return Reply.json(reply);
    }

    private JsonObject dockItem(Request req) {
        long id = (long) required(req, "CheckingID");
        return all("DockItems").stream().filter(i -> i.get("CheckingID").getAsLong() == id && !flag(i, "Loaded"))
                .findFirst().orElseThrow(() -> new Fail(404, "Item not found on any dock."));
    }

    /** Checks the item; a Quantity below the item's splits that part off as a checked item of its own. */
    private Reply checkItem(Request req) {
        JsonObject item = dockItem(req);
        if (flag(item, "IsChecked")) return Reply.json(StubServer.result(false, "This item is already checked.", null));
        Double quantity = req.number("Quantity");
        double all = num(item, "Quantity");
        if (quantity != null && quantity <= 0) throw new Fail(400, "Quantity must be greater then zero");
        if (quantity != null && quantity > all) throw new Fail(400, "Quantity can't be greater then checked quantity");
        boolean damaged = bodyFlag(req, "IsDamaged");
        if (quantity == null || quantity == all) {
            item.addProperty("IsChecked", true);
            item.addProperty("IsDamaged", damaged);
        } else {
            JsonObject part = item.deepCopy();
            part.addProperty("CheckingID", s.nextId());
            part.addProperty("Quantity", quantity);
            part.addProperty("IsChecked", true);
            part.addProperty("IsDamaged", damaged);
            item.addProperty("Quantity", all - quantity);
            data().getAsJsonArray("DockItems").add(part);
        }
        return Reply.json(StubServer.result(true, "Item checked.", null));
    }

    private Reply uncheckItem(Request req) {
        JsonObject item = dockItem(req);
        if (!flag(item, "IsChecked")) return Reply.json(StubServer.result(false, "This item is not checked.", null));
        item.addProperty("IsChecked", false);
        item.addProperty("IsDamaged", false);
        return Reply.json(StubServer.result(true, "Item unchecked.", null));
    }

    private List<JsonObject> dockRows(Request req) {
        long dock = (long) required(req, "DockID");
        if (all("Docks").stream().noneMatch(d -> d.get("DockID").getAsLong() == dock)) throw new Fail(404, "Dock not found.");
        return all("DockItems").stream().filter(i -> i.get("DockID").getAsLong() == dock && !flag(i, "Loaded"))
                .collect(Collectors.toList());
    }

    private Reply cancelDock(Request req) {
        List<JsonObject> checked = dockRows(req).stream().filter(i -> flag(i, "IsChecked")).collect(Collectors.toList());
        if (checked.isEmpty()) return Reply.json(StubServer.result(false, "No checked item on this dock.", null));
        checked.forEach(i -> {
            i.addProperty("IsChecked", false);
            i.addProperty("IsDamaged", false);
        });
        return Reply.json(StubServer.result(true, "Checks of the dock cancelled.", null));
    }

    private Reply finishDock(Request req) {
        List<JsonObject> checked = dockRows(req).stream().filter(i -> flag(i, "IsChecked")).collect(Collectors.toList());
        if (checked.isEmpty()) return Reply.json(StubServer.result(false, "No checked item on this dock.", null));
        checked.forEach(i -> i.addProperty("Loaded", true));
        return Reply.json(StubServer.result(true, "Loading finished.", null));
    }
}

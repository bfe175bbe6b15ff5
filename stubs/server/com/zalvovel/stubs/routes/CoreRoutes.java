/*
 * CoreRoutes: the stand-in server's login, session, password, version, crash-log, warehouse,
 * dashboard and profile-picture routes (part "core"), over the users, warehouses and privileges of
 * stubs/data/core.json. Key names follow the app's models in data/auth/models.
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Fail;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;
import com.zalvovel.stubs.StubServer.Session;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Base64;
import java.util.List;

public final class CoreRoutes implements StubServer.Routes {
    /** The user fields the app reads (LoginModel.User); the rest (Password, WarehouseIDs...) stays here. */
    private static final List<String> USER_KEYS =
            List.of("FullName", "IsChangePasswordRequired", "UserID", "Username", "IsMultiCulture", "MobileCulture");
    private static final String WAREHOUSE_ID = "WarehouseID";
    static final String APK_PATH = "download/Zalvovel.apk";

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("Login", this::login);
        s.route("ChangePassword", this::changePassword);
        s.route("GetCurrentVersionInfo", this::versionInfo);
        s.route("LogException", this::logException);
        s.route("GetWarehouses", req -> Reply.json(warehouses(user(req.session))));
        s.route("ChangeWarehouse", this::changeWarehouse);
        s.route("GetCurrentUser", req -> Reply.json(loginModel(req.session)));
        s.route("GetDashboard", this::dashboard);
        s.path("POST", "home/uploadfile", this::uploadFile);
        s.path("GET", "ImageHandler.ashx", this::image);
        s.path("GET", APK_PATH, this::apk);
    }

    private JsonObject core() {
        return s.data("core");
    }

    private Reply login(Request req) {
        String name = req.text("UserName"), password = req.text("Password");
        JsonObject user = StubServer.objects(core().getAsJsonArray("Users")).stream()
                .filter(u -> u.get("Username").getAsString().equalsIgnoreCase(name == null ? "" : name.trim()))
                .filter(u -> u.get("Password").getAsString().equals(password))
                .findFirst().orElse(null);
        if (user == null) return Reply.error(400, "User name or password is incorrect.");
        JsonArray ids = user.getAsJsonArray("WarehouseIDs");
        long warehouse = ids.isEmpty() ? 0 : ids.get(0).getAsLong();
        return Reply.json(loginModel(s.openSession(user.get("UserID").getAsString(), warehouse)));
    }

    private Reply changePassword(Request req) {
        JsonObject user = user(req.requireSession());
        String current = req.text("CurrentPassword"), next = req.text("NewPassword");
        if (!user.get("Password").getAsString().equals(current))
            throw new Fail(400, "The current password is incorrect.");
        if (next == null || next.isEmpty()) throw new Fail(400, "The new password is required.");
        if (!next.equals(req.text("ReNewPassword")))
            throw new Fail(400, "The new password and its repetition do not match.");
        user.addProperty("Password", next);
        user.addProperty("IsChangePasswordRequired", false);
        return Reply.json(StubServer.result(true, "Password changed successfully.", user.get("UserID")));
    }

    private Reply versionInfo(Request req) {
        JsonObject release = core().getAsJsonObject("Release");
        JsonObject o = new JsonObject();
        o.add("CurrentVersion", release.get("CurrentVersion"));
        o.addProperty("DownloadUrl", s.address() + APK_PATH);
        o.add("ShowVersion", release.get("ShowVersion"));
        return Reply.json(o);
    }

    private Reply apk(Request req) throws Exception {
        Path file = s.dataFile(core().getAsJsonObject("Release").get("ApkFile").getAsString());
        if (!Files.isRegularFile(file)) throw new Fail(404, "No package for the current version.");
        return Reply.bytes("application/vnd.android.package-archive", Files.readAllBytes(file));
    }

    private Reply logException(Request req) {
        JsonObject log = new JsonObject();
        log.addProperty("Message", req.text("Message"));
        log.addProperty("StackTrace", req.text("StackTrace"));
        log.addProperty("UserID", req.session == null ? null : req.session.userId);
        log.addProperty("Time", Instant.now().toString());
        core().getAsJsonArray("Logs").add(log);
        return Reply.json(StubServer.result(true, "Logged.", core().getAsJsonArray("Logs").size()));
    }

    private Reply changeWarehouse(Request req) {
        Session session = req.session;
        Double id = req.number(WAREHOUSE_ID);
        boolean allowed = id != null && warehouses(user(session)).contains(warehouse(id.longValue()));
        if (allowed) session.warehouseId = id.longValue();
        JsonObject o = new JsonObject();
        o.add("EntityID", allowed ? StubServer.GSON.toJsonTree(session.warehouseId) : null);
        o.addProperty("IsSucceed", allowed);
        o.add("Messages", StubServer.GSON.toJsonTree(allowed ? List.of() : List.of("You have no access to this warehouse.")));
        o.add("ReturnValue", allowed ? privileges(session.warehouseId) : new JsonArray());
        return Reply.json(o);
    }

    /** DashboardModel: the open tasks of the asked warehouse (else the session's), counted per card. */
    private Reply dashboard(Request req) {
        Double asked = req.number(WAREHOUSE_ID);
        long id = asked == null ? req.session.warehouseId : asked.longValue();
        if (warehouse(id) == null || !warehouses(user(req.session)).contains(warehouse(id)))
            throw new Fail(400, "You have no access to this warehouse.");
        JsonObject counts = new JsonObject();
        for (JsonObject task : StubServer.objects(core().getAsJsonArray("Tasks")))
            if (task.get(WAREHOUSE_ID).getAsLong() == id) {
                String card = task.get("Card").getAsString();
                counts.addProperty(card, counts.has(card) ? counts.get(card).getAsInt() + 1 : 1);
            }
        JsonObject o = new JsonObject();
        o.add("Counts", counts);
        return Reply.json(o);
    }

    private Reply uploadFile(Request req) {
        Session session = req.requireSession();
        StubServer.Part file = req.part("File");
        if (file == null || file.bytes.length == 0)
            return Reply.json(StubServer.result(false, "No file was sent.", null));
        String type = imageType(file);
        if (type == null) return Reply.json(StubServer.result(false, "The file is not an image.", null));
        JsonObject image = new JsonObject();
        image.addProperty("ContentType", type);
        image.addProperty("Data", Base64.getEncoder().encodeToString(file.bytes));
        core().getAsJsonObject("ProfileImages").add(session.userId, image);
        return Reply.json(StubServer.result(true, "File uploaded.", session.userId));
    }

    /**
     * A profile picture (DocumentTypeCode=PersonProfileImage&entityResourceID=<UserID>), or an image a
     * part keeps under core's "Images" {<DocumentTypeCode>: {<id>: {ContentType, Data}}}, named by
     * entityResourceID or documentinfoID.
     */
    private Reply image(Request req) {
        String code = req.query.get("DocumentTypeCode");
        String id = req.query.getOrDefault("entityResourceID", req.query.get("documentinfoID"));
        JsonObject images = "PersonProfileImage".equals(code) ? core().getAsJsonObject("ProfileImages")
                : code == null ? null : core().getAsJsonObject("Images").getAsJsonObject(code);
        JsonObject image = images != null && id != null ? images.getAsJsonObject(id) : null;
        if (image == null) throw new Fail(404, "No image.");
        return Reply.bytes(image.get("ContentType").getAsString(),
                Base64.getDecoder().decode(image.get("Data").getAsString()));
    }

    /** The part's own image type, else one read from the file's first bytes (JPEG, PNG). */
    private static String imageType(StubServer.Part file) {
        if (file.contentType != null && file.contentType.matches("image/[a-z0-9.+-]+")) return file.contentType;
        byte[] b = file.bytes;
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        return null;
    }

    /** LoginModel of a session: privileges and warehouse of its current warehouse, the user's stores. */
    private JsonObject loginModel(Session session) {
        JsonObject user = user(session);
        JsonObject o = new JsonObject();
        o.add("Privilage", privileges(session.warehouseId));
        JsonArray stores = new JsonArray();
        for (JsonObject store : StubServer.objects(core().getAsJsonArray("Stores")))
            if (user.getAsJsonArray("StoreIDs").contains(store.get("PartnerID"))) stores.add(store);
        o.add("Store", stores);
        o.addProperty("TokenID", session.token);
        o.add("TicketProjectKey", core().get("TicketProjectKey"));
        JsonObject shown = new JsonObject();
        for (String key : USER_KEYS) shown.add(key, user.get(key));
        o.add("User", shown);
        o.add("Warehouse", warehouse(session.warehouseId));
        return o;
    }

    private JsonObject user(Session session) {
        return StubServer.objects(core().getAsJsonArray("Users")).stream()
                .filter(u -> u.get("UserID").getAsString().equals(session.userId))
                .findFirst().orElseThrow(() -> new Fail(401, "Unauthorized"));
    }

    private JsonArray warehouses(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("WarehouseIDs")) list.add(warehouse(id.getAsLong()));
        return list;
    }

    private JsonObject warehouse(long id) {
        return StubServer.objects(core().getAsJsonArray("Warehouses")).stream()
                .filter(w -> w.get(WAREHOUSE_ID).getAsLong() == id).findFirst().orElse(null);
    }

    private JsonArray privileges(long warehouseId) {
        JsonArray list = core().getAsJsonObject("Privileges").getAsJsonArray(String.valueOf(warehouseId));
        return list == null ? new JsonArray() : list;
    }
}

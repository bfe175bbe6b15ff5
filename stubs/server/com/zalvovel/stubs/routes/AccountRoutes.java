/*
 * AccountRoutes: the stand-in ticket server's bug-report route (part "account"). A report with the
 * project key of stubs/data/core.json (TicketProjectKey) becomes a ticket in stubs/data/account.json's
 * Tickets and gets a code back; a wrong key, too many or too large files get the ticket server's
 * {"error": ...} reply. The account's other routes (warehouses, password, profile picture, version,
 * APK, crash logs) are core's (CoreRoutes).
 */
package com.zalvovel.stubs.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovel.stubs.StubServer;
import com.zalvovel.stubs.StubServer.Reply;
import com.zalvovel.stubs.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountRoutes implements StubServer.Routes {
    static final int MAX_FILES = 5;
    static final long MAX_FILE_BYTES = 5L * 1024 * 1024;
    private static final List<String> FIELDS =
            List.of("description", "user", "site", "screen", "appVersion", "osVersion", "device", "server");

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.path("POST", "api/tickets/report", this::report);
    }

    private Reply report(Request req) {
        JsonElement key = s.data("core").get("TicketProjectKey");
        String sent = req.header("X-Project-Key");
        if (sent == null || key == null || !key.getAsString().equals(sent))
            return error(401, "The project key is unknown or the project is disabled.");
        JsonObject ticket = new JsonObject();
        JsonArray files = new JsonArray();
        for (String[] part : parts(req)) {
            String name = part[0], fileName = part[1], type = part[2];
            int size = part[3].getBytes(StandardCharsets.ISO_8859_1).length;
            if ("files".equals(name) && fileName != null) {
                if (size > MAX_FILE_BYTES) return error(413, fileName + " is larger than 5 MB.");
                JsonObject file = new JsonObject();
                file.addProperty("Name", fileName);
                file.addProperty("ContentType", type);
                file.addProperty("Size", size);
                files.add(file);
            } else if (FIELDS.contains(name)) {
                ticket.addProperty(name, new String(part[3].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (files.size() > MAX_FILES) return error(400, "A report can have at most 5 files.");
        if (!ticket.has("description") && files.isEmpty()) return error(400, "A description or a file is required.");
        String code = "BR-" + s.nextId();
        ticket.addProperty("code", code);
        ticket.add("files", files);
        s.data("account").getAsJsonArray("Tickets").add(ticket);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return Reply.json(o);
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return Reply.json(status, o);
    }

    /** Every multipart part as {name, fileName or null, content type or null, content (ISO-8859-1 text)}. */
    private static List<String[]> parts(Request req) {
        String type = String.valueOf(req.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) return List.of();
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(req.raw, StandardCharsets.ISO_8859_1);
        List<String[]> parts = new java.util.ArrayList<>();
        for (String section : text.split(Pattern.quote(boundary))) {
            int end = section.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = section.substring(0, end);
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            String content = section.substring(end + 4, Math.max(end + 4, section.length() - 2));
            parts.add(new String[]{n.group(1), f.find() ? f.group(1) : null, t.find() ? t.group(1) : null, content});
        }
        return parts;
    }
}

// Replacement server standing in for the real back-end, for local runs and tests: the data it holds
// (loaded from stubs/seed.json) and the work behind every endpoint the app calls.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    static final Gson GSON = new Gson();
    static final String[] LISTS = {"contracts", "teams", "users", "sites", "generators", "warehouses", "vehicles",
            "vehicleFuel", "movements", "suppliers", "pos", "bulks", "auditCategories", "auditModules", "auditAnswers",
            "auditOptions", "audits", "routines", "cms", "nocs", "autoNocs", "images"};
    /** Status ids shared by CM, NOC and auto-NOC tickets: COMPLETE/CLOSED=1, Pending=2, OPEN=3, Accepted=4, WorkInProcess=5, Clear=6. */
    static final String[] CM_NAMES = {"", "Complete", "Pending", "Open", "Accepted", "WorkInProgress", "Clear"};
    static final String[] NOC_NAMES = {"", "Closed", "Pending", "Open", "Accepted", "WorkInProgress", "Clear"};
    static final String[] CM_LISTS = {"openCms", "acceptedCms", "workInProgressCms", "completedCms"};
    static final String[] NOC_LISTS = {"notAcceptedListTTs", "pendingTTs", "workInProgressTTs", "completedTTS"};

    final JsonObject db;
    int seq = 5000;

    Store(JsonObject seed) {
        db = seed.deepCopy();
        for (String l : LISTS) if (!db.has(l)) db.add(l, new JsonArray());
        LocalDate today = LocalDate.now();
        Instant now = Instant.now();
        String yesterday = iso(now.minus(1, ChronoUnit.DAYS));
        for (JsonObject s : all("sites"))
            arr("movements").add(o("id", next(), "siteId", i(s, "siteId"), "fuelMovementType", 0, "inbound", true,
                    "date", yesterday, "quantity", 0, "quantityBefore", s.get("currentLevel"), "currentLevel", s.get("currentLevel")));
        for (JsonObject v : all("vehicles"))
            arr("vehicleFuel").add(o("id", next(), "vehicleId", i(v, "id"), "value", v.get("remainingFuel"), "dateValue", yesterday));
        for (JsonObject w : all("warehouses"))
            for (JsonElement it : w.getAsJsonArray("items")) it.getAsJsonObject().add("warehouseId", w.get("warehouseId"));
        for (JsonObject r : all("routines")) {
            JsonObject s = site(i(r, "siteId"));
            LocalDate d = today.plusDays(i(r, "dayOffset"));
            r.add("date", dateBean(d.atTime(8, 0)));
            r.add("dueDate", dateBean(today.plusDays(r.has("dueOffset") ? i(r, "dueOffset") : i(r, "dayOffset")).atTime(17, 0)));
            if (r.has("lastServiceDayOffset")) r.add("lastServiceDate", dateBean(today.plusDays(i(r, "lastServiceDayOffset")).atTime(9, 0)));
            for (String k : new String[]{"siteName", "siteNumber", "clusterName", "regionName", "siteCategory", "latitude",
                    "longitude", "baseFuelTankCapacity", "externalFuelTankCapacity"}) r.add(k, s.get(k));
            r.add("clientID", s.get("siteID"));
            r.addProperty("hasBaseFuelTank", d(s, "baseFuelTankCapacity") > 0);
            r.addProperty("hasExternalFuelTank", d(s, "externalFuelTankCapacity") > 0);
            r.addProperty("_done", false);
        }
        for (JsonObject c : all("cms")) {
            JsonObject s = site(i(c, "siteId"));
            c.add("siteName", s.get("siteName"));
            c.add("SiteID", s.get("siteID"));
            c.add("teamName", find("teams", "id", i(c, "teamId")).get("name"));
            c.addProperty("statusName", CM_NAMES[i(c, "statusId")]);
            if (!c.has("commentList")) c.add("commentList", new JsonArray());
        }
        for (String l : new String[]{"nocs", "autoNocs"})
            for (JsonObject n : all(l)) {
                JsonObject s = site(i(n, "siteId"));
                String start = iso(now.minus(i(n, "hoursAgo"), ChronoUnit.HOURS));
                n.add("siteName", s.get("siteName"));
                n.add("siteIdStr", s.get("siteID"));
                n.addProperty("status", NOC_NAMES[i(n, "statusId")]);
                n.addProperty("startTimeStr", start);
                if (l.equals("nocs")) {
                    n.add("nocId", n.get("id"));
                    n.addProperty("startTime", start);
                }
                if (!n.has("commentList")) n.add("commentList", new JsonArray());
            }
    }

    // ---------------------------------------------------------------- dispatch

    /** Answers one call: base is v1, itsm, srv, util or rms; path is the rest without leading or trailing slash. */
    Object call(String base, String path, Map<String, String> q, Map<String, String> h, JsonObject body) {
        Matcher m = Pattern.compile("(vehicle|siteFuelDelivery)/(\\d+)/(\\w+)").matcher(path);
        if (m.matches()) {
            int id = Integer.parseInt(m.group(2));
            switch (m.group(3)) {
                case "getContractVehicle": return contractVehicles(id);
                case "getVehicleRemainingFuel": return filter("vehicleFuel", e -> id == i(e, "vehicleId"));
                case "getVehicleDeliveries": return vehicleDeliveries(id);
            }
        }
        if (path.startsWith("securityAuditOption/all/")) return auditOptions(qi(path.substring(24)));
        Integer u = q.containsKey("userId") ? qi(q.get("userId")) : q.containsKey("employeeId") ? qi(q.get("employeeId")) : qi(q.get("empId"));
        switch (path) {
            case "srvAppLogin": return login(body);
            case "gsmToken": find("users", "id", u).addProperty("gcmToken", q.get("gcmToken")); return ok();
            case "common/getServicingCounts": return counts(u, qi(q.get("contractId")));
            case "cm/getAllCmData": case "cm/getCMData": return cmAll(u, q.get("teamId"));
            case "cm/getCMDetails": return cmResponse(find("cms", "cmId", qi(q.get("cmId"))));
            case "cm/updateCM": return cmUpdate(body);
            case "cm/saveCm": return cmSave(body);
            case "cm/warehouseItemsBySiteId": return ok("warehouseItemsList", warehouses(u, qi(q.get("siteId"))));
            case "warehouseItems": return ok("warehouseItemsList", warehouses(u, null));
            case "noc/getAllNocData": return ok("returnBean", buckets("nocs", NOC_LISTS, u, null));
            case "noc/getNocEntry": return nocEntry(base, q.get("nocId"));
            case "noc/updateNocServices": return nocUpdate(body);
            case "autoNoc/mobile": return buckets("autoNocs", NOC_LISTS, u, null);
            case "autoNoc": return autoUpdate(body);
            case "getSchedulePm/byId": return routineById(qi(q.get("routineId")));
            case "getScheduleList": case "getScheduleList/byUser": return schedule(u, q.get("date"), false);
            case "getPastDueList": return schedule(u, q.get("date"), true);
            case "getSyncedList": return ok("syncedList", synced(u));
            case "saveRoutine": return saveRoutine(body, "routineId");
            case "saveCM": return saveRoutine(body, "cmId");
            case "sites": return ok("sitesList", sites(u, qi(q.get("contractId"))));
            case "fuelVehicles": return ok("fuelVehiclesList", fuelVehicles(u));
            case "newSiteFuelDelivery": return ok("siteFuelDeliveryBean", deliveryTemplate(qi(q.get("siteId")), qi(q.get("vehicleId"))));
            case "saveNewSiteFuelDelivery": return ok("deliveryId", saveDelivery(body));
            case "getPOSuppliers": return ok("poSupplierBean", arr("suppliers"));
            case "getSupplierPOs": return ok("poBean", lastPo(qi(q.get("supplierId"))));
            case "saveNewFuelPOBulkDelivery": return saveBulk(body);
            case "fuel/transfer/site": return transferSites(qi(h.get("contractid")));
            case "fuel/transfer/lastFuelMovement": return lastMovement(qi(q.get("siteId")), parseDay(q.get("date")));
            case "fuel/transfer": return transfer(body);
            case "siteAudit/sites": return auditSites(qi(h.get("contractid")));
            case "securityAuditOption/all": return auditOptions(null);
            case "securityAuditOption/saveAudit": return saveAudit(body, h);
            case "images": return filter("images", e -> (!q.containsKey("entityType") || q.get("entityType").equalsIgnoreCase(s(e, "entityType")))
                    && (!q.containsKey("entityId") || qi(q.get("entityId")).equals(i(e, "entityId"))));
        }
        return null;
    }

    // ---------------------------------------------------------------- users, dashboard

    JsonObject login(JsonObject b) {
        for (JsonObject u : all("users"))
            if (u.get("username").getAsString().equals(s(b, "username")) && u.get("password").getAsString().equals(s(b, "password"))) {
                u.addProperty("token", "token-" + u.get("id") + "-" + next());
                if (b.has("gcmToken")) u.add("gcmToken", b.get("gcmToken"));
                JsonObject out = o("id", u.get("id"), "name", u.get("name"), "username", u.get("username"), "token", u.get("token"),
                        "teamIds", u.get("teamIds"), "teams", new JsonArray(), "contracts", new JsonArray());
                for (String k : new String[]{"skipBtnEnabled", "canDoPM", "canDoCm", "canDoFuel", "canDoExtraWork", "hasAbstractPM", "esco"})
                    out.add(k, u.get(k));
                for (JsonElement t : u.getAsJsonArray("teamIds")) out.getAsJsonArray("teams").add(find("teams", "id", t.getAsInt()).get("name"));
                for (JsonElement c : u.getAsJsonArray("contractIds")) out.getAsJsonArray("contracts").add(find("contracts", "contractId", c.getAsInt()));
                return ok("userBean", List.of(out));
            }
        return o("responseBean", o("message", "invalid credentials", "description", "Invalid user name or password"), "userBean", new JsonArray());
    }

    JsonObject counts(Integer u, Integer contract) {
        int done = 0, notDone = 0, cmOpen = 0, cmWip = 0, cmDone = 0, nocOpen = 0, nocClosed = 0;
        for (JsonObject r : all("routines"))
            if ((has(r, "employeeIds", u) || eq(u, i(r, "_doneBy"))) && inContract(i(r, "siteId"), contract)) {
                if (b(r, "_done")) done++; else notDone++;
            }
        for (JsonObject c : all("cms"))
            if (visible(c, u) && inContract(i(c, "siteId"), contract)) {
                int st = i(c, "statusId");
                if (st == 1) cmDone++; else if (st == 5) cmWip++; else cmOpen++;
            }
        for (JsonObject n : all("nocs"))
            if (visible(n, u) && inContract(i(n, "siteId"), contract)) {
                if (closed(i(n, "statusId"))) nocClosed++; else nocOpen++;
            }
        return o("PM", o("Done", "" + done, "NotDone", "" + notDone),
                "CM", o("OPEN", "" + cmOpen, "WORKINPROGRESS", "" + cmWip, "COMPLETE", "" + cmDone),
                "NOC", o("Open", "" + nocOpen, "Close", "" + nocClosed));
    }

    // ---------------------------------------------------------------- CM, NOC, auto-NOC tickets

    JsonObject cmAll(Integer u, String teamIds) {
        List<Integer> teams = new ArrayList<>();
        if (teamIds != null) for (Matcher m = Pattern.compile("\\d+").matcher(teamIds); m.find(); ) teams.add(Integer.parseInt(m.group()));
        return ok("returnBean", buckets("cms", CM_LISTS, u, teamIds == null ? null : teams));
    }

    JsonObject cmResponse(JsonObject cm) {
        if (cm == null) return o("returnType", "FAILURE", "returnMessage", "CM not found", "returnData", o("Errors", List.of("CM not found")));
        return o("returnType", "SUCCESS", "returnMessage", "", "returnData", o("Errors", new JsonArray()), "dataBean", cm);
    }

    JsonObject cmUpdate(JsonObject b) {
        JsonObject cm = find("cms", "cmId", i(b, "cmId"));
        if (cm == null) return fail("CM not found");
        applyTicket(cm, b, CM_NAMES);
        return ok();
    }

    JsonObject cmSave(JsonObject b) {
        JsonObject cm = find("cms", "cmId", i(b, "cmId"));
        if (cm == null) {
            cm = b.deepCopy();
            cm.addProperty("cmId", next());
            cm.add("commentList", new JsonArray());
            cm.remove("comment");
            arr("cms").add(cm);
        }
        if (i(b, "statusId") == null) b.addProperty("statusId", 1);
        applyTicket(cm, b, CM_NAMES);
        if (b.has("employeeId")) cm.add("employeeId", b.get("employeeId"));
        if (b.has("sparesTransferBean")) {
            cm.add("sparesTransferBean", b.get("sparesTransferBean"));
            useSpares(b.getAsJsonObject("sparesTransferBean"));
        }
        return cmResponse(cm);
    }

    /** The common part of every ticket update: status, eta, ettr, assignee, and the comment appended to commentList. */
    void applyTicket(JsonObject t, JsonObject b, String[] names) {
        Integer st = i(b, "statusId");
        if (st != null && st > 0) {
            t.addProperty("statusId", st);
            t.addProperty(names == CM_NAMES ? "statusName" : "status", names[st]);
        }
        for (String k : new String[]{"eta", "ettr"}) if (!s(b, k).isEmpty()) t.add(k, b.get(k));
        if (i(b, "userId") != null) t.add("userId", b.get("userId"));
        String c = !s(b, "comment").isEmpty() ? s(b, "comment") : s(b, "actionTaken");
        if (!c.isEmpty()) t.getAsJsonArray("commentList").add(o("comment", c, "date", iso(Instant.now())));
    }

    Object nocEntry(String base, String id) {
        boolean auto = base.equals("rms");
        JsonObject n = null;
        for (JsonObject e : all(auto ? "autoNocs" : "nocs"))
            if (id != null && (id.equals(s(e, auto ? "nocTtNo" : "nocTTNumber")) || id.equals(s(e, auto ? "nocId" : "id")))) n = e;
        if (auto) return n == null ? new Err(404, "Ticket not found") : n;
        return n == null ? fail("Ticket not found") : ok("returnBean", noc(n));
    }

    JsonObject nocUpdate(JsonObject b) {
        JsonObject n = find("nocs", "id", i(b, "nocId") != null ? i(b, "nocId") : i(b, "id"));
        if (n == null) return fail("Ticket not found");
        applyTicket(n, b, NOC_NAMES);
        if (b.has("isSiteVisitRequired")) n.add("isSiteVisitRequired", b.get("isSiteVisitRequired"));
        if (b.has("startTimeStr")) n.add("startTimeStr", b.get("startTimeStr"));
        if (b(b, "fuelData")) {
            JsonObject s = site(i(n, "siteId"));
            double before = d(s, "currentLevel"), level = d(b, "currentLevel");
            addMovement(o("siteId", s.get("siteId"), "fuelMovementType", 4, "inbound", level >= before, "date", iso(Instant.now()),
                    "quantityBefore", before, "quantity", Math.abs(level - before), "currentLevel", level, "createdById", b.get("userId")));
        }
        updateGenerators(b.get("generatorsRunHours"));
        return ok();
    }

    JsonObject autoUpdate(JsonObject b) {
        String id = s(b, "nocId");
        JsonObject n = null;
        for (JsonObject e : all("autoNocs")) if (id.equals(s(e, "nocId")) || id.equals(s(e, "nocTtNo"))) n = e;
        if (n == null) return fail("Ticket not found");
        n.add("lastUpdatedBy", b.remove("userId")); // the user who acted, not the one the ticket is assigned to
        applyTicket(n, b, NOC_NAMES);
        if (b.has("siteVisitRequired")) n.add("siteVisitRequired", b.get("siteVisitRequired"));
        if (b.has("actionTaken")) n.add("actionTaken", b.get("actionTaken"));
        return ok();
    }

    /** The tickets the user sees (team in teamIds, the user's teams when null, or assigned to the user), split by status into the four lists. */
    JsonObject buckets(String list, String[] names, Integer u, List<Integer> teamIds) {
        JsonObject out = new JsonObject();
        for (String n : names) out.add(n, new JsonArray());
        for (JsonObject t : all(list)) {
            boolean mine = teamIds != null ? teamIds.contains(i(t, "teamId")) || eq(u, i(t, "userId")) : visible(t, u);
            int st = i(t, "statusId");
            if (mine) out.getAsJsonArray(names[closed(st) ? 3 : st == 4 ? 1 : st == 5 ? 2 : 0]).add(list.equals("nocs") ? noc(t) : t);
        }
        return out;
    }

    /** A NOC ticket as sent: with its site's generators and fuel level. */
    JsonObject noc(JsonObject n) {
        JsonObject out = n.deepCopy();
        out.add("generatorsRunHours", generators(i(n, "siteId")));
        out.add("currentLevel", lastMovement(i(n, "siteId"), null).get("currentLevel"));
        return out;
    }

    boolean visible(JsonObject t, Integer u) {
        JsonObject user = find("users", "id", u);
        return eq(u, i(t, "userId")) || user != null && has(user, "teamIds", i(t, "teamId"));
    }

    static boolean closed(int st) { return st == 1 || st == 6; }

    // ---------------------------------------------------------------- PM routines, warehouses

    JsonObject pm(JsonObject r) {
        JsonObject p = r.deepCopy();
        if (r.has("_submission")) for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("_submission").entrySet()) p.add(e.getKey(), e.getValue());
        p.keySet().removeIf(k -> k.startsWith("_") || k.equals("employeeIds") || k.endsWith("Offset"));
        p.add("generatorsRunHours", generators(i(r, "siteId")));
        p.add("lastFuelMovement", lastMovement(i(r, "siteId"), null));
        JsonArray wh = new JsonArray();
        for (JsonObject w : all("warehouses")) if (has(w, "siteIds", i(r, "siteId")) || w.getAsJsonArray("siteIds").isEmpty()) wh.add(w.get("warehouseId"));
        p.add("wareHouseIds", wh);
        return p;
    }

    JsonObject routineById(Integer id) {
        JsonObject r = find("routines", "id", id);
        if (r == null) return fail("Routine not found");
        Integer u = r.getAsJsonArray("employeeIds").size() > 0 ? r.getAsJsonArray("employeeIds").get(0).getAsInt() : null;
        JsonObject day = o("values", List.of(pm(r)), "done", b(r, "_done") ? 1 : 0, "notDone", b(r, "_done") ? 0 : 1);
        return withWarehouses(ok("scheduleList", o("done", day.get("done"), "notDone", day.get("notDone"), "children", List.of(day))), u);
    }

    /** Open routines of the employee, due today or later (or past due), grouped by scheduled day. */
    JsonObject schedule(Integer u, String date, boolean pastDue) {
        LocalDate today = LocalDate.now(), only = parseDay(date);
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>();
        int done = 0, notDone = 0;
        for (JsonObject r : all("routines")) {
            LocalDate d = day(r.get("date"));
            if (!has(r, "employeeIds", u) || pastDue != day(r.get("dueDate")).isBefore(today) || only != null && !only.equals(d)) continue;
            JsonObject c = days.computeIfAbsent(d, k -> o("values", new JsonArray(), "done", 0, "notDone", 0,
                    "dayName", k.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
            String k = b(r, "_done") ? "done" : "notDone";
            c.addProperty(k, i(c, k) + 1);
            if (b(r, "_done")) done++; else { notDone++; c.getAsJsonArray("values").add(pm(r)); }
        }
        JsonArray children = new JsonArray();
        for (JsonObject c : days.values())
            if (i(c, "notDone") > 0) {
                c.addProperty("completionRate", 100 * i(c, "done") / (i(c, "done") + i(c, "notDone")));
                children.add(c);
            }
        return withWarehouses(ok("scheduleList", o("done", done, "notDone", notDone, "children", children)), u);
    }

    JsonObject withWarehouses(JsonObject res, Integer u) {
        JsonObject user = find("users", "id", u);
        res.add("warehouseItemsList", warehouses(u, null));
        res.add("defaultWarehouse", user == null ? new JsonPrimitive(0) : user.get("defaultWarehouse"));
        return res;
    }

    JsonArray synced(Integer u) {
        JsonArray out = new JsonArray();
        for (JsonObject r : all("routines")) if (b(r, "_done") && eq(u, i(r, "_doneBy"))) out.add(pm(r));
        return out;
    }

    /** saveRoutine and saveCM: the routine is done, leaves the schedule and joins the employee's synced list. */
    JsonObject saveRoutine(JsonObject b, String idName) {
        JsonObject p = b.has("pmRoutineBean") ? b.getAsJsonObject("pmRoutineBean") : new JsonObject();
        Integer emp = i(b, "employeeId");
        JsonObject r = find("routines", "id", i(p, "id"));
        if (r == null) {
            r = p.deepCopy();
            if (i(p, "id") == null || i(p, "id") <= 0) r.addProperty("id", next());
            r.add("employeeIds", emp == null ? new JsonArray() : GSON.toJsonTree(List.of(emp)));
            arr("routines").add(r);
        }
        r.addProperty("_done", true);
        r.addProperty("_doneBy", emp);
        r.addProperty("_doneAt", iso(Instant.now()));
        JsonObject sub = p.deepCopy();
        sub.remove("id");
        r.add("_submission", sub);
        if (p.has("sparesTransferBean") && p.get("sparesTransferBean").isJsonObject()) useSpares(p.getAsJsonObject("sparesTransferBean"));
        updateGenerators(p.get("generatorsRunHours"));
        JsonObject s = site(i(r, "siteId"));
        if (s != null && !s(p, "latitude").isEmpty() && !s(p, "longitude").isEmpty()) {
            s.addProperty("latitude", d(p, "latitude"));
            s.addProperty("longitude", d(p, "longitude"));
        }
        return ok(idName, i(r, "id"));
    }

    /** The employee's warehouses with current stock; with a site, those serving every site or that one. */
    JsonArray warehouses(Integer u, Integer siteId) {
        return filter("warehouses", w -> has(w, "employeeIds", u)
                && (siteId == null || w.getAsJsonArray("siteIds").isEmpty() || has(w, "siteIds", siteId)));
    }

    void useSpares(JsonObject transfer) {
        JsonElement l = transfer.get("spareItemMovementBeanList");
        if (l == null || !l.isJsonArray()) return;
        for (JsonElement e : l.getAsJsonArray()) {
            JsonObject mv = e.getAsJsonObject();
            JsonObject w = find("warehouses", "warehouseId", i(mv, "fromLocationId"));
            if (w == null) continue;
            for (JsonElement it : w.getAsJsonArray("items"))
                if (i(it.getAsJsonObject(), "itemId").equals(i(mv, "itemId")))
                    it.getAsJsonObject().addProperty("qty", i(it.getAsJsonObject(), "qty") - (int) d(mv, "itemQuantity"));
        }
    }

    // ---------------------------------------------------------------- sites, generators, fuel

    JsonArray sites(Integer u, Integer contract) {
        JsonObject user = find("users", "id", u);
        JsonArray out = new JsonArray();
        for (JsonObject s : all("sites"))
            if (contract != null ? contract.equals(i(s, "contractId")) : user != null && has(user, "contractIds", i(s, "contractId")))
                out.add(o("label", s.get("siteName"), "value", s.get("siteId"), "siteId", s.get("siteID"), "siteName", s.get("siteName"),
                        "siteNumber", s.get("siteNumber"), "contractName", find("contracts", "contractId", i(s, "contractId")).get("contractName"),
                        "values", List.of(s(s, "siteCategory"))));
        return out;
    }

    JsonArray generators(Integer siteId) { return filter("generators", g -> i(g, "idSite").equals(siteId)); }

    void updateGenerators(JsonElement list) {
        if (list == null || !list.isJsonArray()) return;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject g = find("generators", "id", i(e.getAsJsonObject(), "id"));
            if (g != null) for (String k : new String[]{"hrm", "automationMode", "automationRemarks", "meterStatus", "remarks"})
                if (e.getAsJsonObject().has(k)) g.add(k, e.getAsJsonObject().get(k));
        }
    }

    JsonArray fuelVehicles(Integer u) {
        JsonArray out = new JsonArray();
        for (JsonObject v : all("vehicles"))
            if (has(v, "employeeIds", u))
                out.add(o("id", v.get("id"), "contractId", v.get("contractId"), "name", v.get("name"), "remainingFuel", v.get("remainingFuel"),
                        "deliveries", vehicleDeliveries(i(v, "id"))));
        return out;
    }

    /** Vehicles of the contract with that id, else of the contracts of the user with that id. */
    JsonArray contractVehicles(int id) {
        JsonObject user = find("users", "id", id);
        boolean contract = find("contracts", "contractId", id) != null;
        return filter("vehicles", v -> contract ? id == i(v, "contractId") : user != null && has(user, "contractIds", i(v, "contractId")));
    }

    JsonArray vehicleDeliveries(int vehicleId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : all("movements"))
            if (Integer.valueOf(vehicleId).equals(i(m, "vehicleId")) && i(m, "fuelMovementType") == 1)
                out.add(o("id", m.get("id"), "name", m.get("siteName"), "date", m.get("date"), "qty", m.get("quantity")));
        return out;
    }

    void vehicleFuel(JsonObject v, double change) {
        double value = d(v, "remainingFuel") + change;
        v.addProperty("remainingFuel", value);
        arr("vehicleFuel").add(o("id", next(), "vehicleId", v.get("id"), "value", value, "dateValue", iso(Instant.now())));
    }

    JsonObject deliveryTemplate(Integer siteId, Integer vehicleId) {
        JsonObject t = lastMovement(siteId, null), v = find("vehicles", "id", vehicleId);
        for (String k : new String[]{"id", "quantity", "fuelMovementType", "transferId", "comments", "inTime", "outTime", "createdById", "fuelFiller"}) t.remove(k);
        t.add("quantityBefore", t.get("currentLevel"));
        t.addProperty("quantity", 0);
        t.addProperty("inbound", true);
        t.addProperty("date", iso(Instant.now()));
        t.addProperty("vehicleId", vehicleId);
        if (v != null) {
            t.add("vehicleName", v.get("name"));
            t.addProperty("remainingFromSelectedBulk", d(v, "remainingFuel"));
        }
        return t;
    }

    int saveDelivery(JsonObject b) {
        JsonObject m = b.deepCopy();
        double q = d(b, "quantity");
        if (!m.has("currentLevel")) m.addProperty("currentLevel", d(b, "quantityBefore") + q);
        m.addProperty("fuelMovementType", 1);
        m.addProperty("inbound", true);
        m.addProperty("date", isoInput(s(b, "date")));
        addMovement(m);
        updateGenerators(b.get("generatorsRunHours"));
        JsonObject v = find("vehicles", "id", i(b, "vehicleId"));
        if (v != null) vehicleFuel(v, -q);
        return i(m, "id");
    }

    /** Stores a site fuel movement; the site's level becomes the movement's currentLevel. */
    void addMovement(JsonObject m) {
        JsonObject s = site(i(m, "siteId"));
        m.addProperty("id", next());
        for (String k : new String[]{"siteName", "clusterName", "regionName"}) if (!m.has(k)) m.add(k, s.get(k));
        if (!m.has("siteID")) m.add("siteID", s.get("siteID"));
        m.remove("generatorsRunHours");
        s.addProperty("currentLevel", d(m, "currentLevel"));
        arr("movements").add(m);
    }

    /** The latest movement of the site on or before the day (any day when null), with the site's generators. */
    JsonObject lastMovement(Integer siteId, LocalDate on) {
        JsonObject last = null;
        for (JsonObject m : all("movements"))
            if (eq(siteId, i(m, "siteId")) && (on == null || !day(m.get("date")).isAfter(on))
                    && (last == null || s(m, "date").compareTo(s(last, "date")) >= 0)) last = m;
        JsonObject s = site(siteId), out = last == null ? o("siteId", siteId, "currentLevel", 0, "quantity", 0) : last.deepCopy();
        for (String k : new String[]{"siteID", "siteName", "clusterName", "regionName"}) out.add(k, s.get(k));
        out.add("generatorsRunHours", generators(siteId));
        return out;
    }

    JsonArray transferSites(Integer contract) {
        JsonArray out = new JsonArray();
        for (JsonObject s : all("sites")) if (contract == null || contract.equals(i(s, "contractId"))) out.add(lastMovement(i(s, "siteId"), null));
        return out;
    }

    /** A fuel transfer: one outbound movement at the source site, one inbound at each destination. */
    JsonObject transfer(JsonObject b) {
        int tid = next();
        String date = isoInput(s(b, "date"));
        JsonObject from = b.getAsJsonObject("sitefuelDeliveryFrom");
        List<JsonObject> legs = new ArrayList<>();
        legs.add(from);
        for (JsonElement e : b.getAsJsonArray("sitefuelDeliveries")) legs.add(e.getAsJsonObject());
        for (JsonObject leg : legs) {
            JsonObject ft = leg.has("fuelTransferred") ? leg.getAsJsonObject("fuelTransferred") : new JsonObject();
            boolean out = leg == from;
            double before = ft.has("quantityBefore") ? d(ft, "quantityBefore") : d(site(i(leg, "siteId")), "currentLevel"), q = d(ft, "quantity");
            addMovement(o("siteId", i(leg, "siteId"), "fuelMovementType", out ? 2 : 3, "inbound", !out, "transferId", tid, "date", date,
                    "quantityBefore", before, "quantity", q, "currentLevel", ft.has("currentLevel") ? d(ft, "currentLevel") : out ? before - q : before + q,
                    "inTime", b.get("inTime"), "outTime", b.get("outTime"), "comments", b.get("comments"), "createdById", b.get("createdById")));
            if (leg.has("lastFuelMovement")) updateGenerators(leg.getAsJsonObject("lastFuelMovement").get("generatorsRunHours"));
        }
        return ok("transferId", tid);
    }

    JsonObject lastPo(Integer supplierId) {
        JsonObject last = null;
        for (JsonObject p : all("pos")) if (eq(supplierId, i(p, "supplierId"))) last = p;
        if (last == null) return null;
        JsonObject out = last.deepCopy();
        out.add("supplierInfo", find("suppliers", "id", supplierId));
        return out;
    }

    /** A PO with its bulk delivery: the vehicle's remaining fuel rises by the bulk quantity. */
    JsonObject saveBulk(JsonObject b) {
        int poId = next(), bulkId = next();
        JsonObject po = b.deepCopy(), bulk = b.has("bulkdeliveryInfo") ? b.getAsJsonObject("bulkdeliveryInfo").deepCopy() : new JsonObject();
        po.remove("beforeImages");
        po.remove("afterImages");
        po.addProperty("poId", poId);
        if (b.has("supplierInfo")) po.addProperty("supplierId", i(b.getAsJsonObject("supplierInfo"), "id"));
        arr("pos").add(po);
        double q = bulk.has("bulkQuantity") ? d(bulk, "bulkQuantity") : d(b, "fuelQuantity");
        bulk.addProperty("bulkId", bulkId);
        bulk.addProperty("poId", poId);
        bulk.addProperty("bulkQuantity", q);
        arr("bulks").add(bulk);
        JsonObject v = find("vehicles", "id", i(bulk, "vehicleId"));
        if (v != null) vehicleFuel(v, q);
        return ok("poId", poId, "bulkId", bulkId);
    }

    // ---------------------------------------------------------------- site audit

    JsonArray auditSites(Integer contract) {
        JsonArray out = new JsonArray();
        for (JsonObject s : all("sites"))
            if (b(s, "auditable") && (contract == null || contract.equals(i(s, "contractId"))))
                out.add(o("id", s.get("siteId"), "siteId", s.get("siteID"), "latitude", s.get("latitude"), "longitude", s.get("longitude"),
                        "clusterOwner", s.get("clusterOwner"), "region", s.get("regionName"), "siteType", s.get("siteType")));
        return out;
    }

    JsonArray auditOptions(Integer contract) {
        JsonArray out = new JsonArray();
        for (JsonObject op : all("auditOptions"))
            if (contract == null || has(op, "contractIds", contract)) {
                JsonObject mod = find("auditModules", "id", i(op, "moduleId"));
                out.add(o("id", op.get("id"), "name", op.get("name"), "naApplicable", op.get("naApplicable"),
                        "availableOptions", arr("auditAnswers"), "mandatoryRemarksForOption", find("auditAnswers", "id", i(op, "mandatoryRemarksId")),
                        "securityModule", o("id", mod.get("id"), "name", mod.get("name"), "imageCaptions", mod.get("imageCaptions"),
                                "auditCategory", find("auditCategories", "id", i(mod, "categoryId")))));
            }
        return out;
    }

    long saveAudit(JsonObject b, Map<String, String> h) {
        JsonObject v = b.deepCopy(), who = tokenUser(h);
        long id = next();
        v.addProperty("id", id);
        v.addProperty("contractId", qi(h.get("contractid")));
        v.addProperty("source", h.get("source"));
        v.addProperty("createdAt", iso(Instant.now()));
        if (who != null) v.add("userId", who.get("id"));
        arr("audits").add(v);
        return id;
    }

    // ---------------------------------------------------------------- helpers

    int next() { return ++seq; }

    JsonArray arr(String name) { return db.getAsJsonArray(name); }

    List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(name)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonArray filter(String name, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject e : all(name)) if (p.test(e)) out.add(e);
        return out;
    }

    JsonObject find(String name, String key, Integer id) {
        if (id == null) return null;
        for (JsonObject e : all(name)) if (id.equals(i(e, key))) return e;
        return null;
    }

    JsonObject site(Integer id) { return find("sites", "siteId", id); }

    JsonObject tokenUser(Map<String, String> h) {
        for (JsonObject u : all("users")) if (u.has("token") && s(u, "token").equals(h.get("authorization"))) return u;
        return null;
    }

    boolean inContract(Integer siteId, Integer contract) {
        JsonObject s = site(siteId);
        return contract == null || find("contracts", "contractId", contract) == null || s != null && contract.equals(i(s, "contractId"));
    }

    static boolean eq(Integer a, Integer b) { return a != null && a.equals(b); }

    static boolean has(JsonObject o, String list, Integer v) {
        if (v == null || !o.has(list)) return false;
        for (JsonElement e : o.getAsJsonArray(list)) if (e.getAsInt() == v) return true;
        return false;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            if (kv[k + 1] != null) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = o(kv);
        o.add("responseBean", o("message", "SUCCESS", "description", ""));
        return o;
    }

    static JsonObject fail(String why) { return o("responseBean", o("message", "FAILURE", "description", why)); }

    /** A number given as a number or as text ("12", "12.0"); null when absent or not a number. */
    static Integer i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return new BigDecimal(e.getAsString().trim()).intValue();
        } catch (NumberFormatException x) {
            return null;
        }
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsString().equalsIgnoreCase("true");
    }

    static Integer qi(String v) { return i(o("v", v), "v"); }

    // ---------------------------------------------------------------- dates

    static final DateTimeFormatter[] INPUT = {DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH), DateTimeFormatter.ofPattern("dd-MM-yyyy[ HH:mm[:ss]]"),
            DateTimeFormatter.ofPattern("dd/MM/yyyy[ HH:mm[:ss]]"), DateTimeFormatter.ofPattern("yyyy/MM/dd[ HH:mm[:ss]]"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm[:ss]]"), DateTimeFormatter.ofPattern("dd MMM yyyy[ HH:mm[:ss]]", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)};

    static String iso(Instant t) { return t.truncatedTo(ChronoUnit.SECONDS).toString(); }

    static JsonObject dateBean(LocalDateTime t) {
        return o("year", t.getYear(), "month", t.getMonthValue() - 1, "day", t.getDayOfMonth(), "hours", t.getHour(), "minutes", t.getMinute(), "seconds", t.getSecond());
    }

    /** Parses ISO-8601, Gson's default format and a few day-first/ year-first forms; null when none fits. */
    static LocalDateTime parse(String v) {
        if (v == null || v.isBlank()) return null;
        v = v.replace('\u202f', ' ').replace('\u00a0', ' ').trim();
        try {
            return LocalDateTime.ofInstant(Instant.parse(v), ZoneId.systemDefault());
        } catch (RuntimeException ignored) { }
        try {
            return LocalDateTime.parse(v.length() > 19 ? v.substring(0, 19) : v);
        } catch (RuntimeException ignored) { }
        for (DateTimeFormatter f : INPUT)
            try {
                var t = f.parseBest(v, LocalDateTime::from, LocalDate::from);
                return t instanceof LocalDate ? ((LocalDate) t).atStartOfDay() : (LocalDateTime) t;
            } catch (RuntimeException ignored) { }
        return null;
    }

    static LocalDate parseDay(String v) {
        LocalDateTime t = parse(v);
        return t == null ? null : t.toLocalDate();
    }

    /** The day of a date given as an ISO/Gson string or as a DateBean object ({year, month from 0, day}). */
    static LocalDate day(JsonElement e) {
        if (e != null && e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            return LocalDate.of(i(o, "year"), i(o, "month") + 1, i(o, "day"));
        }
        LocalDate d = e == null || !e.isJsonPrimitive() ? null : parseDay(e.getAsString());
        return d == null ? LocalDate.now() : d;
    }

    /** An input date text as an ISO instant (now when absent or unreadable). */
    static String isoInput(String v) {
        LocalDateTime t = parse(v);
        if (t != null && t.toLocalTime().equals(LocalTime.MIDNIGHT) && t.toLocalDate().equals(LocalDate.now())) t = LocalDateTime.now();
        return iso(t == null ? Instant.now() : t.atZone(ZoneId.systemDefault()).toInstant());
    }

    /** An error answer: HTTP status plus {"apierror":{"message":...}}. */
    record Err(int status, String message) { }
}

// Stand-in for the cloud service: its REST API and the NAS devices it commands (a local HTTP server).
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A small cloud API on 127.0.0.1 (an ephemeral port) with an in-memory account, devices, shares,
 * messages, transfer tasks and orders. A device's disk is a folder of this machine; file paths
 * are "/{root}/{relative path}". Replies use the envelope {success, error, scope, result}
 * (success 0 = ok). Subscriptions and orders stay unpaid unless {@link #setPaid} is called.
 */
public final class CloudStubServer {

    private static final String ROOT = "disk";
    private static final String RECYCLE_DIR = ".recycle";
    private static final String FIRMWARE = "1.3.0"; // offered over devices at 1.2.0
    /** What the app calls before sign-in, without a session: captcha, register, version check, announcements. */
    private static final Set<String> OPEN = new LinkedHashSet<>(Arrays.asList("/api/user/captcha/", "/api/user/captcha/image/",
            "/api/user/register/", "/api/app/version/", "/api/user/announcements/", "/api/user/announcements/unread/",
            "/api/user/announcements/status/"));

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Device> phones = new HashMap<>(); // the app's own device, by id
    private final Map<String, Object> account = new LinkedHashMap<>();
    private final List<Map<String, Object>> sharedUsers = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<Map<String, Object>> tasks = new ArrayList<>();
    private final Map<String, TransferWork> transfers = new HashMap<>(); // task key -> its work, done when its progress reaches 100
    private java.util.concurrent.ScheduledExecutorService taskClock; // moves running tasks on, started with the first
    private static final int TASK_STEP = 5; // percent a running task moves on each quarter second: five seconds a task
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> announcements = new ArrayList<>();
    private final List<Map<String, Object>> ddnstoUsers = new ArrayList<>();
    private final List<Map<String, Object>> ddnstoAllowed = new ArrayList<>(); // addresses let through remote access
    private final List<Map<String, Object>> ddnstoVisits = new ArrayList<>(); // addresses that asked the remote-access server, not yet let through
    private com.sun.net.httpserver.HttpsServer ddnstoServer; // the remote-access server, started when the app first asks for servers
    private final Set<String> starred = new LinkedHashSet<>();
    private String latestVersion = "3.6.1";
    private String upgradeUrl = "";
    private final List<Map<String, Object>> remoteApps = new ArrayList<>();
    private final Map<Integer, String> pendingShares = new HashMap<>();
    private final Map<String, Map<String, Object>> aria2Tasks = new LinkedHashMap<>();
    private final Map<String, String> aria2Devices = new HashMap<>(); // gid -> the device whose aria2 holds the download
    private final String aria2Secret = UUID.randomUUID().toString().substring(0, 8);
    private final List<String> searchLog = new ArrayList<>();
    private final Map<String, File> waiting = new LinkedHashMap<>(); // binding code -> disk of a device not yet bound
    private String settingUp; // the waiting device whose set-up asked last: device "0" at the waiting devices' address
    private final List<Map<String, Object>> virtuals = new ArrayList<>();
    private final Map<String, List<String>> smbServers = new LinkedHashMap<>(); // address -> user, password, share names
    private final List<Map<String, Object>> recent = new ArrayList<>();
    private final List<Map<String, Object>> rewards = new ArrayList<>();
    private final Map<String, String> captchas = new HashMap<>(); // captcha id -> its code
    private final Map<String, Map<String, Object>> registered = new HashMap<>(); // name -> account made by email register
    private final Set<String> sessions = new LinkedHashSet<>(); // sessions this service opened at email register
    private String checkedInOn = "";
    private int nextId = 1;
    private int readAnnouncementId;
    private boolean paid;
    private long planUntil; // when the plan a redeemed code granted ends (millis; 0: none)
    private final Map<String, Map<String, Object>> issuedCodes = new HashMap<>(); // redeem code -> what it grants, until redeemed
    private final List<Club> clubs = new ArrayList<>(); // the account's groups
    private final List<Plan> plans = new ArrayList<>(); // the account's device packages
    private final List<Map<String, Object>> packageOrders = new ArrayList<>();
    private final Set<Integer> phonesLetIn = new LinkedHashSet<>(); // phones (the SDK's local device ids) let in beside the NAS devices
    private String caller; // the session of the call being answered

    /** One NAS: its id, name and the folder that is its disk. */
    private static final class Device {
        final int id;
        final String deviceId;
        String name;
        final File disk;
        String version = "1.2.0";
        String root = ROOT; // "abs" on the phone
        String main = "/" + ROOT; // the main folder: the directory chosen at set-up, else the disk's top
        String spec = "nas"; // the model, as firmware versions and icons name it; a storage's protocol
        final Map<String, String> recycle = new LinkedHashMap<>(); // recycle id -> original path
        Map<String, Object> shareRoot; // the shared folder as its settings last kept it (null: the disk's root)
        final Map<String, Object> userRoots = new HashMap<>(); // user id -> the private folders last kept for that user

        Device(int id, String deviceId, String name, File disk) {
            this.id = id;
            this.deviceId = deviceId;
            this.name = name;
            this.disk = disk;
        }
    }

    /** A transfer task's work: the copy, move or download it makes when it finishes. */
    private interface TransferWork {
        void run() throws IOException;
    }

    /** A group (club): its members' limit, until when it is valid, and the device bound to it. */
    private static final class Club {
        final int id;
        String name;
        final String createAt = now();
        int memberLimit;
        long until;
        Device device;

        Club(int id, int memberLimit) {
            this.id = id;
            this.name = "Group " + id;
            this.memberLimit = memberLimit;
        }
    }

    /** A device package: the order that made it, its product, until when, and the device it serves. */
    private static final class Plan {
        final int orderId;
        Map<String, Object> product;
        long until;
        Device device;

        Plan(int orderId, Device device) {
            this.orderId = orderId;
            this.device = device;
        }
    }

    private static volatile CloudStubServer running; // the cloud the app is pointed at; the SDK stand-in mirrors its devices' disks

    private CloudStubServer(File disk) throws IOException {
        account.put("uid", 1);
        account.put("uuid", UUID.randomUUID().toString());
        account.put("nickName", "user");
        account.put("sessionId", UUID.randomUUID().toString().replace("-", ""));
        addDevice("nas-1", "My NAS", disk);
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", nextId++);
        notice.put("title", "Welcome");
        notice.put("detail", "Your devices are ready.");
        notice.put("url", "");
        notice.put("imgUrl", "");
        notice.put("createdAt", now());
        notice.put("display", false);
        announcements.add(notice);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool()); // a proxied call may come back to this server
        server.start();
        running = this;
    }

    /** The file at "/{deviceId}/..." on the disk of a device the running cloud holds, else null (the SDK stand-in reads this). */
    public static File deviceFile(String path) {
        CloudStubServer cloud = running;
        Device d;
        if (cloud == null || path == null) {
            return null;
        }
        synchronized (cloud) {
            d = cloud.devices.get(path.replaceFirst("^/+", "").split("/")[0]);
            return d == null ? null : cloud.file(d, path);
        }
    }

    /** Starts a server whose first device has {@code disk} as its disk. */
    public static CloudStubServer start(File disk) throws IOException {
        disk.mkdirs();
        return new CloudStubServer(disk);
    }

    /** The base URL to point the app at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Points the app at this server through its settings (config.ServerConfig reads them when it
     * loads): the cloud API base URL and the LAN file server.
     */
    public void pointAppHere() {
        System.setProperty("cloud.base.url", baseUrl());
        System.setProperty("fileserver.host", "127.0.0.1");
        System.setProperty("fileserver.port", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
        if (taskClock != null) {
            taskClock.shutdownNow();
        }
        if (ddnstoServer != null) {
            ddnstoServer.stop(0);
        }
    }

    public synchronized void addDevice(String deviceId, String name, File disk) {
        disk.mkdirs();
        devices.put(deviceId, new Device(nextId++, deviceId, name, disk));
    }

    /** Adds a device that waits to be bound by the code it holds (as printed on it); its disk is the folder. */
    public synchronized void addWaitingDevice(String code, File disk) {
        disk.mkdirs();
        waiting.put(code, disk);
    }

    /** Adds an SMB server to the devices' network: its address, the account it takes and its shares; only tests call this. */
    public synchronized void addSambaServer(String address, String user, String password, String... shares) {
        List<String> server = new ArrayList<>(Arrays.asList(user, password));
        server.addAll(Arrays.asList(shares));
        smbServers.put(address, server);
    }

    /** Marks the account's subscription as paid or not (unpaid also ends a plan a code granted); only tests call this. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
        if (!paid) {
            planUntil = 0;
        }
    }

    /** Issues a redeem code that grants the Plus plan for the days given, once; only tests call this. */
    public synchronized void issuePlanCode(String code, int days) {
        issuedCodes.put(code, map("days", days));
    }

    /** Issues a redeem code that grants a group of memberLimit members for the days given, once; only tests call this. */
    public synchronized void issueGroupCode(String code, int days, int memberLimit) {
        issuedCodes.put(code, map("days", days, "memberLimit", memberLimit));
    }

    /**
     * Plays the invited account answering the invitation this account sent it (outside this phone): accepted, the
     * member is listed as accepted and gets its roots on the device; rejected, the invitation goes.
     */
    /** A test's own: a user this account invited has bought, which gives a reward of {@code days} to exchange. */
    public synchronized void addReward(String fromUser, int days) {
        rewards.add(map("id", nextId++, "fromUser", fromUser, "days", days, "status", "valid", "createdAt", now()));
    }

    public synchronized void answerAsInvited(String username, boolean accept) {
        for (Iterator<Map<String, Object>> it = sharedUsers.iterator(); it.hasNext(); ) {
            Map<String, Object> u = it.next();
            if (username.equals(u.get("toUserNickName")) && "waiting".equals(u.get("status"))) {
                if (accept) {
                    u.put("status", "accepted");
                    u.put("receiverAccepted", true);
                } else {
                    it.remove();
                }
                return;
            }
        }
        throw new IllegalArgumentException("No invitation waits for " + username);
    }

    /** Publishes a new app version with its download; only tests call this. */
    public synchronized void publishVersion(String version, String upgradeUrl) {
        this.latestVersion = version;
        this.upgradeUrl = upgradeUrl;
    }

    /** Adds a share invitation for the account, as another user would send it. */
    public synchronized void inviteFromOther(String deviceId, String fromNickName) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId++);
        m.put("title", fromNickName + " shared a device with you");
        int sharedId = nextId++;
        pendingShares.put(sharedId, deviceId);
        m.put("content", deviceId);
        m.put("actionUrl", "gardetia://device/invite/?deviceSharedId=" + sharedId + "&fromUserId=2");
        m.put("iconType", "share");
        m.put("createdAt", now());
        m.put("isRead", false);
        messages.add(m);
    }

    public static void main(String[] args) throws Exception {
        File disk = new File(args.length > 0 ? args[0] : "cloudstub-disk");
        CloudStubServer s = start(disk);
        s.pointAppHere();
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String requested = ex.getRequestURI().getPath();
        // the SDK's web proxy: "/proxy/{device}/{session}/{host:port}/{path}", signed by the session in the path
        String[] proxied = requested.startsWith("/proxy/") ? ex.getRequestURI().getRawPath().split("/", 6) : new String[0];
        String sid = proxied.length > 4 ? proxied[3] : ex.getRequestHeaders().getFirst("sessionId");
        boolean session;
        boolean held;
        synchronized (this) {
            session = OPEN.contains(requested) || zallelia.Sdk.isOpenSession(sid) || sessions.contains(sid);
            held = proxied.length > 4 && devices.containsKey(proxied[2]);
        }
        if (proxied.length > 4 && !requested.endsWith("/jsonrpc")) { // aria2's RPC is answered below, as the device's aria2
            if (session && held) {
                forward(ex, proxied[4], proxied.length > 5 ? proxied[5] : "");
            } else {
                ex.sendResponseHeaders(session ? 404 : 401, -1);
                ex.close();
            }
            return;
        }
        if (requested.equals("/api/user/captcha/image/")) {
            serveCaptcha(ex, parseQuery(ex.getRequestURI().getRawQuery()).get("id"));
            return;
        }
        for (String prefix : new String[]{"/imageonline/small/", "/fileserve/"}) {
            if (requested.startsWith(prefix)) {
                if (!session) {
                    ex.sendResponseHeaders(401, -1);
                    ex.close();
                    return;
                }
                serveFile(ex, requested.substring(prefix.length()));
                return;
            }
        }
        Object reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (!session) {
                // a session the SDK did not open, or logout closed: the refusal the app reads as "sign in again"
                throw new StubError(-1, "Session expired", "user");
            }
            synchronized (this) {
                caller = sid;
                reply = route(ex.getRequestMethod(), path, query, body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
        } catch (StubError e) {
            Map<String, Object> refused = envelope(e.code, e.getMessage(), null);
            refused.put("scope", e.scope);
            reply = refused;
        } catch (RuntimeException e) {
            reply = envelope(1, String.valueOf(e.getMessage()), null);
        }
        sendJson(ex, reply, 404);
    }

    /** The reply as JSON, or the given status with no body when there is none. */
    private void sendJson(HttpExchange ex, Object reply, int missing) throws IOException {
        if (reply == null) {
            ex.sendResponseHeaders(missing, -1);
            ex.close();
            return;
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Sends the request on to "http://{address}/{path}" on the devices' network (this machine) and hands back its answer. */
    private void forward(HttpExchange ex, String address, String path) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + address + "/" + path + (query == null ? "" : "?" + query)).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(ex.getRequestMethod());
        ex.getRequestHeaders().forEach((k, vs) -> vs.forEach(v -> c.addRequestProperty(k, v)));
        byte[] body = readAll(ex.getRequestBody());
        int status;
        try {
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            status = c.getResponseCode();
        } catch (IOException e) { // nothing answers at that address
            ex.sendResponseHeaders(502, -1);
            ex.close();
            return;
        }
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        byte[] out = in == null ? new byte[0] : readAll(in);
        c.getHeaderFields().forEach((k, vs) -> {
            if (k != null && !k.equalsIgnoreCase("Transfer-Encoding") && !k.equalsIgnoreCase("Content-Length")) {
                ex.getResponseHeaders().put(k, vs);
            }
        });
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The device's files as the LAN file server gives them: "{deviceId}/{path}"; a device it does not hold, under "abs", is the phone. */
    private void serveFile(HttpExchange ex, String rest) throws IOException {
        File f;
        synchronized (this) {
            int slash = rest.indexOf('/');
            Device d = devices.get(slash < 0 ? rest : rest.substring(0, slash));
            if (d == null && slash > 0) {
                JsonObject named = new JsonObject();
                named.addProperty("path", "/" + rest);
                notePhone(named);
                d = phones.get(rest.substring(0, slash));
            }
            f = d == null || slash < 0 ? null : file(d, rest.substring(slash));
        }
        if (f == null || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f.toPath(), os);
        }
    }

    private static final class StubError extends RuntimeException {
        final int code;
        final String scope;

        StubError(int code, String message) {
            this(code, message, "");
        }

        StubError(int code, String message, String scope) {
            super(message);
            this.code = code;
            this.scope = scope;
        }
    }

    private Map<String, Object> envelope(int success, String error, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("error", error);
        m.put("scope", "");
        m.put("result", result);
        return m;
    }

    private Map<String, Object> ok(Object result) {
        return envelope(0, "", result);
    }

    private Object route(String method, String path, Map<String, String> q, byte[] raw, String type) throws IOException {
        JsonElement parsed = raw.length > 0 && type != null && type.startsWith("application/json")
                ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)) : null;
        final JsonObject b = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (path.endsWith("/jsonrpc") && b.has("method")) {
            String[] proxied = path.split("/"); // "/proxy/{device}/...": the device whose aria2 answers
            return aria2(b, device(java.util.Collections.singletonMap("deviceId", proxied.length > 2 ? proxied[2] : "")));
        }
        if (path.startsWith("/api/poliwag/remote_app/apps/")) {
            return remoteApps(method, path.substring("/api/poliwag/remote_app/apps/".length()).replace("/", ""), q, b);
        }
        notePhone(b);
        switch (path) {
            // devices
            case "/api/device/list/":
            case "/api/device/monopolise/list/":
                return ok(map("devices", deviceList()));
            case "/api/device/scanCode/":
                return ok(bindByCode(str(b, "actionUrl")));
            case "/api/device/scanNeighbors/":
                List<Map<String, Object>> neighbors = new ArrayList<>(); // the devices waiting to be bound, at this machine on the phone's network
                waiting.keySet().forEach(code -> neighbors.add(map("deviceId", code, "deviceSerial", code, "location", baseUrl())));
                return ok(map("devices", neighbors));
            case "/api/device/access/network/":
                return ok(accessNetworks());
            case "/api/device/virtual/list/":
                return ok(virtuals);
            case "/api/device/virtual/add/s3/":
            case "/api/device/virtual/add/webdav/":
            case "/api/device/virtual/add/sftp/":
                return ok(addVirtual(b, path.substring(path.lastIndexOf("add/") + 4, path.length() - 1)));
            case "/api/device/virtual/add/samba/":
                if (!sambaShares(b).contains(str(b, "home").replaceFirst("^/+", "").split("/")[0])) {
                    throw new StubError(404, "No such share");
                }
                return ok(addVirtual(b, "samba"));
            case "/api/device/samba/list_servers/":
                List<Map<String, Object>> smb = new ArrayList<>();
                smbServers.keySet().forEach(ip -> smb.add(map("domain", "WORKGROUP", "netbiosIp", ip, "netbiosName", "SMB-" + ip)));
                return ok(smb);
            case "/api/device/samba/list_shares/":
                return ok(sambaShares(b));
            case "/api/device/virtual/remove/":
                return ok(removeVirtual(b));
            case "/api/device/drives/":
                return ok(drives(device(q)));
            case "/api/device/info/":
                return ok(deviceInfo(device(q)));
            case "/api/device/linkstatus/":
                return ok(linkStatus(q.get("deviceId")));
            // a device not yet bound, reached before binding
            case "/api/pre/status/":
                return ok(preStatus(q.get("deviceId")));
            case "/api/pre/devices/":
                return ok(map("devices", Arrays.asList(preDevice(q.get("deviceId")))));
            case "/api/drives-for-bind/":
                preDevice(q.get("deviceId"));
                return ok(map("recommendName", ROOT, "recommendPath", "/" + ROOT));
            case "/api/pre/bindDevice/":
                return ok(bindPre(q.get("deviceId"), str(b, "deviceName"), str(b, "rootDir")));
            case "/api/device/upgrade/global/":
                device(q);
                return ok(map("changelog", "Fixes and improvements", "versions", Arrays.asList(map("latestVersion", FIRMWARE, "specProp1", "nas"))));
            case "/api/device/upgrade/device/":
                return ok(upgrade(device(q), str(b, "latestVersion")));
            case "/api/device/device-roots/":
            case "/api/device/owner-roots/":
                return ok(method.equals("POST") ? keepRoots(device(q), b, path.contains("owner")) : deviceRoots(device(q)));
            case "/api/device/rename/":
                deviceById(b.get("id").getAsInt()).name = b.get("newName").getAsString();
                return ok(null);
            case "/api/device/delete/":
                devices.remove(deviceById(b.get("id").getAsInt()).deviceId);
                return ok(null);
            case "/api/device/sharedUsers/list/":
                List<Map<String, Object>> members = new ArrayList<>(sharedUsers);
                members.removeIf(u -> q.containsKey("deviceId") && !u.get("deviceId").equals(q.get("deviceId")));
                return ok(map("sharedUsers", members));
            case "/api/device/sharedUsers/invite/":
                return ok(invite(b));
            case "/api/device/sharedUsers/ownerCancel/":
                sharedUsers.removeIf(u -> u.get("deviceSharedId").equals(b.get("deviceSharedId").getAsInt()));
                return ok(null);
            case "/api/poliwag/remote_app/app_types/":
                return ok(appTypes());
            case "/api/app/version/":
                return ok(map("version", latestVersion, "force", false, "upgradeUrl", upgradeUrl, "content", ""));
            case "/api/babylon/home/":
                return ok(map("pageInfo", map("topBanners", new ArrayList<>(), "centerBanners", new ArrayList<>())));
            case "/api/user/message/list":
                return ok(map("entries", messages));
            case "/api/device/sharedUsers/receiverAccept/":
            case "/api/device/sharedUsers/receiverReject/":
                return ok(answerInvite(b, path.contains("Accept")));
            // files
            case "/api/file/basic/list/":
            case "/api/list-all-files/":
                return ok(list(device(q), str(b, "path"), str(b, "filter"), str(b, "search"), str(b, "position"), b.has("pageSize") ? b.get("pageSize").getAsInt() : 100));
            case "/api/file/basic/stat/":
                return ok(stat(device(q), paths(b)));
            case "/api/file/basic/search/":
                return ok(search(device(q), str(b, "dir"), str(b, "text"), str(b, "filter")));
            case "/api/file/search/status/":
                return ok(searchStatus());
            case "/api/file/basic/index/":
                searchLog.add(now());
                return ok(null);
            case "/api/file/basic/copy/":
                return ok(transfer(device(q), paths(b), str(b, "destination"), null, false));
            case "/api/file/basic/move/":
                return ok(transfer(device(q), paths(b), str(b, "destination"), str(b, "singleFileName"), true));
            case "/api/file/basic/download/":
                return ok(download(device(q), paths(b)));
            case "/api/file/basic/remove/":
                return ok(remove(device(q), paths(b)));
            case "/api/file/basic/createFolder/":
                return ok(createFolder(device(q), str(b, "path")));
            case "/api/file/basic/compress/":
                return ok(compress(device(q), paths(b), str(b, "destination"), str(b, "singleFileName")));
            case "/api/file/basic/decompress/":
                return ok(decompress(device(q), str(b, "path"), str(b, "destination")));
            case "/api/file/basic/upload/":
                return ok(upload(device(q), raw, type));
            case "/api/file/basic/recycle/list/":
                return ok(recycleList(device(q)));
            case "/api/file/basic/recycle/restore/":
                return ok(recycleRestore(device(q), paths(b)));
            case "/api/file/basic/recycle/remove/":
                return ok(recycleRemove(device(q), paths(b)));
            case "/api/file/basic/recycle/clear/":
                return ok(recycleRemove(device(q), new ArrayList<>(device(q).recycle.keySet())));
            case "/api/star/action/add_list/":
                starred.addAll(paths(b));
                return ok(null);
            case "/api/star/action/rm_list/":
                starred.removeAll(paths(b));
                return ok(null);
            case "/api/star/action/list/":
                return ok(page(stat(device(q), new ArrayList<>(starred)), "", 0));
            case "/api/recent/actionGroup/list/":
                return ok(map("entries", recentOf(device(q))));
            // transfer tasks: "transfer" and "waiting" run, "finish" and "fail" are history
            case "/api/task/running/send/":
                return ok(taskPage(q.get("deviceId"), "transfer", "waiting"));
            case "/api/task/history/list/":
                return ok(taskPage(str(b, "deviceId"), str(b, "historyType").isEmpty() ? "finish" : str(b, "historyType")));
            case "/api/task/status/":
                return ok(taskStatus(b));
            case "/api/task/cancel/":
            case "/api/task/stop/":
                return ok(endTasks(b, path.endsWith("cancel/") ? "context canceled" : "canceled"));
            case "/api/task/history/remove/":
                tasks.removeIf(t -> keys(b).contains(String.valueOf(t.get("key"))));
                transfers.keySet().removeAll(keys(b));
                return ok(null);
            case "/api/task/history/restart/":
                return ok(restartTasks(b));
            case "/api/task/history/tempFileRemove/":
                return ok(null);
            // account
            case "/api/user/captcha/":
                String captchaId = UUID.randomUUID().toString();
                captchas.put(captchaId, String.format(Locale.ROOT, "%04d", new java.util.Random().nextInt(10000)));
                return ok(map("captchaUrl", "api/user/captcha/image/?id=" + captchaId, "captchaId", captchaId));
            case "/api/user/register/":
                return ok(register(b));
            case "/api/user/destroy/sms/":
                return ok(destroy(str(b, "smsNonce"), str(b, "smsCode")));
            case "/api/user/announcements/":
                return ok(announcements);
            case "/api/user/announcements/unread/":
                return ok(unread());
            case "/api/user/announcements/status/":
                return ok(announcementStatus());
            case "/api/user/announcements/read/":
                readAnnouncementId = Math.max(readAnnouncementId, b.get("readed_announcement_id").getAsInt());
                return ok(announcementStatus());
            case "/api/user/rewards/exchange/":
                for (Map<String, Object> r : rewards) {
                    if (r.get("id").equals(b.get("id").getAsInt()) && "valid".equals(r.get("status"))) {
                        r.put("status", "used");
                        return ok(null);
                    }
                }
                throw new StubError(1, "No reward to exchange");
            case "/api/user/checkin/":
                if (checkedInOn.equals(now().substring(0, 10))) {
                    throw new StubError(1, "Already checked in today");
                }
                checkedInOn = now().substring(0, 10);
                return ok(null);
            case "/api/user/rewards/":
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> r : rewards) {
                    if (!b.has("canReward") || "valid".equals(r.get("status"))) {
                        mine.add(r);
                    }
                }
                return ok(mine);
            case "/api/user/promoter/code/":
                return ok(map("code", "P" + account.get("uid")));
            case "/api/user/club/gift/":
                return ok(map("canGetFreeClub", false, "freeClubExpiredAt", ""));
            // subscription, orders, payment: unpaid unless a test called setPaid
            case "/api/pay/subscriber/status/":
                return ok(subscriberStatus());
            case "/api/pay/subscriber/levels/":
                return ok(map("levels", Arrays.asList(level(false), level(true))));
            case "/api/pay/subscriber/products/":
                return ok(map("products", products()));
            case "/api/pay/order/new/":
            case "/api/pay/order/promo/":
                return ok(newOrder(b));
            case "/api/device/pay/order/new/":
                return ok(packageOrder(b));
            case "/api/pay/order/list/":
                return ok(map("orders", orders));
            case "/api/pay/order/detail/":
                return ok(order(Integer.parseInt(q.get("id"))));
            case "/api/pay/order/cancel/":
                orders.remove(order(b.get("id").getAsInt()));
                return ok(null);
            case "/api/pay/redeem/":
            case "/api/pay/redeem/code/":
            case "/api/user/activate/code/":
                return ok(redeem(str(b, "code")));
            case "/api/pay/subscriber/device/allow/":
            case "/api/pay/subscriber/device/enter/":
                // as the subscriber status tells: the level's deviceLimit first devices, NAS devices then phones
                int askedId = b.get("deviceId").getAsInt();
                Device asked = devices.values().stream().filter(d -> d.id == askedId).findFirst().orElse(null); // none: the phone
                int limit = (Integer) level(subscribed()).get("deviceLimit");
                if (asked != null ? new ArrayList<>(devices.values()).indexOf(asked) >= limit
                        : !phonesLetIn.contains(askedId) && devices.size() + phonesLetIn.size() >= limit) {
                    throw new StubError(1, "Device limit reached");
                }
                if (asked == null) phonesLetIn.add(askedId);
                return ok(subscriberStatus());
            // groups: bought while subscribed (an order paid only while a test set paid) or given by a code
            case "/api/pay/club/delete/":
                Club gone = club(b, subscribed() ? "No active club" : "Unpaid");
                if (gone.device != null) throw new StubError(1, "Unbind the group's device first");
                clubs.remove(gone);
                return ok(clubView(gone)); // the app reads a result (null fails it)
            case "/api/pay/club/rename/":
                Club renamed = club(b, subscribed() ? "No active club" : "Unpaid");
                renamed.name = str(b, "name");
                return ok(clubView(renamed));
            case "/api/pay/club/unbindDevice/":
                Club freed = club(b, subscribed() ? "No active club" : "Unpaid");
                freed.device = null;
                return ok(clubView(freed));
            case "/api/pay/club/list/":
                List<Map<String, Object>> held = new ArrayList<>();
                clubs.forEach(c -> held.add(clubView(c)));
                return ok(held);
            case "/api/pay/club/products/":
                return ok(map("products", subscribed() ? clubProducts() : new ArrayList<>()));
            case "/api/pay/club/fetch/":
            case "/api/pay/club/group/":
                return ok(clubView(club(b, "No active club")));
            case "/api/pay/club/create/":
                Club named = club(b, "No active club");
                named.name = str(b, "name").isEmpty() ? named.name : str(b, "name");
                return ok(clubView(named));
            case "/api/pay/club/bindDevice/":
                return ok(bindClub(club(b, "No active club"), b.get("deviceId").getAsInt()));
            // device packages: an order is paid only while a test set paid, and makes, extends or changes the device's package
            case "/api/device/pay/info/":
                return ok(payInfo(device(q)));
            case "/api/device/pay/order/status/":
                packageOrders.stream().filter(o -> o.get("uuidFromClient").equals(q.get("uuidFromClient"))).findFirst()
                        .orElseThrow(() -> new StubError(404, "No such order"));
                return ok(payInfo(deviceById(Integer.parseInt(q.get("id")))));
            case "/api/device/pay/products/":
                device(q);
                return ok(devicePackages());
            case "/api/user/pays/":
                List<Map<String, Object>> bought = new ArrayList<>();
                plans.forEach(p -> bought.add(planView(p)));
                return ok(bought);
            case "/api/device/pay/plan/":
                Plan bound = plan(b.get("orderId").getAsInt());
                bound.device = deviceById(b.get("id").getAsInt());
                return ok(planView(bound));
            // DDNSTO and aria2
            case "/api/ddnsto/login/":
                return ok(ddnstoLogin(b));
            case "/api/ddnsto/users/":
                return ok(ddnstoUsers);
            case "/api/ddnsto/users/remove/":
                ddnstoUsers.removeIf(u -> u.get("token").equals(q.get("accountId")));
                return ok(ddnstoUsers);
            case "/api/ddnsto/servers/":
                return ok(Arrays.asList(map("name", "DDNSTO", "address", ddnstoAddress())));
            case "/api/ddnsto/visit/":
                return ok(map("ips", ddnstoVisits));
            case "/api/ddnsto/ip/add/":
                return ok(allowIps(Arrays.asList((JsonElement) b)));
            case "/api/ddnsto/ip/save/":
                return ok(allowIps(b.getAsJsonArray("ips")));
            case "/api/device/aria2/call/":
                return ok(map("dir", "/" + ROOT + "/downloads", "rpcsecret", aria2Secret, "rpclistenport", "6800"));
            default:
                return null;
        }
    }

    // ---- devices, shares, messages ----

    private List<Map<String, Object>> deviceList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Device d : devices.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("deviceId", d.deviceId);
            m.put("name", d.name);
            m.put("deviceName", d.name);
            m.put("online", true);
            m.put("owner", true);
            m.put("localAccess", false); // true is the phone itself
            m.put("ip", "127.0.0.1");
            m.put("hasActivePlan", subscribed());
            m.put("subscriberAllow", out.size() < (Integer) level(subscribed()).get("deviceLimit"));
            m.put("diskTotal", d.disk.getTotalSpace());
            m.put("diskUsed", d.disk.getTotalSpace() - d.disk.getUsableSpace());
            m.put("diskTotalStr", size(d.disk.getTotalSpace()));
            m.put("diskUsedStr", size(d.disk.getTotalSpace() - d.disk.getUsableSpace()));
            m.put("version", d.version);
            m.put("specProp1", d.spec);
            m.put("roots", ownRoots(d));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> root(Device d) {
        return map("name", ROOT, "displayName", d.name, "absPath", "/" + ROOT, "description", "", "searchSupport", true);
    }

    private Map<String, Object> deviceInfo(Device d) {
        return map("connected", true, "localIpv4", "127.0.0.1", "localPort", server.getAddress().getPort(), "wifi", true);
    }

    /** How this phone reaches each NAS of the account: on the devices' network, which is this machine (a LAN link). */
    private List<Map<String, Object>> accessNetworks() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if ("nas".equals(d.spec)) {
                out.add(map("name", d.name, "ip", "127.0.0.1", "type", "ipv4", "deviceId", d.deviceId, "linkType", "lan"));
            }
        }
        return out;
    }

    /**
     * The links of the device asked (a NAS it holds, or else the phone) to each other NAS of the account: a direct LAN
     * peer to the device on this machine, and this server as the relay.
     */
    private Map<String, Object> linkStatus(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new StubError(404, "No such device");
        }
        String self = "127.0.0.1:" + server.getAddress().getPort();
        List<Map<String, Object>> clients = new ArrayList<>();
        for (Device d : devices.values()) {
            if (!"nas".equals(d.spec) || d.deviceId.equals(deviceId)) {
                continue;
            }
            Map<String, Object> ping = map("innerTcpPing", true, "ipv4Ping", true, "ipv6Ping", false);
            clients.add(map("toDeviceId", d.deviceId, "allFinished", true, "lastShakeTimeTick", System.currentTimeMillis() / 1000,
                    "lastPeerStatus", Arrays.asList(true),
                    "peers", Arrays.asList(map("peerType", 0, "online", true, "localAddr", "127.0.0.1", "remoteAddr", self)),
                    "forwarders", Arrays.asList(map("serverAddr", self)),
                    "shakeInfo", map("localNet", map("localIpv4", "127.0.0.1", "externalIpv4", "127.0.0.1", "version", ""),
                            "localNetStatus", ping,
                            "remoteNet", map("localIpv4", "127.0.0.1", "localPort", server.getAddress().getPort(), "externalIpv4", "127.0.0.1",
                                    "externalIpv4Port", server.getAddress().getPort(), "version", d.version),
                            "remoteNetStatus", ping)));
        }
        return map("clients", clients);
    }

    /**
     * The device's shared folder and its users' private folders: the owner's first (main and private to begin with), named as the
     * signed-in user (unless that is a member who accepted: then as the account), then the members who accepted.
     */
    private Map<String, Object> deviceRoots(Device d) {
        List<Map<String, Object>> userRoots = new ArrayList<>();
        String owner = callerName();
        for (Map<String, Object> u : sharedUsers) {
            if (d.deviceId.equals(u.get("deviceId")) && Boolean.TRUE.equals(u.get("receiverAccepted"))) {
                owner = owner.equals(u.get("toUserNickName")) ? String.valueOf(account.get("nickName")) : owner;
                userRoots.add(map("userId", u.get("toUserId"), "nickName", u.get("toUserNickName"),
                        "privateRoots", d.userRoots.getOrDefault(String.valueOf(u.get("toUserId")), new ArrayList<>())));
            }
        }
        Object uid = account.get("uid");
        userRoots.add(0, map("userId", uid, "nickName", owner, "privateRoots", d.userRoots.getOrDefault(String.valueOf(uid), Arrays.asList(
                map("name", "main", "displayName", "main", "absPath", d.main, "searchSupport", true, "toUserId", uid),
                map("name", "private", "displayName", "private", "absPath", "/" + ROOT + "/private", "searchSupport", true, "toUserId", uid)))));
        return map("id", d.id, "shareRoot", d.shareRoot == null ? root(d) : d.shareRoot, "userRoots", userRoots);
    }

    /** The signed-in user's folders on the device as its folder settings keep them, each with both search flags the app reads. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> ownRoots(Device d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : (List<Map<String, Object>>) deviceRoots(d).get("userRoots")) {
            if (callerName().equals(u.get("nickName"))) {
                for (JsonElement e : gson.toJsonTree(u.get("privateRoots")).getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    boolean search = r.get("searchSupport").getAsBoolean();
                    out.add(map("name", str(r, "name"), "displayName", str(r, "displayName"), "absPath", str(r, "absPath"), "description", "",
                            "searchSupport", search, "searchSupported", search));
                }
            }
        }
        return out;
    }

    /** Keeps a device's folder settings: the shared folder and each user's private folders, or (owner-roots) the caller's own. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> keepRoots(Device d, JsonObject b, boolean own) {
        if (own) { // the caller's own entry: the one named as the signed-in user
            for (Map<String, Object> u : (List<Map<String, Object>>) deviceRoots(d).get("userRoots")) {
                if (callerName().equals(u.get("nickName"))) {
                    d.userRoots.put(String.valueOf(u.get("userId")), b.get("privateRoots"));
                }
            }
            return deviceRoots(d);
        }
        JsonObject s = b.getAsJsonObject("shareRoot");
        d.shareRoot = map("name", str(s, "name"), "displayName", str(s, "displayName"), "absPath", str(s, "absPath"), "description", "",
                "searchSupport", s.get("searchSupport").getAsBoolean());
        for (JsonElement u : b.getAsJsonArray("userRoots")) {
            d.userRoots.put(u.getAsJsonObject().get("userId").getAsString(), u.getAsJsonObject().get("privateRoots"));
        }
        return deviceRoots(d);
    }

    /** The signed-in user's name: the account whose session the call carries. */
    private String callerName() {
        String name = zallelia.Sdk.accountOf(caller);
        for (Map<String, Object> r : registered.values()) {
            name = name == null && r.get("sessionId").equals(caller) ? (String) r.get("nickName") : name;
        }
        return name == null ? String.valueOf(account.get("nickName")) : name;
    }

    private Device device(Map<String, String> q) {
        Device d = devices.containsKey(q.get("deviceId")) ? devices.get(q.get("deviceId")) : phones.get(q.get("deviceId"));
        if (d == null && "0".equals(q.get("deviceId")) && waiting.containsKey(settingUp)) {
            d = new Device(0, "0", settingUp, waiting.get(settingUp)); // set-up's folder picker
        }
        if (d == null) {
            throw new StubError(404, "No such device");
        }
        return d;
    }

    /** A scanned or typed code ("/device/qrbind?qrCode=X") binds the waiting device that holds X to the account. */
    private Object bindByCode(String actionUrl) {
        int at = actionUrl.indexOf("qrCode=");
        String code = at < 0 ? "" : actionUrl.substring(at + "qrCode=".length());
        File disk = waiting.remove(code);
        if (disk == null) {
            throw new StubError(400, "Unknown code");
        }
        devices.put(code, new Device(nextId++, code, code, disk));
        return null;
    }

    /** A device waiting to be bound, as the list of devices found answers it. */
    private Map<String, Object> preDevice(String deviceId) {
        if (deviceId == null || !waiting.containsKey(deviceId)) {
            throw new StubError(404, "No such device");
        }
        settingUp = deviceId;
        return map("deviceId", deviceId, "serialCode", deviceId, "name", deviceId, "deviceName", deviceId, "online", true, "owner", false, "localAccess", false);
    }

    /** Whether the device is bound yet; a waiting one has its disk and needs its first settings. */
    private Map<String, Object> preStatus(String deviceId) {
        boolean bound = devices.containsKey(deviceId);
        if (!bound) {
            preDevice(deviceId);
        }
        return map("bind", bound, "needInitial", !bound, "diskFound", true, "network", true, "deviceId", deviceId, "serialCode", deviceId,
                "feature", map("action", true, "imageThumbnail", true, "videoThumbnail", true, "bisync", true, "archive", true, "smb", false,
                        "s3cIncrement", false, "search", true));
    }

    /** Binds a waiting device under the name its first settings gave, its main folder the directory they chose. */
    private Object bindPre(String deviceId, String name, String rootDir) {
        File disk = deviceId == null ? null : waiting.remove(deviceId);
        if (disk == null) {
            throw new StubError(404, "No such device");
        }
        Device d = new Device(nextId++, deviceId, name.isEmpty() ? deviceId : name, disk);
        d.main = rootDir;
        devices.put(deviceId, d);
        return null;
    }

    private Map<String, Object> drives(Device d) {
        long total = d.disk.getTotalSpace();
        long used = total - d.disk.getUsableSpace();
        return map("diskTotal", total, "diskTotalStr", size(total), "diskUsed", used, "diskUsedStr", size(used),
                "drives", Arrays.asList(map("name", ROOT, "total", total, "used", used, "totalStr", size(total), "usedStr", size(used))));
    }

    /** Upgrading to the firmware asked for; a device already on it needs none. */
    private Map<String, Object> upgrade(Device d, String latest) {
        if (latest.isEmpty() || latest.equals(d.version)) {
            return map("needUpgrade", false, "upgrading", false, "version", d.version);
        }
        d.version = latest;
        return map("needUpgrade", true, "upgrading", true, "version", latest);
    }

    /** Adding an S3, WebDAV, SFTP or Samba storage makes a device of the given name, listed as a virtual one; the answer names its id. */
    private Object addVirtual(JsonObject b, String protocol) throws IOException {
        String deviceId = "virtual-" + nextId;
        Device d = new Device(nextId++, deviceId, str(b, "deviceName"), Files.createTempDirectory("cloudstub").toFile());
        d.spec = protocol;
        devices.put(deviceId, d);
        Device related = devices.get(str(b, "relativeDeviceId"));
        String url = str(b, "url").isEmpty() ? str(b, "endpoint").isEmpty() ? str(b, "ip") : str(b, "endpoint") : str(b, "url");
        virtuals.add(map("id", d.id, "deviceId", deviceId, "deviceName", d.name, "ownerId", account.get("uid"), "protocol", protocol,
                "relatedDevice", related == null ? 0 : related.id, "relatedDeviceId", related == null ? "" : related.deviceId,
                "relatedDeviceName", related == null ? "" : related.name, "url", url));
        return map("deviceId", deviceId);
    }

    /** The shares of the SMB server at the address asked, for the user and password it takes. */
    private List<String> sambaShares(JsonObject b) {
        List<String> server = smbServers.get(str(b, "ip"));
        if (server == null) {
            throw new StubError(404, "No SMB server at " + str(b, "ip"));
        }
        if (!server.get(0).equals(str(b, "username")) || !server.get(1).equals(str(b, "password"))) {
            throw new StubError(1, "Wrong user or password");
        }
        return server.subList(2, server.size());
    }

    private Object removeVirtual(JsonObject b) {
        int id = b.get("id").getAsInt();
        for (Iterator<Map<String, Object>> it = virtuals.iterator(); it.hasNext(); ) {
            Map<String, Object> v = it.next();
            if (v.get("id").equals(id)) {
                it.remove();
                devices.remove(v.get("deviceId"));
                return null;
            }
        }
        throw new StubError(404, "No such storage");
    }

    private static String size(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double v = bytes;
        int u = 0;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return String.format(Locale.ROOT, u == 0 ? "%.0f %s" : "%.1f %s", v, units[u]);
    }

    private Device deviceById(int id) {
        for (Device d : devices.values()) {
            if (d.id == id) {
                return d;
            }
        }
        throw new StubError(404, "No such device");
    }

    private Object invite(JsonObject b) {
        Device d = deviceById(b.get("id").getAsInt());
        if (!zallelia.Sdk.isAccount(str(b, "username")) && !registered.containsKey(str(b, "username"))) {
            throw new StubError(1, "No such user");
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("deviceSharedId", nextId++);
        u.put("deviceId", d.deviceId);
        u.put("deviceName", d.name);
        u.put("fromUserId", account.get("uid"));
        u.put("fromNickName", account.get("nickName"));
        u.put("toUserId", nextId++);
        u.put("toUserNickName", str(b, "username"));
        u.put("status", "waiting");
        u.put("ownerApproved", true);
        u.put("receiverAccepted", false);
        u.put("createdAt", now());
        sharedUsers.add(u);
        return u;
    }

    /** Accepting an invitation adds the shared device (with a disk of its own); both drop the message. */
    private Object answerInvite(JsonObject b, boolean accept) throws IOException {
        int messageId = b.get("messageId").getAsInt();
        if (!messages.removeIf(m -> m.get("id").equals(messageId))) {
            throw new StubError(404, "No such message");
        }
        String deviceId = pendingShares.remove(b.get("deviceSharedId").getAsInt());
        if (accept && deviceId != null) {
            devices.put(deviceId, new Device(nextId++, deviceId, deviceId, Files.createTempDirectory("cloudstub").toFile()));
        }
        return null;
    }

    private static List<Map<String, Object>> appTypes() {
        List<Map<String, Object>> types = new ArrayList<>();
        String[][] all = {{"Web page", "web"}, {"SSH", "ssh"}, {"Remote desktop", "rdp"}, {"Remote download", "aria2"}, {"Jellyfin", "jellyfin"}};
        for (int i = 0; i < all.length; i++) {
            types.add(map("id", i + 1, "name", all[i][0], "icon", all[i][1]));
        }
        return types;
    }

    /** The user's remote apps: list (by device or favourites), add, change, delete. */
    private Object remoteApps(String method, String id, Map<String, String> q, JsonObject b) {
        if (method.equals("GET")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : remoteApps) {
                Map<?, ?> related = (Map<?, ?>) a.get("relatedDevice");
                if ((!q.containsKey("related_device__id") || related.get("id").toString().equals(q.get("related_device__id")))
                        && (!q.containsKey("is_favorite") || a.get("isFavorite").toString().equals(q.get("is_favorite")))) {
                    out.add(a);
                }
            }
            return ok(out);
        }
        if (method.equals("POST")) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", nextId++);
            remoteApps.add(a);
            return ok(updateApp(a, b));
        }
        for (Iterator<Map<String, Object>> it = remoteApps.iterator(); it.hasNext(); ) {
            Map<String, Object> a = it.next();
            if (a.get("id").toString().equals(id)) {
                if (method.equals("DELETE")) {
                    it.remove();
                    return ok(null);
                }
                return ok(updateApp(a, b));
            }
        }
        throw new StubError(404, "No such app");
    }

    private Map<String, Object> updateApp(Map<String, Object> a, JsonObject b) {
        if (b.has("name")) {
            a.put("name", str(b, "name"));
        }
        if (b.has("params")) {
            a.put("params", str(b, "params"));
        }
        a.put("isFavorite", b.has("is_favorite") ? b.get("is_favorite").getAsBoolean() : a.getOrDefault("isFavorite", false));
        if (b.has("app_type_id")) {
            a.put("type", appTypes().get(b.get("app_type_id").getAsInt() - 1));
        }
        if (b.has("related_device_id")) {
            Device d = deviceById(b.get("related_device_id").getAsInt());
            a.put("relatedDevice", map("id", d.id, "deviceId", d.deviceId, "deviceName", d.name));
        }
        return a;
    }

    // ---- files ----

    private File file(Device d, String path) {
        String p = path == null ? "" : path.replace('\\', '/');
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if ((p + "/").startsWith(d.deviceId + "/")) { // the app's paths are "/{deviceId}/{root}/..."; "/{deviceId}" is the disk's top
            p = p.substring(Math.min(p.length(), d.deviceId.length() + 1));
        }
        String name = p.split("/")[0];
        for (Map<String, Object> r : name.equals(d.root) ? new ArrayList<Map<String, Object>>() : ownRoots(d)) {
            if (name.equals(r.get("name"))) { // "{root name}/...": the folder that root keeps
                p = String.valueOf(r.get("absPath")).replaceFirst("^/+", "") + p.substring(name.length());
                break;
            }
        }
        if (p.equals(d.root) || p.startsWith(d.root + "/")) {
            p = p.substring(d.root.length());
        }
        File f = new File(d.disk, p);
        try {
            if (!f.getCanonicalPath().startsWith(d.disk.getCanonicalPath())) {
                throw new StubError(403, "Path outside the disk");
            }
        } catch (IOException e) {
            throw new StubError(1, e.getMessage());
        }
        return f;
    }

    private String pathOf(Device d, File f) {
        String rel = d.disk.toURI().relativize(f.toURI()).getPath();
        if (rel.endsWith("/")) {
            rel = rel.substring(0, rel.length() - 1);
        }
        return "/" + d.root + (rel.isEmpty() ? "" : "/" + rel);
    }

    private Map<String, Object> entry(Device d, File f) {
        String full = pathOf(d, f);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", full);
        m.put("name", f.getName());
        m.put("displayName", f.getName());
        m.put("fileType", f.isDirectory() ? "dir" : "file");
        m.put("iconType", iconType(f));
        m.put("rights", f.canWrite() ? "rw" : "r");
        m.put("size", String.valueOf(f.isDirectory() ? 0 : f.length()));
        m.put("modifiedTick", String.valueOf(f.lastModified()));
        m.put("modifiedTime", format(f.lastModified()));
        m.put("createTime", format(f.lastModified()));
        m.put("timeTag", format(f.lastModified()).substring(0, 10));
        m.put("rootPath", full);
        return m;
    }

    private static String iconType(File f) {
        if (f.isDirectory()) {
            return "dir";
        }
        String n = f.getName().toLowerCase(Locale.ROOT);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "heic": case "bmp":
                return "image";
            case "mp4": case "mkv": case "avi": case "mov": case "wmv": case "flv":
                return "video";
            case "mp3": case "flac": case "wav": case "aac": case "ogg": case "m4a":
                return "music";
            case "txt": case "md": case "pdf": case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx":
                return "doc";
            case "zip": case "rar": case "7z": case "tar": case "gz":
                return "archive";
            default:
                return "other";
        }
    }

    private Map<String, Object> list(Device d, String path, String filter, String search, String position, int pageSize) {
        File dir = file(d, path);
        if (!dir.isDirectory()) {
            throw new StubError(404, "No such folder");
        }
        File[] children = dir.listFiles();
        List<File> all = new ArrayList<>(Arrays.asList(children == null ? new File[0] : children));
        all.sort((x, y) -> x.isDirectory() != y.isDirectory() ? (x.isDirectory() ? -1 : 1) : x.getName().compareToIgnoreCase(y.getName()));
        List<Map<String, Object>> entries = new ArrayList<>();
        if (!filter.isEmpty() && !"dir".equals(filter)) { // a type ("image", "video", "music", "doc"...): its files in the folder and below
            walk(d, dir, search.toLowerCase(Locale.ROOT), filter, entries);
            entries.sort((x, y) -> String.valueOf(x.get("name")).compareToIgnoreCase(String.valueOf(y.get("name"))));
            return page(entries, position == null ? "" : position, pageSize);
        }
        for (File f : all) {
            if (f.getName().startsWith(RECYCLE_DIR) || ("dir".equals(filter) && !f.isDirectory())
                    || !f.getName().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                continue;
            }
            entries.add(entry(d, f));
        }
        return page(entries, position == null ? "" : position, pageSize);
    }

    private Map<String, Object> page(List<Map<String, Object>> entries, String position, int pageSize) {
        int from = position.isEmpty() ? 0 : Integer.parseInt(position);
        int to = pageSize <= 0 ? entries.size() : Math.min(entries.size(), from + pageSize);
        return map("entries", entries.subList(Math.min(from, to), to), "next", to < entries.size() ? String.valueOf(to) : "", "total", entries.size());
    }

    private List<Map<String, Object>> stat(Device d, List<String> paths) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String p : paths) {
            File f = file(d, p);
            if (f.exists()) {
                out.add(entry(d, f));
            }
        }
        return out;
    }

    /** Names holding the text, of the type the filter names ("image", "video", "music", "doc", "archive", "other"; "" all). */
    private Map<String, Object> search(Device d, String dir, String text, String filter) {
        List<Map<String, Object>> found = new ArrayList<>();
        walk(d, file(d, dir), text == null ? "" : text.toLowerCase(Locale.ROOT), filter, found);
        return page(found, "", 0);
    }

    private void walk(Device d, File dir, String text, String filter, List<Map<String, Object>> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.getName().startsWith(RECYCLE_DIR)) {
                continue;
            }
            if (f.getName().toLowerCase(Locale.ROOT).contains(text) && (filter.isEmpty() || filter.equals(iconType(f)))) {
                found.add(entry(d, f));
            }
            if (f.isDirectory()) {
                walk(d, f, text, filter, found);
            }
        }
    }

    private Map<String, Object> searchStatus() {
        return map("autoIndexSupport", true, "needRefresh", false, "lastIndexAllTime", searchLog.isEmpty() ? "" : searchLog.get(searchLog.size() - 1));
    }

    /** A transfer task per file, each copying or moving it when it finishes (see {@link #tickTasks}). */
    private Map<String, Object> transfer(Device d, List<String> paths, String destination, String singleName, boolean move) throws IOException {
        Device to = deviceOf(destination, d);
        File destDir = file(to, destination);
        List<Map<String, Object>> jobs = new ArrayList<>();
        List<File> done = new ArrayList<>();
        for (String p : paths) {
            Device from = deviceOf(p, d);
            File src = file(from, p);
            if (!src.exists()) {
                throw new StubError(404, "No such file: " + p);
            }
            String name = singleName != null && !singleName.isEmpty() && paths.size() == 1 ? singleName : src.getName();
            File target = new File(destDir, name);
            String action = phones.containsValue(from) ? "upload" : phones.containsValue(to) ? "download" : move ? "move" : "copy";
            jobs.add(map("deviceId", d.deviceId, "jobKey", addTask(from, to, action, src, target, () -> {
                destDir.mkdirs();
                if (move) {
                    Files.move(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } else {
                    copy(src, target);
                }
                done.add(target);
                if (done.size() == paths.size()) { // the last of the job's files: one recent action for them all
                    remember(to, move ? "move" : "copy", done);
                }
            }).get("key")));
        }
        return map("jobs", jobs, "paths", paths);
    }

    /** The device a path "/{deviceId}/{root}/..." names, or d when it names none. */
    private Device deviceOf(String path, Device d) {
        String p = path == null ? "" : path.replaceFirst("^/+", "");
        String id = p.contains("/") ? p.substring(0, p.indexOf('/')) : p;
        return devices.containsKey(id) ? devices.get(id) : phones.getOrDefault(id, d);
    }

    /**
     * The phone as a device: an id the service does not hold, named in a path under "/{id}/abs" (the root the app
     * gives its own storage), is the app's own device, whose disk is this machine's storage.
     */
    private void notePhone(JsonObject b) {
        List<String> named = paths(b);
        named.add(str(b, "destination"));
        named.add(str(b, "path"));
        for (String p : named) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^/([^/]+)/abs(/|$)").matcher(p);
            if (m.find() && !devices.containsKey(m.group(1)) && !phones.containsKey(m.group(1))) {
                Device phone = new Device(nextId++, m.group(1), "phone", new File("/"));
                phone.root = "abs";
                phones.put(phone.deviceId, phone);
            }
        }
    }

    private static void copy(File src, File target) throws IOException {
        if (src.isDirectory()) {
            target.mkdirs();
            File[] children = src.listFiles();
            for (File c : children == null ? new File[0] : children) {
                copy(c, new File(target, c.getName()));
            }
        } else {
            Files.copy(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** A download to the phone: each file lands in the phone's shared Download folder (this machine's storage), a task per file. */
    private Map<String, Object> download(Device d, List<String> paths) throws IOException {
        List<Map<String, Object>> jobs = new ArrayList<>();
        File downloads = new File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DOWNLOADS);
        for (String p : paths) {
            File src = file(d, p);
            if (!src.exists()) {
                throw new StubError(404, "No such file: " + p);
            }
            File target = new File(downloads, src.getName());
            jobs.add(map("deviceId", d.deviceId, "jobKey", addTask(d, null, "download", src, target, () -> {
                downloads.mkdirs();
                copy(src, target);
            }).get("key")));
        }
        return map("jobs", jobs, "paths", paths);
    }

    /**
     * A task from one device to another (null: the phone fetches it): running, its work done when it finishes;
     * finished already when there is no work left (the app sent the bytes itself).
     */
    private Map<String, Object> addTask(Device d, Device to, String action, File src, File target, TransferWork work) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", String.valueOf(nextId));
        t.put("key", "job-" + nextId++);
        t.put("action", action);
        t.put("fileName", target.getName());
        t.put("fileSize", String.valueOf(size(src)));
        t.put("transferSize", String.valueOf(work == null ? size(src) : 0));
        t.put("isDir", src.isDirectory());
        t.put("dirCount", count(src));
        t.put("dirTransfer", work == null ? count(src) : 0);
        t.put("iconType", iconType(src));
        t.put("fromDevice", d.deviceId);
        t.put("fromDeviceName", d.name);
        t.put("fromRelPath", pathOf(d, src));
        t.put("toDevice", to == null ? "local" : to.deviceId);
        t.put("toDeviceName", to == null ? "phone" : to.name);
        t.put("toRelPath", to == null ? "" : pathOf(to, target));
        t.put("progress", work == null ? 100 : 0);
        t.put("speed", 0L);
        t.put("err", "");
        t.put("transfer", 1);
        t.put("direction", action.equals("upload") ? 2 : action.equals("download") ? 1 : 3); // as TaskListAdapter reads it
        t.put("transferStatus", work == null ? "finish" : "transfer");
        t.put("endTimeTick", work == null ? String.valueOf(System.currentTimeMillis() / 1000) : ""); // seconds
        tasks.add(t);
        if (work != null) {
            transfers.put(String.valueOf(t.get("key")), work);
            if (taskClock == null) {
                taskClock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread clock = new Thread(r, "cloudstub-tasks");
                    clock.setDaemon(true);
                    return clock;
                });
                taskClock.scheduleAtFixedRate(this::tickTasks, 250, 250, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
        return t;
    }

    /** Each quarter second a running task moves on by TASK_STEP percent; at 100 its work is done and it finishes, or fails with why. */
    private synchronized void tickTasks() {
        for (Map<String, Object> t : tasks) {
            String key = String.valueOf(t.get("key"));
            if (!"transfer".equals(t.get("transferStatus")) || !transfers.containsKey(key)) {
                continue;
            }
            int progress = Math.min(100, (Integer) t.get("progress") + TASK_STEP);
            long size = Long.parseLong(String.valueOf(t.get("fileSize")));
            t.put("progress", progress);
            t.put("transferSize", String.valueOf(size * progress / 100));
            t.put("dirTransfer", (Integer) t.get("dirCount") * progress / 100);
            t.put("speed", size * TASK_STEP / 100 * 4);
            if (progress == 100) {
                try {
                    transfers.get(key).run();
                    transfers.remove(key);
                    t.put("transferStatus", "finish");
                    t.put("endTimeTick", String.valueOf(System.currentTimeMillis() / 1000));
                } catch (IOException | RuntimeException e) {
                    t.put("transferStatus", "fail");
                    t.put("err", String.valueOf(e.getMessage()));
                }
                t.put("speed", 0L);
            }
        }
    }

    private static long size(File f) {
        long size = f.isDirectory() ? 0 : f.length();
        File[] children = f.listFiles();
        for (File c : children == null ? new File[0] : children) {
            size += size(c);
        }
        return size;
    }

    private static int count(File f) {
        int count = f.isDirectory() ? 0 : 1;
        File[] children = f.listFiles();
        for (File c : children == null ? new File[0] : children) {
            count += count(c);
        }
        return count;
    }

    /** The device's tasks (all, without one) in one of the statuses. */
    private Map<String, Object> taskPage(String deviceId, String... statuses) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tasks) {
            if (Arrays.asList(statuses).contains(t.get("transferStatus")) && (deviceId == null || deviceId.isEmpty()
                    || deviceId.equals(t.get("fromDevice")) || deviceId.equals(t.get("toDevice")))) {
                out.add(t);
            }
        }
        return map("entries", out, "next", "");
    }

    /** The tasks of the jobs asked (without any: the running ones), their progress together and the error of one that failed. */
    private Map<String, Object> taskStatus(JsonObject b) {
        Set<String> jobs = keys(b);
        List<Map<String, Object>> asked = new ArrayList<>();
        int progress = 0;
        long speed = 0;
        String err = "";
        for (Map<String, Object> t : tasks) {
            if (jobs.isEmpty() ? "transfer".equals(t.get("transferStatus")) : jobs.contains(String.valueOf(t.get("key")))) {
                asked.add(t);
                progress += (Integer) t.get("progress");
                speed += (Long) t.get("speed");
                err = "fail".equals(t.get("transferStatus")) ? String.valueOf(t.get("err")) : err;
            }
        }
        return map("title", asked.isEmpty() ? "" : asked.get(0).get("fileName"), "totalProgress", asked.isEmpty() ? 100 : progress / asked.size(),
                "totalUploadSpeed", speed, "err", err, "entries", asked);
    }

    /**
     * Ends the named tasks that are still running, their work undone: cancel ("context canceled", which the app shows as
     * paused) keeps their progress for a restart; stop starts them over.
     */
    private Object endTasks(JsonObject b, String err) {
        Set<String> keys = keys(b);
        for (Map<String, Object> t : tasks) {
            if (keys.contains(String.valueOf(t.get("key"))) && transfers.containsKey(String.valueOf(t.get("key")))
                    && !"fail".equals(t.get("transferStatus"))) {
                t.put("transferStatus", "fail");
                t.put("err", err);
                t.put("speed", 0L);
            }
        }
        return null;
    }

    /** Runs the named failed tasks again: a cancelled one goes on from where it was, others from the start. */
    private Object restartTasks(JsonObject b) {
        Set<String> keys = keys(b);
        for (Map<String, Object> t : tasks) {
            if (keys.contains(String.valueOf(t.get("key"))) && transfers.containsKey(String.valueOf(t.get("key")))
                    && "fail".equals(t.get("transferStatus"))) {
                if (!"context canceled".equals(t.get("err"))) {
                    t.put("progress", 0);
                    t.put("dirTransfer", 0);
                    t.put("transferSize", "0");
                }
                t.put("transferStatus", "transfer");
                t.put("err", "");
            }
        }
        return null;
    }

    private static Set<String> keys(JsonObject b) {
        Set<String> out = new LinkedHashSet<>();
        for (String k : new String[]{"key", "keys", "jobKey", "jobKeys", "jobs", "ids", "id"}) {
            JsonElement e = b.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsString());
                }
            } else if (e != null && !e.isJsonNull()) {
                out.add(e.getAsString());
            }
        }
        JsonElement list = b.get("taskList"); // whole task rows, as TaskService sends them
        if (list != null && list.isJsonArray()) {
            for (JsonElement x : list.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(str(x.getAsJsonObject(), "key"));
                }
            }
        }
        return out;
    }

    /** Moves the files into the device's recycle bin. */
    private Object remove(Device d, List<String> paths) throws IOException {
        File bin = new File(d.disk, RECYCLE_DIR);
        bin.mkdirs();
        for (String p : paths) {
            File src = file(d, p);
            if (!src.exists()) {
                throw new StubError(404, "No such file: " + p);
            }
            String id = String.valueOf(nextId++);
            Files.move(src.toPath(), new File(bin, id).toPath());
            d.recycle.put(id, pathOf(d, src));
        }
        return null;
    }

    private Object createFolder(Device d, String path) {
        File f = file(d, path);
        if (f.exists()) {
            throw new StubError(1, "Already exists");
        }
        f.mkdirs();
        remember(d, "createFolder", Arrays.asList(f));
        return entry(d, f);
    }

    /** Zips the files into destination/name. */
    private Object compress(Device d, List<String> paths, String destination, String name) throws IOException {
        List<File> sources = new ArrayList<>();
        for (String p : paths) {
            File src = file(d, p);
            if (!src.exists()) {
                throw new StubError(404, "No such file: " + p);
            }
            sources.add(src);
        }
        File target = new File(file(d, destination), name);
        target.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target))) {
            for (File src : sources) {
                zip(zip, src, src.getName());
            }
        }
        remember(d, "compress", Arrays.asList(target));
        return entry(d, target);
    }

    private static void zip(ZipOutputStream zip, File f, String name) throws IOException {
        if (f.isDirectory()) {
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            File[] children = f.listFiles();
            for (File c : children == null ? new File[0] : children) {
                zip(zip, c, name + "/" + c.getName());
            }
        } else {
            zip.putNextEntry(new ZipEntry(name));
            Files.copy(f.toPath(), zip);
            zip.closeEntry();
        }
    }

    /** Unzips the archive into the destination folder. */
    private Object decompress(Device d, String path, String destination) throws IOException {
        File archive = file(d, path);
        if (!archive.isFile()) {
            throw new StubError(404, "No such file: " + path);
        }
        File dir = file(d, destination);
        dir.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File out = new File(dir, e.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                    throw new StubError(403, "Entry outside the folder: " + e.getName());
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    Files.copy(zip, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        remember(d, "decompress", Arrays.asList(dir));
        return entry(d, dir);
    }

    /** A file action carried out, newest first among the recent actions. */
    private void remember(Device d, String action, List<File> files) {
        if (files.isEmpty()) {
            return;
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        for (File f : files) {
            entries.add(entry(d, f));
        }
        File first = files.get(0);
        recent.add(0, map("id", nextId++, "deviceId", d.deviceId, "action", action,
                "title", first.getName() + (files.size() > 1 ? " +" + (files.size() - 1) : ""), "iconType", iconType(first),
                "rootPath", pathOf(d, first.getParentFile()), "entries", entries, "entryCount", entries.size()));
    }

    private List<Map<String, Object>> recentOf(Device d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : recent) {
            if (d.deviceId.equals(g.get("deviceId"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** Multipart upload: parts "destination", "force" and one file part. */
    private Object upload(Device d, byte[] raw, String type) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String destination = "/" + ROOT;
        String fileName = null;
        byte[] content = null;
        for (byte[] part : split(raw, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
            int headerEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headerEnd < 0) {
                continue;
            }
            String headers = new String(part, 0, headerEnd, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(part, headerEnd + 4, Math.max(headerEnd + 4, part.length - 2));
            if (headers.contains("filename=\"")) {
                int s = headers.indexOf("filename=\"") + 10;
                fileName = headers.substring(s, headers.indexOf('"', s));
                content = value;
            } else if (headers.contains("name=\"destination\"")) {
                destination = new String(value, StandardCharsets.UTF_8);
            }
        }
        if (fileName == null) {
            throw new StubError(1, "No file");
        }
        File dir = file(d, destination);
        dir.mkdirs();
        File target = new File(dir, new File(fileName).getName());
        Files.write(target.toPath(), content);
        addTask(d, d, "upload", target, target, null);
        remember(d, "upload", Arrays.asList(target));
        return entry(d, target);
    }

    private Map<String, Object> recycleList(Device d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : d.recycle.entrySet()) {
            Map<String, Object> m = entry(d, new File(new File(d.disk, RECYCLE_DIR), e.getKey()));
            m.put("id", e.getKey());
            m.put("name", e.getValue().substring(e.getValue().lastIndexOf('/') + 1));
            m.put("displayName", m.get("name"));
            m.put("iconType", "dir".equals(m.get("iconType")) ? "dir" : iconType(new File(String.valueOf(m.get("name")))));
            m.put("rootPath", e.getValue());
            out.add(m);
        }
        return page(out, "", 0);
    }

    private String recycleId(Device d, String p) {
        if (d.recycle.containsKey(p)) {
            return p;
        }
        for (Map.Entry<String, String> e : d.recycle.entrySet()) {
            if (e.getValue().equals(pathOf(d, file(d, p)))) {
                return e.getKey();
            }
        }
        throw new StubError(404, "Not in the recycle bin: " + p);
    }

    private Object recycleRestore(Device d, List<String> paths) throws IOException {
        for (String p : paths) {
            String id = recycleId(d, p);
            File target = file(d, d.recycle.remove(id));
            target.getParentFile().mkdirs();
            Files.move(new File(new File(d.disk, RECYCLE_DIR), id).toPath(), target.toPath());
        }
        return null;
    }

    private Object recycleRemove(Device d, List<String> paths) {
        for (String p : paths) {
            String id = recycleId(d, p);
            d.recycle.remove(id);
            delete(new File(new File(d.disk, RECYCLE_DIR), id));
        }
        return null;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        for (File c : children == null ? new File[0] : children) {
            delete(c);
        }
        f.delete();
    }

    // ---- account, subscription, DDNSTO ----

    /** Email register: the answer to the captcha it made (spent once), a name not taken; opens a session for the new account. */
    private Object register(JsonObject b) {
        String code = captchas.remove(str(b, "requestId"));
        if (code == null || !code.equals(str(b, "answer"))) {
            throw new StubError(1, "Wrong captcha");
        }
        String name = str(b, "username");
        if (name.isEmpty() || zallelia.Sdk.isAccount(name) || registered.containsKey(name)) {
            throw new StubError(1, "This name is taken");
        }
        if (str(b, "password").isEmpty() || !str(b, "password").equals(str(b, "passwordRepeat"))) {
            throw new StubError(1, "Passwords differ");
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> user = map("uid", nextId++, "uuid", UUID.randomUUID().toString(), "nickName", name, "sessionId", sessionId);
        registered.put(name, user);
        sessions.add(sessionId);
        return map("user", user);
    }

    /** The captcha's code drawn as a small PNG (digits of 3x5 cells). */
    private void serveCaptcha(HttpExchange ex, String id) throws IOException {
        String code;
        synchronized (this) {
            code = id == null ? null : captchas.get(id);
        }
        if (code == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String[] glyphs = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        int cell = 6;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(code.length() * 4 * cell + cell, 7 * cell, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String g = glyphs[code.charAt(i) - '0'];
            for (int c = 0; c < 15; c++) {
                if (g.charAt(c) == '1') {
                    for (int x = 0; x < cell; x++) {
                        for (int y = 0; y < cell; y++) {
                            img.setRGB(cell + (i * 4 + c % 3) * cell + x, cell + (c / 3) * cell + y, 0x202020);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** Closing the account takes the code the SDK sent for it; the account's devices, shares and tasks go. */
    private Object destroy(String nonce, String code) {
        try {
            zallelia.Sdk.spendCode(nonce, code, "destroy");
        } catch (Exception e) {
            throw new StubError(1, e.getMessage());
        }
        devices.clear();
        sharedUsers.clear();
        tasks.clear();
        clubs.clear();
        plans.clear();
        planUntil = 0;
        return null;
    }

    private List<Map<String, Object>> unread() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : announcements) {
            if ((Integer) a.get("id") > readAnnouncementId) {
                out.add(a);
            }
        }
        return out;
    }

    private Map<String, Object> announcementStatus() {
        return map("unread", !unread().isEmpty());
    }

    /** The free level, or the paid one. */
    private static Map<String, Object> level(boolean plus) {
        return map("name", plus ? "Plus" : "Free", "rank", plus ? 1 : 0, "deviceLimit", plus ? 10 : 2,
                "remoteFileBrowserEnable", true, "remoteRouterEnable", plus, "mediaLibraryEnable", plus,
                "msyncEnable", plus, "netDiskMountEnable", plus);
    }

    /** Whether the account holds the paid level: a test set paid, or a redeemed plan has not ended. */
    private boolean subscribed() {
        return paid || planUntil > System.currentTimeMillis();
    }

    private Map<String, Object> subscriberStatus() {
        boolean plus = subscribed();
        List<Map<String, Object>> allowed = new ArrayList<>();
        for (Device d : devices.values()) {
            allowed.add(map("id", d.id, "deviceId", d.deviceId, "deviceName", d.name, "subscriberAllow", allowed.size() < (Integer) level(plus).get("deviceLimit"), "createdAt", now()));
        }
        for (int id : phonesLetIn) {
            allowed.add(map("id", id, "deviceId", "phone-" + id, "deviceName", "phone", "subscriberAllow", allowed.size() < (Integer) level(plus).get("deviceLimit"), "createdAt", now()));
        }
        Map<String, Object> status = map("active", plus, "payed", plus, "expired", false, "enableSubscriberFeature", true, "level", level(plus),
                "deviceAllowCount", allowed.size(), "allowedDevices", allowed, "canBuyClub", plus);
        if (planUntil > 0) { // a plan a code granted: its end, and once ended the level it had
            status.put("expiredAt", format(planUntil));
            status.put("expired", !plus);
            status.put("levelBeforeExpired", level(true));
        }
        return status;
    }

    /** A redeem code issued and not yet used grants its plan's days or its group, once; any other code is invalid. */
    private Object redeem(String code) {
        Map<String, Object> grant = issuedCodes.remove(code);
        if (grant == null) {
            throw new StubError(1, "Invalid code");
        }
        long days = (Integer) grant.get("days") * 86_400_000L;
        if (grant.containsKey("memberLimit")) {
            Club c = new Club(nextId++, (Integer) grant.get("memberLimit"));
            c.until = System.currentTimeMillis() + days;
            clubs.add(c);
            return clubView(c);
        }
        planUntil = Math.max(System.currentTimeMillis(), planUntil) + days;
        return map("level", level(true).get("name"), "expiredAt", format(planUntil));
    }

    /** Group products, sold to a subscribed account. */
    private static List<Map<String, Object>> clubProducts() {
        return Arrays.asList(
                map("id", 11, "name", "Group of 5, one month", "productType", 3, "dueDays", 30, "memberLimit", 5, "price", "19.90",
                        "pricePeriod", "month", "originPrice", "19.90", "originPricePeriod", "month"),
                map("id", 12, "name", "Group of 10, one month", "productType", 3, "dueDays", 30, "memberLimit", 10, "price", "29.90",
                        "pricePeriod", "month", "originPrice", "29.90", "originPricePeriod", "month"));
    }

    /** The group asked for by "clubId", else the refusal given. */
    private Club club(JsonObject b, String refusal) {
        int id = b.has("clubId") ? b.get("clubId").getAsInt() : 0;
        for (Club c : clubs) {
            if (c.id == id) {
                return c;
            }
        }
        throw new StubError(1, refusal);
    }

    /** A group as the app reads it (GroupBean); its shared count is the accepted members of its device. */
    private Map<String, Object> clubView(Club c) {
        Device d = c.device != null && devices.containsValue(c.device) ? c.device : null;
        int shared = 0;
        for (Map<String, Object> u : sharedUsers) {
            if (d != null && d.deviceId.equals(u.get("deviceId")) && Boolean.TRUE.equals(u.get("receiverAccepted"))) {
                shared++;
            }
        }
        boolean expired = c.until <= System.currentTimeMillis();
        return map("id", c.id, "name", c.name, "tag", "", "createAt", c.createAt, "expiredAt", format(c.until), "expired", expired,
                "active", !expired, "memberLimit", c.memberLimit, "already_shared", shared,
                "device", d == null ? null : map("id", d.id, "deviceId", d.deviceId, "deviceName", d.name));
    }

    /** Binds one of the account's devices (by its number) to a valid group that holds none of another group's devices. */
    private Map<String, Object> bindClub(Club c, int deviceNumber) {
        Device d = deviceById(deviceNumber);
        if (c.until <= System.currentTimeMillis()) {
            throw new StubError(1, "The group has expired");
        }
        for (Club other : clubs) {
            if (other != c && other.device == d) {
                throw new StubError(1, "The device is in another group");
            }
        }
        c.device = d;
        return clubView(c);
    }

    /** The catalogue: one product, Plus for a month. */
    private static List<Map<String, Object>> products() {
        return Arrays.asList(map("id", 1, "name", "Plus, one month", "productType", 2, "dueDays", 30,
                "price", "9.90", "pricePeriod", "month", "originPrice", "9.90", "originPricePeriod", "month",
                "level", level(true), "canBuy", true));
    }

    private static Map<String, Object> product(int id) {
        List<Map<String, Object>> all = new ArrayList<>(products());
        all.addAll(clubProducts());
        for (Map<String, Object> p : all) {
            if (p.get("id").equals(id)) {
                return p;
            }
        }
        throw new StubError(404, "No such product");
    }

    /** The packages sold for a device: a normal one and the premier one it upgrades to, a month each. */
    private static List<Map<String, Object>> devicePackages() {
        return Arrays.asList(
                map("id", 21, "category", "normal", "dueDays", 30, "price", "9.90", "originalPrice", "9.90",
                        "productDescription", "Plus, one month", "productBrief", "2 shared users"),
                map("id", 22, "category", "premier", "dueDays", 30, "price", "19.90", "originalPrice", "19.90",
                        "productDescription", "Premier, one month", "productBrief", "10 shared users"));
    }

    private static Map<String, Object> devicePackage(int id) {
        return devicePackages().stream().filter(p -> p.get("id").equals(id)).findFirst().orElseThrow(() -> new StubError(404, "No such product"));
    }

    private Plan plan(int orderId) {
        return plans.stream().filter(p -> p.orderId == orderId).findFirst().orElseThrow(() -> new StubError(404, "No such package"));
    }

    /** The device a package serves: none once that device is deleted. */
    private Device boundDevice(Plan p) {
        return p.device != null && devices.containsValue(p.device) ? p.device : null;
    }

    /** A package as the account's list reads it (PayProductsBean): its product, order, date and the device it is bound to. */
    private Map<String, Object> planView(Plan p) {
        Map<String, Object> v = new LinkedHashMap<>(p.product);
        v.put("orderId", p.orderId);
        v.put("productExpiredAt", format(p.until));
        Device d = boundDevice(p);
        if (d != null) {
            v.put("deviceId", d.deviceId);
            v.put("deviceName", d.name);
            v.put("deviceBusinessId", d.id);
        }
        return v;
    }

    /** A device's pay info (PayInfoBean): its package with the latest date, active while live or while the account is subscribed, and the packages bound to no device. */
    private Map<String, Object> payInfo(Device d) {
        Plan p = plans.stream().filter(x -> boundDevice(x) == d).max(java.util.Comparator.comparingLong(x -> x.until)).orElse(null);
        List<Map<String, Object>> unplanned = new ArrayList<>();
        plans.stream().filter(x -> boundDevice(x) == null).forEach(x -> unplanned.add(planView(x)));
        Map<String, Object> info = map("hasActivePlan", subscribed() || p != null && p.until > System.currentTimeMillis(), "owner", true, "unplanOrders", unplanned);
        if (p != null) {
            info.put("product", p.product);
            info.put("longestPlanDueDateLocal", format(p.until));
            info.put("planId", p.orderId);
        }
        return info;
    }

    /**
     * A device package order, with WeChat's pay fields and a uuid of its own; paid only while a test has set paid, when
     * a package is made for the device, or the one renewFromOrderId names is extended, or the one upgradeFromOrderId names changed.
     */
    private Map<String, Object> packageOrder(JsonObject b) {
        Device d = deviceById(b.get("id").getAsInt());
        Map<String, Object> product = devicePackage(b.get("productId").getAsInt());
        int id = nextId++;
        String uuid = UUID.randomUUID().toString();
        // "sign" is a fixed text here, while WeChat Pay's app payment parameters carry a signature
        // computed over the other fields.
        Map<String, Object> o = map("id", id, "productId", product.get("id"), "price", product.get("price"), "productName", product.get("productDescription"),
                "productBrief", product.get("productBrief"), "uuidFromClient", uuid, "payed", paid, "appId", "wx-stand-in", "nonceStr", uuid.substring(0, 8),
                "package", "Sign=WXPay", "partnerId", "stand-in", "prepayId", "prepay-" + uuid, "sign", "stand-in", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        if (paid) {
            Plan p = b.has("renewFromOrderId") ? plan(b.get("renewFromOrderId").getAsInt())
                    : b.has("upgradeFromOrderId") ? plan(b.get("upgradeFromOrderId").getAsInt()) : new Plan(id, d);
            if (!plans.contains(p)) {
                plans.add(p);
            }
            if (!b.has("upgradeFromOrderId")) {
                p.until = Math.max(System.currentTimeMillis(), p.until) + (Integer) product.get("dueDays") * 86_400_000L;
            }
            p.product = product;
        }
        packageOrders.add(o);
        return o;
    }

    /** Whether the running cloud holds the package order of this WeChat prepay id paid (the WeChat Pay stand-in asks). */
    public static boolean packageOrderPaid(String prepayId) {
        CloudStubServer cloud = running;
        if (cloud == null) {
            return false;
        }
        synchronized (cloud) {
            return cloud.packageOrders.stream().anyMatch(o -> o.get("prepayId").equals(prepayId) && Boolean.TRUE.equals(o.get("payed")));
        }
    }

    private Object newOrder(JsonObject b) {
        Map<String, Object> o = new LinkedHashMap<>();
        int productId = b.has("productId") ? b.get("productId").getAsInt() : 0;
        o.put("id", nextId++);
        o.put("productId", productId);
        o.put("productType", b.has("productType") ? b.get("productType").getAsInt() : 0);
        o.put("uuidFromClient", str(b, "uuidFromClient"));
        o.put("payed", false);
        o.put("price", product(productId).get("price"));
        o.put("productName", product(productId).get("name"));
        // what paying would bring; a subscriber order itself stays unpaid
        o.put("subscriberLevelAfterPay", level(true).get("name"));
        o.put("subscriberExpiredDateAfterPay", format(System.currentTimeMillis() + (Integer) product(productId).get("dueDays") * 86_400_000L));
        if (product(productId).containsKey("memberLimit")) { // a group: new, or renewed or upgraded by its clubId
            clubOrder(o, product(productId), b.has("clubId") ? club(b, "No active club") : null);
        }
        orders.add(o);
        return o;
    }

    /** A group order: what paying brings; paid only while a test has set paid, when the group is made or extended. */
    private void clubOrder(Map<String, Object> o, Map<String, Object> product, Club renewed) {
        int limit = (Integer) product.get("memberLimit");
        long until = Math.max(System.currentTimeMillis(), renewed == null ? 0 : renewed.until) + (Integer) product.get("dueDays") * 86_400_000L;
        Club c = renewed;
        if (paid) {
            if (c == null) {
                c = new Club(nextId++, limit);
                clubs.add(c);
            }
            c.memberLimit = limit;
            c.until = until;
            o.put("payed", true);
        }
        o.put("clubId", c == null ? 0 : c.id);
        o.put("clubMemberLimitAfterPay", limit);
        o.put("clubExpiredDateAfterPay", format(until));
    }

    private Map<String, Object> order(int id) {
        for (Map<String, Object> o : orders) {
            if (o.get("id").equals(id)) {
                return o;
            }
        }
        throw new StubError(404, "No such order");
    }

    /** Lets the addresses through: each is kept once and leaves the visits. */
    private List<Map<String, Object>> allowIps(Iterable<JsonElement> ips) {
        for (JsonElement e : ips) {
            String ip = str(e.getAsJsonObject(), "ip");
            ddnstoVisits.removeIf(v -> v.get("ip").equals(ip));
            ddnstoAllowed.removeIf(a -> a.get("ip").equals(ip));
            ddnstoAllowed.add(map("ip", ip, "server", str(e.getAsJsonObject(), "server")));
        }
        return ddnstoAllowed;
    }

    /**
     * The remote-access server's "host:port": HTTPS on 127.0.0.1, as the app asks it, with a key made
     * by the JDK's keytool that the JVM is told to trust (one key for every server of this JVM).
     */
    private String ddnstoAddress() throws IOException {
        if (ddnstoServer == null) {
            char[] pass = "cloudstub".toCharArray();
            String store = System.getProperty("javax.net.ssl.trustStore", "");
            try {
                if (!store.endsWith("cloudstub-ddnsto.p12")) {
                    store = new File(Files.createTempDirectory("ddnsto").toFile(), "cloudstub-ddnsto.p12").getPath();
                    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                            "-alias", "ddnsto", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "30",
                            "-storetype", "PKCS12", "-keystore", store, "-storepass", "cloudstub", "-keypass", "cloudstub").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                    if (p.waitFor() != 0) {
                        throw new IOException("keytool failed");
                    }
                    System.setProperty("javax.net.ssl.trustStore", store);
                    System.setProperty("javax.net.ssl.trustStorePassword", "cloudstub");
                    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                }
                java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keys.load(in, pass);
                }
                javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, pass);
                javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                ddnstoServer = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                ddnstoServer.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
            } catch (InterruptedException | java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
            ddnstoServer.createContext("/ip/dranelio-client", this::ddnstoIp);
            ddnstoServer.start();
        }
        return "127.0.0.1:" + ddnstoServer.getAddress().getPort();
    }

    /** The caller's address, for a bound remote-access token; an address not let through is noted as a visit. */
    private void ddnstoIp(HttpExchange ex) throws IOException {
        String token = parseQuery(ex.getRequestURI().getRawQuery()).get("token");
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        Object reply = null;
        synchronized (this) {
            if (ddnstoUsers.stream().anyMatch(u -> u.get("token").equals(token))) {
                if (ddnstoAllowed.stream().noneMatch(a -> a.get("ip").equals(ip)) && ddnstoVisits.stream().noneMatch(v -> v.get("ip").equals(ip))) {
                    ddnstoVisits.add(map("ip", ip, "domain", "127.0.0.1:" + ddnstoServer.getAddress().getPort(), "address", "",
                            "timestamp", System.currentTimeMillis() / 1000));
                }
                reply = map("ip", ip, "server", "DDNSTO");
            }
        }
        sendJson(ex, reply, 403);
    }

    private Object ddnstoLogin(JsonObject b) {
        Map<String, Object> u = map("token", str(b, "token"), "name", str(b, "token"));
        ddnstoUsers.add(u);
        return u;
    }

    /**
     * aria2's JSON-RPC as the device's aria2 would answer it through the web proxy: a download fetches its address
     * (on this machine, the devices' network) into the download folder on the device's disk, active from the start
     * until it completes, fails, is paused or removed. A torrent waits for peers, and there are none.
     */
    private Object aria2(JsonObject b, Device d) {
        String method = str(b, "method");
        JsonArray params = b.has("params") ? b.getAsJsonArray("params") : new JsonArray();
        // The token is checked only when params is not empty, so a call with no params is
        // answered. aria2 with an RPC secret set refuses a call whose first parameter is not the
        // token, with the same Unauthorized error.
        if (params.size() > 0 && !("token:" + aria2Secret).equals(params.get(0).getAsString())) {
            return map("id", str(b, "id"), "jsonrpc", "2.0", "error", map("code", 1, "message", "Unauthorized"));
        }
        Object result;
        switch (method) {
            case "aria2.addUri":
            case "aria2.addTorrent":
            case "aria2.addMetalink":
                // Only the first address of addUri's list is fetched, and the options parameter is
                // ignored, so the download always goes to /disk/downloads. aria2 uses every URI of
                // the list as a source of the same file and honours options such as dir.
                String source = method.endsWith("addUri") ? params.get(1).getAsJsonArray().get(0).getAsString()
                        : method.endsWith("addMetalink") ? metalinkUrl(params.get(1).getAsString()) : "";
                String gid = String.format(Locale.ROOT, "%016x", nextId++);
                Map<String, Object> added = map("gid", gid, "name", source.isEmpty() ? "download-" + gid : source.substring(source.lastIndexOf('/') + 1),
                        "status", "active", "totalLength", "0", "completedLength", "0", "downloadSpeed", "0", "errorCode", "0", "errorMessage", "",
                        "dir", "/" + ROOT + "/downloads");
                aria2Tasks.put(gid, added);
                aria2Devices.put(gid, d.deviceId);
                // A torrent's data is never read: the download stays active with length 0 and is
                // named "download-{gid}". aria2 takes the name and files from the torrent's
                // metadata.
                if (!method.endsWith("addTorrent")) {
                    File dir = file(d, "/" + ROOT + "/downloads");
                    Thread fetch = new Thread(() -> fetch(added, source, dir), "aria2-" + gid);
                    fetch.setDaemon(true);
                    fetch.start();
                }
                // addMetalink answers a single gid here, while aria2 answers an array of GIDs, one
                // for each download the metalink describes.
                result = gid;
                break;
            // The keys parameter of the tell methods is ignored, and so are tellWaiting's and
            // tellStopped's offset and num. Every field of every matching download is returned,
            // while aria2 returns only the keys asked for and the page that offset and num select.
            case "aria2.tellActive":
                result = aria2List(d, "active");
                break;
            case "aria2.tellWaiting":
                result = aria2List(d, "waiting", "paused");
                break;
            case "aria2.tellStopped":
                result = aria2List(d, "complete", "error", "removed");
                break;
            case "aria2.forcePause":
            case "aria2.unpause":
            case "aria2.forceRemove":
                Map<String, Object> t = aria2Tasks.get(params.get(1).getAsString());
                if (t == null) {
                    return map("id", str(b, "id"), "jsonrpc", "2.0", "error", map("code", 1, "message", "No such download"));
                }
                if (Arrays.asList("active", "waiting", "paused").contains(t.get("status"))) { // a finished download stays as it ended
                    // unpause makes a download active at once, while aria2 moves a paused download
                    // to waiting and starts it when a slot is free.
                    t.put("status", method.endsWith("forcePause") ? "paused" : method.endsWith("unpause") ? "active" : "removed");
                    t.put("downloadSpeed", "0");
                    notifyAll(); // a paused fetch goes on, or ends when removed
                }
                result = t.get("gid");
                break;
            case "aria2.removeDownloadResult":
                // Any gid is removed and OK is answered, even for an active or unknown download.
                // aria2 removes only completed, error or removed results and answers an error
                // otherwise.
                aria2Tasks.remove(params.get(1).getAsString());
                aria2Devices.remove(params.get(1).getAsString());
                result = "OK";
                break;
            case "aria2.getGlobalOption":
                // The option keys here are "rpcsecret" and "rpclistenport", while aria2 names its
                // options with hyphens, as "rpc-secret" and "rpc-listen-port".
                result = map("dir", "/" + ROOT + "/downloads", "rpcsecret", aria2Secret, "rpclistenport", "6800");
                break;
            case "aria2.getGlobalStat":
                long speed = 0;
                for (Map<String, Object> active : aria2List(d, "active")) {
                    speed += Long.parseLong(String.valueOf(active.get("downloadSpeed")));
                }
                result = map("downloadSpeed", String.valueOf(speed), "uploadSpeed", "0", "numActive", String.valueOf(aria2List(d, "active").size()),
                        "numWaiting", String.valueOf(aria2List(d, "waiting", "paused").size()),
                        "numStopped", String.valueOf(aria2List(d, "complete", "error", "removed").size()));
                break;
            default:
                return map("id", str(b, "id"), "jsonrpc", "2.0", "error", map("code", 1, "message", "Method not found"));
        }
        return map("id", str(b, "id"), "jsonrpc", "2.0", "result", result);
    }

    private List<Map<String, Object>> aria2List(Device d, String... statuses) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : aria2Tasks.values()) {
            if (Arrays.asList(statuses).contains(t.get("status")) && d.deviceId.equals(aria2Devices.get(String.valueOf(t.get("gid"))))) {
                out.add(t);
            }
        }
        return out;
    }

    /** The first address of a metalink (given in base64, as the app sends it), or "" when it holds none. */
    private static String metalinkUrl(String base64) {
        String xml = new String(java.util.Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<url[^>]*>\\s*([^<\\s]+)\\s*</url>").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /**
     * Fetches the address into the folder as aria2 does (a name taken is kept: the file gets ".1" and so on), its
     * completed length growing; a pause holds it, a removal ends it. What can't be fetched ends in error with
     * aria2's code and message: no http(s) link (1), a host not on this machine (19; names are not looked up),
     * nothing answering (6), an answer that is no file (3 for 404, else 22).
     */
    private void fetch(Map<String, Object> t, String address, File dir) {
        try {
            URL url;
            try {
                url = new URL(address);
            } catch (java.net.MalformedURLException e) {
                throw new Aria2Error("1", "No URI to download.");
            }
            if (!url.getProtocol().equals("http") && !url.getProtocol().equals("https")) {
                throw new Aria2Error("1", "No URI to download.");
            }
            // A host name other than localhost is not looked up and always fails with code 19, so
            // only addresses of this machine are fetched. aria2 resolves names through DNS.
            if (!onThisMachine(url.getHost())) {
                throw new Aria2Error("19", "Name resolution for " + url.getHost() + " failed");
            }
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            // A redirect is not followed, so a 3xx status ends in error 22 below, while aria2
            // follows redirects.
            c.setInstanceFollowRedirects(false); // a redirect could lead off this machine
            int status;
            try {
                status = c.getResponseCode();
            } catch (IOException e) {
                throw new Aria2Error("6", "Network problem has occurred. cause:" + e.getMessage());
            }
            if (status != 200) {
                throw new Aria2Error(status == 404 ? "3" : "22", status == 404 ? "Resource not found" : "The response status is not successful. status=" + status);
            }
            String name = URLDecoder.decode(url.getPath().substring(url.getPath().lastIndexOf('/') + 1), "UTF-8");
            name = name.isEmpty() ? "index.html" : name;
            dir.mkdirs();
            File target = new File(dir, name);
            for (int i = 1; target.exists(); i++) {
                int dot = name.lastIndexOf('.');
                target = new File(dir, dot > 0 ? name.substring(0, dot) + "." + i + name.substring(dot) : name + "." + i);
            }
            synchronized (this) {
                t.put("name", target.getName());
                t.put("totalLength", String.valueOf(Math.max(0, c.getContentLengthLong())));
            }
            long done = 0;
            long since = System.currentTimeMillis();
            long sinceDone = 0;
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    synchronized (this) {
                        while ("paused".equals(t.get("status"))) {
                            wait();
                            since = System.currentTimeMillis();
                            sinceDone = done;
                        }
                        if (!"active".equals(t.get("status"))) { // removed
                            return;
                        }
                        t.put("completedLength", String.valueOf(done));
                        long now = System.currentTimeMillis();
                        if (now - since >= 500) {
                            t.put("downloadSpeed", String.valueOf((done - sinceDone) * 1000 / (now - since)));
                            since = now;
                            sinceDone = done;
                        }
                    }
                }
            }
            synchronized (this) {
                if ("active".equals(t.get("status"))) {
                    t.put("status", "complete");
                    t.put("totalLength", String.valueOf(done));
                    t.put("downloadSpeed", "0");
                }
            }
        } catch (Aria2Error e) {
            synchronized (this) {
                t.put("status", "error");
                t.put("errorCode", e.code);
                t.put("errorMessage", e.getMessage());
            }
        } catch (IOException | InterruptedException e) {
            synchronized (this) {
                t.put("status", "error");
                t.put("errorCode", "6");
                t.put("errorMessage", "Network problem has occurred. cause:" + e.getMessage());
                t.put("downloadSpeed", "0");
            }
        }
    }

    /** Whether the host is this machine: "localhost" or an address of its own (a name is not looked up). */
    private static boolean onThisMachine(String host) {
        String h = host.replace("[", "").replace("]", "");
        if (h.equalsIgnoreCase("localhost")) {
            return true;
        }
        if (!h.matches("[0-9.]+") && !h.contains(":")) { // a name, not an address
            return false;
        }
        try {
            java.net.InetAddress a = java.net.InetAddress.getByName(h); // a literal address: nothing is looked up
            return a.isLoopbackAddress() || a.isAnyLocalAddress() || java.net.NetworkInterface.getByInetAddress(a) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static final class Aria2Error extends Exception {
        final String code;

        Aria2Error(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- small helpers ----

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> paths(JsonObject b) {
        List<String> out = new ArrayList<>();
        JsonElement e = b.get("paths");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new StubError(1, e.getMessage());
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static List<byte[]> split(byte[] data, byte[] sep) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(data, sep, 0);
        while (start >= 0) {
            int from = start + sep.length + 2;
            int next = indexOf(data, sep, from);
            if (next < 0) {
                break;
            }
            parts.add(Arrays.copyOfRange(data, from, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

// Stand-in for the native SDK client (gomobile "zallelia"): accounts, codes and sessions kept in a local
// folder, proxy/reverse/setup URLs on this machine, and photo mirrors over the cloud stand-in's device disks
// (a device it does not hold, or with disk_dir set: a local folder).
// Its settings (proxy_host, disk_dir) are read from the SharedPreferences it is given each time they are used.
package zallelia;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class Sdk {
    private static final String TAG = "zallelia";
    private static final long CODE_TTL_MS = 10 * 60 * 1000;

    private final File dataDir;
    private final SharedPreferences settings;
    private final File defaultDiskDir;
    private final File accountsFile;
    private final Properties accounts = new Properties();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, MirrorPath> mirrors = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String currentSession;
    private boolean wifi;
    private static volatile Sdk opened;

    Sdk(File dataDir, SharedPreferences settings, File defaultDiskDir) {
        this.dataDir = dataDir;
        this.settings = settings;
        this.defaultDiskDir = defaultDiskDir;
        dataDir.mkdirs();
        accountsFile = new File(dataDir, "accounts.properties");
        if (accountsFile.exists()) {
            try (InputStream in = new FileInputStream(accountsFile)) {
                accounts.load(in);
            } catch (Exception e) {
                Log.w(TAG, "accounts unreadable", e);
            }
        }
        opened = this;
    }

    /** The device disk folder: setting disk_dir, else the default folder. */
    private File diskDir() {
        return new File(settings.getString("disk_dir", defaultDiskDir.getPath()));
    }

    /** A device path "/{deviceId}/...": on the disk of that device where the cloud holds it and disk_dir is not set, else under the disk folder. */
    private File onDisk(String path) {
        File f = settings.contains("disk_dir") ? null : cloudstub.CloudStubServer.deviceFile(path);
        return f != null ? f : new File(diskDir(), path);
    }

    /** Where the SDK's local proxy listens: setting proxy_host, else the cloud the app is pointed at, which serves it. */
    private String proxyHost() {
        return settings.getString("proxy_host", java.net.URI.create(config.ServerConfig.AppConstants.baseUrl).getAuthority());
    }

    public String version() {
        return "local-stand-in";
    }

    /** Whether sign-in opened this session on the running app's client and logout has not closed it (the cloud reads this). */
    public static boolean isOpenSession(String sessionId) {
        Sdk sdk = opened;
        return sdk != null && sessionId != null && sdk.accounts.getProperty("session." + sessionId) != null;
    }

    /** The account that opened this session, or null when none did or logout closed it (the cloud reads this). */
    public static String accountOf(String sessionId) {
        Sdk sdk = opened;
        return sdk == null || sessionId == null ? null : sdk.accounts.getProperty("session." + sessionId);
    }

    /** Whether an account of this name was registered (the cloud reads this). */
    public static boolean isAccount(String name) {
        Sdk sdk = opened;
        return sdk != null && name != null && sdk.accounts.getProperty("acct." + name + ".pwd") != null;
    }

    /**
     * Spends a code this client sent for the purpose ("destroy": the cloud checks it); throws if wrong or expired.
     * A destroy code spent removes its account and the account's sessions, so it signs in no more.
     */
    public static void spendCode(String nonce, String code, String purpose) throws Exception {
        Sdk sdk = opened;
        String[] sent = sdk == null || nonce == null ? null : sdk.codes.get(nonce);
        if (sent == null) {
            throw new Exception("verification code is wrong or expired");
        }
        sdk.checkCode(sent[0], purpose, code, nonce);
        if ("destroy".equals(purpose)) {
            sdk.removeAccount(sent[0]);
        }
    }

    private synchronized void removeAccount(String name) {
        for (String key : accounts.stringPropertyNames()) {
            if (key.startsWith("acct." + name + ".") || key.startsWith("session.") && name.equals(accounts.getProperty(key))) {
                accounts.remove(key);
            }
        }
        save();
    }

    public void useWifi(boolean on) {
        wifi = on;
    }

    public synchronized long getLocalDevDbID() {
        String id = accounts.getProperty("localDevDbID");
        if (id == null) {
            id = String.valueOf(Integer.MAX_VALUE); // past the ids the cloud counts up from 1 for its devices
            accounts.setProperty("localDevDbID", id);
            save();
        }
        return Long.parseLong(id);
    }

    // ---- codes: each request makes a 6-digit code, "delivered" to dataDir/outbox/<target>.txt and the log

    private synchronized String newCode(String target, String purpose, String channel) throws Exception {
        if (target == null || target.isEmpty()) {
            throw new Exception("target is empty");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String nonce = UUID.randomUUID().toString();
        codes.put(nonce, new String[]{target, purpose, code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        File outbox = new File(dataDir, "outbox");
        outbox.mkdirs();
        try (FileWriter w = new FileWriter(new File(outbox, target + ".txt"))) {
            w.write(code);
        }
        Log.i(TAG, channel + " code for " + target + " (" + purpose + "): " + code);
        return nonce;
    }

    private synchronized void checkCode(String target, String purpose, String code, String nonce) throws Exception {
        String found = null;
        for (Map.Entry<String, String[]> e : codes.entrySet()) {
            String[] c = e.getValue();
            boolean nonceOk = nonce == null || nonce.isEmpty() || nonce.equals(e.getKey());
            if (nonceOk && c[0].equals(target) && c[1].equals(purpose) && c[2].equals(code)
                    && Long.parseLong(c[3]) > System.currentTimeMillis()) {
                found = e.getKey();
                break;
            }
        }
        if (found == null) {
            throw new Exception("verification code is wrong or expired");
        }
        codes.remove(found);
    }

    public String loginSMSCode(String target, String channel) throws Exception {
        return newCode(target, "login", channel);
    }

    public String registSMSCode(String target, String channel) throws Exception {
        if (accounts.getProperty("acct." + target + ".pwd") != null) {
            throw new Exception("account already exists");
        }
        return newCode(target, "regist", channel);
    }

    public String resetPasswordSMSCode(String target, String channel) throws Exception {
        requireAccount(target);
        return newCode(target, "reset", channel);
    }

    public String destroyUserCode(String target, String channel) throws Exception {
        requireAccount(target);
        return newCode(target, "destroy", channel);
    }

    // ---- accounts and sessions

    private void requireAccount(String name) throws Exception {
        if (name == null || accounts.getProperty("acct." + name + ".pwd") == null) {
            throw new Exception("account does not exist");
        }
    }

    private static String hash(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"));
        StringBuilder b = new StringBuilder();
        for (byte x : d) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private synchronized void save() {
        try (OutputStream out = new FileOutputStream(accountsFile)) {
            accounts.store(out, null);
        } catch (Exception e) {
            Log.w(TAG, "accounts not saved", e);
        }
    }

    private synchronized void register(String name, String password) throws Exception {
        if (password == null || password.isEmpty()) {
            throw new Exception("password is empty");
        }
        if (accounts.getProperty("acct." + name + ".pwd") != null) {
            throw new Exception("account already exists");
        }
        long id = Long.parseLong(accounts.getProperty("nextUserId", "10001"));
        accounts.setProperty("nextUserId", String.valueOf(id + 1));
        accounts.setProperty("acct." + name + ".pwd", hash(name + ":" + password));
        accounts.setProperty("acct." + name + ".id", String.valueOf(id));
        accounts.setProperty("acct." + name + ".uuid", UUID.randomUUID().toString());
        save();
    }

    private synchronized LoginResult startSession(String name) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        accounts.setProperty("session." + sid, name);
        save();
        currentSession = sid;
        return result(name, sid);
    }

    private LoginResult result(String name, String sid) {
        return new LoginResult("", name, sid, Long.parseLong(accounts.getProperty("acct." + name + ".id")),
                accounts.getProperty("acct." + name + ".uuid"));
    }

    public synchronized LoginResult phoneLogin(String phone, String pwd) throws Exception {
        String stored = phone == null ? null : accounts.getProperty("acct." + phone + ".pwd");
        if (stored == null || pwd == null || !stored.equals(hash(phone + ":" + pwd))) {
            throw new Exception("wrong account or password");
        }
        return startSession(phone);
    }

    public synchronized LoginResult phoneSMSLogin(String phone, String code, String captchID) throws Exception {
        requireAccount(phone);
        checkCode(phone, "login", code, captchID);
        return startSession(phone);
    }

    public synchronized LoginResult loginViaEmail(String email, String code, String captchID) throws Exception {
        requireAccount(email);
        checkCode(email, "login", code, captchID);
        return startSession(email);
    }

    public synchronized LoginResult phoneRegistAndLogin(String phone, String code, String pwd, String captchID) throws Exception {
        checkCode(phone, "regist", code, captchID);
        register(phone, pwd);
        return startSession(phone);
    }

    public synchronized LoginResult registAndLoginViaEmail(String email, String code, String password) throws Exception {
        checkCode(email, "regist", code, null);
        register(email, password);
        return startSession(email);
    }

    public synchronized LoginResult wechatRegist(String phone, String code, String pwd, String captchID, String wechatState) throws Exception {
        if (wechatState == null || wechatState.isEmpty()) {
            throw new Exception("WeChat state is missing");
        }
        return phoneRegistAndLogin(phone, code, pwd, captchID);
    }

    public synchronized LoginResult phoneResetAndLogin(String phone, String code, String password, String captchID) throws Exception {
        requireAccount(phone);
        checkCode(phone, "reset", code, captchID);
        if (password == null || password.isEmpty()) {
            throw new Exception("password is empty");
        }
        accounts.setProperty("acct." + phone + ".pwd", hash(phone + ":" + password));
        return startSession(phone);
    }

    /** WeChat's sign-in service is not part of this machine. */
    public WechatLoginResult wechatLogin(String code) throws Exception {
        throw new Exception("WeChat sign-in is not available");
    }

    public synchronized LoginResult sessionLogin(String sessionId, String uuid) throws Exception {
        String name = sessionId == null ? null : accounts.getProperty("session." + sessionId);
        if (name == null || !accounts.getProperty("acct." + name + ".uuid", "").equals(uuid)) {
            throw new Exception("session expired");
        }
        currentSession = sessionId;
        return result(name, sessionId);
    }

    public synchronized void logout() {
        if (currentSession != null) {
            accounts.remove("session." + currentSession);
            save();
            currentSession = null;
        }
    }

    /** A token for a device of the signed-in account: one the cloud lists for its session. */
    public synchronized String getDeviceToken(String account, String deviceId) throws Exception {
        if (currentSession == null || account == null || !account.equals(accounts.getProperty("session." + currentSession))) {
            throw new Exception("not logged in");
        }
        if (!cloudDeviceIds(currentSession).contains(deviceId)) {
            throw new Exception("device " + deviceId + " is not bound to " + account);
        }
        return hash(currentSession + ":" + account + ":" + deviceId).substring(0, 32);
    }

    /** The ids of the devices the cloud the app is pointed at lists for the session. */
    private static List<String> cloudDeviceIds(String session) throws Exception {
        URL url = new URL(config.ServerConfig.AppConstants.baseUrl + "api/device/list/");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestProperty("sessionId", session);
        List<String> ids = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            JsonElement result = JsonParser.parseReader(in).getAsJsonObject().get("result");
            if (result != null && result.isJsonObject() && result.getAsJsonObject().has("devices")) {
                for (JsonElement d : result.getAsJsonObject().getAsJsonArray("devices")) {
                    ids.add(d.getAsJsonObject().get("deviceId").getAsString());
                }
            }
        } finally {
            c.disconnect();
        }
        return ids;
    }

    // ---- URLs through the SDK's proxy on this machine

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String stripScheme(String url) {
        int i = url == null ? -1 : url.indexOf("://");
        return url == null ? "" : i >= 0 ? url.substring(i + 3) : url;
    }

    public String getWebProxyUrl(String deviceId, String token, String url) throws Exception {
        return "http://" + proxyHost() + "/proxy/" + enc(deviceId) + "/" + enc(token) + "/" + stripScheme(url);
    }

    /** Points url through the same device proxy as currentUrl. */
    public String changeProxyUrl(String currentUrl, String url) throws Exception {
        String prefix = "http://" + proxyHost() + "/proxy/";
        if (url != null && url.startsWith(prefix)) {
            return url;
        }
        if (currentUrl == null || !currentUrl.startsWith(prefix)) {
            throw new Exception("not a proxy url: " + currentUrl);
        }
        String[] parts = currentUrl.substring(prefix.length()).split("/", 3);
        if (parts.length < 2) {
            throw new Exception("not a proxy url: " + currentUrl);
        }
        return prefix + parts[0] + "/" + parts[1] + "/" + stripScheme(url);
    }

    public String getWebReverseUrl(String deviceId, String token, String path, SdkLanReverse reverse) throws Exception {
        return "http://" + proxyHost() + "/reverse/" + enc(deviceId) + "/" + enc(token) + "/" + stripScheme(path)
                + (reverse == null ? "" : "?lan=" + enc(reverse.getLocalIP()));
    }

    public String getIstoreSetupUrl(String token, String host, long port, long lanPort) throws Exception {
        return "http://" + proxyHost() + "/setup/" + enc(token) + "/" + enc(host) + ":" + port + "/?lan=" + lanPort;
    }

    public String getReverseIstoreSetupUrl(String deviceId, String token, String host, long port, long lanPort,
                                           SdkLanReverse reverse) throws Exception {
        return "http://" + proxyHost() + "/reverse-setup/" + enc(deviceId) + "/" + enc(token) + "/" + enc(host) + ":" + port
                + "/?lan=" + lanPort;
    }

    public String getWebSshUrl(String deviceId, String remoteUrl, WebSshInfo info) throws Exception {
        return "http://" + proxyHost() + "/ssh/" + enc(deviceId) + "/?remote=" + enc(remoteUrl)
                + (info == null ? "" : "&host=" + enc(info.getIp() + ":" + info.getPort()) + "&user=" + enc(info.getUsername()));
    }

    // ---- photo mirrors over the disks of the devices (onDisk)

    public synchronized CreateMirrorPathResult createMirrorPath(String userUuid, String remoteDir, long kind) throws Exception {
        if (remoteDir == null || remoteDir.isEmpty()) {
            throw new Exception("mirror path is empty");
        }
        File root = onDisk(remoteDir);
        String key = userUuid + "|" + root + "|" + kind;
        MirrorPath m = mirrors.get(key);
        if (m != null) {
            return new CreateMirrorPathResult(m, false);
        }
        root.mkdirs();
        m = new MirrorPath(root);
        mirrors.put(key, m);
        return new CreateMirrorPathResult(m, true);
    }

    public synchronized void removeMirrorPath(String userId, String remoteDir, long kind) throws Exception {
        mirrors.values().removeIf(m -> m.root.equals(onDisk(remoteDir)));
    }

    public SyncMirrorResult syncMirrorPath(SdkMirrorPath mirrorPath, long from, boolean full, SyncMirrorCount count) throws Exception {
        final long[] diff = ((MirrorPath) mirrorPath).rescan();
        if (count != null) {
            count.count(mirrorPath.totalCount());
        }
        return new SyncMirrorResult() {
            @Override public void cancel() { }

            @Override public long newAdd() { return diff[0]; }

            @Override public long oldRemoved() { return diff[1]; }
        };
    }

    public SdkSyncFsSnapshot getSnapshot() {
        return () -> { };
    }

    public SdkBackupPath createPathBackup(String userId, SdkMirrorPath mirrorPath, FileBackupEvent event) throws Exception {
        return new SdkBackupPath((MirrorPath) mirrorPath, event);
    }

    public SyncMirrorThumbnailResult syncMirrorThumbnail(String token, SdkMirrorPath mirrorPath, long from, boolean full,
                                                         SyncMirrorThumbnailCount count) throws Exception {
        final boolean[] cancelled = {false};
        MirrorPath m = (MirrorPath) mirrorPath;
        new Thread(() -> {
            List<Entry> list = m.snapshot(false);
            long n = 0;
            for (Entry e : list) {
                if (cancelled[0]) {
                    count.count(n, "canceled");
                    return;
                }
                thumbnail(e.file);
                count.count(++n, e.key);
            }
            count.count(n, "OK");
        }, "zallelia-thumbs").start();
        return () -> cancelled[0] = true;
    }

    public void cacheForImageOnlineSmallAsync(String sessionId, String deviceId, String path, boolean force,
                                              ImageCacheCallback callback) throws Exception {
        if (sessionId == null || accounts.getProperty("session." + sessionId) == null) {
            throw new Exception("not logged in");
        }
        String prefix = "/imageonline/small";
        File src = onDisk(path.startsWith(prefix) ? path.substring(prefix.length()) : path);
        new Thread(() -> {
            File out = src.isFile() ? thumbnail(src) : null;
            if (out == null) {
                callback.onResult(null, false, "no image at " + path);
            } else {
                callback.onResult(out.getAbsolutePath(), true, "OK");
            }
        }, "zallelia-cache").start();
    }

    private File thumbnail(File src) {
        try {
            File out = new File(new File(dataDir, "thumbs"), hash(src.getAbsolutePath() + src.lastModified()) + ".jpg");
            if (out.exists()) {
                return out;
            }
            // decoded from its bytes, as BitmapFactory.decodeFile fails under the host's native graphics
            byte[] bytes = Files.readAllBytes(src.toPath());
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
            if (o.outWidth <= 0) {
                return null;
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / 256);
            Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
            if (b == null) {
                return null;
            }
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public ImageSimilarRunner createImageSimilarForAndroid(String platform, ImageSimilarFuncsForAndroid funcs) throws Exception {
        return new ImageSimilarRunner(funcs);
    }

    /** One file of a mirror; key is its path under the mirror root, e.g. "DCIM/a.jpg". */
    static final class Entry implements SyncFileInfo {
        final File file;
        final String key;

        Entry(File file, String key) {
            this.file = file;
            this.key = key;
        }

        @Override public String fileName() { return file.getName(); }

        @Override public String filePath() { return key; }

        @Override public long fileSize() { return file.length(); }

        @Override public boolean isDir() { return file.isDirectory(); }

        @Override public String key() { return key; }

        /** Milliseconds. */
        @Override public long modTime() { return file.lastModified(); }

        @Override public long mode() { return file.isDirectory() ? 040755 : 0100644; }
    }

    /** A mirror of one folder of the device disk, indexed by path and by time. */
    static final class MirrorPath implements SdkMirrorPath {
        final File root;
        private List<Entry> index;

        MirrorPath(File root) {
            this.root = root;
        }

        /** Re-reads the folder; returns {added, removed}. */
        synchronized long[] rescan() {
            List<Entry> fresh = new ArrayList<>();
            walk(root, "", fresh);
            long added = 0;
            long removed = 0;
            java.util.Set<String> old = new java.util.HashSet<>();
            if (index != null) {
                for (Entry e : index) {
                    old.add(e.key);
                }
            }
            java.util.Set<String> now = new java.util.HashSet<>();
            for (Entry e : fresh) {
                now.add(e.key);
                if (!old.contains(e.key)) {
                    added++;
                }
            }
            for (String k : old) {
                if (!now.contains(k)) {
                    removed++;
                }
            }
            index = fresh;
            return new long[]{added, removed};
        }

        private static void walk(File dir, String rel, List<Entry> out) {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (File f : files) {
                String key = rel.isEmpty() ? f.getName() : rel + "/" + f.getName();
                if (f.isDirectory()) {
                    walk(f, key, out);
                } else {
                    out.add(new Entry(f, key));
                }
            }
        }

        synchronized List<Entry> snapshot(boolean byTime) {
            if (index == null) {
                rescan();
            }
            List<Entry> copy = new ArrayList<>(index);
            Comparator<Entry> byKey = Comparator.comparing(e -> e.key);
            copy.sort(byTime ? Comparator.<Entry>comparingLong(Entry::modTime).thenComparing(byKey) : byKey);
            return copy;
        }

        @Override public SdkSyncFs pathFs() { return new Fs(this, false); }

        @Override public SdkSyncFs timeFs() { return new Fs(this, true); }

        @Override public synchronized void removeByPath(SdkSyncOps ops, String path) throws Exception {
            File f = new File(root, path);
            if (f.exists() && !f.delete()) {
                throw new Exception("cannot remove " + path);
            }
            rescan();
        }

        @Override public synchronized long totalCount() {
            if (index == null) {
                rescan();
            }
            return index.size();
        }
    }

    static final class Fs implements SdkSyncFs {
        private final MirrorPath mirror;
        private final boolean byTime;

        Fs(MirrorPath mirror, boolean byTime) {
            this.mirror = mirror;
            this.byTime = byTime;
        }

        private List<Entry> under(String root) {
            List<Entry> out = new ArrayList<>();
            String prefix = root == null ? "" : root;
            for (Entry e : mirror.snapshot(byTime)) {
                if (e.key.startsWith(prefix)) {
                    out.add(e);
                }
            }
            return out;
        }

        @Override public SdkSyncFsIterator iterator(SdkSyncFsSnapshot snapshot, String root) {
            return new Iter(under(root));
        }

        @Override public SdkSyncFsIterator reverseIterator(SdkSyncFsSnapshot snapshot, String root) {
            List<Entry> list = under(root);
            Collections.reverse(list);
            return new Iter(list);
        }

        @Override public SyncFileInfoArray list(SdkSyncFsSnapshot snapshot, String path) throws Exception {
            File dir = new File(mirror.root, path == null ? "" : path);
            if (!dir.isDirectory()) {
                throw new Exception("not a folder: " + path);
            }
            List<Entry> out = new ArrayList<>();
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    out.add(new Entry(f, (path.isEmpty() || path.endsWith("/") ? path : path + "/") + f.getName()));
                }
            }
            return new SyncFileInfoArray() {
                @Override public SyncFileInfo get(long i) { return out.get((int) i); }

                @Override public long len() { return out.size(); }
            };
        }

        @Override public SyncFileInfo stat(SdkSyncFsSnapshot snapshot, String path) throws Exception {
            File f = new File(mirror.root, path);
            if (!f.exists()) {
                throw new Exception("not found: " + path);
            }
            return new Entry(f, path);
        }
    }

    static final class Iter implements SdkSyncFsIterator {
        private final List<Entry> list;
        private int pos = -1;

        Iter(List<Entry> list) {
            this.list = list;
        }

        @Override public void close() { }

        @Override public SyncFileInfo entry() { return list.get(pos); }

        @Override public boolean eof() { return pos + 1 >= list.size(); }

        @Override public boolean next() {
            if (pos + 1 >= list.size()) {
                return false;
            }
            pos++;
            return true;
        }

        @Override public String path() { return list.get(pos).key; }
    }
}

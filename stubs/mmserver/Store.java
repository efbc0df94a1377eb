// Part of the plain stand-in for the app's own HTTP API server: everything it keeps, in memory.
package mmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, tokens, SMS codes, stored files, orders and the item catalogue. All access happens
 * with this object locked (MMServer.dispatch).
 */
final class Store {

    /** An SMS code stays usable this long. */
    static final long SMS_VALID_MS = 10 * 60 * 1000L;
    /** What chatting with an account costs until it sets its own price. */
    static final double CHAT_PRICE = 10.0;

    /** A user's account and profile. */
    static final class Account {
        final String uid;
        String mobile;
        String salt;
        String pwdHash;
        String token;
        /** thirdType + ":" + thirdUid for an account made by a third-party sign-in. */
        String thirdKey;
        String appChannel;
        double balance;
        /** Profile fields as sent to /pre_data/update (nickname, sex, icon, ...). */
        final Map<String, String> profile = new LinkedHashMap<>();
        /** identityType -> the identity the user committed or bought. */
        final Map<String, Identity> identities = new HashMap<>();
        /** Window and action types already shown or recorded for this user. */
        final Set<String> actions = new HashSet<>();
        /** deviceIdentifier -> the device headers of the last login from it. */
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        /** uid of each user this user blacklisted (/chat/addUserBlack) -> when, oldest first. */
        final Map<String, Long> blacks = new LinkedHashMap<>();
        /** uids this user collected as featured friends (/chat/addUserCollection). */
        final Set<String> collections = new LinkedHashSet<>();
        /** Reports this user made: {toUid, accuseType}. */
        final List<JsonObject> accusations = new ArrayList<>();
        /** uid of each user who opened this user's card -> when, oldest visit first. */
        final Map<String, Long> visitors = new LinkedHashMap<>();
        /** Album photos {id, pid, isOpen}, oldest first. */
        final List<JsonObject> albums = new ArrayList<>();
        /** tagGroupId -> the chosen tag codes, comma-joined; and the tags the user added. */
        final Map<Integer, String> tags = new HashMap<>();
        final Map<Integer, List<JsonObject>> customTags = new HashMap<>();

        Account(String uid) {
            this.uid = uid;
        }

        String field(String key) {
            String v = profile.get(key);
            return v == null ? "" : v;
        }

        /** 1 when nickname, sex and icon are all filled, else 2. */
        int integrityStatus() {
            return field("nickname").isEmpty() || field("sex").isEmpty() || field("icon").isEmpty() ? 2 : 1;
        }
    }

    /** Identity material and its payment state. */
    static final class Identity {
        String channel;
        JsonObject context;
        long committedAt;
        boolean paid;
    }

    /** An SMS code sent to a number. */
    static final class Sms {
        final String code;
        final long sentAt;
        /** When validSMS accepted the code; 0 while not checked. */
        long verifiedAt;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }

        boolean expired(long now) {
            return now - sentAt > SMS_VALID_MS;
        }
    }

    /** An order line: sku, count and the unit price the catalogue gives. */
    static final class Line {
        final int skuId;
        final int count;
        final double amount;

        Line(int skuId, int count, double amount) {
            this.skuId = skuId;
            this.count = count;
            this.amount = amount;
        }
    }

    static final class Order {
        final String code;
        final String uid;
        final List<Line> lines;
        final double total;
        final long createdAt;
        boolean paid;
        int payChanel = -1;
        String sign;

        Order(String code, String uid, List<Line> lines, double total, long createdAt) {
            this.code = code;
            this.uid = uid;
            this.lines = lines;
            this.total = total;
            this.createdAt = createdAt;
        }
    }

    /** A paid-chat invitation: a paid order for the chat item of the account it invites. */
    static final class Invite {
        final int id;
        final String fromUid;
        final String toUid;
        final String orderCode;
        final long insertTime;
        /** The pay-chat bubble's isAccept codes: 0 waiting, 1 refused, 2 accepted. */
        int status;
        boolean read;

        Invite(int id, String fromUid, String toUid, String orderCode, long insertTime) {
            this.id = id;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.orderCode = orderCode;
            this.insertTime = insertTime;
        }
    }

    /** A stored upload. */
    static final class StoredFile {
        final Path path;
        final String contentType;

        StoredFile(Path path, String contentType) {
            this.path = path;
            this.contentType = contentType;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** deviceIdentifier -> appChannel, from /auth/appChannel/put. */
    final Map<String, String> channels = new HashMap<>();
    /** skuId -> catalogue item (identity items; each account's chat item, id = its uid). */
    final Map<Integer, JsonObject> skus = new LinkedHashMap<>();
    /** Window/action type -> coins offered with it. */
    final JsonObject popWindows;
    /** The app version the server names as the latest (/version/currentVersion/get). */
    final JsonObject appVersion = load("app_version.json").getAsJsonObject();
    /** Invite id -> paid-chat invitation. */
    final Map<Integer, Invite> invites = new LinkedHashMap<>();
    private long nextUid = 100001;
    /** Next album photo id and next id of a tag a user adds. */
    int nextAlbumId = 1;
    int nextTagCode = 9001;
    private long nextOrder = 1;
    private Path fileDir;
    private int port;

    Store() {
        for (JsonElement e : load("identity_items.json").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            skus.put(item.get("id").getAsInt(), item);
        }
        popWindows = load("pop_windows.json").getAsJsonObject();
    }

    /** Reads a starting-data file from the class path (/mmserver/data/NAME). */
    static JsonElement load(String name) {
        InputStream in = Store.class.getResourceAsStream("/mmserver/data/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file /mmserver/data/" + name + " on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /mmserver/data/" + name, e);
        }
    }

    void setPort(int port) {
        this.port = port;
    }

    /** What the app prepends "http://" to and appends "/" + key to. */
    String qiniuUrlPrefix() {
        return "127.0.0.1:" + port + FileApi.FILES_PATH.substring(0, FileApi.FILES_PATH.length() - 1);
    }

    // ---- accounts and tokens ----

    Account newAccount() {
        Account a = new Account(String.valueOf(nextUid++));
        accounts.put(a.uid, a);
        JsonObject chat = new JsonObject();
        chat.addProperty("id", Integer.parseInt(a.uid));
        chat.addProperty("ownerUid", a.uid);
        chat.addProperty("name", "聊天");
        chat.addProperty("marketPrice", CHAT_PRICE);
        skus.put(Integer.parseInt(a.uid), chat);
        return a;
    }

    Account byUid(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    Account byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    Account byMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (mobile.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    Account byThirdKey(String key) {
        for (Account a : accounts.values()) {
            if (key.equals(a.thirdKey)) {
                return a;
            }
        }
        return null;
    }

    /** Another account that already uses this nickname, or null. */
    Account byNickname(String nickname, Account except) {
        for (Account a : accounts.values()) {
            if (a != except && nickname.equals(a.profile.get("nickname"))) {
                return a;
            }
        }
        return null;
    }

    /** Gives the account a new token; the old one stops working. */
    String issueToken(Account a) {
        dropToken(a);
        a.token = hex(16);
        byToken.put(a.token, a);
        return a.token;
    }

    void dropToken(Account a) {
        if (a.token != null) {
            byToken.remove(a.token);
            a.token = null;
        }
    }

    void setPassword(Account a, String pwd) {
        a.salt = hex(8);
        a.pwdHash = hash(a.salt, pwd);
    }

    boolean checkPassword(Account a, String pwd) {
        return a.pwdHash != null && pwd != null && a.pwdHash.equals(hash(a.salt, pwd));
    }

    // ---- SMS codes ----

    String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, new Sms(code, System.currentTimeMillis()));
        return code;
    }

    String lastSmsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** null when the code is right and fresh, else the message to show. */
    String checkSms(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null) {
            return "请先获取验证码";
        }
        if (s.expired(System.currentTimeMillis())) {
            return "验证码已过期，请重新获取";
        }
        if (code == null || !s.code.equals(code)) {
            return "验证码错误";
        }
        return null;
    }

    void markSmsVerified(String mobile) {
        sms.get(mobile).verifiedAt = System.currentTimeMillis();
    }

    /** True when validSMS accepted a code for this number within the validity time. */
    boolean smsVerified(String mobile) {
        Sms s = mobile == null ? null : sms.get(mobile);
        return s != null && s.verifiedAt > 0 && System.currentTimeMillis() - s.verifiedAt <= SMS_VALID_MS;
    }

    /** A code is used up once it registered, bound or reset something. */
    void consumeSms(String mobile) {
        sms.remove(mobile);
    }

    // ---- orders ----

    String newOrderCode() {
        return "MM" + System.currentTimeMillis() + String.format("%04d", nextOrder++);
    }

    /** The catalogue item of an identity type, or null. */
    JsonObject identityItem(String identityType) {
        for (JsonObject item : skus.values()) {
            if (identityType != null && item.has("identityType") && identityType.equals(item.get("identityType").getAsString())) {
                return item;
            }
        }
        return null;
    }

    /** The user's paid orders that contain skuId. */
    List<Order> paidOrdersWith(String uid, int skuId) {
        List<Order> found = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.paid && o.uid.equals(uid)) {
                for (Line l : o.lines) {
                    if (l.skuId == skuId) {
                        found.add(o);
                        break;
                    }
                }
            }
        }
        return found;
    }

    // ---- files ----

    Path fileDir() throws IOException {
        if (fileDir == null) {
            fileDir = Files.createTempDirectory("mmserver-files");
        }
        return fileDir;
    }

    void deleteFiles() {
        synchronized (this) {
            for (StoredFile f : files.values()) {
                try {
                    Files.deleteIfExists(f.path);
                } catch (IOException ignored) {
                    // left for the system's temp cleaning
                }
            }
            files.clear();
            if (fileDir != null) {
                try {
                    Files.deleteIfExists(fileDir);
                } catch (IOException ignored) {
                    // not empty or gone
                }
            }
        }
    }

    // ---- helpers ----

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static String hash(String salt, String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }
}

// Part of the plain stand-in for the app's own HTTP API server: a user's own profile as the
// profile tab and the editor read it (/pre_data/info, myData, myInterest, addTag, updateTag) and
// the own album (/user/album/list, addbatch).
package mmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In the templates only the entries still unfilled are visible (isVisible 1): those are the steps
 * of the one-key editor. The profile is kept as codes (city, industry, occupation, options); the replies give the names
 * the screens show, from the template (data/profile_template.json) and the city and job lists
 * (data/city_jobs.json). Hobby tags are kept per group as comma-joined codes.
 */
final class UserApi {

    /** StatusObj status values of a verification entry. */
    static final int IDENTIFY_NOT = 1;
    static final int IDENTIFYING = 2;

    /** havaEditStatus: the profile is complete (1) or not (2); havaFixed: a price is set (1) or not (0). */
    static final int EDITED = 1;
    static final int NOT_EDITED = 2;

    static final String NO_ALBUM_HINT = "上传照片，让更多人认识你";

    private final Store store;
    private final JsonObject template = Store.load("profile_template.json").getAsJsonObject();
    private final JsonObject cityJobs = Store.load("city_jobs.json").getAsJsonObject();

    UserApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/pre_data/info", this::info);
        routes.put("/pre_data/myData", this::myData);
        routes.put("/pre_data/myInterest", this::myInterest);
        routes.put("/pre_data/addTag", this::addTag);
        routes.put("/pre_data/updateTag", this::updateTag);
        routes.put("/user/album/list", this::albumList);
        routes.put("/user/album/addbatch", this::albumAdd);
    }

    /** The profile of toUid, or of the caller when toUid is absent. */
    private Reply info(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String toUid = r.str("toUid");
        Store.Account target = toUid == null ? a : store.byUid(toUid);
        if (target == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("uid", target.uid);
        for (Map.Entry<String, String> e : target.profile.entrySet()) {
            info.addProperty(e.getKey(), e.getValue());
        }
        info.addProperty("cityName", cityName(target.field("city")));
        info.addProperty("martialStatus", optionName("maritalStatus", target.field("maritalStatus")));
        info.addProperty("companyIndustry", workName(target.field("companyIndustry")));
        info.addProperty("occupation", workName(target.field("occupation")));
        if (target == a) {
            info.addProperty("mobile", a.mobile == null ? "" : a.mobile);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        int percent = ProfileApi.infoPercent(target);
        data.addProperty("integrity", percent / 100.0);
        data.addProperty("infoPercent", percent);
        data.addProperty("ext", target.albums.isEmpty() ? NO_ALBUM_HINT : "");
        data.addProperty("havaEditStatus", percent == 100 ? EDITED : NOT_EDITED);
        data.addProperty("havaFixed", target.field("fixPrice").isEmpty() ? 0 : 1);
        JsonArray hobbies = new JsonArray();
        for (JsonElement group : template.getAsJsonArray("interest")) {
            JsonArray names = new JsonArray();
            int groupId = group.getAsJsonObject().get("tagGroupId").getAsInt();
            for (String code : chosenTags(target, groupId)) {
                String name = tagName(target, group.getAsJsonObject(), code);
                if (name != null) {
                    names.add(name);
                }
            }
            hobbies.add(names);
        }
        data.add("hobbies", hobbies);
        data.add("userAlbums", albums(target, 0, Integer.MAX_VALUE));
        data.add("userIdentityStatus", identityStatus(target));
        if (target != a) {
            CardApi.relation(store, a, target, data, info);
        }
        return Reply.ok("ok", data);
    }

    /** The four verification entries: identity card, house, car, education. */
    private JsonArray identityStatus(Store.Account a) {
        JsonArray list = new JsonArray();
        String[] names = {"身份认证", "房产认证", "车辆认证", "学历认证"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            Store.Identity id = i == 0 ? a.identities.get(IdentityApi.ID_IDENTITY) : null;
            if (id != null && id.context != null) {
                o.addProperty("status", IDENTIFYING);
                o.addProperty("desc1", names[i]);
                o.addProperty("commitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(id.committedAt)));
            } else {
                o.addProperty("status", IDENTIFY_NOT);
                o.addProperty("desc1", names[i]);
                o.addProperty("desc2", "未认证");
            }
            list.add(o);
        }
        return list;
    }

    /** The editor's template: every section's entries with the caller's values shown as names. */
    private Reply myData(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonObject data = new JsonObject();
        for (String section : new String[]{"overviewInfo", "baseInfo", "jobAndIncome"}) {
            JsonArray entries = new JsonArray();
            for (JsonElement e : template.getAsJsonArray(section)) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                String key = entry.get("keyCode").getAsString();
                String value = displayValue(a, key);
                entry.addProperty("isVisible", value.isEmpty() ? 1 : 0);
                entry.addProperty("isEditable", 1);
                entry.addProperty("extend", 1);
                if (!value.isEmpty()) {
                    entry.addProperty("value", value);
                }
                entries.add(entry);
            }
            data.add(section, entries);
        }
        return Reply.ok("ok", data);
    }

    private String displayValue(Store.Account a, String key) {
        String code = a.field(key);
        switch (key) {
            case "sex":
                return code.equals("0") ? "男" : code.equals("1") ? "女" : "";
            case "city":
                return cityName(code);
            case "companyIndustry":
            case "occupation":
                return workName(code);
            case "maritalStatus":
            case "yearIncome":
            case "education":
                return optionName(key, code);
            default:
                return code;
        }
    }

    /** The hobby groups with their tags (the group's own and those the caller added) and the chosen codes. */
    private Reply myInterest(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : template.getAsJsonArray("interest")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            int groupId = group.get("tagGroupId").getAsInt();
            JsonArray options = new JsonArray();
            for (JsonObject custom : a.customTags.getOrDefault(groupId, new ArrayList<JsonObject>())) {
                options.add(custom.deepCopy());
            }
            options.addAll(group.getAsJsonArray("options"));
            group.add("options", options);
            group.addProperty("isVisible", chosenTags(a, groupId).isEmpty() ? 1 : 0);
            group.addProperty("cellType", 8);
            if (!chosenTags(a, groupId).isEmpty()) {
                group.addProperty("value", String.join(",", chosenTags(a, groupId)));
            }
            data.add(group);
        }
        return Reply.ok("ok", data);
    }

    /** A new tag in a group; it comes back as an option {dictTypeCode, dictTypeName}. */
    private Reply addTag(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonObject group = group(r.integer("tagGroupId", 0));
        String name = r.str("tagField");
        if (group == null) {
            return Reply.fail(Reply.BAD_REQUEST, "标签分组不存在");
        }
        if (name == null || name.trim().isEmpty() || name.length() > 15) {
            return Reply.fail(Reply.BAD_REQUEST, "标签不符合规则");
        }
        int groupId = group.get("tagGroupId").getAsInt();
        for (JsonElement o : allTags(a, group)) {
            if (name.equalsIgnoreCase(o.getAsJsonObject().get("dictTypeName").getAsString())) {
                return Reply.fail(Reply.BAD_REQUEST, "标签已存在");
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("dictTypeCode", String.valueOf(store.nextTagCode++));
        tag.addProperty("dictTypeName", name);
        a.customTags.computeIfAbsent(groupId, k -> new ArrayList<JsonObject>()).add(0, tag);
        return Reply.ok("添加成功", tag);
    }

    /** Replaces the chosen tags of a group; every code must be a tag of that group. */
    private Reply updateTag(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonObject group = group(r.integer("tagGroupId", 0));
        if (group == null) {
            return Reply.fail(Reply.BAD_REQUEST, "标签分组不存在");
        }
        List<String> codes = new ArrayList<>();
        JsonElement tags = r.json.get("tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement t : tags.getAsJsonArray()) {
                String code = t.getAsString();
                if (tagName(a, group, code) == null) {
                    return Reply.fail(Reply.BAD_REQUEST, "标签不存在");
                }
                codes.add(code);
            }
        }
        a.tags.put(group.get("tagGroupId").getAsInt(), String.join(",", codes));
        return Reply.ok("修改成功");
    }

    /** One page of the caller's album, newest first; ext is a hint while the album is empty. */
    private Reply albumList(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        int page = Math.max(1, r.integer("currentPage", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        JsonObject data = new JsonObject();
        data.addProperty("ext", a.albums.isEmpty() ? NO_ALBUM_HINT : "");
        data.add("list", albums(a, (page - 1) * size, size));
        return Reply.ok("ok", data);
    }

    /** Adds uploaded files (pids) to the caller's album. */
    private Reply albumAdd(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonElement pids = r.json.get("pids");
        if (pids == null || !pids.isJsonArray() || pids.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择照片");
        }
        for (JsonElement pid : pids.getAsJsonArray()) {
            if (!store.files.containsKey(pid.getAsString())) {
                return Reply.fail(Reply.BAD_REQUEST, "照片不存在，请重新上传");
            }
        }
        for (JsonElement pid : pids.getAsJsonArray()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", store.nextAlbumId++);
            photo.addProperty("pid", pid.getAsString());
            photo.addProperty("isOpen", r.integer("isOpen", 1));
            a.albums.add(photo);
        }
        return Reply.ok("上传成功");
    }

    private static JsonArray albums(Store.Account a, int from, int count) {
        JsonArray list = new JsonArray();
        for (int i = a.albums.size() - 1 - from; i >= 0 && list.size() < count; i--) {
            list.add(a.albums.get(i).deepCopy());
        }
        return list;
    }

    private JsonObject group(int tagGroupId) {
        for (JsonElement e : template.getAsJsonArray("interest")) {
            if (e.getAsJsonObject().get("tagGroupId").getAsInt() == tagGroupId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray allTags(Store.Account a, JsonObject group) {
        JsonArray all = new JsonArray();
        for (JsonObject custom : a.customTags.getOrDefault(group.get("tagGroupId").getAsInt(), new ArrayList<JsonObject>())) {
            all.add(custom);
        }
        all.addAll(group.getAsJsonArray("options"));
        return all;
    }

    private static String tagName(Store.Account a, JsonObject group, String code) {
        for (JsonElement o : allTags(a, group)) {
            if (o.getAsJsonObject().get("dictTypeCode").getAsString().equals(code)) {
                return o.getAsJsonObject().get("dictTypeName").getAsString();
            }
        }
        return null;
    }

    private static List<String> chosenTags(Store.Account a, int groupId) {
        List<String> codes = new ArrayList<>();
        String chosen = a.tags.get(groupId);
        if (chosen != null && !chosen.isEmpty()) {
            for (String code : chosen.split(",")) {
                codes.add(code);
            }
        }
        return codes;
    }

    /** An option's name from the template, or the code itself when it names no option. */
    private String optionName(String key, String code) {
        for (String section : new String[]{"baseInfo", "jobAndIncome"}) {
            for (JsonElement e : template.getAsJsonArray(section)) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("keyCode").getAsString().equals(key) && entry.has("options")) {
                    for (JsonElement o : entry.getAsJsonArray("options")) {
                        if (o.getAsJsonObject().get("dictTypeCode").getAsString().equals(code)) {
                            return o.getAsJsonObject().get("dictTypeName").getAsString();
                        }
                    }
                }
            }
        }
        return code;
    }

    /** "Province-City" for a city code, the province alone for a province code. */
    String cityName(String code) {
        for (JsonElement e : cityJobs.getAsJsonArray("citys")) {
            JsonObject city = e.getAsJsonObject();
            if (city.get("cityCode").getAsString().equals(code)) {
                String name = city.get("cityName").getAsString();
                String parent = city.get("superCityCode").getAsString();
                return parent.equals("0") ? name : cityName(parent) + "-" + name;
            }
        }
        return code;
    }

    private String workName(String code) {
        for (JsonElement e : cityJobs.getAsJsonArray("works")) {
            JsonObject work = e.getAsJsonObject();
            if (work.get("code").getAsString().equals(code)) {
                return work.get("name").getAsString();
            }
        }
        return code;
    }
}

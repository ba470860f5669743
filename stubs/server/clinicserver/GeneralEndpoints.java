// Stands in for the app's clinic server, which can't be had: schedule, system notices, invites, study record, quick replies, feedback and app update.
// Tables: "schedules" (ID, UserNumber = owner, BeginTime, EndTime, Title, Content, Remarks, Alarm,
// SourceType), "systemNotices" (ID, Title, Summary, Content, CreateDate, SourceType), "studyRecords"
// (ID, UserNumber, SourceType, Title, Seconds, CreateDate), "appShare" (the invitation: Title,
// Content, Url, Image), "shares" (ID, UserNumber, ShareObject, ShareObjectID, CreateDate),
// "comments" (ID, UserNumber, Content, SourceType, SourceID, CreateDate) and the users' own
// "userConfigs". It also makes files from the records when they are asked for (see madeFile): each
// user's QR card, the package of the announced app update and the seeded pictures and voice notes.
package clinicserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class GeneralEndpoints {

    /** ScheduleNoticeType.Customer: an entry the doctor made (the others come from follow-ups and clinic plans). */
    static final String CUSTOMER = "自定义";
    /** ShareRequestParams.ShareObjectType.Study. */
    static final String SHARE_STUDY = "学习记录";

    /** What a user's QR card holds: this address and the user's number (scanned in FriendEndpoints). */
    static final String USER_CODE = "https://api.sample-clinic.example/qr/user/";

    private static final String QR_CARD = "qrcard-";
    private static final String APP_PACKAGE = "app-";
    /** The app's own file address, where seeded records point (the stand-in answers it). */
    private static final String SEEDED_FILES = "http://api.sample-clinic.example/files/";
    /** Seeded records' file fields: table, field. */
    private static final String[][] SEEDED = {{"clinicsOrderChats", "Url"}, {"chatRemarks", "Url"}, {"adverts", "FaceImage"}};

    private GeneralEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Users/Schedules", "get", GeneralEndpoints::schedules);
        r.auth("Users/Schedules", "set", GeneralEndpoints::setSchedule);
        r.auth("Users/Schedules", "delete", Crud.delete("schedules", "ID", "UserNumber", "IDs"));
        r.auth("Commons/SystemNotice", "getlist", GeneralEndpoints::notices);
        r.auth("Commons/SystemNotice", "get", Crud.getOne("systemNotices", "ID", null));
        r.auth("Users/Share", "get", GeneralEndpoints::appShare);
        r.auth("Users/Share", "create", GeneralEndpoints::createShare);
        r.auth("Commons/Counts", "getstudyurl", GeneralEndpoints::studyUrl);
        r.auth("Users/UserConfig", "set", GeneralEndpoints::setUserConfig);
        r.auth("Commons/Comment", "add", GeneralEndpoints::addComment);
    }

    /* ---- schedule ---- */

    /**
     * data {"BeginTime": "yyyy-MM-dd", "EndTime": "yyyy-MM-dd"} ("null" or "" = no bound) ->
     * List<ScheduleInfo> of the caller's entries whose day lies in the range, by start time.
     */
    private static Reply schedules(Request req) {
        String from = day(req.str("BeginTime"));
        String to = day(req.str("EndTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.where("schedules", "UserNumber", req.me())) {
            String d = day(Json.str(row, "BeginTime"));
            if ((from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)) {
                rows.add(Json.without(row, "UserNumber"));
            }
        }
        rows.sort(Comparator.comparing(row -> Json.str(row, "BeginTime")));
        return Reply.ok(Json.array(rows));
    }

    /** The "yyyy-MM-dd" part of a date text; "" for none ("null" is what the app sends for no date). */
    private static String day(String text) {
        String t = text.trim();
        if (t.isEmpty() || t.equals("null")) {
            return "";
        }
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    /**
     * ScheduleInfo: a new entry (ID 0) or a change of one of the caller's own entries. Only the
     * doctor's own entries can be changed; follow-up and clinic-plan entries are kept as they are.
     */
    private static Reply setSchedule(Request req) {
        if (req.str("Title").trim().isEmpty()) {
            return Reply.fail("请输入日程主题");
        }
        if (day(req.str("BeginTime")).isEmpty()) {
            return Reply.fail("请设置开始时间");
        }
        JsonObject old = Crud.one(req, "schedules", "ID", req.lng("ID"), "UserNumber");
        if (old != null && !Json.str(old, "SourceType").isEmpty() && !Json.is(old, "SourceType", CUSTOMER)) {
            return Reply.fail("该日程不能修改");
        }
        req.data().addProperty("SourceType", CUSTOMER);
        JsonObject row = Crud.save(req, "schedules", "ID", "UserNumber");
        return row == null ? Reply.fail("该日程不存在") : Reply.ok(Json.without(row, "UserNumber"), "保存成功");
    }

    /* ---- system notices ---- */

    /** {"Pager": DataPager} -> CommonPager<SystemNoticeInfo>, newest first. */
    private static Reply notices(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.table("systemNotices")) {
            rows.add(row.deepCopy());
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "CreateDate")).reversed());
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    /* ---- invitations and shares ---- */

    /** "" -> AppShare inviting others to the app; the link names the caller as the inviter. */
    private static Reply appShare(Request req) {
        JsonObject share = req.store.single("appShare");
        if (share == null) {
            return Reply.fail("暂无分享信息");
        }
        JsonObject out = share.deepCopy();
        out.addProperty("Url", Json.str(share, "Url") + "?inviter=" + req.me());
        return Reply.ok(out);
    }

    /**
     * ShareRequestParams {ShareObject, ShareObjectID} -> AppShare of that object; the share is
     * noted in "shares". A study record is shared as its page.
     */
    private static Reply createShare(Request req) {
        String object = req.str("ShareObject");
        if (!SHARE_STUDY.equals(object)) {
            return Reply.fail("暂不支持分享该内容");
        }
        JsonObject user = req.store.find("users", "UserNumber", req.lng("ShareObjectID"));
        if (user == null) {
            return Reply.fail("该用户不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", req.store.nextId("shares", "ID"));
        row.addProperty("UserNumber", req.me());
        row.addProperty("ShareObject", object);
        row.addProperty("ShareObjectID", req.lng("ShareObjectID"));
        row.addProperty("CreateDate", Store.now());
        req.store.table("shares").add(row);

        List<JsonObject> records = req.store.where("studyRecords", "UserNumber", Json.lng(user, "UserNumber"));
        JsonObject out = new JsonObject();
        out.addProperty("Title", Json.str(user, "TrueName") + "的学习记录");
        out.addProperty("Content", "已学习" + records.size() + "项，共" + minutes(records) + "分钟");
        out.addProperty("Url", studyPage(req.store, user));
        out.addProperty("Image", Json.str(user, "HeadPortrait"));
        return Reply.ok(out);
    }

    /* ---- study record ---- */

    /** {"UserNumber": n} -> StudyRecordInfo {Url} of the page listing that user's study records. */
    private static Reply studyUrl(Request req) {
        long number = req.lng("UserNumber");
        JsonObject user = req.store.find("users", "UserNumber", number > 0 ? number : req.me());
        if (user == null) {
            return Reply.fail("该用户不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("Url", studyPage(req.store, user));
        return Reply.ok(out);
    }

    /** Writes the user's study record as a web page among the served files; gives its address. */
    private static String studyPage(Store store, JsonObject user) {
        List<JsonObject> records = store.where("studyRecords", "UserNumber", Json.lng(user, "UserNumber"));
        records.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "CreateDate")).reversed());
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>学习记录</title></head><body>");
        html.append("<h1>").append(escape(Json.str(user, "TrueName"))).append("的学习记录</h1>");
        html.append("<p>已学习").append(records.size()).append("项，共").append(minutes(records)).append("分钟</p><ul>");
        for (JsonObject row : records) {
            html.append("<li>").append(escape(Json.str(row, "CreateDate"))).append(" [")
                    .append(escape(Json.str(row, "SourceType"))).append("] ")
                    .append(escape(Json.str(row, "Title"))).append("</li>");
        }
        html.append("</ul></body></html>");
        String name = store.putFile("study-" + Json.lng(user, "UserNumber") + ".html",
                html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        return ClinicServer.fileUrl(name);
    }

    private static long minutes(List<JsonObject> records) {
        long seconds = 0;
        for (JsonObject row : records) {
            seconds += Json.lng(row, "Seconds");
        }
        return seconds / 60;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /* ---- the user's own settings ---- */

    /** {"Configs": [UserConfigInfo {ModularName, Name, Value}]} -> each stored for the caller. */
    private static Reply setUserConfig(Request req) {
        JsonElement configs = req.data().get("Configs");
        if (configs == null || !configs.isJsonArray() || configs.getAsJsonArray().size() == 0) {
            return Reply.fail("没有要保存的设置");
        }
        for (JsonElement e : configs.getAsJsonArray()) {
            JsonObject config = e.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject mine : req.store.where("userConfigs", "UserNumber", req.me())) {
                if (Json.is(mine, "ModularName", Json.str(config, "ModularName"))
                        && Json.is(mine, "Name", Json.str(config, "Name"))) {
                    row = mine;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("UserNumber", req.me());
                row.addProperty("ModularName", Json.str(config, "ModularName"));
                row.addProperty("Name", Json.str(config, "Name"));
                req.store.table("userConfigs").add(row);
            }
            row.addProperty("Value", Json.str(config, "Value"));
        }
        return Reply.done("保存成功");
    }

    /* ---- feedback ---- */

    /** {"Content", "SourceType", "SourceID"} (no source: feedback on the app) -> stored. */
    private static Reply addComment(Request req) {
        String content = req.str("Content").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", req.store.nextId("comments", "ID"));
        row.addProperty("UserNumber", req.me());
        row.addProperty("Content", content);
        row.addProperty("SourceType", req.str("SourceType"));
        row.addProperty("SourceID", req.str("SourceID"));
        row.addProperty("CreateDate", Store.now());
        req.store.table("comments").add(row);
        return Reply.done("提交成功");
    }

    /* ---- files made from the records ---- */

    /** Name under which a user's QR card is served (see Views.userBase). */
    static String qrCardName(JsonObject user) {
        return QR_CARD + Json.lng(user, "UserNumber") + ".png";
    }

    /**
     * A file the server makes when it is asked for, or null: "qrcard-<UserNumber>.png", the QR
     * code of that user's card; "app-<Version>.apk", the package of the update that the app
     * settings (UpdateParam) announce; a name that a seeded record points at (SEEDED), a plain
     * picture, or silence as long as the voice note (".amr").
     */
    static Store.StoredFile madeFile(Store store, String name) {
        try {
            if (name.startsWith(QR_CARD) && name.endsWith(".png")) {
                JsonObject user = store.find("users", "UserNumber", name.substring(QR_CARD.length(), name.length() - 4));
                return user == null ? null : new Store.StoredFile(qrCard(user), "image/png");
            }
            JsonObject update = Json.obj(store.single("systemSetting"), "UpdateParam");
            if (update != null && name.equals(APP_PACKAGE + Json.str(update, "Version") + ".apk")) {
                return new Store.StoredFile(appPackage(update), "application/vnd.android.package-archive");
            }
            for (String[] field : SEEDED) {
                JsonObject row = store.find(field[0], field[1], SEEDED_FILES + name);
                if (row != null && name.endsWith(".amr")) {
                    return new Store.StoredFile(silence(Json.lng(row, "AudioTime")), "audio/amr");
                }
                if (row != null) {
                    String format = name.endsWith(".png") ? "png" : "jpeg";
                    return new Store.StoredFile(picture(name, format), "image/" + format);
                }
            }
            return null;
        } catch (IOException | WriterException e) {
            throw new IllegalStateException("Can't make " + name, e);
        }
    }

    /** The card's QR code: the user's code (USER_CODE and number), 300 px square, PNG. */
    private static byte[] qrCard(JsonObject user) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix = new QRCodeWriter().encode(USER_CODE + Json.lng(user, "UserNumber"), BarcodeFormat.QR_CODE, 300, 300, hints);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A 200 px square of one colour (from the name, so pictures differ), in the format. */
    private static byte[] picture(String name, String format) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7F7F7F);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** AMR-NB voice of that many seconds (at least one): the header and 50 no-data frames a second. */
    private static byte[] silence(long seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, 6);
        for (long i = 0; i < Math.max(1, seconds) * 50; i++) {
            out.write(0x7C); // frame type 15 (no data), quality bit set
        }
        return out.toByteArray();
    }

    /** The update's package: an archive naming its version and what is new in it. */
    private static byte[] appPackage(JsonObject update) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry release = new ZipEntry("release.txt");
            release.setTime(0L); // the same release always gives the same bytes
            zip.putNextEntry(release);
            zip.write(("Version=" + Json.str(update, "Version") + "\n" + Json.str(update, "NewVersionExplain") + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}

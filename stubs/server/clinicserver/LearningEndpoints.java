// Stands in for the app's clinic server, which can't be had: the learning hub. Columns (table
// "articleColumns": ColumnID, ParentID, UseType "大众学术" or "秘书私发", ColumnName) and who
// subscribes to them ("columnSubscribes"); articles (table "articles", ArticleDetailInfo rows plus
// ToUserNumber): ArticleType "大众学术" (the popular articles), "我的论文" (a doctor's papers: State
// "已发表" or "草稿"; IsExtendPopular puts a published one into a popular column) and "秘书私发"
// (written by the secretary for one doctor, SecretaryState "待处理", "已收录" or "放弃"); each
// article is read as a page served under /files/. The learning circle: posts ("shareSpaces"),
// their comments ("shareComments"), likes (marks on "shareSpaces") and the notices of comments
// and likes for the posts' owners ("shareNotices"). Collections of articles are marks too.
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LearningEndpoints {

    static final String POPULAR = "大众学术";
    static final String SECRET = "秘书私发";
    static final String PAPER = "我的论文";
    static final String RELEASED = "已发表";
    static final String DRAFT = "草稿";
    static final String WAITING = "待处理";

    private LearningEndpoints() {
    }

    static void register(Routes r) {
        r.auth("CMS/Column", "get", LearningEndpoints::childColumns);
        r.auth("CMS/ColumnSubscribe", "get", LearningEndpoints::subscriptions);
        r.auth("CMS/ColumnSubscribe", "add", req -> subscribe(req, true));
        r.auth("CMS/ColumnSubscribe", "delete", req -> subscribe(req, false));
        r.auth("CMS/Popular", "getindex", LearningEndpoints::popularIndex);
        r.auth("CMS/Popular", "get", LearningEndpoints::popularList);
        r.auth("CMS/Article", "getview", LearningEndpoints::article);
        r.auth("CMS/Article", "addcollection", req -> collect(req, true));
        r.auth("CMS/Article", "deletecollection", req -> collect(req, false));
        r.auth("CMS/Article", "getcollection", LearningEndpoints::collections);

        r.auth("CMS/Paper", "get", LearningEndpoints::papers);
        r.auth("CMS/Paper", "set", LearningEndpoints::setPaper);
        r.auth("CMS/Paper", "delete", LearningEndpoints::deletePapers);
        r.auth("CMS/Paper", "extendpopular", req -> extend(req, true));
        r.auth("CMS/Paper", "removepopular", req -> extend(req, false));

        r.auth("CMS/Secretary", "get", LearningEndpoints::secretaryArticles);
        r.auth("CMS/Secretary", "receive", LearningEndpoints::receive);
        r.auth("CMS/Secretary", "Abandon", LearningEndpoints::abandon);

        r.auth("CMS/ShareSpace", "get", LearningEndpoints::posts);
        r.auth("CMS/ShareSpace", "getsingle", LearningEndpoints::post);
        r.auth("CMS/ShareSpace", "add", LearningEndpoints::addPost);
        r.auth("CMS/ShareSpace", "delete", LearningEndpoints::deletePost);
        r.auth("CMS/ShareSpaceComment", "addcomment", LearningEndpoints::addComment);
        r.auth("CMS/ShareSpaceComment", "deletecomment", LearningEndpoints::deleteComment);
        r.auth("CMS/ShareSpaceComment", "addlike", req -> like(req, true));
        r.auth("CMS/ShareSpaceComment", "deletelike", req -> like(req, false));
        r.auth("CMS/ShareSpaceNotice", "get", Crud.list("shareNotices", "UserNumber", "ID", null, null));
        r.auth("CMS/ShareSpaceNotice", "delete", req -> deleteNotices(req, false));
        r.auth("CMS/ShareSpaceNotice", "deleteall", req -> deleteNotices(req, true));
    }

    /* ---- columns ---- */

    /** ColumnChildInfo of a column: its ID, name and children (none: no Children). */
    private static JsonObject columnInfo(Request req, JsonObject column) {
        JsonObject out = Json.pick(column, "ColumnID", "ColumnName");
        JsonArray children = new JsonArray();
        for (JsonObject child : req.store.where("articleColumns", "ParentID", Json.lng(column, "ColumnID"))) {
            children.add(Json.pick(child, "ColumnID", "ColumnName"));
        }
        if (children.size() > 0) {
            out.add("Children", children);
        }
        return out;
    }

    /** data {ColumnID} -> List<ColumnChildInfo>: its children; 0 gives the popular columns. */
    private static Reply childColumns(Request req) {
        long parent = req.lng("ColumnID");
        JsonArray out = new JsonArray();
        for (JsonObject column : req.store.where("articleColumns", "ParentID", parent)) {
            if (parent > 0 || Json.is(column, "UseType", POPULAR)) {
                out.add(columnInfo(req, column));
            }
        }
        return Reply.ok(out);
    }

    private static boolean subscribed(Request req, long columnId) {
        for (JsonObject row : req.store.where("columnSubscribes", "UserNumber", req.me())) {
            if (Json.lng(row, "ColumnID") == columnId) {
                return true;
            }
        }
        return false;
    }

    /** The caller's subscribed columns of a use, in the order subscribed. */
    private static List<JsonObject> subscribedColumns(Request req, String useType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.store.where("columnSubscribes", "UserNumber", req.me())) {
            JsonObject column = req.store.find("articleColumns", "ColumnID", Json.lng(row, "ColumnID"));
            if (column != null && Json.is(column, "UseType", useType)) {
                out.add(column);
            }
        }
        return out;
    }

    /** data {UseType} -> ColumnList {SetColumn, UnSetColumn}: the top columns of the use. */
    private static Reply subscriptions(Request req) {
        String use = req.str("UseType");
        JsonArray set = new JsonArray();
        for (JsonObject column : subscribedColumns(req, use)) {
            set.add(Json.pick(column, "ColumnID", "ColumnName"));
        }
        JsonArray unset = new JsonArray();
        for (JsonObject column : req.store.where("articleColumns", "ParentID", 0)) {
            if (Json.is(column, "UseType", use) && !subscribed(req, Json.lng(column, "ColumnID"))) {
                unset.add(Json.pick(column, "ColumnID", "ColumnName"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("SetColumn", set);
        out.add("UnSetColumn", unset);
        return Reply.ok(out);
    }

    /** data {ColumnIDs, UseType}: subscribes to the columns, or stops. */
    private static Reply subscribe(Request req, boolean on) {
        List<Long> ids = Json.longs(req.data(), "ColumnIDs");
        if (ids.isEmpty()) {
            return Reply.fail("请选择栏目");
        }
        for (long id : ids) {
            JsonObject column = req.store.find("articleColumns", "ColumnID", id);
            if (column == null || !Json.is(column, "UseType", req.str("UseType"))) {
                return Reply.fail("栏目不存在");
            }
        }
        List<JsonObject> mine = req.store.where("columnSubscribes", "UserNumber", req.me());
        for (long id : ids) {
            boolean has = subscribed(req, id);
            if (on && !has) {
                JsonObject row = new JsonObject();
                row.addProperty("UserNumber", req.me());
                row.addProperty("ColumnID", id);
                row.addProperty("UseType", req.str("UseType"));
                req.store.table("columnSubscribes").add(row);
            } else if (!on && has) {
                for (JsonObject row : mine) {
                    if (Json.lng(row, "ColumnID") == id) {
                        req.store.table("columnSubscribes").remove(row);
                    }
                }
            }
        }
        return Reply.done(on ? "订阅成功" : "已取消订阅");
    }

    /** The article's column is the column or one of its children. */
    private static boolean inColumn(Request req, JsonObject article, long columnId) {
        if (columnId <= 0 || Json.lng(article, "ColumnID") == columnId) {
            return true;
        }
        JsonObject own = req.store.find("articleColumns", "ColumnID", Json.lng(article, "ColumnID"));
        return own != null && Json.lng(own, "ParentID") == columnId;
    }

    /* ---- popular articles ---- */

    /** A popular article, or a published paper its author put into a popular column. */
    private static boolean popular(JsonObject a) {
        if (Json.is(a, "ArticleType", POPULAR)) {
            return true;
        }
        return Json.is(a, "ArticleType", PAPER) && Json.is(a, "State", RELEASED) && Json.bool(a, "IsExtendPopular");
    }

    /** The popular articles of a column (0: all), newest first. */
    private static List<JsonObject> popularIn(Request req, long columnId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : req.store.table("articles")) {
            if (popular(a) && inColumn(req, a, columnId)) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "ReleaseDate")).reversed());
        return out;
    }

    /** LearningPopularInfo of an article; a paper's source is its author. */
    private static JsonObject popularView(Request req, JsonObject a) {
        JsonObject out = Json.pick(a, "ID", "Title", "FaceImage", "SourceType", "SourceName", "ReleaseDate",
                "UserNumber", "Introduction", "ReadCount");
        if (Json.is(a, "ArticleType", PAPER)) {
            out.addProperty("SourceName", Json.str(req.store.find("users", "UserNumber", Json.lng(a, "UserNumber")), "TrueName"));
        }
        return out;
    }

    /**
     * -> PopularIndexResult {HasSubscribe, PopularList: for each subscribed popular column that has
     * at least three articles, its newest three (null when there is none)}.
     */
    private static Reply popularIndex(Request req) {
        List<JsonObject> columns = subscribedColumns(req, POPULAR);
        JsonArray list = new JsonArray();
        for (JsonObject column : columns) {
            List<JsonObject> articles = popularIn(req, Json.lng(column, "ColumnID"));
            if (articles.size() < 3) {
                continue;
            }
            JsonObject row = Json.pick(column, "ColumnID", "ColumnName");
            JsonArray three = new JsonArray();
            for (JsonObject a : articles.subList(0, 3)) {
                three.add(popularView(req, a));
            }
            row.add("ArticleList", three);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("HasSubscribe", !columns.isEmpty());
        if (list.size() > 0) {
            out.add("PopularList", list);
        }
        return Reply.ok(out);
    }

    /** data {Pager, ColumnID (0: all), KeyWord: in title, introduction or source}. */
    private static Reply popularList(Request req) {
        String key = AcademicEndpoints.text(req, "KeyWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : popularIn(req, req.lng("ColumnID"))) {
            JsonObject view = popularView(req, a);
            if (key.isEmpty() || Json.str(view, "Title").contains(key) || Json.str(view, "Introduction").contains(key)
                    || Json.str(view, "SourceName").contains(key)) {
                rows.add(view);
            }
        }
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    /* ---- reading and collecting articles ---- */

    /** Whom an article shows to: the popular ones and published papers to all, the rest to their own. */
    private static boolean readable(Request req, JsonObject a) {
        if (!Json.bool(a, "IsAvailable") && a.has("IsAvailable")) {
            return false;
        }
        if (Json.is(a, "ArticleType", POPULAR)) {
            return true;
        }
        if (Json.is(a, "ArticleType", SECRET)) {
            return Json.lng(a, "ToUserNumber") == req.me();
        }
        return Json.is(a, "State", RELEASED) || Json.lng(a, "UserNumber") == req.me();
    }

    /** The page of an article, stored once and served under /files/. */
    private static String viewUrl(Request req, JsonObject a) {
        String stored = Json.str(a, "ViewFile");
        if (stored.isEmpty() || req.store.file(stored) == null) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + Json.str(a, "Title") + "</title></head><body><h1>"
                    + Json.str(a, "Title") + "</h1>" + Json.str(a, "Content") + "</body></html>";
            stored = req.store.putFile("article-" + Json.lng(a, "ID") + ".html", html.getBytes(StandardCharsets.UTF_8),
                    "text/html; charset=utf-8");
            a.addProperty("ViewFile", stored);
        }
        return ClinicServer.fileUrl(stored);
    }

    /** ArticleDetailInfo of an article, with its column, page and whether the caller collected it. */
    private static JsonObject detailView(Request req, JsonObject a) {
        JsonObject out = Json.without(a, "ViewFile", "ToUserNumber");
        JsonObject column = req.store.find("articleColumns", "ColumnID", Json.lng(a, "ColumnID"));
        out.addProperty("ColumnName", Json.str(column, "ColumnName"));
        out.addProperty("ViewUrl", viewUrl(req, a));
        out.addProperty("IsCollection", Marks.has(req.store, req.me(), "collection", "articles", Json.lng(a, "ID")));
        return out;
    }

    /** data {ID} -> ArticleDetailInfo, counting the read; none (null) when not there for the caller. */
    private static Reply article(Request req) {
        JsonObject a = req.store.find("articles", "ID", req.lng("ID"));
        if (a == null || !readable(req, a)) {
            return Reply.ok(null);
        }
        a.addProperty("ReadCount", Json.lng(a, "ReadCount") + 1);
        return Reply.ok(detailView(req, a));
    }

    /** data {ArticleID}: collects a readable article, or lets it go. */
    private static Reply collect(Request req, boolean on) {
        JsonObject a = req.store.find("articles", "ID", req.lng("ArticleID"));
        if (a == null || !readable(req, a)) {
            return Reply.fail("文章不存在");
        }
        if (on) {
            Marks.set(req.store, req.me(), "collection", "articles", Json.lng(a, "ID"));
        } else {
            Marks.clear(req.store, req.me(), "collection", "articles", Json.lng(a, "ID"));
        }
        return Reply.done(on ? "收藏成功" : "已取消收藏");
    }

    /** data {Pager, ColumnID (0: all)} -> CommonPager<ArticleFavoriteInfo> of the caller's collection. */
    private static Reply collections(Request req) {
        long columnId = req.lng("ColumnID");
        List<JsonObject> rows = new ArrayList<>();
        for (long id : Marks.ids(req.store, req.me(), "collection", "articles")) {
            JsonObject a = req.store.find("articles", "ID", id);
            if (a == null || !inColumn(req, a, columnId)) {
                continue;
            }
            JsonObject view = popularView(req, a);
            view.addProperty("ArticleID", id);
            view.addProperty("ArticleUserNumber", Json.lng(a, "UserNumber"));
            view.addProperty("UserNumber", req.me());
            view.addProperty("IsAvailable", readable(req, a));
            rows.add(view);
        }
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    /* ---- my papers ---- */

    /** LearningPagerInfo of a paper. */
    private static JsonObject paperView(JsonObject a) {
        JsonObject out = Json.pick(a, "ID", "Title", "FaceImage", "UserNumber", "IsExtendPopular", "ArticleType",
                "LastUpdate", "ReleaseDate", "ReadCount", "SourceType", "State", "Content");
        if (Json.str(a, "ReleaseDate").isEmpty()) {
            // A draft is dated by its last change.
            out.addProperty("ReleaseDate", Json.str(a, "LastUpdate"));
        }
        return out;
    }

    private static JsonObject myPaper(Request req, long id) {
        JsonObject a = req.store.find("articles", "ID", id);
        return a != null && Json.is(a, "ArticleType", PAPER) && Json.lng(a, "UserNumber") == req.me() ? a : null;
    }

    /**
     * data {Pager, IsExtendPopular: "" / "true" / "false", SourceType: "" / "个人" / "秘书",
     * UserNumber (0: the caller), IsRelease: published ones, else drafts}, newest change first.
     */
    private static Reply papers(Request req) {
        long user = req.lng("UserNumber") > 0 ? req.lng("UserNumber") : req.me();
        String extend = AcademicEndpoints.text(req, "IsExtendPopular");
        String source = AcademicEndpoints.text(req, "SourceType");
        String state = req.bool("IsRelease") ? RELEASED : DRAFT;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : req.store.where("articles", "UserNumber", user)) {
            if (!Json.is(a, "ArticleType", PAPER) || !Json.is(a, "State", state)
                    || (user != req.me() && !readable(req, a))) {
                continue;
            }
            if (!extend.isEmpty() && Json.bool(a, "IsExtendPopular") != Boolean.parseBoolean(extend)) {
                continue;
            }
            if (!source.isEmpty() && !Json.is(a, "SourceType", source)) {
                continue;
            }
            rows.add(paperView(a));
        }
        rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "ReleaseDate")).reversed());
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    /**
     * data {ID (0: a new paper), Title, FaceImage, Content (URL-encoded HTML), IsRelease}: stores the
     * caller's paper as published or as a draft.
     */
    private static Reply setPaper(Request req) throws UnsupportedEncodingException {
        JsonObject a;
        if (req.lng("ID") > 0) {
            a = myPaper(req, req.lng("ID"));
            if (a == null) {
                return Reply.fail("论文不存在");
            }
        } else {
            a = new JsonObject();
            a.addProperty("ID", req.store.nextId("articles", "ID"));
            a.addProperty("ArticleType", PAPER);
            a.addProperty("UserNumber", req.me());
            a.addProperty("SourceType", "个人");
            a.addProperty("ColumnID", 0);
            a.addProperty("IsExtendPopular", false);
            a.addProperty("ReadCount", 0);
            a.addProperty("IsAvailable", true);
            a.addProperty("CreateDate", Store.now());
            a.addProperty("ReleaseDate", "");
            req.store.table("articles").add(a);
        }
        String content = URLDecoder.decode(AcademicEndpoints.text(req, "Content"), "UTF-8");
        a.addProperty("Title", AcademicEndpoints.text(req, "Title"));
        a.addProperty("FaceImage", AcademicEndpoints.text(req, "FaceImage"));
        a.addProperty("Content", content);
        String text = content.replaceAll("<[^>]*>", "").trim();
        a.addProperty("Introduction", text.length() > 60 ? text.substring(0, 60) : text);
        a.addProperty("LastUpdate", Store.now());
        a.remove("ViewFile");
        boolean release = req.bool("IsRelease");
        a.addProperty("State", release ? RELEASED : DRAFT);
        if (release && Json.str(a, "ReleaseDate").isEmpty()) {
            a.addProperty("ReleaseDate", Store.now());
        }
        return Reply.done(release ? "发表成功" : "已保存到草稿箱");
    }

    /** data {IDs}: removes the caller's papers. */
    private static Reply deletePapers(Request req) {
        List<JsonObject> gone = new ArrayList<>();
        for (long id : Json.longs(req.data(), "IDs")) {
            JsonObject a = myPaper(req, id);
            if (a != null) {
                gone.add(a);
            }
        }
        if (gone.isEmpty()) {
            return Reply.fail("论文不存在");
        }
        req.store.table("articles").removeAll(gone);
        return Reply.done("删除成功");
    }

    /** data {ID, ColumnID}: puts a published paper into a popular column, or takes it out. */
    private static Reply extend(Request req, boolean on) {
        JsonObject a = myPaper(req, req.lng("ID"));
        if (a == null || !Json.is(a, "State", RELEASED)) {
            return Reply.fail("论文不存在");
        }
        if (on) {
            JsonObject column = req.store.find("articleColumns", "ColumnID", req.lng("ColumnID"));
            if (column == null || !Json.is(column, "UseType", POPULAR)) {
                return Reply.fail("请选择推广栏目");
            }
            a.addProperty("ColumnID", Json.lng(column, "ColumnID"));
        }
        a.addProperty("IsExtendPopular", on);
        return Reply.done(on ? "推广成功" : "已撤下");
    }

    /* ---- the secretary ---- */

    private static JsonObject secretaryArticle(Request req, long id) {
        JsonObject a = req.store.find("articles", "ID", id);
        return a != null && Json.is(a, "ArticleType", SECRET) && Json.lng(a, "ToUserNumber") == req.me()
                && Json.is(a, "SecretaryState", WAITING) ? a : null;
    }

    /**
     * data {Pager} -> SecretaryPager<LearningSecretaryInfo> {HasSubscribe: the caller subscribes to
     * secretary columns}: the articles the secretary wrote for the caller in those columns, still to
     * be handled.
     */
    private static Reply secretaryArticles(Request req) {
        List<JsonObject> columns = subscribedColumns(req, SECRET);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : req.store.where("articles", "ToUserNumber", req.me())) {
            if (!Json.is(a, "ArticleType", SECRET) || !Json.is(a, "SecretaryState", WAITING)) {
                continue;
            }
            for (JsonObject column : columns) {
                if (Json.lng(column, "ColumnID") == Json.lng(a, "ColumnID")) {
                    JsonObject view = Json.pick(a, "ID", "Title", "FaceImage", "SecretaryAvailableDate", "Introduction", "ColumnID");
                    view.addProperty("UserNumber", req.me());
                    view.addProperty("ColumnName", Json.str(column, "ColumnName"));
                    rows.add(view);
                }
            }
        }
        JsonObject out = Crud.page(req, rows, "ID");
        out.addProperty("HasSubscribe", !columns.isEmpty());
        return Reply.ok(out);
    }

    /** data {ID}: the article becomes a draft paper of the caller -> its LearningPagerInfo. */
    private static Reply receive(Request req) {
        JsonObject a = secretaryArticle(req, req.lng("ID"));
        if (a == null) {
            return Reply.fail("文章不存在");
        }
        JsonObject paper = new JsonObject();
        paper.addProperty("ID", req.store.nextId("articles", "ID"));
        paper.addProperty("ArticleType", PAPER);
        paper.addProperty("State", DRAFT);
        paper.addProperty("UserNumber", req.me());
        paper.addProperty("SourceType", "秘书");
        paper.addProperty("ColumnID", 0);
        paper.addProperty("IsExtendPopular", false);
        paper.addProperty("ReadCount", 0);
        paper.addProperty("IsAvailable", true);
        for (String f : new String[]{"Title", "FaceImage", "Content", "Introduction"}) {
            paper.addProperty(f, Json.str(a, f));
        }
        paper.addProperty("CreateDate", Store.now());
        paper.addProperty("LastUpdate", Store.now());
        paper.addProperty("ReleaseDate", "");
        req.store.table("articles").add(paper);
        a.addProperty("SecretaryState", "已收录");
        return Reply.ok(paperView(paper));
    }

    /** data {ID}: the caller gives the article up. */
    private static Reply abandon(Request req) {
        JsonObject a = secretaryArticle(req, req.lng("ID"));
        if (a == null) {
            return Reply.fail("文章不存在");
        }
        a.addProperty("SecretaryState", "放弃");
        return Reply.done("已放弃");
    }

    /* ---- the learning circle ---- */

    /** ShareSpaceInfo of a post: its kind, likers and comments. */
    private static JsonObject postView(Request req, JsonObject post) {
        long id = Json.lng(post, "ID");
        JsonObject out = Json.without(post, "SourceType");
        boolean images = !Json.strs(post, "Images").isEmpty();
        String type = !Json.str(post, "JumpUrl").isEmpty() ? "LinkUrl"
                : images ? (Json.str(post, "Remarks").isEmpty() ? "Image" : "ImageText") : "Word";
        out.addProperty("ShareType", type);
        JsonArray likers = new JsonArray();
        for (JsonObject m : req.store.table("marks")) {
            if (Json.is(m, "Kind", "like") && Json.is(m, "Table", "shareSpaces") && Json.lng(m, "RecordID") == id) {
                likers.add(Json.lng(m, "UserNumber"));
            }
        }
        out.add("LikeUserNumbers", likers);
        JsonArray comments = new JsonArray();
        for (JsonObject c : req.store.where("shareComments", "ShareSpaceID", id)) {
            comments.add(c.deepCopy());
        }
        out.add("CommentList", comments);
        return out;
    }

    /** data {Pager, UserNumber (0: everyone's)} -> the posts, newest first. */
    private static Reply posts(Request req) {
        long user = req.lng("UserNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : req.store.table("shareSpaces")) {
            if (user <= 0 || Json.lng(post, "UserNumber") == user) {
                rows.add(postView(req, post));
            }
        }
        rows.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "CreateDate")).reversed());
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    /** data {ID} -> ShareSpaceInfo; none (null) when it is gone. */
    private static Reply post(Request req) {
        JsonObject post = req.store.find("shareSpaces", "ID", req.lng("ID"));
        return Reply.ok(post == null ? null : postView(req, post));
    }

    /** data AddShareParams: a new post of the caller (its text, pictures, or a reshared article). */
    private static Reply addPost(Request req) {
        JsonObject d = req.data();
        if (AcademicEndpoints.text(req, "Remarks").isEmpty() && Json.strs(d, "Images").isEmpty()
                && AcademicEndpoints.text(req, "JumpUrl").isEmpty()) {
            return Reply.fail("请先输入要发表的内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("ID", req.store.nextId("shareSpaces", "ID"));
        post.addProperty("UserNumber", req.me());
        for (String f : new String[]{"SourceType", "Remarks", "Title", "Introduction", "FaceImage", "JumpUrl", "ArticleID"}) {
            post.addProperty(f, AcademicEndpoints.text(req, f));
        }
        post.add("Images", Json.strArray(Json.strs(d, "Images")));
        post.addProperty("CreateDate", Store.now());
        req.store.table("shareSpaces").add(post);
        return Reply.done("发表成功");
    }

    /** data {ID}: removes the caller's post with its comments and notices. */
    private static Reply deletePost(Request req) {
        JsonObject post = req.store.find("shareSpaces", "ID", req.lng("ID"));
        if (post == null || Json.lng(post, "UserNumber") != req.me()) {
            return Reply.fail("分享不存在");
        }
        long id = Json.lng(post, "ID");
        req.store.table("shareSpaces").remove(post);
        req.store.table("shareComments").removeAll(req.store.where("shareComments", "ShareSpaceID", id));
        for (JsonObject n : req.store.where("shareNotices", "ShareSpaceID", id)) {
            n.addProperty("ShareSpaceIsDelete", true);
        }
        return Reply.done("删除成功");
    }

    /** Tells a user (not the one acting) of a comment or like on a post. */
    private static void notice(Request req, long to, JsonObject post, long commentId, String type, String content) {
        if (to <= 0 || to == req.me()) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("ID", req.store.nextId("shareNotices", "ID"));
        n.addProperty("UserNumber", to);
        n.addProperty("ShareSpaceID", Json.lng(post, "ID"));
        n.addProperty("CommentID", commentId);
        n.addProperty("CommentType", type);
        n.addProperty("FromUserNumber", req.me());
        n.addProperty("ToUserNumber", to);
        n.addProperty("Content", content);
        n.addProperty("Remarks", Json.str(post, "Remarks"));
        List<String> images = Json.strs(post, "Images");
        n.addProperty("FaceImage", images.isEmpty() ? Json.str(post, "FaceImage") : images.get(0));
        n.addProperty("IsAvailable", true);
        n.addProperty("CreateDate", Store.now());
        req.store.table("shareNotices").add(n);
    }

    /** data {ShareSpaceID, ToUserNumber (0: on the post), Content}: a comment or a reply. */
    private static Reply addComment(Request req) {
        JsonObject post = req.store.find("shareSpaces", "ID", req.lng("ShareSpaceID"));
        if (post == null) {
            return Reply.fail("分享不存在");
        }
        String content = AcademicEndpoints.text(req, "Content");
        if (content.isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("ID", req.store.nextId("shareComments", "ID"));
        c.addProperty("ShareSpaceID", Json.lng(post, "ID"));
        c.addProperty("FromUserNumber", req.me());
        c.addProperty("ToUserNumber", req.lng("ToUserNumber"));
        c.addProperty("Content", content);
        c.addProperty("CommentType", req.lng("ToUserNumber") > 0 ? "回复" : "评论");
        c.addProperty("IsAvailable", true);
        c.addProperty("CreateDate", Store.now());
        req.store.table("shareComments").add(c);
        notice(req, Json.lng(post, "UserNumber"), post, Json.lng(c, "ID"), "评论", content);
        if (req.lng("ToUserNumber") != Json.lng(post, "UserNumber")) {
            notice(req, req.lng("ToUserNumber"), post, Json.lng(c, "ID"), "评论", content);
        }
        return Reply.done("评论成功");
    }

    /** data {ID}: removes the caller's comment. */
    private static Reply deleteComment(Request req) {
        JsonObject c = req.store.find("shareComments", "ID", req.lng("ID"));
        if (c == null || Json.lng(c, "FromUserNumber") != req.me()) {
            return Reply.fail("评论不存在");
        }
        req.store.table("shareComments").remove(c);
        for (JsonObject n : req.store.where("shareNotices", "CommentID", Json.lng(c, "ID"))) {
            n.addProperty("CommentIsDelete", true);
        }
        return Reply.done("删除成功");
    }

    /** data {ShareSpaceID}: likes the post (its owner is told), or takes the like back. */
    private static Reply like(Request req, boolean on) {
        JsonObject post = req.store.find("shareSpaces", "ID", req.lng("ShareSpaceID"));
        if (post == null) {
            return Reply.fail("分享不存在");
        }
        long id = Json.lng(post, "ID");
        if (on && !Marks.has(req.store, req.me(), "like", "shareSpaces", id)) {
            Marks.set(req.store, req.me(), "like", "shareSpaces", id);
            notice(req, Json.lng(post, "UserNumber"), post, 0, "点赞", "");
        } else if (!on) {
            Marks.clear(req.store, req.me(), "like", "shareSpaces", id);
        }
        return Reply.done("");
    }

    /** delete: data {ID}, the caller's notice of that ID; deleteall: all the caller's notices. */
    private static Reply deleteNotices(Request req, boolean all) {
        long id = req.lng("ID");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject n : req.store.where("shareNotices", "UserNumber", req.me())) {
            if (all || Json.lng(n, "ID") == id) {
                gone.add(n);
            }
        }
        req.store.table("shareNotices").removeAll(gone);
        return Reply.done("已清空");
    }
}

// Stands in for the app's clinic server, which can't be had: the answer envelope the app reads as
// com.ag.common.http.model.CommonJson: {"Code":int,"Message":str,"Data":...,"Immsgs":[...]}.
// Code > 0 is success; Code <= 0 is a failure whose Message the app shows; -2100097 means the
// token is not signed in.
package clinicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Reply {

    public static final int OK = 1;
    public static final int FAILED = -1;
    public static final int NOT_SIGNED_IN = -2100097;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int code;
    private final String message;
    private final JsonElement data;
    private final JsonArray immsgs = new JsonArray();

    private Reply(int code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** Success carrying data (a JsonElement, or any object Gson turns into one; null allowed). */
    public static Reply ok(Object data) {
        return ok(data, "");
    }

    public static Reply ok(Object data, String message) {
        return new Reply(OK, message, toJson(data));
    }

    /** Success with no data. */
    public static Reply done(String message) {
        return new Reply(OK, message, JsonNull.INSTANCE);
    }

    /** Failure shown to the user. */
    public static Reply fail(String message) {
        return new Reply(FAILED, message, JsonNull.INSTANCE);
    }

    public static Reply notSignedIn() {
        return new Reply(NOT_SIGNED_IN, "Not signed in, please log in again", JsonNull.INSTANCE);
    }

    /**
     * Adds a chat message the app is to send after this call: type "txt" (message text) or "cmd"
     * (action), to the chat accounts in tos, with an optional ext object.
     */
    public Reply immsg(String type, String actionOrMessage, JsonObject ext, String... tos) {
        JsonObject m = new JsonObject();
        JsonArray to = new JsonArray();
        for (String t : tos) {
            to.add(t);
        }
        m.add("Tos", to);
        m.addProperty("Type", type);
        if ("cmd".equals(type)) {
            m.addProperty("Action", actionOrMessage);
        } else {
            m.addProperty("Message", actionOrMessage);
        }
        if (ext != null) {
            m.add("Ext", ext);
        }
        immsgs.add(m);
        return this;
    }

    String toJsonText() {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        o.add("Data", data);
        o.add("Immsgs", immsgs);
        return GSON.toJson(o);
    }

    private static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        return GSON.toJsonTree(data);
    }
}

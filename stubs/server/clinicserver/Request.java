// Stands in for the app's clinic server, which can't be had: one parsed request. The app sends a
// form (or, for uploads, a multipart body) with the fields brand, data (the request's JSON text),
// username (a signature), platform, time, token and version; uploads add the file part "file".
package clinicserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    /** An uploaded part with a file name. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final Store store;
    /** Handler path without ".ashx", e.g. "Users/User". */
    public final String handler;
    /** The action of the query, e.g. "login". */
    public final String action;
    private final Map<String, String> fields;
    private final Upload upload;
    private final JsonObject data;
    private final Long userNumber;

    Request(Store store, String handler, String action, Map<String, String> fields, Upload upload) {
        this.store = store;
        this.handler = handler;
        this.action = action;
        this.fields = fields;
        this.upload = upload;
        JsonElement parsed = Json.parse(field("data"));
        this.data = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        this.userNumber = store.sessionUser(field("token"));
    }

    /** A form field, "" when absent. */
    public String field(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    /** The request's JSON ("data" field) as an object; empty when blank. */
    public JsonObject data() {
        return data;
    }

    public String str(String key) {
        return Json.str(data, key);
    }

    public long lng(String key) {
        return Json.lng(data, key);
    }

    public boolean bool(String key) {
        return Json.bool(data, key);
    }

    public String token() {
        return field("token");
    }

    /** True when the token belongs to an open session. */
    public boolean signedIn() {
        return userNumber != null;
    }

    /** The signed-in user's number (only call on routes that need a session). */
    public long me() {
        return userNumber;
    }

    /** The signed-in user's record, or null. */
    public JsonObject user() {
        return userNumber == null ? null : store.find("users", "UserNumber", userNumber);
    }

    /** The uploaded file part, or null. */
    public Upload upload() {
        return upload;
    }

    /**
     * The paging the request asks for: its "Pager" object (DataPager: IsPaging, PageNo, PageSize,
     * LastID, Desc), or the data itself when it is a bare DataPager; null when none is sent.
     */
    public JsonObject pager() {
        JsonObject p = Json.obj(data, "Pager");
        if (p != null) {
            return p;
        }
        if (data.has("PageSize") || data.has("IsPaging") || data.has("LastID")) {
            return data;
        }
        return null;
    }

    /* ---- parsing ---- */

    static Map<String, String> parseForm(String body) {
        Map<String, String> out = new HashMap<>();
        if (body == null || body.isEmpty()) {
            return out;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits a multipart/form-data body: text parts go into fields, a part with a file name
     * becomes the upload (the last one wins; the app sends one).
     */
    static Upload parseMultipart(byte[] body, String boundary, Map<String, String> fields) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Upload upload = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int partStart = pos + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > partEnd) {
                break;
            }
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, partEnd));
            String name = null;
            String fileName = null;
            String type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (fileName != null) {
                upload = new Upload(fileName, type, content);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return upload;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

// Stands in for the app's clinic server, which can't be had: small helpers for reading the JSON
// records and requests of the stand-in (Gson's JsonObject), tolerant of numbers sent as strings.
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public final class Json {

    private Json() {
    }

    /** Parses JSON text; blank text gives null. */
    public static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return new JsonParser().parse(text);
    }

    /** The text of a field, "" when absent or null. Numbers and booleans give their text. */
    public static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A whole number field, sent as a number or as numeric text; def when absent or not a number. */
    public static long lng(JsonObject o, String key, long def) {
        String s = str(o, key).trim();
        if (s.isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ex) {
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException ex2) {
                return def;
            }
        }
    }

    public static long lng(JsonObject o, String key) {
        return lng(o, key, 0);
    }

    public static int integer(JsonObject o, String key, int def) {
        return (int) lng(o, key, def);
    }

    public static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** A boolean field, sent as true/false, "true"/"false" or 1/0. */
    public static boolean bool(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    public static JsonObject obj(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive()) {
            // Some requests embed an object as JSON text.
            e = parse(e.getAsString());
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /**
     * A list of whole numbers: a JSON array, an array sent as JSON text ("[1,2]"), or
     * comma-separated text ("1,2").
     */
    public static List<Long> longs(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        if (o == null || o.get(key) == null || o.get(key).isJsonNull()) {
            return out;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                e = parse(s);
            } else {
                for (String part : s.split(",")) {
                    if (!part.trim().isEmpty()) {
                        out.add(Long.parseLong(part.trim()));
                    }
                }
                return out;
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsLong());
            }
        }
        return out;
    }

    /** A list of strings from a JSON array (or one array sent as JSON text). */
    public static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o == null || o.get(key) == null || o.get(key).isJsonNull()) {
            return out;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = parse(e.getAsString());
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.isJsonNull() ? null : item.getAsString());
            }
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** True when the field's text equals the value's text (so 12 matches "12"). */
    public static boolean is(JsonObject o, String key, Object value) {
        return str(o, key).equals(String.valueOf(value));
    }

    /** A copy holding only the named fields that are present. */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (from != null && from.has(k)) {
                out.add(k, from.get(k).deepCopy());
            }
        }
        return out;
    }

    /** Copies (deep) those of the keys that from has into to. */
    public static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from != null && from.has(k)) {
                to.add(k, from.get(k).deepCopy());
            }
        }
    }

    /** A deep copy without the named fields. */
    public static JsonObject without(JsonObject from, String... keys) {
        JsonObject out = from.deepCopy();
        for (String k : keys) {
            out.remove(k);
        }
        return out;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    public static JsonArray strArray(Iterable<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            a.add(new JsonPrimitive(s));
        }
        return a;
    }
}

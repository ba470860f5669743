// Stands in for the app's clinic server, which can't be had: its records, kept in memory as named
// tables of JSON objects, seeded from stubs/server/seed.json, plus the signed-in sessions and the
// uploaded files. ClinicServer runs every request under this store's lock.
package clinicserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** An uploaded file, served again under /files/{name}. */
    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Path seedFile;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, Long> lastBeats = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private long fileCounter;

    Store(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
    }

    /** Drops everything (records, sessions, files) and reloads the seed file. */
    synchronized void reset() throws IOException {
        tables.clear();
        // seed.json, then each area's file in seed/ (in name order) adds its rows.
        List<Path> seeds = new ArrayList<>();
        seeds.add(seedFile);
        Path dir = seedFile.resolveSibling("seed");
        if (Files.isDirectory(dir)) {
            try (java.util.stream.Stream<Path> list = Files.list(dir)) {
                list.filter(f -> f.toString().endsWith(".json")).sorted().forEach(seeds::add);
            }
        }
        for (Path file : seeds) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            JsonObject seed = Json.parse(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> rows = table(e.getKey());
                if (e.getValue().isJsonArray()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                } else if (e.getValue().isJsonObject()) {
                    // A single object is a table of one record (settings and the like).
                    rows.add(e.getValue().getAsJsonObject());
                }
            }
        }
        sessions.clear();
        lastBeats.clear();
        files.clear();
        fileCounter = 0;
    }

    /** The live rows of a table (an empty table is made on first use). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row of a table, or null (for one-record tables such as settings). */
    public synchronized JsonObject single(String name) {
        List<JsonObject> rows = table(name);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first row whose field has the given value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (Json.is(row, field, value)) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose field has the given value (compared as text). */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (Json.is(row, field, value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** One more than the largest id in the table's id field. */
    public synchronized long nextId(String table, String idField) {
        long max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, Json.lng(row, idField));
        }
        return max + 1;
    }

    /** Deep copies of a table's rows, for tests. */
    synchronized List<JsonObject> copyOf(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(name)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /* ---- sessions ---- */

    /** Opens a session for the user and gives its token. */
    public synchronized String openSession(long userNumber) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userNumber);
        return token;
    }

    /** The user number of a token's session, or null when the token is unknown. */
    public synchronized Long sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** Notes a heartbeat of the user now. */
    public synchronized void beat(long userNumber) {
        lastBeats.put(userNumber, System.currentTimeMillis());
    }

    public synchronized void forgetBeat(long userNumber) {
        lastBeats.remove(userNumber);
    }

    /** Millis of the user's last heartbeat, or 0. */
    public synchronized long lastBeat(long userNumber) {
        Long t = lastBeats.get(userNumber);
        return t == null ? 0 : t;
    }

    /* ---- files ---- */

    /** Keeps an uploaded file and gives the name it is served under. */
    public synchronized String putFile(String originalName, byte[] bytes, String contentType) {
        String safe = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.isEmpty()) {
            safe = "file";
        }
        String name = (++fileCounter) + "-" + safe;
        files.put(name, new StoredFile(bytes, contentType));
        return name;
    }

    synchronized StoredFile file(String name) {
        StoredFile file = files.get(name);
        // Not uploaded: maybe one the server makes from its records (QR cards, app update, seeded pictures).
        return file != null ? file : GeneralEndpoints.madeFile(this, name);
    }

    /* ---- time ---- */

    /** Now as the server writes dates: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

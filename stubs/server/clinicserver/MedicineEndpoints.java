// Stands in for the app's clinic server, which can't be had: medicines (table "medicines", rows as
// the app's MedicineData plus UpdateTime, the millis of the row's last change).
package clinicserver;

import com.google.gson.JsonObject;

import java.util.TreeSet;

final class MedicineEndpoints {

    private MedicineEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Clinics/Medicines", "getgeneralnamelist", MedicineEndpoints::nameList);
    }

    /**
     * data {"UpdateTime": millis the app last updated its list, 0 = never} -> MedicineNameRes
     * {Name: the medicine names, UpdateTime: the latest change, NeedUpdate}; the names are sent
     * only when something changed since the app's time.
     */
    private static Reply nameList(Request req) {
        long latest = 0;
        TreeSet<String> names = new TreeSet<>();
        for (JsonObject row : req.store.table("medicines")) {
            latest = Math.max(latest, Json.lng(row, "UpdateTime"));
            if (!Json.str(row, "Name").isEmpty()) {
                names.add(Json.str(row, "Name"));
            }
        }
        boolean needUpdate = req.lng("UpdateTime") < latest;
        JsonObject out = new JsonObject();
        if (needUpdate) {
            out.add("Name", Json.strArray(names));
        }
        out.addProperty("UpdateTime", latest);
        out.addProperty("NeedUpdate", needUpdate);
        return Reply.ok(out);
    }
}

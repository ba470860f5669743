// Stands in for the app's clinic server, which can't be had: paid chat consultations (table
// "chatOrders": ID, DoctorUserNumber, UserNumber = the patient, Name, PackageType, Price,
// CreateDate, OrderState WaitBuy / Buy / Stop / Expire).
package clinicserver;

import com.google.gson.JsonObject;

final class ClinicsEndpoints {

    private ClinicsEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Clinics/ClinicsChatPackage", "getuncount", ClinicsEndpoints::unCount);
    }

    /** ClinicsUnCountRes {Count}: the doctor's bought consultations still in service. */
    private static Reply unCount(Request req) {
        int count = 0;
        for (JsonObject row : req.store.where("chatOrders", "DoctorUserNumber", req.me())) {
            if (Json.is(row, "OrderState", "Buy")) {
                count++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Count", count);
        return Reply.ok(out);
    }
}

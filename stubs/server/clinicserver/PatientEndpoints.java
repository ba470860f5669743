// Stands in for the app's clinic server, which can't be had: patient care: health files, medical records, return visits, notes on patients.
package clinicserver;

final class PatientEndpoints {

    private PatientEndpoints() {
    }

    static void register(Routes r) {
    }
}

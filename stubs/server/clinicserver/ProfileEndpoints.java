// Stands in for the app's clinic server, which can't be had: the doctor's profile: personal info, work history and education, certification.
package clinicserver;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(Routes r) {
    }
}

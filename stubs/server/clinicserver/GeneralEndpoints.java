// Stands in for the app's clinic server, which can't be had: schedule, system notices, invites, study record, quick replies, feedback and app update.
package clinicserver;

final class GeneralEndpoints {

    private GeneralEndpoints() {
    }

    static void register(Routes r) {
    }
}

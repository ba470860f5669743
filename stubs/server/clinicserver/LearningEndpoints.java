// Stands in for the app's clinic server, which can't be had: the learning hub: articles and columns, papers, secretary articles, the learning circle.
package clinicserver;

final class LearningEndpoints {

    private LearningEndpoints() {
    }

    static void register(Routes r) {
    }
}

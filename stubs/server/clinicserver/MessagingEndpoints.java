// Stands in for the app's clinic server, which can't be had: chat-side calls: consultation state from the chat, callback phone calls, chat records and files.
package clinicserver;

final class MessagingEndpoints {

    private MessagingEndpoints() {
    }

    static void register(Routes r) {
    }
}

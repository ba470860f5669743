// Stands in for the app's clinic server, which can't be had: the table of endpoints. Every call of
// the app is a POST to "<Handler>.ashx?action=<name>"; a route is found by handler path and action
// (compared without case). Routes added with auth() answer -2100097 unless the form's token
// belongs to a session opened by login.
package clinicserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Routes {

    /** One endpoint's work. */
    public interface Endpoint {
        Reply handle(Request req) throws Exception;
    }

    private static final class Route {
        final boolean needsSession;
        final Endpoint endpoint;

        Route(boolean needsSession, Endpoint endpoint) {
            this.needsSession = needsSession;
            this.endpoint = endpoint;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** An endpoint anyone may call (login, app settings). handler is e.g. "Users/User". */
    public Routes open(String handler, String action, Endpoint endpoint) {
        return add(handler, action, false, endpoint);
    }

    /** An endpoint that needs a signed-in session. */
    public Routes auth(String handler, String action, Endpoint endpoint) {
        return add(handler, action, true, endpoint);
    }

    private Routes add(String handler, String action, boolean needsSession, Endpoint endpoint) {
        String key = key(handler, action);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("Endpoint registered twice: " + key);
        }
        routes.put(key, new Route(needsSession, endpoint));
        return this;
    }

    /** The answer of the route, or null when no route matches. */
    Reply dispatch(Request req) throws Exception {
        Route route = routes.get(key(req.handler, req.action));
        if (route == null) {
            return null;
        }
        if (route.needsSession && !req.signedIn()) {
            return Reply.notSignedIn();
        }
        return route.endpoint.handle(req);
    }

    private static String key(String handler, String action) {
        return (handler + ":" + action).toLowerCase(Locale.ROOT);
    }
}

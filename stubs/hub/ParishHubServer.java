// Stands in for the parish hub server, which cannot be had here.
package hub;

import java.util.HashMap;
import java.util.Map;

/** In-memory parish hub: parish names kept under the codes it hands out, shared by the whole process. */
public final class ParishHubServer {

    private static final Map<String, String> NAMES = new HashMap<>();

    /** Registers a parish name and returns its new code. */
    public static synchronized String register(String name) {
        // Codes are never removed, so the count gives a code not yet handed out.
        String code = "P" + (1000 + NAMES.size());
        NAMES.put(code, name);
        return code;
    }

    /** Renames the parish under code; false when the hub does not know the code. */
    public static synchronized boolean update(String code, String name) {
        return NAMES.replace(code, name) != null;
    }

    /** The name of the parish under code, or null when the hub does not know the code. */
    public static synchronized String find(String code) {
        return NAMES.get(code);
    }
}

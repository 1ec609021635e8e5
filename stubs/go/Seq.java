// Stand-in for the gomobile Java runtime (go.Seq): keeps the Java side of each Go reference.
package go;

import java.util.HashMap;
import java.util.Map;

public final class Seq {
    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Object> refs = new HashMap<>();

    /**
     * Only stores the object; no call reaches Go.
     */
    public static synchronized void trackGoRef(int refnum, Object obj) {
        refs.put(refnum, obj);
    }

    public static synchronized void incGoRef(int refnum, Object obj) {
        refs.put(refnum, obj);
    }
}

// Stand-in for the player library's map helper the video screens call as c.a(): a new, empty, mutable map.
package f.c.a.b;

import java.util.HashMap;
import java.util.Map;

public final class c {
    private c() {
    }

    public static <K, V> Map<K, V> a() {
        return new HashMap<>();
    }
}

/*
 * Answers emptiness questions for common kinds of value. isEmpty checks the runtime type in turn,
 * and each other method takes one kind and treats null as empty.
 */
package util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for strings, lists, maps and arrays.
 */
public class StringUtils {

    /**
     * True for null, "", an empty collection, map or array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Array.getLength covers primitive and object arrays alike.
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        // Any other non-null object, such as a number, counts as not empty.
        return false;
    }

    public static boolean isBlank(String s) {
        // trim strips characters up to the space code, so a string of only spaces or tabs counts
        // as blank.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyArray(Object array) {
        // The argument must be null or an array; Array.getLength throws IllegalArgumentException
        // for anything else.
        return array == null || Array.getLength(array) == 0;
    }
}

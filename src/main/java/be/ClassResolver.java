/*
 * Wraps Class.forName and turns a missing class into null, so callers test the result instead of
 * catching.
 */
package be;

/**
 * Finds a class by its name, as notifications hand on the screen to open; null when there is none.
 */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static Class<?> resolve(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

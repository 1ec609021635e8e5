/*
 * An immutable holder for the chosen path, set once in the constructor.
 */
package event;

/**
 * The folder a path picker chose; empty when nothing was chosen.
 */
public class PathEvent {

    private final String path;

    public PathEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

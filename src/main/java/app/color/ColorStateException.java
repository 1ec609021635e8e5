/*
 * IllegalStateException subclass whose constructor passes its message to the superclass.
 */
package app.color;

public class ColorStateException extends IllegalStateException {
    public ColorStateException(String message) {
        super(message);
    }
}

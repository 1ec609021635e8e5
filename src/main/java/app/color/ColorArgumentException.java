/*
 * Abstract IllegalArgumentException subclass whose constructor passes its message to the
 * superclass.
 */
package app.color;

public abstract class ColorArgumentException extends IllegalArgumentException{
    public ColorArgumentException(String message) {
        super(message);
    }
}

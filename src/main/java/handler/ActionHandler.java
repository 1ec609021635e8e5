/*
 * Each default calls the other, so an implementation must override at least one of them for a call
 * to end.
 */
package handler;

/**
 * What to do when a file is opened. Implementations override handle or execute; the other one
 * hands on to it. The file may be null when the action carries its own target.
 */
public interface ActionHandler {

    default void handle(ClickEvent file) {
        execute(file);
    }

    default void execute(ClickEvent file) {
        handle(file);
    }
}

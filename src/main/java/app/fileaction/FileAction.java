/*
 * Abstract base type for click handlers, adding nothing beyond ActionHandler.
 */
package app.fileaction;

import handler.ActionHandler;

public abstract class FileAction implements ActionHandler {
}

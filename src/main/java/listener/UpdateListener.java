/*
 * One callback serves every button; they differ only by id.
 */
package listener;

/**
 * Button clicks of the app-update dialog: the id says which button (1 is cancel, which skips this version).
 */
public interface UpdateListener {
    void onClick(int id);
}

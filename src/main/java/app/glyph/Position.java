/*
 * Holds a short x/y pair plus an enabled flag that only a constructor sets.
 */
package app.glyph;

public class Position {
    private short x;
    private short y;

    private boolean enabled;

    /**
     * x and y keep the short default of zero here.
     */
    public Position() {
        this.enabled = true;
    }

    public short getX() {
        return this.x;
    }

    public short getY() {
        return this.y;
    }

    public void setX(short s) {
        this.x = s;
    }

    public void setY(short s) {
        this.y = s;
    }

    public Position(short x, short y, boolean enable) {
        this.x = x;
        this.y = y;
        this.enabled = enable;
    }
}

/*
 * Holds one glyph's index, row, weight, size and visibility; index, row and weight can be changed
 * after construction, while size and visibility keep the values passed to the constructor.
 */
package app.glyph;

public class Glyph {
    private int index;
    private int row;
    private float weight;
    private int size;
    private boolean visible;

    public Glyph(int index, int row, float weight, int size, boolean visible) {
        this.index = index;
        this.row = row;
        this.weight = weight;
        this.size = size;
        this.visible = visible;
    }

    public float getWeight() {
        return weight;
    }

    public int getIndex() {
        return index;
    }

    public int getRow() {
        return row;
    }

    public int getSize() {
        return size;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Stores the weight without a range check, so a negative or NaN value is kept as given.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRow(int row) {
        this.row = row;
    }
}

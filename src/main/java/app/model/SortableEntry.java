/*
 * A tree node that holds four Value parts, all initialised to Value.NONE, and orders itself by the
 * second part, its sort key. compareTo delegates to compareSortKey, and getParts returns the four
 * parts in slot order.
 */
package app.model;

import tree.Node;
import values.Value;

public class SortableEntry extends Node implements Comparable {

    protected Value slot0;
    protected Value sortKey;
    protected Value slot2;
    protected Value slot3;

    public SortableEntry() {
        slot0 = sortKey = slot2 = slot3 = Value.NONE;
    }

    public int compareSortKey(SortableEntry e) {
        return sortKey.compareTo(e.getSortKey());
    }

    public Value getSlot3() {
        return slot3;
    }

    @Override
    public int compareTo(Object o) {
        // Casts without a check, so comparing with anything that is not a SortableEntry throws
        // ClassCastException.
        return compareSortKey((SortableEntry) o);
    }

    public Value getSortKey() {
        return sortKey;
    }

    @Override
    public Value[] getParts() {
        // A new array is built on each call, so changing it does not affect the fields.
        return new Value[] { slot0, sortKey, slot2, slot3 };
    }

    public void setSlot3(Value slot3) {
        this.slot3 = slot3;
    }

    public void setSlot2(Value slot2) {
        this.slot2 = slot2;
    }

    public void setSlot0(Value slot0) {
        this.slot0 = slot0;
    }

    public void setSortKey(Value sortKey) {
        this.sortKey = sortKey;
    }
}

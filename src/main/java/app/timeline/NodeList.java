/*
 * A type-3 node holding an ordered RecordList of items; Type4Node entries are appended, and
 * setItem takes the item before its position.
 */
package app.timeline;

import model.BaseNode;
import model.Datum;
import model.RecordList;

public class NodeList extends BaseNode {
  private RecordList items;

  public NodeList() {
    items = new RecordList(10);
  }

  public void addType4Node(Type4Node node) {
    items.add(node);
  }

  public int getItemCount() {
    return items.size();
  }

  public Datum getItem(int id) {
    return items.get(id);
  }

  @Override
  public short getType() {
    return 3;
  }

  public void setItem(Datum item, int idx) {
    items.set(item, idx);
  }
}

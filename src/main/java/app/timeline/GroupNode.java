/*
 * A group datum of type 2 that collects NodeList children in a RecordList and returns them by
 * position; visiting does nothing, a search by value gives null, and rendering gives an empty
 * string.
 */
package app.timeline;

import model.BaseGroup;
import model.Context;
import model.Datum;
import model.RecordList;
import model.Visitor;

public class GroupNode extends BaseGroup {
  private RecordList items;

  public GroupNode() {
    items = new RecordList(10);
  }

  @Override
  public void accept(Visitor vis) {

  }

  @Override
  public Datum getChild(int idx) {
    return items.get(idx);
  }

  @Override
  public Datum find(long value) {
    return null;
  }

  @Override
  public short getType() {
    return 2;
  }

  @Override
  public String toText(Context context) {
    return "";
  }

  public void addNodeList(NodeList list) {
    items.add(list);
  }
}

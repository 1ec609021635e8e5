/*
 * A node that reports whatever type it was built with and also stores one extra byte.
 */
package app.timeline;

import model.BaseNode;

public class TypedNode extends BaseNode {
  private byte extra;
  private short type;

  public TypedNode(short tp, byte xtra) {
    extra = xtra;
    type = tp;
  }

  @Override
  public short getType() {
    return type;
  }
}

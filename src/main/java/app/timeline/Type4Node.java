/*
 * A node with no state that reports type 4.
 */
package app.timeline;

import model.BaseNode;

public class Type4Node extends BaseNode {
  public Type4Node() {

  }

  @Override
  public short getType() {
    return 4;
  }
}

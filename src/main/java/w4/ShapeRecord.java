/*
 * Passes its id, type and two flags to ShapeRecordBase, with null first.
 */
package w4;

import t5.ShapeRecordBase;

public final class ShapeRecord extends ShapeRecordBase {

  public ShapeRecord(int id, int type, boolean pictureFlag, boolean makeImage) {
    super(null, id, type, pictureFlag, makeImage);
  }
}

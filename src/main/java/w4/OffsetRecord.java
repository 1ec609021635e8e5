package w4;

import t5.CellRange;
import u5.ByteOutput;

public final class OffsetRecord extends CellRange {

  /**
   * Writes six bytes: the first and last row as shorts, then the first and last column as single
   * bytes. scaleBySix relies on this size.
   */
  public void writeTo(ByteOutput out) {
    out.writeShort(getFirstRow());
    out.writeShort(getLastRow());
    out.writeByte(getFirstColumn());
    out.writeByte(getLastColumn());
  }

  public OffsetRecord(int srcColumn, int srcRow, int dstColumn, int dstRow) {
    super(srcColumn, srcRow, dstColumn, dstRow);
  }

  /**
   * Returns the number of bytes taken by the given number of records, each written by writeTo in six bytes.
   */
  public static int scaleBySix(int value) {
    return value * 6;
  }
}

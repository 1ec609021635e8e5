package w4;

/**
 * Holds the bounds of an area together with a level and a hidden flag.
 */
public class BoundsRecord {
  private boolean hidden;
  private byte level;
  private short left;
  private short top;
  private short right;
  private short bottom;


  /**
   * Each coordinate is a short, so it is limited to -32768..32767. Callers must narrow wider
   * values before construction.
   */
  public BoundsRecord(short left, short top, short right, short bottom, byte level, boolean hidden) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.level = level;
    this.hidden = hidden;
  }


  public short getRight() {
    return(right);
  }


  public short getBottom() {
    return(bottom);
  }

  public boolean isHidden() {
    return(hidden);
  }
}

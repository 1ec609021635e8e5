package w4;

/**
 * A rectangular region given by its left, top, width and height, with a visibility flag.
 */
public class Region {
  private boolean visible;
  private int height;
  private int left;
  private int top;
  private int width;


  /**
   * The third argument is stored as the width. The height goes through setHeight, which is also
   * the only way to change a value later.
   */
  public Region(int left, int top, int invalid, int h, boolean visible) {
    this.left = left;
    this.top = top;
    width = invalid;
    setHeight(h);
    this.visible = visible;
  }


  public int getWidth() {
    return(width);
  }


  public int getLeft() {
    return(left);
  }


  public int getTop() {
    return(top);
  }


  public int getHeight() {
    return(height);
  }

  public boolean isVisible() {
    return(visible);
  }


  public void setHeight(int height) {
    this.height = height;
  }
}

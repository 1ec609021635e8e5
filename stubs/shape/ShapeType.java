// Stand-in for SuperTextView's shape helper ShapeType, under the renamed package shape.
package shape;

/** The outline a shape.ShapeBuilder draws. */
public enum ShapeType {
    RECTANGLE,
    OVAL
}

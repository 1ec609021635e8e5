// Stand-in for SuperTextView's shape helper ShapeType (com.allen.library.helper).
package com.allen.library.helper;

/** The outline a ShapeBuilder draws. */
public enum ShapeType {
    RECTANGLE,
    OVAL
}

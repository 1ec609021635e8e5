// Stand-in for SuperTextView's shape helper ShapeBuilder, under its obfuscated name b1.e_2.
package b1;

import com.allen.library.helper.ShapeBuilder;

/** The shape builder as the callers name it here; see com.allen.library.helper.ShapeBuilder. */
public class e_2 extends ShapeBuilder {
}

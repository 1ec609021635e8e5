/*
 * Single callback that receives a RectF each time it is invoked.
 */
package gesture;

import android.graphics.RectF;

public interface MatrixChangeListener {
    void onMatrixChanged(RectF rect);
}

/*
 * Callbacks for drag deltas, fling start and velocity, and scale with its focus point.
 */
package gesture;

interface GestureListener {
    void onDrag(float dx, float dy);
    void onFling(float lastX, float lastY, float vX, float vY);
    void onScale(float scaleFactor, float focusX, float focusY);
}

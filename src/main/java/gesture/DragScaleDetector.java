/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent passes multi-pointer events to a ScaleGestureDetector and passes every event to
 * handleTouch, which follows one active pointer. A press records its position, movement past the
 * system touch slop starts a drag reported as deltas, and a release while dragging may report a
 * fling from the tracked velocity. The active pointer, its index, the last position and the
 * velocity tracker persist across calls, so events must arrive in order from press to release.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class DragScaleDetector {
    /**
     * Minimum travel in pixels from the last recorded position before movement counts as a drag.
     */
    private final float touchSlop;
    private final float minFlingVelocity;

    /**
     * -1 means no pointer is down; release and cancel reset it to -1.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;
    private float lastX;
    private float lastY;
    private boolean isDragging;

    private GestureListener listener;

    private VelocityTracker velocityTracker;
    private final ScaleGestureDetector scaleDetector;

    DragScaleDetector(Context context, GestureListener gestureListener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        listener = gestureListener;

        final ScaleGestureDetector.OnScaleGestureListener scaleListener
                = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A non-finite factor is dropped and false returned, so that event reports no
                // scale.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;
                if (scaleFactor >= 0) {
                    listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    private float getActivePointerX(MotionEvent e) {
        try {
            return e.getX(activePointerIndex);
        } catch (Exception ce) {
            return e.getX();
        }
    }

    private float getActivePointerY(MotionEvent e) {
        try {
            return e.getY(activePointerIndex);
        } catch (Exception ce) {
            return e.getY();
        }
    }

    private boolean handleTouch(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActivePointerX(ev);
                lastY = getActivePointerY(ev);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getActivePointerX(ev);
                final float y = getActivePointerY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;
                // lastX and lastY only move once a drag starts, so the slop is measured from the
                // press point. With a slop of 8, a move of (3,4) gives distance 5 and no drag. A
                // later total offset of (6,8) gives 10, starts the drag and reports onDrag(6, 8).
                if (!isDragging) {
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    // Only dragging moves are added, so the velocity reflects the drag itself.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActivePointerX(ev);
                        lastY = getActivePointerY(ev);
                        velocityTracker.addMovement(ev);
                        // Velocity in pixels per second
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();
                        // If the velocity reaches the minimum fling velocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Velocities are negated before reporting. With a minimum of 50, vX
                            // -1200 and vY 300 pass because 1200 >= 50, and they are sent as 1200
                            // and -300.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventUtils.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active pointer lifts, control passes to index 1 if it was index 0
                    // and to index 0 otherwise. The last position moves to that pointer so the
                    // next move reports no jump.
                    final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }
        // Refresh pointer index
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Scaling needs two fingers, so single-pointer events skip the scale detector.
            if (ev.getPointerCount() > 1) {
                scaleDetector.onTouchEvent(ev);
            }
            return handleTouch(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}

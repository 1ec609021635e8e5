/*
 * Pairs the two screen orientations with the integer codes 0 and 1.
 */
package app.model2

enum class Orientation {
    HORIZONTAL(0), //横屏
    VERTICAL(1); //竖屏
    val orientation: Int

    private constructor(value: Int) {
        this.orientation = value
    }

}

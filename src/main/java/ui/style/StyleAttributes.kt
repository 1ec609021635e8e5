/*
 * Holds a mutable set of view styling values, such as state flags, grid position, margins and
 * padding, corner and stroke settings, tints, line limits and transform values. Each value is a
 * private field with a plain getter and setter. Nothing is computed or validated: a setter stores
 * its argument, and the matching getter returns it until the next set. Fields a caller never sets
 * keep their initial values, so readers get those defaults, and no call order is required.
 */
package ui.style

class StyleAttributes {
    /**
     * All three flags start false, so a fresh instance reads as unchecked, disabled and not
     * clickable until they are set.
     */
    private var checked: Boolean = false
    private var enabled: Boolean = false
    private var clickable: Boolean = false
    /**
     * The three positions start at -1, which no index of 0 or more equals, so an untouched
     * position can be told apart from a set one.
     */
    private var index: Int = -1
    private var rowIndex: Int = -1
    private var columnIndex: Int = -1

    /**
     * Margins and side padding are Int, while the four directional paddings are Float; nothing
     * here converts between them or combines sidePadding with paddingLeft or paddingRight.
     */
    private var startMargin: Int = 0
    private var endMargin: Int = 0
    private var bottomMargin: Int = 0
    private var sidePadding: Int = 0
    private var paddingLeft: Float = 0f
    private var paddingRight: Float = 0f
    private var paddingTop: Float = 0f
    private var paddingBottom: Float = 0f

    private var cornerSize: Int = -1
    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f
    /**
     * Defaults to the platform's opaque gray color int, and it is the only color field that does
     * not start at -1.
     */
    private var strokeColor: Int = android.graphics.Color.GRAY
    /**
     * As an ARGB color int, -1 is 0xFFFFFFFF, which is opaque white, so this default reads the
     * same as a tint explicitly set to white; iconTint below works the same way.
     */
    private var tintColor: Int = -1
    private var iconTint: Int = -1
    private var iconSize: Int = -1
    private var columnCount: Int = -1
    /**
     * 0 equals Android's Gravity.NO_GRAVITY.
     */
    private var gravity: Int = 0
    private var maxLines: Int = -1
    private var minLines: Int = -1
    /**
     * 0.2f is the only nonzero float default; every other float field here starts at 0f.
     */
    private var dimAmount: Float = 0.2f
    /**
     * alpha, scaleX and scaleY start at 0f rather than 1f, so a caller copying untouched values
     * onto a View would apply zero opacity and zero scale.
     */
    private var alpha: Float = 0f
    private var elevation: Float  = 0f
    private var scaleX: Float = 0f
    private var scaleY: Float = 0f
    private var translationX: Float = 0f
    private var translationY: Float = 0f
    private var pivotX: Float = 0f
    private var pivotY: Float = 0f
    private var rotation: Float = 0f
    private var maxWidth: Float = 0f
    private var maxHeight: Float = 0f
    private var minWidth: Float = 0f

    // Barcha maydonlar uchun read-only kirish:
    fun isEnabled(): Boolean = enabled
    fun isClickable(): Boolean = clickable
    fun isChecked(): Boolean = checked
    fun getIndex(): Int = index
    fun getRowIndex() = rowIndex
    fun getColumnIndex() = columnIndex
    fun getStartMargin(): Int = startMargin
    fun getEndMargin(): Int = endMargin
    fun getBottomMargin(): Int = bottomMargin
    fun getSidePadding(): Int = sidePadding
    fun getPaddingLeft(): Float = paddingLeft
    fun getPaddingRight(): Float = paddingRight
    fun getPaddingTop(): Float = paddingTop
    fun getPaddingBottom(): Float = paddingBottom
    fun getCornerSize(): Int = cornerSize
    fun getCornerRadius(): Float = cornerRadius
    fun getStrokeWidth(): Float = strokeWidth
    fun getStrokeColor(): Int = strokeColor
    fun getIconTint(): Int = iconTint
    fun getIconSize(): Int = iconSize
    fun getColumnCount(): Int = columnCount
    fun getGravity(): Int = gravity
    fun getMaxLines(): Int = maxLines
    fun getMinLines(): Int = minLines
    fun getDimAmount(): Float = dimAmount
    fun getAlpha(): Float = alpha
    fun getElevation() = elevation
    fun getScaleX(): Float = scaleX
    fun getScaleY(): Float = scaleY
    fun getTranslationX(): Float = translationX
    fun getTranslationY(): Float = translationY
    fun getPivotX(): Float = pivotX
    fun getPivotY(): Float = pivotY
    fun getRotation(): Float = rotation
    fun getMaxWidth(): Float = maxWidth
    fun getMinWidth(): Float = minWidth
    fun getMaxHeight(): Float = maxHeight

    fun getTintColor(): Int = tintColor

    // Barcha maydonlar uchun read-write kirish uchun setter:
    fun setEnabled(value: Boolean) { enabled = value }
    /**
     * Each setter stores its argument as given, with no range or consistency check; for example,
     * setMinLines(5) after setMaxLines(2) keeps both values.
     */
    fun setClickable(value: Boolean) { clickable = value }
    fun setChecked(value: Boolean) { checked = value }
    fun setIndex(value: Int) { index = value }
    fun setRowIndex(value: Int)  { rowIndex = value }
    fun setColumnIndex(value: Int)  { columnIndex = value }
    fun setStartMargin(value: Int) { startMargin = value }
    fun setEndMargin(value: Int) { endMargin = value }
    fun setBottomMargin(value: Int) { bottomMargin = value }
    fun setSidePadding(value: Int) { sidePadding = value }
    fun setPaddingLeft(value: Float) { paddingLeft = value }
    fun setPaddingRight(value: Float) { paddingRight = value }
    fun setPaddingTop(value: Float) { paddingTop = value }
    fun setPaddingBottom(value: Float) { paddingBottom = value }
    fun setCornerSize(value: Int) { cornerSize = value }
    fun setCornerRadius(value: Float) { cornerRadius = value }
    fun setStrokeWidth(value: Float) { strokeWidth = value }
    fun setStrokeColor(value: Int) { strokeColor = value }
    fun setIconTint(value: Int) { iconTint = value }
    fun setIconSize(value: Int) { iconSize = value }
    fun setColumnCount(value: Int) { columnCount = value }
    fun setGravity(value: Int)  { gravity = value }
    fun setMaxLines(value: Int) { maxLines = value }
    fun setMinLines(value: Int) { minLines = value }
    fun setDimAmount(value: Float) { dimAmount = value }
    fun setAlpha(value: Float) { alpha = value }
    fun setElevation(value: Float) { elevation = value }
    fun setScaleX(value: Float) { scaleX = value }
    fun setScaleY(value: Float) { scaleY = value }
    fun setTranslationX(value: Float) { translationX = value }
    fun setTranslationY(value: Float) { translationY = value }
    fun setPivotX(value: Float) { pivotX = value }
    fun setPivotY(value: Float) { pivotY = value }
    fun setRotation(value: Float) { rotation = value }
    fun setMaxWidth(value: Float) { maxWidth = value }
    fun setMinWidth(value: Float) { minWidth = value }
    fun setMaxHeight(value: Float) {  maxHeight = value }
    /**
     * Calling setTintColor(-1) leaves the value indistinguishable from the initial default.
     */
    fun setTintColor(value: Int) {  tintColor = value }
}

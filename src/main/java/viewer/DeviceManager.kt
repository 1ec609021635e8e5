/*
 * Exposes a viewer item's id and its numeric kind.
 */
package viewer

/**
 * An item the photo viewer shows: its id and its kind (1 picture, 2 large picture shown in tiles,
 * 3 video).
 */
interface DeviceManager {
    fun id(): Long

    fun itemType(): Int
}

package media

/**
 * The item a playback host is playing, as its timeline hands it out.
 */
class MediaItemInfo

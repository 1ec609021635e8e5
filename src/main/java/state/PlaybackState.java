/*
 * Holds one player state change as an immutable value: the constructor sets the state name,
 * message and song once, and the accessors only read them back.
 */
package state;

import com.lzx.starrysky.SongInfo;

/**
 * One change of the music player's state: "IDLE", "PLAYING", "PAUSE", "ERROR" or "SWITCH" (a
 * new song), with the error message or the song it concerns.
 */
public class PlaybackState {

    private final String state;
    private final String message;
    private final SongInfo extra;

    public PlaybackState(String state, String message, SongInfo extra) {
        this.state = state;
        this.message = message;
        this.extra = extra;
    }

    public String state() {
        return state;
    }

    public String message() {
        return message;
    }

    /**
     * Returns the same field as message(); there is no separate error field.
     */
    public String errorMessage() {
        return message;
    }

    public SongInfo extra() {
        return extra;
    }
}

// Stand-in for mpv's player library (libmpv over JNI): only the options the app sets before playback.
package is.xyz.mpv;

public final class MPVLib {
    private MPVLib() {
    }

    /** Options read by the player when it opens a stream. */
    public static final class options {
        /** Session id sent with every request for the stream. */
        public static String MPV_SESSION_ID;

        private options() {
        }
    }
}

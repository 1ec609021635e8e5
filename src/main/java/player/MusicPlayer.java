/*
 * Plays a shared static play list with one platform MediaPlayer at a time and reports what happens
 * as PlaybackState values in a LiveData. Starting a song goes through start(), which releases the
 * previous player, prepares the song at index asynchronously and begins playback in the prepared
 * listener. The prepared flag guards each call that needs a ready player. play, pause and seekTo
 * act on the prepared player, move() shifts index and starts over, and onCompletion picks what
 * follows from the play mode. While playing, a main-thread Runnable sends position and duration to
 * the progress callbacks every second.
 */
package player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import state.PlaybackState;

/**
 * The app's music player: a play list played with the platform MediaPlayer, its state as
 * LiveData and its progress reported once a second to the registered callbacks.
 * Play modes: 100 in order, 200 repeat one, 300 in reverse; the flag loops the list (100, 300)
 * or shuffles (200 with the flag) .
 */
public class MusicPlayer {

    public static final int MODE_ORDER = 100;
    public static final int MODE_REPEAT_ONE = 200;
    public static final int MODE_REVERSE = 300;

    private static final MusicPlayer INSTANCE = new MusicPlayer();

    /**
     * The songs being played, in order.
     */
    public static final Playlist playlist = new Playlist();

    /**
     * Starts as IDLE with no detail and no song, so observers get a value before anything plays.
     */
    private final MutableLiveData<PlaybackState> state = new MutableLiveData<>(new PlaybackState("IDLE", null, null));
    private final List<PlaybackProgressCallback> progressCallbacks = new ArrayList<>();
    /**
     * Bound to the main looper, so the progress ticks and the callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private MediaPlayer mediaPlayer;
    /**
     * Set in the prepared listener and cleared by release. start, pause, position reads and seekTo
     * are called on the player only while it is set.
     */
    private boolean prepared;
    /**
     * Position in the play list. currentSong treats any value outside 0..size-1 as no song.
     */
    private int index;
    /**
     * Defaults to in-order playback with the flag set, so the list loops.
     */
    private PlayMode playMode = new PlayMode(MODE_ORDER, true);

    public static class Playlist {
        private final List<SongInfo> songs = new ArrayList<>();

        /**
         * Hands out the list itself, so changes made through it bypass updatePlayList and leave
         * index unchanged.
         */
        public List<SongInfo> getSongs() {
            return songs;
        }
    }

    public static class PlayMode {
        private final int mode;
        private final boolean shuffle;

        PlayMode(int mode, boolean shuffle) {
            this.mode = mode;
            this.shuffle = shuffle;
        }

        public int mode() {
            return mode;
        }

        public boolean shuffle() {
            return shuffle;
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                long pos = mediaPlayer.getCurrentPosition();
                long duration = mediaPlayer.getDuration();
                // Iterates over a copy, so a callback may remove itself or others inside
                // onProgress without breaking the loop.
                for (PlaybackProgressCallback callback : new ArrayList<>(progressCallbacks)) {
                    callback.onProgress(pos, duration);
                }
            }
            // Reschedules only while playing. After a pause or the end of a song the ticks stop
            // until play or the prepared listener posts the Runnable again.
            if (isPlaying()) handler.postDelayed(this, 1000);
        }
    };

    public static MusicPlayer getInstance() {
        return INSTANCE;
    }

    public static MusicPlayer instance() {
        return INSTANCE;
    }

    public LiveData<PlaybackState> playbackState() {
        return state;
    }

    public LiveData<PlaybackState> playStateLiveData() {
        return state;
    }

    public void addProgressCallback(PlaybackProgressCallback callback) {
        // contains uses equals, so a callback equal to one already registered is not added a
        // second time.
        if (!progressCallbacks.contains(callback)) progressCallbacks.add(callback);
    }

    public void removeProgressCallback(PlaybackProgressCallback callback) {
        progressCallbacks.remove(callback);
    }

    public void observeProgress(PlaybackProgressCallback callback) {
        addProgressCallback(callback);
    }

    public SongInfo currentSong() {
        List<SongInfo> songs = playlist.songs;
        // For an empty list, index 0 gives null, and start() then returns without creating a
        // player.
        return index >= 0 && index < songs.size() ? songs.get(index) : null;
    }

    public SongInfo getNowPlayingSongInfo() {
        return currentSong();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /**
     * Replaces the list; play() then starts it from the first song.
     */
    public void updatePlayList(List<SongInfo> songs) {
        playlist.songs.clear();
        // A null list leaves the play list empty.
        if (songs != null) playlist.songs.addAll(songs);
        index = 0;
    }

    public void play() {
        // A prepared player resumes where it stopped. Otherwise start() builds a new player for
        // the song at index.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            post("PLAYING", null);
            handler.post(tick);
        } else {
            start();
        }
    }

    public void resume() {
        play();
    }

    public void pause() {
        // Does nothing unless actually playing. The tick then ends itself at its next run.
        if (isPlaying()) {
            mediaPlayer.pause();
            post("PAUSE", null);
        }
    }

    public void stop() {
        release();
        post("IDLE", null);
    }

    public void playNext() {
        move(1);
    }

    public void skipToNext() {
        move(1);
    }

    public void playPrevious() {
        move(-1);
    }

    /**
     * Jumps to the position in milliseconds; playWhenReady starts playing if paused.
     */
    public void seekTo(int position, boolean playWhenReady) {
        // Before preparation there is no position to jump to, so the call is ignored.
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.seekTo(position);
        if (playWhenReady && !mediaPlayer.isPlaying()) play();
    }

    public void setPlayMode(int mode, boolean flag) {
        // Takes effect at the next completion or move. The current song keeps playing.
        playMode = new PlayMode(mode, flag);
    }

    public PlayMode playMode() {
        return playMode;
    }

    private void move(int step) {
        int size = playlist.songs.size();
        if (size == 0) return;
        // Repeat-one with the flag means shuffle: a random index, which may be the same song
        // again.
        if (playMode.mode() == MODE_REPEAT_ONE && playMode.shuffle()) {
            index = random.nextInt(size);
        } else {
            // Wraps in both directions. With 3 songs, index 0 and step -1 gives ((0 - 1) % 3 + 3)
            // % 3 = 2, and index 2 with step 1 gives 0.
            index = ((index + step) % size + size) % size;
        }
        // SWITCH is posted first. start() posts PLAYING with the song once the new player is
        // prepared.
        post("SWITCH", null);
        start();
    }

    /**
     * What plays after a song ends: the same one, the next or previous (stopping at the end of
     * the list unless it loops).
     */
    private void onCompletion() {
        int size = playlist.songs.size();
        int mode = playMode.mode();
        // Repeat-one without the flag prepares the same index again from its start.
        if (mode == MODE_REPEAT_ONE && !playMode.shuffle()) {
            start();
        } else if (mode == MODE_REPEAT_ONE) {
            move(1);
        } else {
            // Any mode other than 300 steps forward.
            int step = mode == MODE_REVERSE ? -1 : 1;
            int next = index + step;
            // Without the flag the list ends here. With 3 songs in order at index 2, next is 3, so
            // IDLE is posted and the finished player is kept. With the flag, move wraps to index
            // 0.
            if ((next < 0 || next >= size) && !playMode.shuffle()) {
                post("IDLE", null);
            } else {
                move(step);
            }
        }
    }

    private void start() {
        // The old player is released before a new one is made, so only one player exists.
        release();
        SongInfo song = currentSong();
        // The previous player is already released, so with no song nothing plays and no state is
        // posted.
        if (song == null) return;
        Context context = BaseApp.getAppContext();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            post("PLAYING", song);
            handler.post(tick);
        });
        player.setOnCompletionListener(mp -> onCompletion());
        // Returning true marks the error as handled, so MediaPlayer does not then call the
        // completion listener and no next song is started.
        player.setOnErrorListener((mp, what, extra) -> {
            post("ERROR", "error " + what + "/" + extra);
            release();
            return true;
        });
        try {
            // The song's head data goes along as the request headers.
            player.setDataSource(context, Uri.parse(song.getSongUrl()), song.getHeadData());
            // Returns at once. The outcome arrives later in the prepared listener or the error
            // listener.
            player.prepareAsync();
        } catch (Exception e) {
            // A data source that fails synchronously is reported the same way as a player error
            // and leaves no player behind.
            post("ERROR", e.getMessage());
            release();
        }
    }

    private void release() {
        // Stops the progress ticks before the player goes, so no tick reads a released player.
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void post(String name, Object detail) {
        // A SongInfo detail becomes the state's song. Any other non-null detail is passed on as
        // text, such as an error message.
        PlaybackState value = detail instanceof SongInfo
                ? new PlaybackState(name, null, (SongInfo) detail)
                : new PlaybackState(name, detail == null ? null : String.valueOf(detail), null);
        // setValue works only on the main thread. Other threads go through postValue, which
        // delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }
}

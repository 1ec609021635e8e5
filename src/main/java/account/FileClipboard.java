/*
 * Passes the file being opened, its neighbouring images and subtitles, and the chosen paths from
 * one screen to the next through a single in-memory instance that lasts only as long as the
 * process. Setters replace a list's whole contents, and getters return a fresh ArrayList copy, all
 * under the instance lock. A caller that changes the list it passed in or got back therefore never
 * changes what is stored. clear empties everything and sets the URL back to an empty string.
 */
package account;

import java.util.ArrayList;
import java.util.List;

/**
 * What the file screens hand to the screen they open: the file being opened, the images and
 * subtitles beside it, and the paths picked for a copy, move or backup.
 */
public class FileClipboard {
    private static final FileClipboard instance = new FileClipboard();

    /**
     * Starts as an empty string and clear resets it to one, so readers see null only if a caller
     * sets null.
     */
    private String currentUrl = "";
    /**
     * The final lists are only cleared and refilled, never replaced.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final ArrayList<String> subtitleUrls = new ArrayList<>();
    private final ArrayList<String> selectedPaths = new ArrayList<>();

    private FileClipboard() {
    }

    public static FileClipboard getInstance() {
        return instance;
    }

    public synchronized String getCurrentPath() {
        return currentUrl;
    }

    public synchronized String getFileUrl() {
        return currentUrl;
    }

    public synchronized void setFileUrl(String url) {
        currentUrl = url;
    }

    public void setCurrentUrl(String url) {
        setFileUrl(url);
    }

    public void setCurrentFileUrl(String url) {
        setFileUrl(url);
    }

    public synchronized void setImageUrls(List<String> urls) {
        imageUrls.clear();
        // A null argument just leaves the list empty.
        if (urls != null) {
            imageUrls.addAll(urls);
        }
    }

    public void setUrls(List<String> urls) {
        setImageUrls(urls);
    }

    public synchronized ArrayList<String> getPlaylist() {
        // getPlaylist returns the image list, copied under the lock so it is never seen half
        // refilled.
        return new ArrayList<>(imageUrls);
    }

    public synchronized void setSubtitleUrls(List<String> urls) {
        subtitleUrls.clear();
        if (urls != null) {
            subtitleUrls.addAll(urls);
        }
    }

    public synchronized ArrayList<String> getSubtitles() {
        return new ArrayList<>(subtitleUrls);
    }

    public ArrayList<String> getSubList() {
        return getSubtitles();
    }

    public synchronized void setSelectedFilePath(List<String> paths) {
        selectedPaths.clear();
        if (paths != null) {
            selectedPaths.addAll(paths);
        }
    }

    public void setCheckedPaths(List<String> paths) {
        setSelectedFilePath(paths);
    }

    public synchronized ArrayList<String> getSelectedPaths() {
        return new ArrayList<>(selectedPaths);
    }

    public ArrayList<String> getSelectedFilePath() {
        return getSelectedPaths();
    }

    public synchronized void clear() {
        currentUrl = "";
        imageUrls.clear();
        subtitleUrls.clear();
        selectedPaths.clear();
    }
}

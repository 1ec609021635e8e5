/*
 * A plain mutable holder. Every field starts null and is read and written through its own getter
 * and setter, with no checks. Nothing ties the fields together, so a caller may fill in a url, a
 * path or both.
 */
package media;

/**
 * One picture or clip handed to the preview/player: where to load it from and how to label it.
 */
public class MediaItem {

    private String originUrl;
    private String thumbnailUrl;
    private String path;
    private String title;

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

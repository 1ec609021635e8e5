package media;

/**
 * One entry of a preview or playlist: where the media is (a local path or an origin URL), its
 * thumbnail and the title shown for it.
 */
public class MediaItem {
    private String originUrl;
    private String thumbnailUrl;
    private String path;
    private String title;

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getPath() {
        return path;
    }
}

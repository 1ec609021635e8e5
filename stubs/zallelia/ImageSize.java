// Stand-in for the SDK interface zallelia.ImageSize.
package zallelia;

public interface ImageSize {
    long height();
    long width();
}

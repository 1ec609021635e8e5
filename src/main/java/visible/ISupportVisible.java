/*
 * Contract for fragments that are notified as they become seen or unseen.
 */
package visible;

/**
 * A fragment that is told when the user starts or stops seeing it (resumed, not hidden, its
 * page selected and its parent visible).
 */
public interface ISupportVisible {

    VisibleDelegate getVisibleDelegate();

    boolean isSupportVisible();

    void onSupportVisible();

    void onSupportInvisible();
}

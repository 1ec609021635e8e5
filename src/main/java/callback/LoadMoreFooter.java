/*
 * One call passes both flags, so a footer can show the no-more state and the error state
 * separately.
 */
package callback;

/**
 * A footer view that shows the state of loading more rows.
 */
public interface LoadMoreFooter {
    void setLoadMoreState(boolean noMore, boolean isError);
}

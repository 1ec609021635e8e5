/*
 * Append-only collection of TraceRouteItem values with a long length.
 */
package zallelia;

public interface TraceRouteArray {
    public void add(TraceRouteItem item);
    public long len();
}

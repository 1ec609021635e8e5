/*
 * Indexed read-only string sequence; len gives size, get takes a long index.
 */
package zallelia;

public interface StringArray {
    public String get(long i);
    public long len();
}

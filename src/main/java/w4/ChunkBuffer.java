package w4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A buffer that accumulates chunks of data from several calls. When the data is needed, the call of the toByteArray() method
 * joins the chunks into a single array.
 */
public class ChunkBuffer {
  private final List<byte[]> chunks = new ArrayList<>(1);

  /**
   * The array is kept by reference, not copied. Changes made to it before toByteArray merges it
   * show in the result.
   */
  public void append(byte[] data) {
    if(data == null) {
      throw new IllegalArgumentException("array cannot be null");
    }
    chunks.add(data);
  }

  /**
   * Returns null when nothing was appended. With one chunk, the stored array itself is returned,
   * not a copy.
   */
  public byte[] toByteArray() {
    byte[] data = null;
    if(!chunks.isEmpty()) {
      if(chunks.size() > 1) {
        // Example: chunks of 3 and 5 bytes give an 8-byte array, with the second chunk copied from
        // position 3.
        int totalLength = 0;
        for(Iterator<byte[]> iter = chunks.iterator(); iter.hasNext();) {
          byte[] chunk = iter.next();
          totalLength += chunk.length;
        }
        // concatenate the chunks into a single array
        data = new byte[totalLength];
        int pos = 0;
        for(Iterator<byte[]> iter = chunks.iterator(); iter.hasNext();) {
          byte[] chunk = iter.next();
          System.arraycopy(chunk, 0, data, pos, chunk.length);
          pos += chunk.length;
        }
        // keep only the merged array so later calls need no merge
        chunks.clear();
        chunks.add(data);
      } else {
        data = chunks.get(0);
      }
    }
    return(data);
  }
}

/*
 * Holds a program's shared resources in integer-keyed maps: layer managers, decoders, colors,
 * tiles and arbitrary objects, plus a name-to-color-id map and a slot-to-index map. Callers fill
 * the maps through the put and add methods, read them back through getters, and call release once
 * at the end. The release step notifies the handler and then releases or clears every map. The
 * color, name and index accessors are synchronized on the store, while the layer, decoder, tile
 * and object accessors are not. The low-memory flag chooses the smaller entry and byte limits.
 */
package app.store;

import ui.base.MessageHandler;

import android.graphics.Color;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import model.DbHolder;
import devices.DeviceRepository;
import tiles.Tile;
import codec.Decoder;
import cache.CacheEntry;

public class ResourceStore {
  /**
   * getLayer and indexOfLayer treat these keys as running from 0 to size minus one.
   */
  protected Map<Integer, DeviceManager> layers = new HashMap<>(5);
  protected Map<Integer, Decoder> decoders = new HashMap<>(20);
  protected Map<Integer, Integer> colors = new HashMap<>(20);
  protected Map<Integer, Tile> tiles = new HashMap<>(80);
  protected Map<Integer, Object> objects = new HashMap<>(20);
  private Map<String, Integer> nameToId = new HashMap<>(20);
  private Map<Integer, Integer> indexes = new HashMap<>(20);
  private Map<Integer, CacheEntry> caches = new HashMap<>();
  protected MessageHandler handler;
  protected boolean ready;
  private DeviceRepository source;
  private boolean lowMemory;

  public ResourceStore(boolean low_memory) {
    lowMemory = low_memory;
  }

  /**
   * Returns true when any edge of the tile is positive or it carries a link id other than -1; a
   * null tile gives false.
   */
  public static boolean isEmptyTile(Tile tile) {
    if (tile == null) return false;
    return tile.getLeft() > 0 || tile.getTop() > 0 || tile.getRight() > 0 || tile.getBottom() > 0 || tile.getLinkId() != -1;
  }

  /**
   * A slot that was never set through putIndex gives -1.
   */
  public synchronized int getIndex(int slot) {
    Integer index = indexes.get(slot);
    if (index != null) return index;
    return -1;
  }

  public boolean getLowMemory() {
    return lowMemory;
  }

  public boolean getReady() {
    return ready;
  }

  public void setHandler(MessageHandler h) {
    handler = h;
  }

  public void setSource(DeviceRepository s) {
    source = s;
  }

  public void setReady(boolean val) {
    ready = val;
  }

  public void putTile(int id, Tile tile) {
    tiles.put(id, tile);
  }

  /**
   * An existing slot holding the same color value is returned before any new slot is taken, so
   * repeated calls with one color share one id.
   */
  public synchronized int allocateColor(int color) {
    if (colors.containsValue(color)) {
      for(int i : colors.keySet()) {
        if (colors.get(i) == color) return i;
      }
    }
    // take the first free slot starting just below the current size
    int i = colors.size() - 1;
    // For example, with ids 0 to 3 filled the size is 4, so the search starts at 3, finds it
    // taken, and stores the color under 4. On an empty map the search starts at -1.
    while (true) {
      if (colors.get(i) == null) {
        break;
      }
      i++;
    }
    colors.put(i, color);
    return i;
  }

  public synchronized void putColor(int id, int color) {
    colors.put(id, color);
  }

  public void putDecoder(int id, Decoder decoder) {
    decoders.put(id, decoder);
  }

  public synchronized void putName(String s, int id) {
    nameToId.put(s, id);
  }

  /**
   * The new key is the map size before the put, so with three entries the object goes under key 3
   * and 3 is returned; null is refused with -1.
   */
  public int addObject(Object obj) {
    if (obj == null) return -1;
    objects.put(objects.size(), obj);
    return objects.size() - 1;
  }

  public void putObject(int id, Object obj) {
    objects.put(id, obj);
  }

  public void putLayer(int id, DeviceManager obj) {
    layers.put(id, obj);
  }

  public synchronized void putIndex(int slot, int idx) {
    indexes.put(slot, idx);
  }

  /**
   * Must be the last call, since every map is set to null afterwards and later lookups would throw
   * NullPointerException. The handler is invoked directly on this thread and then cleared, so the
   * notice goes out at most once.
   */
  public void release() {
    if (handler != null) {
      Message message = new Message();
      message.what = 4;
      handler.handleMessage(message);
      handler = null;
    }

    if (layers != null) {
      for (DeviceManager manager : layers.values()) manager.release();
      layers.clear();
      layers = null;
    }
    if (decoders != null) {
      for (Decoder decoder : decoders.values()) decoder.release();
      decoders.clear();
      decoders = null;
    }
    if (colors != null) {
      colors.clear();
      colors = null;
    }
    if (caches != null) {
      caches.clear();
      caches = null;
    }
    if (tiles != null) {
      for (Tile tile : tiles.values()) tile.release();
      tiles.clear();
      tiles = null;
    }
    if (objects != null) {
      objects.clear();
      objects = null;
    }
    if (indexes != null) {
      indexes.clear();
      indexes = null;
    }
    if (nameToId != null) {
      nameToId.clear();
      nameToId = null;
    }
  }

  public Tile getTile(int id) {
    return tiles.get(id);
  }

  public int getColor(int id) {
    return findColor(id, false);
  }

  public synchronized int findColor(int id, boolean toTransparentBlack) {
    Integer color = colors.get(id);
    // ids 0..7 fall back to the color stored under id 8
    if (color == null && id >= 0 && id <= 7) color = colors.get(8);
    // An id with no stored color outside 0 to 7, or 0 to 7 with nothing under 8, gives black when
    // asked for and white otherwise, so getColor defaults to white.
    if (color == null) return toTransparentBlack ? Color.BLACK : Color.WHITE;
    return color;
  }

  public Decoder getDecoder(int id) {
    return decoders.get(id);
  }

  /**
   * The low-memory limits are 256 entries and 64 KiB, against 16384 entries and 1 MiB otherwise.
   */
  public int getMaxEntries() {
    return lowMemory ? 256 : 16384;
  }

  public int getMaxBytes() {
    return lowMemory ? 64 * 1024 : 1024 * 1024;
  }

  public int getTileCount() {
    return tiles.size();
  }

  public MessageHandler getHandler() {
    return handler;
  }

  /**
   * An unknown name makes the inner lookup yield null, which HashMap accepts as a key and misses,
   * so the result falls back to black.
   */
  public synchronized int getColorByName(String s) {
    Integer color = colors.get(nameToId.get(s));
    if (color != null) return color;
    return Color.BLACK;
  }

  public Object getObject(int id) {
    return objects.get(id);
  }

  /**
   * A DbHolder is rendered with a null context, a String is returned as is, and anything else or a
   * missing id gives null.
   */
  public String getString(int id) {
    String str = null;
    Object obj = objects.get(id);
    if (obj instanceof DbHolder) {
      str = ((DbHolder) obj).toText(null);
    } else if (obj instanceof String) {
      str = (String) obj;
    }
    return str;
  }

  public DeviceManager getLayer(int id) {
    // Ids outside 0 to size minus one are refused up front, so a gap in the keys hides the highest
    // layers.
    if (id < 0 || id >= layers.size()) return null;
    return layers.get(id);
  }

  /**
   * Returns the first match in HashMap iteration order, which is unspecified when names repeat.
   */
  public DeviceManager findLayerByName(String name) {
    for(DeviceManager manager : layers.values()) {
      if (manager.getName().equals(name)) return manager;
    }
    return null;
  }

  public int getLayerCount() {
    return layers.size();
  }

  /**
   * Matches with equals rather than identity and returns -1 when no layer matches.
   */
  public int indexOfLayer(DeviceManager manager) {
    for(int i : layers.keySet()) {
      if (layers.get(i).equals(manager)) return i;
    }
    return -1;
  }

  public DeviceRepository getSource() {
    return source;
  }
}

/*
 * Stores Datum records in three arrays of RecordLists, chosen by the top four bits of a long tag.
 * Tags with top nibble 5 are first routed through a nested DbHolder taken from the last primary
 * bucket, and the nested holder's own records are searched or extended. When that nested record is
 * absent, the lookup falls back to the secondary bucket. The insert method sends type-2 records to
 * tertiary buckets and other records to the nested or secondary list, while insertInLevel adds to
 * the primary list. After dispose, no other call may follow.
 */
package app.timeline;

import model.Datum;
import model.BaseTimeline;
import model.DbHolder;
import model.RecordList;
import model.Catalog;
import meta.Metadata;

public class LayeredTimeline extends BaseTimeline {
  /**
   * The primary and secondary arrays cover nibbles 0 to 5, while the tertiary one covers only
   * nibbles 0, 1, 2 and 5.
   */
  private RecordList[] primaryBuckets;
  private RecordList[] secondaryBuckets;
  private RecordList[] tertiaryBuckets;
  private Metadata metadata;

  public LayeredTimeline() {
    this.primaryBuckets = new RecordList[6];
    this.secondaryBuckets = new RecordList[6];
    this.tertiaryBuckets = new RecordList[4];
    this.initBuckets();
  }

  // the top four bits of a tag select the bucket
  private RecordList getPrimaryBucket(final long tag) {
    final long keyMask = tag & 0xF000000000000000L;
    if (keyMask == 0x0000000000000000L) {
      return this.primaryBuckets[0];
    }
    if (keyMask == 0x1000000000000000L) {
      return this.primaryBuckets[1];
    }
    if (keyMask == 0x2000000000000000L) {
      return this.primaryBuckets[2];
    }
    if (keyMask == 0x3000000000000000L) {
      return this.primaryBuckets[3];
    }
    if (keyMask == 0x4000000000000000L) {
      return this.primaryBuckets[4];
    }
    if (keyMask == 0x5000000000000000L) {
      return this.primaryBuckets[5];
    }
    // A nibble of 6 or more, which includes every negative tag, has no bucket.
    return null;
  }

  // bits 32..59 of the tag index into the last primary bucket
  private Datum getNestedRecord(final long tag) {
    // The mask clears the top nibble before the shift, so the index is never negative; tag
    // 0x5000000300000007 gives index 3, and its low 32 bits are ignored.
    int idx = (int) ((tag & 0x0FFFFFFF00000000L) >> 32);
    RecordList topList = primaryBuckets[5];
    if (topList != null) {
      return topList.get(idx);
    }
    return null;
  }

  private void initBuckets() {
    primaryBuckets[0] = new RecordList(5);
    primaryBuckets[1] = new RecordList(3);
    primaryBuckets[2] = new RecordList(3);
    primaryBuckets[3] = new RecordList(5);
    primaryBuckets[4] = new RecordList(5);
    primaryBuckets[5] = new RecordList(5);

    secondaryBuckets[0] = new RecordList(100);
    secondaryBuckets[1] = new RecordList(3);
    secondaryBuckets[2] = new RecordList(3);
    secondaryBuckets[3] = new RecordList(5);
    secondaryBuckets[4] = new RecordList(5);
    secondaryBuckets[5] = new RecordList(5);

    tertiaryBuckets[0] = new RecordList(5);
    tertiaryBuckets[1] = new RecordList(5);
    tertiaryBuckets[2] = new RecordList(5);
    tertiaryBuckets[3] = new RecordList(5);
  }

  @Override
  public int getCount(long tag) {
    long mask = tag & 0xF000000000000000L;
    // Records in the last primary bucket must be DbHolder instances, or the cast throws
    // ClassCastException.
    if (mask == 0x5000000000000000L) {
      Datum d = getNestedRecord(tag);
      if (d != null) {
        return ((DbHolder) d).getRecords().size();
      }
    }
    RecordList list = getSecondaryBucket(tag);
    if (list != null) {
      return list.size();
    }
    return 0;
  }

  @Override
  public Datum findRoot(long time) {
    // The time is used as a tag but its nibble is not checked, because roots always live in the
    // first primary bucket that addRoot appends to.
    Datum d = primaryBuckets[0].findByTag(time);
    return d;
  }

  @Override
  public void addRoot(Datum datum) {
    primaryBuckets[0].add(datum);
  }

  /**
   * The parent is disposed before the buckets, and the arrays are then nulled, so a repeated
   * dispose skips them and any other call afterwards throws NullPointerException.
   */
  @Override
  public void dispose() {
    super.dispose();
    if (primaryBuckets != null) {
      for (int i = 0; i < primaryBuckets.length; i++) {
        primaryBuckets[i].dispose();
        primaryBuckets[i] = null;
      }
      primaryBuckets = null;
    }
    if (secondaryBuckets != null) {
      for (int i = 0; i < secondaryBuckets.length; i++) {
        secondaryBuckets[i].dispose();
        secondaryBuckets[i] = null;
      }
      secondaryBuckets = null;
    }
    if (tertiaryBuckets != null) {
      for (int i = 0; i < tertiaryBuckets.length; i++) {
        tertiaryBuckets[i].dispose();
        tertiaryBuckets[i] = null;
      }
      tertiaryBuckets = null;
    }
  }

  @Override
  public Datum find(long tag) {
    Datum topRecord;
    final long keyMask = tag & 0xF000000000000000L;
    // A nested hit returns even a null search result, so the secondary bucket is consulted only
    // when the nested record itself is missing.
    if (keyMask == 0x5000000000000000L) {
      topRecord = this.getNestedRecord(tag);
      if (topRecord != null) {
        return ((DbHolder)topRecord).getRecords().findByTag(tag);
      }
    }
    final RecordList bucket = this.getSecondaryBucket(tag);
    if (bucket != null) {
      return bucket.findByTag(tag);
    }
    return null;
  }

  @Override
  public Datum findInLevel(long tag, byte arg1) {
    final RecordList bucket = this.getPrimaryBucket(tag);
    if (bucket != null) {
      return bucket.findByTag(tag);
    }
    return null;
  }

  @Override
  public void insert(Datum datum, long tag) {
    final short recordType = datum.getType();
    // Tags with nibble 3, 4 or above have no tertiary bucket, so a type-2 datum with such a tag is
    // not stored.
    if (recordType == 2) {
      final RecordList bucket = this.getTertiaryBucket(tag);
      if (bucket != null) {
        bucket.add(datum);
      }
    } else {
      final long keyMask = tag & 0xF000000000000000L;
      if (keyMask == 0x5000000000000000L) {
        final Datum nestedRecord = this.getNestedRecord(tag);
        if (nestedRecord != null) {
          ((DbHolder)nestedRecord).insert(datum, tag);
          return;
        }
      }
      final RecordList bucket2 = this.getSecondaryBucket(tag);
      if (bucket2 != null) {
        bucket2.add(datum);
      }
    }
  }

  @Override
  public Datum get(int idx, long tag) {
    long keyMask = tag & 0xF000000000000000L;
    if (keyMask == 0x5000000000000000L) {
      Datum d = getNestedRecord(tag);
      if (d != null) {
        return ((DbHolder) d).getRecords().get(idx);
      }
    }
    RecordList list = getSecondaryBucket(tag);
    if (list != null) {
      return list.get(idx);
    }
    return null;
  }

  @Override
  public long getSpan(long key) {
    final RecordList bucket = this.getPrimaryBucket(key);
    if (bucket != null && bucket.size() > 0) {
      if ((key & 0xF000000000000000L) == 0x5000000000000000L) {
        final Datum topRecord = this.getNestedRecord(key);
        if (topRecord != null) {
          // For nibble 5 the span is the nested record's own end minus its start, but only when
          // the primary bucket is non-empty.
          return topRecord.getEnd() - topRecord.getStart();
        }
      }
      // The last record's end minus the first record's start, so records at 10 to 20 and 30 to 45
      // give 35.
      return bucket.get(bucket.size() - 1).getEnd() - bucket.get(0).getStart();
    }
    return 0L;
  }

  public void insertInLevel(Datum datum, long key) {
    // A type-1 datum is stored twice, once through insert and once in the primary bucket; other
    // types go only to the primary bucket.
    if (datum.getType() == 1) {
      this.insert(datum, key);
    }
    final RecordList bucket = this.getPrimaryBucket(key);
    if (bucket != null) {
      bucket.add(datum);
    }
  }

  public Metadata getMetadata() {
    return metadata;
  }

  public RecordList getSecondaryBucket(final long tag) {
    final long keyMask = tag & 0xF000000000000000L;
    if (keyMask == 0x0000000000000000L) {
      return this.secondaryBuckets[0];
    }
    if (keyMask == 0x1000000000000000L) {
      return this.secondaryBuckets[1];
    }
    if (keyMask == 0x2000000000000000L) {
      return this.secondaryBuckets[2];
    }
    if (keyMask == 0x3000000000000000L) {
      return this.secondaryBuckets[3];
    }
    if (keyMask == 0x4000000000000000L) {
      return this.secondaryBuckets[4];
    }
    if (keyMask == 0x5000000000000000L) {
      return this.secondaryBuckets[5];
    }
    return null;
  }

  public Datum getValueAt(long tag) {
    Datum datum = find(tag);
    // When the catalog knows the found datum's code, the record under the same tag in the tertiary
    // bucket is returned instead, even if that is null.
    int t = Catalog.getInstance().indexOf(datum.getCode());
    if (t >= 0) {
      final RecordList bucket = getTertiaryBucket(tag);
      if (bucket != null) {
        return bucket.findByTag(tag);
      }
    }
    return datum;
  }

  public RecordList getTertiaryBucket(final long tag) {
    final long keyMask = tag & 0xF000000000000000L;
    if (keyMask == 0x0000000000000000L) {
      return this.tertiaryBuckets[0];
    }
    if (keyMask == 0x1000000000000000L) {
      return this.tertiaryBuckets[1];
    }
    if (keyMask == 0x2000000000000000L) {
      return this.tertiaryBuckets[2];
    }
    if (keyMask == 0x5000000000000000L) {
      return this.tertiaryBuckets[3];
    }
    return null;
  }

  public Datum getTopRecord(int idx) {
    // Reads the same list that nested tag lookups use, but by a plain index.
    RecordList recordList = primaryBuckets[5];
    if (recordList != null) {
      return recordList.get(idx);
    }
    return null;
  }

  public void setMetadata(Metadata meta) {
    metadata = meta;
  }
}

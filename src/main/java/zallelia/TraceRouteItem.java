/*
 * Native-backed record of a host string and a long TTL, reached from Java only through a refnum
 * registered with Seq. Both accessors and __New are native. equals compares the host with null
 * handling, then the TTL by value. hashCode hashes the same two values, so it agrees with equals.
 */
package zallelia;

import go.Seq;

public final class TraceRouteItem implements Seq.Proxy {
    static {
        Zallelia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, TraceRouteItem.this);
        return refnum;
    }
    
    TraceRouteItem(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public TraceRouteItem() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TraceRouteItem)) {
            return false;
        }
        TraceRouteItem that = (TraceRouteItem)o;
        String thisHost = this.getHost();
        String thatHost = that.getHost();
        if (thisHost == null) {
            if (thatHost != null) {
                return false;
            }
        } else if (!thisHost.equals(thatHost)) {
            return false;
        }
        // The TTL is a primitive long, so no null case exists and unset values compare by whatever
        // the native getter returns.
        long thisTTL = this.getTTL();
        long thatTTL = that.getTTL();
        if (thisTTL != thatTTL) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The TTL is boxed to Long. With a null host and a TTL of 5: 31*(31*1+0)+5 = 966.
        return java.util.Arrays.hashCode(new Object[] {getHost(), getTTL()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TraceRouteItem").append("{");
        b.append("Host:").append(getHost()).append(",");
        // Host "a" with TTL 5 prints as TraceRouteItem{Host:a,TTL:5,}.
        b.append("TTL:").append(getTTL()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getHost();
    
    public final native void setHost(String v);
    
    public final native long getTTL();
    
    public final native void setTTL(long v);
    
}

/*
 * Holds a public IPv4 string and a local IP string in Java fields, under a refnum registered with
 * Seq. The no-arg constructor takes refnums from a synchronized counter belonging to this class,
 * so instances get 1, 2, 3 in creation order. The package constructor takes its refnum from the
 * caller. equals, hashCode and toString read through the getters, so they use the two strings and
 * never the refnum.
 */
package zallelia;

import go.Seq;

public final class SdkLanReverse implements Seq.Proxy {
    static {
        // Calling into Zallelia forces that class to initialize before any native method here runs.
        Zallelia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, SdkLanReverse.this);
        return refnum;
    }
    
    /**
     * Takes the refnum from the caller and leaves lastRefnum unchanged.
     */
    SdkLanReverse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public SdkLanReverse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    // No Go side runs in this build: the fields below hold the values on the Java side.
    private static int lastRefnum;
    private String publicIPv4;
    private String localIP;

    /**
     * Pre-increment under the class lock, so concurrent constructors get distinct values. The
     * first call returns 1, and the value wraps to negative after Integer.MAX_VALUE calls.
     */
    private static synchronized int __New() { return ++lastRefnum; }
    
    @Override
    public boolean equals(Object o) {
        // Two null strings count as equal; null against non-null does not.
        if (o == null || !(o instanceof SdkLanReverse)) {
            return false;
        }
        SdkLanReverse that = (SdkLanReverse)o;
        String thisPublicIPv4 = this.getPublicIPv4();
        String thatPublicIPv4 = that.getPublicIPv4();
        if (thisPublicIPv4 == null) {
            if (thatPublicIPv4 != null) {
                return false;
            }
        } else if (!thisPublicIPv4.equals(thatPublicIPv4)) {
            return false;
        }
        String thisLocalIP = this.getLocalIP();
        String thatLocalIP = that.getLocalIP();
        if (thisLocalIP == null) {
            if (thatLocalIP != null) {
                return false;
            }
        } else if (!thisLocalIP.equals(thatLocalIP)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two strings that equals compares, so changing either field after storing
        // the object in a hash-based collection changes its hash.
        return java.util.Arrays.hashCode(new Object[] {getPublicIPv4(), getLocalIP()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SdkLanReverse").append("{");
        // With PublicIPv4 "x" and no LocalIP the output is
        // SdkLanReverse{PublicIPv4:x,LocalIP:null,}, trailing comma included.
        b.append("PublicIPv4:").append(getPublicIPv4()).append(",");
        b.append("LocalIP:").append(getLocalIP()).append(",");
        return b.append("}").toString();
    }
    
    public final String getPublicIPv4() { return publicIPv4; }
    
    public final void setPublicIPv4(String v) { publicIPv4 = v; }
    
    public final String getLocalIP() { return localIP; }
    
    public final void setLocalIP(String v) { localIP = v; }
    
}

/*
 * Proxy for a native object holding one nonce string. Construction and both accessors are native
 * methods, and only the refnum lives in Java. The no-arg constructor gets its refnum from the
 * native __New, and the package constructor takes one from the caller. equals, hashCode and
 * toString call the native getter each time.
 */
package zallelia;

import go.Seq;

public final class SmsCodeResult implements Seq.Proxy {
    static {
        Zallelia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, SmsCodeResult.this);
        return refnum;
    }
    
    SmsCodeResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public SmsCodeResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsCodeResult)) {
            return false;
        }
        SmsCodeResult that = (SmsCodeResult)o;
        String thisCodeNonce = this.getCodeNonce();
        String thatCodeNonce = that.getCodeNonce();
        if (thisCodeNonce == null) {
            if (thatCodeNonce != null) {
                return false;
            }
        } else if (!thisCodeNonce.equals(thatCodeNonce)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode of one element gives 31 plus the nonce's hashCode, or 31 when the nonce
        // is null.
        return java.util.Arrays.hashCode(new Object[] {getCodeNonce()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsCodeResult").append("{");
        // A null nonce prints as SmsCodeResult{CodeNonce:null,}.
        b.append("CodeNonce:").append(getCodeNonce()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getCodeNonce();
    
    public final native void setCodeNonce(String v);
    
}

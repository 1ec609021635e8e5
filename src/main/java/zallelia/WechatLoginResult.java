/*
 * Native-backed pair of a LoginResult and a state string, reached from Java through a refnum
 * registered with Seq. Every accessor is native, and equals, hashCode and toString call the
 * getters afresh each time. The LoginResult comparison is handed to LoginResult.equals, so what
 * counts as equal there depends on that class. A null on only one side makes the objects unequal.
 */
package zallelia;

import go.Seq;

public final class WechatLoginResult implements Seq.Proxy {
    static {
        Zallelia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, WechatLoginResult.this);
        return refnum;
    }
    
    WechatLoginResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WechatLoginResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof WechatLoginResult)) {
            return false;
        }
        WechatLoginResult that = (WechatLoginResult)o;
        LoginResult thisLoginResult = this.getLoginResult();
        LoginResult thatLoginResult = that.getLoginResult();
        if (thisLoginResult == null) {
            if (thatLoginResult != null) {
                return false;
            }
        } else if (!thisLoginResult.equals(thatLoginResult)) {
            return false;
        }
        String thisWechatState = this.getWechatState();
        String thatWechatState = that.getWechatState();
        if (thisWechatState == null) {
            if (thatWechatState != null) {
                return false;
            }
        } else if (!thisWechatState.equals(thatWechatState)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines LoginResult.hashCode with the state string's hash, so it agrees with equals
        // only if LoginResult's hashCode agrees with its own equals.
        return java.util.Arrays.hashCode(new Object[] {getLoginResult(), getWechatState()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WechatLoginResult").append("{");
        // The LoginResult is appended through its own toString, so the nested text comes from that
        // class; a null prints as null.
        b.append("LoginResult:").append(getLoginResult()).append(",");
        b.append("WechatState:").append(getWechatState()).append(",");
        return b.append("}").toString();
    }
    
    public final native LoginResult getLoginResult();
    
    public final native void setLoginResult(LoginResult v);
    
    public final native String getWechatState();
    
    public final native void setWechatState(String v);
    
}

/*
 * Holds a username, password, IP string and long port in Java fields, under a refnum registered
 * with Seq. The no-arg constructor takes the next value from this class's own synchronized
 * counter, starting at 1 and separate from SdkLanReverse's. The package constructor takes the
 * refnum from its caller. equals compares all four values, treating two null strings as equal, and
 * hashCode hashes the same four, so the two agree.
 */
package zallelia;

import go.Seq;

public final class WebSshInfo implements Seq.Proxy {
    static {
        Zallelia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, WebSshInfo.this);
        return refnum;
    }
    
    WebSshInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WebSshInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    // No Go side runs in this build: the fields below hold the values on the Java side.
    private static int lastRefnum;
    private String username;
    private String password;
    private String ip;
    /**
     * No range check is made; the port stays 0 until setPort is called.
     */
    private long port;

    /**
     * Pre-increment under the class lock gives concurrent constructors distinct refnums: 1 first,
     * then 2.
     */
    private static synchronized int __New() { return ++lastRefnum; }
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof WebSshInfo)) {
            return false;
        }
        WebSshInfo that = (WebSshInfo)o;
        String thisUsername = this.getUsername();
        String thatUsername = that.getUsername();
        if (thisUsername == null) {
            if (thatUsername != null) {
                return false;
            }
        } else if (!thisUsername.equals(thatUsername)) {
            return false;
        }
        String thisPassword = this.getPassword();
        String thatPassword = that.getPassword();
        if (thisPassword == null) {
            if (thatPassword != null) {
                return false;
            }
        } else if (!thisPassword.equals(thatPassword)) {
            return false;
        }
        String thisIp = this.getIp();
        String thatIp = that.getIp();
        if (thisIp == null) {
            if (thatIp != null) {
                return false;
            }
        } else if (!thisIp.equals(thatIp)) {
            return false;
        }
        // Ports compare by value, so two unset ports (both 0) match.
        long thisPort = this.getPort();
        long thatPort = that.getPort();
        if (thisPort != thatPort) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The port is boxed to Long. With all three strings null and port 0 the result is 31^4 =
        // 923521, since each element adds 0 after multiplying by 31.
        return java.util.Arrays.hashCode(new Object[] {getUsername(), getPassword(), getIp(), getPort()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WebSshInfo").append("{");
        // Each field is followed by a comma, giving for example
        // WebSshInfo{Username:u,Password:p,Ip:null,Port:22,}.
        b.append("Username:").append(getUsername()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("Ip:").append(getIp()).append(",");
        b.append("Port:").append(getPort()).append(",");
        return b.append("}").toString();
    }
    
    public final String getUsername() { return username; }
    
    public final void setUsername(String v) { username = v; }
    
    public final String getPassword() { return password; }
    
    public final void setPassword(String v) { password = v; }
    
    public final String getIp() { return ip; }
    
    public final void setIp(String v) { ip = v; }
    
    public final long getPort() { return port; }
    
    public final void setPort(long v) { port = v; }
    
}

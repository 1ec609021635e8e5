/*
 * Describes the connection state of links to remote devices as a tree of plain holders: a list of
 * clients, each naming a target device and carrying its peers, forwarders, past peer status flags
 * and the result of a handshake. The handshake info pairs a local and a remote network description
 * with a status record for each side, and each status record holds three reachability flags. No
 * class here computes anything. Values arrive through setters and are read back unchanged, so any
 * list or nested object is null if it was never set.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class LinkStatusBean {
    /**
     * Null until setClients is called, so an empty list and a missing list are different states
     * that callers must both handle.
     */
    private List<ClientsBean> clients;

    public List<ClientsBean> getClients() {
        return clients;
    }

    public void setClients(List<ClientsBean> clients) {
        this.clients = clients;
    }

    /**
     * One entry per link target, which it identifies through toDeviceId. allFinished is a single
     * flag for the whole client, while peers and lastPeerStatus are separate lists that this class
     * does not tie together.
     */
    public static class ClientsBean {
        private boolean allFinished;
        private List<ForwardersBean> forwarders;
        /**
         * Holds boxed Booleans, so an element can be null as well as true or false, and a caller
         * unboxing an element into a boolean must expect that.
         */
        private List<Boolean> lastPeerStatus;
        /**
         * An int tick value stored as given. No unit or clock is applied here, and comparing ticks
         * is left to callers.
         */
        private int lastShakeTimeTick;
        private List<PeersBean> peers;
        private String toDeviceId;
        private ShakeInfoBean shakeInfo;

        public List<ForwardersBean> getForwarders() {
            return forwarders;
        }

        public List<Boolean> getLastPeerStatus() {
            return lastPeerStatus;
        }

        public int getLastShakeTimeTick() {
            return lastShakeTimeTick;
        }

        public List<PeersBean> getPeers() {
            return peers;
        }

        public ShakeInfoBean getShakeInfo() {
            return shakeInfo;
        }

        public String getToDeviceId() {
            return toDeviceId;
        }

        /**
         * Uses the is prefix for the boolean, unlike the get prefix used by the other accessors of
         * this class.
         */
        public boolean isAllFinished() {
            return allFinished;
        }

        public void setAllFinished(boolean allFinished) {
            this.allFinished = allFinished;
        }

        public void setForwarders(List<ForwardersBean> forwarders) {
            this.forwarders = forwarders;
        }

        public void setLastPeerStatus(List<Boolean> lastPeerStatus) {
            this.lastPeerStatus = lastPeerStatus;
        }

        public void setLastShakeTimeTick(int lastShakeTimeTick) {
            this.lastShakeTimeTick = lastShakeTimeTick;
        }

        public void setPeers(List<PeersBean> peers) {
            this.peers = peers;
        }

        public void setShakeInfo(ShakeInfoBean shakeInfo) {
            this.shakeInfo = shakeInfo;
        }

        public void setToDeviceId(String toDeviceId) {
            this.toDeviceId = toDeviceId;
        }

        /**
         * Holds only a server address string, stored as given with no parsing or validation of
         * host or port.
         */
        public static class ForwardersBean {
            private String serverAddr;

            public String getServerAddr() {
                return serverAddr;
            }

            public void setServerAddr(String serverAddr) {
                this.serverAddr = serverAddr;
            }
        }

        /**
         * One peer connection seen from this client: a local and a remote address string, an
         * online flag and a numeric peerType whose values this class does not interpret.
         */
        public static class PeersBean {
            private String localAddr;
            private boolean online;
            /**
             * Kept as a raw int with no constants declared here, so code that branches on it must
             * agree with whatever produced the value.
             */
            private int peerType;
            private String remoteAddr;

            public String getLocalAddr() {
                return localAddr;
            }

            public int getPeerType() {
                return peerType;
            }

            public String getRemoteAddr() {
                return remoteAddr;
            }

            public boolean isOnline() {
                return online;
            }

            public void setLocalAddr(String localAddr) {
                this.localAddr = localAddr;
            }

            public void setOnline(boolean online) {
                this.online = online;
            }

            public void setPeerType(int peerType) {
                this.peerType = peerType;
            }

            public void setRemoteAddr(String remoteAddr) {
                this.remoteAddr = remoteAddr;
            }
        }

        /**
         * Groups the two ends of a handshake. localNet and remoteNet describe addresses, while
         * localNetStatus and remoteNetStatus describe reachability. These are four independent
         * objects, and any of them may be absent.
         */
        public static class ShakeInfoBean {
            private LocalNetBean localNet;
            private LocalNetStatusBean localNetStatus;
            private RemoteNetBean remoteNet;
            private RemoteNetStatusBean remoteNetStatus;

            public LocalNetBean getLocalNet() {
                return localNet;
            }

            public LocalNetStatusBean getLocalNetStatus() {
                return localNetStatus;
            }

            public RemoteNetBean getRemoteNet() {
                return remoteNet;
            }

            public RemoteNetStatusBean getRemoteNetStatus() {
                return remoteNetStatus;
            }

            public void setLocalNet(LocalNetBean localNet) {
                this.localNet = localNet;
            }

            public void setLocalNetStatus(LocalNetStatusBean localNetStatus) {
                this.localNetStatus = localNetStatus;
            }

            public void setRemoteNet(RemoteNetBean remoteNet) {
                this.remoteNet = remoteNet;
            }

            public void setRemoteNetStatus(RemoteNetStatusBean remoteNetStatus) {
                this.remoteNetStatus = remoteNetStatus;
            }

            /**
             * Three reachability flags for the remote side. It has the same shape as
             * LocalNetStatusBean but is a separate type, so if both are meant to stay alike, a
             * change to one must be copied to the other by hand.
             */
            public static class RemoteNetStatusBean {
                private boolean innerTcpPing;
                private boolean ipv4Ping;
                private boolean ipv6Ping;

                public boolean isInnerTcpPing() {
                    return innerTcpPing;
                }

                public boolean isIpv4Ping() {
                    return ipv4Ping;
                }

                public boolean isIpv6Ping() {
                    return ipv6Ping;
                }

                public void setInnerTcpPing(boolean innerTcpPing) {
                    this.innerTcpPing = innerTcpPing;
                }

                public void setIpv4Ping(boolean ipv4Ping) {
                    this.ipv4Ping = ipv4Ping;
                }

                public void setIpv6Ping(boolean ipv6Ping) {
                    this.ipv6Ping = ipv6Ping;
                }
            }

            /**
             * Local counterpart of RemoteNetStatusBean with the same three flags. All of them
             * default to false, so a record that was never filled reads as every check false.
             */
            public static class LocalNetStatusBean {
                private boolean innerTcpPing;
                private boolean ipv4Ping;
                private boolean ipv6Ping;

                public boolean isInnerTcpPing() {
                    return innerTcpPing;
                }

                public boolean isIpv4Ping() {
                    return ipv4Ping;
                }

                public boolean isIpv6Ping() {
                    return ipv6Ping;
                }

                public void setInnerTcpPing(boolean innerTcpPing) {
                    this.innerTcpPing = innerTcpPing;
                }

                public void setIpv4Ping(boolean ipv4Ping) {
                    this.ipv4Ping = ipv4Ping;
                }

                public void setIpv6Ping(boolean ipv6Ping) {
                    this.ipv6Ping = ipv6Ping;
                }
            }

            /**
             * Addresses for the remote side. Compared with LocalNetBean it adds an external port
             * and a UDP address with a numeric NAT type, so code copying between the two types
             * must handle those extra fields.
             */
            public static class RemoteNetBean {
                private String externalIpv4;
                /**
                 * Ports are plain ints with no range check, so an unset port reads as 0.
                 */
                private int externalIpv4Port;
                private String localIpv4;
                private int localPort;
                private String udpIp;
                /**
                 * Stored as a raw int, and this class maps none of its values to names.
                 */
                private int udpNatType;
                private String version;

                public String getExternalIpv4() {
                    return externalIpv4;
                }

                public int getExternalIpv4Port() {
                    return externalIpv4Port;
                }

                public String getLocalIpv4() {
                    return localIpv4;
                }

                public int getLocalPort() {
                    return localPort;
                }

                public String getUdpIp() {
                    return udpIp;
                }

                public int getUdpNatType() {
                    return udpNatType;
                }

                public String getVersion() {
                    return version;
                }

                public void setExternalIpv4(String externalIpv4) {
                    this.externalIpv4 = externalIpv4;
                }

                public void setExternalIpv4Port(int externalIpv4Port) {
                    this.externalIpv4Port = externalIpv4Port;
                }

                public void setLocalIpv4(String localIpv4) {
                    this.localIpv4 = localIpv4;
                }

                public void setLocalPort(int localPort) {
                    this.localPort = localPort;
                }

                public void setUdpIp(String udpIp) {
                    this.udpIp = udpIp;
                }

                public void setUdpNatType(int udpNatType) {
                    this.udpNatType = udpNatType;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }

            /**
             * Addresses and version for the local side. It lacks the external port and UDP fields
             * of RemoteNetBean.
             */
            public static class LocalNetBean {
                private String externalIpv4;
                private String localIpv4;
                private int localPort;
                private String version;

                public String getExternalIpv4() {
                    return externalIpv4;
                }

                public String getLocalIpv4() {
                    return localIpv4;
                }

                public int getLocalPort() {
                    return localPort;
                }

                public String getVersion() {
                    return version;
                }

                public void setExternalIpv4(String externalIpv4) {
                    this.externalIpv4 = externalIpv4;
                }

                public void setLocalIpv4(String localIpv4) {
                    this.localIpv4 = localIpv4;
                }

                public void setLocalPort(int localPort) {
                    this.localPort = localPort;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }
        }
    }
}

/*
 * Watches the default network through one callback shared by all listeners: the first addListener
 * registers it, and later calls only add to the list. Capability changes are mapped to a
 * NetworkType and sent to every listener as onConnected, and a lost network sends onDisconnected.
 * isWifiConnected instead asks ConnectivityManager directly on each call.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.dranelio.easyexplorer.common.base.BaseApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the phone's default network comes or goes, and of which kind it is.
 */
public class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_MOBILE,
        NETWORK_ETHERNET,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface NetworkListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    /**
     * Copy-on-write, so the callback can iterate while another thread adds listeners, without a
     * ConcurrentModificationException.
     */
    private static final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Guards the single registration; it is read and set only inside the synchronized addListener.
     */
    private static boolean registered;

    private static ConnectivityManager manager() {
        return (ConnectivityManager) BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The same listener added twice is stored twice and notified twice; no method here removes
     * listeners.
     */
    public static synchronized void addListener(NetworkListener listener) {
        listeners.add(listener);
        if (registered) {
            return;
        }
        registered = true;
        manager().registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                NetworkType type = typeOf(capabilities);
                for (NetworkListener l : listeners) {
                    l.onConnected(type);
                }
            }

            @Override
            public void onLost(Network network) {
                for (NetworkListener l : listeners) {
                    l.onDisconnected();
                }
            }
        });
    }

    private static NetworkType getNetworkType() {
        ConnectivityManager cm = manager();
        Network network = cm.getActiveNetwork();
        return network == null ? NetworkType.NETWORK_NO : typeOf(cm.getNetworkCapabilities(network));
    }

    public static boolean isWifiConnected() {
        return getNetworkType() == NetworkType.NETWORK_WIFI;
    }

    private static NetworkType typeOf(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return NetworkType.NETWORK_NO;
        }
        // The order of checks sets priority: a network with both Wi-Fi and cellular transports
        // reports NETWORK_WIFI.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.NETWORK_MOBILE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.NETWORK_ETHERNET;
        }
        return NetworkType.NETWORK_UNKNOWN;
    }
}

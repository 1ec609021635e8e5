/*
 * Every value is a static field computed once, when its class is first loaded, so a property set
 * afterwards changes nothing. The upper-case copies and portPart are taken at that same moment, so
 * they do not follow later assignments to host, port or baseUrl.
 */
package config;

import android.os.Environment;

/**
 * Where the app's servers are. Each address comes from a setting (a system property) so that a
 * build or a test can point it at another machine; without one the defaults here are used.
 * <ul>
 * <li>{@code cloud.base.url}: the cloud API, ending in "/".</li>
 * <li>{@code fileserver.host} and {@code fileserver.port}: the LAN file server. The port is kept
 * with its leading colon, as callers append it straight after the host.</li>
 * </ul>
 */
public class ServerConfig {

    public static String host = System.getProperty("fileserver.host", "127.0.0.1");

    /**
     * fileserver.port "9000" gives ":9000", and url then ends in ":9000"; an unset property gives
     * ":8080".
     */
    public static String port = ":" + System.getProperty("fileserver.port", "8080");

    public static String portPart = port;

    public static String HOST = host;

    public static String PORT = port;

    /**
     * The file server's address, "http://host:port".
     */
    public static String url = "http://" + host + port;

    /**
     * Fixed names and paths, and the cloud API address.
     */
    public static class AppConstants {

        /**
         * Read when AppConstants is first loaded, which happens apart from loading the outer
         * class.
         */
        public static String baseUrl = System.getProperty("cloud.base.url", "http://127.0.0.1:8080/");

        public static String BASE_URL = baseUrl;

        /**
         * The file server the thumbnails come from, without a trailing "/".
         */
        public static String serverUrl = url;

        public static final String LOG_TAG = "dranelio";

        /**
         * Root of the phone's shared storage; local media paths are taken relative to it.
         */
        public static final String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        public static final String ROOT_PATH = basePath;

        public static final String PHOTO_CACHE_DIR = basePath;

        public static final String ALL_PATH = basePath;

        /**
         * The shared Downloads folder: basePath, then "/", then the platform's standard folder
         * name.
         */
        public static final String DOWNLOAD_PATH = basePath + "/" + Environment.DIRECTORY_DOWNLOADS;

        /**
         * Marks a path on this phone rather than on a remote device.
         */
        public static final String ROOT_DIR = "/abs";
    }
}

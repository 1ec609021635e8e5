/*
 * Static facade that forwards both operations unchanged to PathUtils, so callers in this module
 * depend only on this class.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import util.PathUtils;

/**
 * Opens a local file in another app, and turns a content uri back into a file path.
 */
public class FileOpener {

    public static void open(Context context, File file) {
        PathUtils.openFile(context, file);
    }

    public static String getRealPath(Context context, Uri uri) {
        return PathUtils.getPath(context, uri);
    }
}

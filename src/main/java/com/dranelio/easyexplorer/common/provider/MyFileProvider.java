/*
 * FileProvider subclass that adds no behavior; all of its work is inherited.
 */
package com.dranelio.easyexplorer.common.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

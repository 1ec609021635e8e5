/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.gardetia.cloud.ui.dranelio.activity;

public final class SambaActivityUtils {
}

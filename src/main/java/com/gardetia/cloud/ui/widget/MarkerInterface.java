/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.gardetia.cloud.ui.widget;

public interface MarkerInterface {
}

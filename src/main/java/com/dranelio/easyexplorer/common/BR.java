/*
 * Holds binding-property ids as plain int constants for data-binding calls.
 */
package com.dranelio.easyexplorer.common;

/**
 * Ids of the properties this module's layouts bind, the same values as the app's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 3;
}

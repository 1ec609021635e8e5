/*
 * Integer ids for the properties layouts bind; 0 is reserved as _all, meaning any or every
 * property changed.
 */
package com.gardetia.cloud;

/**
 * Ids of the properties the layouts bind, as a build generates them. The mapper's BrIdLookup
 * holds the same names.
 */
public class BR {
  public static final int _all = 0;

  public static final int device = 1;

  public static final int item = 2;

  public static final int model = 3;
}

/*
 * Declares a single raw resource constant; the private constructor blocks instantiation.
 */
package com.dranelio.easyexplorer.common;

public final class R$raw {
  public static final int ps_click_music = 2131951616;

  private R$raw() {
  }
}

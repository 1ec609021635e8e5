/*
 * Declares mipmap resource constants from 2131755008 upward. The values 2131755011 and 2131755012
 * are skipped between ic_launcher_round and qrcode_default_grid_scan_line.
 */
package com.dranelio.easyexplorer.common;

public final class R$mipmap {
  public static final int ic_big_close = 2131755008;

  public static final int ic_launcher = 2131755009;

  public static final int ic_launcher_round = 2131755010;

  public static final int qrcode_default_grid_scan_line = 2131755013;

  public static final int qrcode_default_scan_line = 2131755014;

  private R$mipmap() {
  }
}

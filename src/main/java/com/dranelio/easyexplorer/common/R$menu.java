/*
 * Declares three menu resource constants with consecutive values starting at 2131689472, well
 * above every layout value.
 */
package com.dranelio.easyexplorer.common;

public final class R$menu {
  public static final int album_menu_album = 2131689472;

  public static final int album_menu_gallery = 2131689473;

  public static final int album_menu_item_camera = 2131689474;

  private R$menu() {
  }
}

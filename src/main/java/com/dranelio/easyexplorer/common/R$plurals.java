/*
 * Declares nine plurals resource constants with consecutive values from 2131886080 to 2131886088,
 * named in alphabetical order.
 */
package com.dranelio.easyexplorer.common;

public final class R$plurals {
  public static final int album_check_album_limit = 2131886080;

  public static final int album_check_album_limit_camera = 2131886081;

  public static final int album_check_image_limit = 2131886082;

  public static final int album_check_image_limit_camera = 2131886083;

  public static final int album_check_video_limit = 2131886084;

  public static final int album_check_video_limit_camera = 2131886085;

  public static final int exo_controls_fastforward_by_amount_description = 2131886086;

  public static final int exo_controls_rewind_by_amount_description = 2131886087;

  public static final int mtrl_badge_content_description = 2131886088;

  /**
   * The private constructor leaves the static fields as the only way to use this class.
   */
  private R$plurals() {
  }
}

/*
 * Declares XML resource constants whose values rise with the names' alphabetical order but are not
 * consecutive; for example, 2132213760 is followed by 2132213762.
 */
package com.dranelio.easyexplorer.common;

public final class R$xml {
  public static final int album_camera_provider = 2132213760;

  public static final int app_update_file = 2132213762;

  public static final int file_paths = 2132213764;

  public static final int file_provider_paths = 2132213765;

  public static final int network_security_config = 2132213766;

  /**
   * Five values, 2132213767 through 2132213771, are skipped after network_security_config.
   */
  public static final int preference_debug = 2132213772;

  public static final int ps_file_paths = 2132213773;

  public static final int update_file_paths = 2132213775;

  public static final int util_code_provider_paths = 2132213776;

  public static final int web_files_public = 2132213777;

  private R$xml() {
  }
}

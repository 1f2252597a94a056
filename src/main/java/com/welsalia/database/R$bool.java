package com.welsalia.database;

/**
 * Ids under 0x7f05 are boolean resources. Read their values through resource lookup, since only
 * the handle is stored here; 0x02 to 0x04 are absent.
 */
public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050005;
}

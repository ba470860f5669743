/*
 * Plain holder for one chat extend-menu entry and the listener it fires.
 */
package com.brabelor.library.modules.emchat.model;

import com.hyphenate.easeui.widget.EaseChatExtendMenu;

public class ChatMenuItemModel {
    public String name;
    public int id;
    public int image;
    public EaseChatExtendMenu.EaseChatExtendMenuItemClickListener clickListener;
}

// Stand-in for EaseUI's EaseEmojicon (com.hyphenate.easeui.domain), the Hyphenate UI kit, which no
// registry serves: one emoji of the emoji panel. A NORMAL emoji is inserted as its text; a
// BIG_EXPRESSION is sent as an expression message.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {

    public enum Type {NORMAL, BIG_EXPRESSION}

    private int icon;
    private String emojiText;
    private String identityCode;
    private Type type;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public Type getType() {
        return type;
    }
}

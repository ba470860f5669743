// Stand-in for EaseUI's EaseDefaultEmojiconDatas (com.hyphenate.easeui.model), the Hyphenate UI
// kit, which no registry serves: the default emoji set. Here the emoji are Unicode emoji, whose
// text is itself the picture, so they need no icon resources.
package com.hyphenate.easeui.model;

import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseDefaultEmojiconDatas {
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F642, 0x1F914, 0x1F610, 0x1F611, 0x1F636, 0x1F644,
            0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F62A, 0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C,
            0x1F612, 0x1F613, 0x1F614, 0x1F615, 0x1F632, 0x1F61E, 0x1F61F, 0x1F622, 0x1F62D, 0x1F628,
            0x1F631, 0x1F621, 0x1F620, 0x1F637, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F339,
            0x2764, 0x1F494, 0x1F389, 0x1F382, 0x2615, 0x1F37A, 0x1F319, 0x2600};

    private static final EaseEmojicon[] DATA = createData();

    private static EaseEmojicon[] createData() {
        EaseEmojicon[] data = new EaseEmojicon[CODE_POINTS.length];
        for (int i = 0; i < CODE_POINTS.length; i++) {
            data[i] = new EaseEmojicon(0, new String(Character.toChars(CODE_POINTS[i])), EaseEmojicon.Type.NORMAL);
            data[i].setIdentityCode("em_" + (i + 1));
        }
        return data;
    }

    public static EaseEmojicon[] getData() {
        return DATA.clone();
    }
}

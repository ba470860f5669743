// Stand-in for EaseUI's EaseChatExtendMenu (com.hyphenate.easeui.widget), the Hyphenate UI kit,
// which no registry serves. The app builds its extend-menu grid itself and uses this class only for
// the item click listener it declares, so only that is here.
package com.hyphenate.easeui.widget;

import android.view.View;

public class EaseChatExtendMenu {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }
}

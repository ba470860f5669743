// Stand-in for EaseUI's EaseChatExtendMenu (com.hyphenate.easeui.widget), the Hyphenate UI kit,
// which no registry serves. The app builds its extend-menu grid itself and uses this class only for
// the item click listener it declares; the grid view here is a plain GridView.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class EaseChatExtendMenu extends GridView {

    public EaseChatExtendMenu(Context context) {
        super(context);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }
}

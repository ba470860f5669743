// Stand-in for EaseUI's EaseEmojiconMenuBase (com.hyphenate.easeui.widget.emojicon), the Hyphenate
// UI kit, which no registry serves: the base of the emoji panel, reporting picks and deletes.
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseEmojiconMenuBase extends LinearLayout {
    protected EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        void onExpressionClicked(EaseEmojicon emojicon);

        void onDeleteImageClicked();
    }
}

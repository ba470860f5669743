// Stand-in for EaseUI's EaseChatPrimaryMenuBase (com.hyphenate.easeui.widget), the Hyphenate UI
// kit, which no registry serves: the base of the chat input bar (text box, send, voice, emoji and
// extend toggles); subclasses lay it out and report through EaseChatPrimaryMenuListener.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    protected EaseChatPrimaryMenuListener listener;
    protected InputMethodManager inputManager;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the soft keyboard of the window this menu is in.
     */
    public void hideKeyboard() {
        if (inputManager != null && getWindowToken() != null) {
            inputManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The emoji / extend panel below the bar was closed.
     */
    public abstract void onExtendMenuContainerHide();

    /**
     * Inserts emoji (or any text) at the cursor of the text box.
     */
    public abstract void onEmojiconInputEvent(CharSequence emojiContent);

    /**
     * Deletes the character (emoji) before the cursor.
     */
    public abstract void onEmojiconDeleteEvent();

    public interface EaseChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        void onToggleVoiceBtnClicked();

        void onToggleExtendClicked();

        void onToggleEmojiconClicked();

        void onEditTextClicked();

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }
}

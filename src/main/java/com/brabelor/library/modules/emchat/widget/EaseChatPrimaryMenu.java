/*
 * Builds the chat input bar from its layout and keeps its parts consistent as the user moves
 * between typing, hold-to-talk and the emoji and extend panels. Each click first sets the bar's
 * own visibility and face-glyph state, then reports to the inherited listener, which is
 * null-checked every time. A text watcher shows either send or extend, never both, and emoji
 * insert and delete events come in through the overrides at the end.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.brabelor.library.R;

/**
 * The chat input bar: a voice/keyboard toggle, the text box (or the hold-to-talk button in voice
 * mode), the emoji toggle and the extend (+) button, which becomes "send" while there is text.
 */
public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase {
    /**
     * The glyphs the face button shows; faceChecked records which one is showing so a click can
     * flip to the other.
     */
    private static final String FACE_NORMAL = "\u263A";
    private static final String FACE_CHECKED = "\u2328";

    private EditText editText;
    private View buttonSetModeVoice;
    private View buttonSetModeKeyboard;
    private TextView buttonPressToSpeak;
    private TextView faceButton;
    private View buttonMore;
    private Button buttonSend;
    private boolean faceChecked;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        init(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.em_chat_primary_menu, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        buttonSetModeVoice = findViewById(R.id.btn_set_mode_voice);
        buttonSetModeKeyboard = findViewById(R.id.btn_set_mode_keyboard);
        buttonPressToSpeak = (TextView) findViewById(R.id.btn_press_to_speak);
        faceButton = (TextView) findViewById(R.id.btn_face);
        buttonMore = findViewById(R.id.btn_more);
        buttonSend = (Button) findViewById(R.id.btn_send);
        // Every bar starts with the unchecked glyph, matching faceChecked's default of false.
        showNormalFace();

        buttonSend.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Whitespace-only input is ignored, but non-blank content is passed on untrimmed,
            // spaces included.
            if (TextUtils.isEmpty(content.trim())) {
                return;
            }
            // Clearing the text first fires the text watcher, which swaps send back to the extend
            // button before the listener runs.
            editText.setText("");
            if (listener != null) {
                listener.onSendBtnClicked(content);
            }
        });
        // Both mode buttons report the same toggle event, so the listener learns that the mode
        // changed, not which way.
        buttonSetModeVoice.setOnClickListener(v -> {
            setModeVoice();
            showNormalFace();
            if (listener != null) {
                listener.onToggleVoiceBtnClicked();
            }
        });
        buttonSetModeKeyboard.setOnClickListener(v -> {
            setModeKeyboard();
            showNormalFace();
            if (listener != null) {
                listener.onToggleVoiceBtnClicked();
            }
        });
        buttonMore.setOnClickListener(v -> {
            // Opening the extend panel from voice mode brings the text box back first.
            if (buttonPressToSpeak.getVisibility() == VISIBLE) {
                setModeKeyboard();
            }
            showNormalFace();
            if (listener != null) {
                listener.onToggleExtendClicked();
            }
        });
        faceButton.setOnClickListener(v -> {
            if (buttonPressToSpeak.getVisibility() == VISIBLE) {
                setModeKeyboard();
            }
            // The text box, the other buttons and a closing extend container all reset the glyph,
            // so faceChecked stays true only while this button was the last to open the emoji
            // panel.
            if (faceChecked) {
                showNormalFace();
            } else {
                showCheckedFace();
            }
            if (listener != null) {
                listener.onToggleEmojiconClicked();
            }
        });
        editText.setOnClickListener(v -> {
            showNormalFace();
            if (listener != null) {
                listener.onEditTextClicked();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even a space, shows send; the send click still rejects blank
                // content.
                boolean hasText = s.length() > 0;
                buttonSend.setVisibility(hasText ? VISIBLE : GONE);
                buttonMore.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        // The label changes on press and on release or cancel. Whether the touch is consumed is
        // left to the listener, and with no listener the result is false.
        buttonPressToSpeak.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                buttonPressToSpeak.setText(R.string.em_release_to_send);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                buttonPressToSpeak.setText(R.string.em_press_to_speak);
            }
            return listener != null && listener.onPressToSpeakBtnTouch(v, event);
        });
    }

    /**
     * Send is forced off even if text remains, because text cannot be sent from voice mode;
     * setModeKeyboard brings it back.
     */
    private void setModeVoice() {
        hideKeyboard();
        editText.setVisibility(GONE);
        buttonSetModeVoice.setVisibility(GONE);
        buttonSetModeKeyboard.setVisibility(VISIBLE);
        buttonPressToSpeak.setVisibility(VISIBLE);
        buttonSend.setVisibility(GONE);
        buttonMore.setVisibility(VISIBLE);
    }

    /**
     * Send and extend are worked out again from the current text, because setModeVoice hid send
     * without clearing the text.
     */
    private void setModeKeyboard() {
        editText.setVisibility(VISIBLE);
        buttonSetModeKeyboard.setVisibility(GONE);
        buttonSetModeVoice.setVisibility(VISIBLE);
        buttonPressToSpeak.setVisibility(GONE);
        editText.requestFocus();
        boolean hasText = editText.getText().length() > 0;
        buttonSend.setVisibility(hasText ? VISIBLE : GONE);
        buttonMore.setVisibility(hasText ? GONE : VISIBLE);
    }

    private void showNormalFace() {
        faceChecked = false;
        faceButton.setText(FACE_NORMAL);
    }

    private void showCheckedFace() {
        faceChecked = true;
        faceButton.setText(FACE_CHECKED);
    }

    /**
     * Called when the extend container closes, so the glyph no longer shows the emoji panel as
     * open.
     */
    @Override
    public void onExtendMenuContainerHide() {
        showNormalFace();
    }

    /**
     * Inserts at the cursor, replacing any selected text.
     */
    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {
        if (emojiContent == null) {
            return;
        }
        // An emoji picked in voice mode switches back to the text box so the inserted emoji can be
        // seen.
        if (editText.getVisibility() != VISIBLE) {
            setModeKeyboard();
        }
        Editable text = editText.getText();
        // The selection ends can come in either order and are -1 when there is no cursor, so they
        // are sorted and clamped to 0. A backward selection from 7 to 3 replaces 3..7, and with no
        // cursor the emoji goes at the start.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        text.replace(start, end, emojiContent);
    }

    /**
     * Deletes the character before the cursor, a whole emoji (surrogate pair) at a time.
     */
    @Override
    public void onEmojiconDeleteEvent() {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        // Nothing is deleted at the start, with no cursor (-1), or with a cursor past the end.
        if (cursor <= 0 || cursor > text.length()) {
            return;
        }
        // Steps back one code point rather than one char. With "a" followed by a surrogate-pair
        // emoji and the cursor at 3, start is 1, so both chars of the pair are removed.
        int start = Character.offsetByCodePoints(text, cursor, -1);
        text.delete(start, cursor);
    }
}

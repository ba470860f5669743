/*
 * Provides a comment input bar with a text field, a send button and an emoji panel. The send
 * button is enabled only while the field has text, and a tap clears the field, closes the emoji
 * panel and keyboard, then hands the trimmed text to OnCommentContentListener. The emoji panel is
 * built by the public init(), which must run before the emoji button is used, because showEmojicon
 * reads emojiconMenu without a null check. Emoji picks append smiley text to the field and the
 * panel's delete key sends a backspace to it.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase;
import com.brabelor.library.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentView extends LinearLayout{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Bound to the Looper of the thread that constructs the view, and used only to delay showing
     * the emoji panel.
     */
    private Handler mHandler = new Handler();

    private ImageView layout_img_emoji;
    private EditText layout_et_comment;
    private Button layout_btn_send;

    private FrameLayout emojiconMenuContainer;
    private EaseEmojiconMenuBase emojiconMenu;
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    /**
     * Set once init() finishes, so later calls to init() return early.
     */
    private boolean inited;

    public CommentView(Context context) {
        super(context);
        init(context,null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.layout_comment,this);

        layout_img_emoji = findViewById(R.id.layout_img_emoji);
        layout_et_comment = findViewById(R.id.layout_et_comment);
        layout_btn_send = findViewById(R.id.layout_btn_send);
        emojiconMenuContainer = findViewById(R.id.emojicon_menu_container);

        // Starts disabled because the field is empty; the text watcher below keeps it in step
        // afterwards.
        layout_btn_send.setEnabled(false);

        layout_btn_send.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without a listener the tap does nothing and the typed text stays in the field.
                if (onCommentContentListener!=null){
                    String contentsString = layout_et_comment.getText().toString().trim();
                    // The text is captured before the field is cleared; clearing fires the
                    // watcher, which disables the send button again.
                    layout_et_comment.setText("");
                    hideEmojicon();
                    hideKeyboard();
                    onCommentContentListener.onSendMessage(contentsString);
                }
            }
        });

        layout_et_comment.setOnClickListener(v -> {
            hideExtendMenuContainer();
        });

        layout_et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isEmpty checks untrimmed text, so spaces alone enable the button, while the send
                // handler trims them to an empty string.
                if (TextUtils.isEmpty(s)){
                    layout_btn_send.setEnabled(false);
                    layout_btn_send.setBackgroundResource(R.drawable.corner_gray_layout);
                }else{
                    layout_btn_send.setEnabled(true);
                    layout_btn_send.setBackgroundResource(R.drawable.button_blue_corner_style);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        layout_img_emoji.setOnClickListener(view -> toggleEmojicon());
    }

    public void init() {
        if (inited) {
            return;
        }
        if (emojiconMenu == null) {
            // The menu is inflated without a parent and attached to the container below; with no
            // group list supplied, a single group of the default emoji data is used.
            emojiconMenu = (EaseEmojiconMenu)mLayoutInflater.inflate(R.layout.ease_layout_emojicon_menu, null);

            if (emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<EaseEmojiconGroupEntity>();
                emojiconGroupList.add(new EaseEmojiconGroupEntity(R.drawable.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
            }
            ((EaseEmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        // The inited flag guards this, since adding a view that already has a parent throws
        // IllegalStateException.
        emojiconMenuContainer.addView(emojiconMenu);

        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions are ignored; only emoji with text are appended, after conversion
                // by EaseSmileUtils.getSmiledText.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        layout_et_comment.append(EaseSmileUtils.getSmiledText(mContext, emojicon.getEmojiText()));
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                if (!TextUtils.isEmpty(layout_et_comment.getText())) {
                    // Action 0 is ACTION_DOWN with KEYCODE_DEL, so the field handles it like a
                    // backspace key press at the cursor.
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                    layout_et_comment.dispatchKeyEvent(event);
                }
            }
        });
        inited = true;
    }

    private void toggleEmojicon() {
        if(emojiconMenuContainer.getVisibility() == View.GONE) {
            showEmojicon();
        }else{
            hideEmojicon();
        }
    }

    public void showEmojicon() {
        hideKeyboard();
        // The keyboard is hidden first and the panel shown 50 ms later, so the panel does not
        // appear while the keyboard is still up.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                emojiconMenuContainer.setVisibility(View.VISIBLE);
                emojiconMenu.setVisibility(View.VISIBLE);
            }
        }, 50);
    }

    public void hideEmojicon() {
        if (emojiconMenu == null) return;
        // When the menu is visible both it and the container are hidden; otherwise only the menu
        // is made visible and the container keeps its state.
        if (emojiconMenu.getVisibility() == View.VISIBLE) {
            emojiconMenuContainer.setVisibility(View.GONE);
            emojiconMenu.setVisibility(View.GONE);
        } else {
            emojiconMenu.setVisibility(View.VISIBLE);
        }
    }

    private void hideExtendMenuContainer(){
        // Runs when the field is tapped, closing the emoji panel; it is skipped until init() has
        // built the menu.
        if (emojiconMenu != null && emojiconMenuContainer != null) {
            emojiconMenu.setVisibility(View.GONE);
            emojiconMenuContainer.setVisibility(View.GONE);
        }
    }

    public void hideEditText(){
        hideKeyboard();
        // Unlike hideExtendMenuContainer, this hides only the container and leaves the menu's own
        // visibility as it was.
        emojiconMenuContainer.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(mContext, layout_et_comment);
    }

    public void showKeyboard() {
        KeyboardUtils.showOrHidentKeyboard(mContext);
    }

    public void editRequestFocus(){
        layout_et_comment.requestFocus();
    }

    public void clearText(){
        layout_et_comment.setText("");
    }

    public void setHintText(String hintText){
        if (TextUtils.isEmpty(hintText)){
            // A null or empty hint falls back to a fixed default hint.
            layout_et_comment.setHint("评论");
        }else{
            layout_et_comment.setHint(hintText);
        }
    }

    public interface OnCommentContentListener{
        void onSendMessage(String contentsString);
    }

    public void setOnCommentContentListener(OnCommentContentListener onCommentContentListener) {
        this.onCommentContentListener = onCommentContentListener;
    }

    private OnCommentContentListener onCommentContentListener;
}

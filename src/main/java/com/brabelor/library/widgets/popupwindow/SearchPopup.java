/*
 * Shows a full-width search box as a dropdown popup and reports a trimmed, non-empty query to the
 * listener given through the setter. The IME search action, the hardware Enter key and the search
 * button all go through getSearchContent. An empty query shows a toast and leaves the popup open.
 * A real query dismisses the popup, hides the keyboard and then calls the listener. A touch
 * outside the window, or a click on layout_search_view, closes it without searching.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.Toast;
import com.brabelor.library.R;

public class SearchPopup extends FixNPopupWindow {
    public interface ISearchPopupListener {
        void onSearchResult(String content);
    }

    private Context mContext;
    private View mContentView;
    private EditText layout_et_search;
    private ImageView layout_img_search_close;
    private TextView layout_tv_search;

    private View layout_search_view;
    private String mHintText;

    private ISearchPopupListener iSearchPopupListener;

    public SearchPopup(Context context, String hintText) {
        this(context, LayoutInflater.from(context).inflate(R.layout.popup_search_view, null), hintText);
    }

    public SearchPopup(Context context, View contentView, String hintText) {
        // The popup fills the parent's width and wraps its content height, and the final true is
        // passed on as the focusable flag.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        this.mContentView = contentView;
        this.mHintText = hintText;
        //初始化
        setBackgroundDrawable(new BitmapDrawable());//设置背景图片

        this.setTouchable(true); //设置PopupWindow可触摸

        this.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        // Only ACTION_OUTSIDE is consumed, and it closes the popup. Every other event returns
        // false, so touches inside the window reach its views as usual.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        initViews();
    }

    private void initViews() {
        setAnimationStyle(R.style.DialogNormalAnimation);
        layout_et_search = (EditText) mContentView.findViewById(R.id.layout_et_search);
        layout_img_search_close = (ImageView) mContentView.findViewById(R.id.layout_img_search_close);
        layout_tv_search = (TextView) mContentView.findViewById(R.id.layout_tv_search);
        layout_search_view = mContentView.findViewById(R.id.layout_search_view);


        if (!TextUtils.isEmpty(mHintText)) {
            layout_et_search.setHint(mHintText);
        }

        layout_et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The hint is applied first, and the field is then set to show a search key on the soft
        // keyboard.
        layout_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null KeyEvent, so the Enter check tests for null
                // before reading the key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // getSearchContent returns true only for an empty query, which marks the
                    // action as handled. After a real search it returns false.
                    return getSearchContent();
                }
                return false;
            }
        });

        layout_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the text field does
                // not shift as the first character is typed or erased.
                if (s != null && s.length() > 0) {
                    layout_img_search_close.setVisibility(View.VISIBLE);
                } else {
                    layout_img_search_close.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        layout_img_search_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with length 0, which hides this same
                // clear icon.
                layout_et_search.setText("");
            }
        });
        layout_tv_search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getSearchContent();
            }
        });
        // Clicking this area closes the popup without running a search.
        layout_search_view.setOnClickListener(v->{
            dismiss();
        });
    }

    /**
     * 获取搜索内容
     */
    private boolean getSearchContent() {
        // Input is trimmed before the empty check. For example, "  cat " becomes "cat", while "
        // " becomes "" and triggers the toast.
        String content = layout_et_search.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.ToastMessage(mContext.getApplicationContext(), mContext.getString(R.string.str_please_input_search));
            return true;
        } else {
            // The popup is closed before the keyboard is hidden and the listener runs. If no
            // listener is set, the query is simply dropped.
            dismiss();
            KeyboardUtils.hideKeyboard(mContext, layout_et_search);
            if (iSearchPopupListener != null) {
                iSearchPopupListener.onSearchResult(content);
            }
        }
        return false;
    }


    /**
     * Anchors the popup just below parentView.
     */
    public void showPopupWindow(View parentView) {
        showAsDropDown(parentView);
    }

    public void setISearchPopupListener(ISearchPopupListener iSearchPopupListener) {
        this.iSearchPopupListener = iSearchPopupListener;
    }

}

/*
 * Builds a search bar from layout_normal_search_view: an optional back image, an EditText with a
 * clear image, and a right-hand area that can show a text button, an icon and an unread badge.
 * init reads the XML attributes once, and initView then binds the child views and wires their
 * listeners, so every public setter assumes initView has run. A search starts from the text button
 * or from the keyboard's search or Enter key. Both paths go through getSearchContent, which trims
 * the input and then either shows the empty-input toast or hides the keyboard and passes the text
 * to the registered ISearchListener.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.createview.ISearchListener;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.Toast;
import com.brabelor.library.R;

/**
 * des:搜索条, 联系人不需要右边部分,设置visible=gone
 */

public class NormalSearchView extends RelativeLayout {
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 搜索框默认提示
     */
    private String mSearchTooltip;
    /**
     * 搜索按钮-文字颜色---- 默认灰色
     */
    private int mSearchButtonColor = Color.GRAY;
    /**
     * 搜索按钮图标
     */
    private Drawable mSearchImageIcon;
    /**
     * 搜索类型:0-无txt,无img; 1-txt; 2-img
     */
    private int mSearchType;
    /**
     * 搜索时,搜索内容为空时提示
     */
    private String mSearchNullTooltip;

    private RelativeLayout layout_search_view_root;
    private ImageView layout_img_back;

    private EditText layout_et_search;
    private ImageView layout_img_search_close;

    private TextView layout_tv_search;

    /**
     * Parent of the search text and the icon; types 1 and 2 make it visible and then show one of
     * those children.
     */
    private RelativeLayout layout_button_right;
    private ImageView layout_img_right;
    private TextView layout_tv_unread_count;

    /**
     * 搜索点击监听
     */
    private ISearchListener iSearchListener;

    /**
     * The author's search callback under the name some screens use.
     */
    public interface ISearchListener extends com.ag.common.createview.ISearchListener {
    }

    public NormalSearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // Values are copied into fields and the TypedArray is recycled before inflating, because
        // initView reads these fields to set up the children. A missing attribute leaves a null
        // string or drawable, the grey button colour, and type 0.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.NormalSearchView, defStyleAttr, 0);
        mSearchTooltip = a.getString(R.styleable.NormalSearchView_searchTooltip);
        mSearchImageIcon = a.getDrawable(R.styleable.NormalSearchView_searchImageIcon);
        mSearchButtonColor = a.getColor(R.styleable.NormalSearchView_searchButtonColor, mSearchButtonColor);
        mSearchType = a.getInt(R.styleable.NormalSearchView_searchType, 0);
        mSearchNullTooltip = a.getString(R.styleable.NormalSearchView_searchNullTooltip);
        a.recycle();
        // Inflating with this view as root places the layout's children inside this
        // RelativeLayout, which is why findViewById on this view finds them in initView.
        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_search_view, this);
        initView();
    }

    private void initView() {
        layout_search_view_root = (RelativeLayout) findViewById(R.id.layout_search_view_root);
        layout_img_back = (ImageView) findViewById(R.id.layout_img_back);
        layout_et_search = (EditText) findViewById(R.id.layout_et_search);

        layout_img_search_close = (ImageView) findViewById(R.id.layout_img_search_close);
        layout_tv_search = (TextView) findViewById(R.id.layout_tv_search);
        layout_img_right = (ImageView) findViewById(R.id.layout_img_right);
        layout_tv_unread_count = (TextView) findViewById(R.id.layout_tv_unread_count);
        layout_button_right = (RelativeLayout) findViewById(R.id.layout_button_right);

        if (!TextUtils.isEmpty(mSearchTooltip)) {
            layout_et_search.setHint(mSearchTooltip);
        }

        // The icon is applied whatever the type, but only type 2 makes layout_img_right visible;
        // with other types it keeps the visibility the layout gives it.
        if (mSearchImageIcon != null) { // 图片
            layout_img_right.setImageDrawable(mSearchImageIcon);
        }
        layout_tv_search.setTextColor(mSearchButtonColor); // 文本
        // Any type other than 1 or 2, including 0, changes no visibility, so the right side stays
        // as the inflated layout defines it.
        switch (mSearchType) {
            case 0: // 无文本无图片
                break;
            case 1: // 文本
                layout_button_right.setVisibility(View.VISIBLE);
                layout_tv_search.setVisibility(View.VISIBLE);
                break;
            case 2: // 图片
                layout_button_right.setVisibility(View.VISIBLE);
                layout_img_right.setVisibility(View.VISIBLE);
                break;
        }

        layout_img_back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The cast requires this view to be created with an Activity context; otherwise a
                // back tap throws ClassCastException. The keyboard is hidden before
                // ActivityHelper's finishActivity is called.
                KeyboardUtils.hideKeyboard((Activity) mContext);
                ActivityHelper.getInstance().finishActivity();
            }
        });

        layout_tv_search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The boolean result is ignored here; it only matters for the editor action below.
                // setSearchClick replaces this listener.
                getSearchContent();
            }
        });
        // **推荐用法** 实现软键盘的search搜索功能
        layout_et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        layout_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // event can be null, so it is checked before its key code is read; an Enter key
                // triggers a search whatever actionId arrives with it. The returned value tells
                // the EditText whether the action was handled: true when the empty-input toast is
                // shown, false after a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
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
                // Runs on every edit, including setText calls, so the clear image tracks the text:
                // it is shown once there is one character and set INVISIBLE, still taking its
                // space, when the text is empty.
                if (s != null && s.length() > 0) {
                    layout_img_search_close.setVisibility(VISIBLE);
                } else {
                    layout_img_search_close.setVisibility(INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        layout_img_search_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher above, which hides this close image
                // again.
                layout_et_search.setText("");
            }
        });
    }

    /**
     * 获取输入框搜索信息
     *
     * @return
     */
    private synchronized boolean getSearchContent() {
        // Surrounding spaces are dropped, so "  tea " is searched as "tea", and input made only of
        // spaces counts as empty.
        String search = layout_et_search.getText().toString().trim();
        // The toast path needs both an empty input and a non-empty tooltip; with no tooltip set,
        // empty text still reaches the listener as "". Returning true reports the editor action as
        // handled.
        if (TextUtils.isEmpty(search) && !TextUtils.isEmpty(mSearchNullTooltip)) {
            Toast.ToastMessage(mContext.getApplicationContext(), mSearchNullTooltip);
            return true;
        } else {
            //隐藏输入法
            KeyboardUtils.hideKeyboard(mContext, layout_et_search);
            // With no listener registered, the keyboard is still hidden but the text goes nowhere.
            if (iSearchListener != null) {
                iSearchListener.onSearchContent(search);
            }
        }
        return false;
    }

    /**
     * 添加搜索，点击搜索监听事件
     *
     * @param iSearchListener
     */
    public void setISearchListener(ISearchListener iSearchListener) {
        // Inside this class the parameter type is the nested ISearchListener, which shadows the
        // imported interface, so callers must pass an implementation of the nested type.
        this.iSearchListener = iSearchListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {

        // The touch listener goes to the EditText instead of this container. Calls made before
        // initView has bound the field are dropped.
        if (null == layout_et_search) {
            return;
        }
        layout_et_search.setOnTouchListener(l);
    }

    /**
     * 设置该搜索小红点,为0不显示
     *
     * @param unreadCount
     */
    public void setRedText(int unreadCount) {
        // A count of zero or below hides the badge with GONE. Positive counts are capped for
        // display, so 150 shows as "99" and 7 as "7".
        if (unreadCount <= 0) {
            layout_tv_unread_count.setText("");
            layout_tv_unread_count.setVisibility(GONE);
        } else {
            layout_tv_unread_count.setVisibility(VISIBLE);
            layout_tv_unread_count.setText(String.valueOf(unreadCount > 99 ? 99 : unreadCount));
        }
    }

    /**
     * 设置右边按钮点击监听
     */
    public void setImageClickListener(OnClickListener listener) {
        // The listener goes on the icon only, not on layout_button_right, so taps on the rest of
        // the right area are not covered.
        layout_img_right.setOnClickListener(listener);
    }

    /**
     * 设置搜索框默认提示
     *
     * @param hint
     */
    public void setSearchHintText(String hint) {
        // Null or empty hints are ignored, so an existing hint cannot be cleared through this
        // method.
        if (!TextUtils.isEmpty(hint)) {
            layout_et_search.setHint(hint);
        }
    }

    /**
     * 设置搜索内容
     *
     * @param text
     */
    public void setSearchText(String text) {
        // Empty text is ignored, so clearing goes through the close image or getSearchEditText.
        // Non-empty text fires the TextWatcher, so the close image appears.
        if (!TextUtils.isEmpty(text)) {
            layout_et_search.setText(text);
        }
    }

    /**
     * 设置搜索框内容为空时提示
     *
     * @param hint
     */
    public void setSearchNullTooltip(String hint) {
        // Unlike the other setters, this accepts null or empty. Either one turns the empty-input
        // toast off, so getSearchContent passes "" to the listener.
        mSearchNullTooltip = hint;
    }

    /**
     * 隐藏返回键
     */
    public void hideImageBack() {
        if (null == layout_img_back) {
            return;

        }
        layout_img_back.setVisibility(GONE);
    }

    /**
     * 设置返回键图标
     *
     * @param left_bg
     */
    public void setImageBack(int left_bg) {
        if (null == layout_img_back) {
            return;

        }
        layout_img_back.setImageResource(left_bg);
    }

    /**
     * 设置返回键图标与点击监听
     *
     * @param left_bg
     * @param listener
     */
    public void setImageBack(int left_bg, OnClickListener listener) {
        if (null == layout_img_back) {
            return;

        }
        // The new listener replaces the one from initView, so the keyboard hiding and
        // finishActivity call no longer run on a back tap.
        layout_img_back.setImageResource(left_bg);
        layout_img_back.setOnClickListener(listener);
    }

    /**
     * 搜索字体颜色
     *
     * @param color
     */
    public void setSearchRightColor(int color) {
        if (null == layout_tv_search) {
            return;

        }
        layout_tv_search.setTextColor(color);
    }

    /**
     * 搜索动作
     *
     * @param text
     * @param listener
     */
    public void setSearchClick(String text, OnClickListener listener) {
        if (null == layout_tv_search) {
            return;

        }
        layout_tv_search.setText(text);
        // Replaces the listener that ran getSearchContent; the keyboard search action still calls
        // it.
        layout_tv_search.setOnClickListener(listener);
    }

    /**
     * 搜索条背景
     *
     * @param background
     */
    public void setSearchBackground(int background) {
        if (null != layout_search_view_root) {
            layout_search_view_root.setBackgroundResource(background);
        }
    }

    /**
     * 搜索条是否可编辑
     *
     * @param enable
     */
    public void setSearchEnable(boolean enable) {

        // Disabling affects only the EditText; the text button and the back image keep their
        // listeners.
        layout_et_search.setEnabled(enable);
    }

    /**
     * 搜索条监听
     *
     * @param listener
     */
    public void setSearchEditClick(OnClickListener listener) {
        layout_et_search.setOnClickListener(listener);
    }

    /**
     * 搜索内容获取
     *
     * @return search content
     */
    public String getSearchValue() {
        if (null == layout_et_search) {
            return null;
        }
        // Returns the same trimmed text that a search would deliver; the result is null only if
        // the EditText was not found.
        return layout_et_search.getText().toString().trim();
    }

    /**
     * 返回搜索EditText
     *
     * @return search EditText
     */
    public EditText getSearchEditText() {
        return layout_et_search;
    }

    /**
     * 设置删除关闭按钮显示隐藏
     */
    public void setImageSearchClose() {
        // Applies the TextWatcher's rule to the current untrimmed text, so a field holding only
        // spaces shows the close image.
        if (!TextUtils.isEmpty(layout_et_search.getText().toString())) {
            layout_img_search_close.setVisibility(VISIBLE);
        } else {
            layout_img_search_close.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置输入框内容的inputType类型
     *
     * @param type 输入类型
     */
    public void setInputType(int type) {
        layout_et_search.setInputType(type);
    }
}

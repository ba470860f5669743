/*
 * Shows the online payment layout as a full-width popup below an anchor view.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.brabelor.library.R;

public class OnlinePayPopup extends FixNPopupWindow {
    private Context mContext;
    private View mContentView;
    public OnlinePayPopup(Context context){
        this(context,View.inflate(context,R.layout.layout_online_pay,null));
    }
    public OnlinePayPopup(Context context, View contentView) {
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        this.mContentView = contentView;
    }
    /**
     * Delegates to showAsDropDown, which on API 24 places the popup by hand just under the view.
     */
    public void show(View view){
        showAsDropDown(view);
    }

}

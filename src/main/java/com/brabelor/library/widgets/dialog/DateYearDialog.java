/*
 * Lets the user pick a graduation year from a bottom-anchored wheel running from the current year
 * down to 1950, and returns it as an int. initDialog fills the wheel from getYearList and keeps
 * checkYear in step through the wheel's selection listener. The OK click reads checkYear, refuses
 * 0 with a toast, and otherwise hands the year to IDialogDateResult before closing.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.ag.controls.wheelview.BaseWheelView;
import com.brabelor.library.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateYearDialog extends Dialog {
    private Context mContext;
    private TextView layout_tv_title;
    private BaseWheelView layout_wheelview;
    private IDialogDateResult iDialogDateResult;
    /**
     * Numeric year of the current selection; 0 means parsing failed and blocks OK.
     */
    private int checkYear;

    public DateYearDialog(Context context, IDialogDateResult dialogResult) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        iDialogDateResult = dialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_year);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        initDialog();
    }

    private void initDialog() {
        layout_wheelview = (BaseWheelView) findViewById(R.id.layout_wheelview);
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        findViewById(R.id.layout_img_back).setOnClickListener(clickListener);
        findViewById(R.id.layout_img_ok).setOnClickListener(clickListener);
        layout_tv_title.setText(mContext.getResources().getString(R.string.str_graduate_year));
        layout_wheelview.setOffset(1);
        layout_wheelview.setCustomerAttr(mContext.getResources().getColor(R.color.color_font_dark_gray),
                mContext.getResources().getColor(R.color.color_main_theme),
                mContext.getResources().getColor(R.color.color_line_gray), 1f);
        List<String> yearList = getYearList();
        layout_wheelview.setItems(yearList);
        // Seeded from the first item, the current year, because the listener fires only when the
        // selection changes. The last character is the suffix added in getYearList, so "1950年"
        // becomes 1950.
        checkYear = StringUtils.SafeInt(yearList.get(0).substring(0, yearList.get(0).length() - 1), 0);
        layout_wheelview.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Keeps checkYear equal to the wheel's selection. An item that fails to parse
                // becomes 0, which OK then refuses.
                checkYear = StringUtils.SafeInt(item.substring(0, item.length() - 1), 0);
            }
        });
    }

    private List<String> getYearList() {
        List<String> data = new ArrayList<>();
        // Oldest year offered, included in the list.
        int curYear = 1950;
        //今年
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Newest year first, so index 0 is the current year that checkYear starts from.
        for (int i = thisYear; i >= curYear; i--) {
            data.add(i + "年");
        }
        return data;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.layout_img_back) {
                dismiss();
            } else if (id == R.id.layout_img_ok) {
                if (checkYear == 0) {
                    Toast.ToastMessage(mContext, "请选择毕业年份");
                    return;
                }
                if (iDialogDateResult != null)
                    iDialogDateResult.onResult(checkYear);
                dismiss();
            }
        }
    };

    public interface IDialogDateResult {
        void onResult(int result);
    }
}

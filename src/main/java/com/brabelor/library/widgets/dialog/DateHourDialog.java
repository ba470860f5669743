/*
 * Shows a bottom-sheet picker for an hour range, built on DateHourWheelView. The wheel is given a
 * minimum hour, a maximum hour, a maximum minute and a half-hour flag, either the defaults or the
 * values from the second constructor. The switch is hidden, but its listener still enables or
 * disables the wheel. On OK, a getTimeResult value of 1 shows a toast and keeps the dialog open.
 * Any other value reports the wheel's string and dismisses. OnDateHourPickListener adapts the
 * callback, so callers only implement onDatePicked.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ag.common.other.Toast;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.controls.wheelview.DateHourWheelView;
import com.brabelor.library.R;

//日期时间选择对话框
public class DateHourDialog extends Dialog {

    //标题
    private TextView layout_tv_title;

    //时间滚轮
    private DateHourWheelView layout_wheelview;

    //开关状态控件
    private SwitchButton layout_switch_button;

    //回调信息
    private IDialogHourResult iDialogHourResult;

    //上下文对象
    private Context mContext;

    //最小小时，最大小时，最大分钟,最小半小时
    private int mMinHour=0;
    /**
     * Default range 0 to 23 hours, a maximum minute of 0 and the half-hour flag on, used by the
     * two-argument constructor.
     */
    private int mMaxHour=23;
    private int mMinMinute=0;
    private int mMaxMinute=0;
    private boolean mHalfHour=true;

    public DateHourDialog(Context context, IDialogHourResult result) {
        super(context,R.style.DialogBottomStyle);

        this.mContext = context;
        this.iDialogHourResult = result;
    }

    /**
     * The four values are stored and only passed to the wheel in initDialog, so they take effect
     * when the dialog is created.
     */
    public DateHourDialog(Context context, int minHour, int maxHour, int maxMinute,boolean halfhour, IDialogHourResult result) {
        super(context,R.style.DialogBottomStyle);

        this.mContext = context;
        this.iDialogHourResult = result;
        this.mMinHour=minHour;
        this.mMaxHour=maxHour;
        this.mMaxMinute=maxMinute;
        this.mHalfHour=halfhour;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hour_view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        initDialog();
    }

    //初始化对话框
    private void initDialog(){
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        layout_switch_button = (SwitchButton) findViewById(R.id.layout_switch_button);
        layout_wheelview = (DateHourWheelView) findViewById(R.id.layout_wheelview);

        //按钮点击监听
        findViewById(R.id.layout_btn_cancel).setOnClickListener(clickListener);
        findViewById(R.id.layout_btn_ok).setOnClickListener(clickListener);

        // Wheel limits are applied before the switch is set up. The click listeners registered
        // above read the wheel only on click.
        layout_wheelview.initWheelView(mMinHour,mMaxHour,mMaxMinute,mHalfHour);
        //隐藏开关控件
        layout_switch_button.setVisibility(View.GONE);
        layout_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    layout_wheelview.enableWheelView(mContext.getResources().getColor(R.color.color_main_theme));
                }else{
                    layout_wheelview.disableWheelView(mContext.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        });
    }

    //设置对话框标题
    public void setTitle(String title){
        if(layout_tv_title!=null && !TextUtils.isEmpty(title)){
            layout_tv_title.setText(title);
        }
    }

    /**
     * Must be called after onCreate, because the switch is looked up there. A change in checked
     * state reaches the listener set in initDialog.
     */
    public void setSwitchEnable(boolean isChecked){
        layout_switch_button.setChecked(isChecked);
    }

    //按钮点击
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if(id == R.id.layout_btn_cancel){
                dismiss();
            }else if(id == R.id.layout_btn_ok){
                // When the wheel reports 1, return skips both the callback and dismiss, so the
                // user can correct the selection.
                if(layout_wheelview.getTimeResult()==1){
                    // The application context is used for the toast rather than the dialog's own
                    // context.
                    Toast.ToastMessage(getContext().getApplicationContext(),"结束时间不可早于开始时间");
                    return;
                }
                if(iDialogHourResult!=null){
                    // The listener gets the string before the dialog is dismissed.
                    iDialogHourResult.onResult(layout_wheelview.getCheckDateTime());
                }
                dismiss();
            }
        }
    };

    //按钮点击结果回调接口
    public interface IDialogHourResult {

        void onResult(String dateTime);
    }

    /**
     * Same result as IDialogHourResult, "HH:mm-HH:mm", delivered to onDatePicked.
     */
    public interface OnDateHourPickListener extends IDialogHourResult {

        /**
         * The only abstract method, so a lambda can implement this interface.
         */
        void onDatePicked(String dateTime);

        @Override
        default void onResult(String dateTime) {
            onDatePicked(dateTime);
        }
    }


    //设置默认选中时间
    public void setDefaultTime(int defaultHour,int defaultMinute,int startHour,int startMinute){
        // Forwarded to the wheel as given. It must be called after onCreate, because
        // layout_wheelview is null until then.
        layout_wheelview.setDefaultTime(defaultHour,defaultMinute,startHour,startMinute);
    }
}

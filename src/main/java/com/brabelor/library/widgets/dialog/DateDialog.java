/*
 * Shows a bottom-sheet date or date-time picker with an on/off switch. The full flag from the
 * constructor decides, through setFullDateTime, which wheel mode is used. The switch toggles the
 * wheel between enabled, in the theme colour, and disabled, in dark gray. OK reports the wheel's
 * date string when the switch is on and an empty string when it is off, then dismisses; cancel
 * only dismisses.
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

import com.ag.controls.switchbutton.SwitchButton;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;

//日期时间选择对话框
public class DateDialog extends Dialog {

    //标题
    private TextView layout_tv_title;

    //时间滚轮
    private DateTimeWheelView layout_wheelview;

    //开关状态控件
    private SwitchButton layout_switch_button;

    //回调信息
    private IDialogDateResult iDialogDateResult;

    //上下文对象
    private Context mContext;

    //是否完整时间
    private boolean fullDateTime = false;

    /**
     * Defaults the full flag to false.
     */
    public DateDialog(Context context, IDialogDateResult result) {
        this(context,false, result);
    }

    public DateDialog(Context context, boolean full, IDialogDateResult result) {
        super(context,R.style.DialogBottomStyle);

        this.mContext = context;
        // Stored here and applied to the wheel in initDialog.
        this.fullDateTime = full;
        this.iDialogDateResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_view);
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
        // Default title from resources. setTitle called before onCreate is ignored and this
        // default wins.
        layout_tv_title.setText(mContext.getResources().getString(R.string.str_datetime_choice));
        layout_wheelview = (DateTimeWheelView) findViewById(R.id.layout_wheelview);
        layout_wheelview.setFullDateTime(fullDateTime);
        layout_wheelview.initWheelView();

        //按钮点击监听
        findViewById(R.id.layout_btn_cancel).setOnClickListener(clickListener);
        findViewById(R.id.layout_btn_ok).setOnClickListener(clickListener);

        // Only changes the wheel's state and colour; the value reported on OK depends on isChecked
        // at click time.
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
        // Ignored while the view is null, that is before onCreate, and for null or empty titles,
        // which keep the current text.
        if(layout_tv_title!=null && !TextUtils.isEmpty(title)){
            layout_tv_title.setText(title);
        }
    }

    //按钮点击
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if(id == R.id.layout_btn_cancel){
                dismiss();
            }else if(id == R.id.layout_btn_ok){
                if(iDialogDateResult!=null){
                    // When the switch is off, an empty string is reported instead of the wheel's
                    // value, which tells the caller that no date was chosen.
                    iDialogDateResult.onResult(!layout_switch_button.isChecked()?"":layout_wheelview.getCheckDateTime());
                }
                dismiss();
            }
        }
    };

    //按钮点击结果回调接口
    public interface IDialogDateResult {

        void onResult(String dateTime);
    }
}

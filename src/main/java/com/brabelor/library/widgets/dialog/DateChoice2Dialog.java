/*
 * Runs a two-step bottom-sheet picker for a date range. Step one shows the first wheel, which
 * starts one month before today. Its next button copies the year, month and day into mStartTime,
 * then switches to step two. Step two shows the second wheel: back returns to step one, and
 * confirm reads the end date. If the end date is not before the start it dismisses and reports
 * both dates; otherwise it shows a toast. Each step re-registers the two button listeners, which
 * replaces the previous step's behaviour.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;

import java.util.Calendar;

//日期时间区间选择对话框
public class DateChoice2Dialog extends Dialog {

    //标题
    private TextView layout_tv_title;

    //时间滚轮
    private DateTimeWheelView layout_wheelview;
    /**
     * Second wheel, used only in step two to pick the end date.
     */
    private DateTimeWheelView layout_wheelview2;
    //取消按钮
    private NoShadowButton layout_btn_cancel;
    //确定按钮
    private NoShadowButton layout_btn_ok;

    //回调信息
    private IDateChoice2Listener iDateChoice2Listener;

    //上下文对象
    private Context mContext;

    /**
     * Written when next is pressed in step one and read by step two's confirm, so step two always
     * follows step one.
     */
    private ChoiceTimeInfo mStartTime;
    private ChoiceTimeInfo mEndTime;

    public DateChoice2Dialog(Context context, IDateChoice2Listener iDateChoice2Listener) {
        this(context,false, iDateChoice2Listener);
    }

    public DateChoice2Dialog(Context context, boolean full, IDateChoice2Listener iDateChoice2Listener) {
        // The boolean is not used by this class; both constructors end up with the same dialog.
        super(context,R.style.DialogBottomStyle);

        this.mContext = context;
        this.iDateChoice2Listener = iDateChoice2Listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_choice2);
        // Transparent background, bottom gravity, zero decor padding and MATCH_PARENT width
        // together make the dialog span the screen width, attached to the bottom edge.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Back or an outside touch just closes the dialog, and no result is reported.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initDialog();
    }

    //初始化对话框
    private void initDialog(){
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        layout_tv_title.setText("设置开始时间");
        layout_wheelview = (DateTimeWheelView) findViewById(R.id.layout_wheelview);
        layout_wheelview2 = (DateTimeWheelView) findViewById(R.id.layout_wheelview2);
        layout_btn_cancel = (NoShadowButton) findViewById(R.id.layout_btn_cancel);
        layout_btn_ok = (NoShadowButton) findViewById(R.id.layout_btn_ok);
        layout_wheelview.setFullDateTime(false);
        //默认开始时间为上个月的同一天
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives months 1 to 12.
        int month=calendar.get(Calendar.MONTH)+1;
        int day=calendar.get(Calendar.DAY_OF_MONTH);
        // January wraps to December of the previous year: year Y, month 1 becomes year Y-1, month
        // 12. Any other month just drops by one, for example month 5 becomes month 4. The day is
        // kept as it is.
        if(month==1){
            year=year-1;
            month=12;
        }
        else{
            month=month-1;
        }
        layout_wheelview.initWheelView(year,month,day,0,0);
        layout_wheelview2.setFullDateTime(false);
        layout_wheelview2.initWheelView();
        //开始设置开始时间
        setStartTimeClick();
    }

    //选择开始时间
    private void setStartTimeClick(){
        layout_tv_title.setText("设置开始时间");
        layout_btn_cancel.setText("取消");
        layout_btn_ok.setText("下一步");
        // setOnClickListener replaces any earlier listener, so re-running this after back restores
        // step one's actions.
        layout_btn_cancel.setOnClickListener(view -> {
            dismiss();
        });
        layout_btn_ok.setOnClickListener(view -> {
            mStartTime=new ChoiceTimeInfo();
            mStartTime.mYear=layout_wheelview.getCheckYear();
            mStartTime.mMonth=layout_wheelview.getCheckMonth();
            mStartTime.mDay=layout_wheelview.getCheckDay();
            setEndTimeClick();
        });
    }

    //选择结束时间
    private void setEndTimeClick(){
        // Only one wheel is visible at a time; the back button reverses this swap.
        layout_wheelview.setVisibility(View.GONE);
        layout_wheelview2.setVisibility(View.VISIBLE);
        layout_tv_title.setText("设置结束时间");
        layout_btn_cancel.setText("上一步");
        layout_btn_ok.setText("确定");
        layout_btn_cancel.setOnClickListener(view -> {
            layout_wheelview.setVisibility(View.VISIBLE);
            layout_wheelview2.setVisibility(View.GONE);
            setStartTimeClick();
        });
        layout_btn_ok.setOnClickListener(view -> {
            mEndTime=new ChoiceTimeInfo();
            mEndTime.mYear=layout_wheelview2.getCheckYear();
            mEndTime.mMonth=layout_wheelview2.getCheckMonth();
            mEndTime.mDay=layout_wheelview2.getCheckDay();
            //按年月日整体比较
            int startValue=mStartTime.mYear*10000+mStartTime.mMonth*100+mStartTime.mDay;
            int endValue=mEndTime.mYear*10000+mEndTime.mMonth*100+mEndTime.mDay;
            // An end date equal to the start date is accepted.
            if(endValue>=startValue){
                // The dialog is closed before the listener gets the two ChoiceTimeInfo objects.
                dismiss();
                if(iDateChoice2Listener!=null)
                    iDateChoice2Listener.onResult(mStartTime,mEndTime);
            }else{
                // The dialog stays on step two so the user can pick another end date.
                Toast.makeText(mContext,"结束时间不能小于开始时间",Toast.LENGTH_SHORT).show();
            }
        });
    }

    //按钮点击结果回调接口
    public interface IDateChoice2Listener {

        void onResult(ChoiceTimeInfo start,ChoiceTimeInfo end);
    }

    //开始时间结果
    public static class ChoiceTimeInfo{
        public int mYear;
        public int mMonth;
        public int mDay;
    }
}

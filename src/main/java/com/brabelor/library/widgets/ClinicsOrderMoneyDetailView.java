/*
 * Fills a fee breakdown for an order: total booked duration, then duration and price for each of
 * three consultation modes, an optional struck-through original price and the total fee.
 * setOrderMoneyDetailData reads everything from the order's time record and price fields, while
 * the total is supplied by the caller rather than computed here. setImageHelp reveals a help icon
 * and wires its click.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.brabelor.library.R;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;

import java.util.Locale;

public class ClinicsOrderMoneyDetailView extends RelativeLayout{

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private TextView layout_tv_inquiry_datetime_choice;
    private TextView layout_tv_money_1;
    private TextView layout_tv_money_2;
    private TextView layout_tv_money_3;
    private TextView layout_tv_time_1;
    private TextView layout_tv_time_2;
    private TextView layout_tv_time_3;
    private LinearLayout layout_old_price;
    private TextView layout_tv_cost_price;
    private TextView layout_tv_sum_diagnose_fee;
    private ImageView layout_img_help;

    public ClinicsOrderMoneyDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context,attrs);
    }

    public ClinicsOrderMoneyDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ClinicsOrderMoneyDetailView(Context context) {
        super(context);
        init(context,null);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.item_diagnose_detail_money,this);

        layout_tv_inquiry_datetime_choice = findViewById(R.id.layout_tv_inquiry_datetime_choice);
        layout_tv_money_1 = findViewById(R.id.layout_tv_money_1);
        layout_tv_money_2 = findViewById(R.id.layout_tv_money_2);
        layout_tv_money_3 = findViewById(R.id.layout_tv_money_3);

        layout_tv_time_1 = findViewById(R.id.layout_tv_time_1);
        layout_tv_time_2 = findViewById(R.id.layout_tv_time_2);
        layout_tv_time_3 = findViewById(R.id.layout_tv_time_3);

        layout_old_price = findViewById(R.id.layout_old_price);
        layout_tv_cost_price = findViewById(R.id.layout_tv_cost_price);
        layout_tv_sum_diagnose_fee = findViewById(R.id.layout_tv_sum_diagnose_fee);
        layout_img_help = findViewById(R.id.layout_img_help);

        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the cost
        // price always renders crossed out.
        layout_tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public void setOrderMoneyDetailData(ClinicsOrderInfo orderInfo,double sumDiagnoseFee){
        ClinicsOrderTime orderTime = orderInfo.getTime();
        // The total time is formatted by DateUtil from a value in seconds; the %s wrapper adds no
        // extra text.
        layout_tv_inquiry_datetime_choice.setText(String.format(Locale.CHINA,"%s", DateUtil.getTimeStringBySecond(orderTime.getAllTime())));

        // Each mode's time is divided by 60 before display, so with an integer getter 1800 shows
        // as 30.
        layout_tv_time_1.setText(String.valueOf(orderTime.getDefaultTime()/60));
        // Locale.CHINA with %.2f always gives two decimals and a dot separator, e.g. 12.5 becomes
        // 12.50.
        layout_tv_money_1.setText(String.format(Locale.CHINA,"%.2f",orderTime.getDefaultMoney()));

        layout_tv_time_2.setText(String.valueOf(orderTime.getImageTextTime()/60));
        layout_tv_money_2.setText(String.format(Locale.CHINA,"%.2f",orderTime.getImageTextMoney()));

        layout_tv_time_3.setText(String.valueOf(orderTime.getVideoTime()/60));
        layout_tv_money_3.setText(String.format(Locale.CHINA,"%.2f",orderTime.getVideoMoney()));

        // The original price row appears only when it differs from the charged price; this method
        // never hides it, so its hidden state comes from the layout.
        if (orderInfo.getOriginalPrice() != orderInfo.getPrice()){
            layout_old_price.setVisibility(VISIBLE);
            layout_tv_cost_price.setText(String.format(Locale.CHINA,"￥%.2f",orderInfo.getOriginalPrice()));
        }

        // The caller's total is shown as given with a currency sign, e.g. 30 becomes ￥30.00.
        layout_tv_sum_diagnose_fee.setText(String.format(Locale.CHINA,"￥%.2f",sumDiagnoseFee));
    }

    public void setImageHelp(OnClickListener onClickListener){
        layout_img_help.setVisibility(VISIBLE);
        layout_img_help.setOnClickListener(onClickListener);
    }
}

/*
 * Presents a two-option choice with radio images, tracking the selection as index 0 or 1 in
 * mTabIndexByTimeOut. Tapping either row swaps the on and off images and updates the index, which
 * the caller reads back with getCheckRadioPosition. Title, option labels and a bottom tooltip are
 * set through setters that ignore empty text, and a date-time string can be stored and read back
 * alongside.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;

public class ClinicsRadioView extends RelativeLayout {

    private Context mContext;

    private TextView layout_tv_title;
    private RelativeLayout layout_once_start;
    private TextView layout_tv_once_start;
    private ImageView layout_img_once_start;
    private RelativeLayout layout_late_to;
    private LinearLayout layout_late_time;
    private ImageView layout_img_late;
    private TextView layout_tv_late_time;
    private ImageView layout_img_dot;
    private TextView layout_tv_tooltip;

//    记录选项
    private int mTabIndexByTimeOut = 0;
    /**
     * Only stored and returned; nothing in this view displays it or changes it from taps.
     */
    private String mCheckDateTime;

    public ClinicsRadioView(Context context) {
        super(context);
        init(context,null,0);
    }

    public ClinicsRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public ClinicsRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_clinics_timeout,this);
        initView();
    }

    private void initView(){
        layout_tv_title = findViewById(R.id.layout_tv_title);
        layout_once_start = findViewById(R.id.layout_once_start);
        layout_tv_once_start = findViewById(R.id.layout_tv_once_start);
        layout_img_once_start = findViewById(R.id.layout_img_once_start);
        layout_late_to = findViewById(R.id.layout_late_to);
        layout_late_time = findViewById(R.id.layout_late_time);
        layout_img_late = findViewById(R.id.layout_img_late);
        layout_tv_late_time = findViewById(R.id.layout_tv_late_time);
        layout_img_dot = findViewById(R.id.layout_img_dot);
        layout_tv_tooltip = findViewById(R.id.layout_tv_tooltip);

        // Initial state matches index 0: first option on, second off, with the dot and tooltip
        // hidden until their setters run.
        layout_img_once_start.setImageResource(R.drawable.list_radio_on);
        layout_img_late.setImageResource(R.drawable.list_radio_off);

        layout_img_dot.setVisibility(GONE);
        layout_tv_tooltip.setVisibility(GONE);

        // The first option's tap sets the images inline, so there is no public method to select it
        // from code as setSecondRadioChecked does for the second.
        layout_once_start.setOnClickListener(view -> {
            mTabIndexByTimeOut = 0;
            layout_img_once_start.setImageResource(R.drawable.list_radio_on);
            layout_img_late.setImageResource(R.drawable.list_radio_off);
        });

        layout_late_to.setOnClickListener(view -> {
            setSecondRadioChecked();
        });
    }

    /**
     * Public so a caller can select the second option from code as well as by tapping its row.
     */
    public void setSecondRadioChecked() {
        mTabIndexByTimeOut = 1;
        layout_img_once_start.setImageResource(R.drawable.list_radio_off);
        layout_img_late.setImageResource(R.drawable.list_radio_on);
    }

    public void setTitleView(String layout_title_str){
        // Empty or null text is ignored, leaving whatever the layout or an earlier call set.
        if (TextUtils.isEmpty(layout_title_str)) return;
        layout_tv_title.setText(layout_title_str);
    }

    public void setFirstRadio(String layout_radio_title_1){
        if (TextUtils.isEmpty(layout_radio_title_1)) return;
        layout_tv_once_start.setText(layout_radio_title_1);
    }

    public void setSecondRadio(String layout_radio_title_2){
        if (TextUtils.isEmpty(layout_radio_title_2)) return;
        layout_tv_late_time.setText(layout_radio_title_2);
    }

    public void setSecondRadioTimeClick(OnClickListener onClickListener){
        // Showing the dot marks the time area; the given listener is the only click handler this
        // view attaches to that inner area.
        layout_img_dot.setVisibility(VISIBLE);
        layout_late_time.setOnClickListener(onClickListener);
    }

    public void setBottomTooltip(String bottomTips){
        if (TextUtils.isEmpty(bottomTips)) return;
        // The tooltip becomes visible only with non-empty text; an empty call leaves its
        // visibility unchanged.
        layout_tv_tooltip.setVisibility(VISIBLE);
        layout_tv_tooltip.setText(bottomTips);
    }

    public int getCheckRadioPosition(){
        return mTabIndexByTimeOut;
    }

    public String getCheckDateTime() {
        return mCheckDateTime;
    }

    public void setCheckDateTime(String checkDateTime) {
        this.mCheckDateTime = checkDateTime;
    }

}

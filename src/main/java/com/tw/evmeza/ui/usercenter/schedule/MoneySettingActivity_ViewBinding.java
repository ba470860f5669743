/*
 * Connects MoneySettingActivity to its layout through ButterKnife helpers. It looks up five
 * TextViews by id and assigns them to the activity's fields. It also attaches debounced click
 * listeners to four row views, which call startStepMoney, defaultTime, clickImageText and
 * clickVideo. The row views are kept in fields so unbind can detach their listeners. Unbind also
 * nulls the activity's view fields and may run only once.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class MoneySettingActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; null afterwards marks the bindings as released.
     */
    private MoneySettingActivity target;

    private View startStepMoneyView;
    private View defaultTimeView;
    private View imageTextView;
    private View videoView;

    @UiThread
    public MoneySettingActivity_ViewBinding(MoneySettingActivity target) {
        // Uses the window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneySettingActivity_ViewBinding(final MoneySettingActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing or of
        // another type.
        target.layout_tv_start_step_money = Utils.findRequiredViewAsType(source, R.id.layout_tv_start_step_money, "field 'layout_tv_start_step_money'", TextView.class);
        target.layout_tv_default_time = Utils.findRequiredViewAsType(source, R.id.layout_tv_default_time, "field 'layout_tv_default_time'", TextView.class);
        target.layout_tv_image_text = Utils.findRequiredViewAsType(source, R.id.layout_tv_image_text, "field 'layout_tv_image_text'", TextView.class);
        target.layout_tv_video = Utils.findRequiredViewAsType(source, R.id.layout_tv_video, "field 'layout_tv_video'", TextView.class);
        target.layout_tv_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'layout_tv_tooltip'", TextView.class);
        // The view is stored in a field so unbind can remove its listener.
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open
        // two dialogs.
        View startStepMoneyView = Utils.findRequiredView(source, R.id.layout_start_step_money, "method 'startStepMoney'");
        this.startStepMoneyView = startStepMoneyView;
        startStepMoneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startStepMoney();
            }
        });
        View defaultTimeView = Utils.findRequiredView(source, R.id.layout_default_time, "method 'defaultTime'");
        this.defaultTimeView = defaultTimeView;
        defaultTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.defaultTime();
            }
        });
        View imageTextView = Utils.findRequiredView(source, R.id.layout_image_text, "method 'clickImageText'");
        this.imageTextView = imageTextView;
        imageTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImageText();
            }
        });
        View videoView = Utils.findRequiredView(source, R.id.layout_video, "method 'clickVideo'");
        this.videoView = videoView;
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickVideo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        MoneySettingActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it holds no views after unbind.
        target.layout_tv_start_step_money = null;
        target.layout_tv_default_time = null;
        target.layout_tv_image_text = null;
        target.layout_tv_video = null;
        target.layout_tv_tooltip = null;

        // Each listener is removed before its view reference is dropped, since the listeners hold
        // target.
        this.startStepMoneyView.setOnClickListener(null);
        this.startStepMoneyView = null;
        this.defaultTimeView.setOnClickListener(null);
        this.defaultTimeView = null;
        this.imageTextView.setOnClickListener(null);
        this.imageTextView = null;
        this.videoView.setOnClickListener(null);
        this.videoView = null;
    }
}

/*
 * Lets the user turn three AddContact settings on or off: address, school and work. initData reads
 * the cached UserConfigInfo for each key from DataHelper and sets the matching switch, treating a
 * missing entry as off. Each switch change goes through setUserConfig. It sends the new value to
 * the user service and stores it in DataHelper only when the request succeeds. On failure it shows
 * the message and puts the switch back.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;

import butterknife.BindView;

import com.ag.common.http.model.CommonJson;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

public class MyContactSettingActivity extends BaseActivity {
    /**
     * This switch uses the AddContact_Address key, both in initData and in its listener.
     */
    @BindView(R.id.layout_contact_view)
    NormalTextSwitchView mLayoutContactView;
    @BindView(R.id.layout_work_view)
    NormalTextSwitchView mLayoutWorkView;
    @BindView(R.id.layout_school_view)
    NormalTextSwitchView mLayoutSchoolView;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_contact_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Each listener passes its own view with its key, so a failed request reverts only the
        // switch that changed.
        mLayoutContactView.setOnSwitchValueListener(value -> {
            setUserConfig(mLayoutContactView, ModularKeyType.AddContact_Address,value);
        });
        mLayoutSchoolView.setOnSwitchValueListener(value -> {
            setUserConfig(mLayoutSchoolView,ModularKeyType.AddContact_School,value);
        });
        mLayoutWorkView.setOnSwitchValueListener(value -> {
            setUserConfig(mLayoutWorkView,ModularKeyType.AddContact_Work,value);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        UserConfigInfo contactInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact,ModularKeyType.AddContact_Address);
        // A missing config counts as off: with no cached entry the call is setChecked(false).
        mLayoutContactView.setChecked(contactInfo != null && contactInfo.isOpen());
        UserConfigInfo schoolInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact,ModularKeyType.AddContact_School);
        mLayoutSchoolView.setChecked(schoolInfo != null && schoolInfo.isOpen());
        UserConfigInfo workInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact,ModularKeyType.AddContact_Work);
        mLayoutWorkView.setChecked(workInfo != null && workInfo.isOpen());
    }

    /**
     * value is the switch's new state; the view is kept so a failed request can undo it.
     */
    private void setUserConfig(NormalTextSwitchView view, ModularKeyType type,boolean value) {
        // The DataHelper cache changes only in the success callback, so it keeps the last value
        // the server accepted.
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(ModularType.AddContact,type,value, new ProgressSubscriber<CommonJson>(
                json -> DataHelper.getInstance().setUserConfigInfo(ModularType.AddContact,type,value),
                msg -> {
                    toast(msg);
                    // The switch is set to the opposite of the requested value: a failed attempt
                    // to turn a switch on leaves it off.
                    view.setChecked(!value);
                },mContext));
    }
}

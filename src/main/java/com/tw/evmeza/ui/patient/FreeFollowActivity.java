/*
 * A menu screen with two rows. One opens the free follow settings. The other opens the friend
 * picker for patients (FriendType.Suffer) and sends the picked users' numbers to
 * FreeFollowSettingActivity.showActivity with true. The follow-setting row is refreshed through
 * OrderHelper each time the screen resumes.
 */
package com.tw.evmeza.ui.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;

import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public class FreeFollowActivity extends BaseActivity {
    @BindView(R.id.layout_follow_setting)
    NormalTextImageRightView mLayoutFollowSetting;//免费随访
    @BindView(R.id.layout_update_all)
    NormalTextImageRightView mLayoutUpdateAll;//定制化更新免费随访

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_free_follow;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both rows share mDoubleClickListener, so their clicks arrive in setOnDoubleClickListener
        // and are told apart by view ID.
        mLayoutFollowSetting.setOnClickListener(mDoubleClickListener);
        mLayoutUpdateAll.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_follow_setting) {
            //进入设置界面
            launchActivity(FreeFollowSettingActivity.class);
        } else if (id == R.id.layout_update_all) {
            //进入好友选择界面
            launchActivity(ChoiceFriendsActivity.class,
                    ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Suffer)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A null or empty friend list returns early, so the
        // settings screen never opens without patients.
        if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
            //已选择好友
            List<FriendMember> datas = data.getParcelableArrayListExtra("Key_Object");
            if (null == datas || datas.size() == 0) return;
            // Copies each picked friend's user number in order; for example, three friends give an
            // array of three numbers.
            long[] patientIds = new long[datas.size()];
            for (int i = 0; i < datas.size(); i++) {
                patientIds[i] = datas.get(i).getFriendUserNumber();
            }
            FreeFollowSettingActivity.showActivity(this, true, patientIds);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the row reflects changes made on the settings screen after
        // returning.
        OrderHelper.getInstance().getClinicsChatFree(this, mLayoutFollowSetting);
    }
}

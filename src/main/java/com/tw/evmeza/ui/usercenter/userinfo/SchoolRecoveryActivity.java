/*
 * Collects a correction report, made up of an area picked from a dialog and a typed full name, and
 * sends it to the server. showActivity starts the screen for a result with a display name in the
 * bundle. initPageView reads that name back and uses it in the title and the hint. The name also
 * decides which endpoint submit calls. On success the screen reports an update and closes.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;

/**
 * 描述：更改学校
 */

public class SchoolRecoveryActivity extends BaseActivity {


    @BindView(R.id.laout_area)
    NormalTextImageRightView mLaoutArea;

    @BindView(R.id.layout_et_content)
    EditText mLayoutEtContent;

    /**
     * A display label that defaults to "学校"; it also decides which endpoint submit uses.
     */
    private String mName;
    /**
     * Set only by the area dialog callback; it stays null until an area is chosen, and until then
     * submit refuses to send.
     */
    private String mAreaIds;

    public static void showActivity(Activity mContext, String name) {
        Bundle bundle = new Bundle();
        // The "Key_Params" key inside the "Key_Bundle" bundle must match what initPageView reads
        // back; the result request code is 1.
        bundle.putString("Key_Params", name);
        AGActivity.showActivityForResult(mContext, SchoolRecoveryActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_recovery;
    }

    @BindView(R.id.layout_popwindow)
    View layout_popwindow;

    @Override
    protected void initPageView() {
        super.initPageView();
        mName= BundleHelper.getBundleString(getIntent(),"Key_Params");
        if(TextUtils.isEmpty(mName))
            mName="学校";
        // With the default name the title becomes "学校纠错".
        mNormalTitleView.setTitleName(String.format("%s纠错",mName));
        mNormalTitleView.setLeftImageClick(view -> {
            backActivity();
        });
        mNormalTitleView.setRightText(getString(R.string.str_submit),view -> {
            submit();
        });
        mLaoutArea.setLeftTitle("所在地区");
        mLayoutEtContent.setHint(String.format("请填写%s全称",mName));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLaoutArea.setOnClickListener(v->{
            showAreaDialog();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void showAreaDialog() {
        // The callback returns both the readable address, which is shown, and the area IDs string,
        // which is sent on submit.
        AreaHelper.getInstance().showAreaDialog(this, layout_popwindow, mDialog, (sAddress, sAreaIds) -> {
            mAreaIds=sAreaIds;
            mLaoutArea.setRightValue(sAddress);
        });
    }

    private void submit(){
        // The area is checked before the content, so with both missing only the area prompt is
        // shown.
        if(TextUtils.isEmpty(mAreaIds)){
            toast("请选择所在地区");
            return;
        }
        // Trimming means a name made only of spaces is rejected as empty.
        String content=mLayoutEtContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            toast(String.format("请填写%s全称",mName));
            return;
        }
        // Only the exact name "学校", including the default, goes to schoolRecovery; any other name
        // goes to workRecovery.
        if(mName.equals("学校")){
            ServiceFactory.getInstance().getRxCommonHttp().schoolRecovery(mAreaIds,content,"",
                    new ProgressSubscriber<>(commonJson -> {
                        // Finishing happens only on success; on failure the screen stays open with
                        // the input kept.
                        updateSuccessAndFinish();
                    }, this));
        }else{
            ServiceFactory.getInstance().getRxCommonHttp().workRecovery(mAreaIds,content,"",
                    new ProgressSubscriber<>(commonJson -> {
                        updateSuccessAndFinish();
                    }, this));
        }
    }
}

/*
 * Shows an incoming assistant request carried by an IMPushInfo push. process reads the push from
 * the launching intent, looks the sender up as a friend, and fills in the head image, name,
 * message and percentage. The agree and reject buttons both go to updateAuth. It picks one of two
 * doctor HTTP calls from the push action and finishes the activity whether the call succeeds or
 * fails. Callers open this screen through showActivity, which stores the push under the same key
 * that process reads.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

public class TeacherRequestActivity extends BaseActivity {
    @BindView(R.id.layout_tv_percent)
    TextView layout_tv_percent;
    @BindView(R.id.layout_img_head)
    PolygonImageView layout_img_head;
    @BindView(R.id.layout_tv_name)
    TextView layout_tv_name;
    @BindView(R.id.layout_tv_msg)
    TextView layout_tv_msg;

    /**
     * This is set in process, and updateAuth dereferences it, so the buttons depend on process
     * having returned with a value here.
     */
    private IMPushInfo mIMPushInfo;



    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_teacher_request;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_teacher_request));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
         // When the extra is absent this is null, and the page closes before any view is filled.
         mIMPushInfo = BundleHelper.getBundleParcelable(getIntent(),"Key_Object", getClass());
        if (mIMPushInfo==null){
            finishActivity();
            return;
        }
        // The sender must already be known to NewFriendHelper; otherwise the page closes instead
        // of showing an empty request.
        FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(mIMPushInfo.getU());
        if (friendMember==null){
            finishActivity();
            return;
        }
        ImageHelper.setHeadImage(friendMember.getHeadPortrait(),layout_img_head);
        layout_tv_name.setText(AppHelper.getShowName(friendMember));
        // Only the invite action and the ratio-update action set a message; any other action keeps
        // the text from the layout.
        if (mIMPushInfo.getAction().equals(PushActionType.SendAssitantInvite.getTypeValue())){
            layout_tv_msg.setText("邀请您成为助手");
        }else if(mIMPushInfo.getAction().equals(PushActionType.SendAssitantMoneyUpdateAuth.getTypeValue())){
            layout_tv_msg.setText("请求修改诊金分配比");
        }
        // The rate is shown with a percent sign appended, so a value of 30 displays as "30%".
        layout_tv_percent.setText(mIMPushInfo.getR()+"%");
    }

    /**
     * Key_Object must match the key that process reads back.
     */
    public static Bundle setBundle(IMPushInfo object) {
        Bundle localBundle = new Bundle();
        localBundle.putParcelable("Key_Object", object);
        return localBundle;
    }

    public static void showActivity( Activity activity,IMPushInfo object) {
        // The activity opens for result with request code 1, and the bundle is nested under
        // Key_Bundle.
        AGActivity.showActivityForResult(activity, TeacherRequestActivity.class,1, "Key_Bundle",setBundle(object));
    }
    @OnClick(R.id.layout_btn_reject)
    void clickReject(){
        updateAuth("拒绝");
    }

    @OnClick(R.id.layout_btn_agree)
    void clickAgree(){
        updateAuth("同意");
    }

    /**
     * result is the literal agree or reject text passed in by the click handlers. An invite goes
     * to aideOfferAuth and every other action goes to aideRateUpdateAuth, so an unrecognised
     * action is answered as a ratio update. On an error the message is shown as a toast and the
     * page then closes.
     */
    private void updateAuth(String result){
        if (mIMPushInfo.getAction().equals(PushActionType.SendAssitantInvite.getTypeValue())){
            ServiceFactory.getInstance().getRxDoctorHttp().aideOfferAuth(mIMPushInfo.getU(),result, mIMPushInfo.getExt(), new ProgressSubscriber<>(res->{
                            finishActivity();
            },message -> {
                        toast(message);
                        finishActivity();
            }, this));
        }else{
            ServiceFactory.getInstance().getRxDoctorHttp().aideRateUpdateAuth(mIMPushInfo.getU(),result, mIMPushInfo.getExt(), new ProgressSubscriber<>(res->{
                            finishActivity();
            },message -> {
                            toast(message);
                            finishActivity();
            }, this));
        }
    }
}

/*
 * Abstract login screen: it takes an account and password or starts a WeChat third-party login,
 * and subclasses supply the account login request (loginServer) and the chat-server login
 * (imLoginServer). On start, process reads the launch parameters from the intent, pauses and
 * clears any running playback service, and fetches system settings into DataHelper. Taps reach
 * setOnDoubleClickListener, which dispatches by view id. WeChat success is posted to mHandler as
 * message 1 and then sent to the server; a reply needing registration opens BindMobileActivity
 * with request code 3, and registration uses request code 2. Both screens come back through
 * onActivityResult, which hands their LoginResult to imLoginServer.
 */
package com.brabelor.library.ui.usercenter.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.wechat.friends.Wechat;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.share.tplogin.AGThirdLogin;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.mobile.BindMobileActivity;
import com.brabelor.library.ui.usercenter.password.MobileValidActivity;
import com.brabelor.library.ui.usercenter.register.RegisterActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * desc   : 登录
 */
public abstract class LoginActivity extends BaseActivity {

    @BindView(R2.id.layout_et_no)
    EditText layout_et_no;
    @BindView(R2.id.layout_et_pwd)
    EditText layout_et_pwd;
    @BindView(R2.id.layout_login)
    RelativeLayout layout_login;
    @BindView(R2.id.layout_wx_login)
    RelativeLayout layout_wx_login;
    @BindView(R2.id.layout_scrollView)
    ScrollView layout_scrollView;
    @BindView(R2.id.layout_tv_findpwd)
    TextView mLayoutTvFindpwd;
    @BindView(R2.id.layout_tv_register)
    TextView mLayoutTvRegister;

    /**
     * Launch parameters read in initLogin from the "Key_Object" extra that setBundle writes;
     * protected so subclasses can use them.
     */
    protected AppLaunchParams mAppLaunchParams;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        // Works with onBackListener, which exits the app, so this screen shows no back icon in the
        // title bar.
        mNormalTitleView.hideLeftImage();
        mNormalTitleView.setTitleName(getString(R.string.str_login_title));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All four views share mDoubleClickListener, so each tap comes back through
        // setOnDoubleClickListener, which tells them apart by id.
        layout_login.setOnClickListener(mDoubleClickListener);
        layout_wx_login.setOnClickListener(mDoubleClickListener);
        mLayoutTvFindpwd.setOnClickListener(mDoubleClickListener);
        mLayoutTvRegister.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initLogin();
    }

    private void initLogin(){
        mAppLaunchParams = BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        // Any playback left from an earlier session is stopped before login: paused, taken out of
        // the foreground with its notification removed, and its play list cleared.
        PlaybackService mPlaybackService= BaseApplication.getInstance().getPlaybackService();
        if(mPlaybackService !=null){
            mPlaybackService.pause();
            mPlaybackService.stopForeground(true);
            mPlaybackService.setPlayList(null);
        }
        initParams();
    }

    private void initParams(){
        // System settings are fetched each time this screen starts and are stored only when the
        // reply code is above 0 and data is present; any other reply is dropped without a message.
        ServiceFactory.getInstance().getRxCommonHttp().getSystemSetting()
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(json->{
                    if(json.getCode()>0&&json.getData()!=null){
                        DataHelper.getInstance().setSystemSettingInfo(json.getData());
                    }
                }));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Ids not listed here do nothing beyond the base class handling.
        if (v.getId()==R.id.layout_login) {
            login();
        }else if (v.getId()==R.id.layout_wx_login) {
            wxLogin();
        }else if(v.getId()==R.id.layout_tv_findpwd){//找回密码
            findPwd();
        }else if(v.getId()==R.id.layout_tv_register){
            registerInfo();
        }
    }

    /***普通登陆*/
    void login() {
        // Both fields are trimmed, so input of only spaces counts as empty: a toast is shown and
        // no request is sent.
        String name = layout_et_no.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.str_toolip_no_null));return;
        }
        String pwd = layout_et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast(getString(R.string.str_toolip_pwd_null));return;
        }
        // Cached user data and new-friend data are cleared before the new account's request goes
        // out.
        DataHelper.getInstance().clearInfo();
        NewFriendHelper.getInstance().clearData();

        KeyboardUtils.hideKeyboard(this);
        loginServer(name,pwd);
    }
    /***登陆请求*/
    public abstract void loginServer(String account,String pwd);

    /**微信登陆*/
    void wxLogin(){
        // On success the callback does not call the server itself. It packs openid, unionid and
        // token into a WXLoginRequest and posts it to mHandler as what=1 under "Key_1", and
        // performHandleMessage unpacks it.
        AGThirdLogin.getInstance().tpLogin(this, Wechat.NAME, new AGThirdLogin.IAGTPLogin() {
            @Override
            public void onLoginSuccess(AGThirdLogin.tpLoginParams tpLoginParams) {
                KeyboardUtils.hideKeyboard(mContext);
                WXLoginRequest request=new WXLoginRequest();
                request.setOpenID(tpLoginParams.getOpenid());
                request.setUnionID(tpLoginParams.getUnionid());
                request.setAccessToken(tpLoginParams.getToken());

                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelable("Key_1",request);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }

            @Override
            public void onLoginFail(int i, String s) {
                // Fail code 0 shows a "WeChat not installed" toast, code 2 shows the message it
                // was given, and any other code is ignored.
                if (i==0){
                    toast("尚未安装微信");
                }else if (i==2){
                    toast(s);
                }
            }
        });
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // Only message 1 that carries data is handled here; all other messages are left to the
        // base class.
        if (msg.what==1&&msg.getData()!=null){
            weixinLogin(BundleHelper.getBundleParcelable(msg.getData(), "Key_1",getClass()));
        }
    }

    void weixinLogin(WXLoginRequest info){
        ServiceFactory.getInstance().getRxUserHttp().weiXinLogin(info,
                new ProgressSubscriber<>(result -> {
                    // A null result ends the flow without any message to the user.
                    if(result==null){
                        return;
                    }
                    // The token is stored before branching, so both the chat login and the binding
                    // screen start with it set.
                    DataHelper.getInstance().setToken(result.getToken());
                    if (!result.isNeedRegister()){//登陆成功，请求聊天服务器进行登陆
                        imLoginServer(result,true);
                    }else{//绑定
                        // Request code 3 matches the bind branch in onActivityResult.
                        launchActivity(BindMobileActivity.class,3, BindMobileActivity.setBundle(result));
                    }
                }, s -> toast(s),this, wxLoginDialog()));
    }
    /***默认加载框*/
    protected AGProgressDialog wxLoginDialog(){
        // Protected so a subclass can replace the progress dialog shown while the WeChat login
        // request runs.
        return new AGProgressDialog(mContext,"微信登录中，请稍候...");
    }
    /***聊天服务器登录*/
    public abstract void imLoginServer(LoginResult result, boolean isFirstLogin);

    /***找回密码*/
    void findPwd(){
        // Started without a request code, so the password-recovery screen returns nothing to this
        // class.
        launchActivity(MobileValidActivity.class,
                MobileValidActivity.setBundle(MobileUseType.ForgetPwd));
    }

    void registerInfo(){
        // Request code 2 matches the registration branch in onActivityResult.
        launchActivity(RegisterActivity.class,2);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Back exits the whole app instead of leaving this screen.
        ActivityHelper.getInstance().forceExitApp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration returns the account, password and LoginResult. The fields are filled from
        // them before the chat login, which is called with isFirstLogin false, while a direct
        // WeChat success passes true. A result that is not Update_Success, or has no data, is
        // ignored.
        if (requestCode==2&&resultCode==ParamConfig.Update_Success&&data!=null){
            String name=data.getStringExtra("Key_1");
            String pwd=data.getStringExtra("Key_2");
            LoginResult result=data.getParcelableExtra("Key_Object");
            layout_et_no.setText(name);
            layout_et_pwd.setText(pwd);
            imLoginServer(result,false);
        }else if (requestCode==3&&resultCode==ParamConfig.Update_Success&&data!=null){
            LoginResult result=data.getParcelableExtra("Key_Object");
            imLoginServer(result,false);
        }
    }

    /**
     * Builds the "Key_Object" extra that initLogin reads back as mAppLaunchParams.
     */
    public static Bundle setBundle(AppLaunchParams defaultParams){
        Bundle bundle=new Bundle();
        bundle.putParcelable("Key_Object",defaultParams);
        return bundle;
    }
}

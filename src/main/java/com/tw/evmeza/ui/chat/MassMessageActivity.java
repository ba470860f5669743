/*
 * Group-send screen: it takes a list of friends from the intent, shows their names, and sends one
 * text, image or voice message to all of them through ChatMessageHelper as single chats. process
 * runs initMass, which checks the intent and then calls initView to wire the input menu, voice
 * recorder and extend-menu items. Text comes from the input box or a quick-input dialog, images
 * come back through onActivityResult from the album, and voice comes from the recorder callback.
 * Each send gets a fresh subscriber from sendSuccessCallBack, which closes the screen with
 * Update_Success once the send reports success.
 */
package com.tw.evmeza.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.dialog.CommonDialog;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.tw.evmeza.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.modules.emchat.widget.EaseVoiceRecorderView;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * description: 群发消息页面
 */
public class MassMessageActivity extends BaseActivity {

    /**
     * The four views below are assigned by MassMessageActivity_ViewBinding from these resource
     * ids.
     */
    @BindView(R.id.input_menu)
    EaseChatInputMenu inputMenu;
    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voiceRecorderView;

    @BindView(R.id.layout_tv_mass)
    TextView layout_tv_mass;

    @BindView(R.id.layout_blank_view)
    RelativeLayout layout_blank_view;

    protected InputMethodManager inputManager;

    /**
     * Recipients of every send; read from the "userId" extra in initMass and passed whole to each
     * ChatMessageHelper call.
     */
    private List<FriendMember> memberList;

    /**
     * Read from the "chatType" extra; initMass accepts only 6, and a missing extra also yields 6.
     */
    protected int chatType;//聊天类型

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mass_message;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_group_message));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initMass();
    }

    private void initMass() {
        // Touching the blank area closes both the soft keyboard and the extend menu; returning
        // false leaves the touch unconsumed, so other handlers still see it.
        layout_blank_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                inputMenu.hideExtendMenuContainer();
                return false;
            }
        });

        // The default is 6, so callers that build extras with setBundle, which puts no chatType,
        // still pass the check below.
        chatType = BundleHelper.getBundleInt(this.getIntent(), "chatType", 6);
        memberList = BundleHelper.getBundleParcelableList(this.getIntent(), "userId", this.getClass());
        // No recipients, or any chat type but 6, closes the screen before any view is wired, so
        // initView never runs.
        if (memberList == null || memberList.size() == 0 || chatType != 6) {
            finishActivity();
            return;
        }

        // Joins the shown names with 、, e.g. members A, B, C give A、B、C; null members are skipped
        // and no separator follows the last index.
        StringBuffer name = new StringBuffer();
        for (int i = 0; i < memberList.size(); i++) {
            FriendMember member = memberList.get(i);
            if (member != null) {
                name.append(AppHelper.getShowName(member));
                if (i != memberList.size() - 1)
                    name.append("、");
            }
        }

        layout_tv_mass.setText(name.toString());

        initView();
    }

    /**
     * init view
     */
    protected void initView() {
        // Registers the mass-send extend items with MyItemClickListener as their click handler.
        registerExtendMenuItem();
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {

            @Override
            public void onSendMessage(String content) {
                sendText(content);
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder view handles the press-to-speak gesture; on completion it hands
                // back the file path and length, which go straight to sendVoice.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {

                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        sendVoice(voiceFilePath, voiceTimeLength);
                    }
                });
            }
        });

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setEaseVoiceRecorderView();

        // Hides the keyboard once more 100 ms later, with the result delivered on the main thread
        // after the timer fires on the io scheduler.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long timeLong) {
                        hideKeyboard();
                    }
                });
    }

    /**
     * 录音按钮
     */
    private void setEaseVoiceRecorderView() {
        // The mic image is 120 dp square, converted to pixels for this screen's density.
        int size = ScreenUtils.dip2px(this, 120);
        voiceRecorderView.setMicImageLayoutParam(size, size);
        voiceRecorderView.setImageResourceArray(EMChatUtil.getVoiceDrawables(this));
    }

    /**
     * 注册更多选择框
     */
    protected void registerExtendMenuItem() {
        EMChatUtil.addMassMessageChat(inputMenu, new MyItemClickListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Get_Image_Success is handled; the album is launched with a limit of 1, so only the
        // first returned path is sent.
        if (resultCode == ParamConfig.Get_Image_Success) {
            List<String> selectPaths = data.getStringArrayListExtra("Album_Key");
            if (selectPaths != null && selectPaths.size() != 0) {
                sendImageList(selectPaths.get(0));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The screen is finished only when inputMenu.onBackPressed() returns true.
        if (inputMenu.onBackPressed()) {
            finishActivity();
        }
    }

    class MyItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            // Item 1 opens the album for one image; item 4 (as EMChatUtil.addMassMessageChat
            // registers it) shows quick-input phrases and sends the chosen one as text.
            switch (itemId) {
                case 1:
                    // The bundle asks the album for one image; the picked path comes back through
                    // onActivityResult.
                    launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
                    break;
                case 4:
                    // get CommonDialog instance
                    List<DialogEntity> dialogList = QuickInputHelper.getQuickInputByCommon(getApplicationContext());
                    // The dialog lists the common quick-input phrases; choosing one sends its
                    // value as text to all recipients.
                    CommonDialog commonDialog = new CommonDialog(MassMessageActivity.this, R.style.DialogNormalStyle);
                    commonDialog.addData(dialogList);
                    //set result listener
                    commonDialog.setDialogListener(new ICommonDialogResultListener() {
                        @Override
                        public void returnDialogResult(DialogEntity obj) {
                            sendText(obj.getValue());
                        }
                    });
                    commonDialog.show();
                    break;
            }
        }
    }

    private void sendImageList(String path) {
        File file = new File(path);
        // Missing files and files over 1024 * 1024 = 1,048,576 bytes are refused with a toast; a
        // file of exactly 1,048,576 bytes is still sent.
        if (file == null || !file.exists()) {
            toast(getString(R.string.File_does_not_exist));
            return;
        }
        if (file.length() > 1024 * 1024) {
            toast(getString(R.string.The_file_is_not_greater_than_1_m));
            return;
        }

        sendImage(path);
    }

    /**
     * Builds the extras initMass expects, with the members under "userId"; chatType is left out
     * and falls back to 6.
     */
    public static Bundle setBundle(ArrayList<FriendMember> members) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("userId", members);
        return bundle;
    }

    /**
     * Each send builds its own subscriber; on success it hides the keyboard, sets result
     * Update_Success for the caller and closes the page, so one successful send ends the screen.
     */
    private ProgressSubscriber<Boolean> sendSuccessCallBack() {
        return new ProgressSubscriber<>(message -> {
            KeyboardUtils.hideKeyboard(this);
            this.setResult(ParamConfig.Update_Success);
            finishActivity();
        }, this);
    }

    private void sendText(String content) {
        // Text, image and voice sends all target memberList as single-chat messages, not as a
        // group chat.
        ChatMessageHelper.sendEMMessageByText(memberList, content, EMMessage.ChatType.Chat, null, sendSuccessCallBack());
    }

    private void sendImage(String imagePath) {
        ChatMessageHelper.sendEMMessageByImage(memberList, imagePath, EMMessage.ChatType.Chat, sendSuccessCallBack());
    }

    private void sendVoice(String filePath, int length) {
        ChatMessageHelper.sendEMMessageByVoice(memberList, filePath, length, EMMessage.ChatType.Chat, sendSuccessCallBack());
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        // Skips the call when nothing has focus.
        if (getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

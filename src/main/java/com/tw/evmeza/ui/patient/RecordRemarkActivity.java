/*
 * Shows the voice remarks stored for one user number, plays them back, and lets the user record,
 * upload and delete remarks. The number arrives in the intent extras under the key that setBundle
 * writes; without a positive number the activity finishes and loads nothing. A new recording is
 * uploaded as a file first, the returned URL is saved as a remark, and then the whole list is
 * reloaded. A deletion removes the row locally once the server confirms it. The audio callbacks
 * and the list rows share item_img_voice and voiceAnimation, which track the row last tapped for
 * playback.
 */
package com.tw.evmeza.ui.patient;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AudioHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.RecordingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecordRemarkActivity extends BaseActivity {

    @BindView(R2.id.layout_btn_record)
    LinearLayout mLayoutBtnRecord;
    @BindView(R2.id.layout_listView)
    ListView mLayoutListView;

    private AudioHelper mAudioHelper;
    /**
     * Read from the intent in initRecordRemarkView; any value of zero or less stops the page from
     * loading.
     */
    private long mUserNumber;
    private QuickAdapter<ClinicsOrderChatRemark> mRecordAdapter;
    private AnimationDrawable voiceAnimation = null;
    /**
     * Image of the row whose play button was tapped last. The play callbacks animate and reset
     * this view, so only one row shows playback state at a time.
     */
    private ImageView item_img_voice;

    /**
     * Callers pass the result as intent extras; the key must match the one read in
     * initRecordRemarkView.
     */
    public static Bundle setBundle(long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_remark;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_patient_record_remark));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnRecord.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View m_v) {
                startRecordDialog();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initRecordRemarkView();
        // finishActivity does not end this method, so this return keeps initData from querying
        // with an invalid number.
        if (mUserNumber <= 0) {
            return;
        }
        initData();
    }

    private void initRecordRemarkView() {
        // A missing extra yields 0, which takes the finish path below.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mUserNumber <= 0) {
            finishActivity();
            return;
        }

        mAudioHelper = new AudioHelper(mContext, new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
                // Puts the row's idle icon back when playback stops.
                item_img_voice.setImageResource(R.mipmap.clinic_wav_btn_l);
            }
        });

        mRecordAdapter = new QuickAdapter<ClinicsOrderChatRemark>(
                RecordRemarkActivity.this, R.layout.item_record_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, ClinicsOrderChatRemark clinicsOrderChatRemark) {
                helper.setText(R.id.item_tv_voice, String.format(Locale.CHINA,"%s 时长 %s",
                        clinicsOrderChatRemark.getTitle(),
                        DateUtil.getTimeStringNoZero(clinicsOrderChatRemark.getAudioTime())));
                helper.setOnClickListener(R.id.item_img_voice, v -> {
                    // Rows without an audio URL ignore taps.
                    if (TextUtils.isEmpty(clinicsOrderChatRemark.getUrl())) {
                        return;
                    }
                    // Recorded before playOrStop so the start and stop callbacks act on this row's
                    // image.
                    item_img_voice = helper.getView(R.id.item_img_voice);
                    mAudioHelper.playOrStop(clinicsOrderChatRemark.getUrl());
                });
                helper.setOnClickListener(R.id.item_img_del, v -> DialogHelper.getInstance().showBottomDialog(RecordRemarkActivity.this,
                        "您确定要删除该语音备注吗？","确定删除",
                        index -> {
                            deleteClinicsRemark(clinicsOrderChatRemark);
                        }));
            }
        };
        mRecordAdapter.setiAutoView(iAutoView);
        mLayoutListView.setAdapter(mRecordAdapter);

    }

    private void initData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinicsOrderChatRemark(
                new DataPager(false,1,20,0),mUserNumber,"语音",
                new ProgressSubscriber<>((CommonPager<ClinicsOrderChatRemark> pager)->{
                    // Cleared before adding, so a null or empty page empties the list instead of
                    // leaving old rows. Uploads call this again to reload the full list.
                    mRecordAdapter.clear();
                    if(pager != null&& pager.getData() != null && pager.getData().size() > 0){
                        mRecordAdapter.addAll(pager.getData());
                    }
                },RecordRemarkActivity.this));
    }

    private void startRecordDialog() {
        RecordingDialog recordingDialog = new RecordingDialog(this,
                (audioPath, audioTime) -> {
                    if (TextUtils.isEmpty(audioPath)) return;
                    // Only local file paths are uploaded; an empty path or one starting with http
                    // is dropped.
                    if (audioPath.startsWith("http")) return;
                    uploadAudio(audioPath, audioTime);
                });
        // Caps a recording at 900, paired with the fifteen-minute label the dialog shows.
        recordingDialog.setMaxSecond(900,"15分钟");
        recordingDialog.show();
    }

    // 语音动画
    private void showAnimation() {
        // The voice_play_white drawable must be an AnimationDrawable, or the cast below throws.
        item_img_voice.setImageResource(R.drawable.voice_play_white);
        voiceAnimation = (AnimationDrawable) item_img_voice.getDrawable();
        voiceAnimation.start();
    }

    private void deleteClinicsRemark(ClinicsOrderChatRemark clinicsOrderChatRemark) {
        List<Long> ids = new ArrayList<>();
        ids.add(clinicsOrderChatRemark.getID());
        ServiceFactory.getInstance().getRxCLinicsHttp()
                .deleteClinicsOrderChatRemark(ids,mUserNumber,
                        new ProgressSubscriber<>(t -> {
                            // Removes only this row instead of reloading, and raises the inherited
                            // hasUpdate flag.
                            mRecordAdapter.remove(clinicsOrderChatRemark);
                            hasUpdate = true;
                        },this));
    }

    private void uploadAudio(String audioPath, int audioTime) {
        // First step of saving a recording: the file upload returns a URL, and an empty URL ends
        // the chain before any remark is created.
        ServiceFactory.getInstance().getRxCommonHttp().uploadAudio(audioPath,
                new ProgressSubscriber<>((String audioUrl) -> {
                    if (TextUtils.isEmpty(audioUrl)) return;
                    uploadClinicsRemark(audioUrl, audioTime);
                },this));
    }

    private void uploadClinicsRemark(String audioUrl, int audioTime) {
        ServiceFactory.getInstance().getRxCLinicsHttp()
                .addCustomChatRemarkVoice(mUserNumber,audioUrl,audioTime,
                        new ProgressSubscriber<>((json) -> {
                            // Reloads the list so the new remark appears as the server stores it.
                            initData();
                        },this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any playback once the window detaches, so audio does not outlive the page.
        mAudioHelper.stopPlayVoice();
    }

}

/*
 * Lets a doctor enter a condition remark as typed text plus an optional recorded voice note, and
 * returns both as one content object. Tapping the quick-input area opens a dialog of preset
 * phrases that are appended to the text box; tapping the voice area opens a recording dialog whose
 * local file is uploaded. The returned URL and length are kept in voiceUrl and mVoiceSecond, which
 * the recording, upload, read and load paths all share. getViewContent reads those fields and the
 * text, and setViewContent loads saved content back in.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.dialog.CommonDialog;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.rxjava.model.ClinicsOrderResultContent;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.RecordingDialog;
import com.zhy.autolayout.AutoRelativeLayout;

public class DoctorConditionView extends AutoRelativeLayout {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ImageView layout_img_icon;
    private TextView layout_tv_icon_title;
    private VoiceView layout_record;
    /**
     * Remote URL of the uploaded voice note, or null when there is none; this, not the local path,
     * is what getViewContent returns.
     */
    private String voiceUrl;
    private int mVoiceSecond;
    private RecordingDialog recordingDialog;
    private LinearLayout layout_quick_input;
    private LinearLayout layout_voice_remark;
    private EditText layout_et_remark;
    /**
     * Chooses which preset phrase list quickInput shows; setQuickInputs must run before the dialog
     * opens to take effect.
     */
    private QuickInputType mQuickInputType = QuickInputType.Common;
    /**
     * Both tap targets share this listener, which dispatches on the tapped view's id.
     */
    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_quick_input) {
                quickInput();
            } else if (id == R.id.layout_voice_remark) {
                voiceRemark();
            }
        }
    };

    public DoctorConditionView(Context context) {
        super(context);
        init(context, null);
    }

    public DoctorConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DoctorConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.layout_doctor_condition, this);
        layout_img_icon = (ImageView) findViewById(R.id.layout_img_icon);
        layout_tv_icon_title = (TextView) findViewById(R.id.layout_tv_icon_title);
        layout_record = (VoiceView) findViewById(R.id.layout_record);
        layout_quick_input = (LinearLayout) findViewById(R.id.layout_quick_input);
        layout_voice_remark = (LinearLayout) findViewById(R.id.layout_voice_remark);
        layout_et_remark = (EditText) findViewById(R.id.layout_et_remark);

        bindView();
    }

    private void bindView() {
        layout_quick_input.setOnClickListener(clickListener);
        layout_voice_remark.setOnClickListener(clickListener);
    }

    private void quickInput() {
        // mContext must be an Activity, because the footer view is built from it with a cast
        // below; any other context makes that cast throw.
        CommonDialog commonDialog = new CommonDialog(mContext, R.style.DialogNormalStyle);
        commonDialog.addData(QuickInputHelper.getQuickInputs(mContext.getApplicationContext(), mQuickInputType));
        commonDialog.setDialogListener(new ICommonDialogResultListener() {
            @Override
            public void returnDialogResult(DialogEntity entity) {
                // Each chosen phrase is appended with a full-width semicolon, so picking A then B
                // yields "A；B；".
                layout_et_remark.append(entity.getValue() + "；");
            }
        });
        commonDialog.setCancelable(true);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.show();
        commonDialog.addFootView(ViewAdapterHelper.getQuickInputView((Activity) mContext, commonDialog, mQuickInputType));
    }

    private void voiceRemark() {
        // The callback gets the recorded file path and its length in seconds; an empty path clears
        // the stored voice and hides the player.
        recordingDialog = new RecordingDialog(mContext, (filePath, second) -> {
            if (TextUtils.isEmpty(filePath)) {
                setVoiceView(null, 0, null);
            } else {
                if (filePath.startsWith("http")) {
                    // remote audio needs no upload
                } else {
                    uploadAudio(filePath, second);
                }
            }
        });
        recordingDialog.show();
        // The dialog receives the current URL and length only after it is shown.
        recordingDialog.setVoiceParams(voiceUrl, mVoiceSecond);
    }

    private void uploadAudio(String localUrl, int second) {
        // An empty URL from the upload leaves the previous voice state untouched.
        ServiceFactory.getInstance().getRxCommonHttp().uploadAudio(localUrl, new ProgressSubscriber<>(url -> {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            setVoiceView(url, second, localUrl);
        }, mContext));
    }

    /**
     * voiceUrl keeps the remote URL while the player is given the local file path; with a null url
     * the player is hidden and gets a null path.
     */
    private void setVoiceView(String url, int second, String localUrl) {
        voiceUrl = url;
        mVoiceSecond = second;
        layout_record.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        layout_record.initVoiceView(localUrl, second);
    }

    public void initView(int iconId, String title, String hint) {
        layout_img_icon.setImageResource(iconId);
        if (!TextUtils.isEmpty(title)) {
            layout_tv_icon_title.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            layout_et_remark.setHint(hint);
        }
    }

    public ClinicsOrderResultContent getViewContent() {
        // Text is trimmed, so whitespace-only input counts as empty; null comes back only when
        // there is also no voice URL, and otherwise either part may be empty.
        String editText = layout_et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(voiceUrl) && TextUtils.isEmpty(editText)) {// neither audio nor text
            return null;
        } else {
            ClinicsOrderResultContent conditionContent = new ClinicsOrderResultContent();
            conditionContent.setAudio(voiceUrl);
            conditionContent.setAudioTime(mVoiceSecond);
            conditionContent.setWord(editText);
            return conditionContent;
        }
    }

    public void setViewContent(ClinicsOrderResultContent conditionContent) {
        // conditionContent must be non-null; without an audio URL the fields are still
        // overwritten, but the player's visibility is left as it was.
        voiceUrl = conditionContent.getAudio();
        mVoiceSecond = conditionContent.getAudioTime();
        if (!TextUtils.isEmpty(voiceUrl)) {
            layout_record.setVisibility(View.VISIBLE);
            layout_record.initVoiceView(conditionContent.getAudio(), conditionContent.getAudioTime());
        }
        layout_et_remark.setText(conditionContent.getWord());
    }

    public void setQuickInputs(QuickInputType type) {
        mQuickInputType = type;
    }

    public EditText getEditText() {
        return layout_et_remark;
    }
}

/*
 * Runs the screen for writing a new case record or editing an existing one: a title, a category,
 * three sections (description, treatment plan and outcome) that each hold text and photos, a list
 * of recorded audio notes, a price and a visibility setting. initPageView builds the sections,
 * menus and audio list, and initPageViewListener wires the click handlers. process then calls
 * initCaseData, which loads the category tags and fills the form from a CaseInfo passed under
 * "Key_Object". Dialog choices go straight into mSubmitCaseInfo and set hasUpdate. getCaseData
 * merges the typed fields before setCase sends the record, either through submit or through the
 * save prompts in onBackListener.
 */
package com.tw.evmeza.ui.cases.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.file.AGFile;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.cases.CasesAudio;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AudioHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.CaseEditView;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.BottomTooltipDialog;
import com.brabelor.library.widgets.dialog.ChoiceHealthPanelDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.dialog.RecordingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 添加病例
 */
public class CaseDemoEditActivity extends BaseActivity {

    /**
     * Outcome choices for showHealthyDialog. Id and value are the same text, so the shown text is
     * also what is stored as CuredResult.
     */
    private List<DialogEntity> dialogEntityList = new ArrayList<>();
    /**
     * Visibility menu entries. The id is what goes into seeType, while the value is the label
     * shown on the row.
     */
    private List<DialogEntity> dialogEntityWho = new ArrayList<>();

    /* 头部 */
    @BindView(R.id.layout_et_title)
    EditText layout_et_title;

    /* 分类 */
    @BindView(R.id.layout_case_type)
    NormalTextImageRightView layout_case_type;
    /* 描述 */
    @BindView(R.id.layout_case_desc)
    CaseEditView layoutCaseDesc;
    /* 方案 */
    @BindView(R.id.layout_case_plan)
    CaseEditView layoutCasePlan;
    /* 结果 */
    @BindView(R.id.layout_case_result)
    CaseEditView layoutCaseResult;
    /* 语音 */
    @BindView(R.id.layout_case_voice_title)
    NormalTextImageRightView layoutCaseVoiceTitle;
    /**
     * Opens a RecordingDialog; each finished local recording is uploaded and appended to the list
     * below.
     */
    @BindView(R.id.layout_case_btn_record)
    LinearLayout layoutCaseBtnRecord;
    /**
     * Shows the uploaded audio notes held by mRecordAdapter.
     */
    @BindView(R.id.layout_case_record_list)
    ListView layoutCaseRecordList;
    /* 费用 */
    @BindView(R.id.layout_case_money_setting)
    NormalTextImageRightView layoutCaseMoneySetting;
    /**
     * Its right value always starts with "￥", which the price dialog strips with substring(1)
     * before parsing.
     */
    @BindView(R.id.layout_case_money_content)
    NormalTextImageRightView layoutCaseMoneyContent;
    /* 谁可以看 */
    @BindView(R.id.layout_case_who_canSee)
    NormalTextImageRightView layoutCaseWhoCanSee;
    /* 提交 */
    @BindView(R.id.layout_btn_submit)
    NoShadowButton layoutBtnSubmit;

    /**
     * Left and right panel positions of the last category choice, -1 until one is made; passed
     * back to the panel so it reopens on the same item.
     */
    private int mLeftPosition = -1;
    private int mRightPosition = -1;
    /**
     * Set asynchronously by getLabelData and null until that reply arrives, so showCaseLabelDialog
     * does nothing before then.
     */
    private List<ColumnChildInfo> mColumnChild; // 病例分类接口返回数据
    private long mColumnID; // 病例分类的ID

    /**
     * Single object that collects the whole record. Dialogs write their picks here at once; title,
     * texts, photos and audio are merged only in getCaseData.
     */
    private CaseInfo mSubmitCaseInfo = new CaseInfo(); // 提交病例时用到的数据

    /**
     * Its item count numbers each new recording in uploadAudio, and getCaseData reads its data as
     * the audio list.
     */
    private QuickAdapter<CasesAudio> mRecordAdapter; // 录音列表
    /**
     * 播放语音
     **/
    private AudioHelper mAudioHelper;
    /**
     * The icon of whichever row was last tapped to play; the AudioHelper callbacks animate and
     * reset this view.
     */
    private ImageView item_img_voice; // 循环动画加载的一个ImageView
    private AnimationDrawable voiceAnimation = null; // 播放录音的动画

    /**
     * Builds the extras for opening this screen on an existing case. initCaseData reads the same
     * "Key_Object" key; without it the form starts empty as a new case.
     */
    public static Bundle setBundle(CaseInfo object) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", object);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_demo_edit;
    }

    /**
     * Each section is given an icon, title, right-hand action label, hint and upload label. Every
     * content change sets hasUpdate so that leaving the screen prompts to save.
     */
    @Override
    protected void initPageView() {
        super.initPageView();

        setBackFinish(false);

        layout_et_title.setHint("请输入病例标题，如“中药治愈膀胱癌”");

        /* 初始化病例描述 */
        layoutCaseDesc.initView(R.mipmap.thesis_tit_icon_1,
                "病例概述",
                "",
                "请描述这则病例的病情，如患者年龄、指标、病因、诊断结论等",
                "上传诊断检验单", null);
        // The first argument 2 is the number that onActivityResult and uploadImages switch on for
        // this section; the plan and result sections use 3 and 4.
        layoutCaseDesc.setPhotoGridView(2, 8, "上传诊断检验单");
        layoutCaseDesc.setOnContentUpdateListener(() -> hasUpdate = true);
        /* 初始化病例治疗方案  */
        layoutCasePlan.initView(R.mipmap.thesis_tit_icon_2,
                "治疗方案",
                "免责声明",
                "请填写您的治疗方案",
                "上传治疗药方",
                view -> showFreeDeclarationDialog()
        );
        layoutCasePlan.setPhotoGridView(3, 8, "上传治疗药方");
        layoutCasePlan.setOnContentUpdateListener(() -> hasUpdate = true);
        /* 初始化病例治疗结果 */
        layoutCaseResult.initView(R.mipmap.thesis_tit_icon_3,
                "治疗后的情况",
                "选择效果",
                "请填写该患者治疗后康复的情况",
                "上传治疗后的检验单",
                view -> showHealthyDialog()
        );
        layoutCaseResult.setPhotoGridView(4, 8, "上传治疗后的检验单");
        layoutCaseResult.setOnContentUpdateListener(() -> hasUpdate = true);

        // Only these two outcomes can be picked in showHealthyDialog.
        dialogEntityList.add(new DialogEntity("康复", "康复"));
        dialogEntityList.add(new DialogEntity("明显好转", "明显好转"));

        /*---+++= 谁可以看 的菜单数据 =+++---*/
        dialogEntityWho.add(new DialogEntity("所有人", "所有人"));
        // Example: picking this entry stores "医生" as seeType but shows "只有医生" on the row.
        dialogEntityWho.add(new DialogEntity("医生", "只有医生"));
        dialogEntityWho.add(new DialogEntity("患者", "只有患者"));

        // Creates mRecordAdapter, which initCaseData later clears and fills.
        initRecordView();
    }

    private void initRecordView() {
        // Play start swaps the last tapped icon to the animated drawable; play stop halts the
        // animation and restores the static icon.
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
                item_img_voice.setImageResource(R.mipmap.clinic_wav_btn_l);
            }
        });

        // Each row shows the note's title followed by its length, which DateUtil formats from the
        // stored audio seconds.
        mRecordAdapter = new QuickAdapter<CasesAudio>(this, R.layout.item_record_info) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final CasesAudio item) {
                helper.setText(R.id.item_tv_voice, String.format(Locale.CHINA, "%s 时长 %s",
                        item.getTitle(),
                        DateUtil.getTimeStringNoZero(item.getAudioTime())));

                // A note with no URL is ignored. The icon is recorded before playOrStop so the
                // callbacks animate the row that was tapped.
                helper.setOnClickListener(R.id.item_img_voice, view -> {
                    // ============ 播放声音 =============
                    if (TextUtils.isEmpty(item.getAudioUrl())) {
                        return;
                    }
                    item_img_voice = helper.getView(R.id.item_img_voice);
                    mAudioHelper.playOrStop(item.getAudioUrl());
                });

                // Removes the note only after the bottom dialog is confirmed, and marks the form
                // as edited.
                helper.setOnClickListener(R.id.item_img_del, view -> DialogHelper.getInstance()
                        .showBottomDialog(CaseDemoEditActivity.this, "您确定要删除该音频说明吗？", "确定删除", which -> {
                            mRecordAdapter.remove(item);
                            hasUpdate = true;
                        }));
            }
        };

        mRecordAdapter.setiAutoView(iAutoView);
        layoutCaseRecordList.setAdapter(mRecordAdapter);
    }

    /**
     * 开始播放话筒音频
     **/
    private void showAnimation() {
        // The drawable must be an AnimationDrawable, otherwise the cast on the next line throws a
        // ClassCastException.
        item_img_voice.setImageResource(R.drawable.voice_play_white);
        voiceAnimation = (AnimationDrawable) item_img_voice.getDrawable();
        voiceAnimation.start();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Help text comes from the user config. If no config entry exists the tap does nothing,
        // and the same rule applies to the audio and price help rows below.
        mNormalTitleView.setRightTextClick(view -> {
            UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditHeaderHelp);
            if (userConfigInfo == null) {
                return;
            }

            BottomTooltipDialog dialog = new BottomTooltipDialog(this);
            dialog.show();
            dialog.setBottomTooltipView("帮助", userConfigInfo.getValue());
        });

        layout_case_type.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showCaseLabelDialog();
            }
        });
        layoutCaseBtnRecord.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Empty paths and paths starting with "http" are skipped, so only local recordings
                // are uploaded.
                RecordingDialog recordingDialog = new RecordingDialog(CaseDemoEditActivity.this, (voiceLocalPath, voiceLocalSecond) -> {
                    if (TextUtils.isEmpty(voiceLocalPath)) {
                        return;
                    }
                    if (voiceLocalPath.startsWith("http")) {
                        return;
                    }
                    uploadAudio(voiceLocalPath, voiceLocalSecond);
                });
                // 900 seconds is 15 minutes, which matches the label passed with it.
                recordingDialog.setMaxSecond(900, "15分钟");
                recordingDialog.show();
            }
        });
        layoutCaseVoiceTitle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditAudioHelp);
                if (userConfigInfo == null) {
                    return;
                }

                BottomTooltipDialog dialog = new BottomTooltipDialog(CaseDemoEditActivity.this);
                dialog.show();
                dialog.setBottomTooltipView("帮助", userConfigInfo.getValue());
            }
        });
        layoutCaseMoneySetting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditChargeExplain);
                if (userConfigInfo == null) {
                    return;
                }

                BottomTooltipDialog dialog = new BottomTooltipDialog(CaseDemoEditActivity.this);
                dialog.show();
                dialog.setBottomTooltipView("说明", userConfigInfo.getValue());
            }
        });
        // A new case starts with the price shown as "￥0"; initCaseData overwrites this for a
        // stored case with a positive price.
        layoutCaseMoneyContent.setRightValue(String.format(Locale.CHINA, "￥%d", 0));
        layoutCaseMoneyContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Shows "￥" plus the raw input. The stored price is the input parsed as a double,
                // falling back to 0 when it cannot be parsed.
                EditDialog editDialog = new EditDialog(CaseDemoEditActivity.this, returnValue -> {
                    layoutCaseMoneyContent.setRightValue(String.format("￥%s", returnValue));
                    mSubmitCaseInfo.setPrice(StringUtils.SafeDouble(returnValue, 0));
                    hasUpdate = true;
                });
                editDialog.show();
                editDialog.setTitle("本例售价");
                editDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Accepted prices run from 0.01 to 100000; the message is shown for values outside
                // that range.
                editDialog.setInputNumberRange(0.01, 100000, "请输入大于0的数值");
                editDialog.setHintContext("请输入价格");
                editDialog.setMaxLeng(5);
                editDialog.hideNumber();

                // Prefills the dialog from the row text. Example: "￥12.50" gives "12.50", then
                // 12.5, then content "12.5"; "￥0" parses to 0 and leaves the box empty so the hint
                // shows.
                double money = StringUtils.SafeDouble(layoutCaseMoneyContent.getRightValue().substring(1), 0);
                editDialog.setContent(money <= 0 ? "" : String.valueOf(money));
            }
        });
        // The default label matches the seeType "所有人" that initCaseData sets.
        layoutCaseWhoCanSee.setRightValue("所有人");
        layoutCaseWhoCanSee.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showWhoCanSeeDialog();
            }
        });
        layoutBtnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Asks for confirmation before submit validates and sends the case for review.
                DialogHelper.getInstance().showBottomDialog(CaseDemoEditActivity.this, "是否确定将以上内容提交审核？", "提交审核", "我再看看", which -> submit());
            }
        });

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initCaseData();
    }

    /**
     * Starts the tag request, then sets defaults, then either clears the form for a new case or
     * copies a passed CaseInfo into both mSubmitCaseInfo and the views.
     */
    private void initCaseData() {
        getLabelData();

        // The cure explanation defaults to the configured relief text, or empty when no config
        // exists; a passed case can replace it below.
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditReliefDeclare);
        mSubmitCaseInfo.setCureExplain(userConfigInfo == null ? "" : userConfigInfo.getValue());
        mSubmitCaseInfo.setSeeType("所有人");

        // A null result means no case was passed, so the screen acts as a new case.
        CaseInfo caseInfo = (CaseInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (caseInfo == null) {
            // 新建病例，清空内容
            layout_et_title.setText("");
            layoutCaseDesc.setEditTextContent("");
            layoutCasePlan.setEditTextContent("");
            layoutCaseResult.setEditTextContent("");
            setTitleTextChange();
            return;
        }
        // ID and State are kept so setCase sends them back, and State decides which prompt
        // onBackListener shows.
        mSubmitCaseInfo.setID(caseInfo.getID());
        mSubmitCaseInfo.setState(caseInfo.getState());
        mSubmitCaseInfo.setColumnID(caseInfo.getColumnID());
        mSubmitCaseInfo.setDepict(caseInfo.getDepict());
        mSubmitCaseInfo.setDepictImages(caseInfo.getDepictImages());
        // An empty stored explanation keeps the configured default instead of blanking it.
        if (!TextUtils.isEmpty(caseInfo.getCureExplain())) {
            mSubmitCaseInfo.setCureExplain(caseInfo.getCureExplain());
        }
        mSubmitCaseInfo.setCureScheme(caseInfo.getCureScheme());
        mSubmitCaseInfo.setCureImages(caseInfo.getCureImages());
        mSubmitCaseInfo.setCuredImages(caseInfo.getCuredImages());
        mSubmitCaseInfo.setCuredResult(caseInfo.getCuredResult());
        mSubmitCaseInfo.setCuredSituation(caseInfo.getCuredSituation());
        mSubmitCaseInfo.setAudioList(caseInfo.getAudioList());
        mSubmitCaseInfo.setPrice(caseInfo.getPrice());
        mSubmitCaseInfo.setSeeType(caseInfo.getSeeType());

        // 标题
        if (!TextUtils.isEmpty(caseInfo.getTitle())) {
            layout_et_title.setText(caseInfo.getTitle());
        }
        // 病例分类
        if (!TextUtils.isEmpty(caseInfo.getColumnName())) {
            layout_case_type.setRightValue(caseInfo.getColumnName());
        }
        // 病例描述
        layoutCaseDesc.setEditTextContent(caseInfo.getDepict());
        if (caseInfo.getDepictImages() != null) layoutCaseDesc.setPhotoList(caseInfo.getDepictImages());
        // 治疗方案
        layoutCasePlan.setEditTextContent(caseInfo.getCureScheme());
        if (caseInfo.getCureImages() != null) layoutCasePlan.setPhotoList(caseInfo.getCureImages());
        // 治疗结果
        if (!TextUtils.isEmpty(caseInfo.getCuredResult())) {
            layoutCaseResult.setRightName(caseInfo.getCuredResult());
        }
        layoutCaseResult.setEditTextContent(caseInfo.getCuredSituation());
        if (caseInfo.getCuredImages() != null) layoutCaseResult.setPhotoList(caseInfo.getCuredImages());

        // 录音
        mRecordAdapter.clear();
        if (caseInfo.getAudioList() != null) mRecordAdapter.addAll(caseInfo.getAudioList());
        // 费用
        if (caseInfo.getPrice() > 0) {
            layoutCaseMoneyContent.setRightValue(String.format(Locale.CHINA, "￥%.2f", caseInfo.getPrice()));
        }
        if (!TextUtils.isEmpty(caseInfo.getSeeType())) {
            layoutCaseWhoCanSee.setRightValue(caseInfo.getSeeType());
        }

        // The watcher is attached only after the text has been filled in, so loading the title
        // does not mark the form as edited.
        setTitleTextChange();
    }

    private void setTitleTextChange() {
        layout_et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hasUpdate = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取标签
     **/
    private void getLabelData() {
        // Asks for tags with column 0 and the CaseTag use type. The reply's lambda parameter
        // shares the field's name, so this. is needed to store it in the field.
        CaseTagReq caseTag = new CaseTagReq();
        caseTag.setColumnID(0);
        caseTag.setUseType(CaseUseType.CaseTag.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTag, new ProgressSubscriber<>(mColumnChild -> {
            this.mColumnChild = mColumnChild;
        }));
    }

    /**
     * 病例分类
     */
    private void showCaseLabelDialog() {
        // No tags loaded yet, so there is nothing to choose from.
        if (mColumnChild == null) {
            return;
        }
        ChoiceHealthPanelDialog mPanelDialog = new ChoiceHealthPanelDialog(this, mColumnChild);
        mPanelDialog.setOnPanelItemClickListener((columnInfo, leftPosition, rightPosition) -> {
            // A tap with no column keeps the panel open and asks the user to pick a category.
            if (columnInfo == null) {
                Toast.ToastMessage(mContext.getApplicationContext(), "请选择病例分类");
                return;
            }
            mPanelDialog.dismiss();
            mLeftPosition = leftPosition;
            mRightPosition = rightPosition;

            // Example: parent "A" whose first child is "B" shows "A->B" and uses B's column ID; a
            // column with null children shows "A" and uses its own ID.
            String rightValue = String.format("%s%s", columnInfo.getColumnName(), columnInfo.getChildren() == null ? "" : "->" + columnInfo.getChildren().get(0).getColumnName());
            layout_case_type.setRightValue(rightValue);
            mColumnID = columnInfo.getChildren() == null ? columnInfo.getColumnID() : columnInfo.getChildren().get(0).getColumnID();
            hasUpdate = true;
            mSubmitCaseInfo.setColumnID(mColumnID);
        });
        // Restores the previous selection, or -1 and -1 when nothing has been chosen yet.
        mPanelDialog.setCheckPosition(mLeftPosition, mRightPosition);
        mPanelDialog.show();
        mPanelDialog.setTitleName("选择分类");
    }

    /**
     * 免费声明
     */
    private void showFreeDeclarationDialog() {
        // Edits the cure explanation, prefilled with the current text, which is either the
        // configured default or the passed case's own.
        EditDialog dialog = new EditDialog(this, returnValue -> {
            mSubmitCaseInfo.setCureExplain(returnValue);
            hasUpdate = true;
        });
        dialog.show();
        dialog.setTitle("免费声明");
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setMoreLinesEditText(10, 500);
        dialog.setContent(mSubmitCaseInfo.getCureExplain());
    }

    /**
     * 谁可以看
     */
    private void showWhoCanSeeDialog() {
        // Receives the current seeType, which is an id such as "医生" rather than the shown label.
        AppDialog whoDialog = new AppDialog(this, mSubmitCaseInfo.getSeeType());
        whoDialog.addData(dialogEntityWho);
        whoDialog.setDialogListener(myListEntity -> {
            layoutCaseWhoCanSee.setRightValue(myListEntity.getValue());
            hasUpdate = true;
            // Stores the id and shows the value. Example: "患者" is stored while "只有患者" is
            // displayed.
            mSubmitCaseInfo.setSeeType(myListEntity.getId());
        });
        whoDialog.show();

        whoDialog.setTitleView("谁可以看");
    }

    /**
     * 选择病例效果
     */
    private void showHealthyDialog() {
        // Receives the outcome text currently shown on the section; since id and value are equal,
        // this is also the stored CuredResult.
        AppDialog healthyDialog = new AppDialog(this, layoutCaseResult.getRightName());
        healthyDialog.addData(dialogEntityList);
        healthyDialog.setDialogListener(myListEntity -> {
            layoutCaseResult.setRightName(myListEntity.getValue());
            hasUpdate = true;
            mSubmitCaseInfo.setCuredResult(myListEntity.getValue());
        });
        healthyDialog.show();

        healthyDialog.setTitleView("治疗效果");
    }

    /**
     * Handles two result codes. Picked photo paths under "Album_Key" are uploaded, and paths under
     * "Key_Object" are removed after a delete. The request code 2, 3 or 4 selects the section, and
     * any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == ParamConfig.Get_Image_Success && intent != null) {
            List<String> photoList = intent.getStringArrayListExtra("Album_Key");
            uploadImages(requestCode, photoList);
        } else if (resultCode == ParamConfig.DeleteImageSuccess && intent != null) {
            ArrayList<String> resultList = intent.getStringArrayListExtra("Key_Object");
            switch (requestCode) {
                case 2:
                    layoutCaseDesc.removePhotoList(resultList);
                    break;
                case 3:
                    layoutCasePlan.removePhotoList(resultList);
                    break;
                case 4:
                    layoutCaseResult.removePhotoList(resultList);
                    break;
            }
        }
    }

    /**
     * Uploads the local paths and puts the returned list into the section chosen by the request
     * code; a code other than 2, 3 or 4 still marks the form as edited but changes no section.
     */
    private void uploadImages(int requestCode, List<String> photoList) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(photoList, new ProgressSubscriber<>(list -> {
            hasUpdate = true;
            switch (requestCode) {
                case 2:
                    layoutCaseDesc.setPhotoList(list);
                    break;
                case 3:
                    layoutCasePlan.setPhotoList(list);
                    break;
                case 4:
                    layoutCaseResult.setPhotoList(list);
                    break;
            }
        }, this));
    }

    /**
     * Nothing is sent if validation fails. On success the record is marked for review and
     * updateSuccessAndFinish runs.
     */
    private void submit() {
        if (!getCaseData(true)) {
            return;
        }

        mSubmitCaseInfo.setSubmitAuth(true);
        ServiceFactory.getInstance().getRxCaseHttp().setCase(mSubmitCaseInfo, new ProgressSubscriber<>(json -> {
            updateSuccessAndFinish();
        }, this));
    }

    /**
     * With check true, fields are tested in screen order and the first failure shows a toast and
     * returns false before anything is merged. With check false there are no tests, so it always
     * merges and returns true. Category, outcome and price are read from mSubmitCaseInfo because
     * the dialogs store them there.
     */
    private boolean getCaseData(boolean check) {
        /* =-=-=-= 病例标题 */
        String title = layout_et_title.getText().toString().trim();
        if (check && TextUtils.isEmpty(title)) {
            toast("请输入病例标题");
            return false;
        }

        /* =-=-=-= 病例分类 */
        if (check && mSubmitCaseInfo.getColumnID() == 0) {
            toast("请选择病例分类");
            return false;
        }

        /* =-=-=-= 病例描述 */
        String desc = layoutCaseDesc.getEditContent();
        if (check && TextUtils.isEmpty(desc)) {
            toast("请填写病例描述");
            return false;
        }

        List<String> descList = layoutCaseDesc.getPhotoList();
        if (check && (descList == null || descList.size() == 0)) {
            toast("请上传诊断检验单");
            return false;
        }

        /* =-=-=-= 治疗方案 */
        String plan = layoutCasePlan.getEditContent();
        if (check && TextUtils.isEmpty(plan)) {
            toast("请填写您的治疗方案");
            return false;
        }

        List<String> planList = layoutCasePlan.getPhotoList();
        if (check && (planList == null || planList.size() == 0)) {
            toast("请上传治疗药方");
            return false;
        }

        /* =-=-=-= 治疗结果 */
        if (check && TextUtils.isEmpty(mSubmitCaseInfo.getCuredResult())) {
            toast("请选择治疗效果");
            return false;
        }

        String result = layoutCaseResult.getEditContent();
        if (check && TextUtils.isEmpty(result)) {
            toast("请填写该患者治疗后康复的情况");
            return false;
        }

        List<String> resultList = layoutCaseResult.getPhotoList();
        if (check && (resultList == null || resultList.size() == 0)) {
            toast("请上传治疗后的检验单");
            return false;
        }

        /* =-= 录音 =-= */
        List<CasesAudio> voiceList = mRecordAdapter.getData();
        /* =-= 收费金额 =-= */
        if (check && mSubmitCaseInfo.getPrice() <= 0) {
            toast("请设置收费金额");
            return false;
        }


        /* =-=-=-= 合并 */
        mSubmitCaseInfo.setTitle(title);
        mSubmitCaseInfo.setDepict(desc);
        mSubmitCaseInfo.setDepictImages(descList);
        mSubmitCaseInfo.setCureScheme(plan);
        mSubmitCaseInfo.setCureImages(planList);
        mSubmitCaseInfo.setCuredSituation(result);
        mSubmitCaseInfo.setCuredImages(resultList);
        mSubmitCaseInfo.setAudioList(voiceList);
        return true;
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        // Skipping the checks lets an incomplete form be saved as a draft.
        getCaseData(false);

        // A new case with no state or a draft offers to save the draft, with isAuth false.
        if (TextUtils.isEmpty(mSubmitCaseInfo.getState()) || mSubmitCaseInfo.getState().equalsIgnoreCase(CasesState.Draft.getType())) {
            DialogHelper.getInstance().showBottomDialog(
                    this,
                    "是否要将已填写的内容保存到草稿箱？",
                    "保存", "不保存",
                    which -> setCaseInfo(false),
                    () -> finishActivity(),
                    dialogInterface -> {
                    });
        } else if (mSubmitCaseInfo.getState().equalsIgnoreCase(CasesState.Authing.getType())) {
            // A case under review offers to save and resubmit it, with isAuth true; choosing not
            // to save just closes the screen.
            DialogHelper.getInstance().showBottomDialog(
                    this,
                    "内容已修改，是否要重新提交审核？",
                    "保存修改并提交审核", "不保存修改",
                    which -> setCaseInfo(true),
                    () -> finishActivity(),
                    dialogInterface -> {
                    });
        }
    }

    /**
     * 保存病例
     *
     * @param isAuth true 保存并提交审核， false 保存至草稿箱
     */
    private void setCaseInfo(boolean isAuth) {
        // The flag sent with the record chooses between keeping it as a draft and sending it for
        // review.
        mSubmitCaseInfo.setSubmitAuth(isAuth);
        ServiceFactory.getInstance().getRxCaseHttp().setCase(mSubmitCaseInfo, new ProgressSubscriber<>(json -> {
            updateSuccessAndFinish();
        }, this));
    }

    /**
     * 上传语音文件
     *
     * @param voiceLocalPath 文件名
     * @param second         语音秒数
     */
    private void uploadAudio(String voiceLocalPath, int second) {
        // Empty URLs are dropped. The order number and title use the count when the reply arrives;
        // for example, with two notes listed the new one gets 3 and "音频说明3".
        ServiceFactory.getInstance().getRxCommonHttp().uploadAudio(
                voiceLocalPath, new ProgressSubscriber<>(voiceUrl -> {
                    if (TextUtils.isEmpty(voiceUrl)) {
                        return;
                    }
                    CasesAudio casesAudio = new CasesAudio();
                    casesAudio.setOrderNumber(mRecordAdapter.getCount() + 1);
                    casesAudio.setAudioTime(second);
                    casesAudio.setAudioUrl(voiceUrl);
                    casesAudio.setTitle(String.format(Locale.CHINA, "音频说明%d", mRecordAdapter.getCount() + 1));
                    // The size is read from the local recording file, not from the uploaded copy.
                    casesAudio.setAudioSize(AGFile.getFileSize(voiceLocalPath));
                    mRecordAdapter.add(casesAudio);
                    hasUpdate = true;
                }, this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAudioHelper.stopPlayVoice();
    }
}

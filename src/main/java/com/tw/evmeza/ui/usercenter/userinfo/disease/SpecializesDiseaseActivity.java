/*
 * Lets a doctor edit their specialty diseases as tags in two flows: a selected flow and a flow of
 * common tags, whose checked state marks which common tags are selected. initTagData reads the
 * doctor info from DataHelper, fills the selected flow from the saved specialties, and fills the
 * common flow from user config or from an asynchronous lookup by licensed scope ID. Taps in either
 * flow, and tags arriving as DiseaseTagAddEvent, keep both flows in step by comparing titles and
 * set hasUpdate. The EventBus registration lives from onResume to onDestroy. Going back posts the
 * selected titles only when hasUpdate is set, while the custom dialog instead posts free text and
 * closes the screen.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.SpecializesDiseaseEvent;
import com.brabelor.library.model.usercenter.DiseaseTagInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：专长疾病界面
 */
public class SpecializesDiseaseActivity extends BaseActivity {

    @BindView(R.id.layout_tagFlow_selected)
    TagFlowLayout mLayoutTagFlowSelected;//已选的tag容器
    @BindView(R.id.layout_tags_selected)
    RelativeLayout mLayoutTagsSelected;//包含已选tag容器的父容器
    @BindView(R.id.layout_tv_tag_title)
    TextView mLayoutTvTagTitle;//tag title
    @BindView(R.id.layout_tv_diseases_customer)
    TextView mLayoutTvDiseasesCustomer;//自定义按钮
    @BindView(R.id.layout_tagFlow_normal)
    TagFlowLayout mLayoutTagFlowNormal;//全部tag容器
    @BindView(R.id.layout_tv_diseases_more)
    TextView mLayoutTvDiseasesMore;//搜索按钮
    @BindView(R.id.layout_tags_normal)
    RelativeLayout mLayoutTagsNormal;//包含全部tag容器的父容器
    @BindView(R.id.layout_tv_choice_more)
    TextView mLayoutTvChoiceMore;//已选为空白的时候显示此布局
    @BindView(R.id.layout_scrollView)
    ScrollView layout_scrollView;
    /**
     * Holds fresh DiseaseTagInfo copies, never the common flow's objects, so every match between
     * the two flows is made by title.
     */
    private TagAdapter<DiseaseTagInfo> mSelectedAdapter;
    /**
     * A checked item here means the same title is in the selected flow.
     */
    private TagAdapter<DiseaseTagInfo> mNormalAdapter;
    /**
     * Built lazily on first use and reused on later clicks.
     */
    EditDialog diseaseDialog;
    /**
     * Set by initTagData; stringTagInfos reads it, so it must be loaded before any common tags are
     * built.
     */
    DoctorInfo doctorInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_specializes_disease;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        AGViewUtil.disableAutoScrollToBottom( layout_scrollView);
        // A checked selected tag is drawn filled in the theme colour with a " x" suffix to mark it
        // removable; an unchecked one is drawn outlined.
        mSelectedAdapter = new TagAdapter<DiseaseTagInfo>(new ArrayList<>()) {

            @Override
            public View getView(FlowLayout parent, int position, DiseaseTagInfo model) {
                RoundTextView tv = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new, mLayoutTagFlowSelected, false);
                tv.getDelegate().setCornerRadius(40);

                if (model.isChecked()) {
                    tv.getDelegate().setStrokeWidth(0);
                    tv.setTextColor(getResources().getColor(R.color.color_white));
                    tv.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                    tv.setText(model.getTitle() + " x");
                } else {
                    tv.getDelegate().setStrokeWidth(1);
                    tv.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                    tv.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
                    tv.setTextColor(getResources().getColor(R.color.color_main_theme));
                    tv.setText(model.getTitle());
                }
                return tv;
            }
        };
        mLayoutTagFlowSelected.setAdapter(mSelectedAdapter);
        // Toggles the tapped tag: a tap on an unchecked tag only checks it, and a tap on a checked
        // tag unchecks and removes it, so removal can take two taps.
        mLayoutTagFlowSelected.setOnTagClickListener((view, position, parent) -> {
            DiseaseTagInfo model = mSelectedAdapter.getItem(position);
            model.setChecked(!model.isChecked());
            if (!model.isChecked()) {
                hasUpdate = true;
                mSelectedAdapter.remove(position);
                // Removing the last tag brings back the prompt shown for an empty selection.
                if (mSelectedAdapter.getCount() == 0) {
                    mLayoutTvChoiceMore.setVisibility(View.VISIBLE);
                }
                // Unchecks the common tag with the same title so it no longer looks selected.
                disableNormalItem(model);
            }
            // Runs in both branches so that a tag that was only checked is redrawn with the " x"
            // style.
            mSelectedAdapter.notifyDataChanged();
            return false;
        });
        // Every common tag has a white background and an outline; checked ones use the theme
        // colour and unchecked ones light grey.
        mNormalAdapter = new TagAdapter<DiseaseTagInfo>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, DiseaseTagInfo model) {
                RoundTextView tv = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new, mLayoutTagFlowSelected, false);
                tv.getDelegate().setCornerRadius(40);
                tv.setText(model.getTitle());
                tv.getDelegate().setStrokeWidth(1);
                tv.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
                if (model.isChecked()) {
                    tv.setTextColor(getResources().getColor(R.color.color_main_theme));
                    tv.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_font_light_gray));
                    tv.getDelegate().setStrokeColor(getResources().getColor(R.color.color_font_light_gray));
                }
                return tv;
            }
        };
        // The checked state is flipped before addOrRemove, which reads it to decide whether to add
        // or remove.
        mLayoutTagFlowNormal.setOnTagClickListener((view, position, parent) -> {
            DiseaseTagInfo model = mNormalAdapter.getItem(position);
            model.setChecked(!model.isChecked());
            mNormalAdapter.notifyDataChanged();
            addOrRemove(model);
            return false;
        });
        mLayoutTagFlowNormal.setAdapter(mNormalAdapter);
        mLayoutTagFlowNormal.setMaxLine(4);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both buttons use the base class's mDoubleClickListener; their clicks are handled in
        // setOnDoubleClickListener below.
        mLayoutTvDiseasesCustomer.setOnClickListener(mDoubleClickListener);
        mLayoutTvDiseasesMore.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // initTagData fills both adapters, so it needs the ones created in initPageView.
        initTagData();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_diseases_customer) {
            showCustomerDisease();
        } else if (id == R.id.layout_tv_diseases_more) {
            // Hands the search screen the current selection joined by commas, e.g. ["A", "B"]
            // becomes "A,B".
            launchActivity(SearchDiseasesActivity.class, SearchDiseasesActivity.setBundle(StringUtils.listToString(getSelectedList(), ",")));
        }
    }

    /**
     * When the dialog is confirmed, it posts the entered text as a DiseaseCustomerEvent, marks the
     * page as updated and closes it, so the tag list event from onBackListener is not what
     * delivers this result.
     */
    private void showCustomerDisease() {
        if (diseaseDialog == null) {
            mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
            diseaseDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String data) {
                    EventBus.getDefault().post(new SpecializesDiseaseEvent.DiseaseCustomerEvent(data));
                    hasUpdate =true;
                    backActivity();
                }
            });
        }
        // Prevents the dialog from being shown a second time while it is still open.
        if (diseaseDialog.isShowing()) {
            return;
        }
        diseaseDialog.show();
        diseaseDialog.setTitle(getString(R.string.str_user_disease));
        diseaseDialog.setHintContext("自定义擅长疾病后，系统仅显示自定义内容");
        diseaseDialog.setMoreLinesEditText(5, 50);
        diseaseDialog.setContent(StringUtils.SafeString(mDoctorInfo.getSpecialty()));
        // Allows the dialog to be confirmed with empty text.
        diseaseDialog.setCanIsNull(true);
    }

    /**
     * Removes only the first selected tag whose title matches, and does nothing when none does;
     * items are compared by title because the selected flow holds copies.
     */
    private void removeSelectedItem(DiseaseTagInfo model) {
        for (int i = 0; i < mSelectedAdapter.getCount(); i++) {
            DiseaseTagInfo item = mSelectedAdapter.getItem(i);
            if (item.getTitle().equals(model.getTitle())) {
                mSelectedAdapter.remove(item);
                break;
            }
        }
    }

    /**
     * Unchecks only the first common tag with the same title; a selected tag that has no common
     * counterpart is ignored.
     */
    private void disableNormalItem(DiseaseTagInfo model) {
        for (int i = 0; i < mNormalAdapter.getCount(); i++) {
            DiseaseTagInfo item = mNormalAdapter.getItem(i);
            if (item.getTitle().equals(model.getTitle())) {
                item.setChecked(false);
                mNormalAdapter.notifyDataChanged();
                break;
            }
        }
    }

    /**
     * Expects the common tag's checked state to be toggled already: checked adds a copy to the
     * selected flow, unchecked removes the copy by title.
     */
    private void addOrRemove(DiseaseTagInfo model) {
        hasUpdate = true;
        if (model.isChecked()) {//选中
            mSelectedAdapter.add(new DiseaseTagInfo(model.getTitle()));
        } else {
            removeSelectedItem(model);
        }
        // The empty-selection prompt is visible only when no tag is selected.
        mLayoutTvChoiceMore.setVisibility(mSelectedAdapter.getCount() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void initTagData() {
        doctorInfo = DataHelper.getInstance().getDoctorInfo();
        List<String> strings = doctorInfo.getSpecialtyDiseases();
        // A null or empty saved list leaves the selected flow empty and the prompt as the layout
        // set it.
        if (strings != null && strings.size() > 0) {
            mLayoutTvChoiceMore.setVisibility(View.GONE);
            List<DiseaseTagInfo> list = new ArrayList<>();
            for (String item : strings) {
                DiseaseTagInfo info = new DiseaseTagInfo(item);
                list.add(info);
            }
            mSelectedAdapter.addAll(list);
        }
        mLayoutTvTagTitle.setText(String.format("常见疾病"));
        // Without a licensed scope ID the common tags come from the comma-separated user config
        // value; otherwise they are fetched for that scope, and a null or empty result leaves the
        // common flow empty.
        if (TextUtils.isEmpty(doctorInfo.getLicensedScopeID())) {
            stringTagInfos(StringUtils.stringToList(DataHelper.getInstance().getUserConfigInfo(ModularType.Tag, ModularKeyType.SpecialtyDisease).getValue(), ","));
        } else {
            DataHelper.getInstance().getSpecialtyDiseases(mContext, doctorInfo.getLicensedScopeID(), datas -> {
                if (datas != null && datas.size() > 0) {
                    stringTagInfos(datas);
                }
            });
        }

    }

    /**
     * Marks each common tag whose title is among the doctor's saved specialties; e.g. saved ["A"]
     * with list ["A", "B"] gives A checked and B unchecked. addAll appends, so tags already in the
     * flow are kept.
     */
    private void stringTagInfos(List<String> list) {
        List<DiseaseTagInfo> tagInfos = new ArrayList<>();
        for (String item : list) {
            DiseaseTagInfo info = new DiseaseTagInfo(item);
            if (doctorInfo.getSpecialtyDiseases() != null && doctorInfo.getSpecialtyDiseases().contains(item)) {
                info.setChecked(true);
            }
            tagInfos.add(info);
        }
        mNormalAdapter.addAll(tagInfos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen comes back to the foreground, and EventBus throws
        // when a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onResume so that events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the selected titles in display order.
     */
    private List<String> getSelectedList() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < mSelectedAdapter.getCount(); i++) {
            strings.add(mSelectedAdapter.getItem(i).getTitle());
        }
        return strings;
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // hasUpdate is set by tag taps in either flow, by added tags and by the custom dialog, so
        // an unchanged selection posts nothing.
        if (hasUpdate) {
            EventBus.getDefault().post(new SpecializesDiseaseEvent.DiseaseTagListEvent(getSelectedList()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDiseaseEvent(SpecializesDiseaseEvent.DiseaseTagAddEvent event) {
        if (event == null || TextUtils.isEmpty(event.mTag)) {
            return;
        }
        mSelectedAdapter.add(new DiseaseTagInfo(event.mTag));
        //如果全部tag中没有这个item，就把它作为选中项加入全部tag

        boolean found = false;
        for (int i = 0; i < mNormalAdapter.getCount(); i++) {
            DiseaseTagInfo item = mNormalAdapter.getItem(i);
            if (item.getTitle().equals(event.mTag)) {
                item.setChecked(true);
                mNormalAdapter.notifyDataChanged();
                found = true;
                break;
            }
        }
        // A title not found among the common tags is appended to that flow already checked, so it
        // shows as selected there too.
        if (!found) {
            DiseaseTagInfo tagInfo = new DiseaseTagInfo(event.mTag);
            tagInfo.setChecked(true);
            mNormalAdapter.add(tagInfo);
        }
        // At least one tag is now selected, so the empty prompt is hidden.
        mLayoutTvChoiceMore.setVisibility(View.GONE);
        hasUpdate = true;
    }
}

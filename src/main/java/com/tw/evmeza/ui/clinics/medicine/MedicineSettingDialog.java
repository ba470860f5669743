/*
 * Shows a bottom sheet where the user sets one medicine's quantity, dose count, dosage, usage,
 * frequency and remark before it is saved into the list held by DataHelper. The dialog must be
 * shown first, so that onCreate binds the views and builds the three grid adapters; only then may
 * setData run, since it clears and refills those adapters. setData fills the header, turns three
 * user-configuration entries into quick-pick buttons plus overflow grids, and restores earlier
 * choices. The chosen dosage, usage and frequency live in three string fields that the button
 * handlers, the grid adapters and addData all share. EventBus events update the restock countdown
 * and the confirm button while the dialog is showing.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UsageInfo;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.MedicineTimerEvent;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits mMedicineData in place. The quantity and dose-count buttons write into it at once, while
 * dosage, usage, frequency and remark are copied in only when addData runs.
 */
public class MedicineSettingDialog extends Dialog {

    /**
     * Tapping this header opens the medicine detail page, as the detail block below does.
     */
    @BindView(R2.id.layout_top_title)
    RelativeLayout layout_top_title;
    @BindView(R2.id.layout_view_root)
    RelativeLayout layout_view_root;
    @BindView(R2.id.item_img_tag)
    ImageView item_img_tag;

    /**
     * Quantity label; setData puts the medicine's unit in grey brackets after it.
     */
    @BindView(R2.id.layout_tv_count_tooltip)
    TextView mLayoutTvCountTooltip;
    @BindView(R2.id.layout_img_drug)
    ImageView mLayoutImgDrug;
    @BindView(R2.id.item_tv_price)
    TextView mItemTvPrice;
    @BindView(R2.id.item_tv_title)
    TextView mItemTvTitle;
    @BindView(R2.id.item_tv_explain)
    TextView mItemTvExplain;
    @BindView(R2.id.item_tv_company)
    TextView mItemTvCompany;
    @BindView(R2.id.item_tv_sub)
    TextView mItemTvSub;
    @BindView(R2.id.item_tv_count)
    TextView mItemTvCount;
    @BindView(R2.id.item_tv_add)
    TextView mItemTvAdd;
    /**
     * Confirm button; setButtonView sets its text and colour from the list membership and the
     * inventory state.
     */
    @BindView(R2.id.layout_btn_ok)
    NoShadowButton mLayoutBtnOk;
    /**
     * Restock countdown; only medicineTimer makes it visible, and setButtonView hides it for the
     * in-list, in-stock and low-stock cases.
     */
    @BindView(R2.id.item_tv_timer)
    TextView mItemTvTimer;
    @BindView(R2.id.layout_img_del)
    ImageView mLayoutImgDel;
    @BindView(R2.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    @BindView(R2.id.layout_et_remark)
    EditText mLayoutEtRemark;
    @BindView(R2.id.layout_drug_detail)
    LinearLayout mLayoutDrugDetail;
    @BindView(R2.id.layout_tv_drug_use_title)
    TextView mLayoutTvDrugUseTitle;
    @BindView(R2.id.layout_tv_sub_dosage)
    TextView mLayoutTvSubDosage;
    @BindView(R2.id.layout_tv_count_dosage)
    TextView mLayoutTvCountDosage;
    @BindView(R2.id.layout_tv_add_dosage)
    TextView mLayoutTvAddDosage;
    /**
     * Dosage quick-pick button; its tag holds the same configured text as its label, and the click
     * handler passes that tag to setDosageChecked.
     */
    @BindView(R2.id.layout_dosage_1)
    TextView mLayoutDosage1;
    @BindView(R2.id.layout_dosage_2)
    TextView mLayoutDosage2;
    /**
     * Shows or hides the dosage grid, which holds the configured dosage options from the third one
     * on.
     */
    @BindView(R2.id.layout_dosage_more)
    TextView mLayoutDosageMore;
    @BindView(R2.id.layout_gridView_dosage)
    MyGridView mLayoutGridViewDosage;
    @BindView(R2.id.layut_dosage_list)
    RelativeLayout mLayutDosageList;
    /**
     * Usage has three quick-pick buttons, so its grid starts at the fourth configured option.
     */
    @BindView(R2.id.layout_usage_1)
    TextView mLayoutUsage1;
    @BindView(R2.id.layout_usage_2)
    TextView mLayoutUsage2;
    @BindView(R2.id.layout_usage_3)
    TextView mLayoutUsage3;
    @BindView(R2.id.layout_usage_more)
    TextView mLayoutUsageMore;
    @BindView(R2.id.layout_gridView_usage)
    MyGridView mLayoutGridViewUsage;
    @BindView(R2.id.layut_usage_list)
    RelativeLayout mLayutUsageList;
    /**
     * Frequency buttons show UsageInfo keys; the matching values are what finally gets stored on
     * the medicine.
     */
    @BindView(R2.id.layout_frequency_1)
    TextView mLayoutFrequency1;
    @BindView(R2.id.layout_frequency_2)
    TextView mLayoutFrequency2;
    @BindView(R2.id.layout_frequency_3)
    TextView mLayoutFrequency3;
    @BindView(R2.id.layout_frequency_more)
    TextView mLayoutFrequencyMore;
    @BindView(R2.id.layout_gridView_frequency)
    MyGridView mLayoutGridViewFrequency;
    @BindView(R2.id.layut_frequency_list)
    RelativeLayout mLayutFrequencyList;

    /**
     * Receives the medicine after addData has stored it and dismissed the dialog.
     */
    public interface OnDialogCallback {
        void onCallback(MedicineData data);
    }

    /**
     * Grid adapter for the dosage options past the first two buttons; it highlights the entry
     * equal to mCheckedDosage.
     */
    private QuickAdapter<String> mDosageAdapter;
    private QuickAdapter<String> mUsageAdapter;
    /**
     * Holds whole UsageInfo items rather than strings, so a tapped item can give its key while the
     * value stays available to getFrequencyValue.
     */
    private QuickAdapter<UsageInfo> mFrequencyAdapter;
    private Context mContext;
    private OnDialogCallback mOnDialogCallback;
    /**
     * Cached result of the article-URL check, so later detail taps open the page without a new
     * request.
     */
    private CheckArticleUrl mCheckArticleUrl;
    private MedicineData mMedicineData;
    /**
     * Frequency options parsed from JSON in setData; each item pairs a displayed key with a stored
     * value. It starts empty, so the key and value lookups return an empty string before setData
     * has parsed anything.
     */
    private List<UsageInfo> frequencyMap = new ArrayList<>();

    /**
     * The context is later cast to Activity for the image viewer and the detail page, so it must
     * be an Activity for those taps to work.
     */
    public MedicineSettingDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medicine_setting);
        ButterKnife.bind(this);
        // A transparent background and zero decor padding let the content reach the screen edges;
        // together with the width match and bottom gravity, this gives a full-width sheet anchored
        // at the bottom.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);//设置弹窗位置
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Keeps the keyboard hidden on open, even though the remark field can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setCanceledOnTouchOutside(true);
        initView();
        // onStart registers again on each show; the isRegistered check keeps the two paths from
        // registering the same object twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events stop while the dialog is hidden; onStart registers again the next time it is
        // shown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);

        // Opens the full-size viewer with a one-item list holding the product image, starting at
        // index 0.
        mLayoutImgDrug.setOnClickListener(v -> {
            if (mMedicineData == null) {
                return;
            }
            List<String> urls = new ArrayList<>();
            urls.add(mMedicineData.getFaceImage());
            ShowBigImageActivity.showActivity((Activity) mContext, v, new ShowImageParams(urls, 0));
        });
        mLayoutTvDrugUseTitle.setText(Html.fromHtml("用法用量<font color='#999999'>（不设置则默认按说明书使用）</font>"));
        // Root height is a 600-unit design height scaled to the screen by AutoUtils.
        layout_view_root.getLayoutParams().height = AutoUtils.getPercentHeightSize(600);

        mLayoutImgDel.setOnClickListener(v -> {
            dismiss();
        });

        // If the medicine is already in the list, or its state is "库存充足", the choices are saved.
        // "库存不足" opens the stock-up dialog, and "备货中" opens the back-order dialog. Any other state
        // makes the tap do nothing.
        mLayoutBtnOk.setOnClickListener(v -> {
            //添加,确定
            if (mMedicineData == null) {
                return;
            }
            if (DataHelper.getInstance().containMedicineDatas(mMedicineData)) {
                addData();
            } else {
                if (mMedicineData.getInventoryState().equals("库存充足")) {
                    addData();
                } else {
                    if (mMedicineData.getInventoryState().equals("库存不足")) {
                        // On confirmation only the button text and colour change; mMedicineData
                        // keeps its state, so a later setButtonView, such as one from an
                        // AddMedicineEvent, recomputes the button from that unchanged state.
                        AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, mMedicineData, res -> {
                            mLayoutBtnOk.setText("取消备货");
                            mLayoutBtnOk.setBackgroundResource(R.color.color_green);
                        });
                    } else {
                        if (mMedicineData.getInventoryState().equals("备货中")) {
                            //备货
                            AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, mMedicineData, res -> {
                                // Takes the state returned by the back-order dialog and redraws
                                // the button from it.
                                mMedicineData.setInventoryState(res.getInventoryState());
                                setButtonView();
                            });
                        }
                    }
                }
            }
        });

        mItemTvSub.setOnClickListener(v -> {
            if (mMedicineData == null) {
                return;
            }
            int count = mMedicineData.getQuantity();
            // Lower bound of 1: a count of 3 becomes 2, and 1 stays 1. The plus button below has
            // no upper bound.
            count = count > 1 ? (count - 1) : 1;
            mMedicineData.setQuantity(count);
            mItemTvCount.setText(String.valueOf(mMedicineData.getQuantity()));
        });
        mItemTvAdd.setOnClickListener(v -> {
            if (mMedicineData == null) {
                return;
            }
            int count = mMedicineData.getQuantity();
            count += 1;
            mMedicineData.setQuantity(count);
            mItemTvCount.setText(String.valueOf(mMedicineData.getQuantity()));
        });

        // The detail block and the header both go through showDetailActivity, which shares its
        // cached URL.
        mLayoutDrugDetail.setOnClickListener(v -> {
            showDetailActivity();
        });
        layout_top_title.setOnClickListener(v -> {
            showDetailActivity();
        });

        mLayoutTvSubDosage.setOnClickListener(v -> {
            int count = mMedicineData.getDosageNumber();
            // Same floor of 1 as the quantity, applied to the per-dose number.
            count = count > 1 ? (count - 1) : 1;
            mMedicineData.setDosageNumber(count);
            mLayoutTvCountDosage.setText(String.valueOf(mMedicineData.getDosageNumber()));
        });
        mLayoutTvAddDosage.setOnClickListener(v -> {
            int count = mMedicineData.getDosageNumber();
            count += 1;
            mMedicineData.setDosageNumber(count);
            mLayoutTvCountDosage.setText(String.valueOf(mMedicineData.getDosageNumber()));
        });
        mLayoutDosage1.setOnClickListener(v -> {
            // Slot 1 tells setDosageChecked which fixed button to highlight; the value comes from
            // the tag set in setData.
            setDosageChecked(1, StringUtils.SafeString(mLayoutDosage1.getTag()));
        });
        mLayoutDosage2.setOnClickListener(v -> {
            setDosageChecked(2, StringUtils.SafeString(mLayoutDosage2.getTag()));
        });
        mLayoutDosageMore.setOnClickListener(v -> {
            // With no overflow options the grid would be empty, so the toggle does nothing.
            if (mDosageAdapter.getCount() == 0) {
                return;
            }
            int visibility = mLayutDosageList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mLayutDosageList.setVisibility(visibility);
        });
        // All three grids use four columns, with spacing scaled from design units by AutoUtils.
        mLayoutGridViewDosage.setNumColumns(4);
        mLayoutGridViewDosage.setVerticalSpacing(AutoUtils.getPercentWidthSize(12));
        mLayoutGridViewDosage.setHorizontalSpacing(AutoUtils.getPercentWidthSize(20));

        mLayoutUsage1.setOnClickListener(v -> {
            setUsageChecked(1, StringUtils.SafeString(mLayoutUsage1.getTag()));
        });
        mLayoutUsage2.setOnClickListener(v -> {
            setUsageChecked(2, StringUtils.SafeString(mLayoutUsage2.getTag()));
        });
        mLayoutUsage3.setOnClickListener(v -> {
            setUsageChecked(3, StringUtils.SafeString(mLayoutUsage3.getTag()));
        });
        mLayoutUsageMore.setOnClickListener(v -> {
            if (mUsageAdapter.getCount() == 0) {
                return;
            }
            int visibility = mLayutUsageList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mLayutUsageList.setVisibility(visibility);
        });
        mLayoutGridViewUsage.setNumColumns(4);
        mLayoutGridViewUsage.setVerticalSpacing(AutoUtils.getPercentWidthSize(12));
        mLayoutGridViewUsage.setHorizontalSpacing(AutoUtils.getPercentWidthSize(20));

        mLayoutFrequency1.setOnClickListener(v -> {
            setFrequencyChecked(1, StringUtils.SafeString(mLayoutFrequency1.getTag()));
        });
        mLayoutFrequency2.setOnClickListener(v -> {
            setFrequencyChecked(2, StringUtils.SafeString(mLayoutFrequency2.getTag()));
        });
        mLayoutFrequency3.setOnClickListener(v -> {
            setFrequencyChecked(3, StringUtils.SafeString(mLayoutFrequency3.getTag()));
        });
        mLayoutFrequencyMore.setOnClickListener(v -> {
            if (mFrequencyAdapter.getCount() == 0) {
                return;
            }
            int visibility = mLayutFrequencyList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mLayutFrequencyList.setVisibility(visibility);
        });
        mLayoutGridViewFrequency.setNumColumns(4);
        mLayoutGridViewFrequency.setVerticalSpacing(AutoUtils.getPercentWidthSize(12));
        mLayoutGridViewFrequency.setHorizontalSpacing(AutoUtils.getPercentWidthSize(20));

        /**用量、用法、频次*/
        mDosageAdapter = new QuickAdapter<String>(mContext, R.layout.item_medicine_check) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_value, item);
                // Re-run for each cell after the notifyDataSetChanged call in setDosageChecked.
                // Only the cell whose text equals the checked dosage turns white on blue, and all
                // others are grey, so a selection made through a fixed button leaves every grid
                // cell grey.
                if (!TextUtils.isEmpty(mCheckedDosage) && mCheckedDosage.equals(item)) {
                    helper.setTextColor(R.id.item_tv_value, mContext.getResources().getColor(R.color.color_white));
                    helper.setBackgroundRes(R.id.item_tv_value, R.drawable.circle_border_blue_layout_blue);
                } else {
                    helper.setTextColor(R.id.item_tv_value, mContext.getResources().getColor(R.color.color_font_dark_gray));
                    helper.setBackgroundRes(R.id.item_tv_value, R.drawable.circle_border_gray_transparent);
                }
            }
        };
        mDosageAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridViewDosage.setAdapter(mDosageAdapter);
        // Slot 0 matches no case in setDosageChecked's switch, so a grid pick clears both fixed
        // buttons and leaves the highlight to the adapter.
        mLayoutGridViewDosage.setOnItemClickListener((parent, view, position, id) -> {
            setDosageChecked(0, mDosageAdapter.getItem(position));
        });

        mUsageAdapter = new QuickAdapter<String>(mContext, R.layout.item_medicine_check) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_value, item);
                if (!TextUtils.isEmpty(mCheckedUsage) && mCheckedUsage.equals(item)) {
                    helper.setTextColor(R.id.item_tv_value, mContext.getResources().getColor(R.color.color_white));
                    helper.setBackgroundRes(R.id.item_tv_value, R.drawable.circle_border_blue_layout_blue);
                } else {
                    helper.setTextColor(R.id.item_tv_value, mContext.getResources().getColor(R.color.color_font_dark_gray));
                    helper.setBackgroundRes(R.id.item_tv_value, R.drawable.circle_border_gray_transparent);
                }
            }
        };
        mUsageAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridViewUsage.setAdapter(mUsageAdapter);
        mLayoutGridViewUsage.setOnItemClickListener((parent, view, position, id) -> {
            setUsageChecked(0, mUsageAdapter.getItem(position));
        });

        // Shows and compares the UsageInfo key, not its value, because the stored value is looked
        // up only when saving.
        mFrequencyAdapter = new QuickAdapter<UsageInfo>(mContext, R.layout.item_medicine_check) {
            @Override
            protected void convert(BaseAdapterHelper helper, UsageInfo item) {
                helper.setText(R.id.item_tv_value, item.getKey());
                if (!TextUtils.isEmpty(mCheckedFrequency) && mCheckedFrequency.equals(item.getKey())) {
                    helper.setTextColor(R.id.item_tv_value, mContext.getResources().getColor(R.color.color_white));
                    helper.setBackgroundRes(R.id.item_tv_value, R.drawable.circle_border_blue_layout_blue);
                } else {
                    helper.setTextColor(R.id.item_tv_value, mContext.getResources().getColor(R.color.color_font_dark_gray));
                    helper.setBackgroundRes(R.id.item_tv_value, R.drawable.circle_border_gray_transparent);
                }
            }
        };
        mFrequencyAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridViewFrequency.setAdapter(mFrequencyAdapter);
        mLayoutGridViewFrequency.setOnItemClickListener((parent, view, position, id) -> {
            // The key is passed on, since mCheckedFrequency holds keys throughout and addData
            // turns the key into its value.
            setFrequencyChecked(0, mFrequencyAdapter.getItem(position).getKey());
        });
    }

    /**
     * With null data the dialog closes and a toast is shown. Because the adapters are used below,
     * this must be called after the dialog has been shown.
     */
    public void setData(MedicineData data) {
        if (data == null) {
            dismiss();
            Toast.makeText(mContext.getApplicationContext(), "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }
        mMedicineData = data;
        // Counts of zero or less are raised to 1, so a new medicine with quantity 0 shows 1, and
        // the minus buttons can never take it below that.
        if (mMedicineData.getQuantity() <= 0) {
            mMedicineData.setQuantity(1);
        }
        if (mMedicineData.getDosageNumber() <= 0) {
            mMedicineData.setDosageNumber(1);
        }
        // Earlier choices stored on the medicine; they decide which button or grid cell starts
        // highlighted.
        String selectdosage = mMedicineData.getDosage();
        String selectusage = mMedicineData.getUsage();

        ImageLoader.getInstance().displayImage(data.getLevelImage(), item_img_tag);
        mLayoutTvCountTooltip.setText(Html.fromHtml(String.format("数量<font color='#999999'>（%s）</font>",
                mMedicineData.getUnit())));
        // A price of zero or less shows a no-price text; otherwise two decimals are used, so 12.5
        // shows as ￥12.50.
        if (data.getPrice() <= 0) {
            mItemTvPrice.setText("参考价：暂无");
        } else {
            mItemTvPrice.setText(Html.fromHtml(String.format("参考价：<big><font color='#ff0000'>￥%.2f</font></big>", data.getPrice())));
        }
        ImageLoader.getInstance().displayImage(mMedicineData.getFaceImage(), mLayoutImgDrug);
        mItemTvTitle.setText(mMedicineData.getName());
        mItemTvExplain.setText(mMedicineData.getNorms());
        mItemTvCompany.setText(mMedicineData.getProducer());
        mItemTvCount.setText(String.valueOf(mMedicineData.getQuantity()));
        mLayoutEtRemark.setText(mMedicineData.getRemark());
        mLayoutTvCountDosage.setText(String.valueOf(mMedicineData.getDosageNumber()));

        // Entry 1 holds the dosage options, entry 2 the frequency JSON and entry 3 the usage
        // options; the blocks below use them in the order 1, 3, 2.
        UserConfigInfo userConfigInfo1 = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugDosage);
        UserConfigInfo userConfigInfo2 = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugFrequency);
        UserConfigInfo userConfigInfo3 = DataHelper.getInstance().getUserConfigInfo(ModularType.DrugUseCount, ModularKeyType.DrugUseCount_DrugUsage);

        // Clearing first stops the options of an earlier setData call from piling up in the grid.
        mDosageAdapter.clear();
        List<String> list = null;
        if (userConfigInfo1 != null && !TextUtils.isEmpty(userConfigInfo1.getValue())) {
            // The comma list is split into two fixed buttons plus a grid. For "a,b,c,d", buttons 1
            // and 2 show a and b, and the grid shows c and d.
            String[] tmp = StringUtils.stringToArray(userConfigInfo1.getValue(), ",");
            list = tmp == null ? null : Arrays.asList(tmp);
            if (list != null && list.size() > 0) {
                mLayoutDosage1.setText(list.get(0));
                mLayoutDosage1.setTag(list.get(0));
                boolean isshow = true;
                // The grid opens on its own only when a stored dosage exists and matches neither
                // button; it stays closed when nothing is stored or when a button already shows
                // the choice.
                isshow = !TextUtils.isEmpty(selectdosage);
                if (!TextUtils.isEmpty(selectdosage) && selectdosage.equals(list.get(0))) {
                    // setDosageChecked sets mCheckedDosage and highlights button 1 through its
                    // toggle logic.
                    setDosageChecked(1, selectdosage);
                    isshow = false;
                }
                if (list.size() >= 2) {
                    mLayoutDosage2.setText(list.get(1));
                    mLayoutDosage2.setTag(list.get(1));
                    if (!TextUtils.isEmpty(selectdosage) && selectdosage.equals(list.get(1))) {
                        setDosageChecked(2, selectdosage);
                        isshow = false;
                    }
                }
                if (list.size() >= 3) {
                    // Assigned directly instead of through the toggle, so the grid adapter
                    // highlights the stored value when it sits in the overflow part. This happens
                    // only when there are three or more options.
                    mCheckedDosage = selectdosage;
                    List<String> temp = list.subList(2, list.size());
                    mDosageAdapter.addAll(temp);
                    if (isshow) {
                        mLayutDosageList.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        mUsageAdapter.clear();
        list = null;
        // Same pattern as dosage, but with three fixed buttons: for "a,b,c,d,e", the buttons show
        // a, b and c, and the grid shows d and e.
        if (userConfigInfo3 != null && !TextUtils.isEmpty(userConfigInfo3.getValue())) {
            String[] tmp = StringUtils.stringToArray(userConfigInfo3.getValue(), ",");
            list = tmp == null ? null : Arrays.asList(tmp);
            if (list != null && list.size() > 0) {
                mLayoutUsage1.setText(list.get(0));
                mLayoutUsage1.setTag(list.get(0));
                boolean isshow = true;
                isshow = !TextUtils.isEmpty(selectusage);
                if (!TextUtils.isEmpty(selectusage) && selectusage.equals(list.get(0))) {
                    setUsageChecked(1, selectusage);
                    isshow = false;
                }
                if (list.size() >= 2) {
                    mLayoutUsage2.setText(list.get(1));
                    mLayoutUsage2.setTag(list.get(1));
                    if (!TextUtils.isEmpty(selectusage) && selectusage.equals(list.get(1))) {
                        setUsageChecked(2, selectusage);
                        isshow = false;
                    }
                }
                if (list.size() >= 3) {
                    mLayoutUsage3.setText(list.get(2));
                    mLayoutUsage3.setTag(list.get(2));
                    if (!TextUtils.isEmpty(selectusage) && selectusage.equals(list.get(2))) {
                        setUsageChecked(3, selectusage);
                        isshow = false;
                    }
                }
                if (list.size() >= 4) {
                    // Set only when the grid exists, as with dosage, so that a stored usage from
                    // index 3 on is highlighted.
                    mCheckedUsage = selectusage;
                    List<String> temp = list.subList(3, list.size());
                    mUsageAdapter.addAll(temp);
                    if (isshow) {
                        mLayutUsageList.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        mFrequencyAdapter.clear();
        if (userConfigInfo2 != null && !TextUtils.isEmpty(userConfigInfo2.getValue())) {
            Gson gson = new Gson();
            // Gson turns the JSON array into UsageInfo objects; malformed JSON makes Gson throw
            // JsonSyntaxException.
            frequencyMap = gson.fromJson(userConfigInfo2.getValue(), new TypeToken<List<UsageInfo>>() {
            }.getType());
            // Must follow the parse above: the medicine stores a frequency value, and
            // getFrequencyKey searches frequencyMap to find the key the buttons display.
            String selectfrequency = getFrequencyKey(mMedicineData.getFrequency());//频次
            if (frequencyMap != null && frequencyMap.size() > 0) {
                String str = frequencyMap.get(0).getKey();
                mLayoutFrequency1.setText(str);
                mLayoutFrequency1.setTag(str);
                boolean isshow = true;
                isshow = !TextUtils.isEmpty(selectfrequency);
                if (!TextUtils.isEmpty(selectfrequency) && selectfrequency.equals(str)) {
                    setFrequencyChecked(1, selectfrequency);
                    isshow = false;
                }
                if (frequencyMap.size() >= 2) {
                    str = frequencyMap.get(1).getKey();
                    mLayoutFrequency2.setText(str);
                    mLayoutFrequency2.setTag(str);
                    if (!TextUtils.isEmpty(selectfrequency) && selectfrequency.equals(str)) {
                        setFrequencyChecked(2, selectfrequency);
                        isshow = false;
                    }
                }
                if (frequencyMap.size() >= 3) {
                    str = frequencyMap.get(2).getKey();
                    mLayoutFrequency3.setText(str);
                    mLayoutFrequency3.setTag(str);
                    if (!TextUtils.isEmpty(selectfrequency) && selectfrequency.equals(str)) {
                        setFrequencyChecked(3, selectfrequency);
                        isshow = false;
                    }
                }
                if (frequencyMap.size() >= 4) {
                    // Grid frequency options start at index 3, and the adapter highlights them by
                    // comparing keys with this field.
                    mCheckedFrequency = selectfrequency;
                    List<UsageInfo> temp = frequencyMap.subList(3, frequencyMap.size());
                    mFrequencyAdapter.addAll(temp);
                    if (isshow) {
                        mLayutFrequencyList.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs last, after the selections, so the button reflects the state the medicine arrived
        // with.
        setButtonView();
    }

    /**
     * Whether the medicine is in the list comes first: a listed medicine always shows the blue
     * confirm button, whatever its stock. "备货中" sets only the text and colour and leaves the
     * timer's visibility to medicineTimer. Any state other than the three checked here leaves the
     * button as it was. The inventory state must not be null, because equals is called on it.
     */
    private void setButtonView() {
        if (DataHelper.getInstance().containMedicineDatas(mMedicineData) ||
                mMedicineData.getInventoryState().equals("库存充足")) {
            mItemTvTimer.setVisibility(View.GONE);
            mLayoutBtnOk.setText("确定");
            mLayoutBtnOk.setBackgroundResource(R.drawable.button_blue_style);
        } else {
            if (mMedicineData.getInventoryState().equals("库存不足")) {
                mItemTvTimer.setVisibility(View.GONE);
                mLayoutBtnOk.setText("建议备货");
                mLayoutBtnOk.setBackgroundResource(R.color.color_orange_yellow);
            } else if (mMedicineData.getInventoryState().equals("备货中")) {
                mLayoutBtnOk.setText("取消备货");
                mLayoutBtnOk.setBackgroundResource(R.color.color_green);
            }
        }
    }

    /**
     * Currently selected text for each group, with an empty string meaning nothing is selected.
     * The grid adapters read these fields for highlighting, and addData copies them onto the
     * medicine.
     */
    private String mCheckedDosage;
    private String mCheckedUsage;
    private String mCheckedFrequency;

    /**
     * Works as a toggle: all fixed buttons reset to grey, then a new value is selected and its
     * slot highlighted, while a repeat of the current value clears the selection to an empty
     * string. Tapping button 1 labelled a twice selects a and then clears it. The value must not
     * be null, because equals is called on it.
     */
    private void setDosageChecked(int checked, String value) {
        mLayoutDosage1.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutDosage1.setBackgroundResource(R.drawable.circle_border_gray_layout_white);
        mLayoutDosage2.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutDosage2.setBackgroundResource(R.drawable.circle_border_gray_layout_white);

        if (!value.equals(mCheckedDosage)) {
            mCheckedDosage = value;
            switch (checked) {
                case 1:
                    mLayoutDosage1.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutDosage1.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
                case 2:
                    mLayoutDosage2.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutDosage2.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
            }
        } else {
            mCheckedDosage = "";
        }
        // Redraws the grid so that its highlight follows the new mCheckedDosage, including
        // clearing it when a fixed button was picked.
        mDosageAdapter.notifyDataSetChanged();
    }

    /**
     * Same toggle as dosage, with three fixed slots; slot 0 stands for a grid pick and highlights
     * no button.
     */
    private void setUsageChecked(int checked, String value) {
        mLayoutUsage1.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutUsage1.setBackgroundResource(R.drawable.circle_border_gray_layout_white);
        mLayoutUsage2.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutUsage2.setBackgroundResource(R.drawable.circle_border_gray_layout_white);
        mLayoutUsage3.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutUsage3.setBackgroundResource(R.drawable.circle_border_gray_layout_white);

        if (!value.equals(mCheckedUsage)) {
            mCheckedUsage = value;
            switch (checked) {
                case 1:
                    mLayoutUsage1.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutUsage1.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
                case 2:
                    mLayoutUsage2.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutUsage2.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
                case 3:
                    mLayoutUsage3.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutUsage3.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
            }
        } else {
            mCheckedUsage = "";
        }
        mUsageAdapter.notifyDataSetChanged();
    }

    /**
     * Same toggle again, working on frequency keys; the stored value is resolved only in addData.
     */
    private void setFrequencyChecked(int checked, String value) {
        mLayoutFrequency1.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutFrequency1.setBackgroundResource(R.drawable.circle_border_gray_layout_white);
        mLayoutFrequency2.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutFrequency2.setBackgroundResource(R.drawable.circle_border_gray_layout_white);
        mLayoutFrequency3.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
        mLayoutFrequency3.setBackgroundResource(R.drawable.circle_border_gray_layout_white);

        if (!value.equals(mCheckedFrequency)) {
            mCheckedFrequency = value;
            switch (checked) {
                case 1:
                    mLayoutFrequency1.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutFrequency1.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
                case 2:
                    mLayoutFrequency2.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutFrequency2.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
                case 3:
                    mLayoutFrequency3.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mLayoutFrequency3.setBackgroundResource(R.drawable.circle_border_blue_layout_blue);
                    break;
            }
        } else {
            mCheckedFrequency = "";
        }
        mFrequencyAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the three selections and the trimmed remark onto the medicine, with the frequency key
     * turned into its stored value. An empty selection is stored as empty or null. After storing,
     * the dialog closes before the callback runs.
     */
    private void addData() {
        mMedicineData.setDosage(mCheckedDosage);
        mMedicineData.setUsage(mCheckedUsage);
        // If no frequency is chosen, or the key is not in frequencyMap, the stored frequency
        // becomes an empty string.
        mMedicineData.setFrequency(getFrequencyValue(mCheckedFrequency));
        String remark = mLayoutEtRemark.getText().toString().trim();
        mMedicineData.setRemark(remark);
        DataHelper.getInstance().addMedicineData(mMedicineData);
        dismiss();
        if (mOnDialogCallback != null) {
            mOnDialogCallback.onCallback(mMedicineData);
        }
    }


    /**
     * Linear search from a stored value to its displayed key; case is ignored and the first match
     * wins. An empty value, an empty map or no match all give an empty string.
     */
    private String getFrequencyKey(String value) {
        if (TextUtils.isEmpty(value) || frequencyMap == null || frequencyMap.size() == 0) {
            return "";
        }
        String result = "";
        for (UsageInfo item : frequencyMap) {
            if (item.getValue().equalsIgnoreCase(value)) {
                result = item.getKey();
                break;
            }
        }
        return result;
    }

    /**
     * Reverse of getFrequencyKey: it maps a displayed key to the value to be stored, with the same
     * case-insensitive first-match rule.
     */
    private String getFrequencyValue(String key) {
        if (TextUtils.isEmpty(key) || frequencyMap == null || frequencyMap.size() == 0) {
            return "";
        }
        String result = "";
        for (UsageInfo item : frequencyMap) {
            if (item.getKey().equalsIgnoreCase(key)) {
                result = item.getValue();
                break;
            }
        }
        return result;
    }

    public void setOnDialogCallback(OnDialogCallback callback) {
        mOnDialogCallback = callback;
    }


    /**
     * Returns only the map's keys, sorted in their natural order and turned into strings; the
     * values are ignored. For example, {"b":"x","a":"y"} gives ["a","b"].
     */
    private List<String> sortMap(Map<String, String> map) {
        Object[] arr_key = map.keySet().toArray();
        Arrays.sort(arr_key);
        List<String> arr_value = new ArrayList<>();
        for (int i = 0; i < arr_key.length; i++) {
            arr_value.add(arr_key[i].toString());
        }
        return arr_value;
    }


    /**
     * Setting a dismiss listener also unregisters from events. Events otherwise stop arriving
     * when the dialog stops, and start again when it is shown again.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineTimer(MedicineTimerEvent event) {
        if (mMedicineData == null) {
            return;
        }
        if (!mMedicineData.getInventoryState().equals("备货中")) {
            return;
        }
        int time = (int) DateUtil.getTimeDelta(mMedicineData.getArrivalTime() * 1000L);
        if (time <= 0) {
            return;
        }
        mItemTvTimer.setVisibility(View.VISIBLE);
        // The remaining time goes to getTimeStringBySecond2 as seconds, shown on a second line
        // under the state label.
        mItemTvTimer.setText(String.format("备货中\n%s", DateUtil.getTimeStringBySecond2(time)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreAddMedicine(AddMedicineEvent event) {
        setButtonView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMedicineState(UpdateMedicineStateEvent event) {
        if(event == null){
            return;
        }
        // Events for other medicines are ignored; only an event matching the current ID updates
        // the arrival time and state before the button is redrawn.
        if(mMedicineData.getID() != event.MedicineID){
            return;
        }
        mMedicineData.setArrivalTime(event.ArrivalTime);
        mMedicineData.setInventoryState(event.InventoryState);
        setButtonView();
    }

    /**
     * The first tap asks the server to check the medicine's URL, showing progress while it waits;
     * a null result opens nothing. A result is cached in mCheckArticleUrl, so later taps open the
     * page at once with the same URL and cookie.
     */
    private void showDetailActivity() {
        if (mCheckArticleUrl != null) {
            MedicineDetailActivity.showActivity((Activity) mContext, mMedicineData, new WebViewParams(mCheckArticleUrl.getUrl(), "药品详情", null, mCheckArticleUrl.getCookie()));
            return;
        }
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(mMedicineData.getUrl(), new ProgressSubscriber<>(result -> {
            if (result == null) {
                return;
            }
            mCheckArticleUrl = result;
            MedicineDetailActivity.showActivity((Activity) mContext, mMedicineData, new WebViewParams(mCheckArticleUrl.getUrl(), "药品详情", null, mCheckArticleUrl.getCookie()));
        }, mContext));
    }
}

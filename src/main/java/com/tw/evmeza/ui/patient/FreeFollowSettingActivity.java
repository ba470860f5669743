/*
 * Lets the user choose how patients may message them: paid only, free for a chosen number of days
 * and messages, or always free. When patient ids are passed in, the choice is saved for those
 * patients; without ids it edits the general setting. The page loads the current setting, then
 * resetButtonView highlights the matching mode button and calls showButton1, showButton2 or
 * showButton3 to swap the lower panel. The chosen mode, day count and message count live in fields
 * that the two grid adapters redraw from and that submit sends. The title-bar save button triggers
 * submit when ids were passed, and so does going back when none were.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.clinics_free.SetClinicsFreeListReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Settings page for patient chat charging, opened with showActivity.
 */
public class FreeFollowSettingActivity extends BaseActivity {

    @BindView(R.id.layout_btn_1)
    NoShadowButton mLayoutBtn1;
    @BindView(R.id.layout_img_1)
    ImageView mLayoutImg1;
    @BindView(R.id.layout_btn_2)
    NoShadowButton mLayoutBtn2;
    @BindView(R.id.layout_img_2)
    ImageView mLayoutImg2;
    @BindView(R.id.layout_btn_3)
    NoShadowButton mLayoutBtn3;
    @BindView(R.id.layout_img_3)
    ImageView mLayoutImg3;
    @BindView(R.id.layout_tv_content_tooltip)
    TextView mLayoutTvContentTooltip;
    @BindView(R.id.layout_line)
    View mLayoutLine;
    @BindView(R.id.layout_tv_content_msg)
    TextView mLayoutTvContentMsg;
    @BindView(R.id.layout_tooltip)
    RelativeLayout mLayoutTooltip;
    @BindView(R.id.layout_gridView_day)
    MyGridView mLayoutGridViewDay;
    @BindView(R.id.layout_gridView_message)
    MyGridView mLayoutGridViewMessage;
    @BindView(R.id.layout_day_message)
    LinearLayout mLayoutDayMessage;
    @BindView(R.id.layout_tv_top_tooltip)
    TextView mLayoutTvTopTooltip;
    @BindView(R.id.layout_tv_top_title)
    TextView mLayoutTvTopTitle;

    /**
     * Null unless the launch bundle held a non-empty id array, so every check treats null and
     * empty alike; a non-empty list means the page edits those patients rather than the general
     * setting.
     */
    private List<Long> mUserNumberList;//用户信息列表
    private boolean isMore;//是否批量

    /**
     * Day choices and message-count choices; both stay empty until showButton2 first fills them,
     * and each cell's highlight comes from comparing its value with mExpire or mFreeNumber.
     */
    private QuickAdapter<Integer> mDayAdapter;
    private QuickAdapter<Integer> mMessageAdapter;
    //当前选择的收费类型
    private ClinicsFreeType mClinicsFreeType;
    //免费期限
    private int mExpire;
    //免费条数
    private int mFreeNumber;

    /**
     * 批量设置
     */
    public static void showActivity(Activity activity, boolean isMore, long... patientDocIds) {
        // The ids are nested under "Key_Bundle" with request code 1, which is where initPageView
        // reads them back; calling with no ids yields an empty array, so the list stays null and
        // the page edits the general setting.
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_1", isMore);
        bundle.putLongArray("Key_Params", patientDocIds);
        AGActivity.showActivityForResult(activity, FreeFollowSettingActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_free_follow_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Set to true below only when patient ids were passed.
        setBackFinish(false);

        Bundle bundle = getIntent().getBundleExtra("Key_Bundle");
        if (bundle != null) {
            long[] params = bundle.getLongArray("Key_Params");
            if (params != null && params.length > 0) {
                mUserNumberList = new ArrayList<>();
                for (long value : params) {
                    mUserNumberList.add(value);
                }
            }
        }
        isMore = BundleHelper.getBundleBoolean(getIntent(), "Key_1", false);

        // With patient ids the page gets its own title and a save button, and the save button is
        // the only path to submit apart from back.
        if (mUserNumberList != null && mUserNumberList.size() > 0) {
            setBackFinish(true);
            mLayoutTvTopTooltip.setVisibility(View.GONE);
            mLayoutTvTopTitle.setText("修改患者的随访模式");
            mNormalTitleView.setRightText(getString(R.string.str_save), view -> {submit();});
        }

        // Highlights only the cell equal to mExpire, e.g. with mExpire 7 the "7天" cell gets the
        // blue border and theme colour while 1, 2, 3, 15 and 30 stay grey.
        mDayAdapter = new QuickAdapter<Integer>(this, R.layout.item_free_follow) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%d天", item));
                if (mExpire == item) {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_blue_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_ccc_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mDayAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridViewDay.setAdapter(mDayAdapter);
        // The click stores the value, redraws the grid so the highlight moves, and rewrites the
        // tooltip with the new numbers.
        mLayoutGridViewDay.setOnItemClickListener((parent, view, position, id) -> {
            mExpire = mDayAdapter.getItem(position);
            mDayAdapter.notifyDataSetChanged();
            showButton2Tooltip();
        });

        mMessageAdapter = new QuickAdapter<Integer>(this, R.layout.item_free_follow) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%d条", item));
                if (mFreeNumber == item) {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_blue_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_ccc_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mMessageAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridViewMessage.setAdapter(mMessageAdapter);
        mLayoutGridViewMessage.setOnItemClickListener((parent, view, position, id) -> {
            mFreeNumber = mMessageAdapter.getItem(position);
            mMessageAdapter.notifyDataSetChanged();
            showButton2Tooltip();
        });
        // Matches the paid-mode text before any setting has arrived.
        mLayoutTvContentTooltip.setText("患者需付费才能发送消息给您");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Clicking the mode that is already selected does nothing, because resetButtonView returns
        // early.
        mLayoutBtn1.setOnClickListener(v -> resetButtonView(ClinicsFreeType.Charge));
        mLayoutBtn2.setOnClickListener(v -> resetButtonView(ClinicsFreeType.TimeCharge));
        mLayoutBtn3.setOnClickListener(v -> resetButtonView(ClinicsFreeType.Free));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSettingData();
    }

    /**
     * Exactly one id loads that patient's own setting; zero ids or several ids load the general
     * setting, so a batch edit starts from the general values.
     */
    private void initSettingData() {
        if (mUserNumberList != null && mUserNumberList.size() == 1) {
            ServiceFactory.getInstance().getRxClinicsFreeHttp()
                    .getSingleClinicsChatFree(mUserNumberList.get(0), new ProgressSubscriber<>(res -> setClinicsFreeView(res)));
        } else {
            ServiceFactory.getInstance().getRxClinicsFreeHttp()
                    .getClinicsChatFree(new ProgressSubscriber<>(res -> setClinicsFreeView(res)));
        }
    }

    /**
     * A null reply leaves no mode selected, so a later submit returns without saving.
     */
    private void setClinicsFreeView(ClinicsFreeConfigRes res) {
        if (res == null) {
            return;
        }

        resetButtonView(AppHelper.getClinicsFreeType(res.getFreeType()));
        // Only the timed-free mode carries day and message counts; for the other modes they keep
        // their earlier values, which are 0 at first.
        if (res.getFreeType().equalsIgnoreCase(ClinicsFreeType.TimeCharge.getType())) {
            mExpire = res.getExpire();
            mFreeNumber = res.getFreeNumber();
            mDayAdapter.notifyDataSetChanged();
            mMessageAdapter.notifyDataSetChanged();
            showButton2Tooltip();
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    /**
     * Clears all three buttons to the unselected style and then restyles just the chosen one, so
     * exactly one is highlighted; a type matching none of the three leaves all unselected and the
     * panel as it was.
     */
    private void resetButtonView(ClinicsFreeType type) {
        if (mClinicsFreeType == type) {
            return;
        }

        mClinicsFreeType = type;
        mLayoutBtn1.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtn1.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImg1.setVisibility(View.INVISIBLE);
        mLayoutBtn2.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtn2.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImg2.setVisibility(View.INVISIBLE);
        mLayoutBtn3.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtn3.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImg3.setVisibility(View.INVISIBLE);

        if (mClinicsFreeType == ClinicsFreeType.Charge) {
            mLayoutBtn1.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtn1.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImg1.setVisibility(View.VISIBLE);
            showButton1();
        } else if (mClinicsFreeType == ClinicsFreeType.TimeCharge) {
            mLayoutBtn2.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtn2.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImg2.setVisibility(View.VISIBLE);
            showButton2();
        } else if (mClinicsFreeType == ClinicsFreeType.Free) {
            mLayoutBtn3.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtn3.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImg3.setVisibility(View.VISIBLE);
            showButton3();
        }
    }

    /**
     * Paid mode hides the grids and shows the advice box, whose hint text depends on whether
     * patient ids were passed.
     */
    private void showButton1() {
        mLayoutDayMessage.setVisibility(View.GONE);
        mLayoutTooltip.setVisibility(View.VISIBLE);
        mLayoutTvContentTooltip.setText("患者需付费才能发送消息给您");
        String string;
        if (mUserNumberList != null && mUserNumberList.size() > 0) {
            string = "若患者确有需要，可让其暂时免费咨询";
        } else {
            string = "体验过线上咨询的患者更愿意付费";
        }
        mLayoutTvContentMsg.setText(Html.fromHtml(String.format("- 推荐设置限时免费 -<br/><font color='#999999'>%s</font>", string)));
    }

    /**
     * Example: with 7 days and 10 messages chosen, this reads "7天内" and "10条" in blue; before any
     * choice both numbers show as 0.
     */
    private void showButton2Tooltip() {
        mLayoutTvContentTooltip.setText(Html.fromHtml(String.format(Locale.CHINA, "患者可在<font color='#5e9eee'>%d天内</font>免费发送<font color='#5e9eee'>%d条</font>消息给您", mExpire, mFreeNumber)));
    }

    /**
     * The count check fills the grids only on the first switch to timed free, so switching modes
     * back and forth does not add duplicate cells; both adapters are filled together, so checking
     * the day adapter covers both.
     */
    private void showButton2() {
        showButton2Tooltip();
        mLayoutDayMessage.setVisibility(View.VISIBLE);
        mLayoutTooltip.setVisibility(View.GONE);
        if (mDayAdapter.getCount() > 0) {
            return;
        }

        List<Integer> list1 = new ArrayList<>();
        list1.add(1);
        list1.add(2);
        list1.add(3);
        list1.add(7);
        list1.add(15);
        list1.add(30);
        mDayAdapter.addAll(list1);

        List<Integer> list2 = new ArrayList<>();
        list2.add(5);
        list2.add(10);
        list2.add(15);
        list2.add(20);
        list2.add(25);
        list2.add(30);
        mMessageAdapter.addAll(list2);
    }

    /**
     * Free mode hides the grids and shows the advice box with its own text.
     */
    private void showButton3() {
        mLayoutTvContentTooltip.setText("患者可免费发送消息给您");
        mLayoutDayMessage.setVisibility(View.GONE);
        mLayoutTooltip.setVisibility(View.VISIBLE);
        mLayoutTvContentMsg.setText(Html.fromHtml("- 推荐设置限时免费 -<br/><font color='#999999'>提高患者付费意识，避免受到过度打扰</font>"));
    }

    private void submit() {
        // Checks that a timed free setting has both a day count and a message count before sending
        // the list request. The page closes only when that request succeeds.
        // With no type loaded or chosen there is nothing to save; going back still closes the page.
        if (mClinicsFreeType == null) {
            if (mUserNumberList == null || mUserNumberList.size() == 0) {
                finishActivity();
            }
            return;
        }
        if (mUserNumberList != null && mUserNumberList.size() > 0) {//若为批量修改或单个修改的则不用修改最近保存的设置
            if (mClinicsFreeType == ClinicsFreeType.TimeCharge) {
                // In timed-free mode both counts must be positive; otherwise a toast asks for the
                // missing one and the page stays open.
                if (mExpire <= 0) {
                    toast("请选择免费天数");
                    return;
                }
                if (mFreeNumber <= 0) {
                    toast("请选择免费消息条数");
                    return;
                }
            }

            SetClinicsFreeListReq req = new SetClinicsFreeListReq();
            // A type is always set here, since submit returns early while none has been chosen,
            // for example when a click on save comes before the initial load has finished.
            req.setFreeType(mClinicsFreeType.getType());
            // Day and message counts are sent whatever the mode, so for paid or free mode they
            // carry whatever was last chosen or loaded.
            req.setFreeNumber(mFreeNumber);
            req.setExpire(mExpire);
            req.setUserList(mUserNumberList);
            // finishActivity runs only from the success callback.
            ServiceFactory.getInstance().getRxClinicsFreeHttp()
                    .setListClinicsChat(req, new ProgressSubscriber<>(json -> finishActivity(), this));
        } else {
            if (mClinicsFreeType == ClinicsFreeType.TimeCharge && (mExpire <= 0 || mFreeNumber <= 0)) {
                //选择限时免费时，若其中的参数未设置，则不处理
                finishActivity();
            } else {
                ClinicsFreeConfigRes res = new ClinicsFreeConfigRes();
                res.setFreeType(mClinicsFreeType.getType());
                res.setFreeNumber(mFreeNumber);
                res.setExpire(mExpire);
            }
        }
    }

    /**
     * The base handler runs first; in general mode, going back also runs submit, which closes the
     * page when no mode is selected or when timed free lacks a count.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (mUserNumberList == null || mUserNumberList.size() == 0) {
            submit();
        }
    }
}

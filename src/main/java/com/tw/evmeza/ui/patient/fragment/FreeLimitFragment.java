/*
 * Lets the user set how many free messages patients may send before consultation switches to paid.
 * It works either as the global default, when no patient number is passed, or for one patient. The
 * current value is fetched from the server and stored in mFreeNumber, which drives both the grid
 * highlight and the tooltip text. Grid taps and scope checkbox changes go through
 * updateButtonEnable, which arms the OK button. submit then sends a ChargeSetReq built from the
 * scope checkboxes and picked patients, and a confirm dialog offers a second request that pushes
 * the setting to all patients. Either dialog outcome posts SaveChargeSettingEvent and disables the
 * button again.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChargeInfoRes;
import com.brabelor.library.model.clinics_free.ChargeSetReq;
import com.brabelor.library.model.clinics_free.ChargeType;
import com.brabelor.library.model.clinics_free.ChatFree;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.SaveChargeSettingEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

public class FreeLimitFragment extends BaseFragment {
    @BindView(R.id.layout_free_limit)
    RelativeLayout mLayoutFreeLimit;
    @BindView(R.id.layout_all_users)
    RelativeLayout mLayoutAllUsers;
    @BindView(R.id.layout_part_users)
    RelativeLayout mLayoutPartUsers;
    @BindView(R.id.layout_checkbox_part)
    CheckBox mLayoutCheckboxPart;
    @BindView(R.id.layout_tv_top_title)
    TextView mLayoutTvTopTitle;
    @BindView(R.id.layout_content_top)
    LinearLayout mLayoutContentTop;
    @BindView(R.id.layout_tv_content_tooltip)
    TextView mLayoutTvContentTooltip;
    @BindView(R.id.layout_content_bottom)
    LinearLayout mLayoutContentBottom;
    @BindView(R.id.layout_tv_content_more)
    TextView mLayoutTvContentMore;
    @BindView(R.id.layout_line_more)
    View mLayoutLineMore;
    @BindView(R.id.layout_checkbox_all)
    CheckBox mLayoutCheckboxAll;
    @BindView(R.id.layout_img_part3)
    ImageView mLayoutImgPart3;
    @BindView(R.id.layout_grid_view)
    MyGridView mLayoutGridView;
    @BindView(R.id.layout_btn_ok)
    Button mLayoutBtnOK;
    @BindView(R.id.layout_tv_1)
    TextView mLayoutTv1;
    @BindView(R.id.layout_tv_all_1)
    TextView mLayoutTvAll1;
    @BindView(R.id.layout_tv_all_2)
    TextView mLayoutTvAll2;
    @BindView(R.id.layout_tv_part_1)
    TextView mLayoutTvPart1;
    @BindView(R.id.layout_tv_part_2)
    TextView mLayoutTvPart2;
    @BindView(R.id.layout_tv_part_3)
    TextView mLayoutTvPart3;
    @BindView(R.id.layout_scroll_view)
    ScrollView mLayoutScrollView;
    @BindView(R.id.layout_checkbox)
    CheckBox mLayoutCheckbox;
    @BindView(R.id.layout_tv_2)
    TextView mLayoutTv2;
    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.layout_checkbox_top)
    CheckBox mLayoutCheckboxTop;
    @BindView(R.id.layout_img_right_part)
    ImageView mLayoutImgRightPart;

    /**
     * Renders the preset counts from initData; row styling depends on mFreeNumber, so every change
     * to mFreeNumber must be followed by notifyDataSetChanged.
     */
    private QuickAdapter<ChargeInfoRes> mAdapter;

    //-1：0条（需付费），0：不限条数
    private int mFreeNumber;
    /**
     * Patient number read from the arguments; 0 (also the default when the argument is absent)
     * means the page edits the global default, and every branch below tests it with > 0 or == 0.
     */
    private long mUserNumber;

    /**
     * Unsaved-change flag, set once by updateButtonEnable and cleared by updateButtonDisable after
     * a save; callers outside read it through isHasUpdate.
     */
    private boolean mHasUpdate;
    /**
     * Patient numbers returned by the friend picker. It is handed back to the picker as its
     * default checked list and read by submit; each non-empty picker result clears and refills it.
     */
    private List<Long> userNumberList=new ArrayList<>();
    /**
     * Stores the patient number under "Key_Params", the same key initPageView reads; pass 0 for
     * the global-default page.
     */
    public static FreeLimitFragment newInstance(long userNumber) {
        FreeLimitFragment fragment = new FreeLimitFragment();
        Bundle args = new Bundle();
        args.putLong("Key_Params", userNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int initPageLayoutId() {
        return R.layout.fragment_free_limit;
    }

    @Override protected void initPageView(View mContentView) {
        super.initPageView(mContentView);
        mUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);

        mAdapter = new QuickAdapter<ChargeInfoRes>(mContext, R.layout.item_free_follow) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChargeInfoRes item) {
                helper.setText(R.id.item_textView, item.title);
                // Highlights only the preset whose value equals mFreeNumber; before the server
                // reply mFreeNumber is 0, so the "不限条数" item (value 0) is highlighted first.
                if (mFreeNumber == item.value) {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_blue_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundRes(R.id.item_textView, R.drawable.corner_border_ccc_layout_white);
                    helper.setTextColor(R.id.item_textView, getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridView.setAdapter(mAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            ChargeInfoRes res = mAdapter.getItem(position);
            // Tapping the already selected preset returns early, so it neither marks the page
            // dirty nor redraws.
            if (mFreeNumber == res.value) return;
            updateButtonEnable();
            // Example: with mFreeNumber 10, tapping "20条" sets it to 20, the adapter moves the
            // blue border to that item, and the tooltip is rebuilt with 20.
            mFreeNumber = res.value;
            mAdapter.notifyDataSetChanged();
            showTitleTooltip();
        });

        // The "该" word is inserted only on a patient page, so the title refers to that patient; on
        // the global page the placeholder becomes empty.
        mLayoutTvTopTitle.setText(Html.fromHtml(String.format("将<font color='#5e9eee'>限量免费</font>设置为%s患者的默认咨询模式，免费条数用完后自动切换为收费模式", mUserNumber > 0 ? "该" : "")));
        mLayoutTv1.setText("同步修改默认限免条数");
        mLayoutTv2.setText("默认限免条数即您在“我的-收费设置”中设置的条数");
        if (mUserNumber > 0) {
            mLayoutTvAll1.setText("同步修改全部患者的限免条数");
        } else {
            mLayoutTvAll1.setText("同步全部患者的限免条数");
        }
        mLayoutTvAll2.setText("选择该项后，将对所有患者都启用此设置");
        mLayoutTvPart1.setText("同步部分患者的限免条数");
        mLayoutTvPart2.setText("您可以对一部分患者单独修改限免条数");
        // On a patient page that patient is shown in the partial-users row and the partial
        // checkbox starts checked, since the save always includes that patient.
        if (mUserNumber > 0) {
            FriendMember userInfo = NewFriendHelper.getInstance().getFriendMember(mUserNumber);
            mLayoutImgPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setText(AppHelper.getShowName(userInfo));
            mLayoutCheckboxPart.setChecked(true);
        }
    }

    @Override protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvContentMore.setOnClickListener(mDoubleClickListener);
        mLayoutFreeLimit.setOnClickListener(mDoubleClickListener);
        mLayoutAllUsers.setOnClickListener(mDoubleClickListener);
        mLayoutPartUsers.setOnClickListener(mDoubleClickListener);
        mLayoutBtnOK.setOnClickListener(mDoubleClickListener);
        // The all-patients and partial-patients options are kept mutually exclusive. Checking the
        // partial option also opens the picker through the row's click listener; that branch sets
        // the box checked again, which is already true, so no second change event fires.
        mLayoutCheckboxPart.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxAll.setChecked(false);
                mLayoutPartUsers.callOnClick();
            }
            updateButtonEnable();
        });
        mLayoutCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonEnable());
        mLayoutCheckboxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxPart.setChecked(false);
            }
            updateButtonEnable();
        });
        // Tapping the row toggles its checkbox, so the whole row acts as the touch target.
        mLayoutTop.setOnClickListener(view -> {
            updateButtonEnable();
            mLayoutCheckboxTop.setChecked(!mLayoutCheckboxTop.isChecked());
        });
        mLayoutCheckboxTop.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonEnable());
    }

    /**
     * Fills the presets before starting the fetch, so the rows already exist when
     * setClinicsFreeView redraws them with the loaded value.
     */
    @Override protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
        initSettingData();
    }

    @Override protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // Message 1 is queued by showMoreViews; handling it through the handler scrolls to the
        // bottom after the newly shown rows have been made visible.
        if (msg.what == 1) {
            mLayoutScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    /**
     * Nine presets: "0条" maps to -1 (paid only), "不限条数" maps to 0 (unlimited), and each other
     * item's value equals its count.
     */
    private void initData() {
        List<ChargeInfoRes> list = new ArrayList<>();
        list.add(new ChargeInfoRes("0条", -1));
        list.add(new ChargeInfoRes("5条", 5));
        list.add(new ChargeInfoRes("10条", 10));
        list.add(new ChargeInfoRes("15条", 15));
        list.add(new ChargeInfoRes("20条", 20));
        list.add(new ChargeInfoRes("30条", 30));
        list.add(new ChargeInfoRes("40条", 40));
        list.add(new ChargeInfoRes("50条", 50));
        list.add(new ChargeInfoRes("不限条数", 0));
        mAdapter.addAll(list);
    }

    /**
     * A patient page loads that patient's setting; otherwise the global setting is loaded. Both
     * replies go to setClinicsFreeView.
     */
    private void initSettingData() {
        if (mUserNumber > 0) {
            ServiceFactory.getInstance().getRxClinicsFreeHttp()
                    .getSingleClinicsChatFree(mUserNumber, new ProgressSubscriber<>(this::setClinicsFreeView));
            return;
        }
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .getClinicsChatFree(new ProgressSubscriber<>(this::setClinicsFreeView));
    }

    private void setClinicsFreeView(ClinicsFreeConfigRes json) {
        // A null reply leaves mFreeNumber and the view unchanged.
        if (json == null) return;
        mFreeNumber = json.getFreeNumber();
        mAdapter.notifyDataSetChanged();
        showTitleTooltip();
    }


    /**
     * Three cases: -1 gives the must-pay text; a positive count such as 15 puts "15条" inside the
     * coloured font tag; 0 (unlimited) fills the tag with an empty string.
     */
    private void showTitleTooltip() {
        String tip = mFreeNumber == -1 ?
                "患者需<font color='#5e9eee'>付费</font>后才可发送信息" :
                String.format(Locale.CHINA, "患者可以免费发送<font color='#5e9eee'>%s</font>消息给您",
                        mFreeNumber > 0 ? String.format("%d条", mFreeNumber) : "");
        mLayoutTvContentTooltip.setText(Html.fromHtml(tip));
    }

    private void showMoreViews() {
        mLayoutLineMore.setVisibility(View.VISIBLE);
        // The sync-default row appears only on a patient page, because the global page already
        // saves the default itself.
        if (mUserNumber > 0) mLayoutFreeLimit.setVisibility(View.VISIBLE);
        mLayoutAllUsers.setVisibility(View.VISIBLE);
        mLayoutPartUsers.setVisibility(View.VISIBLE);
        // Scrolling is deferred through the handler; see performHandleMessage.
        mHandler.sendEmptyMessage(1);
    }

    private void hideMoreViews() {
        mLayoutLineMore.setVisibility(View.GONE);
        mLayoutFreeLimit.setVisibility(View.GONE);
        mLayoutAllUsers.setVisibility(View.GONE);
        mLayoutPartUsers.setVisibility(View.GONE);
    }

    @Override public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_tv_content_more) {
            // The visibility of the all-users row serves as the expanded or collapsed state of the
            // extra options.
            if (mLayoutAllUsers.getVisibility() == View.VISIBLE) {
                hideMoreViews();
            } else {
                showMoreViews();
            }
        } else if (i == R.id.layout_free_limit) {
            mLayoutCheckbox.setChecked(!mLayoutCheckbox.isChecked());

        } else if (i == R.id.layout_all_users) {
            mLayoutCheckboxAll.setChecked(!mLayoutCheckboxAll.isChecked());
            if (mLayoutCheckboxAll.isChecked()) {
                mLayoutCheckboxPart.setChecked(false);
            }
        } else if (i == R.id.layout_part_users) {
            mLayoutCheckboxPart.setChecked(true);
            // Opens the patient picker. On a patient page, that patient is passed through
            // setCheckedNoCancel, and earlier picks are passed as the default checked list.
            // Results come back in onActivityResult.
            ChoiceFriendParams params = new ChoiceFriendParams(FriendType.Suffer);
            if (mUserNumber > 0) {
                params.setCheckedNoCancel(mUserNumber);
            }
            params.defaultCheckedList=userNumberList;
            launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(params));
        } else if (i == R.id.layout_btn_ok) {
            submit();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code equal to Get_Friends_Success with data is handled; an empty or
        // missing list hides the names row and returns, leaving userNumberList and the checkboxes
        // as they were.
        if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
            List<FriendMember> list = data.getParcelableArrayListExtra("Key_Object");
            if (list == null || list.size() == 0) {
                mLayoutImgPart3.setVisibility(View.GONE);
                mLayoutTvPart3.setVisibility(View.GONE);
                return;
            }
            userNumberList.clear();
            StringBuffer stringBuffer = new StringBuffer();
            // The names row lists the page's own patient first and then the picked ones,
            // comma-joined; e.g. page patient A with picks B and C gives "A,B,C".
            if (mUserNumber > 0) {
                stringBuffer.append(AppHelper.getShowName(RealmHelper.getInstance().getFriendByNumber(mUserNumber)));
                stringBuffer.append(",");
            }
            for (int i = 0; i < list.size(); i++) {
                FriendMember userInfo = list.get(i);
                userNumberList.add(userInfo.getFriendUserNumber());
                stringBuffer.append(AppHelper.getShowName(userInfo));
                if (i != list.size() - 1) {
                    stringBuffer.append(",");
                }
            }
            mLayoutImgPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setText(stringBuffer.toString());
            mLayoutCheckboxPart.setChecked(true);
            // A non-empty pick counts as an edit even if nothing else changed.
            updateButtonEnable();
        }
    }

    public void submit() {
        ChargeSetReq request = new ChargeSetReq();
        request.setChargeType(ChargeType.FreeLimit.getType());
        List<String> ranges = new ArrayList<>();
        // A page opened without a patient (mUserNumber 0) saves the global default. A page opened
        // with a patient saves for that user set. The checked options add the global default, all
        // patients and the picked patients to the request.
        if (mUserNumber == 0) {
            ranges.add("全局");
        } else {
            ranges.add("用户集");
            if (mLayoutCheckbox.isChecked()) ranges.add("全局");
        }
        if (mLayoutCheckboxAll.isChecked()) ranges.add("所有人");
        // This range is added only on the global page, because a patient page already added "用户集"
        // above. Example: patient 42 with the sync box checked and picks [7, 42] gives ["用户集",
        // "全局"].
        if (mLayoutCheckboxPart.isChecked() && mUserNumber == 0 && !userNumberList.isEmpty()) ranges.add("用户集");
        request.setRanges(ranges);
        // The page's patient goes first and picked numbers are added only if absent, so the
        // example above yields [42, 7] with no duplicate.
        List<Long> userNumbers = new ArrayList<>();
        if (mUserNumber > 0) {
            userNumbers.add(mUserNumber);
        }
        if (mLayoutCheckboxPart.isChecked()) {
            for (Long number : userNumberList) {
                if (!userNumbers.contains(number)) userNumbers.add(number);
            }
        }
        request.setUserNumbers(userNumbers);
        ChatFree chatFree = new ChatFree();
        chatFree.setFreeNumber(mFreeNumber);
        request.setChatFree(chatFree);
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .chargeSetClinicsFree(request, false, new ProgressSubscriber<CommonJson>(json -> {
                    showSynchroDialog(request);
                }, mContext));
    }

    private void showSynchroDialog(final ChargeSetReq request) {
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            // Declining the sync only notifies listeners and resets the button; no further request
            // is sent.
            @Override public void onCancelClick() {
                EventBus.getDefault().post(new SaveChargeSettingEvent());
                updateButtonDisable();
            }

            @Override public void onOKClick() {
                synchro(request);
            }
        });
        dialog.show();
        dialog.setTitle("保存成功");
        dialog.setMsg("收费设置保存成功，该设置仅针对新添加的患者生效。\n\n是否将该收费设置同步至全部患者？");
        dialog.setMsgGravity(Gravity.LEFT);
        dialog.setCancelText("不同步");
        dialog.setOKText("同步");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }


    /**
     * Reuses the saved request but replaces its ranges with all patients plus the global default,
     * keeping its user numbers and ChatFree. Success shows a toast, posts the event and disables
     * the button.
     */
    private void synchro(final ChargeSetReq request) {
        List<String> ranges = new ArrayList<>();
        ranges.add("所有人");
        ranges.add("全局");
        request.setRanges(ranges);
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .chargeSetClinicsFree(request, new ProgressSubscriber<CommonJson>(json -> {
                    toast("同步成功");
                    EventBus.getDefault().post(new SaveChargeSettingEvent());
                    updateButtonDisable();
                }, mContext));
    }

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public void updateButtonEnable() {
        // The flag makes repeated calls cheap: only the first change after a load or save restyles
        // and enables the button.
        if (mHasUpdate) return;
        mHasUpdate = true;
        mLayoutBtnOK.setBackgroundResource(R.drawable.button_blue_style);
        mLayoutBtnOK.setTextColor(getResources().getColor(R.color.color_white));
        mLayoutBtnOK.setEnabled(true);
    }

    /**
     * Called after a save or a declined sync so the next edit must re-arm the button.
     */
    public void updateButtonDisable() {
        mHasUpdate = false;
        mLayoutBtnOK.setBackgroundResource(R.drawable.button_gray_style);
        mLayoutBtnOK.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutBtnOK.setEnabled(false);
    }
}

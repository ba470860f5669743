/*
 * Shows and saves a doctor's paid-consultation settings, either the global defaults (user number
 * 0) or the settings for one patient (positive user number). process registers for EventBus events
 * and starts two loads: the free-message tooltip goes through setClinicsFreeView, and the package
 * lists fill two adapters, one for per-session packages and one for time-period packages. Tapping
 * a row opens ClinicsMoneySettingActivity, and onActivityResult either replaces that row or
 * records patients picked in ChoiceFriendsActivity. submit turns the checkbox choices and adapter
 * rows into one ChargeSetReq and posts it. A confirm dialog can then resend the same request to
 * every patient. mHasUpdate and the OK button's enabled state always change together through
 * updateButtonEnable and updateButtonDisable.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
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
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.tw.evmeza.ui.patient.ClinicsMoneySettingActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChargeSetReq;
import com.brabelor.library.model.clinics_free.ChargeType;
import com.brabelor.library.model.clinics_free.ChatPackageReq;
import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsPackageType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.SaveChargeSettingEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 收费设置
 */
public class ChargeFragment extends BaseFragment {

    /**
     * Stores the user number under "Key_Params", and initPageView reads it back with a default of
     * 0. Pass 0 for the global settings or a positive number for one patient.
     */
    public static ChargeFragment newInstance(long userNumber) {
        ChargeFragment fragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    private long mUserNumber;//默认为0 表示全局，大于0为单人患者

    /**
     * mOneAdapter holds the per-session packages and mAllAdapter holds the time-period packages.
     * initListData fills both, onActivityResult replaces single rows, and submit reads every row
     * back into the request.
     */
    private QuickAdapter<ChatPackageRes> mOneAdapter, mAllAdapter;

    /**
     * Set by updateButtonEnable and cleared by updateButtonDisable, so it is true exactly while
     * the OK button is styled and enabled.
     */
    private boolean mHasUpdate;//是否被更新过

    /**
     * Patient numbers returned by the picker. Each non-empty pick replaces the list. It is passed
     * back to the picker as the preselection, and submit merges it into the request only while the
     * part-users box is checked.
     */
    private List<Long> userNumberList = new ArrayList<>();

    @BindView(R2.id.layout_checkbox_top)
    CheckBox mLayoutCheckboxTop;
    @BindView(R2.id.layout_top)
    LinearLayout mLayoutTop;

    @BindView(R2.id.layout_free_limit)
    RelativeLayout mLayoutFreeLimit;
    @BindView(R2.id.layout_tv_content_more)
    TextView mLayoutTvContentMore;
    @BindView(R2.id.layout_line_more)
    View mLayoutLineMore;
    @BindView(R2.id.layout_all_users)
    RelativeLayout mLayoutAllUsers;
    @BindView(R2.id.layout_part_users)
    RelativeLayout mLayoutPartUsers;//部分患者
    @BindView(R2.id.layout_btn_ok)
    NoShadowButton mLayoutBtnOk;
    @BindView(R2.id.layout_tv_content_tooltip)
    TextView mLayoutTvContentTooltip;

    @BindView(R2.id.layout_scroll_view)
    ScrollView mLayoutScrollView;
    @BindView(R2.id.layout_list_view_all)
    MyListView mLayoutListViewAll;
    @BindView(R2.id.layout_list_view_one)
    MyListView mLayoutListViewOne;

    @BindView(R2.id.layout_tv_top_title)
    TextView mLayoutTvTopTitle;

    /**
     * Lives in the free-limit row, which showMoreViews reveals only in single-patient mode. When
     * checked, submit also adds the "全局" scope so the default price changes too.
     */
    @BindView(R2.id.layout_checkbox)
    CheckBox mLayoutCheckbox;
    @BindView(R2.id.layout_tv1)
    TextView mLayoutTv1;
    @BindView(R2.id.layout_tv2)
    TextView mLayoutTv2;

    @BindView(R2.id.layout_content_bottom)
    LinearLayout mLayoutContentBottom;

    @BindView(R2.id.layout_checkbox_all)
    CheckBox mLayoutCheckboxAll;
    @BindView(R2.id.layout_tv_all1)
    TextView mLayoutTvAll1;
    @BindView(R2.id.layout_tv_all2)
    TextView mLayoutTvAll2;

    @BindView(R2.id.layout_checkbox_part)
    CheckBox mLayoutCheckboxPart;
    @BindView(R2.id.layout_img_right_part)
    ImageView mLayoutImgRightPart;
    @BindView(R2.id.layout_content_top)
    LinearLayout mLayoutContentTop;
    @BindView(R2.id.layout_tv_part1)
    TextView mLayoutTvPart1;
    @BindView(R2.id.layout_tv_part2)
    TextView mLayoutTvPart2;
    @BindView(R2.id.layout_tv_part3)
    TextView mLayoutTvPart3;
    @BindView(R2.id.layout_img_part3)
    ImageView mLayoutImgPart3;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_charge;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);

        mOneAdapter = new QuickAdapter<ChatPackageRes>(mContext, R.layout.item_charge_setting2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChatPackageRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setTextColor(R.id.item_tv_value, getResources().getColor(R.color.color_font_dark_gray));
                // Value text for an offered package: price 12.5 with txtCount 20 gives
                // "12.50元/20条/次", and a txtCount of 0 gives "12.50元/次". When state is false, "不提供"
                // is shown instead of a price.
                if (!item.isState()) {
                    helper.setText(R.id.item_tv_value, "不提供");
                } else {
                    if (item.getTxtCount() > 0) {
                        helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元/%d条/次", item.getPrice(), item.getTxtCount()));
                    } else {
                        helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元/次", item.getPrice()));
                    }
                }
                helper.setVisible(R.id.item_img_right, true);
                // The icon is picked by comparing the package type case-insensitively with the
                // ClinicsPackageType values for image/voice, phone and video.
                if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_pic);
                } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Phone.getType())) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_phone);
                } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Video.getType())) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_video);
                    ImageView imgView = helper.getView(R.id.item_img_right);
                }
            }
        };
        mOneAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewOne.setAdapter(mOneAdapter);
        // Passes request code 1, so onActivityResult finds the edited row again by its package
        // type.
        mLayoutListViewOne.setOnItemClickListener((parent, view1, position, id) -> {
            ChatPackageRes item = mOneAdapter.getItem(position);
            showEditDialog(item, position, item.getPackageType(), 1);
        });

        mAllAdapter = new QuickAdapter<ChatPackageRes>(mContext, R.layout.item_charge_setting2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChatPackageRes item) {
                // The icon depends on the expire unit and count. Among day units only 1, 3 and 7
                // have icons; month, quarter and year each have one icon whatever the count. For
                // example, expire 3 with unit "天" gets the 3-day icon and the title "3天".
                if (item.getExpireType().equalsIgnoreCase("天")) {
                    if (item.getExpire() == 1) {
                        helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1day);
                    } else if (item.getExpire() == 3) {
                        helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_3day);
                    } else if (item.getExpire() == 7) {
                        helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_7day);
                    }
                } else if (item.getExpireType().equalsIgnoreCase("月")) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1month);
                } else if (item.getExpireType().equalsIgnoreCase("季")) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1season);
                } else if (item.getExpireType().equalsIgnoreCase("年")) {
                    helper.setImageResource(R.id.item_img_icon, R.mipmap.charge_setting_1year);
                }
                helper.setText(R.id.item_tv_title, String.format(Locale.CHINA, "%d%s", item.getExpire(), item.getExpireType()));
                helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元", item.getPrice()));
                // An unoffered period package shows "不提供" in place of the price set just above.
                if (!item.isState()) {
                    helper.setText(R.id.item_tv_value, "不提供");
                } else {
                    helper.setText(R.id.item_tv_value, String.format(Locale.CHINA, "%.2f元", item.getPrice()));
                }
            }
        };
        mAllAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewAll.setAdapter(mAllAdapter);
        // Passes request code 2 and a title of count plus unit, such as "7天". onActivityResult
        // matches the edited row by expire type and expire.
        mLayoutListViewAll.setOnItemClickListener((parent, view1, position, id) -> {
            ChatPackageRes item = mAllAdapter.getItem(position);
            showEditDialog(item, position, String.format(Locale.CHINA, "%d%s", item.getExpire(), item.getExpireType()), 2);
        });

        // Html.fromHtml renders the font tag, so the highlighted word appears in blue.
        mLayoutTvTopTitle.setText(Html.fromHtml(String.format("将<font color='#5e9eee'>收费</font>设置为患者的默认咨询模式", mUserNumber > 0 ? "该" : "")));
        mLayoutTv1.setText("同步修改默认价格");
        mLayoutTv2.setText("默认价格即您在“我的-收费设置”中设置的价格");
        if (mUserNumber > 0) {
            mLayoutTvAll1.setText("同步修改全部患者的价格");
        } else {
            mLayoutTvAll1.setText("同步全部患者的价格");
        }
        mLayoutTvAll2.setText("选择该项后，将对所有患者都启用此价格");
        mLayoutTvPart1.setText("同步修改部分患者的价格");
        mLayoutTvPart2.setText("您可以对一部分患者单独改价");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvContentMore.setOnClickListener(mDoubleClickListener);
        mLayoutFreeLimit.setOnClickListener(mDoubleClickListener);
        mLayoutAllUsers.setOnClickListener(mDoubleClickListener);
        mLayoutPartUsers.setOnClickListener(mDoubleClickListener);
        mLayoutBtnOk.setOnClickListener(mDoubleClickListener);

        // In single-patient mode, that patient is always part of the request, so the part-users
        // option starts checked and shows the patient's name. The box is checked here before its
        // listener is attached below, so this does not open the picker.
        if (mUserNumber > 0) {
            FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(mUserNumber);
            mLayoutImgPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setText(AppHelper.getShowName(friendMember));
            mLayoutCheckboxPart.setChecked(true);
        }

        // Checking part-users clears all-users and opens the picker through the row's click
        // handler. Every change, checked or not, marks the settings as edited.
        mLayoutCheckboxPart.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxAll.setChecked(false);
                mLayoutPartUsers.callOnClick();
            }
            updateButtonEnable();
        });
        mLayoutCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            updateButtonEnable();
        });
        mLayoutCheckboxAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mLayoutCheckboxPart.setChecked(false);
            }
            updateButtonEnable();
        });
        // Toggling the top checkbox also fires its own listener, which calls updateButtonEnable
        // again. That second call returns early because mHasUpdate is already set.
        mLayoutTop.setOnClickListener(v -> {
            updateButtonEnable();
            mLayoutCheckboxTop.setChecked(!mLayoutCheckboxTop.isChecked());
        });
        mLayoutCheckboxTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateButtonEnable();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Two independent requests: the free-message tooltip and the package lists. Their
        // responses may arrive in either order.
        initSettingData();
        initListData();
    }

    private void initSettingData() {
        // Single-patient and global modes use different endpoints, but both responses go through
        // setClinicsFreeView.
        if (mUserNumber > 0) {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getSingleClinicsChatFree(mUserNumber, new ProgressSubscriber<>(res -> {
                setClinicsFreeView(res);
            }));
        } else {
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(res -> {
                setClinicsFreeView(res);
            }));
        }
    }

    private void setClinicsFreeView(ClinicsFreeConfigRes res) {
        if (res == null) {
            return;
        }
        // A freeNumber of -1 means messages require payment. A positive count such as 5 fills the
        // highlight with "5条", and 0 leaves the highlight empty.
        int freeNumber = res.getFreeNumber();
        String value = freeNumber == -1 ?
                "患者需<font color='#5e9eee'>付费</font>后才可发送信息"
                : String.format(Locale.CHINA, "患者可以免费发送<font color='#5e9eee'>%s</font>消息给您", freeNumber > 0 ? String.format("%d条", freeNumber) : "");
        mLayoutTvContentTooltip.setText(Html.fromHtml(value));

    }

    @Override
    protected void performHandleMessage(Message message) {
        super.performHandleMessage(message);
        // Message 1 comes from showMoreViews and scrolls to the bottom so the newly shown options
        // are in view.
        switch (message.what) {
            case 1:
                mLayoutScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }
    }


    /**
     * mUserNumber is sent even when it is 0. Each adapter is cleared before it is filled, so a
     * reload replaces rows instead of appending. The per-session list is always built in the order
     * text, voice, video.
     */
    private void initListData() {
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatList(mUserNumber, new ProgressSubscriber<>(res -> {
            if (res == null) {
                return;
            }
            mOneAdapter.clear();
            mOneAdapter.add(res.getText());
            mOneAdapter.add(res.getVoice());
            mOneAdapter.add(res.getVideo());

            mAllAdapter.clear();
            mAllAdapter.addAll(res.getDayList());
        }, mContext));
    }

    private void showEditDialog(ChatPackageRes item, int position, String title, int requestCode) {
        // A doctor without passed certification gets the aptitude dialog and no editor opens.
        if (!DataHelper.getInstance().getDoctorInfo().isCertificationPassed()) {//未认证
            AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext);
            return;
        }
        // The request code comes back in onActivityResult and selects which adapter the returned
        // item updates.
        launchActivity(ClinicsMoneySettingActivity.class, requestCode, ClinicsMoneySettingActivity.setBundle(item));


    }


    /**
     * The free-limit row appears only for a single patient. Scrolling goes through the handler so
     * that it runs on a later message after the visibility changes.
     */
    private void showMoreViews() {
        mLayoutLineMore.setVisibility(View.VISIBLE);
        if (mUserNumber > 0) {
            mLayoutFreeLimit.setVisibility(View.VISIBLE);
        }
        mLayoutAllUsers.setVisibility(View.VISIBLE);
        mLayoutPartUsers.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Hides the free-limit row unconditionally, because showMoreViews may have shown it.
     */
    private void hideMoreViews() {
        mLayoutLineMore.setVisibility(View.GONE);
        mLayoutFreeLimit.setVisibility(View.GONE);
        mLayoutAllUsers.setVisibility(View.GONE);
        mLayoutPartUsers.setVisibility(View.GONE);
    }

    /**
     * Clicks from the rows and the OK button arrive through the base class's double-click listener
     * and are dispatched by view id.
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_tv_content_more) {
            // The visibility of the all-users row serves as the expanded or collapsed state of the
            // extra options.
            if (mLayoutAllUsers.getVisibility() == View.VISIBLE) {
                hideMoreViews();
            } else {
                showMoreViews();
            }
        } else if (id == R.id.layout_free_limit) {
            mLayoutCheckbox.setChecked(!mLayoutCheckbox.isChecked());
        } else if (id == R.id.layout_all_users) {
            // Checking all-users clears part-users. The all-users checkbox listener does the same,
            // so either path keeps the two options exclusive.
            mLayoutCheckboxAll.setChecked(!mLayoutCheckboxAll.isChecked());
            if (mLayoutCheckboxAll.isChecked()) {
                mLayoutCheckboxPart.setChecked(false);
            }
        } else if (id == R.id.layout_part_users) {
            // In single-patient mode, setCheckedNoCancel keeps that patient selected in the
            // picker. The current picks are passed as the preselection.
            mLayoutCheckboxPart.setChecked(true);

            ChoiceFriendParams params = new ChoiceFriendParams(FriendType.Suffer);
            if (mUserNumber > 0) {
                params.setCheckedNoCancel(mUserNumber);
            }
            params.defaultCheckedList = userNumberList;
            launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(params));
        } else if (id == R.id.layout_btn_ok) {
            submit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or missing pick hides the name row but leaves userNumberList and the part-users
        // box as they were.
        if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
            List<FriendMember> arrayList = data.getParcelableArrayListExtra("Key_Object");
            if (arrayList == null || arrayList.size() == 0) {
                mLayoutImgPart3.setVisibility(View.GONE);
                mLayoutTvPart3.setVisibility(View.GONE);
                return;
            }
            // A new pick replaces the earlier picks instead of adding to them.
            userNumberList.clear();

            StringBuffer stringBuffer = new StringBuffer();
            // The single patient's name comes first, followed by the picked names with commas. For
            // patient A with picks B and C, the text is "A,B,C". If a picked patient is also
            // mUserNumber, the name appears twice here, but submit keeps the number only once.
            if (mUserNumber > 0) {
                FriendMember friend = RealmHelper.getInstance().getFriendByNumber(mUserNumber);
                stringBuffer.append(AppHelper.getShowName(friend));
                stringBuffer.append(",");
            }

            for (int i = 0; i < arrayList.size(); i++) {
                FriendMember friend = arrayList.get(i);
                userNumberList.add(friend.getFriendUserNumber());
                stringBuffer.append(AppHelper.getShowName(friend));
                if (i != arrayList.size() - 1) {
                    stringBuffer.append(",");
                }
            }

            mLayoutImgPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setVisibility(View.VISIBLE);
            mLayoutTvPart3.setText(stringBuffer.toString());
            mLayoutCheckboxPart.setChecked(true);
            updateButtonEnable();
        } else if (resultCode == ParamConfig.Update_Success && data != null) {
            //修改价格
            ChatPackageRes item = data.getParcelableExtra("Key_Object");
            if (item == null) {
                return;
            }
            // The matching row is replaced and the list is redrawn. The button is enabled only
            // when a match is found.
            if (requestCode == 1) {
                int position = 0;
                for (int i = 0; i < mOneAdapter.getCount(); i++) {
                    ChatPackageRes chatPackageRes = mOneAdapter.getItem(i);
                    if (chatPackageRes.getPackageType().equals(item.getPackageType())) {
                        updateButtonEnable();
                        position = i;
                        break;
                    }
                }
                mOneAdapter.set(position, item);
                mOneAdapter.notifyDataSetChanged();
            } else if (requestCode == 2) {
                int position = 0;
                for (int i = 0; i < mAllAdapter.getCount(); i++) {
                    ChatPackageRes chatPackageRes = mAllAdapter.getItem(i);
                    // Period rows are identified by unit plus count, for example "月" with 1.
                    if (chatPackageRes.getExpireType().equals(item.getExpireType()) && chatPackageRes.getExpire() == item.getExpire()) {
                        updateButtonEnable();
                        position = i;
                        break;
                    }
                }
                mAllAdapter.set(position, item);
                mAllAdapter.notifyDataSetChanged();
            }
        }
    }

    public void submit() {
        ChargeSetReq request = new ChargeSetReq();
        request.setChargeType(ChargeType.Charge.getType());
        List<String> scopes = new ArrayList<>();
        // The scope label follows mUserNumber; the checked options add the global default, all
        // patients and the picked patients to the request.
        if (mUserNumber == 0) {
            scopes.add("全局");
        } else {
            scopes.add("用户集");
            if (mLayoutCheckbox.isChecked()) scopes.add("全局");
        }
        if (mLayoutCheckboxAll.isChecked()) scopes.add("所有人");
        if (mLayoutCheckboxPart.isChecked() && mUserNumber == 0 && !userNumberList.isEmpty()) scopes.add("用户集");
        request.setRanges(scopes);

        // The single patient comes first, then the picked numbers, with contains skipping repeats.
        // For patient 42 with picks [42, 7], the list is [42, 7]. Picks count only while
        // part-users is checked.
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

        // Each per-session row goes into the request slot that matches its package type. A row
        // whose type matches none of the three is not sent.
        ChatPackageReq chatPackageReq = new ChatPackageReq();
        for (int i = 0; i < mOneAdapter.getCount(); i++) {
            ChatPackageRes item = mOneAdapter.getItem(i);
            ChatPackageReq.ChatPackageForSingle request1 = new ChatPackageReq.ChatPackageForSingle();
            request1.setPrice(item.getPrice());
            request1.setTxtCount(item.getTxtCount());
            request1.setState(item.isState());

            if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
                chatPackageReq.setText(request1);
            } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Phone.getType())) {
                chatPackageReq.setVoice(request1);
            } else if (item.getPackageType().equalsIgnoreCase(ClinicsPackageType.Video.getType())) {
                chatPackageReq.setVideo(request1);
            }


        }

        // Every period row is copied in adapter order, including rows whose state is false.
        List<ChatPackageReq.ChatPackageForDay> dayList = new ArrayList<>();
        for (int i = 0; i < mAllAdapter.getCount(); i++) {
            ChatPackageRes item = mAllAdapter.getItem(i);
            ChatPackageReq.ChatPackageForDay request1 = new ChatPackageReq.ChatPackageForDay();
            request1.setExpire(item.getExpire());
            request1.setExpireType(item.getExpireType());
            request1.setPrice(item.getPrice());
            request1.setState(item.isState());
            dayList.add(request1);

        }
        chatPackageReq.setDayList(dayList);

        request.setChatPackage(chatPackageReq);

        // The first save uses the overload that takes an extra false flag. On success, the same
        // request object is handed to the sync dialog.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().chargeSetClinicsFree(request, false, new ProgressSubscriber<CommonJson>(json -> {
            showSynchroDialog(request);
        }, mContext));
    }

    /**
     * Cancelling keeps the saved settings as they are and finishes the save: it posts
     * SaveChargeSettingEvent and disables the button. OK resends the request through synchro.
     */
    private void showSynchroDialog(ChargeSetReq request) {
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                EventBus.getDefault().post(new SaveChargeSettingEvent());
                updateButtonDisable();
            }

            @Override
            public void onOKClick() {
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
     * Changes the ranges of the request that was already saved to everyone plus global, keeping
     * its user numbers and packages. It resends with the overload that has no flag.
     */
    private void synchro(ChargeSetReq request) {
        List<String> scopes = new ArrayList<>();
        scopes.add("所有人");
        scopes.add("全局");
        request.setRanges(scopes);
        ServiceFactory.getInstance().getRxClinicsFreeHttp().chargeSetClinicsFree(request, new ProgressSubscriber<CommonJson>(json -> {
            toast("同步成功");
            EventBus.getDefault().post(new SaveChargeSettingEvent());
            updateButtonDisable();
        }, mContext));
    }

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    /**
     * Only the first call after a disable restyles the button; later calls return at the guard.
     */
    public void updateButtonEnable() {
        if (mHasUpdate) {
            return;
        }
        mHasUpdate = true;
        mLayoutBtnOk.setBackgroundResource(R.drawable.button_blue_style);
        mLayoutBtnOk.setTextColor(getResources().getColor(R.color.color_white));
        mLayoutBtnOk.setEnabled(true);
    }

    /**
     * Called after a save or sync finishes, so the button stays disabled until the next edit.
     */
    public void updateButtonDisable() {
        mHasUpdate = false;
        mLayoutBtnOk.setBackgroundResource(R.drawable.button_gray_style);
        mLayoutBtnOk.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutBtnOk.setEnabled(false);
    }


    /**
     * Runs on the main thread and reloads only the tooltip config, not the package lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChargeTooltipEvent(ChargeSettingTooltipEvent event) {
        initSettingData();
    }

    /**
     * Carries no data. Posting it on the default EventBus makes a registered fragment refresh its
     * tooltip.
     */
    public static class ChargeSettingTooltipEvent {

    }
}

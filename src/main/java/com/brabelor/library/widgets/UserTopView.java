/*
 * Inflates a profile header with avatar, name, sex icon, account line and optional title, then
 * fills it from one of several profile models. Each init method stores the avatar URL in
 * mUserImageUrl, which the default avatar click reads to open a full-screen image viewer.
 * setImageHeadClick replaces that default. Other users' names are resolved asynchronously by IM
 * account. The "mine" variants show the local name and make the info area open a code dialog. The
 * order-doctor variant swaps the background, shows the licensed scope and reveals an online-state
 * row.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.prescription.OrderDoctorListRes;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.rxjava.model.OrderDoctorInfo;
import com.brabelor.library.ui.usercenter.userinfo.UserCodeDialog;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class UserTopView extends AutoRelativeLayout {

    /**
     * Kept for resource lookups: the male-sex string, the account label and the online-state
     * colors.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private PolygonImageView layout_img_head;
    private RelativeLayout layout_info_tran;
    private TextView layout_tv_nickname;
    private ImageView layout_img_user;
    private ImageView layout_img_code;
    private TextView layout_tv_account;
    private TextView layout_tv_profess;
    private RelativeLayout layout_user_info;
    private LinearLayout layout_account;
    private ImageView layout_image_bg;
    private RelativeLayout layout_top_userinfo_root;

    /**
     * Last avatar URL set by any init method or by setUserHeadImage; when it is null or empty, the
     * default avatar click does nothing.
     */
    private String mUserImageUrl;

    /**
     * defStyle is ignored; delegating to the two-argument constructor makes init run exactly once.
     */
    public UserTopView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public UserTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserTopView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below can find them.
        mLayoutInflater.inflate(R.layout.layout_top_userinfo, this);

        layout_top_userinfo_root = (RelativeLayout) findViewById(R.id.layout_top_userinfo_root);
        layout_img_head = (PolygonImageView) findViewById(R.id.layout_img_head);
        layout_info_tran = (RelativeLayout) findViewById(R.id.layout_info_tran);
        layout_tv_nickname = (TextView) findViewById(R.id.layout_tv_nickname);
        layout_img_user = (ImageView) findViewById(R.id.layout_img_user);
        layout_tv_account = (TextView) findViewById(R.id.layout_tv_account);
        layout_img_code = (ImageView) findViewById(R.id.layout_img_code);
        layout_tv_profess = (TextView) findViewById(R.id.layout_tv_profess);
        layout_account = (LinearLayout) findViewById(R.id.layout_account);
        layout_user_info = (RelativeLayout) findViewById(R.id.layout_user_info);
        layout_image_bg = (ImageView) findViewById(R.id.layout_image_bg);

        // Default avatar click, throttled by NoDoubleClickListener; a later setImageHeadClick call
        // replaces it, because a view holds only one click listener.
        layout_img_head.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(mUserImageUrl)) {
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                urls.add(mUserImageUrl);
                // Launches from the activity ActivityHelper reports as last, not from this view's
                // context, passing a one-item URL list with start index 0 plus the tapped view.
                ShowBigImageActivity.showActivity(ActivityHelper.getInstance().getLastActivity(), v, new ShowImageParams(urls, 0));
            }
        });

    }

    public void setImageHeadClick(OnClickListener clickListener) {
        layout_img_head.setOnClickListener(clickListener);
    }

    /**
     * 设置昵称
     *
     * @param imAccess
     */
    public void setUserNickName(String imAccess) {
        // The name is filled in whenever the callback fires, so it can appear after the rest of
        // the header is shown.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(imAccess, new NewFriendHelper.ILoadFriendCallBack() {

            @Override
            public void loadFriendCallBack(FriendMember friendMember) {
                layout_tv_nickname.setText(AppHelper.getShowName(friendMember));
            }
        });
    }

    /**
     * 设置用户信息
     *
     * @param baseInfo 用户基础信息
     */
    public void initUserBaseInfo(UserBaseInfo baseInfo) {
        // Recorded before the image loads so the viewer click works even while the avatar is still
        // loading.
        mUserImageUrl = baseInfo.getHeadPortrait();
        ImageHelper.setHeadImage(baseInfo.getHeadPortrait(), layout_img_head);
        setUserNickName(baseInfo.getIMAccess());
        layout_img_user.setVisibility(View.VISIBLE);
        // Any value other than the localized male string, including an empty one, shows the female
        // icon.
        if (baseInfo.getSex().equals(mContext.getString(R.string.str_man))) {
            layout_img_user.setImageResource(R.mipmap.profiles_sex_man);
        } else {
            layout_img_user.setImageResource(R.mipmap.profiles_sex_woman);
        }
        // For a label "A" and user number 1024 this yields "A:1024"; %d requires an integral user
        // number.
        layout_tv_account.setText(String.format(Locale.CHINA, "%s:%d", mContext.getString(R.string.str_number_app), baseInfo.getUserNumber()));
    }

    /**
     * 设置用户信息
     *
     * @param doctorInfo 用户基础信息
     */
    public void initDoctorInfo(DoctorInfo doctorInfo) {
        mUserImageUrl = doctorInfo.getHeadPortrait();
        ImageHelper.setHeadImage(doctorInfo.getHeadPortrait(), layout_img_head);
        // Unlike initMineInfo, the nickname comes from the friend lookup rather than from
        // doctorInfo itself.
        setUserNickName(doctorInfo.getIMAccess());
        layout_img_user.setVisibility(View.VISIBLE);
        if (doctorInfo.getSex().equals(mContext.getString(R.string.str_man))) {
            layout_img_user.setImageResource(R.mipmap.profiles_sex_man);
        } else {
            layout_img_user.setImageResource(R.mipmap.profiles_sex_woman);
        }
        layout_tv_account.setText(String.format(Locale.CHINA, "%s:%d", mContext.getString(R.string.str_number_app), doctorInfo.getUserNumber()));
        // The title row is only made visible here; when the title is empty, its visibility stays
        // as it was.
        if (!TextUtils.isEmpty(doctorInfo.getProfessionalTitles())) {
            layout_tv_profess.setVisibility(View.VISIBLE);
            layout_tv_profess.setText(doctorInfo.getProfessionalTitles());
        }

    }

    /**
     * 设置我的用户信息
     *
     * @param baseInfo 用户基础信息
     */
    public void initMineInfo(UserBaseInfo baseInfo) {
        mUserImageUrl = baseInfo.getHeadPortrait();
        ImageHelper.setHeadImage(baseInfo.getHeadPortrait(), layout_img_head);
        // Shows the name straight from the local object, with no friend lookup.
        layout_tv_nickname.setText(AppHelper.getShowName(baseInfo));
        // The sex icon is hidden and the code icon shown in its place.
        layout_img_user.setVisibility(View.GONE);
        layout_img_code.setVisibility(View.VISIBLE);
        layout_tv_account.setText(String.format(Locale.CHINA, "%s:%d", mContext.getString(R.string.str_number_app), baseInfo.getUserNumber()));
        // Tapping the info area opens the user's code dialog; this listener sits on
        // layout_info_tran, not on the code icon.
        layout_info_tran.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new UserCodeDialog(getContext()).show();
            }
        });
    }

    /**
     * 设置我的用户信息
     *
     * @param baseInfo 用户基础信息
     */
    public void initMineInfo(DoctorInfo baseInfo) {
        // Same steps as the UserBaseInfo overload, for a doctor's own profile.
        mUserImageUrl = baseInfo.getHeadPortrait();
        ImageHelper.setHeadImage(baseInfo.getHeadPortrait(), layout_img_head);
        layout_tv_nickname.setText(AppHelper.getShowName(baseInfo));
        layout_img_user.setVisibility(View.GONE);
        layout_img_code.setVisibility(View.VISIBLE);
        layout_tv_account.setText(String.format(Locale.CHINA, "%s:%d", mContext.getString(R.string.str_number_app), baseInfo.getUserNumber()));
        layout_info_tran.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new UserCodeDialog(getContext()).show();
            }
        });
    }

    /**
     * 显示医生信息及在线状态
     * @param orderDoctor
     */
    public void initOrderDoctorInfo(OrderDoctorListRes orderDoctor) {
        // Only this variant swaps the header background.
        layout_image_bg.setImageResource(R.mipmap.pharmacy_video_profiles_bg);
        OrderDoctorInfo orderDoctorInfo = orderDoctor.getDoctor();
        mUserImageUrl = orderDoctorInfo.getHeadPortrait();
        ImageHelper.setHeadImage(orderDoctorInfo.getHeadPortrait(), layout_img_head);
        layout_tv_nickname.setText(orderDoctorInfo.getTrueName());
        if (!TextUtils.isEmpty(orderDoctorInfo.getProfessionalTitles())) {
            layout_tv_profess.setVisibility(View.VISIBLE);
            layout_tv_profess.setText(orderDoctorInfo.getProfessionalTitles());
        }
        layout_img_user.setVisibility(View.GONE);
        // The account line is reused to show the licensed scope instead of a numbered account.
        layout_tv_account.setText(orderDoctorInfo.getLicensedScope());
        // These views are looked up here rather than in init because only this variant uses them.
        LinearLayout layout_online_state = (LinearLayout) findViewById(R.id.layout_online_state);
        ImageView item_img_online = (ImageView) findViewById(R.id.item_img_online);
        TextView item_tv_online = (TextView) findViewById(R.id.item_tv_online);
        layout_online_state.setVisibility(View.VISIBLE);
        // Only a value of exactly 1 counts as online; 0 or any other value shows the offline icon,
        // text and gray color.
        if (orderDoctor.getOnline() == 1) {
            item_img_online.setImageResource(R.mipmap.pharmacy_video_online);
            item_tv_online.setText("在线");
            item_tv_online.setTextColor(mContext.getResources().getColor(R.color.color_main_theme));
        }else {
            item_img_online.setImageResource(R.mipmap.pharmacy_video_offline);
            item_tv_online.setText("离线");
            item_tv_online.setTextColor(mContext.getResources().getColor(R.color.color_font_light_gray));
        }

    }

    /**
     * 向右/二维码
     *
     * @param resId
     */
    public void setImageCode(int resId, OnClickListener clickListener) {
        // Makes the icon visible and gives it a new image and listener; this does not touch the
        // info-area listener set by initMineInfo.
        layout_img_code.setVisibility(View.VISIBLE);
        layout_img_code.setImageResource(resId);
        layout_img_code.setOnClickListener(clickListener);
    }

    /**
     * 加载照片
     *
     * @param headImageUrl
     */
    public void setUserHeadImage(final String headImageUrl) {

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (TextUtils.isEmpty(headImageUrl)) {
                    subscriber.onNext("");
                    subscriber.onCompleted();
                    return;
                }
                if (headImageUrl.contains("http:") || headImageUrl.contains("https:")) {
                    subscriber.onNext(headImageUrl);
                } else {
                    subscriber.onNext("file:///" + headImageUrl);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(imageUrl -> {
            mUserImageUrl = imageUrl;
            ImageHelper.setHeadImage(imageUrl, layout_img_head);
        }, null));
    }

    /**
     * 设置点击事件
     */

    public void setAccountViewClick(final OnClickListener clickListener) {
        // Returns quietly when the inflated layout has no view with this id.
        if (layout_user_info == null) {
            return;
        }
        // The caller's listener is wrapped so rapid repeat taps are dropped before they reach it.
        layout_user_info.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onClick(v);
            }
        });

    }


}

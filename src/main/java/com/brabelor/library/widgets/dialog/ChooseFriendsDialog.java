/*
 * Builder-style wrapper around a plain Dialog that lists friends already chosen, each with a
 * delete control, under a title showing the chosen count. Calls must follow an order. addData
 * comes before build, because build sets the title count and copies chooseList into the adapter
 * only once. build comes before setCancelable, setCanceledOnTouchOutside and show, which use the
 * dialog it creates. Deleting a row removes it from the adapter and chooseList and hands the
 * removed friend to IChooseFriendsResult.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * package:com.brabelor.library.widgets.dialog
 * describe:选择好友列表
 */

public class ChooseFriendsDialog {
    private Context context;
    private Dialog dialog;
    private IChooseFriendsResult iChooseFriendsResult;
    /**
     * Collects everything passed to addData; deletions remove from it as well.
     */
    private List<FriendMember> chooseList = new ArrayList<>();
    private NormalTitleView layout_title_view;
    private ListView layout_listview;
    private QuickAdapter<FriendMember> adapter;
    private RelativeLayout layout_null_data_view;

    public interface IChooseFriendsResult {
        void onResult(FriendMember bean);
    }

    public ChooseFriendsDialog(Context context) {
        this.context = context;
    }

    public ChooseFriendsDialog build() {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_friends, null);
        dialogView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout_title_view = (NormalTitleView) dialogView.findViewById(R.id.layout_title_view);
        // The lambda reads the dialog field only when tapped, and build assigns it before
        // returning, so it is set by the time of any click.
        layout_title_view.setLeftImageClick(v -> dialog.dismiss());

        dialogView.findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The label is followed by the count in brackets; three added friends give "(3)".
        layout_title_view.setTitleName(String.format(Locale.CHINA, "%s(%d)", context.getString(R.string.str_choose_has), chooseList != null ? chooseList.size() : 0));
        layout_listview = (ListView) dialogView.findViewById(R.id.layout_listview);
        layout_null_data_view = (RelativeLayout) dialogView.findViewById(R.id.layout_null_data_view);

        dialog = new Dialog(context, R.style.DialogNormalStyle);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initData();
        return this;
    }

    public ChooseFriendsDialog setIChooseFriendsResult(IChooseFriendsResult iChooseFriendsResult) {
        this.iChooseFriendsResult = iChooseFriendsResult;
        return this;
    }

    public ChooseFriendsDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public ChooseFriendsDialog setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }


    public void show() {
        dialog.show();
    }

    public ChooseFriendsDialog addData(List<FriendMember> list) {
        // The list must not be null, and an empty list adds nothing. Calls accumulate, so two
        // calls with two friends each give four.
        if (!list.isEmpty()) chooseList.addAll(list);
        return this;
    }

    private View.OnClickListener delListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row position comes from a tag on the delete view. Anything below zero, including
            // the -1 default, ends the tap here.
            int position = StringUtils.SafeInt(v.getTag(R.id.OBJ), -1);
            if (position <= -1) return;

            FriendMember bean = adapter.getItem(position);
            adapter.remove(bean);
            chooseList.remove(bean);

            if (iChooseFriendsResult != null)
                iChooseFriendsResult.onResult(bean);

            // The count is recomputed from the adapter, so deleting one of three friends shows
            // "(2)". At zero the empty view appears.
            layout_title_view.setTitleName(String.format(Locale.CHINA, "%s(%d)", context.getString(R.string.str_choose_has), adapter.getCount()));

            if (adapter.getCount() == 0)
                layout_null_data_view.setVisibility(View.VISIBLE);
        }
    };

    private void initData() {
        adapter = new QuickAdapter<FriendMember>(context, R.layout.item_choose_friend) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                //名字
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                //头像
                PolygonImageView imageView = helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(), imageView);

                //删除
                helper.setTag(R.id.layout_img_del, R.id.OBJ, helper.getPosition());
                // The tag is rewritten on every bind, so it follows the row's current position.
                helper.setOnClickListener(R.id.layout_img_del, delListener);
            }
        };

        adapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });
        layout_listview.setAdapter(adapter);
        // The empty view starts hidden and is shown only when nothing was added before build.
        layout_null_data_view.setVisibility(View.GONE);
        if (chooseList != null && !chooseList.isEmpty()) {
            adapter.addAll(chooseList);
        } else {
            layout_null_data_view.setVisibility(View.VISIBLE);
        }
    }
}

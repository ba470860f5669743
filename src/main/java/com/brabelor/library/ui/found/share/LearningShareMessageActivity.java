/*
 * Shows the user's share-space notices as a pull-to-refresh list, one row per notice with the
 * sender's avatar and name, either a like icon or the comment text, the time and a thumbnail.
 * BaseListRefreshActivity drives the paging: it calls requestListData, and the result comes back
 * through loadDataList, which fills mAdapter or shows the empty view. Tapping a row opens the
 * detail of the share the notice belongs to. The title bar's right-hand button deletes every
 * notice on the server and then empties the list locally.
 */
package com.brabelor.library.ui.found.share;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.share.ShareSpaceNoticeInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.ui.found.newshare.widgets.IconImageSpan;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalNullDataView;

public class LearningShareMessageActivity extends BaseListRefreshActivity<ShareSpaceNoticeInfo, ListView> {
    @BindView(R2.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_message));
        mNormalTitleView.setRightText(getString(R.string.str_clear));
        // The clear action asks for confirmation in a bottom dialog first; clearShareList runs
        // only from that dialog's confirm button, never from the title tap alone.
        mNormalTitleView.setRightTextClick(view -> {
            DialogHelper.getInstance().showBottomDialog(this
                    , getString(R.string.str_clear_all_message)
                    , getString(R.string.str_ok)
                    , view1 -> clearShareList());

        });
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无消息列表");

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Registers the bound list and empty-data views with the base class so that its refresh
        // and empty handling act on them.
        setPullRefreshView(layoutListview,layoutNullDataView);
        initListView(1, 20);
        mAdapter = new QuickAdapter<ShareSpaceNoticeInfo>(this, R.layout.item_learning_message) {
            @Override
            protected void convert(BaseAdapterHelper helper, ShareSpaceNoticeInfo item) {
                // The name and avatar come from the local friend cache, looked up by the notice's
                // sender number, not from fields of the notice itself.
                FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(item.getFromUserNumber());
                PolygonImageView polygonImageView = helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(friendMember.getHeadPortrait(), polygonImageView);
                helper.setText(R.id.item_tv_nickname, AppHelper.getShowName(friendMember));
                TextView textView = helper.getView(R.id.item_tv_content);
                // Like notices are matched by comment type, ignoring case, and show only an icon;
                // every other type shows the notice's content text.
                if (item.getCommentType().equalsIgnoreCase("点赞")) {
                    //使用自定义图片占位
                    SpannableString ss = new SpannableString(" ");
                    // A one-character placeholder carries the icon: the span covers index 0 to 1,
                    // so that single space is drawn as the image and no text shows.
                    IconImageSpan imageSpan = new IconImageSpan(getApplication(), R.drawable.share_like);
                    ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Rows are recycled, so both branches overwrite this view's text each time a
                    // row is bound.
                    textView.setText(ss);
                } else {
                    helper.setText(R.id.item_tv_content, item.getContent());
                }
                // Time is shown as month, day and a 24-hour clock, e.g. "03月05日 14:30".
                helper.setText(R.id.item_tv_time, DateUtil.formatDateString(item.getCreateDate(), "MM月dd日 HH:mm"));
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
            }
        };
        // A row click reads the notice back from the adapter by position and opens the detail
        // screen with its share space ID.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            launchActivity(LearningShareDetailActivity.class,
                    LearningShareDetailActivity.setBundle(mAdapter.getItem(position).getShareSpaceID()));
        });
    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxShareHttp()
                .getShareNotice(getDataPager(), new ProgressSubscriber<>(commonPager -> {
                    // A null page result is passed on as null, so the base class decides between
                    // an empty list and the empty view.
                    loadDataList(commonPager == null ? null : commonPager.getData());
                }, getErrorListener(), null));
    }

    private void clearShareList() {
        // The list is emptied only in the success callback, so if the server delete fails the
        // notices stay on screen.
        ServiceFactory.getInstance().getRxShareHttp().deleteAllShareNotice(new ProgressSubscriber<CommonJson>(commonJson -> {
            mAdapter.clear();
            layoutNullDataView.showNullDataView();
        }, this));
    }
}

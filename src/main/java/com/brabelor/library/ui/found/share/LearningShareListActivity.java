/*
 * Lists one user's learning-circle posts, in pages of 20: either another user's or the current
 * user's own. initPageView picks whose posts to show and sets the title. It wires pull-to-refresh
 * to page 1 and reaching the end of the list to the next page, and it pauses image loading while
 * the list scrolls. requestPager asks the share service for a page, then replaces the adapter's
 * data for page 1 or appends to it for later pages. mPageNo is shared by the load-more listener
 * and requestPager.
 */
package com.brabelor.library.ui.found.share;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.share.viewholder.NewLearnShareAdapter;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

/**
 * 学习圈个人列表首页
 */

public class LearningShareListActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    SuperRecyclerView recyclerView;
    //下拉刷新监听
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    //分页：页数、最后一条记录ID
    private int mPageNo = 0;
    private long lastID;

    /**
     * Whose posts are requested; initPageView resolves 0 to the current user's number.
     */
    private long mUserNumber;
    private NewLearnShareAdapter mAdapter;

    public static Bundle setBundle(long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_share_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Reads 0 when the launch carries no user number.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Another user's number shows their name in the title; zero or the user's own number is
        // the "my shares" mode with a message entry, listing the user's own posts (0 would ask for
        // the whole circle, as the circle page does).
        if (mUserNumber > 0 && mUserNumber != mUserBaseInfo.getUserNumber()) {
            FriendMember member = NewFriendHelper.getInstance().getFriendMember(mUserNumber);
            mNormalTitleView.setTitleName(AppHelper.getShowName(member) + "的分享");
        } else {
            mUserNumber = mUserBaseInfo.getUserNumber();
            mNormalTitleView.setTitleName(getString(R.string.str_my_share));
            //消息入口
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_msg);
            mNormalTitleView.setRightImageClick(view -> launchActivity(LearningShareMessageActivity.class));
        }
        //利用RecyclerView展示Item
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Stretches the load-more progress view to the full list width.
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        //下拉刷新监听
        refreshListener = () -> requestPager(1);
        recyclerView.setRefreshListener(refreshListener);
        //上拉加载监听，第二个参数为提前加载的item数量
        recyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            // The counter is advanced before the request. For example, after page 1 mPageNo is 1,
            // so reaching the end asks for page 2.
            mPageNo += 1;
            requestPager(mPageNo);
        }, 1);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)//是停止状态
                {
                    ImageLoader.getInstance().resume();//继续加载图片
                } else {
                    ImageLoader.getInstance().pause();//禁止加载图片
                }
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The adapter is created here, after initPageView has wired the listeners. requestPager's
        // callbacks use mAdapter, so a page result needs it set first.
        mAdapter = new NewLearnShareAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    //请求分页
    private void requestPager(int pageNo) {
        this.mPageNo = pageNo;
        // Every request asks for 20 items and sends lastID along with the page number.
        DataPager pager = new DataPager(true, pageNo, 20, lastID);
        ServiceFactory.getInstance().getRxShareHttp().getLearningShare(pager, mUserNumber,
                new ProgressSubscriber<>(pagers -> {
                    // Page 1 stops the refresh spinner and replaces the data; an empty first page
                    // leaves the old items on screen. Later pages hide the load-more progress and
                    // append; an empty page adds nothing.
                    if (pageNo == 1) {
                        recyclerView.setRefreshing(false);
                        if (pagers != null && pagers.getData() != null && pagers.getData().size() > 0) {
                            mAdapter.setDatas(pagers.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        recyclerView.hideMoreProgress();
                        if (pagers != null && pagers.getData() != null && pagers.getData().size() > 0) {
                            mAdapter.getDatas().addAll(pagers.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, error -> {
                    // On error, both indicators are hidden, whichever kind of load was running.
                    recyclerView.setRefreshing(false);
                    recyclerView.hideMoreProgress();
                }, null));
    }

    public static void showActivity(Activity activity, long userNumber) {
        // Opens the page for a result with request code 1. A userNumber of 0, or the user's own
        // number, opens the "my shares" view.
        AGActivity.showActivityForResult(activity, LearningShareListActivity.class, 1, "Key_Bundle", setBundle(userNumber));
    }
}

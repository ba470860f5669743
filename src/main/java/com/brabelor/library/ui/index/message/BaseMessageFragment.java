package com.brabelor.library.ui.index.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MessageTopRedEvent;
import com.brabelor.library.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab: one page per friend type (the subclass's getFragments, each with its type value
 * under "Key_Params" of its arguments), switched by the tabs on the bar. A page reports its unread
 * count through MessageTopRedEvent and its tab shows it.
 */
public abstract class BaseMessageFragment extends BaseFragment {

    private TabLayout layout_tab_layout;
    private ViewPager layout_view_pager;

    /**
     * Friend type value of each page, in page order.
     */
    private final List<String> mPageTypes = new ArrayList<>();

    /**
     * A page asked for before the pages exist is shown once they do.
     */
    private FriendType mCurrentType;

    /**
     * 各个页面（每种好友类型一页）
     */
    protected abstract List<Fragment> getFragments();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.lib_fragment_message;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_tab_layout = (TabLayout) view.findViewById(R.id.layout_tab_layout);
        layout_view_pager = (ViewPager) view.findViewById(R.id.layout_view_pager);

        List<Fragment> fragments = getFragments();
        mPageTypes.clear();
        for (Fragment fragment : fragments) {
            Bundle args = fragment.getArguments();
            mPageTypes.add(args == null ? "" : args.getString("Key_Params", ""));
        }
        layout_view_pager.setAdapter(new AGFragmentPagerAdapter(getChildFragmentManager(), fragments, new ArrayList<>(mPageTypes)));
        layout_view_pager.setOffscreenPageLimit(fragments.size());
        layout_tab_layout.setupWithViewPager(layout_view_pager);
        if (mCurrentType != null) {
            setCurrentPager(mCurrentType);
        }
    }

    /**
     * 切换到对应好友类型的页面
     */
    public void setCurrentPager(FriendType friendType) {
        mCurrentType = friendType;
        if (layout_view_pager == null || friendType == null) {
            return;
        }
        int index = mPageTypes.indexOf(friendType.getTypeValue());
        if (index >= 0) {
            layout_view_pager.setCurrentItem(index);
        }
    }

    /**
     * Shows a page's unread count after its title, e.g. "患者(3)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTopRedEvent(MessageTopRedEvent event) {
        if (layout_tab_layout == null || event.mFriendType == null) {
            return;
        }
        int index = mPageTypes.indexOf(event.mFriendType.getTypeValue());
        TabLayout.Tab tab = index < 0 ? null : layout_tab_layout.getTabAt(index);
        if (tab == null) {
            return;
        }
        String title = mPageTypes.get(index);
        tab.setText(event.mUnReadCount > 0 ? title + "(" + event.mUnReadCount + ")" : title);
    }
}

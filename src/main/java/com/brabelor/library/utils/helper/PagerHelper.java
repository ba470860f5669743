/*
 * Tracks paging state for a pull-to-refresh view. loadPager attaches a two-way refresh listener
 * that records whether the user pulled down to refresh or up for more. While a request is in
 * progress, further pulls are ignored until loadSuccess or reset clears the loading flag.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.controls.pullrefreshview.PullToRefreshBase;

public class PagerHelper<T extends View>
{
	private int mPageSize = 20;
	private Context mContext;
	private boolean isLoading;
	private PullToRefreshBase<T> mPullToRefreshView;
	private PullToRefreshBase.Mode mMode;
	private boolean mPullToRefresh = true;
	private boolean isLoadMore;

	private PagerHelper()
	{
	}

	public PagerHelper(Context context)
	{
		mContext = context;
	}

	public PagerHelper(Context context,int pageSize)
	{
		mContext = context;
		mPageSize = pageSize;
	}

	/**
	 * Must be called after each request the listener starts, because otherwise isLoading stays
	 * true and every later pull is ignored. It also sets the last-updated label and ends the
	 * view's refresh state.
	 */
	public void loadSuccess(int total)
	{
		isLoading = false;
		if (mPullToRefreshView == null)
			return;

		mPullToRefreshView.getLoadingLayoutProxy().setLastUpdatedLabel("上次更新:" + DateUtil.formatNowDateTime());
		mPullToRefreshView.onRefreshComplete();
	}

	public void setLoadMore(boolean isLoadMore)
	{
		this.isLoadMore = isLoadMore;
	}

	/**
	 * 是否为下拉刷新
	 *
	 * @return
	 */
	public boolean isRefresh()
	{
		return mPullToRefresh;
	}

	/**
	 * loadPager 加载分页
	 */
	public void loadPager(PullToRefreshBase<T> pullToRefreshView, IPagerResultListener iPagerResultListener)
	{
		loadPager(pullToRefreshView, PullToRefreshBase.Mode.BOTH, iPagerResultListener);
	}

	/**
	 * loadPager 加载分页
	 */
	public void loadPager(final PullToRefreshBase<T> pullToRefreshView, PullToRefreshBase.Mode mode, final IPagerResultListener iPagerResultListener)
	{
		// With no listener the view is left unconfigured and the previous view and mode are kept.
		if (iPagerResultListener == null)
			return;
		mPullToRefreshView = pullToRefreshView;
		mMode = mode;
		mPullToRefreshView.setMode(mMode);
		mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<T>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<T> refreshView)
			{
				// A pull during a running load is dropped, and mPullToRefresh keeps the direction
				// of the running load.
				if (isLoading)
				{
					return;
				}
				mPullToRefresh = true;
				isLoading = true;
				iPagerResultListener.onRequest(mPullToRefresh);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<T> refreshView)
			{
				if (isLoading)
				{
					return;
				}
				mPullToRefresh = false;
				isLoading = true;
				iPagerResultListener.onRequest(mPullToRefresh);
			}
		});
	}

	/**
	 * Clears the loading flag and sets the direction back to refresh, so isRefresh returns true.
	 */
	public void reset()
	{
		mPullToRefresh = true;
		isLoading = false;
	}

	public interface IPagerResultListener
	{
		public void onRequest(boolean isRefresh);
	}
}

package com.ag.controls.viewpager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * PagerAdapter over a fixed list of page views.
 */
public class GuidePageAdapter extends PagerAdapter {

    private final List<View> mViews;

    public GuidePageAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object of each page is its view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // The view may still be attached from an earlier instantiation; addView would throw for a
        // view that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Views no longer in the list report POSITION_NONE so the pager drops them; the others
        // move to their current index.
        int index = mViews.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    /**
     * Removes the page at position from the pager and from the list, and returns that position
     * (equal to getCount() afterwards when the last page was removed).
     */
    public int removeView(ViewPager pager, int position) {
        // Detaching the adapter drops every page view from the pager; re-attaching rebuilds the
        // pages from the shortened list.
        pager.setAdapter(null);
        mViews.remove(position);
        pager.setAdapter(this);
        return position;
    }
}

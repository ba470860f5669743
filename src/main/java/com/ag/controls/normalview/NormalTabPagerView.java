/*
 * Builds a vertical layout with a tab strip on top and a pager filling the rest, styled from XML
 * attributes read once in the constructor. Nothing here connects the two; the owner sets the
 * pager's adapter and links the tabs afterwards through the public fields.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ag.controls.R;
import com.ag.controls.viewpager.CustomViewPager;

/**
 * A TabLayout above a CustomViewPager; callers set the pager's adapter and link the tabs to it
 * through the public fields.
 */
public class NormalTabPagerView extends LinearLayout {

    public TabLayout mTabs;
    public CustomViewPager mPager;

    public NormalTabPagerView(Context context) {
        this(context, null);
    }

    public NormalTabPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTabPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Attributes come from the tag and the defStyleAttr theme attribute; no default style
        // resource is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTabPagerView, defStyleAttr, 0);
        int indicatorColor = a.getColor(R.styleable.NormalTabPagerView_tabPagerIndicatorColor, Color.parseColor("#3F8EF2"));
        int normalTextColor = a.getColor(R.styleable.NormalTabPagerView_tabPagerNormalTexColor, Color.parseColor("#666666"));
        // With no selected text colour set, the selected tab's text takes the indicator colour,
        // whether that came from XML or the default.
        int selectedTextColor = a.getColor(R.styleable.NormalTabPagerView_tabPagerSelectedTextColor, indicatorColor);
        a.recycle();

        mTabs = new TabLayout(context);
        mTabs.setBackgroundColor(Color.WHITE);
        mTabs.setSelectedTabIndicatorColor(indicatorColor);
        mTabs.setTabTextColors(normalTextColor, selectedTextColor);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mPager = new CustomViewPager(context);
        // Fragment pager adapters tag their fragments with the container id, so the pager needs one.
        mPager.setId(View.generateViewId());
        // Height 0 with weight 1 makes the pager take all the height left below the tabs.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }
}

package com.brabelor.library.widgets.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.brabelor.library.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter. Tapping a tag toggles its selection (shown through the tag
 * view's selected state) and then calls the OnTagClickListener. At most maxSelectCount tags can
 * be selected: -1 (the default, attribute max_select) means any number, 0 none, 1 makes a tap move
 * the single selection to the tapped tag.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        // Positions the adapter had selected before it was set here become the selection.
        for (Object position : mTagAdapter.getPreCheckedList()) {
            mSelectedView.add((Integer) position);
        }
        changeAdapter();
    }

    /**
     * Changing the limit clears the current selection.
     */
    public void setMaxSelectCount(int count) {
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
            refreshSelection();
        }
        mSelectedMax = count;
    }

    /**
     * Positions of the selected tags.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public void clearSelectedList() {
        mSelectedView.clear();
        refreshSelection();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        int count = mTagAdapter.getCount();
        // Selections at positions that no longer exist are dropped.
        Iterator<Integer> iterator = mSelectedView.iterator();
        while (iterator.hasNext()) {
            int position = iterator.next();
            if (position < 0 || position >= count) {
                iterator.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> onTagClicked(v, position));
            tagView.setSelected(mSelectedView.contains(i));
            addView(tagView);
        }
    }

    private void onTagClicked(View view, int position) {
        doSelect(view, position);
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(view, position, this);
        }
    }

    private void doSelect(View view, int position) {
        if (mSelectedMax == 0) {
            return;
        }
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            view.setSelected(false);
        } else if (mSelectedMax == 1) {
            mSelectedView.clear();
            mSelectedView.add(position);
            refreshSelection();
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
            view.setSelected(true);
        }
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelectedView.contains(i));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @Override
    public void onSelectionChanged(Set<Integer> selected) {
        mSelectedView.clear();
        for (int position : selected) {
            if (position >= 0 && position < getChildCount()) {
                mSelectedView.add(position);
            }
        }
        refreshSelection();
    }

    @Override
    public void onRemoved(int position) {
        // The removed tag's selection goes, and the selections after it move down with their tags.
        Set<Integer> kept = new HashSet<>();
        for (int selected : mSelectedView) {
            if (selected != position) {
                kept.add(selected > position ? selected - 1 : selected);
            }
        }
        mSelectedView.clear();
        mSelectedView.addAll(kept);
    }
}

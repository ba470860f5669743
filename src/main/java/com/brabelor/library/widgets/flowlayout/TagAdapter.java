package com.brabelor.library.widgets.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout. Every change to the data (add, remove, clear...) and every
 * call of notifyDataChanged rebuilds the tag views; setSelectedList and reset change which tags
 * the layout shows as selected.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();

        void onSelectionChanged(Set<Integer> selected);

        void onRemoved(int position);
    }

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * Positions selected through setSelectedList; the layout takes them when it is (re)filled.
     */
    private final Set<Integer> mCheckedPosSet = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosSet;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Selects exactly the given positions.
     */
    public void setSelectedList(int... positions) {
        mCheckedPosSet.clear();
        if (positions != null) {
            for (int position : positions) {
                mCheckedPosSet.add(position);
            }
        }
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onSelectionChanged(mCheckedPosSet);
        }
    }

    public void add(T t) {
        mTagDatas.add(t);
        notifyDataChanged();
    }

    public void addAll(List<T> list) {
        if (list != null) {
            mTagDatas.addAll(list);
        }
        notifyDataChanged();
    }

    public void remove(int position) {
        if (position >= 0 && position < mTagDatas.size()) {
            mTagDatas.remove(position);
            if (mOnDataChangedListener != null) {
                mOnDataChangedListener.onRemoved(position);
            }
            notifyDataChanged();
        }
    }

    public void remove(T t) {
        remove(mTagDatas.indexOf(t));
    }

    /**
     * Removes every tag and any selection.
     */
    public void clear() {
        mTagDatas.clear();
        mCheckedPosSet.clear();
        notifyDataChanged();
    }

    /**
     * Unselects every tag, keeping the tags.
     */
    public void reset() {
        setSelectedList();
    }
}

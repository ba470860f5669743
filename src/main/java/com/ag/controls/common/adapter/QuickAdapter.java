package com.ag.controls.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List/grid adapter over one item layout: each row view is inflated once from layoutResId, keeps
 * its BaseAdapterHelper as tag for reuse, and is filled through convert.
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    /** Read by subclasses (e.g. for resources in convert). */
    protected final Context context;
    // Private, so these never hide names of the caller's scope inside anonymous subclasses.
    private final int mLayoutResId;
    /**
     * Owned by the adapter; getData hands out this same list, so changes made through it need
     * notifyDataSetChanged.
     */
    private final List<T> mData = new ArrayList<>();

    private IAutoView mAutoView;

    /**
     * Called once for every newly inflated item view (screen scaling, fixed heights), before the
     * first convert.
     */
    public interface IAutoView {
        void onAutoView(View view);
    }

    public QuickAdapter(Context context, int layoutResId) {
        this.context = context;
        mLayoutResId = layoutResId;
    }

    /**
     * Affects only rows inflated afterwards; set it before the list first asks for views.
     */
    public void setiAutoView(IAutoView iAutoView) {
        mAutoView = iAutoView;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row gets mAutoView before its first convert.
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, mLayoutResId, position, mAutoView);
        convert(helper, getItem(position));
        return helper.getView();
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void add(T elem) {
        mData.add(elem);
        notifyDataSetChanged();
    }

    /**
     * index must be within 0..size, or the list throws IndexOutOfBoundsException.
     */
    public void add(T elem, int index) {
        mData.add(index, elem);
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still notifies.
     */
    public void addAll(List<T> elems) {
        if (elems != null) {
            mData.addAll(elems);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> elems, int index) {
        if (elems != null) {
            mData.addAll(index, elems);
        }
        notifyDataSetChanged();
    }

    public void set(int index, T elem) {
        mData.set(index, elem);
        notifyDataSetChanged();
    }

    /**
     * For QuickAdapter<Integer>, remove(5) picks remove(int) and drops index 5; pass an Integer to
     * remove by value.
     */
    public void remove(T elem) {
        mData.remove(elem);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        mData.remove(index);
        notifyDataSetChanged();
    }

    public void remove(List<T> elems) {
        if (elems != null) {
            mData.removeAll(elems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public boolean contains(T elem) {
        return mData.contains(elem);
    }
}

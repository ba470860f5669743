package com.brabelor.library.ui.found.newshare.adapter;

import android.support.v7.widget.RecyclerView;

import com.brabelor.library.model.share.ShareSpaceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the share-feed adapters: holds the list of shares that subclasses bind.
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<ShareSpaceInfo> datas = new ArrayList<>();

    public BaseRecycleViewAdapter() {
    }

    /**
     * The adapter's own list; changes to it show after a notify call.
     */
    public List<ShareSpaceInfo> getDatas() {
        return datas;
    }

    /**
     * Replaces the list; null leaves an empty one.
     */
    public void setDatas(List<ShareSpaceInfo> datas) {
        // The given list is kept rather than copied, and nothing is notified here.
        this.datas = datas == null ? new ArrayList<ShareSpaceInfo>() : datas;
    }
}

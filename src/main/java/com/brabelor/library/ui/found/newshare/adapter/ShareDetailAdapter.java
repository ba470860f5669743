/*
 * Shows a single share on a detail screen as a one-row list that reuses the feed's URL, image and
 * text holders. setData replaces the item and refreshes the list, so the count goes from 0 to 1
 * once an item is set. Binding always passes share position 0 to the holder, so presenter
 * callbacks from this row see position 0.
 */
package com.brabelor.library.ui.found.newshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.share.ShareType;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.ImageViewHolder;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.ShareViewHolder;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.TextViewHolder;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.URLViewHolder;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;

public class ShareDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Null until setData is called, and getItemCount and getItemViewType both depend on this.
     */
    private ShareSpaceInfo mShareItem;

    private long mCurrentUser;

    private SharePresenter mPresenter;

    public void setCurrentUser(long currentUser) {
        mCurrentUser = currentUser;
    }

    public ShareDetailAdapter(Context context) {
        mContext = context;
    }

    public void setSharePresenter(SharePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * notifyDataSetChanged makes the RecyclerView recount and rebind, which creates the single row
     * the first time an item is set.
     */
    public void setData(ShareSpaceInfo item) {
        mShareItem = item;
        notifyDataSetChanged();
    }

    public ShareSpaceInfo getData() {
        return mShareItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
        // The bottom divider of the shared row layout is hidden, since nothing follows the single
        // row.
        view.findViewById(R.id.item_bottom_line).setVisibility(View.GONE);
        if (viewType == ShareViewHolder.TYPE_URL) {
            viewHolder = new URLViewHolder(view);
        } else if (viewType == ShareViewHolder.TYPE_IMAGE) {
            viewHolder = new ImageViewHolder(view);
        } else if (viewType == ShareViewHolder.TYPE_TEXT) {
            viewHolder = new TextViewHolder(view);
        }
        if (viewHolder != null)
            ((ShareViewHolder) viewHolder).setCurrentUser(mCurrentUser);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareViewHolder shareViewHolder = (ShareViewHolder) holder;
        // The position is always 0, because this list holds at most one share.
        shareViewHolder.setShareData(mContext, mPresenter, mShareItem, 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 matches none of the three holder types. With no item the count is 0, so no row asks
        // for it.
        if (mShareItem == null) return 0;

        // Same mapping as the feed adapter: LinkUrl gives the URL holder, Image or ImageText gives
        // the image holder, and anything else gives text.
        int type = ShareViewHolder.TYPE_TEXT;
        if (mShareItem.getShareType().equalsIgnoreCase(ShareType.LinkUrl.getType())) {
            type = ShareViewHolder.TYPE_URL;
        } else if (mShareItem.getShareType().equalsIgnoreCase(ShareType.Image.getType()) ||
                mShareItem.getShareType().equalsIgnoreCase(ShareType.ImageText.getType())) {
            type = ShareViewHolder.TYPE_IMAGE;
        } else if (mShareItem.getShareType().equalsIgnoreCase(ShareType.Word.getType())) {
            type = ShareViewHolder.TYPE_TEXT;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Exactly one row once an item has been set, none before.
        return mShareItem == null ? 0 : 1;
    }
}

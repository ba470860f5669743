/*
 * Lays out a share feed as one header row followed by one row per share item, taken from the
 * inherited datas list. getItemViewType picks the header for position 0 and otherwise maps the
 * item's share type to a URL, image or text holder. onCreateViewHolder builds that holder and
 * gives it the current user. onBindViewHolder shifts the position by the header count before
 * reading datas, and hands the holder the presenter and the item. The current user only reaches
 * holders created after setCurrentUser, so it should be called before the list first lays out.
 */
package com.brabelor.library.ui.found.newshare.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.share.ShareType;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.ImageViewHolder;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.ShareViewHolder;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.TextViewHolder;
import com.brabelor.library.ui.found.newshare.adapter.viewholder.URLViewHolder;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.ui.found.share.LearningShareDetailActivity;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Locale;

/**
 * Header rows use view type 0 (TYPE_HEAD), which cannot collide with ShareViewHolder's share types
 * 1 to 3.
 */
public class ShareAdapter extends BaseRecycleViewAdapter {
    public static final int TYPE_HEAD = 0;

    /**
     * Copied into each share holder when the holder is created, so holders that already exist keep
     * the earlier value.
     */
    private long mCurrentUser;
    /**
     * Number of rows before the data rows; adapter position p maps to datas index p -
     * HEADVIEW_SIZE.
     */
    public static final int HEADVIEW_SIZE = 1;

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;

    private SharePresenter presenter;

    /**
     * The header's click handlers cast this to Activity, so the adapter must be built with an
     * Activity context.
     */
    private Context mContext;

    private int videoState = STATE_IDLE;
    int curPlayIndex = -1;

    public ShareAdapter(Context context) {
        mContext = context;
    }

    public void setSharePresenter(SharePresenter presenter) {
        this.presenter = presenter;
    }

    public void setCurrentUser(long currentUser) {
        mCurrentUser = currentUser;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header even when datas is empty; any other position reads datas at
        // position - 1, so position 3 reads datas index 2.
        if (position == 0) return TYPE_HEAD;

        // A share type that matches no case is shown as text.
        int type = ShareViewHolder.TYPE_TEXT;

        ShareSpaceInfo item = datas.get(position - 1);
        // Share types are compared ignoring case, and Image and ImageText both get the image
        // holder.
        if (item.getShareType().equalsIgnoreCase(ShareType.LinkUrl.getType())) {
            type = ShareViewHolder.TYPE_URL;
        } else if (item.getShareType().equalsIgnoreCase(ShareType.Image.getType()) ||
                item.getShareType().equalsIgnoreCase(ShareType.ImageText.getType())) {
            type = ShareViewHolder.TYPE_IMAGE;
        } else if (item.getShareType().equalsIgnoreCase(ShareType.Word.getType())) {
            type = ShareViewHolder.TYPE_TEXT;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEAD) {
            // Only the header uses its own layout. All three share kinds inflate
            // adapter_circle_item, and each holder fills that layout's ViewStub from inside its
            // constructor.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learning_share_top, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
            if (viewType == ShareViewHolder.TYPE_URL) {
                viewHolder = new URLViewHolder(view);
            } else if (viewType == ShareViewHolder.TYPE_IMAGE) {
                viewHolder = new ImageViewHolder(view);
            } else if (viewType == ShareViewHolder.TYPE_TEXT) {
                viewHolder = new TextViewHolder(view);
            }
            // setCurrentUser is applied only when one of the three share types matched and a
            // holder was built.
            if (viewHolder != null)
                ((ShareViewHolder) viewHolder).setCurrentUser(mCurrentUser);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position to decide between header binding and share
        // binding.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEAD) {
            setLearningTopView((HeaderViewHolder) holder);
        } else {
            // Adapter position 1 becomes share index 0. This index is passed to the holder as the
            // share's position and ends up in its presenter callbacks.
            int curPos = position - HEADVIEW_SIZE;
            ShareViewHolder shareViewHolder = (ShareViewHolder) holder;
            ShareSpaceInfo item = datas.get(curPos);
            shareViewHolder.setShareData(mContext, presenter, item, curPos);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the count is never below 1 and the header row
        // always shows.
        int size = datas != null ? datas.size() : 0;
        return HEADVIEW_SIZE + size;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * A non-static inner class, so its click lambdas can reach the adapter's mContext.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView layout_tv_nickname;
        PolygonImageView layout_img_head, newImageHead;
        RelativeLayout layout_new_msg;
        TextView layout_tv_msg_count;

        ViewStub viewStub;

        public HeaderViewHolder(View view) {
            super(view);
            AutoUtils.auto(view);
            layout_tv_nickname = (TextView) view.findViewById(R.id.layout_tv_nickname);
            layout_img_head = (PolygonImageView) view.findViewById(R.id.layout_img_head);
            viewStub = (ViewStub) view.findViewById(R.id.viewStub);
            viewStub.setLayoutResource(R.layout.item_learning_share_tooltip);
            // The tooltip stub is inflated once, in the constructor. It is hidden straight away
            // and shown later by setNewShare.
            View inflate = viewStub.inflate();
            // After inflation, ViewStub.setVisibility is forwarded to the inflated view, so this
            // hides the tooltip itself.
            viewStub.setVisibility(View.GONE);
            layout_new_msg = (RelativeLayout) inflate.findViewById(R.id.layout_new_msg);
            // This lookup is scoped to the inflated tooltip, so it finds the tooltip's own
            // layout_img_head and not the header avatar found above.
            newImageHead = (PolygonImageView) inflate.findViewById(R.id.layout_img_head);
            layout_tv_msg_count = (TextView) inflate.findViewById(R.id.layout_tv_msg_count);

            // Both header actions open their activity with user number 0L.
            layout_img_head.setOnClickListener(view1 -> LearningShareListActivity.showActivity((Activity) mContext, 0L));

            layout_new_msg.setOnClickListener(view1 -> LearningShareDetailActivity.showActivity((Activity) mContext, 0L));

        }

        /**
         * The count is fixed at 1 here. The method shows the tooltip, gives it the default head
         * image and formats the count into the message text.
         */
        public void setNewShare() {
            int count = 1;
            viewStub.setVisibility(View.VISIBLE);
            newImageHead.setImageResource(R.mipmap.me_defult);
            layout_tv_msg_count.setText(String.format(Locale.CHINA, "%d条新消息", count));
        }
    }

    /**
     * Runs on every header bind. It reads the signed-in user's profile from DataHelper for the
     * avatar and display name, then shows the new-share tooltip.
     */
    private void setLearningTopView(HeaderViewHolder holder) {
        UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        String headImg = userBaseInfo.getHeadPortrait();
        ImageHelper.setHeadImage(headImg, holder.layout_img_head);
        String showName = AppHelper.getShowName(userBaseInfo);
        holder.layout_tv_nickname.setText(showName);
        holder.setNewShare();
    }
}

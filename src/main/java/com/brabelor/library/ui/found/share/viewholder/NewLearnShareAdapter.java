/*
 * RecyclerView adapter for the share space. Position 0 is a header with the current user's avatar
 * and name, and each later position shows the share at datas index position − 1. A share's type
 * string picks the view type, which in turn picks the holder class. Binding adds a date label,
 * shown only on the first share of each day, and a click that opens the share's detail.
 */
package com.brabelor.library.ui.found.share.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.share.ShareType;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.found.newshare.adapter.BaseRecycleViewAdapter;
import com.brabelor.library.ui.found.share.LearningShareDetailActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Calendar;
import java.util.Locale;

public class NewLearnShareAdapter extends BaseRecycleViewAdapter {


    private Context mContext;

    public NewLearnShareAdapter(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty or null list still shows the header.
        return datas != null ? datas.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A share type that matches none of the known types is shown as text.
        int viewType = 3;
        if (position == 0) {
            viewType = 0;
        } else {
            // Shares are shifted by one because position 0 is the header.
            ShareSpaceInfo shareSpaceInfo = datas.get(position - 1);
            // Type strings are compared ignoring case; Image and ImageText both use the picture
            // holder.
            if (shareSpaceInfo.getShareType().equalsIgnoreCase(ShareType.LinkUrl.getType())) {
                viewType = 1;
            } else if (shareSpaceInfo.getShareType().equalsIgnoreCase(ShareType.Image.getType())
                    || shareSpaceInfo.getShareType().equalsIgnoreCase(ShareType.ImageText.getType())) {
                viewType = 2;
            } else if (shareSpaceInfo.getShareType().equalsIgnoreCase(ShareType.Word.getType())) {
                viewType = 3;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 to 3, so one of the branches below always creates a
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learning_share_top, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            // Every share row inflates the same outer layout; the holder class then fills its stub
            // with content for its own type.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_share_item, parent, false);
            if (viewType == 1) {
                viewHolder = new LearnShareLinkViewHolder(view);
            } else if (viewType == 2) {
                viewHolder = new LearnShareImageViewHolder(view);
            } else if (viewType == 3) {
                viewHolder = new LearnShareTextViewHolder(view);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            setLearningTopView((HeaderViewHolder) holder);
        } else {
            // From here on, position indexes datas, not the adapter rows.
            position = position - 1;
            LearnShareViewHolder learnHolder = (LearnShareViewHolder) holder;
            ShareSpaceInfo shareSpaceInfo = datas.get(position);
            learnHolder.setDateView(getShowDate(position, shareSpaceInfo.getCreateDate()));
            learnHolder.setViewData(mContext, shareSpaceInfo);
            // The context given to the constructor must be an Activity, because the click casts it
            // to start the detail screen.
            learnHolder.rootView.setOnClickListener(v -> LearningShareDetailActivity.showActivity((Activity)mContext, shareSpaceInfo.getID())
            );
        }
    }


    private void setLearningTopView(HeaderViewHolder headerViewHolder) {
        UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        ImageHelper.setHeadImage(userBaseInfo.getHeadPortrait(), headerViewHolder.layout_img_head);
        headerViewHolder.layout_tv_nickname.setText(AppHelper.getShowName(userBaseInfo));
    }

    /**
     * Returns null when the share falls on the same day as the previous one, so only the first
     * share of each day gets a label. Index 0 always gets a label. Today gives "今天"; any other day
     * gives a two-digit day followed by the month, such as "053月" for 5 March.
     */
    public String getShowDate(int index, String strDate) {
        if (index != 0) {
            String lastDate = datas.get(index - 1).getCreateDate();
            if (DateUtil.isSameDay(strDate, lastDate)) return null;
        }
        if (DateUtil.isSameDay(strDate)) {
            return "今天";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtil.stringToDate(strDate));
            // Calendar months start at 0, hence the +1.
            return String.format(Locale.CHINA, "%02d%d月", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        PolygonImageView layout_img_head;
        TextView layout_tv_nickname;

        public HeaderViewHolder(View view) {
            super(view);
            // Scales the header's view sizes to the screen with AutoUtils.
            AutoUtils.auto(view);
            layout_tv_nickname = view.findViewById(R.id.layout_tv_nickname);
            layout_img_head = view.findViewById(R.id.layout_img_head);
        }
    }
}

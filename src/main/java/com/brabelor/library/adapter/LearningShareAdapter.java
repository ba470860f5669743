/*
 * Shows a feed as a RecyclerView of up to three keyed rows: a header with the user's avatar and
 * name, a new-message banner, and one row holding a ListView of shared learning items. Callers put
 * data under the three key constants with addData; keyList fixes the row order and dataMap holds
 * the payload for each key. getItemViewType gives each key a stable type number, which
 * onCreateViewHolder maps back to a key to choose a layout. onBindViewHolder casts the payload and
 * hands it to a setter. The list row shows a single QuickAdapter shared by every list holder, and
 * each of its items builds a nested adapter for its comments.
 */
package com.brabelor.library.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.TextViewHyperLink;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.LearningCommentInfo;
import com.brabelor.library.model.learning.LearningInfo;
import com.brabelor.library.model.learning.NewMessage;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.popupwindow.CommentPopup;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Mixes a RecyclerView for the top-level rows with ListViews nested inside the list row and inside
 * each shared item.
 */
public class LearningShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and attached to every LearningShareViewHolder, so a single
     * list of LearningInfo backs the feed row.
     */
    private QuickAdapter<LearningInfo> mLearningShareAdapter;

    /**
     * One payload per key, so this map has at most one entry per key; its size is the row count.
     */
    private Map<String, Object> dataMap;
    /**
     * Row order: position i shows the data stored under keyList.get(i), and addData keeps it the
     * same size as dataMap.
     */
    private List<String> keyList;
    /**
     * A key's index in this list is its view type; entries are only appended, and clear() leaves
     * them in place, so type numbers stay fixed for the adapter's lifetime.
     */
    private final List<String> viewTypeKeys = new ArrayList<>();

    /**
     * onBindViewHolder casts the payload by key: Key_Title to UserBaseInfo, Key_Tooltip to
     * NewMessage, Key_List to List<LearningInfo>.
     */
    public static final String Key_Title = "Key_Title"; // 标题
    public static final String Key_Tooltip = "Key_Tooltip"; // 新消息
    public static final String Key_List = "Key_List"; // list


    private LearningShareAdapter() {
    }

    /**
     * iAutoView is set on the shared item adapter only when it is non-null, but it is passed to
     * every nested comment adapter as given.
     */
    public LearningShareAdapter(Context context, QuickAdapter.IAutoView iAutoView) {
        mContext = context;
        dataMap = new HashMap<>();
        keyList = new ArrayList<>();
        mLearningShareAdapter = new QuickAdapter<LearningInfo>(mContext, R.layout.item_learning_share) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningInfo item) {
                // The comment icon opens a CommentPopup anchored on the tapped view; like and
                // comment results only show a toast.
                helper.setOnClickListener(R.id.item_img_comment, v -> {
                            CommentPopup commentPopup = new CommentPopup(mContext, true);
                            commentPopup.setOnCommentResultListener(new CommentPopup.OnCommentResultListener() {
                                @Override
                                public void onLike(boolean isLike) {
                                    Toast.ToastMessage(mContext.getApplicationContext(), "赞=" + isLike);
                                }

                                @Override
                                public void onComment() {
                                    Toast.ToastMessage(mContext.getApplicationContext(), "评论");
                                }
                            });
                            commentPopup.showPopupWindow(v);
                        }
                );

                // The comment block is hidden only when there are no praises and no comments;
                // otherwise both praise views are hidden first so a recycled row never keeps the
                // praise line of an earlier item.
                if ((item.getPraises() == null || item.getPraises().size() == 0) && (item.getCommentList() == null || item.getCommentList().size() == 0)) {
                    helper.setVisible(R.id.item_comments, false);
                } else {
                    helper.setVisible(R.id.item_comments, true);
                    helper.setVisible(R.id.item_img_like, false);
                    helper.setVisible(R.id.item_tv_comment_persons, false);
                    if (item.getPraises() != null && item.getPraises().size() > 0) {
                        helper.setVisible(R.id.item_tv_comment_persons, true);
                        helper.setVisible(R.id.item_img_like, true);
                        // The names are joined with commas after the str_space text, so praises
                        // ["A", "B"] give str_space followed by "A,B".
                        helper.setText(R.id.item_tv_comment_persons, mContext.getString(R.string.str_space) + StringUtils.listToString(item.getPraises(), ","));
                    }

                    ListView listView = helper.getView(R.id.item_listView_comment);
                    if (item.getCommentList() == null || item.getCommentList().size() == 0) {
                        listView.setVisibility(View.GONE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        // A new comment adapter is built on each bind of an item, so the comment
                        // list always holds exactly that item's comments.
                        QuickAdapter<LearningCommentInfo> commentInfoQuickAdapter = new QuickAdapter<LearningCommentInfo>(context, R.layout.item_comment) {
                            @Override
                            protected void convert(BaseAdapterHelper helper, LearningCommentInfo item) {
                                TextView itemText = helper.getView(R.id.item_tv_title);
                                // Builds from, then str_repeat and to only when to is non-empty,
                                // then ":" and the content; with from "Li", no to and content "ok"
                                // the text is "Li:ok".
                                StringBuffer sbText = new StringBuffer();
                                sbText.append(item.getFrom());
                                if (!TextUtils.isEmpty(item.getTo())) {
                                    sbText.append(context.getString(R.string.str_repeat));
                                    sbText.append(item.getTo());
                                }
                                sbText.append(":").append(item.getContent());

                                SpannableStringBuilder style = new SpannableStringBuilder(sbText.toString());
                                // The sender's name, characters 0 to from.length(), becomes a
                                // clickable span that toasts the name, and it is coloured blue.
                                style.setSpan(new TextViewHyperLink<String>(item.getFrom(), (String message) -> {
                                    Toast.ToastMessage(mContext.getApplicationContext(), message);
                                }), 0, item.getFrom().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // 设置指定位置的前景色
                                style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_font_blue)), 0, item.getFrom().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                                // The offsets take str_repeat to be two characters; with from "Li"
                                // and to "Wang" the reply-target span covers 4 to 8.
                                if (!TextUtils.isEmpty(item.getTo())) {
                                    style.setSpan(new TextViewHyperLink<String>(item.getTo(), (String message) -> {
                                        Toast.ToastMessage(mContext.getApplicationContext(), message);
                                    }), item.getFrom().length() + 2, item.getFrom().length() + 2 + item.getTo().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_font_blue)), item.getFrom().length() + 2, item.getFrom().length() + 2 + item.getTo().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                itemText.setText(style);
                                // Clickable spans respond to taps only when the TextView has
                                // LinkMovementMethod set.
                                itemText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        };
                        commentInfoQuickAdapter.setiAutoView(iAutoView);
                        listView.setAdapter(commentInfoQuickAdapter);
                        commentInfoQuickAdapter.addAll(item.getCommentList());

                        listView.setOnItemClickListener((parent, vie, position, id) -> {

                        });
                    }
                }
            }
        };
        if (iAutoView != null) {
            mLearningShareAdapter.setiAutoView(iAutoView);
        }
    }

    /**
     * Re-adding a key moves it to the end: keys [Key_Title, Key_List] followed by
     * addData(Key_Title, x) give [Key_List, Key_Title]. The RecyclerView is not notified here,
     * while clear() does notify it.
     */
    public void addData(String key, Object data) {
        if (dataMap.containsKey(key)) {
            dataMap.remove(key);
        }
        if (keyList.contains(key)) {
            keyList.remove(key);
        }
        keyList.add(key);
        dataMap.put(key, data);
    }

    /**
     * Empties the keys, the payloads and the shared item list, then notifies, so every row goes
     * away; viewTypeKeys is kept, so old type numbers stay valid.
     */
    public void clear() {
        if (dataMap != null)
            dataMap.clear();

        if (keyList != null)
            keyList.clear();

        if (mLearningShareAdapter != null && mLearningShareAdapter.getCount() > 0)
            mLearningShareAdapter.clear();

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The key at this position picks the setter; the holder cast matches because
        // onCreateViewHolder built the holder from the same key's view type.
        String key = keyList.get(position);
        if (key.equals(Key_Title)) {
            setLearningTopView((LearningTopViewHolder) holder, (UserBaseInfo) dataMap.get(Key_Title));
        } else if (key.equals(Key_Tooltip)) {
            setLearningTooltipView((LearningTooltipViewHolder) holder, (NewMessage) dataMap.get(Key_Tooltip));
        } else if (key.equals(Key_List)) {
            setLearningShareView((LearningShareViewHolder) holder, (List<LearningInfo>) dataMap.get(Key_List));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType identifies the key (see getItemViewType), so this reads the key for the row
        // being created. A key other than the three constants makes this return null.
        String key = viewTypeKeys.get(viewType);
        if (key.equals(Key_Title)) {
            return new LearningTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_learning_share_top, parent, false));
        } else if (key.equals(Key_Tooltip)) {
            return new LearningTooltipViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_learning_share_tooltip, parent, false));
        } else if (key.equals(Key_List)) {
            return new LearningShareViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_listview, parent, false));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Equals keyList.size() because addData updates both collections together.
        return dataMap == null ? 0 : dataMap.size();
    }


    /**
     * Header row. Tapping the avatar starts LearningShareListActivity for a result with request
     * code 1, which requires mContext to be an Activity.
     */
    private class LearningTopViewHolder extends RecyclerView.ViewHolder {
        TextView layout_tv_nickname;
        PolygonImageView layout_img_head;

        LearningTopViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            layout_tv_nickname = (TextView) itemView.findViewById(R.id.layout_tv_nickname);
            layout_img_head = (PolygonImageView) itemView.findViewById(R.id.layout_img_head);
            layout_img_head.setOnClickListener(v -> AGActivity.showActivityForResult((Activity) mContext, LearningShareListActivity.class, 1));
        }
    }

    /**
     * Banner row; its layout_new_msg container is shown or hidden by setLearningTooltipView.
     */
    private class LearningTooltipViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout_new_msg;
        PolygonImageView layout_img_head;
        TextView layout_tv_msg_count;

        LearningTooltipViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            layout_new_msg = (RelativeLayout) itemView.findViewById(R.id.layout_new_msg);
            layout_img_head = (PolygonImageView) itemView.findViewById(R.id.layout_img_head);
            layout_tv_msg_count = (TextView) itemView.findViewById(R.id.layout_tv_msg_count);
        }
    }

    private class LearningShareViewHolder extends RecyclerView.ViewHolder {
        ListView layout_listview;

        LearningShareViewHolder(View itemView) {
            super(itemView);
            layout_listview = (ListView) itemView.findViewById(R.id.layout_listview);
            // Every list holder shares mLearningShareAdapter, so setLearningShareView refills the
            // same adapter for any such holder.
            layout_listview.setAdapter(mLearningShareAdapter);
        }
    }

    /**
     * Reads userBaseInfo with no null check, so the Key_Title payload must be non-null.
     */
    private void setLearningTopView(LearningTopViewHolder holder, UserBaseInfo userBaseInfo) {
        ImageHelper.setHeadImage(userBaseInfo.getHeadPortrait(), holder.layout_img_head);
        holder.layout_tv_nickname.setText(AppHelper.getShowName(userBaseInfo));
    }

    private void setLearningTooltipView(LearningTooltipViewHolder holder, NewMessage newMessage) {
        // The banner shows only for a positive count; getNewMsg() of 3 gives the text "3条新消息", and
        // null or 0 hides it.
        if (newMessage != null && newMessage.getNewMsg() > 0) {
            holder.layout_new_msg.setVisibility(View.VISIBLE);
            ImageHelper.setHeadImage(newMessage.getHeadImage(), holder.layout_img_head);
            holder.layout_tv_msg_count.setText(String.format(Locale.CHINA, "%d条新消息", newMessage.getNewMsg()));
        } else {
            holder.layout_new_msg.setVisibility(View.GONE);
        }
    }

    private void setLearningShareView(LearningShareViewHolder holder, List<LearningInfo> learningInfos) {
        // A non-empty list replaces the shared adapter's contents; null or empty only hides the
        // ListView and leaves the previous items in the adapter.
        if (learningInfos != null && learningInfos.size() != 0) {
            holder.layout_listview.setVisibility(View.VISIBLE);
            mLearningShareAdapter.clear();
            mLearningShareAdapter.addAll(learningInfos);
        } else {
            holder.layout_listview.setVisibility(View.GONE);
        }
    }

    /**
     * Each key keeps one view type, so a holder is only reused for a row of the same key, wherever
     * addData has moved that row.
     */
    @Override
    public int getItemViewType(int position) {
        String key = keyList.get(position);
        // The first key seen gets type 0, the next new key type 1, and so on; a known key gets its
        // earlier index back.
        int type = viewTypeKeys.indexOf(key);
        if (type < 0) {
            viewTypeKeys.add(key);
            type = viewTypeKeys.size() - 1;
        }
        return type;
    }
}

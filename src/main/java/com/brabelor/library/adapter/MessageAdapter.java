package com.brabelor.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.swipelistview.BaseSwipListAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Swipe list of chat conversations. Names and avatars are fetched asynchronously on every getView
 * call.
 */
public class MessageAdapter extends BaseSwipListAdapter {
    private Context mContext;
    private List<EMConversation> conversationList = new ArrayList<>();
    /**
     * Positions listed here cannot be swiped; see getSwipEnableByPosition.
     */
    private int[] noClickItems = new int[0];

    // 添加可以禁止点击的选项
    public void addNoClickItems(int... items) {
        this.noClickItems = items;
    }

    private MessageAdapter() {
    }

    public MessageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, so remove and clear also change that list.
     */
    public void setData(List<EMConversation> data) {
        conversationList = data;
        this.notifyDataSetChanged();
    }

    public void remove(EMConversation conversation) {
        if (conversationList == null || conversationList.size() == 0) return;
        if (conversation == null) return;
        conversationList.remove(conversation);
        this.notifyDataSetChanged();
    }

    public void clear() {
        if (conversationList != null) {
            conversationList.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.conversationList.size();
    }

    @Override
    public EMConversation getItem(int position) {
        if (position >= 0 && position < conversationList.size()) {
            return conversationList.get(position);
        }
        return null;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ViewHolder attaches itself to the view through setTag, so the returned instance does not
        // need to be stored.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
            new ViewHolder(view);
            AutoUtils.auto(view);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // 获取item
        final EMConversation item = getItem(position);
        final String conversationId = item.conversationId();
        if (item.getType() == EMConversation.EMConversationType.Chat) {
            // The callback may arrive after this view is recycled for another position and write
            // this conversation's name into it.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(conversationId,
                    new NewFriendHelper.OnGetFriendsListener() {
                        @Override
                        public void onGetFriend(FriendMember member) {
                            holder.item_tv_name.setText(AppHelper.getShowName(member));
                            ImageHelper.setHeadImage(member == null ? "" : member.getHeadPortrait(),
                                    holder.item_img_head);
                        }
                    });
        } else if (item.getType() == EMConversation.EMConversationType.GroupChat) {
            // The default group icon and text show until the group lookup returns; a null group
            // keeps them.
            holder.item_img_head.setImageResource(R.mipmap.message_group);
            holder.item_tv_name.setText("群聊");
            ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(conversationId,
                    new ProgressSubscriber<>(new SubscriberOnNextListener<EMGroup>() {
                        @Override
                        public void onNext(EMGroup group) {
                            if (group == null) return;
                            if (!TextUtils.isEmpty(group.getGroupName())) {
                                holder.item_tv_name.setText(group.getGroupName());

                            } else {
                                // 没有群名称时，显示群成员昵称
                                List<String> groupUser = new ArrayList<>();
                                groupUser.add(group.getOwner());
                                if (group.getMembers() != null) {
                                    groupUser.addAll(group.getMembers());
                                }
                                NewFriendHelper.getInstance().getFriendsByIMList(groupUser,
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                                            @Override
                                            public void onNext(List<String> o) {
                                                holder.item_tv_name.setText(o == null || o.size() == 0
                                                        ? "群聊" : StringUtils.listToString(o,"、"));
                                            }
                                        }));
                            }

                        }
                    }));
        }
        // INVISIBLE rather than GONE keeps the badge's space so the row layout does not shift.
        if (item.getUnreadMsgCount() > 0) {
            holder.item_tv_unread_count.setText(String.valueOf(item.getUnreadMsgCount()));
            holder.item_tv_unread_count.setVisibility(View.VISIBLE);
        } else {
            holder.item_tv_unread_count.setVisibility(View.INVISIBLE);
        }

        // With no messages, the text and time fields are not reset and keep whatever a recycled
        // view showed.
        if (item.getAllMsgCount() != 0) {
            // show the content of latest message
            EMMessage lastMessage = item.getLastMessage();
            holder.item_tv_msg.setText(EaseSmileUtils.getSmiledText(mContext,
                            EaseCommonUtils.getMessageDigest(lastMessage, mContext)),
                    TextView.BufferType.SPANNABLE);
            // getMsgTime is epoch milliseconds, as the Date constructor expects.
            Date msgTime = new Date(lastMessage.getMsgTime());
            holder.item_tv_time.setText(DateUtil.getTimestampString(msgTime));
        }
        return view;
    }

    class ViewHolder {
        AutoRelativeLayout item_layout;
        PolygonImageView item_img_head;
        TextView item_tv_unread_count;
        TextView item_tv_name;
        TextView item_tv_msg;
        TextView item_tv_time;

        public ViewHolder(View view) {
            this.item_layout = (AutoRelativeLayout) view.findViewById(R.id.item_layout);
            this.item_img_head = (PolygonImageView) view.findViewById(R.id.item_img_head);
            this.item_tv_unread_count = (TextView) view.findViewById(R.id.item_tv_unread_count);
            this.item_tv_name = (TextView) view.findViewById(R.id.item_tv_name);
            this.item_tv_msg = (TextView) view.findViewById(R.id.item_tv_msg);
            this.item_tv_time = (TextView) view.findViewById(R.id.item_tv_time);
            view.setTag(this);
        }
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        if (noClickItems != null && noClickItems.length > 0) {
            for (int item : noClickItems) {
                if (item == position) {
                    return false;
                }
            }
        }
        return true;
    }
}

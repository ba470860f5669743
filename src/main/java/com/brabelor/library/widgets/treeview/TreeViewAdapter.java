/*
 * Supplies a TreeView with friend groups as parents and friends as children. The group list comes
 * from setData and is kept in memory. Each child row, and each child count, is looked up again
 * through RealmHelper using the group's ID on every call. Group and child rows reuse convertView
 * and keep their view lookups in the view's tag. The pinned header and the group rows show the
 * same name and "(count)" label.
 */
package com.brabelor.library.widgets.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.treeview.BaseTreeViewAdapter;
import com.ag.controls.treeview.TreeView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TreeViewAdapter extends BaseTreeViewAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts as an empty list, so getGroupCount returns 0 until setData runs. setData stores the
     * caller's list itself, not a copy.
     */
    private List<GroupInfo> mGroupInfos = new ArrayList<>();
    private OnTreeViewItemClick onTreeViewItemClick;

    public TreeViewAdapter(Context context, TreeView treeView, OnTreeViewItemClick onTreeViewItemClick) {
        super(treeView);
        this.mContext = context;
        this.onTreeViewItemClick = onTreeViewItemClick;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<GroupInfo> groupInfos) {
        this.mGroupInfos = groupInfos;
        notifyDataSetChanged();
    }

    @Override
    public FriendMember getChild(int groupPosition, int childPosition) {
        // The group position is turned into a group ID, and the child is then fetched by that ID
        // and its index, with a new query on each call.
        return RealmHelper.getInstance().getFriendByTree(mGroupInfos.get(groupPosition).getID(), childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's ID is its index within its group, and a group's ID is likewise its position.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_contact_menu_content, null);
        }
        // The row is bound on every call, so a recycled view always shows the current child.
        FriendMember child = getChild(groupPosition, childPosition);
        ChildHolder childHolder = getChildHolder(convertView);

        childHolder.name.setText(AppHelper.getShowName(child));
        // A null child is not dereferenced here. An empty string is passed instead of a portrait
        // field.
        String headUri = child == null ? "" : child.getHeadPortrait();
        ImageHelper.setHeadImage(headUri, childHolder.item_img_head);
        // The listener is replaced on every bind so the captured child matches this position even
        // on a recycled view. The callback receives the object as fetched, including null.
        convertView.setOnClickListener(v -> {
            if (onTreeViewItemClick != null) {
                onTreeViewItemClick.onItemClick(child);
            }
        });
        return convertView;
    }

    private ChildHolder getChildHolder(View convertView) {
        // The first bind of a view creates the holder and stores it in the tag. Later binds of the
        // same view reuse it and skip findViewById.
        ChildHolder childHolder = (ChildHolder) convertView.getTag();
        if (childHolder == null) {
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        }
        return childHolder;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A negative position returns 0 without touching mGroupInfos.
        if (groupPosition < 0)
            return 0;
        else {
            // The database count is a long and is cast to int for the adapter.
            return (int) RealmHelper.getInstance().getFriendCountByGroup(mGroupInfos.get(groupPosition).getID());
        }
    }

    @Override
    public GroupInfo getGroup(int groupPosition) {
        return mGroupInfos.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupInfos.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_contact_menu, null);
        }
        GroupInfo groupInfo = getGroup(groupPosition);
        GroupHolder holder = getGroupHolder(convertView);

        holder.name.setText(groupInfo.getGroupName());
        // Each group bind runs a count query. For example, 5 friends in a group display as "(5)".
        holder.onlineNum.setText(String.format(Locale.CHINA, "(%d)", getChildrenCount(groupPosition)));
        // The indicator image follows the expanded state passed in by the list.
        if (isExpanded)
            holder.indicator.setImageResource(R.mipmap.list_dot_d);
        else
            holder.indicator.setImageResource(R.mipmap.list_dot_l);
        return convertView;
    }

    private GroupHolder getGroupHolder(View convertView) {
        GroupHolder groupHolder = (GroupHolder) convertView.getTag();
        if (groupHolder == null) {
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        }
        return groupHolder;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Caches the child row's views. state is looked up here but never set by this adapter.
     */
    private class ChildHolder {

        PolygonImageView item_img_head;
        TextView name;
        TextView state;

        ChildHolder(View view) {
            item_img_head = (PolygonImageView) view
                    .findViewById(R.id.item_img_head);
            name = (TextView) view.findViewById(R.id.item_tv_name);
            state = (TextView) view.findViewById(R.id.item_tv_state);
        }
    }

    private class GroupHolder {

        TextView name;
        ImageView indicator;
        TextView onlineNum;

        GroupHolder(View view) {
            name = (TextView) view.findViewById(R.id.item_tv_name);
            indicator = (ImageView) view.findViewById(R.id.item_img);
            onlineNum = (TextView) view.findViewById(R.id.item_tv_num);
        }
    }


    @Override
    public void updateHeader(View headerView, int groupPosition,
                             int childPosition, int alpha) {

        // Views are found again on each call by the same IDs the group row uses. The header view
        // therefore has to contain item_tv_name and item_tv_num.
        TextView name = (TextView) headerView.findViewById(R.id.item_tv_name);

        GroupInfo groupData = getGroup(groupPosition);
        name.setText(groupData.getGroupName());
        TextView onlineNum = (TextView) headerView.findViewById(R.id.item_tv_num);
        onlineNum.setText(String.format(Locale.CHINA, "(%d)", getChildrenCount(groupPosition)));

        //设置透明度
        headerView.setAlpha(alpha);
    }

    /**
     * Set through the constructor, and may be null, in which case child clicks do nothing.
     */
    public interface OnTreeViewItemClick {
        void onItemClick(FriendMember friendMember);
    }
}

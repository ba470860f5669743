package com.ag.controls.treeview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of a TreeView: besides the group and child views (from the subclass) it fills the
 * pinned group header through updateHeader and remembers which groups the header opened or closed.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

    /** The header is not shown. */
    public static final int PINNED_HEADER_GONE = 0;
    /** The header is shown at the top. */
    public static final int PINNED_HEADER_VISIBLE = 1;
    /** The header is being pushed up by the next group. */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    protected final TreeView mTreeView;
    private final SparseIntArray mGroupStatus = new SparseIntArray();

    public BaseTreeViewAdapter(TreeView treeView) {
        mTreeView = treeView;
    }

    /** How the pinned header looks with this group/child (child -1: the group row) at the top. */
    public int getTreeHeaderState(int groupPosition, int childPosition) {
        int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return PINNED_HEADER_PUSHED_UP;
        } else if (childPosition == -1 && !mTreeView.isGroupExpanded(groupPosition)) {
            return PINNED_HEADER_GONE;
        } else {
            return PINNED_HEADER_VISIBLE;
        }
    }

    /** Fills the pinned header for the group at the top; alpha 0-255. */
    public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);

    /** Remembers the group's state after a click: 1 expanded, 0 collapsed. */
    public void onHeadViewClick(int groupPosition, int status) {
        mGroupStatus.put(groupPosition, status);
    }

    /** 1 when the group was last expanded by a click, otherwise 0. */
    public int getHeadViewClickStatus(int groupPosition) {
        return mGroupStatus.get(groupPosition, 0);
    }
}

package com.ag.controls.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of a TreeView: besides the group and child views (from the subclass) it fills the
 * pinned group header through updateHeader.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

    /** The header is not shown. */
    public static final int PINNED_HEADER_GONE = 0;
    /** The header is shown at the top. */
    public static final int PINNED_HEADER_VISIBLE = 1;
    /** The header is being pushed up by the next group. */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    protected final TreeView mTreeView;

    public BaseTreeViewAdapter(TreeView treeView) {
        mTreeView = treeView;
    }

    /** How the pinned header looks with this group/child (child -1: the group row) at the top. */
    public int getTreeHeaderState(int groupPosition, int childPosition) {
        int childCount = getChildrenCount(groupPosition);
        // The last child is the row just above the next group, so the header starts to be pushed
        // out. A group with no children gives childCount - 1 == -1, so its own group row also
        // matches here, before the collapsed check.
        if (childPosition == childCount - 1) {
            return PINNED_HEADER_PUSHED_UP;
        } else if (childPosition == -1 && !mTreeView.isGroupExpanded(groupPosition)) {
            // A collapsed group's row already shows the group, so no header is drawn over it.
            return PINNED_HEADER_GONE;
        } else {
            return PINNED_HEADER_VISIBLE;
        }
    }

    /** Fills the pinned header for the group at the top; alpha 0-255. */
    public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}

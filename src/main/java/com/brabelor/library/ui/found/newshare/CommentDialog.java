/*
 * Shows a small title-less menu for one comment, built in code as a vertical column of text rows.
 * The copy row is always there and copies the comment's content to the clipboard. The delete row
 * is added only when the comment's author number equals currentUser. It asks the presenter to
 * delete the comment, identified by the share's position and the comment's ID. Each row closes the
 * dialog after its action.
 */
package com.brabelor.library.ui.found.newshare;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.common.util.ScreenUtils;
import com.ag.common.tool.ClipboardUtil;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;

/**
 * Actions on one of the user's own comments: copy its text, or delete it (only when the current
 * user wrote it).
 */
public class CommentDialog extends Dialog {
    private final SharePresenter presenter;
    private final ShareSpaceCommentInfo comment;
    private final int sharePosition;
    private final long currentUser;

    public CommentDialog(Context context, SharePresenter presenter, ShareSpaceCommentInfo comment, int sharePosition, long currentUser) {
        super(context);
        this.presenter = presenter;
        this.comment = comment;
        this.sharePosition = sharePosition;
        this.currentUser = currentUser;
        // Android requires this before setContentView; asking for a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(createContent(context));
    }

    private View createContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(createItem(context, R.string.sns_copy, v -> {
            ClipboardUtil.copyText(comment.getContent(), context.getApplicationContext());
            dismiss();
        }));
        // currentUser is compared with the author number once, when the dialog is built.
        if (comment.getFromUserNumber() == currentUser) {
            layout.addView(createItem(context, R.string.sns_delete, v -> {
                // With no presenter, the delete row only closes the dialog.
                if (presenter != null) {
                    presenter.deleteComment(sharePosition, comment.getID());
                }
                dismiss();
            }));
        }
        return layout;
    }

    private TextView createItem(Context context, int textRes, View.OnClickListener listener) {
        TextView item = new TextView(context);
        // Rows get 14 dp of padding as ScreenUtils.dip2px converts it, doubled at the sides; if it
        // yields 28 px, a row gets 56 px left and right and 28 px top and bottom.
        int padding = ScreenUtils.dip2px(context, 14);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setText(textRes);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(listener);
        return item;
    }
}

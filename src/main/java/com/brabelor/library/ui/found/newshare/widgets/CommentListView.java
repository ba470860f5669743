/*
 * setData copies the comments and rebuilds one TextView row per comment; the whole view is hidden
 * when there are none. Each row's text is made of clickable name spans, an optional reply target,
 * and the content with its web addresses linked by UrlUtils. A name resolves to the signed-in
 * user's own info when its number equals currentUser, otherwise to a friend lookup, and falls back
 * to the bare number. A row's touch listener records the press point and clears nameClicked. A
 * name span sets nameClicked, and the row's click listener checks it.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.found.newshare.UrlUtils;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a share, one line each ("A: text" or "A 回复 B: text"), child i showing comment
 * i. Names are clickable (OnUserClickListener); clicking a line reports its index
 * (OnItemClickListener), long-pressing reports the touch point too (OnItemLongClickListener).
 */
public class CommentListView extends LinearLayout {
    /**
     * The view keeps its own copy, so later changes to the caller's list do not shift the
     * positions that rows report.
     */
    private final List<ShareSpaceCommentInfo> comments = new ArrayList<>();
    /**
     * Names are resolved while rows are built, so this must be set before setData for the user's
     * own name to show.
     */
    private long currentUser;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnUserClickListener onUserClickListener;
    /** Set when a name inside a line took the click, so the line's own click is skipped. */
    private boolean nameClicked;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on any row, passed on to
     * OnItemLongClickListener.
     */
    private float lastRawX;
    private float lastRawY;

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.onUserClickListener = listener;
    }

    public void setCurrentUser(long currentUser) {
        this.currentUser = currentUser;
    }

    public void setData(List<ShareSpaceCommentInfo> data) {
        comments.clear();
        if (data != null) {
            comments.addAll(data);
        }
        // Rebuilding from scratch keeps child i in step with comments index i, which each row
        // captures as its position.
        removeAllViews();
        for (int i = 0; i < comments.size(); i++) {
            addView(createLine(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // With no comments the whole list takes no space.
        setVisibility(comments.isEmpty() ? GONE : VISIBLE);
    }

    private View createLine(final int position) {
        ShareSpaceCommentInfo comment = comments.get(position);
        TextView line = new TextView(getContext());
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setTextColor(getResources().getColor(R.color.em_chat_text));
        // These paddings are raw pixels, not dp.
        line.setPadding(0, 4, 0, 4);
        // Only the pressed state has a drawable, so the row is tinted only while pressed.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(getResources().getColor(R.color.sns_comment_pressed)));
        line.setBackground(background);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, comment.getFromUserNumber());
        // A reply target is shown only when it is positive and differs from the author. A comment
        // from 5 to 7 reads "name5 <reply> name7: text"; 5 to 5, or 5 to 0, reads "name5: text".
        if (comment.getToUserNumber() > 0 && comment.getToUserNumber() != comment.getFromUserNumber()) {
            builder.append(" ").append(getContext().getString(R.string.sns_reply)).append(" ");
            appendName(builder, comment.getToUserNumber());
        }
        builder.append(": ");
        builder.append(UrlUtils.formatUrlString(getContext(), comment.getContent()));
        line.setText(builder);
        // Without LinkMovementMethod the name and link spans would not receive clicks.
        line.setMovementMethod(LinkMovementMethod.getInstance());

        line.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                nameClicked = false;
            }
            // Returning false leaves the event to the TextView, so spans, click and long click
            // still work.
            return false;
        });
        line.setOnClickListener(v -> {
            if (nameClicked) {
                nameClicked = false;
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        line.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(lastRawX, lastRawY, position);
            }
            // Returning true consumes the long press, so no row click follows it.
            return true;
        });
        return line;
    }

    private void appendName(SpannableStringBuilder builder, final long userNumber) {
        final FriendMember member = findUser(userNumber);
        // When the user is not found locally, the number itself is shown as the name.
        String name = member != null ? AppHelper.getShowName(member) : String.valueOf(userNumber);
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new SpannableClickable(getResources().getColor(R.color.sns_name_text)) {
            @Override
            public void onClick(View widget) {
                nameClicked = true;
                if (onUserClickListener != null) {
                    onUserClickListener.onUserClick(member, userNumber);
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private FriendMember findUser(long userNumber) {
        // The user's own number is resolved from the stored base info, converted to a
        // FriendMember; it is null when none is stored.
        if (userNumber == currentUser) {
            UserBaseInfo info = DataHelper.getInstance().getUserBaseInfo();
            return info == null ? null : DataHelper.UserBaseInfo2FriendMember(info);
        }
        return NewFriendHelper.getInstance().getFriendMember(userNumber);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(float rawX, float rawY, int position);
    }

    public interface OnUserClickListener {
        /**
         * @param user the user, or null when not known locally
         */
        void onUserClick(FriendMember user, long userNumber);
    }
}

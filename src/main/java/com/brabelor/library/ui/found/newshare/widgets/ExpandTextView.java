/*
 * Holds two TextViews in a column: the content, whose links are clickable, and a toggle below it,
 * hidden until needed. setText shows the text unlimited and posts applyExpandState to run after
 * layout. When the text has more than MAX_COLLAPSED_LINES lines, applyExpandState shows the toggle
 * and cuts the content to that many lines while collapsed. Clicking the toggle flips isExpand,
 * reapplies the limit and tells the ExpandStatusListener.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelor.library.R;

/**
 * A share's text, cut to a few lines with a "全文" (expand) / "收起" (collapse) switch below it
 * when it is longer. Links in the text are clickable.
 */
public class ExpandTextView extends LinearLayout {
    private static final int MAX_COLLAPSED_LINES = 6;

    private TextView contentText;
    private TextView toggleText;
    /**
     * setText does not reset this, so callers restore each share's state with setExpand.
     */
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        super(context);
        init(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextColor(getResources().getColor(R.color.em_chat_text));
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        toggleText = new TextView(context);
        toggleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        toggleText.setTextColor(getResources().getColor(R.color.sns_name_text));
        toggleText.setPadding(0, 4, 0, 4);
        toggleText.setVisibility(GONE);
        toggleText.setOnClickListener(v -> {
            // The state is applied before the listener runs, so the listener sees the new value.
            setExpand(!isExpand);
            if (expandStatusListener != null) {
                expandStatusListener.statusChange(isExpand);
            }
        });
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        contentText.setText(text);
        // The limit is lifted so that the count measured after layout is of the whole text, not of
        // an earlier cut.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // The line count is known after layout; then the text is cut and the switch shown if needed.
        contentText.post(this::applyExpandState);
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        applyExpandState();
    }

    private void applyExpandState() {
        int lineCount = contentText.getLineCount();
        // Eight lines collapsed show six, with the sns_expand label; expanded, they show all
        // eight, with the sns_collapse label. Four lines hide the toggle.
        if (lineCount > MAX_COLLAPSED_LINES) {
            toggleText.setVisibility(VISIBLE);
            contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_COLLAPSED_LINES);
            toggleText.setText(isExpand ? R.string.sns_collapse : R.string.sns_expand);
        } else if (contentText.getLayout() != null) {
            toggleText.setVisibility(GONE);
        }
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}

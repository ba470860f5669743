/*
 * A single TextView whose text setDatas rebuilds from a list of names. The text starts with a
 * space shown as the heart icon through IconImageSpan, then another space, then the names joined
 * by ", ". Each name is covered by a clickable span that reports its position in the list.
 * LinkMovementMethod, set in init, routes taps to those spans, and the highlight colour tints the
 * span while it is tapped.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;

import java.util.List;

/**
 * The likes of a share: a heart, then the likers' names, each clickable (reporting its index).
 */
public class PraiseListView extends TextView {
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        super(context);
        init();
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(getResources().getColor(R.color.sns_comment_pressed));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * @param names the likers' display names, in like order
     */
    public void setDatas(List<String> names) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (names != null && !names.isEmpty()) {
            builder.append(" ");
            // The icon span covers only the first character, the space at 0..1, which it draws in
            // place of.
            builder.setSpan(new IconImageSpan(getContext(), R.drawable.share_like), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            for (int i = 0; i < names.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                // A final copy of i lets each span report its own index.
                final int position = i;
                int start = builder.length();
                builder.append(names.get(i) == null ? "" : names.get(i));
                builder.setSpan(new SpannableClickable(getResources().getColor(R.color.sns_name_text)) {
                    @Override
                    public void onClick(View widget) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(position);
                        }
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // setText runs even for a null or empty list, so earlier names are cleared.
        setText(builder);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}

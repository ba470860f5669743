/*
 * Text-only share row: it leaves the row's ViewStub uninflated, so only the common parts bound by
 * ShareViewHolder appear.
 */
package com.brabelor.library.ui.found.newshare.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

public class TextViewHolder extends ShareViewHolder {
    public TextViewHolder(View itemView) {
        super(itemView, TYPE_TEXT);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {

    }
}

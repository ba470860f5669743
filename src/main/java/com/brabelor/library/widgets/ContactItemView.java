/*
 * Renders a contact row from an inflated layout: a polygon avatar, a name and an unread badge.
 * Name and image come from styled XML attributes at construction; callers then drive the badge
 * through the count, show and hide methods, or replace the name.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;

public class ContactItemView extends LinearLayout {

    private PolygonImageView item_img_head;
    private TextView item_tv_name;
    private TextView item_tv_unread;

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ContactItemView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContactItemView);
        // Both attributes are read before the array is recycled; a missing name yields null, which
        // leaves the name text empty.
        String name = typedArray.getString(R.styleable.ContactItemView_contactItemName);
        Drawable drawable = typedArray.getDrawable(R.styleable.ContactItemView_contactItemImage);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.item_contact_view, this);
        item_img_head = (PolygonImageView) findViewById(R.id.item_img_head);
        item_tv_name = (TextView) findViewById(R.id.item_tv_name);
        item_tv_unread = (TextView) findViewById(R.id.item_tv_unread);
        // Without an image attribute, the avatar keeps whatever source the layout gives it.
        if (drawable != null) {
            item_img_head.setImageDrawable(drawable);
        }
        item_tv_name.setText(name);
    }

    public void setUnreadCount(int count) {
        // Zero or negative counts remove the badge with GONE, freeing its space; e.g. 3 shows "3".
        if (count <= 0) {
            item_tv_unread.setVisibility(View.GONE);
            return;
        }
        item_tv_unread.setVisibility(View.VISIBLE);
        item_tv_unread.setText(String.valueOf(count));
    }

    public void showUnreadMsgView() {
        item_tv_unread.setVisibility(View.VISIBLE);
    }

    public void hideUnreadMsgView() {
        // INVISIBLE hides the badge but keeps its space, unlike the GONE used for a zero count;
        // showUnreadMsgView brings back whatever text was last set.
        item_tv_unread.setVisibility(View.INVISIBLE);
    }

    public void setTitleView(String title) {
        // Null or empty titles are ignored, so the previous name stays.
        if (!TextUtils.isEmpty(title)) {
            item_tv_name.setText(title);
        }
    }
}

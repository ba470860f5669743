/*
 * Shows two tappable rows, one opening a contact's shared files and one opening the chat record,
 * each started from this view's Context cast to Activity. Callers bind it with
 * setChatRecordFileView, either with default titles from string resources or with their own, and
 * the FriendMember passed there is read only when a row is tapped.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.chat.ChatFilesActivity;
import com.brabelor.library.ui.chat.ChatRecordActivity;

public class ChatRecordFileView extends LinearLayout{

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private RelativeLayout layout_inquiry_files;
    private RelativeLayout layout_inquiry_record;
    private TextView layout_tv_inquiry_files;
    private TextView layout_tv_inquiry_record;

    public ChatRecordFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context,attrs);
    }

    public ChatRecordFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ChatRecordFileView(Context context) {
        super(context);
        init(context,null);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.view_chat_record_file,this);

        layout_inquiry_files = findViewById(R.id.layout_inquiry_files);
        layout_tv_inquiry_files = findViewById(R.id.layout_tv_inquiry_files);
        layout_inquiry_record = findViewById(R.id.layout_inquiry_record);
        layout_tv_inquiry_record = findViewById(R.id.layout_tv_inquiry_record);

    }

    public void setChatRecordFileView(final FriendMember friendMember){

        // Default titles come from resources, then the three-argument overload does the binding.
        String str_inquiry_files = mContext.getString(R.string.str_inquiry_files);
        String str_inquiry_record = mContext.getString(R.string.str_inquiry_record);

        this.setChatRecordFileView(str_inquiry_files,str_inquiry_record,friendMember);
    }

    public void setChatRecordFileView(String file_title, String record_title,
                                      final FriendMember friendMember){
        layout_tv_inquiry_files.setText(file_title);
        layout_tv_inquiry_record.setText(record_title);

        // Each call replaces both click listeners, so the most recent FriendMember and titles win;
        // the file title is also passed on as the files screen's title.
        layout_inquiry_files.setOnClickListener(view -> {
            ChatFilesActivity.showActivity((Activity) mContext,friendMember.getFriendUserNumber(),file_title);
        });

        layout_inquiry_record.setOnClickListener(view -> {
            // The record screen is keyed by the member's IM access value rather than the user
            // number used for files.
            ChatRecordActivity.showActivity((Activity) mContext,friendMember.getIMAccess());
        });
    }

}

/*
 * Shows an image message and opens it in the full-screen viewer on click. imageUri picks the
 * source: the local file when it exists, else the thumbnail for the list, else the full server
 * image. The list uses the thumbnail and the viewer asks for the full image.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An image message: the picture (the local file when this device has it, else the server
 * thumbnail). Clicking opens it in the image viewer.
 */
public class EaseChatRowImage extends EaseChatRowFile {
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_image);
    }

    @Override
    protected void onFindViewById() {
        // super is not called, so the file row's name and size views stay unset; this row's
        // onSetUpView does not use them.
        imageView = (ImageView) findViewById(R.id.image);
    }

    /**
     * file:// URI of the local image, else the thumbnail URL, else the image URL.
     */
    private String imageUri(boolean full) {
        // Any other body kind gives null, which both callers treat as "nothing to show".
        if (!(message.getBody() instanceof EMImageMessageBody)) {
            return null;
        }
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        if (!TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()) {
            return "file://" + body.getLocalUrl();
        }
        // full is false from onSetUpView and true from a click, so the viewer skips the thumbnail
        // and gets the remote image.
        if (!full && !TextUtils.isEmpty(body.getThumbnailUrl())) {
            return body.getThumbnailUrl();
        }
        return body.getRemoteUrl();
    }

    @Override
    protected void onSetUpView() {
        String uri = imageUri(false);
        if (TextUtils.isEmpty(uri)) {
            // A null or empty URI shows the placeholder instead of calling the loader.
            imageView.setImageResource(R.mipmap.null_pic);
        } else {
            ImageLoader.getInstance().displayImage(uri, imageView);
        }
    }

    @Override
    protected void onBubbleClick() {
        String uri = imageUri(true);
        // The viewer needs an activity, so without one the click does nothing.
        if (TextUtils.isEmpty(uri) || activity() == null) {
            return;
        }
        // A one-image list opened at index 0.
        List<String> images = new ArrayList<>();
        images.add(uri);
        ShowBigImageActivity.showActivity(activity(), imageView, new ShowImageParams(images, 0));
    }
}

/*
 * Link share row. During the base constructor it inflates the link body into the row's ViewStub,
 * then binds the share's cover image through Universal Image Loader and its title. Tapping the
 * body shows the title in a toast.
 */
package com.brabelor.library.ui.found.newshare.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.other.Toast;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;

public class URLViewHolder extends ShareViewHolder {
    public ImageView urlImageIv;
    public TextView urlContentTv;
    public RelativeLayout urlBody;

    public URLViewHolder(View itemView) {
        super(itemView, TYPE_URL);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }

        viewStub.setLayoutResource(R.layout.viewstub_urlbody);
        View inflatedView = viewStub.inflate();
        RelativeLayout urlBody = (RelativeLayout) inflatedView.findViewById(R.id.urlBody);
        // The link fields are assigned only when the inflated layout contains urlBody.
        if (urlBody != null) {
            this.urlBody = urlBody;
            this.urlImageIv = (ImageView) inflatedView.findViewById(R.id.urlImageIv);
            this.urlContentTv = (TextView) inflatedView.findViewById(R.id.urlContentTv);
        }
    }

    public void setUrlData(Context context, ShareSpaceInfo item) {
        final String imgUrl = item.getFaceImage();
        final String text = item.getTitle();
        ImageLoader.getInstance().displayImage(imgUrl, this.urlImageIv);
        this.urlContentTv.setText(text);

        // The body is made visible on every bind, and a new click listener captures this bind's
        // title.
        this.urlBody.setVisibility(View.VISIBLE);
        this.urlBody.setOnClickListener(view1 -> Toast.ToastMessage(context.getApplicationContext(), text));
    }
}

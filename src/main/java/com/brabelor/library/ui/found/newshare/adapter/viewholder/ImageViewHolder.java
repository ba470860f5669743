/*
 * Image share row. While the base constructor runs, it inflates the image body into the row's
 * ViewStub, then binds a list of image URLs to a MultiImageView and opens a full-size viewer when
 * an image is tapped.
 */
package com.brabelor.library.ui.found.newshare.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.found.newshare.widgets.MultiImageView;

import java.util.List;

public class ImageViewHolder extends ShareViewHolder {
    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, TYPE_IMAGE);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub== null){
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        View inflatedView = viewStub.inflate();
        MultiImageView multiImageView = (MultiImageView) inflatedView.findViewById(R.id.multiImagView);
        if (multiImageView != null) {
            this.multiImageView = multiImageView;
        }
    }

    public void setImageData(final Context context,  final List<String> urls){
        // A null or empty URL list hides the grid and skips the list and listener setup.
        if (urls==null||urls.size()==0){
            this.multiImageView.setVisibility(View.GONE);
            return;
        }else {
            this.multiImageView.setVisibility(View.VISIBLE);
        }
        this.multiImageView.setList(urls);
        // The tapped view and index go to the viewer together with the whole URL list. The context
        // is cast to Activity, so it must be one.
        this.multiImageView.setOnItemClickListener((view, position) -> ShowBigImageActivity.showActivity((Activity)context,view, new ShowImageParams(urls, position)));
    }
}

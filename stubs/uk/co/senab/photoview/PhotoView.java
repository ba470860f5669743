// Stand-in for PhotoView's PhotoView (uk.co.senab.photoview): the served PhotoView 1.2.4 lacks
// OnPhotoTapListener.onOutsidePhotoTap(), which the big-image screens implement, and no registry
// serves a version that has it.
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows the whole picture centred and reports taps on it and beside it.
 */
public class PhotoView extends ImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Never zooms or pans, unlike the library's PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }
}

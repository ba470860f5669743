/*
 * Binds the player activity's view fields to views in its layout and clears them again. A binding
 * is built either from the activity alone, which uses its window decor view as the root, or from
 * an explicit root view; each field is looked up by resource id and cast to its declared type.
 * unbind() may run only once per binding and sets every field it filled back to null.
 */
package com.brabelor.library.modules.player.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.navigationview.AGNavigationView;
import com.brabelor.library.R;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value here marks the bindings as already cleared.
     */
    private MusicPlayerActivity target;

    @UiThread
    public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
        // The decor view is the window's top-level view, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type, so a layout change must keep these ids and view types.
        target.layoutNavigationMenu = Utils.findRequiredViewAsType(source, R.id.layout_navigation_menu, "field 'layoutNavigationMenu'", AGNavigationView.class);
        target.layoutTvName = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layoutTvName'", TextView.class);
        target.layoutTvAuthor = Utils.findRequiredViewAsType(source, R.id.layout_tv_author, "field 'layoutTvAuthor'", TextView.class);
        target.layoutTvContent = Utils.findRequiredViewAsType(source, R.id.layout_tv_content, "field 'layoutTvContent'", TextView.class);
        target.layoutTvStartTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_start_time, "field 'layoutTvStartTime'", TextView.class);
        target.layoutTvEndTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_end_time, "field 'layoutTvEndTime'", TextView.class);
        target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.layout_seekbar, "field 'seekBarProgress'", AppCompatSeekBar.class);
        target.layoutImgPreVoice = Utils.findRequiredViewAsType(source, R.id.layout_img_pre_voice, "field 'layoutImgPreVoice'", ImageView.class);
        target.layoutImgLeft15Min = Utils.findRequiredViewAsType(source, R.id.layout_img_left_15_min, "field 'layoutImgLeft15Min'", ImageView.class);
        target.layoutImgPlay = Utils.findRequiredViewAsType(source, R.id.layout_img_play, "field 'layoutImgPlay'", ImageView.class);
        target.layoutImgRight15Min = Utils.findRequiredViewAsType(source, R.id.layout_img_right_15_min, "field 'layoutImgRight15Min'", ImageView.class);
        target.layoutImgNextVoice = Utils.findRequiredViewAsType(source, R.id.layout_img_next_voice, "field 'layoutImgNextVoice'", ImageView.class);
    }

    /**
     * Subclasses that override this must call super so these fields are cleared as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        MusicPlayerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second call hits the check above and throws instead of
        // running again.
        this.target = null;

        target.layoutNavigationMenu = null;
        target.layoutTvName = null;
        target.layoutTvAuthor = null;
        target.layoutTvContent = null;
        target.layoutTvStartTime = null;
        target.layoutTvEndTime = null;
        target.seekBarProgress = null;
        target.layoutImgPreVoice = null;
        target.layoutImgLeft15Min = null;
        target.layoutImgPlay = null;
        target.layoutImgRight15Min = null;
        target.layoutImgNextVoice = null;
    }
}

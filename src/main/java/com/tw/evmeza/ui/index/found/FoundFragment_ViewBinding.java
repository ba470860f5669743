/*
 * Connects FoundFragment to its inflated layout. The constructor looks up the two annotated views
 * and stores them into the fragment's fields, then finds the six clickable layouts, keeps each in
 * its own field and routes its clicks to the matching fragment method. unbind undoes all of this:
 * it clears the fragment's fields, detaches every listener and drops the view references. It must
 * be called once per binding; a second call throws.
 */
package com.tw.evmeza.ui.index.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.tw.evmeza.R;

public class FoundFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private FoundFragment target;

    /**
     * Each of these fields keeps one clicked view so unbind can remove the listener it was given.
     */
    private View view2131493683;
    private View view2131493679;
    private View view2131493681;
    private View view2131493680;
    private View view2131493523;
    private View view2131493524;

    @UiThread
    public FoundFragment_ViewBinding(final FoundFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted field text names the field in that error.
        target.layout_title_view = Utils.findRequiredViewAsType(source, R.id.layout_title_view, "field 'layout_title_view'", NormalTitleView.class);
        target.layout_img_head_new = Utils.findRequiredViewAsType(source, R.id.layout_img_head_new, "field 'layout_img_head_new'", PolygonImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_learning_share, "method 'learnShare'");
        view2131493683 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so rapid taps call learnShare once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.learnShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_learn_normal, "method 'learnNormal'");
        view2131493679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.learnNormal();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_learn_self, "method 'learnSelf'");
        view2131493681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.learnSelf();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_learn_pager, "method 'myPagers'");
        view2131493680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myPagers();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_found_collect, "method 'collectBox'");
        view2131493523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_found_scan, "method 'foundScan'");
        view2131493524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.foundScan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoundFragment target = this.target;
        // Reading into a local and checking first makes a repeated unbind fail loudly instead of
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_title_view = null;
        target.layout_img_head_new = null;

        // Removing the listener releases the anonymous class that captures target, so the view no
        // longer keeps the fragment reachable.
        view2131493683.setOnClickListener(null);
        view2131493683 = null;
        view2131493679.setOnClickListener(null);
        view2131493679 = null;
        view2131493681.setOnClickListener(null);
        view2131493681 = null;
        view2131493680.setOnClickListener(null);
        view2131493680 = null;
        view2131493523.setOnClickListener(null);
        view2131493523 = null;
        view2131493524.setOnClickListener(null);
        view2131493524 = null;
    }
}

/*
 * Binds the eight views that ArticleEditActivity marks with @BindView, finding each by its id in
 * the given view and casting it to the field's type; unbind clears them again. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs.
 */
package com.tw.evmeza.ui.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

import jp.wasabeef.richeditor.RichEditor;

public class ArticleEditActivity_ViewBinding implements Unbinder {
  private ArticleEditActivity target;

  @UiThread
  public ArticleEditActivity_ViewBinding(ArticleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleEditActivity_ViewBinding(ArticleEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or holds a view of another
    // type. The quoted text names the field in that error.
    target.layout_import_image = Utils.findRequiredViewAsType(source, R.id.layout_import_image, "field 'layout_import_image'", LinearLayout.class);
    target.layout_pager_box = Utils.findRequiredViewAsType(source, R.id.layout_pager_box, "field 'layout_pager_box'", LinearLayout.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.layout_editor, "field 'mEditor'", RichEditor.class);
    target.layout_et_title = Utils.findRequiredViewAsType(source, R.id.layout_et_title, "field 'layout_et_title'", EditText.class);
    target.layout_image_face = Utils.findRequiredViewAsType(source, R.id.layout_image_face, "field 'layout_image_face'", ImageView.class);
    target.layout_null_image = Utils.findRequiredViewAsType(source, R.id.layout_null_image, "field 'layout_null_image'", LinearLayout.class);
    target.layout_btn_change_image = Utils.findRequiredViewAsType(source, R.id.layout_btn_change_image, "field 'layout_btn_change_image'", ImageView.class);
    target.layout_title_image = Utils.findRequiredViewAsType(source, R.id.layout_title_image, "field 'layout_title_image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleEditActivity target = this.target;
    // A second unbind fails with IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_import_image = null;
    target.layout_pager_box = null;
    target.mEditor = null;
    target.layout_et_title = null;
    target.layout_image_face = null;
    target.layout_null_image = null;
    target.layout_btn_change_image = null;
    target.layout_title_image = null;
  }
}

/*
 * Connects MedicineSingleSearchActivity to the ten views of its layout and clears them again on
 * unbind. The constructor looks up each ID under a root view, checks that the view has the
 * expected class, and assigns it directly to the activity's package-visible fields. unbind nulls
 * the same fields and drops its link to the activity, so it can run only once.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class MedicineSingleSearchActivity_ViewBinding implements Unbinder {
  private MedicineSingleSearchActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public MedicineSingleSearchActivity_ViewBinding(MedicineSingleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineSingleSearchActivity_ViewBinding(MedicineSingleSearchActivity target, View source) {
    this.target = target;

    // An ID that is not found, or a view of the wrong class, throws an exception naming the quoted
    // field. Binding stops at that field.
    target.mLayoutTvStartTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_start_time, "field 'mLayoutTvStartTime'", TextView.class);
    target.mLayoutTvEndTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_end_time, "field 'mLayoutTvEndTime'", TextView.class);
    target.mLayoutTimeView = Utils.findRequiredViewAsType(source, R.id.layout_time_view, "field 'mLayoutTimeView'", LinearLayout.class);
    target.mLayoutEtContent = Utils.findRequiredViewAsType(source, R.id.layout_et_content, "field 'mLayoutEtContent'", EditText.class);
    target.mLayoutTvSearch = Utils.findRequiredViewAsType(source, R.id.layout_tv_search, "field 'mLayoutTvSearch'", TextView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", RelativeLayout.class);
    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutListViewKeyword = Utils.findRequiredViewAsType(source, R.id.layout_listView_keyword, "field 'mLayoutListViewKeyword'", ListView.class);
    target.mLayoutKeywords = Utils.findRequiredViewAsType(source, R.id.layout_keywords, "field 'mLayoutKeywords'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MedicineSingleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null. Listeners or callbacks that read them must
    // not run after unbinding.
    target.mLayoutTvStartTime = null;
    target.mLayoutTvEndTime = null;
    target.mLayoutTimeView = null;
    target.mLayoutEtContent = null;
    target.mLayoutTvSearch = null;
    target.mLayoutSearch = null;
    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutListViewKeyword = null;
    target.mLayoutKeywords = null;
  }
}

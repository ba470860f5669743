/*
 * Assigns the eight bound view fields of SearchDiseasesActivity from a root view and sets them to
 * null on unbind. The one-argument constructor uses the activity's decor view as the root, so it
 * can find the views only once the content view has been set. Each lookup is required: a missing
 * ID or a view of the wrong class fails at bind time with a message naming the field. unbind may
 * run once; a second call throws IllegalStateException because target is already null.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

public class SearchDiseasesActivity_ViewBinding implements Unbinder {
  private SearchDiseasesActivity target;

  @UiThread
  public SearchDiseasesActivity_ViewBinding(SearchDiseasesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDiseasesActivity_ViewBinding(SearchDiseasesActivity target, View source) {
    this.target = target;

    target.mLayoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'mLayoutSearchView'", NormalSearchView.class);
    target.mLayoutTvTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'mLayoutTvTooltip'", TextView.class);
    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", ListView.class);
    // The keyword list and its container are bound separately: showKeywordList and
    // clearKeywordList toggle the container's visibility, while the list holds the matches.
    target.mLayoutListViewKeyword = Utils.findRequiredViewAsType(source, R.id.layout_listView_keyword, "field 'mLayoutListViewKeyword'", ListView.class);
    target.mLayoutKeywords = Utils.findRequiredViewAsType(source, R.id.layout_keywords, "field 'mLayoutKeywords'", RelativeLayout.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
    target.mLayoutBottomTooltip = Utils.findRequiredViewAsType(source, R.id.layout_bottom_tooltip, "field 'mLayoutBottomTooltip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiseasesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above rejects any repeat call.
    this.target = null;

    target.mLayoutSearchView = null;
    target.mLayoutTvTooltip = null;
    target.mLayoutListView = null;
    target.mLayoutListViewKeyword = null;
    target.mLayoutKeywords = null;
    target.mLayoutNullDataView = null;
    target.mLayoutScrollView = null;
    target.mLayoutBottomTooltip = null;
  }
}

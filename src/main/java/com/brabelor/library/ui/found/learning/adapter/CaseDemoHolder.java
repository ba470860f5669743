/*
 * Shows a case section: a tappable header and a list of cases whose rows are drawn by
 * ViewAdapterHelper. The owner attaches the header and item callbacks, loads the list with
 * setCaseDemoData, and calls notifyDataChange to redraw the rows.
 */
package com.brabelor.library.ui.found.learning.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.ui.found.learning.interfaces.OnItemClickToObjectListener;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 案例查询列表
 *
 */
public class CaseDemoHolder extends RecyclerView.ViewHolder {

    private NormalTextImageRightView layoutCaseDemo;
    private MyListView layoutListViewCase;

    protected QuickAdapter<CaseInfo> mCaseAdapter;

    public CaseDemoHolder(View itemView) {
        super(itemView);
        AutoUtils.auto(itemView);

        layoutCaseDemo = (NormalTextImageRightView) itemView.findViewById(R.id.layout_case_demo);
        layoutListViewCase = (MyListView) itemView.findViewById(R.id.layout_listView_case);

        mCaseAdapter = new QuickAdapter<CaseInfo>(itemView.getContext(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo caseInfo) {
                // Row drawing is delegated entirely to the shared helper, with the flag passed as
                // true.
                ViewAdapterHelper.setCaseDemoItemView(helper, caseInfo, true);
            }
        };
        mCaseAdapter.setiAutoView((View view) -> AutoUtils.auto(view));

        layoutListViewCase.setAdapter(mCaseAdapter);
    }

    public void setTitleClickListener(final View.OnClickListener view) {
        // The header listener is called through NoDoubleClickListener's onNoDoubleClick rather
        // than on every raw click.
        layoutCaseDemo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                view.onClick(v);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickToObjectListener<CaseInfo> listener) {
        // The tapped row position is turned into the CaseInfo at that position in the adapter, so
        // the callback receives the model object rather than an index.
        layoutListViewCase.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> listener.onItemClick(mCaseAdapter.getItem(position)));
    }

    public void setCaseDemoData(List<CaseInfo> data) {
        // Existing rows are always removed first; null or an empty list leaves the section with no
        // rows.
        mCaseAdapter.clear();
        if (data != null && data.size() != 0) {
            mCaseAdapter.addAll(data);
        }
    }

    public void notifyDataChange() {
        mCaseAdapter.notifyDataSetChanged();
    }

}

/*
 * Manages column subscriptions for one subscription type using two grids: subscribed columns and
 * columns not yet subscribed. The type comes from the intent as a string and is mapped through
 * AppHelper; every server call then sends it. Both grids are filled once from a single request.
 * Tapping an unsubscribed column subscribes it, and in edit mode a delete icon unsubscribes one.
 * Each success moves the item to the other grid and sets the Update_Success result for the
 * launching activity.
 */
package com.brabelor.library.ui.found.popular;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public class ArticleSubscribeActivity extends BaseActivity {
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_subscribe;
    }

    @BindView(R.id.layout_gridview_subscribe)
    GridView layout_gridview_subscribe;

    @BindView(R.id.layout_gridview_subscribe_no)
    GridView layout_gridview_subscribe_no;

    /**
     * Builds the same "Key_Params" bundle that showActivity builds, without starting anything.
     */
    public static Bundle setBundle(ColumnSubscribeType columnSubscribeType){
        Bundle bundle=new Bundle();
        bundle.putString("Key_Params",columnSubscribeType.getType());
        return bundle;
    }

    /**
     * Starts this activity for a result with request code 1, wrapping the type under "Key_Bundle";
     * subscription changes come back as the Update_Success result.
     */
    public static void showActivity(Activity activity, ColumnSubscribeType columnSubscribeType){
        Bundle bundle=new Bundle();
        bundle.putString("Key_Params",columnSubscribeType.getType());
        AGActivity.showActivityForResult(activity,ArticleSubscribeActivity.class,1,"Key_Bundle",bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_health_channel));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // subscribeType has to be set before getSubscribeData runs below, because the fetch, add
        // and delete requests all send it.
        subscribeType= AppHelper.getColumnSubscribeType(BundleHelper.getBundleString(getIntent(),"Key_Params"));
        subscribeAdapter=new QuickAdapter<ColumnSubscribeInfo>(this, R.layout.item_subscribe) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnSubscribeInfo item) {
                // The delete icon follows isEdited, so toggling edit mode only shows or hides
                // icons once the adapter rebinds its items.
                helper.setVisible(R.id.item_img_del,isEdited);
                helper.setText(R.id.item_tv_name, item.getColumnName());
                helper.setOnClickListener(R.id.item_img_del,view -> deleteSubscribe(item));
            }
        };
        subscribeAdapter.setiAutoView(iAutoView);
        layout_gridview_subscribe.setAdapter(subscribeAdapter);
        noSubscribeAdapter=new QuickAdapter<ColumnSubscribeInfo>(this, R.layout.item_subscribe) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnSubscribeInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
            }
        };
        // The unsubscribed grid has no delete icon; its items are subscribed by tapping them
        // instead.
        noSubscribeAdapter.setiAutoView(iAutoView);
        layout_gridview_subscribe_no.setAdapter(noSubscribeAdapter);
        // Looks up the tapped item by grid position and sends an add request for it.
        layout_gridview_subscribe_no.setOnItemClickListener((parent,view,position,id)-> addSubscribe(noSubscribeAdapter.getItem(position)));
        getSubscribeData();
    }

    private QuickAdapter<ColumnSubscribeInfo> subscribeAdapter;

    private QuickAdapter<ColumnSubscribeInfo> noSubscribeAdapter;

    private ColumnSubscribeType subscribeType;
    /**
     * False at start, so delete icons stay hidden until the edit button is pressed.
     */
    private boolean isEdited;

    @OnClick({R.id.layout_tv_edit})
    void edit(){
        isEdited=!isEdited;
        // Only the subscribed grid is refreshed, because only its convert reads isEdited.
        subscribeAdapter.notifyDataSetChanged();
    }

    private void getSubscribeData() {
        ServiceFactory.getInstance().getRxFoundHttp().getColumnSubscribe(subscribeType, new ProgressSubscriber<>(columnList -> {
            // A null response leaves both grids empty; each list that is present is appended, and
            // this fetch runs only once, from process.
            if (columnList==null)return;
            if (columnList.getSetColumn()!=null){
                subscribeAdapter.addAll(columnList.getSetColumn());
            }
            if (columnList.getUnSetColumn()!=null){
                noSubscribeAdapter.addAll(columnList.getUnSetColumn());
            }
        },this));

    }

    /**
     * Sends a one-element id list; the item moves between grids only inside the success callback,
     * so the grids change only on success.
     */
    private void addSubscribe(ColumnSubscribeInfo info){
        List<Long> columns=new ArrayList<>();
        columns.add(info.getColumnID());
        ServiceFactory.getInstance().getRxFoundHttp().addColumnSubscribe(columns,subscribeType,new ProgressSubscriber<>(commonJson -> {
            noSubscribeAdapter.remove(info);
            subscribeAdapter.add(info);
            // Once set, the Update_Success result stays in place for the launcher even if later
            // calls fail.
            setResult(ParamConfig.Update_Success);
        },this));
    }

    /**
     * Mirrors addSubscribe: sends a one-element id list and moves the item back to the
     * unsubscribed grid only on success.
     */
    private void deleteSubscribe(ColumnSubscribeInfo info){
        List<Long> columns=new ArrayList<>();
        columns.add(info.getColumnID());
        ServiceFactory.getInstance().getRxFoundHttp().deleteColumnSubscribe(columns,subscribeType,new ProgressSubscriber<>(voids -> {
            noSubscribeAdapter.add(info);
            subscribeAdapter.remove(info);
            setResult(ParamConfig.Update_Success);
        },this));
    }
}

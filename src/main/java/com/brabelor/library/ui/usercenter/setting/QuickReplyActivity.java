/*
 * Edits a list of quick-reply or diagnosis texts, chosen by the QuickInputType passed in the
 * intent. process reads the type, sets the title, attaches a QuickAdapter and loads the saved
 * strings into it on a background thread. Rows are added, edited or deleted through dialogs, moved
 * by long-press drag and removed by fling, and each of these changes the adapter's data directly.
 * Leaving through onBackListener serializes that data as JSON and stores it on the server as a
 * user config entry. After the server accepts it, the locally cached config is updated under the
 * key for the current type.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.dragsortlistview.DragSortController;
import com.ag.controls.dragsortlistview.DragSortListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe：快捷回复
 */
public class QuickReplyActivity extends BaseActivity {

    @BindView(R.id.layout_listview)
    DragSortListView layout_listview;
    @BindView(R.id.layout_tv_add_reply)
    TextView layout_tv_add_reply;

    private List<String> mList = new ArrayList<>();
    private QuickAdapter<String> mAdapter;
    private DragSortController mController;
    /**
     * Set in initView and used by getQuickData and onBackListener to pick which list is read and
     * written; it is null until process runs.
     */
    private QuickInputType mQuickInputType;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quick_reply;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Drop moves a row and remove handles a fling; both act on mAdapter.
        layout_listview.setDropListener(onDrop);
        layout_listview.setRemoveListener(onRemove);

        // The same controller serves as the float view manager and the touch listener, so it
        // decides when a drag or a fling removal starts.
        mController = buildController(layout_listview);
        layout_listview.setFloatViewManager(mController);
        layout_listview.setOnTouchListener(mController);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initView();
    }

    public static void showActivity(Activity activity, QuickInputType quickInputType){
        // Starts the page for a result with request code 1, with the type's bundle passed under
        // Key_Bundle.
        AGActivity.showActivityForResult(activity, QuickReplyActivity.class, 1,
                "Key_Bundle", setBundle(quickInputType));
    }

    public static Bundle setBundle(QuickInputType quickInputType){
        Bundle bundle = new Bundle();
        // Only the type's string value is stored; initView turns it back into a type with
        // QuickInputHelper.getInputType.
        bundle.putString("Key_Params", quickInputType.getTypeValue());
        return bundle;
    }

    private void initView(){
        mQuickInputType = QuickInputHelper.getInputType(BundleHelper.getBundleString(
                getIntent(), "Key_Params"));
        // Only the Common and DiagnoseInfo types set a title and add-button text; any other type
        // keeps the layout's defaults.
        if (mQuickInputType == QuickInputType.Common){
            mNormalTitleView.setTitleName("快捷回复");
            layout_tv_add_reply.setText("添加快捷回复");
        }
        else if (mQuickInputType == QuickInputType.DiagnoseInfo){
            mNormalTitleView.setTitleName("诊断信息");
            layout_tv_add_reply.setText("添加诊断信息");
        }

        mAdapter = new QuickAdapter<String>(this, R.layout.item_quick_apply) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
                helper.setVisible(R.id.item_img_del, true);
                // The position is read from the helper at tap time, so a row that has been moved
                // uses its current index.
                helper.setOnClickListener(R.id.item_img_del,
                        view -> deleteItem((ImageView)view, helper.getPosition()));
                helper.setOnClickListener(R.id.item_tv_name,
                        view -> editItem(helper.getPosition()));
            }
        };

        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        getQuickData();
    }

    private void getQuickData(){
        // Reads the stored strings off the main thread and delivers them, as a single list, on the
        // main thread.
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                subscriber.onNext(QuickInputHelper.getQuickInputString(getApplicationContext(), mQuickInputType));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<String>>(mList -> {
                    this.mList = mList;
                    // A null or empty list leaves the adapter empty, so the page starts with no
                    // rows.
                    if (this.mList != null && this.mList.size() > 0) {
                        mAdapter.addAll(this.mList);
                    }
                },this));
    }

    @OnClick({R.id.layout_add_reply})
    void addItem(){
        EditDialog editDialog = new EditDialog(this, content -> {
            mAdapter.add(content);
            updateReply();
        });
        editDialog.show();
        editDialog.setMoreLinesEditText(6,100);
        editDialog.setTitle(getString(R.string.str_add));
    }

    /**
     * Uses the same dialog as addItem, prefilled with the row's text, and replaces the row at the
     * position captured when the dialog opened.
     */
    void editItem(int position){
        EditDialog editDialog = new EditDialog(this, content -> {
            mAdapter.set(position, content);
            updateReply();
        });
        editDialog.show();
        editDialog.setMoreLinesEditText(6,100);
        editDialog.setTitle(getString(R.string.str_edit));
        editDialog.setContent(mAdapter.getItem(position));
    }

    private void deleteItem(ImageView imageView, int position){
        // The delete icon switches to its active image while the confirm dialog is up and is
        // restored when the dialog is dismissed.
        imageView.setImageResource(R.mipmap.list_group_delete_on);
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_quick_reply_toolip),
                getString(R.string.str_del_quick_reply),
                null,confirmDialog -> {
                    // Removes by the position captured when the icon was tapped.
                    mAdapter.remove(position);
                    updateReply();
                }, dismissDialog -> {
                    imageView.setImageResource(R.mipmap.list_contact_delete);
                });
    }

    private DragSortListView.DropListener onDrop = (from,to) -> {
        // Moves a row by taking it out and reinserting it at the target index. For rows A, B, C
        // dragged from 0 to 2, removing A gives B, C, and inserting at 2 gives B, C, A. Dropping a
        // row in place changes nothing.
        if (from != to) {
            String item = mAdapter.getItem(from);
            mAdapter.remove(item);
            mAdapter.add(item, to);
            updateReply();
        }
    };

    private DragSortListView.RemoveListener onRemove = position -> {
        mAdapter.remove(position);
        updateReply();
    };

    public DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new DragSortController(dslv);
        // A long press starts a drag, and a fling removes the row, which then reaches onRemove.
        controller.setDragInitMode(DragSortController.ON_LONG_PRESS);
        controller.setRemoveMode(DragSortController.FLING_REMOVE);
        return controller;
    }

    @Override
    public void onBackListener() {
        // The base back handling runs before the list is uploaded.
        super.onBackListener();
        List<String> data = mAdapter.getData();
        List<UserConfigInfo> configInfos = new ArrayList<>();
        UserConfigInfo configInfo = new UserConfigInfo();
        configInfo.setModularName(ModularType.QuickReply.getType());
        configInfo.setName(mQuickInputType.getTypeValue());
        // The whole list is stored as one JSON array string; for example, rows Hi and Bye become
        // ["Hi","Bye"].
        configInfo.setValue(new Gson().toJson(data));
        configInfos.add(configInfo);
        // The local cache key follows the type: DiagnoseInfo uses QuickReply_Diagnose and any
        // other type uses QuickReply. The cache is only written in the success callback, so it
        // keeps its old value if the request fails.
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(configInfos,
                new ProgressSubscriber<CommonJson>(jsonInfo -> DataHelper.getInstance().setUserConfigInfo(
                        ModularType.QuickReply,
                        mQuickInputType == QuickInputType.DiagnoseInfo ?
                                ModularKeyType.QuickReply_Diagnose : ModularKeyType.QuickReply,
                                configInfo.getValue())));
    }

    private void updateReply(){
    }

}

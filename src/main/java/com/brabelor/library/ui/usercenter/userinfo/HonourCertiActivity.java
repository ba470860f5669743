/*
 * Grid page of honour certificate images, either the current user's own or another user's when a
 * user number arrives in the launch bundle. process calls initHonors, which reads that number into
 * mUserNumber, builds the adapter and the item click handler; requestListData fetches the list
 * with getHonors and passes it to loadDataList. Album results add images through addHonor, and
 * results from the big-image viewer remove them through deleteHonor. mUserNumber decides the mode
 * throughout: when it is empty, upload and delete are offered, otherwise the page is read-only.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NetImageParam;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.config.ParamConfig;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 荣誉证书用户查看页面
 */
public class HonourCertiActivity extends BaseListRefreshActivity<String,GridView> {
    @BindView(R.id.layout_gridView)
    PullToRefreshGridView layoutGridView;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    private List<String> checkUploadImages=new ArrayList<>();
    private String mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_gridview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_user_card));
        // The upload action opens the album with a title, the size from PhotoSizeEnum.HonourCerti
        // and a confirm label; its result comes back in onActivityResult.
        mNormalTitleView.setRightText(getString(R.string.str_upload), v ->
                launchActivity(AlbumActivity.class,AppHelper.getAlbumBundle(getString(R.string.str_choice_images), ParamConfig.PhotoSizeEnum.HonourCerti.getSize(), getString(R.string.str_upload))));

        layoutNullDataView.setNullViewData(getString(R.string.str_honour_no_data),R.mipmap.profile_honor_null);
        setPullRefreshView(layoutGridView,layoutNullDataView);
        initGridView(16,2,10, PullToRefreshBase.Mode.PULL_FROM_START);

        setGridViewPadding(ScreenUtils.dip2px(getApplicationContext(), 16));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initHonors();
    }

    /**
     * initHonors reads the number back under the same "Key_Params" key.
     */
    public static Bundle setBundle(String userNumber){
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params",userNumber);
        return bundle;
    }

    /**
     * The long number is stored as a String and the page is started for a result with request code
     * 1.
     */
    public static void showActivity(Activity activity,long userNumber){
        AGActivity.showActivityForResult(activity,HonourCertiActivity.class,1
                ,"Key_Bundle",setBundle(String.valueOf(userNumber)));
    }

    private void initHonors() {
        mUserNumber=BundleHelper.getBundleString(getIntent(),"Key_Params");
        // The item height is worked out once here and applied to every inflated item view through
        // setiAutoView.
        int itemHeight=ScreenUtils.getItemHeight(this,ScreenUtils.dip2px(getApplicationContext(), 16*3),2,1,1);
        // A non-empty number means another user's certificates, so the upload action is hidden and
        // the empty-state text changes.
        if(!TextUtils.isEmpty(mUserNumber)) {
            mNormalTitleView.setRightTextVisible(false);
            layoutNullDataView.setNullViewData("医生暂未上传荣誉证书",R.mipmap.profile_honor_null);
        }
        mAdapter=new QuickAdapter<String>(this,R.layout.item_honour) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                NetImageParam param=AppHelper.getServerImageParam200(item);
                helper.setImageUrl(R.id.item_img,param);
            }
        };
        mAdapter.setiAutoView(view -> view.getLayoutParams().height=itemHeight);
        // The viewer gets every current item plus the tapped position, and shows its delete button
        // only when viewing one's own certificates.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            ShowImageParams params=new ShowImageParams();
            params.setCurrentPosition(position);
            params.setShowList(getPathList());
            params.setShowDeleteButton(TextUtils.isEmpty(mUserNumber));
            ShowBigImageActivity.showActivity(this,view,params);
        });
    }

    /**
     * Copies the adapter's items in grid order so the viewer's positions match the tapped
     * position.
     */
    private ArrayList<String> getPathList() {
        ArrayList<String> pathList=new ArrayList<>();
        for(int i=0;i<mAdapter.getCount();i++){
            pathList.add(mAdapter.getItem(i));
        }
        return pathList;
    }

    /**
     * On success the same paths are removed from the adapter; once it holds nothing, null is
     * handed to loadDataList.
     */
    private void deletePhoto(final List<String> deleteImages) {
        if(deleteImages==null||deleteImages.size()==0) return;
        ServiceFactory.getInstance().getRxUserHttp().deleteHonor(deleteImages, new ProgressSubscriber<>(deleteImages1 -> {
            mAdapter.remove(deleteImages);
            if(mAdapter.getCount()==0){
                loadDataList(null);
            }
        }, this));
    }

    @Override
    public void requestListData() {
        CommonListRequestParam param = new CommonListRequestParam();
        param.setUserNumber(mUserNumber);
        // A null pager is turned into a null list, so loadDataList handles both the missing and
        // the empty case.
        ServiceFactory.getInstance().getRxUserHttp().getHonors(param, new ProgressSubscriber<>(dataPager -> {
            List<String> dataList = dataPager == null ? null : dataPager.getData();
            loadDataList(dataList);
        }, getErrorListener(), null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need non-null data; album picks upload, viewer deletions delete.
        if (resultCode == ParamConfig.Get_Image_Success && data!=null) {
            ArrayList<String> paths = data.getStringArrayListExtra("Album_Key");
            uploadImage(paths);
        }else if(resultCode==ParamConfig.DeleteImageSuccess&&data!=null){
            ArrayList<String> deleteImages = data.getStringArrayListExtra("Key_Object");
            deletePhoto(deleteImages);
        }
    }

    /**
     * Null or empty selections return without a request; on success the items the server returns
     * are appended and the empty view is hidden.
     */
    private void uploadImage(final ArrayList<String> paths){
        if(paths==null||paths.size()==0) return;
        checkUploadImages.clear();
        ServiceFactory.getInstance().getRxUserHttp().addHonor(paths, new ProgressSubscriber<>(commonResponse -> {
            mAdapter.addAll(commonResponse.getData());
            layoutNullDataView.hideNullDataView();
        }, HonourCertiActivity.this));
    }
}

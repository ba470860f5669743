/*
 * Lists the friends of one type that are marked for special attention. Users remove one by swiping
 * and confirming, and add more by picking them in a separate chooser screen. process reads the
 * type from the intent's "Key_Params" string, and onResume then fetches the list from the server
 * each time the screen shows, with setListView switching between the list and an empty view.
 * Removing and adding both call setSpecialCare on the server and change local state only in its
 * success callback. Subclasses decide what tapping a row does.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class AttentionListActivity extends BaseActivity {

    @BindView(R2.id.layout_listview)
    SwipeMenuListView layout_listview;
    @BindView(R2.id.layout_btn_add_attention)
    Button layout_btn_add_attention;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    private QuickAdapter<FriendMember> adapter;
    /**
     * Read once in initData and reused by the fetch, the chooser parameters and the button label.
     */
    protected FriendType mFriendType;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_attention_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_special_attention));
        layout_null_data_view.setNullViewData(getString(R.string.str_no_attention_friends),R.mipmap.contacts_sp_null);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * Stores the type's string value under "Key_Params", which initData maps back to a FriendType.
     */
    public static Bundle setBundle(FriendType friendType){
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params",friendType.getTypeValue());
        return bundle;
    }

    private void initData() {
        mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(), "Key_Params"));
        // Doctor gets its own label; every other type uses the second one.
        if(mFriendType == FriendType.Doctor){
            layout_btn_add_attention.setText(getString(R.string.str_add_attention_doctor));
        }else{
            layout_btn_add_attention.setText(getString(R.string.str_add_attention_suffer));
        }
        initSwipMenuList();
        // Each row shows the head image and display name. The adapter starts empty and is filled
        // by getData from onResume.
        adapter = new QuickAdapter<FriendMember>(this,R.layout.item_attention_single) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                PolygonImageView itemImgHead = (PolygonImageView) helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(),itemImgHead);
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
            }
        };
        adapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(adapter);
        layout_listview.setOnItemClickListener(itemClickListener);
    }

    /**
     * 初始化菜单，布局
     */
    private void initSwipMenuList(){
        //初始化条目上的布局
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The menu holds a single red delete item 90 dp wide, so swipe index 0 is always
                // delete.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.color_red)));
                deleteItem.setWidth(ScreenUtils.dip2px(getApplicationContext(),90));
                deleteItem.setTitle(getString(R.string.str_delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        layout_listview.setMenuCreator(creator);
        layout_listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The member is looked up by position before the confirm dialog opens, so the
                // dialog acts on the row that was swiped.
                FriendMember member = adapter.getItem(position);
                if (index == 0){
                    deleteItem(member);
                }
                return false;
            }
        });
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row taps go straight to the subclass hook.
            FriendMember item = adapter.getItem(position);
            initAttentionItemClick(item);
        }
    };

    public abstract void initAttentionItemClick(FriendMember item);

    /**
     * 添加特别关注
     */
    @OnClick(R2.id.layout_btn_add_attention)
    void addAttention(){
        // Every friend already listed goes into the exclusion list passed to the chooser along
        // with the current type.
        List<Long> exList = new ArrayList<>();
        for(int i =0;i<adapter.getCount();i++){
            exList.add(adapter.getItem(i).getFriendUserNumber());
        }
        launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(mFriendType,null,exList)));
    }

    /**
     * 获取数据
     */
    private void getData(){
        // Runs through a ProgressSubscriber, and on success the result replaces the list contents.
        ServiceFactory.getInstance().getRxIMFriendHttp().getSpecialCare(mFriendType,new ProgressSubscriber<List<FriendMember>>(data-> setListView(data),this));
    }

    /**
     * 是否显示列表
     * @param data
     */
    private void setListView(List<FriendMember> data) {
        // The adapter is cleared first, so a null or empty result shows the empty view with no
        // leftover rows.
        adapter.clear();
        if (data == null || data.size() == 0){
            layout_listview.setVisibility(View.GONE);
            layout_null_data_view.showNullDataView();
        }else{
            layout_null_data_view.hideNullDataView();
            layout_listview.setVisibility(View.VISIBLE);
            adapter.addAll(data);
        }
    }

    /**
     * 删除
     * @param member
     */
    private void deleteItem(FriendMember member){
        // delete runs only after the user confirms in the bottom dialog.
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_goodfriend), getString(R.string.str_del_friend), v -> delete(member));
    }

    private void delete(FriendMember member){
        List<Long> userNumbers = new ArrayList<>();
        userNumbers.add(member.getFriendUserNumber());
        // Local changes wait for the server to succeed: the flag is cleared, the row removed and
        // the stored friend updated, and removing the last row switches to the empty view.
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(userNumbers, false,new ProgressSubscriber<>(data->{
            member.setSpecialCare(false);
            adapter.remove(member);
            NewFriendHelper.getInstance().updateFriendMember(member);
            if(adapter.getCount() == 0){
                setListView(null);
            }
        },this));
    }

    private void addSpecialCare(List<FriendMember> members){
        List<Long> userNumbers = new ArrayList<>();
        for(FriendMember member : members){
            userNumbers.add(member.getFriendUserNumber());
        }
        // On success the members are flagged, written to the local database, and the list is
        // fetched again instead of being merged locally.
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(userNumbers, true,new ProgressSubscriber<>(data->{
            for(FriendMember member:members){
                member.setSpecialCare(true);
            }
            RealmHelper.getInstance().updateFriendList(members);
            getData();
        },this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A server update happens only with request code 1, the Get_Friends_Success result and a
        // non-empty "Key_Object" list; anything else is ignored.
        if(requestCode == 1){
            if(data != null && resultCode == ParamConfig.Get_Friends_Success){
                List<FriendMember> friendMembers = data.getParcelableArrayListExtra("Key_Object");
                if(friendMembers == null || friendMembers.size() == 0){
                    return;
                }
                addSpecialCare(friendMembers);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume refreshes the list after the user comes back from another
        // screen.
        getData();
    }
}

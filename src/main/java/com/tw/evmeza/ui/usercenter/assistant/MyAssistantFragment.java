/*
 * Shows the doctor's own assistants together with two switches, one that turns assistant mode on
 * and one that makes assistants visible to patients. All setup waits for onPageFirstVisible: the
 * switches are first set from cached user config, then the list adapter is built, and then the
 * assistant list is requested from the server. The row buttons share one click listener, which
 * finds its row from the position stored in the button's tag. It then opens the fee-ratio screen
 * for that assistant, or deletes the assistant after a confirmation. Inviting picks doctor friends
 * in another screen, and a successful result passes them on to the fee-ratio screen.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorAide;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * @function 我的助手
 */

public class MyAssistantFragment extends BaseFragment {

      @BindView(R.id.layout_listview)
      ListView layout_listview;
      @BindView(R.id.layout_scrollview)
      ScrollView layout_scrollview;
      @BindView(R.id.layout_switch_open_assistant)
      NormalTextSwitchView layout_switch_open_assistant;
      @BindView(R.id.layout_switch_public_assistant)
      NormalTextSwitchView layout_switch_public_assistant;

      /**
       * Created in onPageFirstVisible; the click listener and initData both read it, so they
       * depend on that method having run first.
       */
      private QuickAdapter<DoctorAide> mAdapter;


      /**
       * item点击事件
       */
      private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // SafeInt turns the tag into the row index, with 0 as its fallback value.
                  int tag = StringUtils.SafeInt(view.getTag(), 0);
                  // The row is read before the switch so the confirmation lambda below keeps this
                  // exact DoctorAide and position even if the dialog stays open for a while.
                  DoctorAide AideInfo = mAdapter.getItem(tag);
                  switch (view.getId()) {
                        //设置诊金分配比
                        case R.id.item_tv_update:
                              launchActivity(AllocateMedicalFeeActivity.class, AllocateMedicalFeeActivity.setBundle(AideInfo));
                              break;
                        //移除助手确认
                        case R.id.item_tv_remove:
                              // The delete request is sent only after the user confirms in the
                              // bottom dialog, and this code removes the row from the adapter only
                              // in the success callback, using the position captured at click
                              // time.
                              DialogHelper.getInstance().showBottomDialog(getContext(), getString(R.string.str_remove_tooltip), getString(R.string.str_remove_confirm), (bln) ->
                                      ServiceFactory.getInstance().getRxDoctorHttp()
                                              .aideDelete(AideInfo.getUserNumber(),
                                                      new ProgressSubscriber<>((CommonJson someThing) -> mAdapter.remove(tag), getContext())));
                              break;
                  }
            }
      };

      @Override
      protected int initPageLayoutId() {
            return R.layout.fragment_my_assistant;
      }

      @Override
      protected void initPageView(View rootView) {
            super.initPageView(rootView);
      }

      @Override
      protected void initPageViewListener() {
            super.initPageViewListener();
      }

      @Override
      protected void process(Bundle savedInstanceState) {
            super.process(savedInstanceState);
      }


      /**
       * Switches, adapter and data loading are all set up here rather than in process, so mAdapter
       * exists only after this method has run.
       */
      @Override
      public void onPageFirstVisible() {
            super.onPageFirstVisible();

            initSwitchButton();

            //设置我的助手
            mAdapter = new QuickAdapter<DoctorAide>(getContext(), R.layout.item_assistant) {
                  @Override
                  protected void convert(BaseAdapterHelper helper, DoctorAide item) {
                        PolygonImageView imageView = helper.getView(R.id.item_img);
                        // Avatar and name come from a friend lookup that can answer from the local
                        // store or the server; its callback writes into the image view and helper
                        // captured for this row.
                        NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getUserNumber(), (FriendMember friendMember) -> {
                              ImageHelper.setHeadImage(friendMember.getHeadPortrait(), imageView);
                              helper.setText(R.id.item_tv_title, AppHelper.getShowName(friendMember));
                        });
                        // The rate is an integer percent, so a rate of 30 shows "诊金分配给他:30%"; the
                        // % sign is appended after String.format, so it needs no escaping in the
                        // pattern.
                        helper.setText(R.id.item_tv_msg, String.format(Locale.CHINA, "诊金分配给他:%d", item.getAideRate()) + "%");

                        // Tags are written again on every bind, so a reused row view always
                        // carries its current position, not the one it had before.
                        helper.setTag(R.id.item_tv_update, helper.getPosition());
                        helper.setOnClickListener(R.id.item_tv_update, clickListener);
                        helper.setTag(R.id.item_tv_remove, helper.getPosition());
                        helper.setOnClickListener(R.id.item_tv_remove, clickListener);
                  }
            };

            mAdapter.setiAutoView(iAutoView);

            layout_listview.setAdapter(mAdapter);
            AGViewUtil.disableAutoScrollToBottom(layout_scrollview);

            initData();
      }


      /**
       * 获取我的助手列表
       */
      private void initData() {
            // The adapter is cleared before results are added, so a repeat call replaces the list
            // instead of appending, and a null result leaves it empty.
            ServiceFactory.getInstance().getRxDoctorHttp()
                    .getAideList(new ProgressSubscriber<List<DoctorAide>>((List<DoctorAide> result) -> {
                          mAdapter.clear();
                          if (result != null) {
                                mAdapter.addAll(result);
                          }
                    }, this.getContext()));
      }

      @Override
      protected void performHandleMessage(Message msg) {
            super.performHandleMessage(msg);
      }

      /**
       * 开关按钮设置
       */
      private void initSwitchButton() {
            // The switch starts from the cached config; when there is no cached entry, it keeps
            // its default state from the layout.
            UserConfigInfo configInfo =
                    DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.AssistantMode);
            if (configInfo != null) {
                  layout_switch_open_assistant.setChecked(configInfo.isOpen());
            }
            //开启助手模式
            layout_switch_open_assistant.setOnSwitchValueListener((bln) -> {
                  ServiceFactory.getInstance().getRxUserHttp()
                          .setUserConfig(ModularType.Clinics, ModularKeyType.AssistantMode, bln,
                                  new ProgressSubscriber<CommonJson>((CommonJson sometthing) -> {
                                        DataHelper.getInstance().setUserConfigInfo(ModularType.Clinics, ModularKeyType.AssistantMode, bln);
                                  }, (message) -> {
                                        toast(message);
                                        layout_switch_open_assistant.setChecked(!bln);
                                  }, getContext()));
            });

            // The same pattern with the OpenAssistan key: the cached state first, then a server
            // update that reverts the switch if the request fails.
            UserConfigInfo configInfo2 =
                    DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.OpenAssistan);
            if (configInfo2 != null) {
                  layout_switch_public_assistant.setChecked(configInfo2.isOpen());
            }
            //公开助手
            layout_switch_public_assistant.setOnSwitchValueListener((bln) -> {
                  ServiceFactory.getInstance().getRxUserHttp()
                          .setUserConfig(ModularType.Clinics, ModularKeyType.OpenAssistan, bln,
                                  new ProgressSubscriber<CommonJson>((CommonJson sometthing) -> {
                                        DataHelper.getInstance().setUserConfigInfo(ModularType.Clinics, ModularKeyType.OpenAssistan, bln);
                                  }, (message) -> {
                                        toast(message);
                                        layout_switch_public_assistant.setChecked(!bln);
                                  }, getContext()));
            });
      }


      /**
       * 邀请助手
       */
      @OnClick(R.id.layout_tv_invoke)
      void invoke() {
            //选择医生好友
            launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor)));
      }

      /**
       * Acts only on the friend picker's success code with non-null data; any other result is
       * passed to the base class only.
       */
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null && resultCode == ParamConfig.Get_Friends_Success) {
                  //获得好友
                  ArrayList<FriendMember> memberList = data.getParcelableArrayListExtra("Key_Object");
                  // An empty or missing selection ends here, without opening the fee-ratio screen.
                  if (memberList == null || memberList.size() == 0) {
                        return;
                  }

                  // Each picked friend becomes a DoctorAide that carries only the friend's user
                  // number; picking three friends sends a list of three.
                  ArrayList<DoctorAide> lst = new ArrayList<>();
                  for (FriendMember member : memberList) {
                        DoctorAide AideInfo = new DoctorAide();
                        AideInfo.setUserNumber(member.getFriendUserNumber());
                        lst.add(AideInfo);
                  }
                  // The whole list is sent at once, while the row update button sends a single
                  // DoctorAide to the same screen.
                  launchActivity(AllocateMedicalFeeActivity.class, AllocateMedicalFeeActivity.setBundle(lst));
            }
      }
}

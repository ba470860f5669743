/*
 * Lists the teachers who have set this doctor as their assistant, with one switch that pauses
 * taking their consultations. As on the assistant tab, setup waits for onPageFirstVisible: the
 * switch is set from cached config, then the adapter is built, then the teacher list is requested.
 * Each row's unbind button finds its row from the position in its tag. After a confirmation it
 * sends the same aideDelete request used to remove an assistant, with the teacher's user number.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.BindView;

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
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.List;
import java.util.Locale;

/**
 * @function 我的导师
 */

public class MyTeacherFragment extends BaseFragment {

      @BindView(R.id.layout_listview)
      ListView layout_listview;
      @BindView(R.id.layout_scrollview)
      ScrollView layout_scrollview;
      @BindView(R.id.layout_switch_pause_teacher)
      NormalTextSwitchView layout_switch_pause_teacher;

      /**
       * Created in onPageFirstVisible; the click listener and initData read it, so they depend on
       * that method having run first.
       */
      private QuickAdapter<DoctorAide> mAdapter;

      /**
       * item点击事件
       */
      private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // SafeInt turns the tag into the row index, with 0 as its fallback value; the
                  // tag is the row position written in convert.
                  int tag = StringUtils.SafeInt(view.getTag(), 0);
                  DoctorAide AideInfo = mAdapter.getItem(tag);
                  switch (view.getId()) {
                        //解绑导师
                        case R.id.item_tv_unbind:
                              // The request is sent only after the user confirms, and the row is
                              // removed from the adapter only in the success callback, at the
                              // position captured at click time.
                              DialogHelper.getInstance().showBottomDialog(getContext(), getString(R.string.str_unbind_tooltip), getString(R.string.str_unbind_confirm), (bln) ->
                                      ServiceFactory.getInstance().getRxDoctorHttp()
                                              .aideDelete(AideInfo.getUserNumber(),
                                                      new ProgressSubscriber<>((CommonJson someThing) -> mAdapter.remove(tag), getContext())));
                              break;
                  }
            }
      };

      @Override
      protected int initPageLayoutId() {
            return R.layout.fragment_my_teacher;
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

      @Override
      public void onPageFirstVisible() {
            super.onPageFirstVisible();

            initSwitchButton();

            //设置我的导师
            mAdapter = new QuickAdapter<DoctorAide>(getContext(), R.layout.item_teacher) {
                  @Override
                  protected void convert(BaseAdapterHelper helper, DoctorAide item) {
                        PolygonImageView imageView = helper.getView(R.id.item_img);
                        // Unlike the assistant list, only the local friend cache is used here;
                        // when there is no cached friend, the avatar and name are cleared.
                        FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(item.getUserNumber());
                        if (friendMember != null) {
                              ImageHelper.setHeadImage(friendMember.getHeadPortrait(), imageView);
                              helper.setText(R.id.item_tv_title, AppHelper.getShowName(friendMember));
                        } else {
                              ImageHelper.setHeadImage("", imageView);
                              helper.setText(R.id.item_tv_title, "");
                        }
                        // Here the rate is the share paid to this doctor by the teacher, so a rate
                        // of 20 shows "诊金分配给我:20%".
                        helper.setText(R.id.item_tv_msg, String.format(Locale.CHINA, "诊金分配给我:%d", item.getAideRate()) + "%");

                        // The position is written again on every bind, so a reused row view
                        // unbinds the teacher it now shows.
                        helper.setTag(R.id.item_tv_unbind, helper.getPosition());
                        helper.setOnClickListener(R.id.item_tv_unbind, clickListener);
                  }
            };
            mAdapter.setiAutoView(iAutoView);

            layout_listview.setAdapter(mAdapter);
            AGViewUtil.disableAutoScrollToBottom(layout_scrollview);

            initData();
      }

      /**
       * 获取我的导师列表
       */
      private void initData() {
            // The adapter is cleared before results are added, so a repeat call replaces the list,
            // and a null result leaves it empty.
            ServiceFactory.getInstance().getRxDoctorHttp()
                    .getAideTeacherList(new ProgressSubscriber<List<DoctorAide>>((List<DoctorAide> result) -> {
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
            // The switch starts from the cached config; when no cached entry exists, it keeps its
            // default state from the layout.
            UserConfigInfo configInfo =
                    DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.ReplaceTeacherClinics);
            if (configInfo != null) {
                  layout_switch_pause_teacher.setChecked(configInfo.isOpen());
            }
            //暂停替导师接诊
            layout_switch_pause_teacher.setOnSwitchValueListener((bln) -> {
                  ServiceFactory.getInstance().getRxUserHttp()
                          .setUserConfig(ModularType.Clinics, ModularKeyType.ReplaceTeacherClinics, bln,
                                  new ProgressSubscriber<CommonJson>((CommonJson sometthing) -> {
                                        DataHelper.getInstance().setUserConfigInfo(ModularType.Clinics, ModularKeyType.ReplaceTeacherClinics, bln);
                                  }, (message) -> {
                                        toast(message);
                                        layout_switch_pause_teacher.setChecked(!bln);
                                  }, getContext()));
            });
      }
}

/*
 * Builds the assistant-mode screen of the personal center: a title bar with a help action and two
 * swipeable tabs, one for the doctor's own assistants and one for the teachers who use this doctor
 * as an assistant. The base activity calls initPageLayoutID for the layout, then initPageView,
 * which sets the title and the help text, then process, which attaches the fragments to the pager
 * and tabs. The help action only reads strHelper, so the text has to be complete before the title
 * bar can be tapped.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.WebViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @function  个人中心-助手模式
 */

public class AssistantModelActivity extends BaseActivity {

      @BindView(R.id.tabs)
      TabLayout tabs;
      @BindView(R.id.pager)
      CustomViewPager pager;

      /**
       * Holds the help text as HTML; initPageView fills it once, and after that it is only read,
       * each time the help action opens a dialog.
       */
      private StringBuffer strHelper = new StringBuffer();

      @Override
      protected int initPageLayoutID() {
            return R.layout.activity_assistant_model;
      }

      @Override
      protected void initPageView() {
            super.initPageView();
            
            //标题栏
            mNormalTitleView.setTitleName(getString(R.string.str_assistant_model));

            // Lines are split with <br/> because the dialog renders HTML, and a doubled <br/><br/>
            // leaves a blank line after each of the three sections.
            strHelper.append("【助手模式】").append("<br/>");
            strHelper.append("助手模式即是通过设置助手，将自己的接诊任务分配给助手医生去接诊的一种模式。设置后由助手医生替您接诊，您只需要在结束后审核病情诊断及药方即可。诊金按您的收费标准计算，按您设置的诊金分配比，分配一部分诊金给您的助手。").append("<br/><br/>");
            strHelper.append("【我的助手】").append("<br/>");
            strHelper.append("开启助手模式：开启后您的接诊任务将分配给您的助手；关闭期间则暂不分配。").append("<br/>");
            strHelper.append("公开助手：不公开助手，则无论由谁接诊，患者看到的都是您接诊；").append("<br/>");
            strHelper.append("公开助手，则患者可以看到由您的助手代为接诊。").append("<br/>");
            strHelper.append("邀请助手：可以邀请您的医生好友成为您的助手，需要为每个助手设置诊金分配比，比例可以修改。").append("<br/>");
            strHelper.append("移除助手：移除助手后，您的接诊任务将不再分配给该医生好友。").append("<br/><br/>");
            strHelper.append("【我的导师】").append("<br/>");
            strHelper.append("可以看到将自己设为助手的导师列表。").append("<br/>");
            strHelper.append("暂停替导师接诊：开启期间所有导师的接诊任务将暂不分配给您。").append("<br/>");
            strHelper.append("解绑：与导师解绑后，该医生好友的接诊任务将不再分配给您。").append("<br/>");

            // A new dialog is built on every tap; show() runs first and the icon, title and HTML
            // content are set on the dialog after it is visible.
            mNormalTitleView.setRightText(getString(R.string.str_help), (View view) ->{
                WebViewDialog webViewDialog = new WebViewDialog(AssistantModelActivity.this);
                webViewDialog.show();
                webViewDialog.setDialogIcon(R.mipmap.list_help);
                webViewDialog.setTitle(getString(R.string.str_help));
                webViewDialog.setHtmlContent(strHelper.toString());
            });
      }

      @Override
      protected void initPageViewListener() {
            super.initPageViewListener();
      }

      @Override
      protected void process(Bundle savedInstanceState) {
            super.process(savedInstanceState);
            
            initAssistantModel();
      }


      /**
       * 初始助手模式信息
       */
      private void initAssistantModel(){
            // The fragment list and the title list are paired by index, so their order must match:
            // index 0 is the assistants tab and index 1 the teachers tab.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new MyAssistantFragment());
            fragments.add(new MyTeacherFragment());

            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.str_assistant_mine));
            titles.add(getString(R.string.str_teacher_mine));

            //页面适配器
            AGFragmentPagerAdapter agFragmentPagerAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
            //允许viewpager左右滑动
            pager.setPagingEnabled(true);
            //预加载所有页面
            pager.setOffscreenPageLimit(fragments.size());
            //绑定fragment的adapter
            pager.setAdapter(agFragmentPagerAdapter);
            //让tab与viewpager联动
            tabs.setupWithViewPager(pager);
      }
}

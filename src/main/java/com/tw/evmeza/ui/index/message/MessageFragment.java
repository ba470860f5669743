/*
 * Builds the message tab as two conversation lists, one for FriendType.Suffer and then one for
 * FriendType.Doctor, handed to the base fragment in that order. After the base view setup it
 * attaches a popup for user search through ViewController.
 */
package com.tw.evmeza.ui.index.message;

import android.support.v4.app.Fragment;
import android.view.View;

import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.ui.index.message.BaseMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseMessageFragment {

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Each list is made through newInstance, so its friend type travels in the fragment
        // arguments rather than in a field.
        fragmentList.add(MessageListFragment.newInstance(FriendType.Suffer));
        fragmentList.add(MessageListFragment.newInstance(FriendType.Doctor));
        return fragmentList;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        ViewController.showPopupView(this, view, SearchType.User);
    }
}

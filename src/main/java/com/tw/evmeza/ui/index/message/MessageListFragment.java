/*
 * One conversation list for a single friend type. The base fragment does the list work; this class
 * only chooses the screens opened for search and for a conversation, sets the search hint, and may
 * move the host activity to the found tab right after processing.
 */
package com.tw.evmeza.ui.index.message;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMConversation;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.index.message.BaseMessageListFragment;
import com.brabelor.library.utils.helper.DataHelper;

/**
 * description：消息列表界面Fragment
 */

public class MessageListFragment extends BaseMessageListFragment {

    @Override
    protected void launchSearchActivity() {
        // The search screen is opened in friend-search mode through SearchUserActivity's bundle
        // builder.
        launchActivity(SearchUserActivity.class, SearchUserActivity.setBundle(SearchType.Friend));
    }

    @Override
    protected void launchChatActivity(BaseNewChatActivity.NewChatType chatType, EMConversation conversation) {
        // Only the conversation id is passed to the chat screen, not the EMConversation object
        // itself.
        NewChatActivity.showActivity(getActivity(), chatType, conversation.conversationId(), 0L);
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // Set after the base setup, so this hint is the one that stays.
        layout_tv_search_tooltip.setText("搜索联系人");
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // When the stored index setting equals 2 the host switches to the found tab; the cast
        // requires the host activity to be MainActivity, otherwise it throws ClassCastException.
        if (DataHelper.getInstance().getIndexSetting() == 2) {
            ((MainActivity) getActivity()).toFoundFragment();
        }
    }

    public static MessageListFragment newInstance(FriendType type) {
        final MessageListFragment fragment = new MessageListFragment();
        final Bundle args = new Bundle();
        // The type is stored as its string value under the literal key "Key_Params".
        args.putString("Key_Params", type.getTypeValue());
        fragment.setArguments(args);
        return fragment;
    }
}

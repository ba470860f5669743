/*
 * Reuses the shared authentication screen and adds the group view each time the base fills in the
 * user's views.
 */
package com.tw.evmeza.ui.chat.friend;

import com.brabelor.library.ui.contact.BaseAuthenticationActivity;

/**
 * 认证
 */
public class AuthenticationActivity extends BaseAuthenticationActivity {

    @Override
    protected void setUserViews() {
        super.setUserViews();
        initGroupView();
    }
}

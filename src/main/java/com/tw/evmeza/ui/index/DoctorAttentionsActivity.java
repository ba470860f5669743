/*
 * Routes a tap on an item of the inherited attention list to a profile screen, picking
 * DoctorInfoActivity or SufferInfoActivity from mFriendType and passing the item's IM account.
 */
package com.tw.evmeza.ui.index;

import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.contact.AttentionListActivity;

public class DoctorAttentionsActivity extends AttentionListActivity {

    @Override
    public void initAttentionItemClick(FriendMember item) {
        // With any other friend type the tap does nothing.
        if (mFriendType == FriendType.Doctor) {
            DoctorInfoActivity.showActivity(DoctorAttentionsActivity.this,item.getIMAccess());
        } else if (mFriendType == FriendType.Suffer) {
            SufferInfoActivity.showActivity(DoctorAttentionsActivity.this,item.getIMAccess());
        }
    }
}

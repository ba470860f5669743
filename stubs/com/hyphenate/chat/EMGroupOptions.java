// Stand-in for the Hyphenate chat SDK's EMGroupOptions (com.hyphenate.chat), which no registry
// serves: the settings a group is created with.
package com.hyphenate.chat;

public class EMGroupOptions {
    public int maxUsers = 200;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}

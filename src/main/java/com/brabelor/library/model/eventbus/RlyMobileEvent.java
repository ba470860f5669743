/*
 * Groups three nested static classes: one holding a mobile String, one holding a SetMobileReq, and
 * one with no fields at all.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.usercenter.call.SetMobileReq;

public class RlyMobileEvent {

    public static class MobileCheckedEvent{

        public MobileCheckedEvent(String mobile) {
            this.mobile = mobile;
        }

        public String mobile;
    }


    public static class MobileEditEvent{

        public MobileEditEvent(SetMobileReq SetMobileReq) {
            mSetMobileReq = SetMobileReq;
        }

        public SetMobileReq mSetMobileReq;
    }

    public static class MobileDelEvent{

    }
}

/*
 * Wraps one IMPushInfo; outside this class it can only be built through the argument constructor.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

public class AgreeClinicsEvent {

    private AgreeClinicsEvent() {

    }

    public AgreeClinicsEvent(IMPushInfo imPushInfo) {
        this.imPushInfo = imPushInfo;
    }

    public IMPushInfo imPushInfo;
}

/*
 * Wraps one IMPushInfo; the private no-argument constructor means outside callers must supply it.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

public class EndClinicsEvent {

    private EndClinicsEvent() {

    }

    public EndClinicsEvent(IMPushInfo imPushInfo) {
        this.imPushInfo = imPushInfo;
    }

    public IMPushInfo imPushInfo;

}

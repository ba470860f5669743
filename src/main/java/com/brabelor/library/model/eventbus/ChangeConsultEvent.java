/*
 * Wraps one IMPushInfo in a public field; the private no-argument constructor means outside
 * callers must supply it.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

/**
 * description：变更问诊单
 */
public class ChangeConsultEvent {

    private ChangeConsultEvent(){

    }

    public ChangeConsultEvent(IMPushInfo imPushInfo) {
        this.imPushInfo = imPushInfo;
    }

    public IMPushInfo imPushInfo;
}

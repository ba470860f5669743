/*
 * Wraps one MainTabEvent.TabControl value, Add or Clear, set by the constructor.
 */
package com.brabelor.library.model.eventbus;

public class SystemMessageEvent {

    public SystemMessageEvent(MainTabEvent.TabControl tabControl) {
        this.tabControl = tabControl;
    }

    public MainTabEvent.TabControl tabControl;
}

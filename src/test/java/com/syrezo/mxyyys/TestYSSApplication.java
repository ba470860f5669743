package com.syrezo.mxyyys;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brabelor.library.modules.player.service.PlaybackService;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The manifest's application as Robolectric runs it (picked by its "Test" name prefix). Android
 * creates a bound service and hands its binder to the connection; Robolectric doesn't, so this
 * does it, once the application has been created, and then lets the app bind as it does.
 */
public class TestYSSApplication extends YSSApplication {
    @Override
    public void bindPlayService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(this, PlaybackService.class);
            PlaybackService service = Robolectric.buildService(PlaybackService.class, intent).create().get();
            // This must come before super.bindPlayService() so that the bind that follows finds
            // this service's binder.
            shadowOf(this).setComponentNameAndServiceForBindService(
                    new ComponentName(this, PlaybackService.class), service.onBind(intent));
            super.bindPlayService();
        });
    }
}

package com.syrezo.mxyyys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tw.evmeza.ui.index.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches StartActivity with the clinic server stand-in running,
 * lets it move on to the screen it opens, saves that screen as target/start-screen.png and prints
 * its texts. Not a test (surefire runs it only when named).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTestBase {

    @Test
    public void run() throws Exception {
        // StartActivity only records the screen it asks for, so the run waits until an intent is
        // recorded rather than a screen being shown.
        Activity start = start(StartActivity.class);
        waitUntil("the start screen to move on", () -> shadowOf(start).peekNextStartedActivity() != null);
        Intent intent = shadowOf(start).getNextStartedActivity();
        // The next screen is whatever the intent names, built with that same intent, so its extras
        // reach it as on a device.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil("the screen to settle", () -> true);
        View root = shown.getWindow().getDecorView();
        // The decor view must have been laid out by setup(); a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must exist there.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + cls.getName() + " (target/start-screen.png)");
        System.out.println("Texts: " + texts(root));
    }
}

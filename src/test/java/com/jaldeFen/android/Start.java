/*
 * Launches the app once, prints the launcher activity's class name and the texts it shows, then
 * renders its window into a bitmap and saves it as a PNG. The screenshotDir system property
 * overrides the output folder.
 */
package com.jaldeFen.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (`mvn -q test -Dtest=Start`): runs the app under Robolectric from its
 * launcher, prints the texts that the screen shows and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = Launcher.launch();
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("== " + activity.getClass().getName());
        for (String text : Launcher.visibleTexts(root)) System.out.println("   " + text);

        // With NATIVE graphics mode, draw renders real pixels; the bitmap matches the decor view's
        // laid-out size under the 400 by 800 dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshotDir", "target/screenshots"), "start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }
}

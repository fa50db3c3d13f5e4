/*
 * Starts the app the way the launcher would. It resolves the manifest's launcher activity for this
 * package and launches it, reusing the launcher intent with its class set. If that activity
 * started another one, it launches that screen with the exact intent that was fired. It then
 * prints the screen's class and visible texts and draws its decor view into a PNG.
 */
package com.galtemex.renji;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (./start): the app from the manifest's launcher, against stubs/server; prints
 * the screen the launcher leads to and its visible texts and saves its window as target/start.png.
 * Not part of the test run (surefire excludes it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first resolved launcher activity is used; with none, get(0) throws and the run
        // fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity first = launch(type, main.setClassName(RuntimeEnvironment.getApplication(), type.getName()));
        // Only one hop is followed: if the second screen starts yet another activity, that one is
        // not launched.
        Intent next = org.robolectric.Shadows.shadowOf(first).getNextStartedActivity();
        Activity screen = first;
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = launch(nextType, next);
        }
        waitFor("the screen", () -> true);
        View window = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + visibleTexts(window));
        // Bitmap.createBitmap rejects a zero width or height, so a window with no size still gets
        // a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist; any failure to write surfaces as an
        // AssertionError.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.out.println("window: target/start.png");
    }
}

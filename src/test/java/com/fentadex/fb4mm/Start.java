/*
 * Prints one line with the launcher's simple class name, its action bar title and the address its
 * WebView was last asked to load.
 */
package com.fentadex.fb4mm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Android host's part, with Robolectric as the host: finds the launcher activity from the
 * manifest, creates, starts and resumes it, and prints what it shows. The README's start command
 * runs it; its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null if the manifest declares no launcher activity, and the next line would then
        // throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent carries no myUrl extra, so the launcher shows its default page.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        // The casts and the webView lookup hold only for a launcher that is an AppCompatActivity
        // with that view, as Main_Activity is.
        System.out.println("Started " + launcher.getSimpleName() + ", titled \""
                + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "\", loading "
                + shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}

/*
 * Checks the browser screen under Robolectric: the starting address, each menu item, and the
 * history and bookmark dialogs. Robolectric's WebView records the addresses it is asked to load
 * without running them, so the tests read getLastLoadedUrl and call the WebViewClient callback by
 * hand. Each test starts with a fresh activity from open.
 */
package com.fentadex.fb4mm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;

import com.fentadex.fb4mm.utils.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "https://example.org/page";

    /**
     * Passing null leaves out the myUrl extra, which takes the launcher path in onCreate.
     */
    private Main_Activity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Activity.class);
        if (url != null) intent.putExtra("myUrl", url);
        return Robolectric.buildActivity(Main_Activity.class, intent).setup().get();
    }

    private ShadowWebView web(Main_Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /** Opens the dialog that a menu item shows and returns its list of pages. */
    private ListView dialogList(Main_Activity activity, int menuItem) {
        // Idling the main looper before and after the click lets the dialog be shown before
        // getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(menuItem);
        ShadowLooper.idleMainLooper();
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void loadsTheGivenAddressOrTheHomePage() {
        assertEquals(PAGE, web(open(PAGE)).getLastLoadedUrl());
        // With no extra, the screen must load the first useful site.
        assertEquals("https://m.facebook.com/", web(open(null)).getLastLoadedUrl());
    }

    @Test
    public void menuOpensEveryScreenAndMessages() {
        Main_Activity activity = open(PAGE);
        int[] items = {R.id.action_news, R.id.action_gov, R.id.action_most, R.id.action_converter, R.id.action_info};
        Class<?>[] screens = {News_Activity.class, Gov_Activity.class, Most_Activity.class,
                Converter_Activity.class, Info_Act.class};
        for (int i = 0; i < items.length; i++) {
            // getNextStartedActivity takes started intents in order, so each click is checked
            // against the screen at the same index.
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(activity).clickMenuItem(R.id.action_messages);
        assertEquals(Utilities.messageLink, web(activity).getLastLoadedUrl());
    }

    @Test
    public void aLoadedPageIsInHistoryAndLoadsFromIt() {
        Main_Activity activity = open(PAGE);
        WebView webView = activity.findViewById(R.id.webView);
        // Only this call adds history: the loads done by open and by the messages item never fire
        // onPageFinished here.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE);
        // Loads another address first, so the final check proves that the history click loaded
        // PAGE and that it is not left over from open.
        shadowOf(activity).clickMenuItem(R.id.action_messages);

        ListView history = dialogList(activity, R.id.action_history);
        assertEquals(1, history.getAdapter().getCount());
        // The row reads PAGE, not a title, because this WebView has no title, so pagesDialog shows
        // the address instead.
        assertEquals(PAGE, history.getAdapter().getItem(0));
        // Position 0 goes to the items listener that pagesDialog set.
        history.performItemClick(null, 0, 0);
        assertEquals(PAGE, web(activity).getLastLoadedUrl());
    }

    @Test
    public void bookmarksAreListedAndClearAllEmptiesThem() {
        Main_Activity activity = open(PAGE);
        shadowOf(activity).clickMenuItem(R.id.action_add_bookmark);

        ListView bookmarks = dialogList(activity, R.id.action_bookmarks);
        assertEquals(PAGE, bookmarks.getAdapter().getItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Reopening the dialog reads the bookmarks again, showing the neutral button emptied the
        // table.
        assertEquals(0, dialogList(activity, R.id.action_bookmarks).getAdapter().getCount());
    }
}

/*
 * Runs the app's browser screen. A JavaScript-enabled WebView writes every finished page into the
 * history table through History.DataHelper. The options menu then does one of three things: it
 * starts another screen, loads the messages link in place, or shows a history or bookmark dialog
 * built by pagesDialog. The WebView and the helper are both set in onCreate and read by the menu
 * handlers and dialog listeners, so none of those may run before onCreate.
 */
package com.fentadex.fb4mm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentadex.fb4mm.data.History;
import com.fentadex.fb4mm.utils.Utilities;

import java.util.List;

/**
 * The launcher and browser: shows pages in a WebView and opens every other screen from its menu.
 * Other screens send the address to show under the key "myUrl".
 */
public class Main_Activity extends AppCompatActivity {

    private WebView webView;
    private History.DataHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created before the first load below, because onPageFinished writes each finished page
        // through it.
        db = new History.DataHelper(this);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbarMain);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);
        // Comes after setSupportActionBar, so the title goes to this toolbar.
        getSupportActionBar().setTitle(R.string.app_name);
        toolbar.setBackgroundResource(R.color.colorPrimary);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished load adds a row, so opening the same page twice gives two rows.
                // The title may be null or empty; pagesDialog shows the address for such rows.
                db.addHistoryItem(new History(url, view.getTitle()));
            }
        });

        // Started from the launcher there is no address: the home page is the first useful site.
        String url = getIntent().getStringExtra("myUrl");
        // Takes the first entry of the useful-sites list, so an empty list would throw here.
        if (url == null) url = Utilities.getMostVisitedSites().get(0).getUrl();
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_news:
                startActivity(new Intent(this, News_Activity.class));
                return true;
            case R.id.action_gov:
                startActivity(new Intent(this, Gov_Activity.class));
                return true;
            case R.id.action_most:
                startActivity(new Intent(this, Most_Activity.class));
                return true;
            case R.id.action_converter:
                startActivity(new Intent(this, Converter_Activity.class));
                return true;
            case R.id.action_info:
                startActivity(new Intent(this, Info_Act.class));
                return true;
            case R.id.action_messages:
                webView.loadUrl(Utilities.messageLink);
                return true;
            case R.id.action_history:
                // The list is read fresh from the table each time the menu item is chosen. Unlike
                // the bookmarks dialog, it has no clear button.
                pagesDialog("History", db.getAllHistoryItems()).show();
                return true;
            case R.id.action_add_bookmark:
                // Stores the WebView's current address and title, which can differ from the
                // address that was requested if the page redirected.
                db.addBookMarkItem(new History(webView.getUrl(), webView.getTitle()));
                return true;
            case R.id.action_bookmarks:
                pagesDialog("Bookmarks", db.getAllBookMarkItems())
                        .setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dialog buttons dismiss the dialog, so the emptied list shows the
                                // next time bookmarks are opened.
                                db.deleteALLBookMark();
                            }
                        }).show();
                return true;
        }
        // Items not handled above, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A dialog listing the pages by title, or by address where a page has none; choosing one
     * loads it.
     */
    private AlertDialog.Builder pagesDialog(String title, final List<History> pages) {
        // rows is kept parallel to pages, so the index the dialog passes to onClick picks the
        // matching page.
        String[] rows = new String[pages.size()];
        for (int i = 0; i < rows.length; i++) {
            String pageTitle = pages.get(i).getTitle();
            // Example: a page with a null or empty title and address X is listed as X.
            rows[i] = pageTitle == null || pageTitle.isEmpty() ? pages.get(i).getUrl() : pageTitle;
        }
        // Returns the builder rather than a dialog, so callers can add buttons, as the bookmarks
        // case does, before calling show.
        return new AlertDialog.Builder(this).setTitle(title)
                .setItems(rows, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the list captured when the dialog was built, so rows added while it
                        // is open are not reachable from it.
                        webView.loadUrl(pages.get(which).getUrl());
                    }
                });
    }
}

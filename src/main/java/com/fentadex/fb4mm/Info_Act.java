/*
 * Static information screen with a toolbar whose up arrow, like the back key, simply finishes the
 * activity. A single TextView is filled with fixed text about the app, its fonts and its privacy
 * policy.
 */
package com.fentadex.fb4mm;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

public class Info_Act extends AppCompatActivity {
    TextView tvView;
    private ActionBar ab;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_info);

        tvView = findViewById(R.id.info_body);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbarintfo);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setTitle("info");
        toolbar.setBackgroundResource(R.color.colorPrimary);

        // The text is hard-coded here rather than taken from a string resource, so changing it
        // means editing this line.
        tvView.setText("4 Myanmar is an Mini Browser app which can render properly for both zawgyi and unicode. \nSpecial thanks to Jane Doe for mmFontTagger. \nWe used Zawgyi Font and Pyidaungu Font in this app. \nOur Privacy Polict can be viewed here http://privacy-site.example/privacy.html");

    }

    /**
     * Back calls finish directly instead of super.onBackPressed, giving the same result as the
     * toolbar's up arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}

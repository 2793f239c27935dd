package com.fentadex.fb4mm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.fentadex.fb4mm.adapter.MostAdapter;
import com.fentadex.fb4mm.data.Site;
import com.fentadex.fb4mm.utils.Utilities;

/**
 * Lists the useful sites from Utilities.getMostVisitedSites() in a vertical RecyclerView. A tap
 * opens Main_Activity with that site's URL under the "myUrl" extra and a fade transition. The
 * click handler fetches the list again and indexes it by adapter position. It therefore depends on
 * getMostVisitedSites() giving the same order on every call. The toolbar's up arrow finishes the
 * screen.
 */
public class Most_Activity extends AppCompatActivity {
    private RecyclerView rcyList;

    private MostAdapter adapter;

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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses layout_news with its recycler and toolbarNews ids; only the data source and the
        // title differ from the news screen.
        setContentView(R.layout.layout_news);

        rcyList = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcyList.setLayoutManager(layoutManager);
        adapter = new MostAdapter(Utilities.getMostVisitedSites(), this);
        // Set before the adapter is attached, so taps are handled as soon as rows appear.
        adapter.SetOnItemClickListener(new MostAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Looks up the tapped site by position, e.g. position 2 opens the third entry of a
                // newly fetched list, which must match the list the adapter shows.
                final Site s = Utilities.getMostVisitedSites().get(position);
                startActivity(Main_Activity.class, s.getUrl());
            }
        });
        rcyList.setAdapter(adapter);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbarNews);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setTitle("Useful Sites");
        // Applied after setSupportActionBar so the primary colour overrides whatever background
        // the layout sets.
        toolbar.setBackgroundResource(R.color.colorPrimary);
    }

    /**
     * Overload by target class and URL that builds the intent and then calls the framework's
     * startActivity(Intent, Bundle).
     */
    private void startActivity(Class<?> cls, String url){
        Intent intent = new Intent(this, cls);
        // "myUrl" is the key Main_Activity must read to get the address.
        intent.putExtra("myUrl", url);
        // Fade animations apply only to this launch, passed as an options bundle.
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeCustomAnimation(getApplicationContext(), android.R.anim.fade_in,
                        android.R.anim.fade_out);
        startActivity(intent, options.toBundle());
    }

}

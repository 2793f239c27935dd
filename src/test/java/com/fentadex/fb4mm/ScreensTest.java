/*
 * Opens each site-list screen under Robolectric and checks three things: the row count matches its
 * Utilities list, the second row shows that site's Myanmar label, and tapping that row starts
 * Main_Activity with the row's address. Further tests check every listed address and the info
 * screen.
 */
package com.fentadex.fb4mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fentadex.fb4mm.data.Site;
import com.fentadex.fb4mm.utils.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screen shows every site by its Myanmar label, and a tap opens the row's address. */
    private void listsAndOpens(Class<? extends Activity> screen, List<Site> sites) {
        // visible() attaches the window so the RecyclerView lays out rows; idling the looper
        // completes that layout before children are read.
        Activity activity = Robolectric.buildActivity(screen).setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(sites.size(), list.getAdapter().getItemCount());
        // Child 1 is position 1 only because the list starts at the top, and the check needs at
        // least two sites.
        TextView name = list.getChildAt(1).findViewById(R.id.tvName);
        assertEquals(sites.get(1).getMmName(), name.getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main_Activity.class.getName(), started.getComponent().getClassName());
        // The address reaches the browser only under the key myUrl, which Main_Activity reads.
        assertEquals(sites.get(1).getUrl(), started.getStringExtra("myUrl"));
    }

    @Test
    public void newsSites() {
        listsAndOpens(News_Activity.class, Utilities.getNewsSites());
    }

    @Test
    public void govSites() {
        listsAndOpens(Gov_Activity.class, Utilities.getGovSites());
    }

    @Test
    public void usefulSites() {
        listsAndOpens(Most_Activity.class, Utilities.getMostVisitedSites());
    }

    @Test
    public void everySiteHasAWebAddress() {
        for (List<Site> sites : List.of(Utilities.getNewsSites(), Utilities.getGovSites(),
                Utilities.getMostVisitedSites())) {
            for (Site site : sites) {
                assertTrue(site.getName(), site.getUrl().matches("https?://\\S+"));
            }
        }
    }

    @Test
    public void infoShowsItsTextAndUpCloses() {
        Activity activity = Robolectric.buildActivity(Info_Act.class).setup().get();
        TextView body = activity.findViewById(R.id.info_body);
        assertTrue(body.getText().toString().startsWith("4 Myanmar is an Mini Browser app"));

        // The home (up) item must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}

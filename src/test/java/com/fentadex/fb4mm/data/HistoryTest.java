/*
 * Exercises History.DataHelper directly under Robolectric: it adds rows, reads them back with
 * their ids, counts them, looks one up by id and deletes a bookmark. Each test relies on starting
 * from empty tables.
 */
package com.fentadex.fb4mm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * A new helper is made for every test instance, and Robolectric gives each test a fresh
     * application, so the tables start empty.
     */
    private final History.DataHelper db = new History.DataHelper(RuntimeEnvironment.getApplication());

    @Test
    public void historyComesBackInOrderWithIdsAndIsCounted() {
        assertEquals(0, db.getHistoryItemsCount());
        db.addHistoryItem(new History("https://a.example/", "A"));
        // A null title is accepted when storing.
        db.addHistoryItem(new History("https://b.example/", null));

        List<History> rows = db.getAllHistoryItems();
        assertEquals(2, db.getHistoryItemsCount());
        // Ids start at 1 and follow insertion order in an empty table, so the first row gets 1 and
        // the second gets 2.
        assertEquals(1, rows.get(0).getId());
        assertEquals("https://a.example/", rows.get(0).getUrl());
        assertEquals("A", rows.get(0).getTitle());
        assertEquals(2, rows.get(1).getId());
        assertEquals("https://b.example/", rows.get(1).getUrl());
        assertEquals("A", db.getHistoryItem(1).getTitle());
        // An id with no row gives null rather than throwing.
        assertNull(db.getHistoryItem(3));
    }

    @Test
    public void deletingABookmarkByIdRemovesOnlyThatOne() {
        db.addBookMarkItem(new History("https://a.example/", "A"));
        db.addBookMarkItem(new History("https://b.example/", "B"));

        // Deletes using a row read back from the table, so it carries the stored id.
        db.deleteBookMarkItem(db.getAllBookMarkItems().get(0));
        List<History> rows = db.getAllBookMarkItems();
        assertEquals(1, rows.size());
        assertEquals("https://b.example/", rows.get(0).getUrl());
    }
}

/*
 * Holds a single page entry (id, URL, title). The nested DataHelper keeps such entries in a SQLite
 * store with two tables of identical shape, one for history and one for bookmarks. Callers build a
 * History and hand it to an add method; rows come back as fresh History objects from the list
 * readers or the single-item reader. The database assigns the id on insert, so update and delete
 * only hit a row when the object carries an id read back from the table. Each add and delete
 * method opens the database and closes it again before returning.
 */
package com.fentadex.fb4mm.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class History {
	/**
	 * Row id. It stays 0 for objects built with the no-id constructors until setId is called, and
	 * that value is what update and delete match on.
	 */
	private int _id;
	private String _url;
	private String _title;

	public History(){
		
	}
	public History(int id, String url,String title){
		this._id = id;
		this._title = title;
		this._url = url;
	}
	/**
	 * Meant for new entries before insert: the id is left at 0, and the insert methods ignore it
	 * anyway since they only put URL and title.
	 */
	public History( String url,String title){
		
		this._url = url;
		this._title = title;
	}
	public  void setUrl(String url){
		this._url = url;
	}

	public  String getUrl(){
		return this._url;
	}

	/**
	 * @return the _id
	 */
	public int getId() {
		return _id;
	}

	/**
	 * @param _id the _id to set
	 */
	public void setId(int _id) {
		this._id = _id;
	}

	/**
	 * @return the _title
	 */
	public String getTitle() {
		return _title;
	}

	/**
	 * @param _title the _title to set
	 */
	public void setTitle(String _title) {
		this._title = _title;
	}
	/**
	 * Opens the database file through the SQLiteOpenHelper lifecycle: onCreate runs the first time
	 * the file is opened, and onUpgrade runs when DB_VERSION is raised above the version stored in
	 * the file.
	 */
	public static class DataHelper extends SQLiteOpenHelper{
		// All Static variables
	    // Database Version
	    private static final int DB_VERSION = 1;
	 
	    // Database Name
	    private static final String DB_NAME = "historyManager";
	 
	    // Table names
	    private static final String TABLE_HISTORY = "history";
	    /**
	     * Bookmarks share the history column layout, so the one History type serves both tables.
	     */
	    private static final String TABLE_BOOKMARK = "mmbookmark";
	 
	    // Table column names
	    private static final String KEY_ID = "id";
	    private static final String KEY_URL = "url";
	    private static final String KEY_TITLE = "title";

		public DataHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// id is declared INTEGER PRIMARY KEY, so SQLite assigns it when an insert omits it,
			// which is why the add methods put only url and title.
			String CREATE_HISTORY_TABLE = "CREATE TABLE " + TABLE_HISTORY + "("
	                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_URL + " TEXT,"
	                + KEY_TITLE + " TEXT" + ")";
			db.execSQL(CREATE_HISTORY_TABLE);
			String CREATE_BOOKMARK_TABLE = "CREATE TABLE " + TABLE_BOOKMARK + "("
	                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_URL + " TEXT,"
	                + KEY_TITLE + " TEXT" + ")";
			db.execSQL(CREATE_BOOKMARK_TABLE);
		}

		/**
		 * Upgrading discards every stored history and bookmark row, then rebuilds both tables
		 * empty.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Drop older table if existed
	        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
	        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
	 
	        // Create tables again
	        onCreate(db);
		}

		/**
		 * A null url or title is stored as SQL NULL. The result of insert (the new row id, or -1
		 * on failure) is not returned, so the caller learns neither.
		 */
		public void addHistoryItem(History item){
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(KEY_URL, item.getUrl()); 
			values.put(KEY_TITLE, item.getTitle()); 
			// Inserting Row
			db.insert(TABLE_HISTORY, null, values);
			db.close(); // Closing database connection
		}
		public void addBookMarkItem(History bookmark){
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(KEY_URL, bookmark.getUrl()); 
			values.put(KEY_TITLE, bookmark.getTitle()); 
			// Inserting Row
			db.insert(TABLE_BOOKMARK, null, values);
			db.close(); // Closing database connection
		}

		// Deleting single bookmark item
		public void deleteBookMarkItem(History bookmark) {
		    // Matches only on id; an id with no row deletes nothing and raises no error.
		    SQLiteDatabase db = this.getWritableDatabase();
		    db.delete(TABLE_BOOKMARK, KEY_ID + " = ?",
		            new String[] { String.valueOf(bookmark.getId()) });
		    db.close();
		}
		
		/**
		 * A null where clause removes every bookmark row but keeps the table itself.
		 */
		public void deleteALLBookMark(){
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(TABLE_BOOKMARK, null, null);
			db.close();
		}
		
		// Getting All bookmark
		public List<History> getAllBookMarkItems() {
		    // Rows come back in whatever order SQLite yields them, as no ORDER BY is given; an
		    // empty table gives an empty list, not null.
		    List<History> bookMarkList = new ArrayList<History>();
		    // Select All Query
		    String selectQuery = "SELECT  * FROM " + TABLE_BOOKMARK;
		 
		    SQLiteDatabase db = this.getWritableDatabase();
		    Cursor cursor = db.rawQuery(selectQuery, null);
		 
		    // looping through all rows and adding to list
		    if (cursor.moveToFirst()) {
		        do {
		            History item = new History();
		            // Columns are read by position, which relies on SELECT * returning id, url and
		            // title in the order onCreate declared them; the id is fetched as text and
		            // parsed back to int.
		            item.setId(Integer.parseInt(cursor.getString(0)));
		            item.setUrl(cursor.getString(1));
		            item.setTitle(cursor.getString(2));
		            // Adding item to list
		            bookMarkList.add(item);
		        } while (cursor.moveToNext());
		    }
		    cursor.close();
		    return bookMarkList;
		}

		
		// Getting single History
		History getHistoryItem(int id) {
		    SQLiteDatabase db = this.getReadableDatabase();
		 
		    Cursor cursor = db.query(TABLE_HISTORY, new String[] { KEY_ID,
		            KEY_URL, KEY_TITLE }, KEY_ID + "=?",
		            new String[] { String.valueOf(id) }, null, null, null, null);
		    // If no row has this id, there is no item and null comes back.
		    History history = null;
		    // Only the first matching row is used; since id is the primary key there is at most
		    // one.
		    if (cursor != null && cursor.moveToFirst())
		        history = new History(Integer.parseInt(cursor.getString(0)),
		                cursor.getString(1), cursor.getString(2));
		    cursor.close();
		    return history;
		}
		
		// Getting All History
		public List<History> getAllHistoryItems() {
		    List<History> historyList = new ArrayList<History>();
		    // Select All Query
		    String selectQuery = "SELECT  * FROM " + TABLE_HISTORY;
		 
		    SQLiteDatabase db = this.getWritableDatabase();
		    Cursor cursor = db.rawQuery(selectQuery, null);
		 
		    // looping through all rows and adding to list
		    if (cursor.moveToFirst()) {
		        do {
		            History history = new History();
		            // Same positional read as in getAllBookMarkItems, against the history table.
		            history.setId(Integer.parseInt(cursor.getString(0)));
		            history.setUrl(cursor.getString(1));
		            history.setTitle(cursor.getString(2));
		            // Adding item to list
		            historyList.add(history);
		        } while (cursor.moveToNext());
		    }
		    cursor.close();
		    return historyList;
		}
		
		// Updating single History item
		public int updateHistoryItem(History history) {
		    // Returns the number of rows changed: 0 when no row has the object's id, and 1 when
		    // one does, as id is the primary key.
		    SQLiteDatabase db = this.getWritableDatabase();
		 
		    ContentValues values = new ContentValues();
		    values.put(KEY_URL, history.getUrl());
		    values.put(KEY_TITLE, history.getTitle());
		    
		 
		    // updating row
		    return db.update(TABLE_HISTORY, values, KEY_ID + " = ?",
		            new String[] { String.valueOf(history.getId()) });
		}
		
		// Deleting single history item
		public void deleteHistoryItem(History history) {
		    SQLiteDatabase db = this.getWritableDatabase();
		    db.delete(TABLE_HISTORY, KEY_ID + " = ?",
		            new String[] { String.valueOf(history.getId()) });
		    db.close();
		}
		
		
		// Getting history Count
		public int getHistoryItemsCount() {
		    // Counts by loading every row and taking the cursor's size, so the result is the total
		    // number of history rows.
		    String countQuery = "SELECT  * FROM " + TABLE_HISTORY;
		    SQLiteDatabase db = this.getReadableDatabase();
		    Cursor cursor = db.rawQuery(countQuery, null);
		    int count = cursor.getCount();
		    cursor.close();
		 
		    // return count
		    return count;
		}
		
	}
}

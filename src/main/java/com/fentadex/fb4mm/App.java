/*
 * Application subclass whose onCreate only hands off to the framework.
 */
package com.fentadex.fb4mm;

import android.app.Application;

public class App extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
	}

}

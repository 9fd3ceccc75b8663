/*
 * Handles the reminder alarm: it shows the notification unless the last schedule was today or
 * yesterday, then lets scheduleNotification set the next alarm and record today.
 */
package com.garvadex.games.trucxanh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

public class MyReceiver extends BroadcastReceiver {

	public MyReceiver() {
	
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		int day = pref.getInt(MainActivity.lastNotifyDatePref, -1);
		Calendar c = Calendar.getInstance();
		int currentDay = c.get(Calendar.DAY_OF_YEAR);
		// A stored day later in the year than today was last year's.
		if(currentDay > day + 1 || currentDay < day) {
			Intent servIntent = new Intent(context, NotificationService.class);
			context.startService(servIntent);
			
		}
		MainActivity.scheduleNotification(context);
		
	}

}

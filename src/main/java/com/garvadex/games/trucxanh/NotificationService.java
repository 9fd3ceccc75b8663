/*
 * Start-only service that posts one reminder notification opening MainActivity and then stops
 * itself. onBind returns null, so the service cannot be bound.
 */
package com.garvadex.games.trucxanh;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

// need to be declared in the manifest

public class NotificationService extends Service { 

	private NotificationManager notificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		notificationManager = (NotificationManager)
				getApplicationContext().
				getSystemService(Context.NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(
				getApplicationContext(),MainActivity.class);
		
		Notification notification = new Notification(
				R.drawable.logo_trucxanh, "Bạn có thể like hoặc share facebook để nhận thưởng.",
				System.currentTimeMillis());
		
		
		// CLEAR_TOP together with SINGLE_TOP brings back an existing MainActivity instead of
		// stacking a new one on top of it.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 0 and refreshes its
		// extras each time.
		PendingIntent contentIntent = PendingIntent.getActivity(
				getApplicationContext(), 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// AUTO_CANCEL removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.setLatestEventInfo(getApplicationContext(), 
				"Gợi ý!",
				"Bạn có thể like hoặc share facebook để nhận thưởng.", 
				contentIntent);
		notificationManager.notify(0, notification);

		/*
		 * here the argument 0 will replace any previous
		 * notification
		 */
		stopSelf(startId);
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}

/*
 * Robolectric tests of the Android services the game uses: the reminder alarm and its
 * notification, the banner and interstitial ads, and the native answer field with its keyboard.
 * Each test starts the game through Device, then drives the platform through shadows: it fires
 * scheduled alarms, idles the main looper so posted work runs, and reads back preferences,
 * notifications and input-method state.
 */
package com.garvadex.games.trucxanh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.garvadex.games.device.Device;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
	final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Day of the year at construction, the reference from which the last-notify preference is set.
	 */
	final int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

	/**
	 * MainActivity keeps its last-notify day in the default SharedPreferences, apart from the
	 * TrucXanh file that Settings uses.
	 */
	SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app);
	}

	ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/** The alarm fires: its broadcast reaches MyReceiver, and a started service runs. */
	void fireAlarm() {
		// The shadow only records alarms: firing delivers the broadcast and idling lets the
		// receiver run. Robolectric does not run a started service by itself, so the service is
		// built and given one start command here; if the receiver starts none, nothing more
		// happens.
		alarms().fireAlarm(alarms().peekNextScheduledAlarm());
		ShadowLooper.idleMainLooper();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		if (service != null) {
			Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
		}
	}

	/**
	 * Checks that start schedules one RTC alarm about two days ahead and records today as the
	 * last-notify day.
	 */
	@Test
	public void startSchedulesTheReminderTwoDaysAheadOnceADay() {
		Device.start();
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		Calendar inTwoDays = Calendar.getInstance();
		inTwoDays.add(Calendar.DATE, 2);
		// The one-minute tolerance covers the time between scheduling and building the expected
		// Calendar.
		assertEquals(inTwoDays.getTimeInMillis(), alarm.getTriggerAtMs(), 60000);
		assertEquals(today, prefs().getInt(MainActivity.lastNotifyDatePref, -1));
		MainActivity.scheduleNotification(app);
		// Scheduling again still leaves one alarm, so a second call replaces the first.
		assertEquals(1, alarms().getScheduledAlarms().size());
	}

	@Test
	public void reminderNotifiesWhenTheAppWasNotOpenedSinceTheDayBefore() {
		Device.start();
		// Last opened two days ago: the alarm produces a notification, reschedules itself and
		// updates the stored day to today.
		prefs().edit().putInt(MainActivity.lastNotifyDatePref, today - 2).commit();
		fireAlarm();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Gợi ý!", shadowOf(notification).getContentTitle().toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
		assertNotNull(alarms().peekNextScheduledAlarm());
		assertEquals(today, prefs().getInt(MainActivity.lastNotifyDatePref, -1));

		// Opened yesterday: firing adds no notification, so the count stays 1.
		prefs().edit().putInt(MainActivity.lastNotifyDatePref, today - 1).commit();
		fireAlarm();
		assertEquals(1, shadowOf(manager).getAllNotifications().size());

		// A day later in the year than today was last year's.
		manager.cancelAll();
		// cancelAll ran first, so a count of 1 here is a new notification.
		prefs().edit().putInt(MainActivity.lastNotifyDatePref, today + 1).commit();
		fireAlarm();
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
	}

	@Test
	public void bannerAndInterstitialFollowTheGame() {
		Device device = Device.start();
		MainActivity activity = device.activity;
		activity.setBannerVisible(false);
		ShadowLooper.idleMainLooper();
		assertEquals(android.view.View.GONE, activity.bannerAd.getVisibility());
		activity.setBannerVisible(true);
		ShadowLooper.idleMainLooper();
		assertEquals(android.view.View.VISIBLE, activity.bannerAd.getVisibility());

		assertTrue(activity.interstitialAd.isLoaded());
		final int[] closed = {0};
		Callback onClose = new Callback() {
			@Override
			public void onResult(Object result) {
				closed[0]++;
			}
		};
		// A loaded ad calls the callback once when closed and is loaded again afterwards.
		activity.showInterstitialAd(onClose);
		ShadowLooper.idleMainLooper();
		assertEquals(1, closed[0]);
		assertTrue(activity.interstitialAd.isLoaded());

		// An ad that is not ready yet: showing starts the load and reports nothing.
		activity.interstitialAd = new InterstitialAd(activity);
		// A new, unloaded ad with the activity's AdEventListener replaces the loaded one; closed
		// stays at 1 because nothing was shown.
		activity.interstitialAd.setAdListener(new AdEventListener(activity));
		activity.showInterstitialAd(onClose);
		ShadowLooper.idleMainLooper();
		assertEquals(1, closed[0]);
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void answerFieldShowsWithTheKeyboardAndBackOrATapOutsideHidesIt() {
		// first_time is preset to false in the TrucXanh preferences, so Settings.isFirstTime
		// returns false from the start.
		app.getSharedPreferences("TrucXanh", 0).edit().putBoolean("first_time", false).commit();
		Device device = Device.start();
		device.openPlayScreen();
		Group root = device.screen().getRoot();
		// The guess button opens the guess dialog, and its left button brings up the native field;
		// play(400) lets each dialog's animation finish.
		device.tap(Device.find(root, "GuessButtonListener"));
		device.play(400);
		device.tap(Device.find(root, "LeftButtonListener"));
		device.play(400);

		EditText field = (EditText) device.activity.findViewById(R.id.editTxt);
		assertSame(device.activity.getRootLayout(), field.getParent());
		// The field sits in the activity's root layout, pushed down from the top by a positive
		// margin.
		assertTrue(((RelativeLayout.LayoutParams) field.getLayoutParams()).topMargin > 0);
		InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(imm).isSoftInputVisible());

		long t = SystemClock.uptimeMillis();
		// Robolectric keeps the activity's focus apart from the window's: Android would report the field.
		shadowOf(device.activity).setCurrentFocus(field);
		// A tap at (2, 2), away from the field, hides the keyboard.
		device.activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
		device.activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2, 2, 0));
		assertFalse(shadowOf(imm).isSoftInputVisible());

		imm.showSoftInput(field, 0);
		// The back key also hides the keyboard once the looper runs.
		device.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		device.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
		assertFalse(shadowOf(imm).isSoftInputVisible());

		field.setText("abc");
		// Closing the panel clears the text and detaches the field from its layout.
		device.tap(Device.find(root, "ClosePanelListener"));
		assertEquals("", field.getText().toString());
		assertNull(field.getParent());
	}
}

/*
 * Hosts the libGDX game on Android. It builds a RelativeLayout that holds the game view with a
 * banner ad over its top edge, hands Facebook and text-input helpers to GameApp, and implements
 * PlatformBridge so the game can trigger ads, analytics, rating and cross-promotion. Banner
 * visibility goes through adHandler, and interstitial results reach the game through the callback
 * field, which showInterstitialAd sets and AdEventListener reads. Lifecycle hooks add analytics
 * start and stop, a like re-check on resume, and forwarding of Facebook login results.
 */
package com.garvadex.games.trucxanh;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.LoggingBehavior;
import com.facebook.Session;
import com.facebook.Settings;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

public class MainActivity extends AndroidApplication implements PlatformBridge {
	protected Handler adHandler;
	protected InterstitialAd interstitialAd;
	protected AdView bannerAd;
	Context context;
	private RelativeLayout rootLayout;
	/**
	 * Set by showInterstitialAd and invoked by AdEventListener when the ad closes or fails to
	 * load.
	 */
	Callback callback;
	protected View gameView;
	/**
	 * These two codes must stay equal to the cases ActivityHandler handles: 1 shows the banner and
	 * 0 hides it.
	 */
	private final int visibleFlag = 1;
	private final int hiddenFlag = 0;
	/**
	 * Preference key for the day of year on which the reminder alarm was last scheduled;
	 * MyReceiver reads the same key.
	 */
	public static String lastNotifyDatePref = "last_date_notify_pref";
	public boolean notified = false;
	
    public final RelativeLayout getRootLayout() {
    	return rootLayout;
    }

	public MainActivity() {
		adHandler = new ActivityHandler(this);
	}
	
	@Override
	public final void rateApp() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=com.garvadex.games.trucxanh"));
		startActivity(i);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		try {
			// Logs a base64 SHA digest of each signing certificate, which is the key hash the
			// Facebook SDK uses for app login. Lookup failures are swallowed so that startup
			// continues.
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.garvadex.games.trucxanh", 
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("KeyHash:", 
						Base64.encodeToString(md.digest(), Base64.DEFAULT));

			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
		
		Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
		
		// Window features must be requested before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Both helpers are registered before the GameApp is constructed below.
		GameApp.setFacebook(new FacebookShare(this));
		GameApp.setInputField(new InputController(this));

		rootLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams lp1 = new 
				RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(lp1);

		View gameView = initializeForView(new GameApp(this, notified), cfg);
		lp1 = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		gameView.setLayoutParams(lp1);
		this.gameView = gameView;
		
		// The game view is added first and the banner after it, so RelativeLayout draws the banner
		// on top of the game.
		rootLayout.addView(this.gameView);
		
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constants.AD_UNIT_BANNER);

		lp1 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerAd = adView;		

		rootLayout.addView(bannerAd, lp1);
		AdRequest adRequest =
				new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		
		setContentView(rootLayout);
		
		// Makes sure a reminder alarm exists on every launch; repeated launches on the same day
		// are skipped inside.
		scheduleNotification(this);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(Constants.AD_UNIT_INTERSTITIAL);
		interstitialAd.setAdListener(new AdEventListener(this));
		loadInterstitial();		
	}

    /**
     * Posts an AdLoader for this activity to the UI thread; AdEventListener calls this again after
     * every close.
     */
    final void loadInterstitial() {
        try {
            runOnUiThread(new AdLoader(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	
	@Override
	public final void showInterstitialAd(Callback callback) {
		// The callback is stored before the AdShower is posted, so AdEventListener can report to
		// it.
		this.callback = callback;
		try {
			runOnUiThread(new AdShower(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Schedules a one-shot broadcast to MyReceiver two days from now, at most once per day.
	 * Example: the first call on day 100 finds -1, sets the alarm and stores 100, and a second
	 * call on day 100 returns at once. Only the day of year is compared, so the same day number in
	 * a later year also counts as done.
	 */
	public static void scheduleNotification(Context ctx) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
		int day = pref.getInt(MainActivity.lastNotifyDatePref, -1);
		Calendar c = Calendar.getInstance();
		int currentDay = c.get(Calendar.DAY_OF_YEAR);
		if(day == currentDay) 
			return;
		
		c.add(Calendar.DATE, 2);
		Intent intent = new Intent(ctx, MyReceiver.class);
        // With the same intent and request code 0, the same PendingIntent comes back, so setting
        // it replaces any earlier pending alarm instead of adding one. RTC does not wake a
        // sleeping device.
        PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, intent, 0);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Schedule the alarm!
        am.set(AlarmManager.RTC, c.getTimeInMillis(), sender);   
        pref.edit().putInt(MainActivity.lastNotifyDatePref, currentDay).commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-checks the like on each resume, so a like made in the Facebook app or browser that
		// likePage opened is picked up when the player returns.
		if (GameApp.getFacebook() != null)
			GameApp.getFacebook().checkLike();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public final void setBannerVisible(boolean visible) {
		// Routes through adHandler so that the view changes only on the handler's thread,
		// whichever thread calls this.
		adHandler.sendEmptyMessage(visible ? visibleFlag : hiddenFlag);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public boolean dispatchTouchEvent(		MotionEvent ev) {
		// Focus is read before dispatch, so the check uses the view that was focused before this
		// event was handled.
		View v = getCurrentFocus();
		boolean ret = super.dispatchTouchEvent(ev);
		if(v instanceof EditTextBackEvent && v.getId() == R.id.editTxt) {
			View w = getCurrentFocus();
			int scrcoords[] = new int[2];
			w.getLocationOnScreen(scrcoords);
			// Converts the raw screen point into the parent's coordinates, the frame that getLeft
			// and getRight use. Example: a field with left 100 at screen x 120 and a touch at raw
			// x 50 give 50 + 100 - 120 = 30, which lies left of 100, so lifting the finger there
			// hides the keyboard.
			float x = ev.getRawX() + w.getLeft() - scrcoords[0];
			float y = ev.getRawY() + w.getTop() - scrcoords[1];

			if (ev.getAction() == MotionEvent.ACTION_UP 
					&& (x < w.getLeft() || x >= w.getRight() 
					|| y < w.getTop() || y > w.getBottom()) ) { 

				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			}
	    }
		
		return ret;
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back never finishes the activity here; it only hides the
		// keyboard through the input field.
		GameApp.getInputField().setEnabled(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards login results to the active session so that the open requests started in
		// FacebookShare can complete.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public final void shareOnFacebook(String placement) {
		// Only records an analytics event with the placement as its label; the sharing itself
		// happens through FacebookShare.
		Tracker easyTracker = EasyTracker.getInstance(this);

		easyTracker.send(MapBuilder
				.createEvent("facebook",     // Event category (required)
						"share",  // Event action (required)
						placement,   // Event label
						null)            // Event value
						.build()
				);
	}

	@Override
	public final void likeOnFacebook() {
		Tracker easyTracker = EasyTracker.getInstance(this);

		easyTracker.send(MapBuilder
				.createEvent("facebook",     // Event category (required)
						"like",  // Event action (required)
						"MainMenu",   // Event label
						null)            // Event value
						.build()
				);
	}

	@Override
	public final void promoteOtherGame(Callback callback) {
		// When the promoted package is missing, a promotion dialog is shown on the UI thread;
		// otherwise the callback gets false at once.
		if(!isPackageInstalled("com.garvadex.tappianotiles")) {
			this.runOnUiThread(new PromotionDialogRunnable(this, callback));
		} else {
			callback.onResult(false);
		}
		
	}
	
	private boolean isPackageInstalled(String packagename) {
		PackageManager pm = getPackageManager();
		boolean installed = false;
		try {
		    // Throws NameNotFoundException when the package is not installed, and that is the only
		    // path that leaves installed false.
		    pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
		    installed = true;
		} catch (PackageManager.NameNotFoundException e) {
		      installed = false;
		}
		return installed;
	}
}

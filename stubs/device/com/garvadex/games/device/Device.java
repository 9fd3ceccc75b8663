// Device stand-in and harness (test class path only). Robolectric plays Android; this class plays
// what a phone's hardware does for libGDX: it starts MainActivity, gives its package a signature
// and its music player an audio length, and takes the GL thread's part (the surface, the frames,
// and the frame that answers a pause or a destroy). Touches and keys go in through the game view,
// as a screen's would.
package com.garvadex.games.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.MainActivity;
import com.garvadex.games.trucxanh.play.BaseScreen;
import com.facebook.Session;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public final class Device {
	/**
	 * Every String-returning call answers the same version text and every other call returns null,
	 * unlike a real GL10, which reports its driver's values.
	 */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	final AndroidGraphics graphics;

	private Device(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
		this.graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(GL, new EGLConfig() {
		});
		// The surface is always 480 by 800, whatever the device, which is why tap turns stage y
		// into screen y as 800 - y.
		graphics.onSurfaceChanged(GL, 480, 800);
	}

	/** Starts MainActivity as the launcher does and plays frames until the main menu shows. */
	public static Device start() {
		Device device = launch();
		device.until("MainMenuScreen", 10000);
		return device;
	}

	/** Starts MainActivity as the launcher does; the surface comes up and the game is created. */
	public static Device launch() {
		GameSession.dispose();
		Session.setActiveSession(null);
		// Every sound or music source reports a 1000 ms length here, whatever its real duration.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		String name = RuntimeEnvironment.getApplication().getPackageName();
		PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(name);
		info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
		return new Device(Robolectric.buildActivity(MainActivity.class).setup());
	}

	public BaseScreen<?> screen() {
		return GameSession.getInstance().getScreen();
	}

	/** One frame, after the work posted to the Android main thread has run. */
	public void frame() {
		ShadowLooper.idleMainLooper();
		graphics.onDrawFrame(GL);
	}

	/**
	 * Frames for the given real time, about 50 a second, and on until the stage's actions have
	 * had that long too (a Stage acts at most 1/30 s a frame, however slow the frame).
	 */
	public void play(long millis) {
		long end = System.currentTimeMillis() + millis;
		float acted = 0;
		do {
			frame();
			acted += Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f);
			sleep(20);
		} while (System.currentTimeMillis() < end || acted * 1000 < millis);
	}

	/** Plays frames until the screen of that class name shows. */
	public void until(String screenName, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (GameSession.getInstance().getScreen() == null
				|| !GameSession.getInstance().getScreen().getClass().getSimpleName().equals(screenName)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no " + screenName + " after " + timeoutMillis + " ms");
			}
			frame();
			sleep(20);
		}
	}

	/** From the main menu, as a player: waits for the buttons to slide in, then taps "Chơi game". */
	public void openPlayScreen() {
		play(1200);
		tap(find(screen().getRoot(), "PlayScreenClickListener"));
		until("PlayScreen", 2000);
		play(300);
	}

	/** Real time without frames, for the game's own timers. */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A finger down and up at a stage point (480x800, y up), then a frame. */
	public void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		float screenY = 800 - y;
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, screenY, 0));
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, screenY, 0));
		frame();
	}

	/** Taps the middle of an actor as it stands on the stage. */
	public void tap(Actor actor) {
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(centre.x, centre.y);
	}

	/** The actor below root that has a listener of that class name, as a player finds a button. */
	public static Actor find(Group root, String listenerName) {
		for (Actor child : root.getChildren()) {
			for (EventListener listener : child.getListeners()) {
				if (listener.getClass().getSimpleName().equals(listenerName)) {
					return child;
				}
			}
			if (child instanceof Group) {
				Actor found = find((Group) child, listenerName);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks the button with that text in an Android dialog, as a finger would. */
	public static void click(Dialog dialog, String text) {
		click(dialog.getWindow().getDecorView(), text);
		ShadowLooper.idleMainLooper();
	}

	private static boolean click(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view.performClick();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (click(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** A field that the game keeps to itself, read as a tester looks at the screen. */
	public static Object field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Changes such a field, as the clock or the player would have changed it. */
	public static void set(Object owner, String name, Object value) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The Android back key on the game view, then a frame. */
	public void back() {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/**
	 * Runs a lifecycle step of the host while this thread-less surface answers as the GL thread;
	 * the first exception thrown there fails the step once it is done.
	 */
	public void host(Runnable step) {
		final boolean[] done = {false};
		final RuntimeException[] thrown = {null};
		Thread glThread = new Thread(() -> {
			while (!done[0]) {
				try {
					graphics.onDrawFrame(GL);
				} catch (RuntimeException e) {
					if (thrown[0] == null) {
						thrown[0] = e;
					}
				}
				sleep(10);
			}
		});
		glThread.start();
		try {
			step.run();
		} finally {
			done[0] = true;
			try {
				glThread.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		if (thrown[0] != null) {
			throw thrown[0];
		}
	}

	/** The app leaves the foreground and comes back, as when another activity was on top. */
	public void pauseAndResume() {
		host(() -> controller.pause());
		controller.resume();
		frame();
	}

	/** Closes the app as Android does once it finishes (the back stack, or Gdx.app.exit). */
	public void close() {
		ShadowLooper.idleMainLooper();
		host(() -> controller.pause().stop().destroy());
	}
}

/*
 * Robolectric tests of the main menu: like and daily-share rewards, play and help navigation, the
 * music and sound toggles, the rate link, the back-key promotion and exit dialogs, and the saved
 * coin count. Each test starts a Device, waits for the menu, taps actors or screen points, and
 * checks Settings, started intents, analytics events and the files written on close.
 */
package com.garvadex.games.trucxanh.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.garvadex.games.device.Device;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.Settings;
import com.facebook.Request;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	Device device;

	@After
	public void tearDown() {
		// The page-liked answer is static state, so it is reset after each test.
		Request.setPageLiked(false);
	}

	MainMenuScreen menu() {
		// Plays the game forward so the main menu is the current screen before the cast.
		device.play(1200);
		return (MainMenuScreen) device.screen();
	}

	Settings settings() {
		return GameSession.getInstance().getSettings();
	}

	Map<String, String> lastEvent() {
		// EasyTracker records each sent event as a map; the last one is the newest.
		List<Map<String, String>> sent = EasyTracker.getInstance(device.activity).sent;
		return sent.get(sent.size() - 1);
	}

	@Test
	public void likeBonusPaysOnceWhenThePageIsLiked() {
		device = Device.start();
		MainMenuScreen menu = menu();
		// (340, 120) is the like button; it starts a view intent for the page.
		device.tap(340, 120);
		Intent page = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.facebook.com/SamplePage", page.getDataString());

		Request.setPageLiked(true);
		// The like check happens on pause and resume, and one frame lets its effects show: 30
		// coins, the message, a running particle effect and a like event.
		device.pauseAndResume();
		device.frame();
		assertEquals(30, settings().getUserCoins());
		assertTrue(menu.messageLabel.isVisible());
		assertFalse(((ParticleEffect) Device.field(device.screen().getParticleActor(), "effect")).isComplete());
		assertEquals("like", lastEvent().get("action"));

		// Liking again pays nothing: the stored flag keeps the balance at 30.
		device.tap(340, 120);
		device.pauseAndResume();
		device.frame();
		assertEquals(30, settings().getUserCoins());
	}

	@Test
	public void likeCheckPaysNothingWhenThePageIsNotLiked() {
		device = Device.start();
		menu();
		device.tap(340, 120);
		device.pauseAndResume();
		device.frame();
		// An unliked page leaves the flag unset, so a later like can still pay.
		assertEquals(0, settings().getUserCoins());
		assertFalse(settings().isLikeReceived());
	}

	@Test
	public void playOpensTheSavedStageOnAFourByFourBoard() {
		device = Device.start();
		MainMenuScreen menu = menu();
		// The first menu cell is Play; a fresh install opens stage 1 on a 16-cell board.
		device.tap(menu.menuTable.getCells().get(0).getActor());
		device.until("PlayScreen", 2000);
		PlayScreen play = (PlayScreen) device.screen();
		assertEquals(1, play.round.getStageId());
		assertEquals(16, ((java.util.List<?>) Device.field(play.answerBoard, "cells")).size());
		assertEquals(1, Device.field(play.stageLabel, "value"));
	}

	@Test
	public void helpOpensTheRulesAndBothBackWaysReturnToTheMenu() {
		device = Device.start();
		MainMenuScreen menu = menu();
		device.tap(menu.menuTable.getCells().get(1).getActor());
		device.until("HelpScreen", 2000);
		HelpScreen help = (HelpScreen) device.screen();
		Table rules = (Table) help.helpPanel.getWidget();
		// The rules table has 20 children, with child 15 the line on the answer reward.
		assertEquals(20, rules.getChildren().size);
		assertEquals("(đáp án đúng được thưởng 5 đồng)", ((Label) rules.getChildren().get(15)).getText().toString());
		device.tap(help.backButton);
		device.until("MainMenuScreen", 2000);

		device.tap(menu().menuTable.getCells().get(1).getActor());
		device.until("HelpScreen", 2000);
		// The device back key returns to the menu just as the back button does.
		device.back();
		device.until("MainMenuScreen", 2000);
	}

	@Test
	public void settingsTogglesSwitchMusicAndSoundAndAreKeptForTheNextStart() {
		device = Device.start();
		MainMenuScreen menu = menu();
		// The settings menu is the parent of the actor carrying ExpandMenuListener; it is expanded
		// before its toggles are tapped.
		Group settingsMenu = (Group) Device.find(menu.getRoot(), "ExpandMenuListener").getParent();
		device.tap(Device.find(settingsMenu, "ExpandMenuListener"));
		device.play(500);
		device.tap(Device.find(settingsMenu, "ToggleMusicListener"));
		// Each toggle writes Settings and acts at once: music off stops the theme, and sound off
		// disables SoundManager.
		assertFalse(settings().isMusicEnabled());
		assertFalse(GameSession.getInstance().getAssets().getMusic("music/main_theme.mp3").isPlaying());
		device.tap(Device.find(settingsMenu, "ToggleEffectListener"));
		assertFalse(settings().isSoundEnabled());
		assertFalse(GameSession.getInstance().getSound().isEnabled());
		device.tap(Device.find(settingsMenu, "ToggleMusicListener"));
		assertTrue(GameSession.getInstance().getAssets().getMusic("music/main_theme.mp3").isPlaying());
		device.tap(Device.find(settingsMenu, "ExpandMenuListener"));
		device.play(500);
		// Collapsing the menu scales the toggles' group to 0 width.
		assertEquals(0f, Device.find(settingsMenu, "ToggleMusicListener").getParent().getScaleX(), 0.001f);

		device.close();
		device = Device.start();
		// After a restart music is on, having been toggled twice, and sound stays off, so both are
		// read back from Settings.
		assertTrue(settings().isMusicEnabled());
		assertFalse(GameSession.getInstance().getSound().isEnabled());
	}

	@Test
	public void rateOpensTheStorePage() {
		device = Device.start();
		menu();
		device.tap(420, 120);
		Intent store = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.garvadex.games.trucxanh", store.getDataString());
	}

	@Test
	public void dailySharePaysOnPublishAndNothingOnCancel() {
		device = Device.start();
		MainMenuScreen menu = menu();
		device.tap(menu.dailyRewardButton);
		// Cancel pays nothing, and the daily button stays on the menu.
		Device.click(ShadowDialog.getLatestDialog(), "Cancel");
		assertEquals(0, settings().getUserCoins());
		assertNotNull(menu.dailyRewardButton.getParent());

		device.tap(menu.dailyRewardButton);
		// Publish pays 50 coins, stores today's day of year, logs a share event labelled MainMenu,
		// shows the message and removes the button.
		Device.click(ShadowDialog.getLatestDialog(), "Publish");
		assertEquals(50, settings().getUserCoins());
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), settings().getDayShare());
		assertEquals("share", lastEvent().get("action"));
		assertEquals("MainMenu", lastEvent().get("label"));
		assertTrue(menu.messageLabel.isVisible());
		assertNull(menu.dailyRewardButton.getParent());

		device.close();
		device = Device.start();
		// A restart on the same day builds no daily button, since the stored day matches.
		assertNull(menu().dailyRewardButton);
	}

	@Test
	public void backKeyPromotesTheOtherGameWhoseOkLeavesAndSavesScores() {
		device = Device.start();
		menu();
		// Without the other game installed, the back key shows the promotion dialog; its OK
		// finishes the activity, and closing writes both data files.
		device.back();
		Device.click(ShadowDialog.getLatestDialog(), "OK");
		device.frame();
		assertTrue(device.activity.isFinishing());
		device.close();
		assertTrue(new File(device.activity.getFilesDir(), "data/high_scores.xml").exists());
		assertTrue(new File(device.activity.getFilesDir(), "data/ques_used_times.xml").exists());
	}

	@Test
	public void promotionCancelOpensTheExitDialogWhoseNoStaysAndYesLeavesWithOrWithoutAnInterstitial() {
		device = Device.start();
		MainMenuScreen menu = menu();
		// Cancelling the promotion opens the exit dialog; its right button closes it, and the
		// activity stays open.
		device.back();
		Device.click(ShadowDialog.getLatestDialog(), "Thoát");
		device.play(400);
		assertNotNull(menu.exitDialog.getParent());
		device.tap(Device.find(menu.exitDialog, "RightButtonListener"));
		device.play(400);
		assertNull(menu.exitDialog.getParent());
		assertFalse(device.activity.isFinishing());

		// Yes shows an interstitial first about half of the time: leave until both ways were taken.
		File scores = new File(device.activity.getFilesDir(), "data/high_scores.xml");
		File usedTimes = new File(device.activity.getFilesDir(), "data/ques_used_times.xml");
		boolean direct = false;
		boolean interstitial = false;
		// If each way comes about half the time, the chance that 20 exits miss one of them is
		// about 2 × 2^-20, near 2 in a million.
		for (int tries = 0; tries < 20 && !(direct && interstitial); tries++) {
			if (tries > 0) {
				device = Device.start();
				menu = menu();
			}
			// Deleting the files first makes the exists checks prove that this exit wrote them.
			scores.delete();
			usedTimes.delete();
			device.back();
			Device.click(ShadowDialog.getLatestDialog(), "Thoát");
			device.play(400);
			device.tap(Device.find(menu.exitDialog, "LeftButtonListener"));
			device.frame();
			assertTrue(device.activity.isFinishing());
			device.close();
			assertTrue(scores.exists());
			assertTrue(usedTimes.exists());
			// The activity keeps the callback of the interstitial that the game asked it to show.
			if (Device.field(device.activity, "callback") == null) {
				direct = true;
			} else {
				interstitial = true;
			}
		}
		assertTrue(direct && interstitial);
	}

	@Test
	public void backKeyOpensTheExitDialogAtOnceWhenTheOtherGameIsInstalled() {
		// With the promoted game's package installed, the back key skips the promotion and opens
		// the exit dialog at once.
		PackageInfo other = new PackageInfo();
		other.packageName = "com.garvadex.tappianotiles";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
		device = Device.start();
		MainMenuScreen menu = menu();
		device.back();
		assertNull(ShadowDialog.getLatestDialog());
		assertNotNull(menu.exitDialog.getParent());
	}

	@Test
	public void coinCountShowsTheSavedCoins() {
		// Coins written to the TrucXanh preferences before start appear in the menu's coin
		// display.
		RuntimeEnvironment.getApplication().getSharedPreferences("TrucXanh", 0).edit().putInt("user_coins", 123).commit();
		device = Device.start();
		assertEquals(123, Device.field(Device.field(menu(), "coinDisplay"), "value"));
	}
}

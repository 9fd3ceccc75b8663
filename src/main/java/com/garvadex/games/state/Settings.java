/*
 * Persists the player's progress and options in the libGDX Preferences store named TrucXanh, which
 * on Android is the SharedPreferences file of that name, as the tests that seed user_coins and
 * first_time there show. Each getter supplies its own default for a missing key, and each setter
 * writes one key and flushes.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Every setter flushes immediately, so a value persists as soon as it is set.
 */
public final class Settings {
	/**
	 * Fetched when a Settings is constructed, so Gdx.app must already be set by then.
	 */
	private Preferences preferences = Gdx.app.getPreferences("TrucXanh");
	
	public final boolean isSoundEnabled() {
		// Sound and music default to on.
		return preferences.getBoolean("sound.enabled", true); 
	}

	public final void setSoundEnabled(boolean soundEnabled) {
		preferences.putBoolean("sound.enabled", soundEnabled);
		preferences.flush();
	}
	
	public final boolean isMusicEnabled() {
		return preferences.getBoolean("music.enabled", true); 
	}

	public final void setMusicEnabled(boolean musicEnabled) {
		preferences.putBoolean("music.enabled", musicEnabled);
		preferences.flush();
	}
	
	public final int getCurrentStageLevel() {
		// A missing key reads as stage 1, the stage the play button opens on a fresh install in
		// MainMenuTest.
		return preferences.getInteger("current_stage_level", 1); 
	}

	public final void setCurrentStageLevel(int stageId) {
		preferences.putInteger("current_stage_level", stageId);
		preferences.flush();
	}
	
	public final int getCurrentQuestionId() {
		// The -1 default makes QuestionRound pick a fresh question.
		return preferences.getInteger("current_question_id", -1); 
	}

	public final void setCurrentQuestionId(int questionId) {
		preferences.putInteger("current_question_id", questionId);
		preferences.flush();
	}
	

	public final int getUserCoins() {
		// Callers change coins by reading, adjusting and writing back the whole value; for example
		// LikeRewardCallback turns 0 into 0 + LIKE_REWARD.
		return preferences.getInteger("user_coins", 0);
	}

	public final void setUserCoins(int userCoins) {
		preferences.putInteger("user_coins", userCoins);
		preferences.flush();
	}
	
	public final int getHintNumber() {
		return preferences.getInteger("hint_number", 0);
	}
	
	public final void setHintNumber(int hintNumber) {
		preferences.putInteger("hint_number", hintNumber);
		preferences.flush();
	}
	
	public final int getDayShare() {
		// Holds a Calendar DAY_OF_YEAR once the daily share pays; the default 0 is below that
		// field's range of 1 to 366.
		return preferences.getInteger("day_share", 0);
	}
		
	public final void setDayShare(int day) {
		preferences.putInteger("day_share", day);
		preferences.flush();
	}
	
	/**
	 * Returns true only until the flag is cleared. The cleared value is put without flushing, so
	 * it reaches storage at the next flush by any setter.
	 */
	public final boolean isFirstTime() {
		boolean firstTime = preferences.getBoolean("first_time", true);
		if (firstTime) {
			preferences.putBoolean("first_time", false);
		}
		return firstTime;
	}
	
	public final boolean isLikeReceived() {
		return preferences.getBoolean("like_received", false);
	}
	
	public final void markLikeReceived() {
		preferences.putBoolean("like_received", true);
		preferences.flush();
	}
}

/*
 * Holds one shared game session that owns settings, music, sound, assets, questions and high
 * scores, created lazily by getInstance and torn down by dispose. Every manager is built when the
 * session is constructed, so the first getInstance call runs the question and high-score file
 * loading inside those constructors. saveHighScores persists question usage counts first and then
 * the score table, and it expects getInstance to have run already. After dispose, the next
 * getInstance builds a fresh session and reloads everything.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlWriter;
import com.garvadex.games.trucxanh.GameApp;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.play.BaseScreen;

import java.io.IOException;
import java.io.StringWriter;

public final class GameSession {
	/**
	 * Sole session, null until getInstance first runs and null again after dispose.
	 */
	private static GameSession instance = null;
	
	private BaseScreen<GameApp> screen = null;
	
	private Settings settings = new Settings();
	private MusicManager music = new MusicManager();
	private SoundManager sound = new SoundManager();
	private Assets assets = new Assets();
	private QuestionManager questions = new QuestionManager();
	private HighScores highScores = new HighScores();
	
	protected GameSession() {
		
	}

	public final BaseScreen<GameApp> getScreen() {
		return screen;
	}

	public final void setScreen(BaseScreen<GameApp> screen) {
		this.screen = screen;
	}

	public final MusicManager getMusic() {
		return music;
	}

	public final SoundManager getSound() {
		return sound;
	}
	
	public final Assets getAssets() {
		return assets;
	}
	
	public final Settings getSettings() {
		return settings;
	}
	
	public final QuestionManager getQuestions() {
		return questions;
	}

	public static void saveHighScores() {
		instance.questions.saveUsedTimes();
		HighScores scores = instance.highScores;
		FileHandle file = Gdx.files.local("data/high_scores.xml");
		
		StringWriter writer = new StringWriter();
		XmlWriter xml = new XmlWriter(writer);
		try {
			// Writes at most five Score elements, each with a 1-based rate taken from its list
			// position and an empty name attribute.
			XmlWriter root = xml.element("Scores");
			int rate = 0;
			for (Integer score : scores.scores) {
				rate++;
				if (rate > 5) {
					break;
				}
				XmlWriter element = root.element("Score");
				element.attribute("score", score);
				element.attribute("rate", rate);
				element.attribute("name", "");
				element.pop();
			}
			root.pop();
			xml.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Passing false overwrites the file instead of appending, so each save replaces the whole
		// table.
		file.writeString(writer.toString(), false);
	}

	public static synchronized GameSession getInstance() {
		if (instance == null) {
			instance = new GameSession();
		}
		return instance;
	}

	public static synchronized void dispose() {
		if (instance != null) {
			instance.music.stopMusic();
			instance.music.dispose();
			instance.sound.dispose();
		}
		instance = null;
	}
}

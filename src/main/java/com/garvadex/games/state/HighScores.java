/*
 * Loads the saved score list from local storage and pads it with zeros so it holds at least five
 * entries, which GameSession later writes back.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import java.util.ArrayList;
import java.util.List;

public final class HighScores {
	List<Integer> scores = new ArrayList<Integer>();
	
	public HighScores() {
		loadScores();
		int size = scores.size();
		// Example: a file with two scores leaves size 2, so three zeros are appended; with five or
		// more stored scores nothing is added.
		for (int i = size; i < 5; i++) {
			scores.add(0);
		}
	}

	private void loadScores() {
		FileHandle file = Gdx.files.local("data/high_scores.xml");
		if (file.exists()) {
			XmlReader reader = new XmlReader();
			try {
				XmlReader.Element root = reader.parse(file);
				Array<XmlReader.Element> list = root.getChildrenByName("Score");
				for (XmlReader.Element element : list) {
					int value = Integer.parseInt(element.get("score"));
					scores.add(value);
				}
			} catch (SerializationException e) {
				e.printStackTrace();
			}
		}
	}
}

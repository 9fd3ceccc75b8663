/*
 * Checks the shipped question data and how quiz keys are parsed. The encrypted .dat assets go
 * through DesCipher.decryptStream into a SAX parser driving QuestionParser or BgQuestionParser,
 * whose lists are then read.
 */
package com.garvadex.games.trucxanh.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvadex.games.cache.DesCipher;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.helpers.DefaultHandler;

public class QuestionDataTest {

	static void parse(InputStream in, DefaultHandler handler) throws Exception {
		SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
	}

	@Test
	public void shippedDataDecryptsWithIdsInListOrder() throws Exception {
		QuestionParser quiz = new QuestionParser();
		// Paths are relative to the working directory, so the test runs from the project root.
		parse(DesCipher.decryptStream(new FileInputStream("src/main/assets/data/questions.dat")), quiz);
		BgQuestionParser pictures = new BgQuestionParser();
		parse(DesCipher.decryptStream(new FileInputStream("src/main/assets/data/bg_questions.dat")), pictures);

		List<Question> questions = quiz.getQuestions();
		assertTrue(questions.size() >= 6);
		for (int i = 0; i < questions.size(); i++) {
			// Ids start at 1 and match list position; every quiz text holds a □ blank.
			assertEquals(i + 1, questions.get(i).getQuestionId());
			assertTrue(questions.get(i).getText().contains("□"));
		}
		List<BgQuestion> bg = pictures.getQuestions();
		assertTrue(bg.size() >= 4);
		for (int i = 0; i < bg.size(); i++) {
			assertEquals(i + 1, bg.get(i).getQuestionId());
			assertEquals(bg.get(i).getMainKey(), bg.get(i).getMainKey().toLowerCase());
			// Each picture question needs a PNG named by its id.
			assertTrue(new java.io.File("src/main/assets/questions/" + (i + 1) + ".png").exists());
		}
	}

	@Test
	public void keyLettersMapToOptionsAndAnythingElseToA() throws Exception {
		String xml = "<Questions>"
				+ "<Question quesId='1' ques='q' a='A1' b='B1' c='C1' d='D1' key='d'/>"
				+ "<Question quesId='2' ques='q' a='A2' b='B2' c='C2' d='D2' key='c'/>"
				+ "<Question quesId='3' ques='q' a='A3' b='B3' c='C3' d='D3' key='B'/>"
				+ "</Questions>";
		QuestionParser parser = new QuestionParser();
		parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), parser);
		List<Question> questions = parser.getQuestions();
		// Key 'd' gives index 4 and answer D1.
		assertEquals(4, questions.get(0).getCorrectIndex());
		assertEquals("D1", questions.get(0).getCorrectAnswer());
		assertEquals("C2", questions.get(1).getCorrectAnswer());
		// Uppercase 'B' falls to the default, so the index is 1 and the answer A3, not B3.
		assertEquals(1, questions.get(2).getCorrectIndex());
		assertEquals("A3", questions.get(2).getCorrectAnswer());
	}
}

/*
 * Keeps the two question banks, loaded from encrypted bundled files, together with how often each
 * question has been used, and hands out the least-used one. The constructor loads both banks
 * before reading the saved counts, because the counts are applied by id to list positions. Each
 * pick updates the count in memory and immediately rewrites the matching local XML file, while
 * saveUsedTimes rewrites both. Question ids are treated as 1-based positions, so id n is expected
 * at index n-1 of its list.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlWriter;
import com.garvadex.games.cache.DesCipher;
import com.garvadex.games.trucxanh.questions.BgQuestion;
import com.garvadex.games.trucxanh.questions.BgQuestionParser;
import com.garvadex.games.trucxanh.questions.Question;
import com.garvadex.games.trucxanh.questions.QuestionParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public final class QuestionManager {
	List<Question> questions = new ArrayList<Question>();
	List<BgQuestion> bgQuestions = new ArrayList<BgQuestion>();
	
	public QuestionManager() {
		loadQuestions();
		loadBgQuestions();
		loadUsedTimes();
	}
	
	/**
	 * Restores saved usage counts from two local XML files; a missing file leaves the counts as
	 * the parsers produced them, and an XML parse error is printed and skipped.
	 */
	private void loadUsedTimes() {
		FileHandle bgQuesUsedTimesFile = Gdx.files.local("data/bg_ques_used_times.xml");
		if (bgQuesUsedTimesFile.exists()) {
			XmlReader reader = new XmlReader();
			try {
				XmlReader.Element root = reader.parse(bgQuesUsedTimesFile);
				if (root != null) {
					Array<XmlReader.Element> list = root.getChildrenByName("BgQuestion");
					for (XmlReader.Element bg : list) {
						int bgQuestionId = Integer.parseInt(bg.get("bgQuesId"));
						int usedTimes = Integer.parseInt(bg.get("usedTimes"));
						// Entries whose id runs past the bank are ignored, so a smaller bank still
						// loads; for example, id 12 with 10 background questions is dropped.
						if (bgQuestionId -1 < bgQuestions.size()) {
							bgQuestions.get(bgQuestionId -1).setAttempts(usedTimes);
						}
					}
				}
			} catch (SerializationException e) {
				e.printStackTrace();
			}
		} 
		
		FileHandle questionsUsedTimes = Gdx.files.local("data/ques_used_times.xml");
		if (questionsUsedTimes.exists()) {
			XmlReader reader = new XmlReader();
			try {
				XmlReader.Element root = reader.parse(questionsUsedTimes);
				Array<XmlReader.Element> list = root.getChildrenByName("Question");
				for (XmlReader.Element question : list) {
					int questionId = Integer.parseInt(question.get("quesId"));
					int timesAnswered = Integer.parseInt(question.get("usedTimes"));
					// The same range rule applies to the regular question bank.
					if (questionId -1 < questions.size()) {
						questions.get(questionId -1).setTimesAnswered(timesAnswered);
					}
				}
			} catch (SerializationException e) {
				e.printStackTrace();
			}
		} 
	}
	
	public final void saveUsedTimes() {
		saveBgQuestionUsedTimes();
		saveQuestionUsedTimes();
	}
	
	/**
	 * The element and attribute names here must match the ones read in loadUsedTimes, or saved
	 * counts will not be restored.
	 */
	private void saveQuestionUsedTimes() {
		FileHandle file = Gdx.files.local("data/ques_used_times.xml");
		
		StringWriter writer = new StringWriter();
		XmlWriter xml = new XmlWriter(writer);
		try {
			XmlWriter root = xml.element("Questions");
			for (Question q : questions) {
				XmlWriter element = root.element("Question");
				element.attribute("quesId", q.getQuestionId());
				element.attribute("usedTimes", q.getTimesAnswered());
				element.pop();
			}
			root.pop();
			xml.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		file.writeString(writer.toString(), false);
	}

	private void saveBgQuestionUsedTimes() {
		FileHandle file = Gdx.files.local("data/bg_ques_used_times.xml");
		
		StringWriter writer = new StringWriter();
		XmlWriter xml = new XmlWriter(writer);
		try {
			XmlWriter root = xml.element("BgQuestions");
			for (BgQuestion bg : bgQuestions) {
				XmlWriter element = root.element("BgQuestion");
				element.attribute("bgQuesId", bg.getQuestionId());
				element.attribute("usedTimes", bg.getAttempts());
				element.pop();
			}
			root.pop();
			xml.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		file.writeString(writer.toString(), false);
	}

	/**
	 * Decrypts the bundled background-question file and feeds it to a SAX parser whose handler
	 * builds the list; on a parser or I/O error the stack trace is printed and bgQuestions keeps
	 * its prior contents.
	 */
	private void loadBgQuestions() {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser saxParser;
		try {
			saxParser = factory.newSAXParser();
			BgQuestionParser parser = new BgQuestionParser();
			
			InputStream inputStream;
			try {
				try {
					// The question data comes from internal bundled storage, while the usage
					// counts live in local storage.
					inputStream = DesCipher.decryptStream(Gdx.files.internal("data/bg_questions.dat").read());
				} catch (Throwable e) {
					e.printStackTrace();
					inputStream = null;
				}
			} catch (Exception ex) {
				Gdx.app.log("QuestionManager", "Loi khi doc file xml: " + ex);
				inputStream = null;
			}
			
			saxParser.parse(inputStream, parser);
			bgQuestions = parser.getQuestions();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void loadQuestions() {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser saxParser;
		try {
			saxParser = factory.newSAXParser();
			QuestionParser parser = new QuestionParser();
			
			InputStream inputStream;
			try {
				try {
					inputStream = DesCipher.decryptStream(Gdx.files.internal("data/questions.dat").read());
				} catch (Throwable e) {
					e.printStackTrace();
					inputStream = null;
				}
			} catch (Exception ex) {
				Gdx.app.log("QuestionManager", "Loi khi doc file xml: " + ex);
				inputStream = null;
			}
			// A null stream from a failed decryption skips parsing, and the parser's list becomes
			// the result.
			if (inputStream != null) {
				saxParser.parse(inputStream, parser);
			}

			questions = parser.getQuestions();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses randomly among the questions answered the fewest times. Example: counts 2, 1, 1, 3
	 * for ids 1 to 4 give min 1 and candidates 2 and 3. The chosen question's count becomes 2 and
	 * is saved at once, so the next pick prefers the other one.
	 */
	public final Question pickQuestion() {
		if (questions.size() == 0) {
			loadQuestions();
		}
		// The minimum starts from the first element, so the list must be non-empty at this point.
		int min = questions.get(0).getTimesAnswered();
		for (Question q : questions) {
			if (q.getTimesAnswered() < min) {
				min = q.getTimesAnswered();
			}
		}
		List<Integer> best = new ArrayList<Integer>();
		for (Question q : questions) {
			if (q.getTimesAnswered() == min) {
				best.add(q.getQuestionId());
			}
		}
		// best holds ids, not positions, hence the index - 1 below.
		int index = best.get(new Random().nextInt(best.size()));
		questions.get(index - 1).incrementTimesAnswered();
		saveQuestionUsedTimes();
		return questions.get(index - 1);
	}

	/**
	 * Uses the same least-used selection as pickQuestion, applied to background questions and
	 * their attempt counts.
	 */
	public final BgQuestion pickBgQuestion() {
		if (bgQuestions.size() == 0) {
			loadBgQuestions();
		}
		int min = bgQuestions.get(0).getAttempts();
		for (BgQuestion b : bgQuestions) {
			if (b.getAttempts() < min) {
				min = b.getAttempts();
			}
		}
		List<Integer> best = new ArrayList<Integer>();
		for (BgQuestion b : bgQuestions) {
			if (b.getAttempts() == min) {
				best.add(b.getQuestionId());
			}
		}
		int index = best.get(new Random().nextInt(best.size()));
		bgQuestions.get(index - 1).incrementAttempts();
		// Saving right away means the count persists without a later saveUsedTimes call.
		saveBgQuestionUsedTimes();
		return bgQuestions.get(index - 1);
	}
}

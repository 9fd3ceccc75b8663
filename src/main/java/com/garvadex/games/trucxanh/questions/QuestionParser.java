/*
 * SAX handler that turns every Question element into a Question object. It maps the answer letter
 * to a 1-based index and collects the objects in a list that startDocument resets and endElement
 * fills.
 */
package com.garvadex.games.trucxanh.questions;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class QuestionParser extends DefaultHandler {

    /**
     * Stays null until startDocument runs. A new parse replaces it.
     */
    private List<Question> questions = null;
    Question current;

    public final List<Question> getQuestions() {
        return questions;
    }

    @Override
    public final void startDocument() throws SAXException {
        super.startDocument();
        questions = new ArrayList<>();
    }

    @Override
    public final void startElement(String uri, String name, String qName, Attributes attributes) {
        if (qName.equalsIgnoreCase("Question")) {
            // quesId must be present and numeric, or Integer.parseInt throws and parsing stops.
            int id = Integer.parseInt(attributes.getValue("quesId"));
            String text = attributes.getValue("ques");
            String key = attributes.getValue("key");
            // Matching is case-sensitive, so "A" or any other value keeps the default of 1 (option
            // A). The key attribute must be present, because a null key makes key.equals throw
            // NullPointerException.
            int keyNum = 1;
            if (key.equals("a")) {
                keyNum = 1;
            } else if (key.equals("b")) {
                keyNum = 2;
            } else if (key.equals("c")) {
                keyNum = 3;
            } else if (key.equals("d")) {
                keyNum = 4;
            }
            String a = attributes.getValue("a");
            String b = attributes.getValue("b");
            String c = attributes.getValue("c");
            String d = attributes.getValue("d");
            current = new Question(id, text, a, b, c, d, keyNum);
        }
    }

    @Override
    public final void endElement(String uri, String name, String qName) {
        // Appends the question built at the matching start tag.
        if (qName.equalsIgnoreCase("Question")) {
            questions.add(current);
        }
    }
}

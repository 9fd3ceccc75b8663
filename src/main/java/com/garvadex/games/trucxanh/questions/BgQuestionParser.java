/*
 * SAX handler that turns every BgQuestion element into a BgQuestion object. startDocument creates
 * a fresh list, startElement builds the object from the tag's attributes, and endElement appends
 * it. The list is ready only after the parser has finished the document.
 */
package com.garvadex.games.trucxanh.questions;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class BgQuestionParser extends DefaultHandler {
    /**
     * Stays null until startDocument runs. Each new parse replaces the list instead of adding to
     * it.
     */
    private List<BgQuestion> questions = null;
    BgQuestion currentQuestion;

    public final List<BgQuestion> getQuestions() {
        return questions;
    }

    @Override
    public final void startDocument() throws SAXException {
        super.startDocument();
        questions = new ArrayList<>();
    }

    @Override
    public final void startElement(String uri, String name, String qName, Attributes attributes) {
        // The tag name is matched ignoring case, so bgquestion and BGQUESTION are also accepted.
        if (qName.equalsIgnoreCase("BgQuestion")) {
            // bgQuesId and type must be present and numeric. Otherwise Integer.parseInt throws
            // NumberFormatException and parsing stops.
            int id = Integer.parseInt(attributes.getValue("bgQuesId"));
            int type = Integer.parseInt(attributes.getValue("type"));
            // An absent key, key2 or explain attribute comes back from getValue as null and is
            // stored as null.
            String key = attributes.getValue("key");
            String key2 = attributes.getValue("key2");
            String explain = attributes.getValue("explain");
            currentQuestion = new BgQuestion(id, key, key2, explain, type);
        }
    }

    @Override
    public final void endElement(String uri, String name, String qName) {
        // Appends the object built at the matching start tag.
        if (qName.equalsIgnoreCase("BgQuestion")) {
            questions.add(currentQuestion);
        }
    }
}

/*
 * Holds one multiple-choice question: its text, four option strings, the 1-based number of the
 * correct option, and a counter of how often it has been answered.
 */
package com.garvadex.games.trucxanh.questions;

public final class Question {
    int questionId;
    String text;
    String optionA;
    String optionB;
    String optionC;
    String optionD;
    /**
     * 1 means option A, 2 means B, 3 means C and 4 means D, as set by QuestionParser.
     */
    int correctIndex;
    /**
     * Begins at zero; it changes only through setTimesAnswered or incrementTimesAnswered.
     */
    int timesAnswered;

    public Question(int questionId, String text, String a, String b, String c, String d, int correctIndex) {
        this.questionId = questionId;
        this.text = text;
        optionA = a;
        optionB = b;
        optionC = c;
        optionD = d;
        this.correctIndex = correctIndex;
        timesAnswered = 0;
    }

    public final String getText() {
        return text;
    }

    public final String getOptionA() {
        return optionA;
    }

    public final String getOptionB() {
        return optionB;
    }

    public final String getOptionC() {
        return optionC;
    }

    public final String getOptionD() {
        return optionD;
    }

    public final int getCorrectIndex() {
        return correctIndex;
    }

    /**
     * Any index other than 1, 2 or 3 falls through to option D. For example, 4 returns optionD,
     * and so do 0 and 5.
     */
    public final String getCorrectAnswer() {
        String val;
        if (correctIndex == 1) {
            val = optionA;
        } else if (correctIndex == 2) {
            val = optionB;
        } else if (correctIndex == 3) {
            val = optionC;
        } else {
            val = optionD;
        }
        return val;
    }

    public final int getQuestionId() {
        return questionId;
    }

    public final int getTimesAnswered() {
        return timesAnswered;
    }

    public final void setTimesAnswered(int timesAnswered) {
        this.timesAnswered = timesAnswered;
    }

    public final void incrementTimesAnswered() {
        timesAnswered++;
    }
}

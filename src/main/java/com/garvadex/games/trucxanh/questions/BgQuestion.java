/*
 * Holds one question read by BgQuestionParser: an id, two answer keys, an explanation and a type.
 * It also keeps an attempt counter that starts at zero and, unlike the other fields, can be
 * changed through setters after construction.
 */
package com.garvadex.games.trucxanh.questions;

public final class BgQuestion {
    /**
     * Raised by one with each incrementAttempts call; setAttempts can also restore a saved count.
     */
    int attempts;
    String mainKey;
    String secondKey;
    int questionId;
    String explanation;
    int type;

    public BgQuestion() {
        attempts = 0;
    }

    public BgQuestion(int questionId, String key, String key2, String explanation, int type) {
        mainKey = key;
        secondKey = key2;
        this.questionId = questionId;
        this.explanation = explanation;
        this.type = type;
        attempts = 0;
    }

    public final int getAttempts() {
        return attempts;
    }

    public final void incrementAttempts() {
        attempts++;
    }

    public final void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public final String getExplanation() {
        return explanation;
    }

    public final String getMainKey() {
        return mainKey;
    }

    public final String getSecondKey() {
        return secondKey;
    }

    public final int getQuestionId() {
        return questionId;
    }
}

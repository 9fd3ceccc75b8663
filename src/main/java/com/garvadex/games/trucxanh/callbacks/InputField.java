/*
 * AnswerSubmitListener reads the typed guess through this, obtained from GameApp.getInputField().
 */
package com.garvadex.games.trucxanh.callbacks;

/**
 * The Android field where the player types a guess: shown with the keyboard, read, and removed.
 */
public interface InputField {
    public void remove();
    public void setEnabled(boolean enable);
    public String getText();
}

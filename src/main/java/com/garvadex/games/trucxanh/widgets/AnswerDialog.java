/*
 * Full-screen overlay that asks the player to type an answer. It stacks a dimmed black backdrop, a
 * prompt label, a submit button and a cancel button, laid out around a point two thirds of the way
 * up the screen. Clicks go to AnswerSubmitListener and ClosePanelListener. The two public
 * callbacks are hooks that the owner assigns. Hiding the dialog also removes the shared input
 * field held by GameApp.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.GameApp;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class AnswerDialog extends Group {

    Label prompt;
    private TextButton cancelButton;
    private TextButton submitButton;
    private Image background;
    /**
     * Both start as null and are set from outside this class.
     */
    public Callback resultCallback;
    public Callback dismissCallback;

    public AnswerDialog() {
        setSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
        // background
        background = new Image(Assets.blackBackground);
        background.setSize(getWidth(), getHeight());
        // With no duration, the alpha action sets the backdrop to 60% opacity on its first act, so
        // the screen behind stays faintly visible.
        background.addAction(Actions.alpha(0.6f));

        LabelStyle defaultLbStyle = Assets.skin.get("baybuom-white-text", LabelStyle.class);

        // Integer math: 800 * 2 / 3 = 533. The prompt therefore sits at y 583, submit at 473 and
        // cancel at 413.
        int baseY = Constants.SCREEN_HEIGHT * 2 / 3;

        // answer prompt
        prompt = new Label("Nhập câu trả lời (không dấu):", defaultLbStyle);
        // Centres the label: x = 240 - prefWidth / 2. prefWidth is read only after the text is
        // set.
        prompt.setPosition(Constants.SCREEN_WIDTH / 2 - prompt.getPrefWidth() / 2.0f, baseY + 50);

        // buttons
        submitButton = new TextButton("Đoán hình", Assets.skin.get("baybuom-textbt", TextButtonStyle.class));
        submitButton.setSize(150, 45);
        // Both buttons are 150 wide, so 240 - 75 = 165 centres each of them.
        submitButton.setPosition(Constants.SCREEN_WIDTH / 2 - submitButton.getWidth() / 2.0f, baseY - 60);
        submitButton.addListener(new AnswerSubmitListener(this));

        cancelButton = new TextButton("Hủy", Assets.skin.get("baybuom-textbt", TextButtonStyle.class));
        cancelButton.setSize(150, 45);
        cancelButton.setPosition(Constants.SCREEN_WIDTH / 2 - cancelButton.getWidth() / 2.0f, baseY - 120);
        cancelButton.addListener(new ClosePanelListener(this));

        // Actors draw in the order they are added, so the backdrop goes first to stay behind the
        // controls.
        addActor(background);
        addActor(prompt);
        addActor(submitButton);
        addActor(cancelButton);
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
			// Every hide removes the input field, so GameApp.setInputField must run before this
			// dialog is hidden, or this throws NullPointerException.
			GameApp.getInputField().remove();
        }
    }
}

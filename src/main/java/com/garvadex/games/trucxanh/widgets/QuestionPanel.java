/*
 * Animated quiz panel. show splits the question text on '#' into up to four label lines and writes
 * "A. ..." to "D. ..." on the option buttons. It then grows the frame from a quarter size at (x,
 * y) into its target spot over 2 seconds and plays a start sound. Each button's listener calls
 * submitAnswer with 1 to 4. That call compares the choice with the question's correct index and
 * reports true or false through resultCallback. updateChoices then redraws the text with the
 * blanks filled by the correct answer.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Align;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.SoundEffect;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.questions.Question;

public final class QuestionPanel extends Group {

	/**
	 * One label per '#'-separated line of the question. Any segments after the fourth are dropped.
	 */
	Label[] choiceLabels;

    Table layout;
    TextButton buttonA;
    TextButton buttonB;
    TextButton buttonC;
    TextButton buttonD;
    private Image background;
    public Callback resultCallback;
    Question currentQuestion;
    /**
     * Gates clicks. show and each submit set it to false, and nothing in this class sets it to
     * true, so another class in the package must enable it before an answer counts.
     */
    boolean answerEnabled;
    boolean showing = false;
    float duration = 2f;
    float startDelay = 0f;
    float startScale = 0.25f;

    /**
     * Final bottom-left position of the frame after the entry animation.
     */
    int targetX, targetY;
    int panelSize;

    public QuestionPanel(int panelSize, int x, int y) {
        this.targetX = x;
        this.targetY = y;
        this.panelSize = panelSize;
        background = new Image(Assets.questionFrame);
        background.setSize(panelSize, panelSize);

        LabelStyle defaultLbStyle = Assets.skin.get("tahoma-brown-text", LabelStyle.class);
        choiceLabels = new Label[4];
        choiceLabels[0] = new Label("", defaultLbStyle);
        choiceLabels[1] = new Label("", defaultLbStyle);
        choiceLabels[2] = new Label("", defaultLbStyle);
        choiceLabels[3] = new Label("", defaultLbStyle);

        TextButtonStyle defaultTbbStyle = Assets.skin.get("tahoma-textbt",
                TextButtonStyle.class);
        buttonA = new TextButton("A", defaultTbbStyle);
        buttonB = new TextButton("B", defaultTbbStyle);
        buttonC = new TextButton("C", defaultTbbStyle);
        buttonD = new TextButton("D", defaultTbbStyle);
        answerEnabled = false;

        buttonA.addListener(new OptionAListener(this));
        buttonB.addListener(new OptionBListener(this));
        buttonC.addListener(new OptionCListener(this));
        buttonD.addListener(new OptionDListener(this));
        // layout
        addActor(background);
        layout = new Table();
        for (int i = 0; i < choiceLabels.length; i++) {
            layout.add(choiceLabels[i]).colspan(2).spaceBottom(20);
            layout.row();
        }
        // A and B share a row and meet in the middle with 10 pixels of space on each side of the
        // gap; C and D do the same below. Each button is 170 wide.
        layout.add(buttonA).align(Align.right).width(170).spaceRight(10).spaceBottom(10);;
        layout.add(buttonB).align(Align.left).width(170).spaceLeft(10).spaceBottom(10);
        layout.row();
        layout.add(buttonC).align(Align.right).width(170).spaceRight(10);
        layout.add(buttonD).align(Align.left).width(170).spaceLeft(10);

        addActor(layout);

        // The panel stays hidden until show is called.
        setVisible(false);
    }

    public final void show(Question question, int x, int y) {
        currentQuestion = question;
		// For example, "Line one#Line two" fills labels 1 and 2 and clears labels 3 and 4, so text
		// left over from the previous question is removed.
		String[] choices = question.getText().split("#");
		for (int i = 0; i < 4; i++) {
			if (i >= choices.length) {
				choiceLabels[i].setText("");
				continue;
			}
			String text = choices[i].trim();
			choiceLabels[i].setText(text);
		}

        String txtA = "A. " + question.getOptionA();
        String txtB = "B. " + question.getOptionB();
		String txtC = "C. " + question.getOptionC();
		String txtD = "D. " + question.getOptionD();

		buttonA.setText(txtA);
		buttonB.setText(txtB);
		buttonC.setText(txtC);
		buttonD.setText(txtD);

        setVisible(true);
        // Answers are disabled again each time a question opens.
        answerEnabled = false;
        // The frame starts at a quarter of its size at (x, y). Over 2 seconds it moves to
        // (targetX, targetY) and scales to full size in parallel.
        background.setScale(0.25f);
        background.setPosition(x, y);
        background.addAction(Actions.parallel(Actions.moveTo(targetX, targetY, 2f), Actions.scaleTo(1, 1, 2f)));
        layout.setScale(0.25f);
        // The layout starts 50 pixels inside the start point and slides to the centre of the
        // target square in the same 2 seconds.
        layout.setPosition(x + 50, y + 50);
        layout.addAction(Actions.moveTo(targetX + panelSize / 2, targetY + panelSize / 2, 2f));
        // Table does not apply its scale to its children unless transform is enabled, so the 0.25
        // scale above needs this call.
        layout.setTransform(true);
        showing = true;
        GameSession.getInstance().getSound().play(SoundEffect.QUES_START);
    }

    /**
     * i is 1 for A through 4 for D. The gate is closed before the callback runs, so a second click
     * is ignored. resultCallback must already be set.
     */
    public final void submitAnswer(int i) {
        if (answerEnabled) {
            answerEnabled = false;
            if (i == currentQuestion.getCorrectIndex()) {
                resultCallback.onResult(true);
            } else {
                resultCallback.onResult(false);
            }
        }
    }

    /**
     * Same splitting as show, but the text is first rewritten with every blank replaced by the
     * correct answer.
     */
    public final void updateChoices() {
        String line = currentQuestion.getText();
		// Collapses double spaces first, so that "□  □" becomes "□ □" and can merge in the next
		// step.
		line = line.replace("  ", " ");

		// The three-box run must be replaced before the two-box one. Run in the other order, "□ □
		// □" would turn into "□ □" rather than "□". Every box still left is then replaced by the
		// answer text.
		line = line.replace("□ □ □", "□");
		line = line.replace("□ □", "□");
		line = line.replace("□", currentQuestion.getCorrectAnswer());
		// Removes spacing left by the replacement. For example, with answer "Hanoi", "is □ □ ,"
		// becomes "is Hanoi ," and then "is Hanoi,".
		line = line.replace("   ", " ");
		line = line.replace("  ", " ");
		line = line.replace(" ,", ",");
		// Labels past the number of segments are cleared, just as in show.
		String[] choices = line.split("#");
		for (int i = 0; i < 4; i++) {
			if (i >= choices.length) {
				choiceLabels[i].setText("");
				continue;
			}
			String text = choices[i].trim();
			choiceLabels[i].setText(text);
		}
	}
}

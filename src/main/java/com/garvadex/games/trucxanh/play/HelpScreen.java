/*
 * Builds a fixed help screen from a background, a scroll-paper frame, a header image, a back
 * button and a scroll pane of rule lines. The reward and price figures in those lines come from
 * Constants. The back button and the device back key both call returnToMenu, which switches to the
 * main menu and then empties the pane and the static label list of LabelScrollPane. dispose
 * empties them the same way.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.GameApp;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.widgets.LabelScrollPane;
import com.garvadex.games.trucxanh.widgets.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Game's help screen for user guidelines.
 */
public final class HelpScreen extends BaseScreen<GameApp> {

	private Image background;
	private Image frame;
	private Image header;
	ToggleButton backButton;
	LabelScrollPane helpPanel;

	public HelpScreen(GameApp game) {
		super(game);
		background = new Image(new TextureRegionDrawable(Assets.mainMenuBg));
		background.setSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);

		frame = new Image(new TextureRegionDrawable(Assets.scrollPaper));
		frame.setSize(Constants.SCREEN_WIDTH, 760.0F);

		header = new Image(new TextureRegionDrawable(Assets.howToPlayButton));
		// The header is centred on the region width: half the screen width minus half the region
		// width. y is fixed at 670, just above the 760-high frame.
		header.setPosition(
				Constants.SCREEN_WIDTH / 2 - Assets.howToPlayButton.getRegionWidth() / 2,
				670.0F);

		backButton = new ToggleButton(Assets.backButton, null, null);
		backButton.setPosition(Constants.SCREEN_WIDTH / 2 - backButton.getWidth() / 2, 35);
		backButton.addListener(new BackButtonListener(this));

		// Actors draw in the order they are added, so the back button draws over the frame. The
		// particle actor added by BaseScreen sits below all of them, and the help panel is added
		// last.
		addActor(background);
		addActor(frame);
		addActor(header);
		addActor(backButton);

		helpPanel = new LabelScrollPane();
		// Each Label is one row. Long sentences are split across two Labels by hand, so new text
		// must be split the same way.
		List<Label> helpLabels = new ArrayList<Label>();
		LabelStyle labelStyle = Assets.skin.get("help-content-text", LabelStyle.class);
		helpLabels.add(new Label("Luật chơi Trúc Xanh rất đơn giản", labelStyle));
		helpLabels.add(new Label("Người chơi sẽ vượt qua các vòng chơi:", labelStyle));
		helpLabels.add(new Label("- Người chơi chỉ cần lật tất cả các ô trên", labelStyle));
		helpLabels.add(new Label("màn hình", labelStyle));

		helpLabels.add(new Label("- Sau khi lật hết các ô sẽ phải đoán hình", labelStyle));
		helpLabels.add(new Label("nền", labelStyle));
		helpLabels.add(new Label("- Chỉ khi đoán được hình nền mới được", labelStyle));
		helpLabels.add(new Label("qua màn chơi tiếp theo", labelStyle));
		helpLabels.add(new Label("- Hình nền trò chơi trong có thể là 1 câu", labelStyle));
		helpLabels.add(new Label("tục ngữ, thành ngữ, cụm từ ghép, ...", labelStyle));
		helpLabels.add(new Label("- Nếu người chơi đoán được hình nền", labelStyle));
		helpLabels
				.add(new Label("sẽ được thưởng "+Constants.PICTURE_REWARD+" đồng", labelStyle));
		helpLabels.add(new Label("- Trong các vòng chơi sẽ có các câu hỏi",
				labelStyle));
		helpLabels.add(new Label(
				"về ca dao tục ngữ, người chơi sẽ được", labelStyle));
		helpLabels.add(new Label(
				"chọn 4 đáp án để điền câu bị khuyết", labelStyle));
		helpLabels.add(new Label(
				"(đáp án đúng được thưởng "+Constants.QUIZ_REWARD+" đồng)", labelStyle));
		helpLabels.add(new Label(
				"- Số tiền được thưởng có thể dùng trong", labelStyle));
		helpLabels.add(new Label("gợi ý, mỗi từ được gợi ý tốn "+ Constants.HINT_PRICE+" đồng", labelStyle));
		helpLabels.add(new Label("- Bạn có thể kiếm thêm tiền bằng cách", labelStyle));
		helpLabels.add(new Label("share hoặc like facebook", labelStyle));

		for (Label helpLabel : helpLabels) {
			helpPanel.addLabel(helpLabel);
		}
		// The panel spans (50, 100) to (450, 660). That keeps it above the back button at y 35 and
		// below the header at y 670.
		helpPanel.setWidth(400);
		helpPanel.setHeight(560);
		helpPanel.setPosition(50, 100);
		addActor(helpPanel);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			returnToMenu();
		}
		// This returns false even for BACK, so the key is reported as not handled.
		return false;
	}

	void returnToMenu() {
		getGame().showScreen(ScreenType.MainMenuScreen);
		// Cleanup runs after the screen switch. clearLabels is static, so it resets class-level
		// state in LabelScrollPane, not only this pane.
		helpPanel.clear();
		LabelScrollPane.clearLabels();
	}

	@Override
	public void dispose() {
		// This runs the same cleanup as returnToMenu, in case the screen is disposed without going
		// back first.
		super.dispose();
		helpPanel.clear();
		LabelScrollPane.clearLabels();
	}
}

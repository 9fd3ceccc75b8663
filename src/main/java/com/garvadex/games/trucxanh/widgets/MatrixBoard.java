/*
 * Lays out a square grid of cards from a QuestionRound and runs the pair-matching flow. Each
 * cell's listener forwards taps to onCellSelected, which flips the card and then records a first
 * pick, resolves a second pick as match or mismatch, or handles a special card. Timer tasks finish
 * each outcome one second later. upCount tracks face-up cards: MatrixCell.flipUp raises it, and
 * the actions that end a flip-down or fade lower it.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.QuestionRound;
import com.garvadex.games.state.SoundEffect;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.GridPosition;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

import java.util.ArrayList;
import java.util.List;

public final class MatrixBoard extends Group {
	/**
	 * The owner must set these: onComplete fires from CompleteCheckTask, onQuestionShown when a
	 * question opens, and onQuestionHidden from ResetTask.
	 */
	public Callback onComplete;
	public Callback onQuestionShown;
	public Callback onQuestionHidden;
	QuestionRound model;
	int offsetX, offsetY;
	int cellSize, imageSize;
	List<MatrixCell> cells;
	QuestionPanel banner;
	/**
	 * Cleared while a question is open and set again by ResetTask; both cell listeners check it.
	 */
	boolean inputEnabled = true;
	/**
	 * True when the next ordinary pick starts a new pair.
	 */
	boolean awaitingFirst = true;
	int firstValue = -1, secondValue = -1;
	int upCount = 0;
	boolean mismatch = false;
	/**
	 * Zero-based indexes of the current picks, -1 when none.
	 */
	int firstIndex = -1;
	int secondIndex = -1;
	
	/**
	 * The model's card list must hold at least size*size values, read by zero-based index.
	 * Example: with a board width of 620 and grid size 5, cellSize is 124 and imageSize is 124 /
	 * 62 * 69 = 138.
	 */
	public MatrixBoard(int size, QuestionRound model, int x, int y) {
		this.model = model;
		offsetX = x;
		offsetY = y;
		cellSize = Constants.BOARD_WIDTH / this.model.getGridSize();
		imageSize = (int) (((float) Constants.BOARD_WIDTH / this.model.getGridSize() / 62.0F)
				* 69.0F);
		cells = new ArrayList<MatrixCell>();
		for (int currentRow = 0; currentRow < size; currentRow++) {
			for (int currentColumn = 0; currentColumn < size; currentColumn++) {
				GridPosition position = Constants.positionOf(currentRow, currentColumn, size);
				// One-based cell number: row 1, column 2 on a 5-wide grid gives 8. It picks the
				// card value, the badge number and the flash colour.
				int index = currentRow * size + currentColumn + 1;
				int cardValue = this.model.getCards().get(index - 1);
				MatrixCell cell = null;
				// Edge positions get their own back texture, and some use cellSize instead of
				// imageSize for width or height. A position with no case leaves cell null, and no
				// cell is added.
				switch (position){
				case TopLeft:
					cell = new MatrixCell(this, Assets.topLeft, cardValue, imageSize, cellSize, cellSize, index);
					break;
				case Top:
					cell = new MatrixCell(this, Assets.top, cardValue, imageSize, cellSize, cellSize, index);
					break;
				case TopRight:
					cell = new MatrixCell(this, Assets.topRight, cardValue, cellSize, cellSize, cellSize, index);
					break;
				case Left:
					cell = new MatrixCell(this, Assets.left, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case Center:
					cell = new MatrixCell(this, Assets.center, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case Right:
					cell = new MatrixCell(this, Assets.right, cardValue, cellSize, imageSize, cellSize, index);
					break;
				case BottomLeft:
					cell = new MatrixCell(this, Assets.bottomLeft, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case Bottom:
					cell = new MatrixCell(this, Assets.bottom, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case BottomRight:
					cell = new MatrixCell(this, Assets.bottomRight, cardValue, cellSize, imageSize, cellSize, index);
					break;
				}
				if(cell != null){
					// Row 0 is placed at the top because y grows upward: with size 5, row 0 sits
					// at 4*cellSize + offsetY.
					cell.setPosition(cellSize * currentColumn + offsetX, (size - currentRow - 1) * cellSize + offsetY);
					cell.listener = new CellSelectListener(this, index);
					addActor(cell);
					cells.add(cell);
				}
			}
		}
		// Added after the cells so the banner draws above them.
		banner = new QuestionPanel(Constants.BOARD_WIDTH, offsetX, offsetY);
		addActor(banner);
	}
	
	public final void decrementUpCount(){
		upCount--;
		Gdx.app.log("MATRIX", "Num of up: " + upCount);
	}
	
	/**
	 * Rebuilds the grid for a new round and keeps the original offsets. Any pending pick is
	 * dropped.
	 */
	public final void reset(int size, QuestionRound model) {
		upCount = 0;
		inputEnabled = true;
		awaitingFirst = true;
		firstIndex = -1;
		secondIndex = -1;
		this.model = model;
		cellSize = Constants.BOARD_WIDTH / this.model.getGridSize();
		imageSize = (int) (((float) Constants.BOARD_WIDTH / this.model.getGridSize() / 62.0F)
				* 69.0F);
		// Old cells must leave the group before the list is replaced, or they would keep drawing
		// and receiving touches.
		for (MatrixCell c : cells) {
			removeActor(c);
		}
		cells.clear();
		cells = new ArrayList<MatrixCell>();
		for (int currentRow = 0; currentRow < size; currentRow++) {
			for (int currentColumn = 0; currentColumn < size; currentColumn++) {
				GridPosition position = Constants.positionOf(currentRow, currentColumn, size);
				int index = currentRow * size + currentColumn + 1;
				int cardValue = this.model.getCards().get(index - 1);
				MatrixCell cell = null;
				switch (position){
				case TopLeft:
					cell = new MatrixCell(this, Assets.topLeft, cardValue, imageSize, cellSize, cellSize, index);
					break;
				case Top:
					cell = new MatrixCell(this, Assets.top, cardValue, imageSize, cellSize, cellSize, index);
					break;
				case TopRight:
					cell = new MatrixCell(this, Assets.topRight, cardValue, cellSize, cellSize, cellSize, index);
					break;
				case Left:
					cell = new MatrixCell(this, Assets.left, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case Center:
					cell = new MatrixCell(this, Assets.center, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case Right:
					cell = new MatrixCell(this, Assets.right, cardValue, cellSize, imageSize, cellSize, index);
					break;
				case BottomLeft:
					cell = new MatrixCell(this, Assets.bottomLeft, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case Bottom:
					cell = new MatrixCell(this, Assets.bottom, cardValue, imageSize, imageSize, cellSize, index);
					break;
				case BottomRight:
					cell = new MatrixCell(this, Assets.bottomRight, cardValue, cellSize, imageSize, cellSize, index);
					break;
				}
				if(cell != null){
					cell.setPosition(offsetX + cellSize * currentColumn, offsetY + (size - currentRow - 1) * cellSize);
					cell.listener = new CellTapListener(this, index);
					addActor(cell);
					cells.add(cell);
				}
			}
		}
		// A fresh banner is added last so it stays above the new cells.
		removeActor(banner);
		banner = new QuestionPanel(Constants.BOARD_WIDTH, offsetX, offsetY);
		addActor(banner);
	}
	
	public final QuestionPanel getBanner() {
		return banner;
	}

	/**
	 * index is zero-based. The card is flipped first, then answered cards are ignored, special
	 * cards are handled, or the pair logic runs.
	 */
	public final void onCellSelected(int index) {
		// Once the model reports the round finished, taps do nothing.
		if(!model.isFinished()){
			// Runs before the answered check; flipUp is a no-op on a card already face up.
			cells.get(index).flipUp();
			int posX = (int) cells.get(index).getX();
			int posY = (int) cells.get(index).getY();
			int number = cells.get(index).value;
			if(model.isAnswered(index)) return;
			// values 23 and 24 are special cards: a question and a screen event
			if(number == 23 || number == 24){
				// The special card raised upCount in flipUp but never flips back down, so its slot
				// is released here. Any open pick is turned down and forgotten.
				decrementUpCount();
				if(firstIndex != -1 && !model.isAnswered(firstIndex)) cells.get(firstIndex).flipDown();
				if(secondIndex != -1 && !model.isAnswered(secondIndex)) cells.get(secondIndex).flipDown();
				awaitingFirst = true;
				mismatch = false;
				firstValue = -1;
				secondValue = -1;
				firstIndex = -1;
				secondIndex = -1;
				// Marked answered so a later tap on it returns early above.
				model.markAnswered(index);
				if(number == 23){
					// Input stays off until ResetTask runs four seconds after the answer.
					// AnswerListener keeps this zero-based index to show or hide the cell.
					inputEnabled = false;
					banner.show(GameSession.getInstance().getQuestions().pickQuestion(), posX, posY);
					onQuestionShown.onResult(null);
					banner.resultCallback = new AnswerListener(this, index);							
				}else{
					ScreenGroup screenGroup = new ScreenGroup();
					addActor(screenGroup);
					screenGroup.callback = new HideCellListener(this);
				}
				return;
			}
			if(awaitingFirst){
				if(index == firstIndex || index == secondIndex){
					return;
				}
				// secondIndex is cleared so clearSelection and special cards only turn this card
				// down.
				firstValue = number;
				firstIndex = index;
				secondValue = -1;
				secondIndex = -1;
				awaitingFirst = false;
			}else{
				// Re-tapping the first card is ignored, so a card cannot pair with itself.
				if(index == firstIndex){
					return;
				}
				if(number == firstValue){
					// Both cells count as answered at once, but upCount stays at two until their
					// fades end about 1.2 s later, which blocks taps in the meantime.
					model.markAnswered(index);
					model.markAnswered(firstIndex);
					GameSession.getInstance().getSound().play(SoundEffect.CORRECT);
					// libGDX's Timer runs the task on the render thread after 1 s.
					Timer.schedule(new CompleteCheckTask(this, index, firstIndex), 1);
					mismatch = false;
					firstValue = -1;
					firstIndex = -1;
				}else{
					// The indexes go to HideCellsTask and are cleared here at once. upCount stays
					// at two until the flip-down actions finish, so taps stay blocked until then.
					secondValue = number;
					secondIndex = index;
					GameSession.getInstance().getSound().play(SoundEffect.INCORRECT);
					Timer.schedule(new HideCellsTask(this, firstIndex, secondIndex), 1);
					mismatch = true;
					firstIndex = -1;
					secondIndex = -1;
				}				
				// Either way the next pick starts a new pair.
				awaitingFirst = true;
			}
		
		}
	}

	/**
	 * Each fade queues a HideFaceAction, which lowers upCount once per cell after 0.2 s.
	 */
	public final void fadeAllCells() {
		for (int i=0; i<cells.size(); i++) {
			cells.get(i).fadeOut();
		}
	}

	/**
	 * Turns down unanswered current picks but leaves the pick indexes and awaitingFirst unchanged.
	 */
	public final void clearSelection() {
		if(firstIndex != -1 && !model.isAnswered(firstIndex)) cells.get(firstIndex).flipDown();
		if(secondIndex != -1 && !model.isAnswered(secondIndex)) cells.get(secondIndex).flipDown();
	}

	/**
	 * Advances the banner's grow-in by delta seconds; the scale starts at 0.5/(0.5+duration).
	 * Example: with duration 1, after 0.25 s the scale is 0.75/1.5 = 0.5. Past 1 the scale is
	 * pinned, answering is enabled, and showing and the delay are reset.
	 */
	public final void animateBanner(float delta) {
		if(banner != null && banner.showing){
			banner.startDelay += delta;
			banner.startScale =  (0.5f + banner.startDelay) / (0.5f + banner.duration);
			if(banner.startScale <= 1){
				banner.layout.setScale(banner.startScale);
			} else{
				banner.layout.setScale(1);
				banner.showing = false;
				banner.answerEnabled = true;
				banner.startDelay = 0;
			}
		}
	}

}

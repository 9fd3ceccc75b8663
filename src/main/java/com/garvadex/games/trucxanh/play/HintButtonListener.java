/*
 * Hint button of the play screen: chooses the buy-hint dialog or the reward dialog by the shared
 * coin score, and pauses the round timer that their handlers resume.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.trucxanh.Constants;

final class HintButtonListener extends ClickListener
{

	final PlayScreen screen;

	HintButtonListener(PlayScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float x, float y)
	    {
	        super.clicked(inputevent, x, y);
	        
	        // BuyHintCallback charges HINT_PRICE coins, so hintDialog is offered only when the
	        // balance covers that cost. Otherwise the reward dialog opens.
	        if(PlayScreen.coins.getScore() >= Constants.HINT_PRICE)
	        {
	        	// At exactly HINT_PRICE coins this branch is taken, and buying then leaves a
	        	// balance of 0.
	        	screen.hintDialog.show();
	        } else
	        {
	        	screen.rewardDialog.show();
	        }
	        // The timer is paused in both branches while the dialog is open.
	        screen.timer.pause();
	    }
	
}

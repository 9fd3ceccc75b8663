/*
 * Names the game's screens; GameApp.showScreen takes one to switch screens.
 */
package com.garvadex.games.trucxanh.play;

public enum ScreenType
{
	LoadScreen, MainMenuScreen, PlayScreen, HelpScreen
}

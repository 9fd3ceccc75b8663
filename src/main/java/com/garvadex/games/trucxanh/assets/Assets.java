/*
 * Loads the game's texture atlases, sounds, music and UI skin through one AssetManager, then
 * exposes slices of them as static fields that the screens read directly. The calls must come in
 * this order: the constructor sets up the manager and the frame arrays, and loadAll only queues
 * the files. The manager must then finish loading, through its update or finishLoading. Only after
 * that may initRegions and the sound and music getters run, because AssetManager.get fails for
 * anything not yet loaded. dispose releases every loaded asset at once, and after that all the
 * static regions point at disposed textures.
 */
package com.garvadex.games.trucxanh.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class Assets implements Disposable {
	/** Main menu */
	public static TextureRegion mainMenuBg, buttonMainMenu, rating, gear, trucxanhLogo, playGameButton, howToPlayButton, rankingButton,
			smallSettingButtonBg, settingButtonBg, musicIcon, soundIcon, vibrationIcon;

	public static TextureRegion pauseButton, buttonDialog, continueButton, quitGameButton, scrollPaper, puzzleFrameIcon,
			backButton, ring, stageNumber, topLeft, top, topRight, left, center, right, bottomLeft, bottom, bottomRight,
			yesButton, noButton, puzzleTitleText, exitGameButton, smallButton, matrixFrame, questionFrame, playGameBg,
			title, backButtonSmall, hintButton, hintText, shareFbText, facebookShareMain, likeButton, deleteIcon, blackBackground, gearSmall, dollar;
	/** Cells */
	public static List<TextureRegion> cellImages;
	public static TextureRegion number, smallNumber, smallNumber2;
    
    /**
     * Animation frames cut from two sprite sheets, 7 for chuonRegions and 84 for butterflyRegions.
     * The constructor allocates the arrays and initRegions fills them.
     */
    public static TextureRegion[] chuonRegions, butterflyRegions;
    
    public static Skin skin;
	/**
	 * Kept only so initRegions can slice them; the manager owns and disposes the textures behind
	 * them.
	 */
	private static TextureAtlas mainMenuAtlas, playScreenAtlas, cellAtlas;

	private AssetManager manager;
	public final AssetManager getManager(){return manager;}
	public Assets() {
		manager = new AssetManager();
		// Texture and Skin loaders read from the packaged internal file tree; other asset types
		// use the manager's default loaders.
		manager.setLoader(Texture.class, new TextureLoader(new InternalFileHandleResolver()));
		manager.setLoader(Skin.class, new SkinLoader(new InternalFileHandleResolver()));
        // These sizes must match the loop counts in initRegions (7 and 84), which fill the arrays
        // by index.
        chuonRegions = new TextureRegion[7];
        butterflyRegions = new TextureRegion[84];
	}
    
    /**
     * The path must be one that loadAll queued and that has finished loading, such as
     * "sound/click.wav". The manager keeps ownership, so callers must not dispose the result.
     */
    public final Sound getSound(String file){
        return manager.get(file, Sound.class);
    }
    
    public final Music getMusic(String file){
        return manager.get(file, Music.class);
    }
    
    /**
     * Only queues the loads; no asset is ready until the manager has been updated to completion.
     */
    public final void loadAll(){
        Gdx.app.log("CommonAsset", "Loading resource ...");
        manager.load("images/mainmenu", TextureAtlas.class);
        manager.load("images/playscreen.pack", TextureAtlas.class);
        manager.load("images/cell", TextureAtlas.class);

        manager.load("music/main_theme.mp3", Music.class);
        manager.load("sound/click.wav", Sound.class);
        manager.load("sound/correct.wav", Sound.class);
        manager.load("sound/incorrect.wav", Sound.class);
        manager.load("sound/ques_start.wav", Sound.class);
        manager.load("sound/ques_correct.wav", Sound.class);
        manager.load("sound/ques_incorrect.wav", Sound.class);
        manager.load("ui/uiskin.json", Skin.class);
        
    }

	/**
	 * Must run after loading completes. findRegion returns null for a name missing from its atlas,
	 * so every name here must exist or the TextureRegion copy constructor fails.
	 */
	public final void initRegions() {
		mainMenuAtlas = manager.get("images/mainmenu", TextureAtlas.class);
		playScreenAtlas = manager.get("images/playscreen.pack", TextureAtlas.class);
		cellAtlas = manager.get("images/cell", TextureAtlas.class);

		cellImages = new ArrayList<TextureRegion>();

		// Each field is a new TextureRegion copy, so flipping or resizing one does not change the
		// atlas's own region.
		mainMenuBg = new TextureRegion(mainMenuAtlas.findRegion("mainmenubg"));
		buttonMainMenu = new TextureRegion(mainMenuAtlas.findRegion("buttonmainmenu"));
		settingButtonBg = new TextureRegion(mainMenuAtlas.findRegion("settingbuttonbg"));
		gear = new TextureRegion(mainMenuAtlas.findRegion("gear"));
		trucxanhLogo = new TextureRegion(mainMenuAtlas.findRegion("trucxanh"));
		playGameButton = new TextureRegion(mainMenuAtlas.findRegion("choi_game"));
		howToPlayButton = new TextureRegion(mainMenuAtlas.findRegion("huong_dan"));
		rankingButton = new TextureRegion(mainMenuAtlas.findRegion("xep_hang"));
		scrollPaper = new TextureRegion(mainMenuAtlas.findRegion("scroll_paper"));
		smallSettingButtonBg = new TextureRegion(mainMenuAtlas.findRegion("settingsmallbuttonbg"));
		musicIcon = new TextureRegion(mainMenuAtlas.findRegion("music"));
		soundIcon = new TextureRegion(mainMenuAtlas.findRegion("sound"));
		rating = new TextureRegion(mainMenuAtlas.findRegion("rating"));
		vibrationIcon = new TextureRegion(mainMenuAtlas.findRegion("vibration"));
		pauseButton = new TextureRegion(mainMenuAtlas.findRegion("pause_bt"));

		buttonDialog = new TextureRegion(playScreenAtlas.findRegion("button_dialog"));
		continueButton = new TextureRegion(playScreenAtlas.findRegion("tiep_tuc"));
		quitGameButton = new TextureRegion(playScreenAtlas.findRegion("dung_choi"));
		backButton = new TextureRegion(playScreenAtlas.findRegion("quay_lai"));
		puzzleFrameIcon = new TextureRegion(playScreenAtlas.findRegion("doan_hinh"));
		ring = new TextureRegion(playScreenAtlas.findRegion("vong"));
		stageNumber = new TextureRegion(playScreenAtlas.findRegion("stage_number"));
		topLeft = new TextureRegion(playScreenAtlas.findRegion("top_left"));
		top = new TextureRegion(playScreenAtlas.findRegion("top"));
		topRight = new TextureRegion(playScreenAtlas.findRegion("top_right"));
		left = new TextureRegion(playScreenAtlas.findRegion("left"));
		center = new TextureRegion(playScreenAtlas.findRegion("center"));
		right = new TextureRegion(playScreenAtlas.findRegion("right"));
		bottomLeft = new TextureRegion(playScreenAtlas.findRegion("bottom_left"));
		bottom = new TextureRegion(playScreenAtlas.findRegion("bottom"));
		bottomRight = new TextureRegion(playScreenAtlas.findRegion("bottom_right"));
		yesButton = new TextureRegion(playScreenAtlas.findRegion("yes"));
		noButton = new TextureRegion(playScreenAtlas.findRegion("no"));
		puzzleTitleText = new TextureRegion(playScreenAtlas.findRegion("doan_hinh_nen_text"));
		exitGameButton = new TextureRegion(playScreenAtlas.findRegion("thoat_game"));
		smallButton = new TextureRegion(playScreenAtlas.findRegion("button_small"));
		
		hintButton = new TextureRegion(playScreenAtlas.findRegion("hint"));
		hintText = new TextureRegion(playScreenAtlas.findRegion("hint_text"));
		shareFbText= new TextureRegion(playScreenAtlas.findRegion("share_fb_txt"));
		facebookShareMain = new TextureRegion(playScreenAtlas.findRegion("facebook_share_main"));
		likeButton = new TextureRegion(playScreenAtlas.findRegion("like"));
		
		for (int i = 1; i <= 24; i++) {
			cellImages.add(new TextureRegion(cellAtlas.findRegion(String.valueOf(i))));
		}

		number = new TextureRegion(playScreenAtlas.findRegion("number"));

		smallNumber = new TextureRegion(playScreenAtlas.findRegion("small_number"));

		questionFrame = new TextureRegion(playScreenAtlas.findRegion("question_frame"));
		matrixFrame = new TextureRegion(playScreenAtlas.findRegion("matrix_frame"));

		playGameBg = new TextureRegion(playScreenAtlas.findRegion("playgame_bg"));
		title = new TextureRegion(playScreenAtlas.findRegion("title"));

		backButtonSmall = new TextureRegion(playScreenAtlas.findRegion("back_bt"));
		
		deleteIcon = new TextureRegion(mainMenuAtlas.findRegion("delete"));
		
		blackBackground = new TextureRegion(playScreenAtlas.findRegion("black_background"));
		// Same region name "gear" as the main-menu gear, but looked up in the play-screen atlas,
		// so gearSmall and gear are different images.
		gearSmall = new TextureRegion(playScreenAtlas.findRegion("gear"));
		
		smallNumber2 = new TextureRegion(playScreenAtlas.findRegion("small_number2"));
		
		dollar = new TextureRegion(playScreenAtlas.findRegion("dolar"));
		
        // split the sprite sheets into animation frames
        TextureRegion tmp = new TextureRegion(mainMenuAtlas.findRegion("chuonchuon"));
        for (int i = 0 ; i< 7; i++) {
        	// Seven 64x60 frames in a single row. Frame i starts at x = i*64, so frame 3 starts at
        	// x = 192.
        	chuonRegions[i] = new TextureRegion(tmp, i*64, 0, 64, 60);
        }
        tmp = new TextureRegion(mainMenuAtlas.findRegion("butterfly"));
        for (int i = 0 ; i< 84; i++) {
        	// 84 frames of 69x64 read row by row from a 14-column grid. For example, i=15 is
        	// column 1, row 1, giving x=69, y=64; the last frame, i=83, is column 13, row 5.
        	butterflyRegions[i] = new TextureRegion(tmp, i % 14 * 69, i / 14 * 64, 69, 64);
        }

		// Assets.skin stays null until this line runs, so any widget that reads it in its
		// constructor must be built after initRegions.
		skin = manager.get("ui/uiskin.json", Skin.class);
	}

	@Override
	public final void dispose() {
		// Unloads everything the manager loaded. The static fields keep their references, but they
		// must not be drawn afterwards.
		manager.dispose();
	}

}

/*
 * Keeps one shared instance that owns the game's assets: sounds and music, fonts, and texture
 * regions packed into AndEngine atlases, plus public fields that other classes can use as shared
 * game state. prepareManager must run before any loader, because the loaders read activity and the
 * audio loaders also read engine. Each graphics loader sets the asset base path, adds regions from
 * asset files to a BuildableBitmapTextureAtlas, packs the atlas with BlackPawnTextureAtlasBuilder
 * and loads it onto the GPU. The matching unload methods free only the GPU texture and keep the
 * atlas objects and regions, so a later load call uploads them again without rebuilding. The game
 * loader creates the shared game atlases once and reuses them, and on every call picks a boss
 * sheet and a background set from the level number. The teardown helpers for a physics world and a
 * scene post their work to the UI thread.
 */
package com.welvezo.manager;

import android.graphics.Color;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;
import com.google.android.gms.common.api.GoogleApiClient;
import com.welvezo.GameActivity;
import com.welvezo.scene.CountDownScene;
import com.welvezo.scene.GameScene;
import com.welvezo.scene.LevelSelectScene;
import com.welvezo.scene.StoreScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Holds no constructor logic; the single object is built when the class initialises, and most
 * fields are public and mutable so scenes read and replace them directly.
 */
public class ResourcesManager {
	
	/**
	 * No method of this class reads or writes the fields from here down to isBossFight; other
	 * classes can reach them through getInstance().
	 */
	public boolean isAdColonyAdAvailable = true;
	public boolean isThirdPartyStoreVersion = true;
	public boolean rateLater = false;
	public int setLevelSelectWorld=-1;
	public boolean gameFinishedInApp = true;
	public LevelSelectScene lvlSelectScene = null;
	public StoreScene storeScene = null;
	public float dialogrectwidth =620;
	public float dialogrectheight = 1000; 
	public int currentLevelForLoading = 0;
	public boolean showAppGratisInfo=false;
	public String reward_message="";
	public boolean checkpointReached=false;
	public int score=0;
	public float checkpointPositionX=0;
	public float checkpointPositionY=0;
	public Random random = new Random();
	public boolean storeOpened=false;
	public boolean isBossFight=false;
	///////////
	//GRAPHICS
	////////////
	public ITextureRegion loadingregion;
	public ITextureRegion load_screen_region;
	public ITextureRegion levelselect_frame_region;
	
	public GoogleApiClient mGoogleApiClient;
	
	public Sound bossFightSound=null;
	/**
	 * Filled only by loadGameGraphics: it holds one region for levels that are multiples of 10 and
	 * two regions for other levels up to 80, and it is cleared only when the background set
	 * changes.
	 */
	public ArrayList<ITextureRegion> backgroundRegions = new ArrayList<ITextureRegion>();
	/**
	 * Code of the background set now in backgroundRegions: 0 before any game load, 1 for levels up
	 * to 20, 2 for 21 to 40, 4 for 41 to 60, 5 for 61 to 80, and 7 for multiples of 10.
	 */
	private int loadedBackground=0;
	/**
	 * Created, packed and loaded only by loadLoadingBack; no unload method here touches it.
	 */
	private BuildableBitmapTextureAtlas loadingatlas;
	
	public ITiledTextureRegion blank_button_region;
	public ITiledTextureRegion back_button_region;
	public ITiledTextureRegion change_button_region;
	public ITiledTextureRegion stars_levelselect_region;
	public ITiledTextureRegion resetlevels_button_region;
	public ITextureRegion castle_lvlselect_region;
	
	//shared
	public ITiledTextureRegion confirmbutton_region;
	public ITiledTextureRegion cancelbutton_region2;
	public ITiledTextureRegion confirmbutton_region2;
	public ITiledTextureRegion cancelbutton_region;
	public ITiledTextureRegion achievements_button_region;
	public ITiledTextureRegion leaderboards_button_region;
	public ITiledTextureRegion store_button_region;
	public ITiledTextureRegion store_small_button_region;
	public ITextureRegion 	mushroom_region;
	public ITextureRegion 	baloon_region;
	public ITextureRegion 	underground_bonus_back_region;
	public ITiledTextureRegion  flower_shot_region;
	public ITiledTextureRegion  bonus_star_region;
	public ITiledTextureRegion coin_region;
	public ITiledTextureRegion diamond_region;
	public ITiledTextureRegion flame_bullet_region;  
	public ITiledTextureRegion clouds_bonus_region;
	public ITextureRegion sea_back_region; 
	public ITiledTextureRegion moving_platform_region;
	public ITiledTextureRegion platforms_region;
	public ITextureRegion platform_circle_region;
	public ITextureRegion swim_bubble_region;
	public ITiledTextureRegion plus_coins_button_region;
	public ITiledTextureRegion resume_button_region; 
	public ITiledTextureRegion restart_button_region;
	public ITiledTextureRegion selectlevel_button_region;
	public ITiledTextureRegion complete_stars_region;
	public ITiledTextureRegion trampoline_region; 
	public ITiledTextureRegion beetle_region;
	public ITiledTextureRegion snowball_region;
	public ITiledTextureRegion egg_region;
	public ITiledTextureRegion frog_region; 
	public ITiledTextureRegion spider_region;
	public ITiledTextureRegion cannon_region;
	public ITiledTextureRegion falling_block_enemy_region;
	public ITiledTextureRegion flying_fish_enemy_region; 
	public ITiledTextureRegion snail_region;
	public ITiledTextureRegion vbird_region;
	public ITiledTextureRegion sea_bomb_region;
	public ITiledTextureRegion sea_fish_region; 
	public ITiledTextureRegion crab_region;
	public ITiledTextureRegion octopus_region; 
	public ITiledTextureRegion bee_region;
	public ITextureRegion house_region;
	public ITiledTextureRegion hedgehog_region;
	public ITiledTextureRegion turtle_region; 
	public ITiledTextureRegion bird_region;
	public ITextureRegion background_region;
	public ITextureRegion background2_region;
	public ITextureRegion background_under_bonus;
	public ITiledTextureRegion  stand_destroyblock_region;
	public ITextureRegion exitdialog_region;
	public ITextureRegion exitdialog_region2;
	public ITextureRegion exitdialog_region3;
	public ITextureRegion complete_window_region;
	public ITiledTextureRegion jump_arrow_button_region;
	public ITiledTextureRegion down_button_region;
	public ITiledTextureRegion shot_button_region;
	public ITextureRegion dpad;
	public ITiledTextureRegion dpad_button;
	public ITiledTextureRegion player_region;
	public ITiledTextureRegion pause_button_region;
	public ITiledTextureRegion arrow150_button_region;
	public ITextureRegion flag1_region; 
	public ITiledTextureRegion flag2_region; 
	public ITiledTextureRegion fog_region; 
	public ITiledTextureRegion fireball_enemy_region; 
	public ITiledTextureRegion golem_small_region;
	public ITextureRegion glone_bonus_region;
	
	public ITextureRegion options_region;
	public ITextureRegion share_region;
	public ITextureRegion rate_region;
	public ITextureRegion exit_region;
	public ITextureRegion moregames_region;
	public ITextureRegion sound_region;
	public ITextureRegion sound_disabled_region;

	public ITextureRegion sound_adjust_region;
	public ITextureRegion title_region;
	public ITextureRegion play_region;
	public ITextureRegion menu_background_region;
	public ITiledTextureRegion menu_effects_region;
	public ITiledTextureRegion slider_button_region;
	
	public ITiledTextureRegion bird_menu_region;
	public ITiledTextureRegion player_menu_region;
	public ITiledTextureRegion skeleton_region;
	public ITiledTextureRegion destroyblock_region;
	public ITiledTextureRegion bonus_block_region;
	public ITiledTextureRegion cactus_region;
	public ITiledTextureRegion saw_region;
	public ITiledTextureRegion jump_shoes_region;
	public ITiledTextureRegion run_shoes_region;
	
    public ITiledTextureRegion boss_bone_region;
	public ITextureRegion chain_region;
	public ITextureRegion chain2_region;
	
	public ITiledTextureRegion storeIcons;
	public ITiledTextureRegion buyButton;
	
	//components
	public ITextureRegion player_lifes_region;
	public ITextureRegion bullet_hud_region;
	
	///////////
	//FONTS
	////////////
	public Font font;		//big
	public Font fontSmall;
	public Font fontLoad;
	public Font fontBlack;
	
	/*SOUND BASE*/  
	public Music menu_music;
	public Sound bubble_sound;
	public Sound coin_sound;
	public Sound jump_sound;
	public Sound jump_water_sound;
	public Sound mushroom_appear_sound;
	public Sound mushroom_catch_sound;
	public Sound player_decrease_size;
	public Sound trampoline_sound;
	public Sound trampoline_jump_sound;
	public Sound gameover_sound;
    public Sound hitblock_sound;
    public Sound block_destroyed_sound;
    public Sound pipe_enter_sound;
    public Sound shot_sound;
    public Sound killed_by_bullet_sound;
    public Sound levelcomplete_sound;
    public Sound flag_down_sound; 
    public Sound bonus_sound;
    public Sound iceblock3_sound;
    public Sound sliding_bounce_sound;
    public Sound falling_block_sound;
    public Sound baloon_sound; 
    public Sound bird_stone_sound;
    public Sound expolosion_sound;
    public Sound ghost_sound;
    public Sound flying_fish_sound;
    public Sound highScore_sound;
    public Sound runningtime_sound;
    public Sound snowman_sound;
    public Sound hit_sound;
    public Sound star1_sound;
    public Sound star2_sound;
    public Sound star3_sound;
    
    public Music world1_music;
    public Music castle_music;
    public Music boss_music;
    public Music clouds_music;
    public Music water_music;
    public Music underground_music;
    public Music star_music;
    
    
    /**
     * The boss sounds start as null, and each boss loader tests its first field for null, so a
     * repeat call does not create the sounds a second time.
     */
    public Sound boss1_walk_music = null;
    public Sound boss2_walk_music = null;
    public Sound boss2_plant_music = null;
    public Sound boss2_jump_music = null;
    public Sound boss2_start_attack_music = null;
    public Sound boss5_sound_music = null;
    public Sound boss6_sound_music = null;
    public Sound boss7_catch_music = null;
    public Sound boss7_shot_music = null;
   //////////////////////
    private BitmapTextureAtlas splashTextureAtlas;
	public GameActivity activity;
	public Engine engine;
	
 	/**
 	 * Set by loadSplashScreen and set back to null by unloadSplashScreen.
 	 */
 	public ITextureRegion splash_region;
 	
 	//////////////////////
	 //CLASS VARIABLES
	 //////////////////////
	 private static final ResourcesManager INSTANCE = new ResourcesManager();
	 
	 private BuildableBitmapTextureAtlas sharedTextureAtlas;
	 private BuildableBitmapTextureAtlas menuTextureAtlas;
	 private BuildableBitmapTextureAtlas menuTextureAtlas2;
	 private BuildableBitmapTextureAtlas levelSelectTextureAtlas;
	 private BuildableBitmapTextureAtlas levelSelectTextureAtlas2;
	 /**
	  * Together with gameTextureAtlas2 and gameTextureAtlas3 this stays null until the first
	  * loadGameGraphics call, and that null test decides whether the game atlases are created or
	  * only reloaded.
	  */
	 public BuildableBitmapTextureAtlas gameTextureAtlas;
	 public BuildableBitmapTextureAtlas gameTextureAtlasDefault;
	 /**
	  * Atlases 1, 2, 3, 5, 7 and Default are built once on the first game load; atlas 4 holds the
	  * backgrounds and atlas 6 the boss sheet, and both are filled and built later in
	  * loadGameGraphics.
	  */
	 public BuildableBitmapTextureAtlas gameTextureAtlas2;
	 public BuildableBitmapTextureAtlas gameTextureAtlas3;
	 public BuildableBitmapTextureAtlas gameTextureAtlas4;
	 public BuildableBitmapTextureAtlas gameTextureAtlas5;
	 public BuildableBitmapTextureAtlas gameTextureAtlas6;
	 public BuildableBitmapTextureAtlas gameTextureAtlas7;
	 /**
	  * vbom and camera are stored by prepareManager and are not used by any loader in this class.
	  */
	 public VertexBufferObjectManager vbom;
	 public BoundCamera camera;
	 
	 public int timeCheckpoint;
	 public float maxXBounds;
	 public GameScene gameScene;
	 public CountDownScene countDownScene;
	 
	 /**
	 * @return the singleton instance
	 */
	 public static ResourcesManager getInstance()
	 {
	 // Returns the object created when the class initialises, so every caller shares the same
	 // fields without a lazy null check.
	 return INSTANCE;
	 }
	 
	 /**
	 * @param engine
	 * @param activity
	 * @param camera
	 * @param vbom
	 * <br><br>
	 * We use this method at beginning of game loading, to prepare Resources Manager properly,
	 * setting all needed parameters, so we can latter access them from different classes (eg. scenes)
	 */
	 public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom)
	 {
	 // Must run before any loader, since every loader dereferences activity and the audio loaders
	 // also dereference engine; a second call replaces all four references.
	 getInstance().engine = engine;
	 getInstance().activity = activity;
	 getInstance().camera = camera;
	 getInstance().vbom = vbom;
	 }
	 
	 public void setGameScene(GameScene gameScene)
	 {
	 // getInstance() returns this same object, so calling this through any reference writes the
	 // same shared field.
	 getInstance().gameScene = gameScene;
	 }
	 
	// ---------------------------------------------
	 // LOAD SOUNDS
	 // ---------------------------------------------
	public void LoadSounds()
	{
		// The factory base paths are static settings inside AndEngine, so each loader sets the
		// path it needs before creating assets; each file name is appended to it, so "coinx.mp3"
		// is read from "mfx/coinx.mp3".
		SoundFactory.setAssetBasePath("mfx/");
		try{
			MusicFactory.setAssetBasePath("mfx/");
			menu_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "menu_musicx.mp3");
			// Looping makes the track restart by itself when it ends, so callers only need to call
			// play once.
			menu_music.setLooping(true);
			bubble_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"clickx.mp3");
			coin_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "coinx.mp3");
			jump_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "jumpx.mp3");
			jump_water_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"jump_waterx.mp3");
			mushroom_appear_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "mushroom_appearx.mp3");
			mushroom_catch_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "mushroom_catchx.mp3");
			player_decrease_size = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"pipe_enterx.mp3");
			trampoline_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"trampolinex.mp3");
			trampoline_jump_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "trampoline_jumpx.mp3");
			gameover_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "gameoverx.mp3");
			hitblock_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "hit_blockx.mp3");
			block_destroyed_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_block_destroyedx.mp3");
			pipe_enter_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "player_decreasex.mp3");
			shot_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "shotx.mp3");
			killed_by_bullet_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),activity, "killed_by_bulletx.mp3");
			levelcomplete_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"levelclearx.mp3");
			flag_down_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"flag_downx.mp3");
			bonus_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"diamondx.mp3");
			iceblock3_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"ice_block3x.mp3");
			sliding_bounce_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"sliding_bouncex.mp3");
			falling_block_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"falling_blockx.mp3");
			baloon_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_baloonx.mp3");
			bird_stone_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_bird_stonex.mp3");
			expolosion_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"explosionx.mp3");
			ghost_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"ghostx.mp3");
			flying_fish_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"flying_fishx.mp3");
			highScore_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"high_scorex.mp3");
			runningtime_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"running_timex.mp3");
			snowman_sound= SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"snowmanx.mp3");
			// hit_sound reads the same file that loadBoss34Sounds later loads into
			// boss2_plant_music, as a separate Sound object.
			hit_sound= SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_boss2_groundx.mp3");
			world1_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"world1_musicx.mp3");
			world1_music.setLooping(true);
			castle_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"castle_musicx.mp3");
			castle_music.setLooping(true);
			boss_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"boss_musicx.mp3");
			boss_music.setLooping(true);
			clouds_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"clouds_bonusx.mp3");
			clouds_music.setLooping(true);
			water_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"water_bonusx.mp3");
			water_music.setLooping(true);
			underground_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"underground_bonusx.mp3");
			underground_music.setLooping(true);
			// star_music is the one music track here left without setLooping(true), so it plays
			// through once on each play call.
			star_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity,"star_bonusx.mp3");
		}
		
	
	catch (final IOException e) {
		 // All creations share one try, so the first missing or unreadable file stops the rest: if
		 // jumpx.mp3 failed, jump_sound and every field after it would keep its earlier value,
		 // which is null on the first call.
		 e.printStackTrace();
		}
		
	}
	/**
	 * Sets the sound base path again because other code may have changed the shared factory
	 * setting since LoadSounds ran; the null check makes repeat calls do nothing once the sound
	 * exists.
	 */
	public void loadBoss12Sounds()
	{
		SoundFactory.setAssetBasePath("mfx/");
		try
		{
			if(boss1_walk_music==null)
			{
				boss1_walk_music = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_boss1_walkx.mp3");
			}
		}
	catch (final IOException e) {
		 e.printStackTrace();
		}
	}
	public void loadBoss34Sounds()
	{
		SoundFactory.setAssetBasePath("mfx/");		
		try
		{
			// Only boss2_walk_music is tested, so all four sounds are created together; if a later
			// file in the block threw, the next call finds the first field set and does not retry
			// the other three.
			if(boss2_walk_music==null)
			{
				boss2_walk_music = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_boss2_walkx.mp3");
				boss2_plant_music= SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_boss2_groundx.mp3");
				boss2_jump_music= SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_boss2_jumpx.mp3");
				boss2_start_attack_music= SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"zakk_boss2_start_fightx.mp3");
			}
		}
	catch (final IOException e) {
		 e.printStackTrace();
		}
	}
	
	public void loadBoss5Sounds()
	{
		SoundFactory.setAssetBasePath("mfx/");
		try
		{
			if(boss5_sound_music==null)
			{
				boss5_sound_music = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"boss5_soundx.mp3");
			}
		}
	catch (final IOException e) {
		 e.printStackTrace();
		}
	}
	public void loadBoss6Sounds()
	{
		SoundFactory.setAssetBasePath("mfx/");	
		try
		{
			if(boss6_sound_music==null)
			{
				boss6_sound_music = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"boss6_attackx.mp3");
			}
		}
	catch (final IOException e) {
		 e.printStackTrace();
		}
	}
	public void loadBoss78Sounds()
	{
		SoundFactory.setAssetBasePath("mfx/");
		try
		{
			// As in loadBoss34Sounds, only the first field is tested, so both boss sounds are
			// created together or not at all.
			if(boss7_catch_music==null)
			{
				boss7_catch_music = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"boss7_catchx.mp3");
				boss7_shot_music = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity,"boss7_shotx.mp3");
			}
		}
	catch (final IOException e) {
		 e.printStackTrace();
		}
	}
	// ---------------------------------------------
	 // LOAD FONTS
	 // ---------------------------------------------
	 public void loadLoadingBack()
	 {	 
		 // Builds the font and images for the loading screen; the font gets its own 512x256
		 // texture with premultiplied alpha and is a 70 pixel white font with a 2 pixel black
		 // stroke.
		 FontFactory.setAssetBasePath("font/");
		 final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	 
		 fontLoad = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 70, true, Color.WHITE,2, Color.BLACK);	 
		 fontLoad.load();
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		 // Both loading images share one 1024x1024 atlas; the regions only record their sources
		 // until build places them.
		 loadingatlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		 loadingregion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingatlas , activity, "backgroundx.png");
		 load_screen_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingatlas , activity, "loading_backgroundx.png");
		 try {
				// The builder arguments are border spacing, source spacing and source padding, all
				// zero here so the images pack edge to edge; build throws if the images do not
				// fit, and then load is skipped and the regions stay unplaced.
				this.loadingatlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,0,0));
				loadingatlas.load();
			} catch (TextureAtlasBuilderException e) {
				e.printStackTrace();
			}
		
	 }
	 /**
	  * Only loadMenuGraphics does any work; the audio and font steps are empty methods.
	  */
	 public void loadMenuResources()
	 {
	 loadMenuGraphics();
	 loadMenuAudio();
	 loadMenuFonts();
	 }
	 /**
	  * Creates three fonts from the same font.ttf, each with its own texture so their glyphs do
	  * not compete for space: a 70 pixel white font with a 2 pixel black stroke, a 40 pixel one
	  * with a 1 pixel stroke, and a plain black 70 pixel font.
	  */
	 public void LoadFonts()
	 {
		 FontFactory.setAssetBasePath("font/");
		 
		 final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 256, TextureOptions.BILINEAR);
		 final ITexture smallFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 256, TextureOptions.BILINEAR);
		 font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 70, true, Color.WHITE, 2, Color.BLACK);
		 fontSmall = FontFactory.createStrokeFromAsset(activity.getFontManager(), smallFontTexture, activity.getAssets(), "font.ttf", 40, true, Color.WHITE, 1, Color.BLACK);
		 // load puts each font texture under the font manager; a font that is not loaded cannot be
		 // used to draw text.
		 font.load();
		 fontSmall.load();
		 final ITexture blackFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 fontBlack = FontFactory.createFromAsset(activity.getFontManager(), blackFontTexture, activity.getAssets(), "font.ttf", 70, true, Color.BLACK);
		 fontBlack.load();
	
	 }
	 
	 /**
	  * Only loadLevelSelectGraphics does any work; the audio and font steps are empty methods.
	  */
	 public void loadLevelSelectResources()
	 {
		 loadLevelSelectGraphics();
		 loadLevelSelectAudio();
		 loadLevelSelectFonts();
	 } 
	 /**
	  * Uploads the level select atlas again after unloadLevelSelectTextures; it needs
	  * loadLevelSelectGraphics to have run once, otherwise levelSelectTextureAtlas is null.
	  */
	 public void loadLevelSelect()
	 {
		 levelSelectTextureAtlas.load();
	 }
	 public void loadSharedGraphics()
	 {
		 // Every call makes a new 1024x512 atlas and new regions, and replaces the field
		 // references to the old ones.
		 sharedTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,512, TextureOptions.BILINEAR);
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		 // The two numbers are columns and rows of equal tiles cut from the image, so 2,1 gives
		 // two tiles side by side.
		 confirmbutton_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "button_confirmx.png",2,1); 
		 cancelbutton_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "button_cancelx.png",2,1); 
		 achievements_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "achievements_buttonx.png",3,1); 
		 leaderboards_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "leaderboards_buttonx.png",3,1); 
		 store_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "store_buttonx.png",2,1); 
		 store_small_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "storeSmall_buttonx.png",2,1); 
		 // 5 columns by 2 rows gives ten equal tiles in one region.
		 storeIcons=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "store_iconsx.png",5,2); 
		 // 1 column by 2 rows gives two tiles stacked vertically.
		 buyButton=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sharedTextureAtlas, activity, "buy_buttonx.png",1,2); 
		 try
		 	{
		        // Spacing and padding of 1 pixel keep a gap around each image, so bilinear
		        // filtering at an edge does not sample the pixels of a neighbouring image.
		        this.sharedTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		        this.sharedTextureAtlas.load();
		    } catch (final TextureAtlasBuilderException e) {
		        // On a packing failure the error is only logged, the atlas is not loaded, and the
		        // regions of this method are left unplaced.
		        Debug.e(e);
		    }		 
	 }

	 /**
	  * Every call makes a new atlas and new regions from "gfx/level_select/", replacing the field
	  * references, while loadLevelSelect only uploads the existing atlas again.
	  */
	 public void loadLevelSelectGraphics()
	 {
		 levelSelectTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024, TextureOptions.BILINEAR);
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_select/");
		 blank_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(levelSelectTextureAtlas, activity, "blank_buttonx.png",3,1); 
		 back_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(levelSelectTextureAtlas, activity, "button_prevx.png",2,1); 
		 change_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(levelSelectTextureAtlas, activity, "changearrowx.png",2,1); 
		 resetlevels_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(levelSelectTextureAtlas, activity, "reset_buttonx.png",2,1); 
		 // 1 column by 3 rows gives three tiles stacked vertically.
		 stars_levelselect_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(levelSelectTextureAtlas, activity, "starsx.png",1,3); 
		 castle_lvlselect_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(levelSelectTextureAtlas, activity, "castlex.png"); 
		 try
		 	{
		        this.levelSelectTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		        this.levelSelectTextureAtlas.load();
		    } catch (final TextureAtlasBuilderException e) {
		        Debug.e(e);
		    }
	 }
	 
	 public void loadLevelSelectAudio()
	 {	
	 }
	 
	 public void loadLevelSelectFonts()
	 {
	 }
	 
	 /**
	  * unload frees the GPU texture but keeps the atlas object and its regions, so loadLevelSelect
	  * can upload it again without rebuilding; System.gc is only a request to the runtime.
	  */
	 public void unloadLevelSelectTextures()
	 {
		 levelSelectTextureAtlas.unload();
		 System.gc();
	 }
	 /**
	  * Only loadGameGraphics does any work; the font and audio steps are empty methods.
	  */
	 public void loadGameResources(int lvl)
	 {
	 loadGameGraphics(lvl);
	 loadGameFonts();
	 loadGameAudio();
	 }
/*MENU*/
	 public void loadMenuGraphics()
	 {
		 // Like the level select loader, each call makes a new atlas and new regions, while
		 // loadMenuTextures only uploads the existing atlas again.
		 menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");		 
		 this.sound_adjust_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas,activity, "sound_adjust_screenx.png");
		 this.play_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas,activity, "play_bigx.png");
		 this.exit_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas,activity, "menu_exitx.png");
		 // A 1 by 1 grid gives a single tile, so the image is still available as an
		 // ITiledTextureRegion.
		 this.menu_effects_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas,activity, "menu_effectsx.png",1,1);
		 this.sound_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas,activity, "menu_soundx.png");
		 this.slider_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas,activity, "slider_buttonx.png",2,1);
		 try  {
	        this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
	        this.menuTextureAtlas.load();
	    } catch (final TextureAtlasBuilderException e) {
	        Debug.e(e);
	    }
		 }
	 private void loadMenuAudio()
		 {
		 }
	 private void loadMenuFonts()
		 {
		 }
	
	/*GAME*/
	 private void loadGameGraphics(int lvl)
	 {
		 // Set on every call, because the boss sheet and the backgrounds below are created on
		 // later calls too, after other loaders have changed the shared base path.
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		 // All three are null only before the first build, so this branch runs once; later calls
		 // take the else branch and only upload atlases 1 to 3 again.
		 if(gameTextureAtlas==null&&gameTextureAtlas2==null&&gameTextureAtlas3==null)
		 {
			 gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
			 gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
			 gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
			 gameTextureAtlas4 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
			 gameTextureAtlas5 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
			 gameTextureAtlas6 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
			 // Atlas 7 is 1024x512 and the Default atlas is 256x512; the Default atlas uses
			 // TextureOptions.DEFAULT, with nearest filtering, for the destroyblock tiles.
			 gameTextureAtlas7 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,512,TextureOptions.BILINEAR);
			 gameTextureAtlasDefault = new BuildableBitmapTextureAtlas(activity.getTextureManager(),256,512,TextureOptions.DEFAULT);
			 //level builder
			 bonus_block_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "bonusblockx.png",6,1); 
			 destroyblock_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlasDefault, activity, "destroyblock_newx.png",3,3); 
			 stand_destroyblock_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "stand_dest_blockx.png",3,1); 
			 mushroom_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "mushroomx.png"); 
			 baloon_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "baloonx.png"); 
			 underground_bonus_back_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "underground_bonus_backx.png"); 
			 flower_shot_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "flower_shotx.png",4,1); 
			 bonus_star_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "bstarx.png",4,1); 
			 coin_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "coinx.png",4,1); 
			 diamond_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "diamondx.png",2,1); 
			 flame_bullet_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "flame_bulletx.png",4,1); 
			 clouds_bonus_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "clouds_bonusx.png",2,1); 
			 // The sea background has its own 16x512 texture with repeating wrap, so a sprite
			 // wider than 16 pixels shows the image repeated; a plain BitmapTextureAtlas is not
			 // packed, so the region is placed at 0,0 and loaded at once.
			 BitmapTextureAtlas seaBackTexture=new BitmapTextureAtlas(activity.getTextureManager(),16,512, TextureOptions.REPEATING_BILINEAR);
			 sea_back_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(seaBackTexture, activity, "sea_backx.png", 0, 0);
			 seaBackTexture.load();
			 moving_platform_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "moving_platformx.png",1,1); 
			 platforms_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "platforms_2x.png",1,5); 
			 platform_circle_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform_circlex.png"); 
			 
			 swim_bubble_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "swim_bubblex.png"); 
			 plus_coins_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "plus_coins_buttonx.png",2,1); 
			 resume_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "resume_buttonx.png",2,1); 
			 restart_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "restart_buttonx.png",2,1); 
			 selectlevel_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "selectlevel_buttonx.png",2,1); 
			 complete_stars_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "starx.png",2,1);
			 trampoline_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "trampolinex.png",1,3);
			 beetle_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "beetlex.png",9,1);
			 snowball_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "snowballx.png",1,1);
			 egg_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "eggx.png",2,1);
			 frog_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "frogx.png",5,1);
			 spider_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "spiderx.png",3,1);
			 cannon_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "cannonx.png",5,1);
			 falling_block_enemy_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "fall_block_enemyx.png",3,2);
			 flying_fish_enemy_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "flying_fishx.png",2,1);
			 snail_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "snailx.png",5,1);
			 vbird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "vbirdx.png",5,1);
			 sea_bomb_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "sea_bombx.png",5,1);
			 sea_fish_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "sea_fishx.png",5,1);
			 crab_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "crabx.png",5,1);
			 octopus_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "octopusx.png",3,1);
			 bee_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "beex.png",7,1);
			 house_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "castle_finishx.png");
			 hedgehog_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "hedgehogx.png",3,1);
			 turtle_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "turtlex.png",4,1);
			 bird_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas2, activity, "birdx.png",2,5);
			 jump_arrow_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "jump_arrowx.png",2,1); 
			 down_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "down_buttonx.png",2,1); 
			 shot_button_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "shot_buttonx.png",2,1); 
			 dpad=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "d_padx.png"); 
			 dpad_button=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas3, activity, "dpad_buttonx.png",2,1); 
			 // 9 columns by 4 rows gives the player 36 frames.
			 player_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas3, activity, "player_maxx.png",9,4); 
			 pause_button_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas3, activity, "pause_buttonx.png",2,1); 
			 arrow150_button_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas3, activity, "zakk_arrow_150x.png",2,1); 
			 chain_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas5, activity, "chainx.png"); 
			 chain2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas5, activity, "chain2x.png"); 
			 boss_bone_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "boss_bonex.png",1,1); 
			 cactus_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "cactusx.png",4,1); 
			 saw_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "sawx.png",1,1); 
			 flag1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "flag_standx.png"); 
			 flag2_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "flag_waving2x.png",2,1); 
			 fireball_enemy_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas5, activity, "castle_fireballx.png",5,1); 
			 background_under_bonus=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas7, activity, "zakk_background_under_bonusx.png");
			 try
			 	{
			        // Atlases 4 and 6 are left out here because their regions are added further
			        // down and they are built there; atlas 7 uses zero spacing and padding, unlike
			        // the others.
			        this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			        this.gameTextureAtlas.load();
			        this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			        this.gameTextureAtlas2.load();
			        this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			        this.gameTextureAtlas3.load();
			        this.gameTextureAtlas5.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			        this.gameTextureAtlas5.load();
			        this.gameTextureAtlas7.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			        this.gameTextureAtlas7.load();
			        this.gameTextureAtlasDefault.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			        this.gameTextureAtlasDefault.load();
			    } catch (final TextureAtlasBuilderException e) {
			        Debug.e(e);
			    }
		 }
		 else
		 {
			 // Only atlases 1 to 3 are uploaded again, which matches unloadGameTextures freeing
			 // only those three; the Default, 5 and 7 atlases keep the texture loaded on the first
			 // call.
			 gameTextureAtlas.load();
			 gameTextureAtlas2.load();
			 gameTextureAtlas3.load();
		 }
		 // Picks the boss sheet from the level: up to 20 uses boss1x with 5x2 tiles, 21 to 40
		 // boss2x with 4x2, 41 to 60 boss3x with 4x2, and above 60 boss4x with 4x4; for example,
		 // level 35 takes boss2x. Any int reaches one branch, and the sheet is added to atlas 6 on
		 // every call.
		 if(lvl<=20)
		 {
			 skeleton_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas6, activity, "boss1x.png",5,2); 
		 }
		 else if(lvl>20&&lvl<=40)
		 {
			 skeleton_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas6, activity, "boss2x.png",4,2); 
		 }
		 else if(lvl>40&&lvl<=60)
		 {
			 skeleton_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas6, activity, "boss3x.png",4,2); 
		 }
		 else if(lvl>60)
		 {
			 skeleton_region=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas6, activity, "boss4x.png",4,4); 
		 }
		 try
		 	{
			 	// Atlas 6 is rebuilt on every call so the newly added boss sheet gets placed; 1
			 	// pixel spacing but no padding.
			 	this.gameTextureAtlas6.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
		        this.gameTextureAtlas6.load();
		    } catch (final TextureAtlasBuilderException e) {
		        Debug.e(e);
		    }
		 // Set when new background sources were added to atlas 4, which then needs a build and not
		 // only a reload.
		 boolean loadednewback=false;
		 // The multiple of 10 test comes before the ranges, so levels 10, 20, 30 and so on use
		 // code 7, and level 21 uses code 2. Level 0 also counts as a multiple of 10; a level
		 // above 80 that is not a multiple of 10, such as 85, matches no branch and keeps the
		 // previous set.
		 if(lvl%10==0)
		 {
			 // When the wanted set is already loaded, nothing is added, so playing two levels from
			 // the same range in a row skips the rebuild.
			 if(loadedBackground!=7)
			 {
				 // Clearing drops the references to the previous set so backgroundRegions holds
				 // only the new set, at index 0 and, outside multiples of 10, index 1.
				 backgroundRegions.clear();
				 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_castlex.png"));
				 loadedBackground=7;
				 loadednewback=true;
			 }
		 }
		 else
		 {
			 
			 if(lvl<=20)
			 {
				 if(loadedBackground!=1)
				 {
					 backgroundRegions.clear();
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_desert1x.png"));
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_desert2x.png"));
					 loadedBackground=1;
					 loadednewback=true;
				 }
			 }
			 else if(lvl>20&&lvl<=40)
			 {
				 if(loadedBackground!=2)
				 {
					 backgroundRegions.clear();
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_rainforest1x.png"));
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_rainforest2x.png"));
					 loadedBackground=2;
					 loadednewback=true;
				 }
			 }
			 else if(lvl>40&&lvl<=60)
			 {
				 if(loadedBackground!=4)
				 {
					 backgroundRegions.clear();
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_wildwest1x.png"));
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_wildwest2x.png"));
					 loadedBackground=4;
					 loadednewback=true;
				 }
			 }
			 else if(lvl>60&&lvl<=80)
			 {
				 if(loadedBackground!=5)
				 {
					 backgroundRegions.clear();
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_lavacave1x.png"));
					 backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "zakk_background_lavacave2x.png"));
					 loadedBackground=5;
					 loadednewback=true;
				 }
			 }
			
		 }
		 if(loadednewback)
		 {
			 try
			 	{
			 	    // Zero spacing and padding pack the background images edge to edge in the
			 	    // 1024x1024 atlas.
			 	    this.gameTextureAtlas4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			        this.gameTextureAtlas4.load();
			        Log.e("asd","loaded new back");
			    } catch (final TextureAtlasBuilderException e) {
			        Debug.e(e);
			    }
		 }
		 else
		 {
			 Log.e("asd","old back");
			 // When the set did not change, the existing atlas 4 is only loaded, with no build.
			 gameTextureAtlas4.load();
		 }
	 }
	
	 private void loadGameFonts()
	 {
	 }
	
	 private void loadGameAudio()
	 {
	 
	 }
	 
	 public void unloadGameTextures()
	 {
	 // Same pattern as the menu and the level select: the atlases and their regions stay, so the
	 // next loadGameResources loads atlases 1-3 again.
	 gameTextureAtlas.unload();
	 gameTextureAtlas2.unload();
	 gameTextureAtlas3.unload();
	 System.gc();
	 }
	 
	 /**
	  * The splash atlas is sized 566x381 and the image is placed at 0,0 in a plain atlas, so no
	  * packing step is needed before the load.
	  */
	 public void loadSplashScreen()
	 {
	 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	 splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 566, 381, TextureOptions.BILINEAR);
	 splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splashx.png", 0, 0);
	 splashTextureAtlas.load();
	 }
	 
	 /**
	  * Unlike the other unload methods, this drops both references, so the splash can only be
	  * shown again after another loadSplashScreen, and a second unload without a load would hit a
	  * null atlas.
	  */
	 public void unloadSplashScreen()
	 {
	 splashTextureAtlas.unload();
	 splash_region = null;
	 splashTextureAtlas = null;
	 System.gc();
	 }
	 
	 /**
	  * Frees the menu texture but keeps menuTextureAtlas and its regions for loadMenuTextures.
	  */
	 public void unloadMenuTextures()
	 {
	 menuTextureAtlas.unload();
	 System.gc();
	 }
	 
	 /**
	  * Needs loadMenuGraphics to have run once, otherwise menuTextureAtlas is null.
	  */
	 public void loadMenuTextures()
	 {
		 menuTextureAtlas.load();
	 }
	 


	 /**
	  * The work is posted to the UI thread, so when called from another thread this returns before
	  * the bodies are destroyed; the caller should not step or use the world after calling it.
	  */
	 public void unloadPhysics(final PhysicsWorld physicsWorld)
	 {
		 activity.runOnUiThread(new Runnable() {
			    public void run() {
			        /* Destroy every body */
			        final Iterator<Body> allMyBodies = physicsWorld.getBodies();
			          //   iterate until all Body's are gone
			        while(allMyBodies.hasNext()){
			          final Body currentBody = allMyBodies.next();

			          // Each body has its own try, so one failing destroy is logged and the loop
			          // goes on to the next body.
			          try{
			            physicsWorld.destroyBody(currentBody);
			          }catch(Exception e){
			            Log.e("Physics", "DestroyBody exception: \n"+ e.toString());
			          }
			        }

			        /* Clean the physics world from forces, connectors, and other stuff (that box2d leaves behind) */
			        physicsWorld.clearForces();
			        // Connectors are cleared and the world reset before dispose, since dispose
			        // releases the world and is the last call made on it.
			        physicsWorld.clearPhysicsConnectors();
			        physicsWorld.reset();
			        physicsWorld.dispose();
			        System.gc();

			    }
			});
	 }
	 
	 /**
	  * Runs on the UI thread and in two stages, each with its own try, so an exception in the
	  * first stage does not stop the second and no exception reaches the caller.
	  */
	 public void unloadScene(final Scene scene)
	 {
		 activity.runOnUiThread(new Runnable() {
			    public void run() {
			    	try{
			    	// The index moves from the last child to the first, because detachSelf removes
			    	// each child from this same scene. Each child has its own try so that one
			    	// failing dispose does not stop the others.
			    	for(int i=scene.getChildCount()-1;i>=0;i--)
			    	{
			    		try
			    		{
			    		IEntity e = scene.getChildByIndex(i);
			    		e.detachSelf();
			    		// dispose comes after detachSelf, so the child is off the scene before its
			    		// resources are released.
			    		e.dispose();
			    		}
			    		catch(Exception e)
			    		{
			    			
			    		}
			    	}
			    	}
			    	catch(Exception e)
			    	{
			    		
			    	}
			    	
			    	// Clears touch areas, child scene, modifiers and update handlers before
			    	// detaching, so nothing left on the scene still refers to it when it is
			    	// disposed.
			    	try
			    	{
			    		scene.clearTouchAreas();
			        scene.clearChildScene();
			        scene.clearEntityModifiers();
			        scene.clearUpdateHandlers();
			        scene.detachChildren();
			        scene.detachSelf();
			        scene.back();
			        scene.dispose();
			        System.gc();
			    	}catch(Exception e)
			    	{
			    		
			    	}
			        
			    }
			});
	 }
	 /**
	  * Unloads the texture of every tileset of the map; the map object itself is not changed, and
	  * a null map fails at getTMXTileSets.
	  */
	 public void unloadTMXMap(TMXTiledMap tmxMap)
	 {
			for (final TMXTileSet ts : tmxMap.getTMXTileSets()) {
				ts.getTexture().unload();
	 
			}
	 }
	 }

/*
 * Checks ResourcesManager's loaders against the AndEngine stubs. Each loader must leave its public
 * fields holding assets from the expected paths, with textures that the engine's TextureManager
 * counts as loaded. Each unloader must drop textures from hardware but keep the region objects for
 * a later reload. Sound and Music fields are read directly and also by reflection. The helpers for
 * physics, scenes and TMX maps are driven with worlds, entities and maps that the test builds
 * itself.
 */
package com.welvezo.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.welvezo.GameActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts GameActivity, which prepares the manager, then runs a job on the singleton.
 * The singleton outlives a test, so the methods run by name: the first loadGameResources call
 * happens in gameResourcesFollowTheLevel.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ResourcesManagerTest
{
	/**
	 * Kept so the TMX test can build its atlases on the activity's TextureManager.
	 */
	private GameActivity activity;
	private ResourcesManager manager;

	/**
	 * A new activity for every test runs prepareManager and loadSplashScreen again, so
	 * splash_region is loaded afresh before each test even though the manager object is shared.
	 */
	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		manager = ResourcesManager.getInstance();
	}

	/**
	 * The asset doubles as the failure message, so a texture that did not load names its file; the
	 * cast means the region must be a TextureRegion or a subclass.
	 */
	private static void assertLoaded(String asset, ITextureRegion region)
	{
		assertEquals(asset, ((TextureRegion) region).getAssetPath());
		assertTrue(asset, region.getTexture().isLoadedToHardware());
	}

	/**
	 * The count is the total number of tiles, so 5 columns and 10 tiles is a sheet of two rows of
	 * five.
	 */
	private static void assertTiles(int columns, int count, ITextureRegion region)
	{
		assertEquals(columns, ((TiledTextureRegion) region).getTileColumns());
		assertEquals(count, ((TiledTextureRegion) region).getTileCount());
	}

	@Test
	public void loadSoundsMakesEverySoundAndLoopsTheMusic() throws Exception
	{
		// Needs both audio managers; the stub Engine throws unless GameActivity asked for music
		// and sound.
		manager.LoadSounds();
		// getFields sees only public fields, and String.matches must fit the whole name, so
		// star_music and hit_sound are still checked while boss1_walk_music and star2_sound are
		// skipped.
		for (Field field : ResourcesManager.class.getFields())
		{
			// The boss fields belong to the boss loaders; no loader names a file for star1-3.
			if ((field.getType() == Sound.class || field.getType() == Music.class) && !field.getName().matches("boss.*|star\\d_sound"))
			{
				Object made = field.get(manager);
				assertNotNull(field.getName(), made);
				String asset = made instanceof Sound ? ((Sound) made).getAssetPath() : ((Music) made).getAssetPath();
				// The stub factories put their base path in front of the name, so the mfx/ prefix
				// comes from the base path set for sounds and music or from the names passed in.
				assertTrue(asset, asset.startsWith("mfx/"));
			}
		}
		// hit_sound uses the same file as boss2_plant_music in the boss test.
		assertEquals("mfx/zakk_boss2_groundx.mp3", manager.hit_sound.getAssetPath());
		assertEquals("mfx/star_bonusx.mp3", manager.star_music.getAssetPath());
		// Every music except star_music must loop; star_music keeps the stub's default of false.
		for (Music music : Arrays.asList(manager.menu_music, manager.world1_music, manager.castle_music, manager.boss_music, manager.clouds_music, manager.water_music, manager.underground_music))
		{
			assertTrue(music.getAssetPath(), music.isLooping());
		}
		assertFalse(manager.star_music.isLooping());
	}

	/**
	 * Calls all five boss loaders and returns their nine sounds in a fixed order, the same order
	 * as the asset list the test below expects.
	 */
	private List<Sound> loadBossSounds()
	{
		manager.loadBoss12Sounds();
		manager.loadBoss34Sounds();
		manager.loadBoss5Sounds();
		manager.loadBoss6Sounds();
		manager.loadBoss78Sounds();
		return Arrays.asList(manager.boss1_walk_music, manager.boss2_walk_music, manager.boss2_plant_music, manager.boss2_jump_music, manager.boss2_start_attack_music, manager.boss5_sound_music, manager.boss6_sound_music, manager.boss7_catch_music, manager.boss7_shot_music);
	}

	@Test
	public void bossLoadersMakeTheirSoundsOnce()
	{
		List<Sound> first = loadBossSounds();
		List<String> assets = new ArrayList<String>();
		for (Sound sound : first)
		{
			assets.add(sound.getAssetPath());
		}
		assertEquals(Arrays.asList("mfx/zakk_boss1_walkx.mp3", "mfx/zakk_boss2_walkx.mp3", "mfx/zakk_boss2_groundx.mp3", "mfx/zakk_boss2_jumpx.mp3", "mfx/zakk_boss2_start_fightx.mp3", "mfx/boss5_soundx.mp3", "mfx/boss6_attackx.mp3", "mfx/boss7_catchx.mp3", "mfx/boss7_shotx.mp3"), assets);
		// List.equals compares with Sound.equals, which the stub leaves as identity, so the second
		// round of loaders must keep the objects made in the first.
		assertEquals(first, loadBossSounds());
	}

	@Test
	public void fontsComeFromTheFontFileAndLoad()
	{
		// Only the path and the texture are checked because the stub Font keeps nothing else;
		// size, colour and stroke are dropped by the stub factory.
		manager.LoadFonts();
		for (Font font : Arrays.asList(manager.font, manager.fontSmall, manager.fontBlack))
		{
			assertEquals("font/font.ttf", font.getAssetPath());
			assertTrue(font.getTexture().isLoadedToHardware());
		}
	}

	@Test
	public void loadingBackLoadsItsFontAndImages()
	{
		manager.loadLoadingBack();
		assertTrue(manager.fontLoad.getTexture().isLoadedToHardware());
		assertLoaded("gfx/backgroundx.png", manager.loadingregion);
		assertLoaded("gfx/loading_backgroundx.png", manager.load_screen_region);
	}

	@Test
	public void splashScreenUnloads()
	{
		// The texture is taken first because unloadSplashScreen sets splash_region to null, as
		// asserted below.
		ITexture splash = manager.splash_region.getTexture();
		manager.unloadSplashScreen();
		assertFalse(splash.isLoadedToHardware());
		assertNull(manager.splash_region);
	}

	@Test
	public void menuLoadsUnloadsAndLoadsAgain()
	{
		manager.loadMenuResources();
		assertLoaded("gfx/menu/sound_adjust_screenx.png", manager.sound_adjust_region);
		assertLoaded("gfx/menu/play_bigx.png", manager.play_region);
		assertLoaded("gfx/menu/menu_exitx.png", manager.exit_region);
		assertLoaded("gfx/menu/menu_effectsx.png", manager.menu_effects_region);
		assertLoaded("gfx/menu/menu_soundx.png", manager.sound_region);
		assertLoaded("gfx/menu/slider_buttonx.png", manager.slider_button_region);
		// The region is kept so that, after the unload, the test can show both that the same
		// object stays in the field and that its texture loads again.
		ITextureRegion play = manager.play_region;
		manager.unloadMenuTextures();
		assertFalse(play.getTexture().isLoadedToHardware());
		assertSame(play, manager.play_region);
		manager.loadMenuTextures();
		assertTrue(play.getTexture().isLoadedToHardware());
	}

	@Test
	public void sharedGraphicsLoad()
	{
		manager.loadSharedGraphics();
		assertLoaded("gfx/button_confirmx.png", manager.confirmbutton_region);
		assertLoaded("gfx/button_cancelx.png", manager.cancelbutton_region);
		assertLoaded("gfx/achievements_buttonx.png", manager.achievements_button_region);
		assertLoaded("gfx/leaderboards_buttonx.png", manager.leaderboards_button_region);
		assertLoaded("gfx/store_buttonx.png", manager.store_button_region);
		assertLoaded("gfx/storeSmall_buttonx.png", manager.store_small_button_region);
		assertLoaded("gfx/store_iconsx.png", manager.storeIcons);
		// Store icons form a 5 by 2 sheet; the buy button is one column of two tiles, one above
		// the other.
		assertTiles(5, 10, manager.storeIcons);
		assertLoaded("gfx/buy_buttonx.png", manager.buyButton);
		assertTiles(1, 2, manager.buyButton);
	}

	@Test
	public void levelSelectLoadsUnloadsAndLoadsAgain()
	{
		manager.loadLevelSelectResources();
		assertLoaded("gfx/level_select/blank_buttonx.png", manager.blank_button_region);
		assertLoaded("gfx/level_select/button_prevx.png", manager.back_button_region);
		assertLoaded("gfx/level_select/changearrowx.png", manager.change_button_region);
		assertLoaded("gfx/level_select/reset_buttonx.png", manager.resetlevels_button_region);
		assertLoaded("gfx/level_select/starsx.png", manager.stars_levelselect_region);
		assertLoaded("gfx/level_select/castlex.png", manager.castle_lvlselect_region);
		// As in the menu test, the region outlives the unload and its texture serves to check that
		// loadLevelSelect brings the textures back.
		ITextureRegion castle = manager.castle_lvlselect_region;
		manager.unloadLevelSelectTextures();
		assertFalse(castle.getTexture().isLoadedToHardware());
		assertSame(castle, manager.castle_lvlselect_region);
		manager.loadLevelSelect();
		assertTrue(castle.getTexture().isLoadedToHardware());
	}

	/**
	 * Checks the size and order of backgroundRegions, with the gfx/game/ prefix added to each
	 * name, so a level with one background must give a list of exactly one.
	 */
	private void assertBackgrounds(String... assets)
	{
		assertEquals(assets.length, manager.backgroundRegions.size());
		for (int i = 0; i < assets.length; i++)
		{
			assertLoaded("gfx/game/" + assets[i], manager.backgroundRegions.get(i));
		}
	}

	@Test
	public void gameResourcesFollowTheLevel()
	{
		manager.loadGameResources(5);
		// One region on each game atlas, and the sea on its own texture.
		assertLoaded("gfx/game/bonusblockx.png", manager.bonus_block_region);
		assertLoaded("gfx/game/vbirdx.png", manager.vbird_region);
		assertLoaded("gfx/game/player_maxx.png", manager.player_region);
		assertTiles(9, 36, manager.player_region);
		assertLoaded("gfx/game/chainx.png", manager.chain_region);
		assertLoaded("gfx/game/zakk_background_under_bonusx.png", manager.background_under_bonus);
		assertLoaded("gfx/game/destroyblock_newx.png", manager.destroyblock_region);
		assertTiles(3, 9, manager.destroyblock_region);
		assertLoaded("gfx/game/sea_backx.png", manager.sea_back_region);
		assertLoaded("gfx/game/boss1x.png", manager.skeleton_region);
		assertTiles(5, 10, manager.skeleton_region);
		assertBackgrounds("zakk_background_desert1x.png", "zakk_background_desert2x.png");
		// getBuildCount counts builds of the fourth game atlas: one after the first load at level
		// 5.
		assertEquals(1, manager.gameTextureAtlas4.getBuildCount());

		ITextureRegion bonusBlock = manager.bonus_block_region;
		List<ITextureRegion> desert = new ArrayList<ITextureRegion>(manager.backgroundRegions);
		// Level 15 gives the same resources as level 5: the bonus block is the same object, the
		// background list is equal and the fourth atlas is not built again, so the count stays at
		// 1.
		manager.loadGameResources(15);
		assertSame(bonusBlock, manager.bonus_block_region);
		assertEquals(desert, manager.backgroundRegions);
		assertEquals(1, manager.gameTextureAtlas4.getBuildCount());

		// Level 25 brings boss2 as a 4 by 2 sheet and the rainforest backgrounds, and the fourth
		// atlas is built a second time.
		manager.loadGameResources(25);
		assertLoaded("gfx/game/boss2x.png", manager.skeleton_region);
		assertTiles(4, 8, manager.skeleton_region);
		assertBackgrounds("zakk_background_rainforest1x.png", "zakk_background_rainforest2x.png");
		assertEquals(2, manager.gameTextureAtlas4.getBuildCount());
		// Level 30 has a single background, the castle.
		manager.loadGameResources(30);
		assertBackgrounds("zakk_background_castlex.png");
		// From here only assets and tiles are checked, not the build count.
		manager.loadGameResources(45);
		assertLoaded("gfx/game/boss3x.png", manager.skeleton_region);
		assertBackgrounds("zakk_background_wildwest1x.png", "zakk_background_wildwest2x.png");
		manager.loadGameResources(65);
		assertLoaded("gfx/game/boss4x.png", manager.skeleton_region);
		// boss4 is a sheet of 4 columns and 16 tiles, so four rows.
		assertTiles(4, 16, manager.skeleton_region);
		assertBackgrounds("zakk_background_lavacave1x.png", "zakk_background_lavacave2x.png");
		// The lava cave background is a different object from the desert one, so regions are made
		// anew when the backgrounds change.
		assertNotSame(desert.get(0), manager.backgroundRegions.get(0));
	}

	@Test
	public void gameTexturesUnloadAndLoadAgain()
	{
		// This test sorts after gameResourcesFollowTheLevel, which ended at level 65, so this call
		// also switches back from that level.
		manager.loadGameResources(5);
		// Only the first three game atlases are checked; the fourth atlas and the sea texture are
		// left out.
		List<ITexture> atlases = Arrays.<ITexture>asList(manager.gameTextureAtlas, manager.gameTextureAtlas2, manager.gameTextureAtlas3);
		manager.unloadGameTextures();
		for (ITexture atlas : atlases)
		{
			assertFalse(atlas.isLoadedToHardware());
		}
		// The list holds the atlases from before the unload, so loading again must reuse those
		// same objects.
		manager.loadGameResources(5);
		for (ITexture atlas : atlases)
		{
			assertTrue(atlas.isLoadedToHardware());
		}
	}

	@Test
	public void unloadPhysicsDestroysEveryBodyThenClearsAndDisposesTheWorld()
	{
		final List<String> calls = new ArrayList<String>();
		// Records each teardown call in order; clearForces also records how many bodies remain,
		// which shows that every body was destroyed before it ran.
		PhysicsWorld world = new PhysicsWorld(new Vector2(0, -10), false)
		{
			@Override
			public void clearForces()
			{
				calls.add("clearForces with " + getBodyCount() + " bodies");
				super.clearForces();
			}

			@Override
			public void clearPhysicsConnectors()
			{
				calls.add("clearPhysicsConnectors");
				super.clearPhysicsConnectors();
			}

			@Override
			public void reset()
			{
				calls.add("reset");
				super.reset();
			}

			@Override
			public void dispose()
			{
				calls.add("dispose");
				super.dispose();
			}
		};
		// Three bodies, so the drop to 0 at clearForces is visible.
		for (int i = 0; i < 3; i++)
		{
			world.createBody(new BodyDef());
		}
		manager.unloadPhysics(world);
		// Runs any work that unloadPhysics queued on the main looper before the calls are checked.
		shadowOf(Looper.getMainLooper()).idle();
		// dispose must come last, because the stub's dispose frees the libGDX World that the other
		// calls still use.
		assertEquals(Arrays.asList("clearForces with 0 bodies", "clearPhysicsConnectors", "reset", "dispose"), calls);
	}

	@Test
	public void unloadSceneDetachesAndDisposesEveryChildAndTheScene()
	{
		// The root parent lets the test see that the scene detaches itself as well as its
		// children.
		Entity root = new Entity();
		Scene scene = new Scene();
		root.attachChild(scene);
		List<Entity> children = new ArrayList<Entity>();
		for (int i = 0; i < 5; i++)
		{
			children.add(new Entity());
		}
		// A child whose dispose throws, put third of six, checks that one failure stops neither
		// the later children nor the scene from being detached and disposed.
		Entity failing = new Entity()
		{
			@Override
			public void dispose()
			{
				throw new IllegalStateException("dispose failed");
			}
		};
		children.add(2, failing);
		for (Entity child : children)
		{
			scene.attachChild(child);
		}
		manager.unloadScene(scene);
		// Runs any work that unloadScene queued on the main looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		for (Entity child : children)
		{
			assertFalse(child.hasParent());
			// The failing child never sets its disposed flag, because its dispose throws instead;
			// it only has to be detached.
			assertTrue(child == failing || child.isDisposed());
		}
		assertFalse(scene.hasParent());
		assertTrue(scene.isDisposed());
	}

	@Test
	public void unloadTMXMapUnloadsEveryTileSetTexture()
	{
		TMXTiledMap map = new TMXTiledMap();
		for (int i = 0; i < 2; i++)
		{
			// Each tile set gets its own atlas, loaded first, so both must be unloaded.
			BitmapTextureAtlas texture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
			texture.load();
			map.addTMXTileSet(new TMXTileSet(texture));
		}
		// A copy is kept to check that unloadTMXMap leaves the map's list of tile sets unchanged.
		List<TMXTileSet> tileSets = new ArrayList<TMXTileSet>(map.getTMXTileSets());
		manager.unloadTMXMap(map);
		assertEquals(tileSets, map.getTMXTileSets());
		for (TMXTileSet tileSet : tileSets)
		{
			assertFalse(tileSet.getTexture().isLoadedToHardware());
		}
	}
}

/*
 * Runs the live wallpaper: it reads settings from a private preferences file, sizes a
 * fixed-resolution camera from the display, and builds and rebuilds the scene. The base service
 * calls onLoadEngine, onLoadResources and onLoadScene in turn; onLoadEngine must run first because
 * it fills the preferences container, the HD flag and the metrics that the later steps read.
 * Preference edits only set mSettingsChanged. The scene is torn down and rebuilt on the engine's
 * update thread only when onResumeGame or onConfigurationChanged finds that flag set, a new
 * day-time value or new metrics. Otherwise a resume ramps the scene speed back up.
 */
package com.zaltanor.fairyfieldwallpaperfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Display;
import android.view.WindowManager;

import com.zaltanor.fairyfieldwallpaperfree.preferences.PreferencesContainer;
import com.zaltanor.fairyfieldwallpaperfree.scene.WallpaperScene;
import com.zaltanor.fairyfieldwallpaperfree.textures.TexturesLoader;
import com.zaltanor.fairyfieldwallpaperfree.utils.WallpaperConstants;

import ru.tallmouse.tmwengine.engine.LimitedFPSEngine;
import ru.tallmouse.tmwengine.engine.camera.Camera;
import ru.tallmouse.tmwengine.engine.handler.timer.ITimerCallback;
import ru.tallmouse.tmwengine.engine.handler.timer.TimerHandler;
import ru.tallmouse.tmwengine.engine.options.EngineOptions;
import ru.tallmouse.tmwengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.IEntity;
import ru.tallmouse.tmwengine.entity.modifier.DelayModifier;
import ru.tallmouse.tmwengine.entity.modifier.FadeOutModifier;
import ru.tallmouse.tmwengine.entity.modifier.IEntityModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.primitive.Rectangle;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.ui.livewallpaper.BaseLiveWallpaperService;
import ru.tallmouse.tmwengine.util.modifier.IModifier;

public class MainWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, WallpaperConstants
{
	public static final String SHARED_PREFS_NAME = "wallpapersettings";

	private Camera mCamera;
	private LimitedFPSEngine mEngine;

	/**
	 * Camera-space size from calculateMetrics, not physical pixels; the scene size always matches
	 * it.
	 */
	public int mSceneWidth;
	public int mSceneHeight;
	public int mDisplayWidth;
	public int mDisplayHeight;	
	public boolean mDisplayLandscape;
	public boolean mDisplayPortrait;
	public float mAspect;
	/**
	 * Set once in onLoadEngine and never cleared, so it picks the 1280x800 or 640x400 base for the
	 * service's lifetime.
	 */
	public boolean isHD;
	
	
	public PreferencesContainer mPreferencesContainer;
	public SharedPreferences mSharedPreferences;
	
	public WallpaperScene mWallpaperScene;
	private Display mDisplay;
	private EngineOptions mEngineOptions;
	
	public TexturesLoader mTexturesLoader;
	
	/**
	 * Set by any preference change and by changed day time or metrics; cleared once a rebuild is
	 * queued.
	 */
	private boolean mSettingsChanged;
	
	@Override
	public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key)
	{

		// Rebuilds the whole container from the file whatever the key, so a null key works and the
		// initial load can use it.
		mPreferencesContainer = new PreferencesContainer(sharedPreferences);
		
		mSettingsChanged = true;
	}	

	@Override
	public LimitedFPSEngine onLoadEngine()
	{
		mSharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
		// Fills mPreferencesContainer now, because the FPS limit is read a few lines below and
		// onLoadScene reads the day-time value.
		onSharedPreferenceChanged(mSharedPreferences, null);
					
		mDisplay = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		int max;
		if (mDisplay.getWidth()>mDisplay.getHeight())
		{
			max = mDisplay.getWidth();
		}
		else
		{
			max = mDisplay.getHeight();
		}
		
		// The longer display side decides: 1920x1080 gives 1920 and HD, while 480x320 gives 480
		// and the smaller base.
		if (max>640)
		{
			isHD = true;
		}
		
		calculateMetrics(isHD);
				
		// The camera covers the scaled metrics, not physical pixels.
		mCamera = new Camera(0, 0, mDisplayWidth, mDisplayHeight);
		
		mEngineOptions = new EngineOptions(true,
			null,
			new RatioResolutionPolicy(16,10),
			this.mCamera);
		
		mEngine = new LimitedFPSEngine(mEngineOptions,mPreferencesContainer.system_setfps);
				
		return mEngine;
	}

	@Override
	public void onLoadResources()
	{
		mTexturesLoader = new TexturesLoader(this,isHD);
	}

	@Override
	public void onUnloadResources()
	{		
	}

	@Override
	public Scene onLoadScene()
	{
		mSettingsChanged = false;
		// Baseline for the day-time comparisons in onResumeGame and onConfigurationChanged.
		lastDayTime = mPreferencesContainer.world_daytime_list;
				
		mWallpaperScene = new WallpaperScene(this);
		        
		// Black overlay that fades out after loading and then removes itself
        Rectangle rectangle = new Rectangle(0, 0, mDisplayWidth*2 , mDisplayHeight*2);
        // Twice the display size in each direction, so it still covers the view if the scene is
        // offset.
        rectangle.setColor(0, 0, 0,1);
		           		
		SequenceEntityModifier eModFadeOut = new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener()
		{
					
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
			}
					
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity)
			{
				// Queues the detach on the update thread instead of removing the child from inside
				// the modifier's own callback.
				mEngine.runOnUpdateThread(new Runnable()
				{
					
					@Override
					public void run() 
					{
						rectangle.detachSelf();
					}
				});
				
			}
		},
			
		new DelayModifier(0.5f),
		new FadeOutModifier(1));
					
		// Waits 0.5, then fades out over 1; the listener above fires once both steps are done.
		rectangle.registerEntityModifier(eModFadeOut);
		mWallpaperScene.attachChild(rectangle);
		
				
		return mWallpaperScene;
	}

	@Override
	public void onLoadComplete()
	{	
	}

	@Override
	public void onPauseGame()
	{
		mEngine.stop();
		mEngine.onPause();
	}

	@Override
	public void onResumeGame()
	{
		mEngine.setFramesPerSecond(mPreferencesContainer.system_setfps);
		// Recomputes the day time, so a period that changed while hidden forces a rebuild even
		// with no preference edits.
		mPreferencesContainer.calcCurrentDayTime();
		if (lastDayTime!=mPreferencesContainer.world_daytime_list)
		{
			lastDayTime = mPreferencesContainer.world_daytime_list;
			mSettingsChanged = true;
		}
		if (mSettingsChanged)
		{
			mPreferencesContainer.calcCurrentDayTime();
			
			// The teardown and the new scene run on the update thread so the scene graph is not
			// changed mid-frame.
			mEngine.runOnUpdateThread(new Runnable()
			{
				
				@Override
				public void run() 
				{
					mWallpaperScene.clearUpdateHandlers();
					mWallpaperScene.clearEntityModifiers();
					mWallpaperScene.detachChildren();
					mWallpaperScene.reset();
					mEngine.setScene(onLoadScene());
				}
			});
			
			mSettingsChanged = false;
				
			
		}
		else
		{
			// Used only when nothing was rebuilt, since a new scene starts at its own speed.
			sceneSpeedUp();
		}
		
		// Resumes the engine before starting it again, the reverse of onPauseGame.
		mEngine.onResume(true, false, true);
		mEngine.start();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		mPreferencesContainer.calcCurrentDayTime();
		
		if (lastDayTime!=mPreferencesContainer.world_daytime_list)
		{
			lastDayTime = mPreferencesContainer.world_daytime_list;
			mSettingsChanged = true;
		}
				
		// mDisplayWidth and mDisplayHeight hold the scaled metrics, which are compared here with
		// those of the current display size.
		int lastDisplayWidth = mDisplayWidth, lastDisplayHeight = mDisplayHeight;
		// Reuses the HD choice from load time, so rotation swaps between the landscape and
		// portrait branches of the same base size.
		calculateMetrics(isHD);
		if ((lastDisplayWidth != mDisplayWidth) || (lastDisplayHeight != mDisplayHeight))
		{
			mSettingsChanged = true;
		}
			
		if (mSettingsChanged)
		{
			mPreferencesContainer.calcCurrentDayTime();
			mEngine.setFramesPerSecond(mPreferencesContainer.system_setfps);
			calculateMetrics(isHD);
			
			// A new camera is needed because the metrics may have swapped width and height.
			mCamera = new Camera(0,0, mDisplayWidth, mDisplayHeight);
			getEngine().setCamera(mCamera);
			
			mEngine.runOnUpdateThread(new Runnable()
			{
				
				@Override
				public void run() 
				{
					mWallpaperScene.clearUpdateHandlers();
					mWallpaperScene.clearEntityModifiers();
					mWallpaperScene.detachChildren();
					mWallpaperScene.reset();
					mEngine.setScene(onLoadScene());
				}
			});		
			
			mSettingsChanged = false;
		}
		
	}
	/**
	 * Shared with the timer in sceneSpeedUp, which raises it on each tick.
	 */
	float sceneSpeed;
	@Override
	public void offsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		// Null until the first onLoadScene, and offsets can arrive before it.
		if (mWallpaperScene!=null)
		{
			mWallpaperScene.offsetSwitch(xOffset);
		}
	}
	
		/**
		 * Day-time value the current scene was built with.
		 */
		private int lastDayTime;	

	// Ramps the scene speed from slow back up to normal after resuming
	public void sceneSpeedUp()
	{
		// Carrier entity: it holds the timer and removes itself after a delay of 2.
		final Entity e = new Entity();
		SequenceEntityModifier eModDelay = new SequenceEntityModifier(
		new IEntityModifier.IEntityModifierListener()
		{
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity)
			{						
				
				mEngine.runOnUpdateThread(new Runnable()
				{
					
					@Override
					public void run() 
					{
						e.detachSelf();
					}
				});			
				
			}
		},
		
		new DelayModifier(2));
						
		e.registerEntityModifier(eModDelay);
		mWallpaperScene.attachChild(e);
		
		// Starts at 0.02 and gains 0.01 per tick until it reaches 1, which takes roughly 98 ticks;
		// after that each tick just holds the speed at 1.
		sceneSpeed = 0.02f;
		mWallpaperScene.setSpeed(sceneSpeed);
		
		final TimerHandler timerHandler = new TimerHandler(0.0025f, true,new ITimerCallback()
		{				
				
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				if (sceneSpeed<1)
				{
					sceneSpeed=sceneSpeed+0.01f;
					mWallpaperScene.setSpeed(sceneSpeed);				
				}
				else
				{
					mWallpaperScene.setSpeed(1);
				}
			}
		});
		
		e.registerUpdateHandler(timerHandler);
		
	}

	
	private void calculateMetrics(boolean pIsHD)
	{
		int scaledScreenWidth;
		int scaledScreenHeight;
		
		if (pIsHD)
		{
			scaledScreenWidth = 1280;
			scaledScreenHeight = 800;
		}
		else
		{
			scaledScreenWidth = 640;
			scaledScreenHeight = 400;
		}
	
		
		
		// Landscape 1920x1080 HD: aspect 0.5625, so 1280x720. Portrait 1080x1920 HD: aspect about
		// 1.778, width 800, height (int)(800*1.778)=1422.
		if (mDisplay.getWidth()>mDisplay.getHeight())
		{
			float aspect = 1.0f * mDisplay.getHeight() / mDisplay.getWidth();
			mDisplayWidth = scaledScreenWidth;			
			mDisplayHeight = (int) (scaledScreenWidth *aspect);
		}
		else
		{	
			// Same height-over-width ratio, now applied to the shorter base side so that the width
			// matches portrait.
			float aspect =  1.0f * mDisplay.getHeight() / mDisplay.getWidth();
			mDisplayWidth = scaledScreenHeight;			
			mDisplayHeight = (int) (scaledScreenHeight *aspect);
				
		}
		
		mSceneWidth = mDisplayWidth;
		mSceneHeight = mDisplayHeight;
		
		// Judged on the scaled metrics; a square result counts as landscape.
		if (mDisplayWidth>=mDisplayHeight)
		{
			mDisplayLandscape = true;
			mDisplayPortrait = false;		
		}
		else
		{
			mDisplayLandscape = false;
			mDisplayPortrait = true;
		}
		
	}
	
	
	public TexturesLoader getTexturesLoader()
	{
		return mTexturesLoader;
	}
	
	public SharedPreferences getSharedPreferences()
	{
		return mSharedPreferences;
	}
	
}

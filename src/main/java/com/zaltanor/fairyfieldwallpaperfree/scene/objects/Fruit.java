/*
 * Builds a tappable fruit, candy or toy for the scene. It picks one of six colour textures, scales
 * the sprite randomly and registers it as a touch area. A tap plays a shake, a fall to a little
 * below the base height, a fade, a reset and a fade back in. getRandomColorNumber keeps the last
 * colour in colorNumber and the firstColorSet flag, so later calls avoid repeating the previous
 * colour. Entity position is set once in the constructor from fractions of the base size. The
 * other setters act on the inner sprite.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.FruitsList;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.modifier.AlphaModifier;
import ru.tallmouse.tmwengine.entity.modifier.MoveModifier;
import ru.tallmouse.tmwengine.entity.modifier.RotationModifier;
import ru.tallmouse.tmwengine.entity.modifier.ScaleModifier;
import ru.tallmouse.tmwengine.entity.modifier.SequenceEntityModifier;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.input.touch.TouchEvent;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.util.modifier.ease.EaseCubicOut;
import ru.tallmouse.tmwengine.util.modifier.ease.EaseElasticOut;
import ru.tallmouse.tmwengine.util.modifier.ease.EaseQuintIn;

public class Fruit extends Entity {

	
	String TAG = "FruitObject";
	
	Sprite mSprite;

	MainWallpaperService mService;
	
	/**
	 * Pixel distance the tap animation drops the sprite, fixed in the constructor from the base
	 * height and the start fraction.
	 */
	float mFallDistance;
	float mBaseWidth;
	float mBaseHeight;
	
	Random randomSrc = new Random();
	
	int colorQuantity;
	boolean firstColorSet = true;
	int colorNumber;
	
	float blinkPeriod = randomSrc.nextInt(100) * randomSrc.nextFloat();
	
	/**
	 * Fractions of the base size as passed in, not pixels.
	 */
	float mPosX;
	float mPosY;
	
	float fruitScale;
	
    public Fruit(MainWallpaperService pService, Scene pScene,
    		float pBaseWidth, float pX, float pBaseHeight, float pY, int pFruitType, boolean[] pFruitsColorsList) {
      
    	// Calls the two-argument Entity setPosition, not the four-argument one below. It runs
    	// before mSprite exists, which is why it is safe here.
    	setPosition(pBaseWidth*pX, pBaseHeight*pY);
    	
    	mPosX = pX;
    	mPosY = pY;
    	
    	mService = pService;
    	
    	// Drops to 7% below the base height: with pBaseHeight 800 and pY 0.5, 800 × 0.57 = 456.
    	mFallDistance = pBaseHeight*(1.07f - pY);
    	
    	mBaseWidth = pBaseWidth;
    	mBaseHeight = pBaseHeight;
    	
    	boolean randScale = true;
    	if(randScale)
    	{
    		float baseScale = 0.8f;
    		int randScaleValue = randomSrc.nextInt(20);
    		// nextInt(20) gives 0 to 19, so fruitScale ranges from 0.80 to 0.99; for example, 7
    		// gives (80 + 7) / 100 = 0.87.
    		fruitScale = (baseScale*100 + randScaleValue) / 100;
    	} else {
    		fruitScale = 1;
    	}
    	
    	// Each type fills the slots in the same colour order: blue, green, orange, pink, red,
    	// yellow. A colour index from getRandomColorNumber therefore means the same hue for every
    	// type. A type matching none of the branches leaves all six slots null.
    	TextureRegion[] fruitsTextureRegion = new TextureRegion[6];

        if(pFruitType == FruitsList.APPLE) {
        	
        	fruitsTextureRegion[0] = pService.getTexturesLoader().getFruitsTextures().getAppleBlueTextureRegion();
        	fruitsTextureRegion[1] = pService.getTexturesLoader().getFruitsTextures().getAppleGreenTextureRegion();
        	fruitsTextureRegion[2] = pService.getTexturesLoader().getFruitsTextures().getAppleOrangeTextureRegion();
        	fruitsTextureRegion[3] = pService.getTexturesLoader().getFruitsTextures().getApplePinkTextureRegion();
        	fruitsTextureRegion[4] = pService.getTexturesLoader().getFruitsTextures().getAppleRedTextureRegion();
        	fruitsTextureRegion[5] = pService.getTexturesLoader().getFruitsTextures().getAppleYellowTextureRegion();
        	
        } else if(pFruitType == FruitsList.CHERRY) {
        	
        	fruitsTextureRegion[0] = pService.getTexturesLoader().getFruitsTextures().getCherryBlueTextureRegion();
        	fruitsTextureRegion[1] = pService.getTexturesLoader().getFruitsTextures().getCherryGreenTextureRegion();
        	fruitsTextureRegion[2] = pService.getTexturesLoader().getFruitsTextures().getCherryOrangeTextureRegion();
        	fruitsTextureRegion[3] = pService.getTexturesLoader().getFruitsTextures().getCherryPinkTextureRegion();
        	fruitsTextureRegion[4] = pService.getTexturesLoader().getFruitsTextures().getCherryRedTextureRegion();
        	fruitsTextureRegion[5] = pService.getTexturesLoader().getFruitsTextures().getCherryYellowTextureRegion();
        	
        } else if(pFruitType == FruitsList.CANDY) {
        	
        	fruitsTextureRegion[0] = pService.getTexturesLoader().getFruitsTextures().getCandyBlueTextureRegion();
        	fruitsTextureRegion[1] = pService.getTexturesLoader().getFruitsTextures().getCandyGreenTextureRegion();
        	fruitsTextureRegion[2] = pService.getTexturesLoader().getFruitsTextures().getCandyOrangeTextureRegion();
        	fruitsTextureRegion[3] = pService.getTexturesLoader().getFruitsTextures().getCandyPinkTextureRegion();
        	fruitsTextureRegion[4] = pService.getTexturesLoader().getFruitsTextures().getCandyRedTextureRegion();
        	fruitsTextureRegion[5] = pService.getTexturesLoader().getFruitsTextures().getCandyYellowTextureRegion();
        	
        } else if(pFruitType == FruitsList.ORANGE) {
        	
        	fruitsTextureRegion[0] = pService.getTexturesLoader().getFruitsTextures().getOrangeBlueTextureRegion();
        	fruitsTextureRegion[1] = pService.getTexturesLoader().getFruitsTextures().getOrangeGreenTextureRegion();
        	fruitsTextureRegion[2] = pService.getTexturesLoader().getFruitsTextures().getOrangeOrangeTextureRegion();
        	fruitsTextureRegion[3] = pService.getTexturesLoader().getFruitsTextures().getOrangePinkTextureRegion();
        	fruitsTextureRegion[4] = pService.getTexturesLoader().getFruitsTextures().getOrangeRedTextureRegion();
        	fruitsTextureRegion[5] = pService.getTexturesLoader().getFruitsTextures().getOrangeYellowTextureRegion();
        	
        } else if(pFruitType == FruitsList.PEAR) {
        	
        	fruitsTextureRegion[0] = pService.getTexturesLoader().getFruitsTextures().getPearBlueTextureRegion();
        	fruitsTextureRegion[1] = pService.getTexturesLoader().getFruitsTextures().getPearGreenTextureRegion();
        	fruitsTextureRegion[2] = pService.getTexturesLoader().getFruitsTextures().getPearOrangeTextureRegion();
        	fruitsTextureRegion[3] = pService.getTexturesLoader().getFruitsTextures().getPearPinkTextureRegion();
        	fruitsTextureRegion[4] = pService.getTexturesLoader().getFruitsTextures().getPearRedTextureRegion();
        	fruitsTextureRegion[5] = pService.getTexturesLoader().getFruitsTextures().getPearYellowTextureRegion();
        	
        } else if(pFruitType == FruitsList.TOYS) {
        	
        	fruitsTextureRegion[0] = pService.getTexturesLoader().getFruitsTextures().getToyBlueTextureRegion();
        	fruitsTextureRegion[1] = pService.getTexturesLoader().getFruitsTextures().getToyGreenTextureRegion();
        	fruitsTextureRegion[2] = pService.getTexturesLoader().getFruitsTextures().getToyOrangeTextureRegion();
        	fruitsTextureRegion[3] = pService.getTexturesLoader().getFruitsTextures().getToyPinkTextureRegion();
        	fruitsTextureRegion[4] = pService.getTexturesLoader().getFruitsTextures().getToyRedTextureRegion();
        	fruitsTextureRegion[5] = pService.getTexturesLoader().getFruitsTextures().getToyYellowTextureRegion();
        	
        }
        
    	// The colour pick runs here on the first call, so firstColorSet is still true and any
    	// enabled colour may be chosen.
    	mSprite = new Sprite(0, 0, fruitsTextureRegion[getRandomColorNumber(pFruitsColorsList)]) {
    		
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            	
            	// Only the down action starts the animation, but the method returns true for every
            	// touch action.
            	if (pSceneTouchEvent.isActionDown()) {
                	
            		// Four 0.2 s swings of ±4 degrees and a 1 s fall eased by EaseQuintIn come
            		// first. Then follow a 2 s fade out, a 4 s move held at local (0, 0) that puts
            		// the invisible sprite back, and a 3 s fade in. The whole sequence lasts 10.8
            		// s.
            		SequenceEntityModifier eModShakeAndFall = new SequenceEntityModifier(
                			new RotationModifier(0.2f, 0f, 4f),
                			new RotationModifier(0.2f, 4f, -4f),
                			new RotationModifier(0.2f, -4f, 4f),
                			new RotationModifier(0.2f, 4f, 0f),
                			
                			new MoveModifier(1f, 0f, 0f, 0f, mFallDistance, EaseQuintIn.getInstance()),
                			new AlphaModifier(2f , 1f, 0f),
                			new MoveModifier(4f, 0f, 0f, 0f, 0f),
                			new AlphaModifier(3f , 0f, 1f)
                			);                            				
            		
            		// Inside the anonymous Sprite this clears the sprite's own modifiers. A tap
            		// during a running sequence therefore restarts it instead of stacking two
            		// sequences that both drive position and alpha.
            		clearEntityModifiers();
            		
            		registerEntityModifier(eModShakeAndFall);
            	}
            	
                return true;
            }
        };         	
    	
    	// getWidth here is this Fruit's method, which reads the newly assigned mSprite. The pivot
    	// is the top middle, so the shake swings the sprite from its upper edge.
    	mSprite.setRotationCenter(getWidth()/2, 0);   
    	
    	mSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
    	// Scaling about the centre keeps the random size change from shifting the sprite's visible
    	// position.
    	mSprite.setScaleCenter(getWidth()/2, getHeight()/2);
    	
    	mSprite.setScale(fruitScale);
    	
		// Must run before a tap can reach onAreaTouched. overrideTexture swaps this registration
		// when it replaces the sprite.
		pScene.registerTouchArea(mSprite);
		
		attachChild(mSprite);
	}
    
    /**
     * Resets the given entity to fruitScale, then pulses it up to 1.3 times and back. With
     * fruitScale 0.9 the peak is 1.17. It also turns the entity 180 degrees over a random 3 to 6
     * seconds.
     */
    public void autoBlink(Entity entity) { 
    	
    	/*
    	 * size balancer
    	 */
    	entity.setScale(fruitScale);
    	
    	// The scale centre comes from this Fruit's sprite size, not from the passed entity's own
    	// size.
    	entity.setScaleCenter(getWidth()/2, getHeight()/2);    	
    	
    	// The two steps last 0.2 s up and 1.0 s down, both with EaseElasticOut, so the return
    	// overshoots before settling.
    	SequenceEntityModifier eModScale = new SequenceEntityModifier(
    			new ScaleModifier(0.2f, fruitScale, fruitScale*1.3f, fruitScale, fruitScale*1.3f, EaseElasticOut.getInstance()),        				
    			new ScaleModifier(1.0f, fruitScale*1.3f, fruitScale, fruitScale*1.3f, fruitScale, EaseElasticOut.getInstance()));

    	// nextInt(4) + 3 gives a duration of 3, 4, 5 or 6 seconds.
    	SequenceEntityModifier eModRotation = new SequenceEntityModifier(
    			new RotationModifier(randomSrc.nextInt(4)+3, 0, 180f, EaseCubicOut.getInstance())
    			);
    	
    	entity.registerEntityModifier(eModScale);
    	entity.registerEntityModifier(eModRotation);
    }
    
    /**
     * Returns an index of an enabled flag, avoiding the previous pick when another enabled colour
     * exists. It returns 4 when none are enabled. colorQuantity and colorNumber are left holding
     * this call's values.
     */
    public int getRandomColorNumber(boolean[] starColorList) {
    	
    	// Counts enabled flags. With {true, false, true, true, false, false} this gives 3.
    	colorQuantity = 0;
    	int i;
    	for(i = 0; i < starColorList.length; i++) {
    		
    		if(starColorList[i]) colorQuantity++;    		
    	}
    	
    	if(colorQuantity > 0)
    	{
    		int[] colorListArray;
    		
    		// The first call has no previous colour to avoid, so every enabled index is a
    		// candidate.
    		if(firstColorSet) {
    			
    			colorListArray = new int[colorQuantity];
    			
    			int n = 0;
    			for(i = 0; i < starColorList.length; i++) {
    	    		if(starColorList[i]) {
    	    			
    	    			colorListArray[n] = i;
    	    			n++;
    	    		}
    	    	}
    			
    			firstColorSet = false;
    			
    		} else {
    			
    			// The array holds one fewer slot than the enabled count when the previous colour
    			// is among them, because it is skipped while filling it.
    			if(colorQuantity > 1)
    			{
    				if(starColorList[colorNumber]) colorQuantity--;
    				
    				colorListArray = new int[colorQuantity];
    				
    				int n = 0;
    				for(i = 0; i < starColorList.length; i++) {
    					// With the flags above and previous colour 2, colorQuantity drops to 2 and
    					// the candidates are [0, 3].
    					if(starColorList[i] && i != colorNumber) {
    						colorListArray[n] = i;
    						n++;
    					}
    				}
    				
    			} else {
    				
    				// Exactly one colour is enabled, so that index is the only candidate, even if
    				// it repeats the previous pick.
    				colorListArray = new int[1];
    				
    				for(i = 0; i < starColorList.length; i++) {
    					if(starColorList[i]) {
    						colorListArray[0] = i;
    					}
    				}
    				
    			}     	
    		}
			
			Random randomSrc = new Random();    	
			// colorQuantity equals the filled length of colorListArray in every branch, so nextInt
			// always yields a valid slot.
			colorNumber = colorListArray[randomSrc.nextInt(colorQuantity)];
    	}
    	else
    	{
    		/*
    		 * if all colors are disabled, fall back to color "4"
    		 */
    		colorNumber = 4;
    	}
    	
		// Index 4 is the red slot in the constructor's texture table.
		return colorNumber;
    }
    
    /**
     * The position is read before detaching so the replacement appears in the same spot, on this
     * entity, and takes the old sprite's place among pScene's touch areas.
     */
    public void overrideTexture(TextureRegion pTextureRegion, Scene pScene) {
		
		float xPosition = mSprite.getX();
		float yPosition = mSprite.getY();
		
		// The replacement below is a plain Sprite. It gets no tap animation, and the constructor's
		// scale, pivots and blend settings are not reapplied.
		mSprite.detachSelf();
		pScene.unregisterTouchArea(mSprite);
		
		mSprite = new Sprite(xPosition, yPosition, pTextureRegion);
		
		attachChild(mSprite);
		pScene.registerTouchArea(mSprite);
	}
    
    /**
     * After a later pick this may be one less than the number of enabled colours, because the
     * previous colour is excluded from the count.
     */
    public int getColorQuantity() {
    	return colorQuantity;
    }
    
    public int getColorNumber() {
    	return colorNumber;
    }
    
    /**
     * Sets the alpha-blend function before the alpha, so the new alpha is applied through
     * source-alpha blending.
     */
    public void setAlpha(float pAlfa){
    	
    	mSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    	
		mSprite.setAlpha(pAlfa);
	}
    
    public void setRotation(float rotation){
		mSprite.setRotation(rotation);
	}
   
    public void setColor(float pRed, float pGreen, float pBlue){
		mSprite.setColor(pRed, pGreen, pBlue);
	}
	
	/**
	 * Moves the inner sprite, not this entity placed by the constructor. Fractions times camera
	 * size: 0.25 with a width of 1080 gives x = 270.
	 */
	public void setPosition(float pX, float pY, float cameraWidth, float cameraHeight){
		
		mSprite.setPosition(pX*cameraWidth, pY*cameraHeight);
	}
	
	public float getPositionX(){
		return mSprite.getX();
	}
	
	public float getPositionY(){
		return mSprite.getY();
	}
    
	public float getRotation(){
		return mSprite.getRotation();
	}
	
	public float getWidth(){
		return mSprite.getWidth();
	}
	
	public float getBaseWidth(){
		return mSprite.getBaseWidth();
	}
	
	public float getHeight(){
		return mSprite.getHeight();
	}
	
	public float getBaseHeight(){
		return mSprite.getBaseHeight();
	}
}

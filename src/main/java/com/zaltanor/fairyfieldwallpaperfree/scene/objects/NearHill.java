/*
 * Builds one foreground hill as an entity whose visible parts are children set up once in the
 * constructor. These are an optional six-blade grass batch tinted by time of day, an optional pine
 * or leafy tree, a scarecrow or snowman taken from the left or right hill preference, an optional
 * butterfly over a rectangle, and at most one pet chosen by type and awake or sleeping state.
 * Every child is placed as a fraction of the base hill sprite's width and height, so the base
 * sprite is created first and its size drives all later placement. The isLeft flag picks which
 * hill preferences apply and which offsets are used. After construction the color setters tint
 * only the base sprite, and the size getters report only its size.
 */
package com.zaltanor.fairyfieldwallpaperfree.scene.objects;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Butterfly;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Fox;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.Girl;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.SheepHerd;
import com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.fly.MoveData;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.DayTimeList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.GrassList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.HillObjectsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.PetsList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.PetsStatesList;
import com.zaltanor.fairyfieldwallpaperfree.settingslists.TreeLeavesList;

import ru.tallmouse.tmwengine.entity.Entity;
import ru.tallmouse.tmwengine.entity.primitive.Rectangle;
import ru.tallmouse.tmwengine.entity.scene.Scene;
import ru.tallmouse.tmwengine.entity.sprite.Sprite;
import ru.tallmouse.tmwengine.entity.sprite.batch.SpriteBatch;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.opengl.texture.region.TiledTextureRegion;
import ru.tallmouse.tmwengine.util.ColorContainer;

/**
 * The hill's own position is the origin for every child offset; all pieces are children attached
 * in the constructor, with the base sprite also kept in a field.
 */
public class NearHill extends Entity {
	/**
	 * Starts false and is read back by hasAttachedBuilding.
	 */
	boolean buildingIsAttached = false;
	/**
	 * Stored from the constructor argument; the constructor itself reads textures and preferences
	 * straight from pService.
	 */
	MainWallpaperService mService;
	
	/**
	 * Path handed to the left hill's butterfly. Each entry is an x, y pair with every value
	 * between about 0.05 and 0.92. The last entry repeats the first, so the path ends where it
	 * starts.
	 */
	MoveData[] moveData01 = {
			new MoveData(0.10427807, 0.06844918), 
			new MoveData(0.14919786, 0.051336892), 
			new MoveData(0.19839571, 0.051336892), 
			new MoveData(0.23048128, 0.07486631), 
			new MoveData(0.27967915, 0.10053474), 
			new MoveData(0.31390372, 0.10053474), 
			new MoveData(0.36737967, 0.10053474), 
			new MoveData(0.41657752, 0.089839585), 
			new MoveData(0.4700535, 0.089839585), 
			new MoveData(0.53636366, 0.11764706), 
			new MoveData(0.5663102, 0.14545453), 
			new MoveData(0.5898395, 0.17754014), 
			new MoveData(0.6069519, 0.22673798), 
			new MoveData(0.6069519, 0.28235295), 
			new MoveData(0.63262033, 0.32299462), 
			new MoveData(0.6647059, 0.3294118), 
			new MoveData(0.71176475, 0.32513365), 
			new MoveData(0.7502673, 0.33368984), 
			new MoveData(0.77807486, 0.37005347), 
			new MoveData(0.7887701, 0.4), 
			new MoveData(0.79518723, 0.43850267), 
			new MoveData(0.79304814, 0.4941177), 
			new MoveData(0.7695187, 0.5304813), 
			new MoveData(0.7417112, 0.55401075), 
			new MoveData(0.70534754, 0.5732621), 
			new MoveData(0.68395716, 0.5860963), 
			new MoveData(0.6582887, 0.62887704), 
			new MoveData(0.6518717, 0.6737968), 
			new MoveData(0.66684496, 0.71443856), 
			new MoveData(0.69465244, 0.74010694), 
			new MoveData(0.72459894, 0.77005345), 
			new MoveData(0.7481283, 0.81497324), 
			
			new MoveData(0.70534754, 0.8641711), 
			new MoveData(0.64331555, 0.87700534), 
			new MoveData(0.5919786, 0.8620322), 
			
			new MoveData(0.5663102, 0.8235294), 
			new MoveData(0.555615, 0.7743315), 
			new MoveData(0.5449197, 0.7379679), 
			new MoveData(0.54919785, 0.68877006), 
			new MoveData(0.5770053, 0.6481284), 
			new MoveData(0.6026738, 0.61176467), 
			new MoveData(0.61764705, 0.55828875), 
			new MoveData(0.5855615, 0.5005348), 
			new MoveData(0.53208554, 0.48342243), 
			new MoveData(0.46149734, 0.49197862), 
			new MoveData(0.43582886, 0.51550806), 
			new MoveData(0.40802142, 0.54545456), 
			new MoveData(0.37807485, 0.5839572), 
			new MoveData(0.36737967, 0.61176467), 
			new MoveData(0.35026738, 0.6588235), 
			new MoveData(0.33743316, 0.69732624), 
			new MoveData(0.32459897, 0.74224603), 
			
			new MoveData(0.30320856, 0.7850267), 
			new MoveData(0.27326202, 0.7978609), 
			new MoveData(0.2262032, 0.8), 
			
			new MoveData(0.18983957, 0.7679145), 
			new MoveData(0.18556148, 0.7058824), 
			new MoveData(0.20267378, 0.6395722), 
			new MoveData(0.23048128, 0.5989305), 
			new MoveData(0.2540107, 0.5732621), 
			new MoveData(0.27967915, 0.5240642), 
			new MoveData(0.29679143, 0.47700533), 
			new MoveData(0.3117647, 0.4256684), 
			new MoveData(0.3117647, 0.36363637), 
			new MoveData(0.33743316, 0.33796793), 
			new MoveData(0.37807485, 0.32513365), 
			new MoveData(0.41229945, 0.32513365), 
			new MoveData(0.44866306, 0.3315508), 
			new MoveData(0.47433153, 0.344385), 
			new MoveData(0.52566844, 0.35935828), 
			new MoveData(0.5534759, 0.3529412), 
			new MoveData(0.5962567, 0.36149737), 
			new MoveData(0.6368984, 0.37433156), 
			new MoveData(0.66898394, 0.37647057), 
			new MoveData(0.7074866, 0.3529412), 
			new MoveData(0.73743314, 0.31016043), 
			new MoveData(0.7438503, 0.27165774), 
			new MoveData(0.728877, 0.22459893), 
			new MoveData(0.70962566, 0.171123), 
			new MoveData(0.70534754, 0.12620324), 
			new MoveData(0.728877, 0.089839585), 
			new MoveData(0.7759359, 0.07700536), 
			new MoveData(0.8251337, 0.09839569), 
			new MoveData(0.8636364, 0.14331552), 
			new MoveData(0.87433153, 0.2074866), 
			new MoveData(0.87647057, 0.26096255), 
			new MoveData(0.86791444, 0.31871656), 
			new MoveData(0.8572193, 0.36577538), 
			new MoveData(0.867, 0.427), 
			new MoveData(0.8914439, 0.46203205), 
			new MoveData(0.9192514, 0.5197862), 
			new MoveData(0.9149732, 0.5775401), 
			new MoveData(0.8807486, 0.61818177), 
			new MoveData(0.8358289, 0.64598924), 
			new MoveData(0.77165776, 0.69518715), 
			new MoveData(0.7609626, 0.7379679), 
			new MoveData(0.69465244, 0.78288776), 
			new MoveData(0.6582887, 0.80427814), 
			new MoveData(0.61764705, 0.81497324), 
			
			new MoveData(0.54278076, 0.8363637), 
			new MoveData(0.5, 0.8449198), 
			new MoveData(0.43582886, 0.85561496), 
			
			new MoveData(0.39946523, 0.8513369), 
			new MoveData(0.3631016, 0.8278074), 
			new MoveData(0.33743316, 0.8), 
			new MoveData(0.2903743, 0.75080216), 
			new MoveData(0.26898396, 0.72727275), 
			new MoveData(0.24117646, 0.68663096), 
			new MoveData(0.21978611, 0.6588235), 
			new MoveData(0.18342246, 0.631016), 
			new MoveData(0.16203208, 0.5989305), 
			new MoveData(0.1513369, 0.55187166), 
			new MoveData(0.12994651, 0.50695187), 
			new MoveData(0.11497326, 0.46631014), 
			new MoveData(0.11069518, 0.4192513), 
			new MoveData(0.1, 0.38288772), 
			new MoveData(0.09358289, 0.35080218), 
			new MoveData(0.08074866, 0.31229943), 
			new MoveData(0.07433155, 0.28235295), 
			new MoveData(0.061497327, 0.24598931), 
			new MoveData(0.06363637, 0.22459893), 
			
			new MoveData(0.07860962, 0.19251336), 
			new MoveData(0.07860962, 0.15828876), 
			new MoveData(0.0657754, 0.13689838), 
			new MoveData(0.07005347, 0.102673784), 
			new MoveData(0.08716578, 0.081283405), 
			new MoveData(0.10427807, 0.06844918)
	};
	
	/**
	 * Path for the right hill's butterfly, with values between about 0.05 and 0.93. Its point list
	 * runs through twice in a row and then ends on its first entry again.
	 */
	MoveData[] moveData02 = {
			new MoveData(0.20028667, 0.898602), 
			new MoveData(0.15161528, 0.86785597), 
			new MoveData(0.11703298, 0.81917465), 
			new MoveData(0.09653977, 0.7589636), 
			new MoveData(0.091416456, 0.720531), 
			new MoveData(0.09525894, 0.67056865), 
			new MoveData(0.11062886, 0.5975467), 
			new MoveData(0.14008787, 0.5629574), 
			new MoveData(0.14905363, 0.5206815), 
			new MoveData(0.12856042, 0.48224893), 
			new MoveData(0.0734849, 0.45150286), 
			new MoveData(0.047868375, 0.40666482), 
			new MoveData(0.0734849, 0.35285923), 
			new MoveData(0.1324029, 0.32211316), 
			new MoveData(0.18747842, 0.32211316), 
			new MoveData(0.24127312, 0.33620512), 
			new MoveData(0.293787, 0.33108076), 
			new MoveData(0.3104377, 0.28752378), 
			new MoveData(0.30915692, 0.23371817), 
			new MoveData(0.32580766, 0.18247476), 
			new MoveData(0.3616708, 0.13379346), 
			new MoveData(0.4180271, 0.10817175), 
			new MoveData(0.4564519, 0.08511217), 
			new MoveData(0.51024663, 0.06973914), 
			new MoveData(0.5678838, 0.078706756), 
			new MoveData(0.6139935, 0.08639327), 
			new MoveData(0.6524183, 0.08895543), 
			new MoveData(0.69340473, 0.12226369), 
			new MoveData(0.72030205, 0.1671017), 
			new MoveData(0.7113363, 0.20425321), 
			new MoveData(0.684439, 0.23499927), 
			new MoveData(0.6408909, 0.24652904), 
			new MoveData(0.58965784, 0.2683075), 
			new MoveData(0.5614797, 0.30930227), 
			new MoveData(0.55123305, 0.35157812), 
			new MoveData(0.57556874, 0.39257285), 
			new MoveData(0.6216784, 0.4117892), 
			new MoveData(0.66906905, 0.40794596), 
			new MoveData(0.7113363, 0.3669512), 
			new MoveData(0.75104195, 0.32467535), 
			new MoveData(0.80099416, 0.30930227), 
			new MoveData(0.84454226, 0.31442663), 
			new MoveData(0.8868095, 0.33236182), 
			new MoveData(0.9175493, 0.364389), 
			new MoveData(0.91626847, 0.40538377), 
			new MoveData(0.9213918, 0.44509748), 
			new MoveData(0.90217936, 0.48353007), 
			new MoveData(0.845823, 0.48993546), 
			new MoveData(0.78690505, 0.48609218), 
			new MoveData(0.75744605, 0.51811934), 
			new MoveData(0.71645963, 0.57064396), 
			new MoveData(0.7010897, 0.60139), 
			new MoveData(0.6972472, 0.64238477), 
			new MoveData(0.7151788, 0.68209845), 
			new MoveData(0.75744605, 0.7013147), 
			new MoveData(0.8125216, 0.7269364), 
			new MoveData(0.85478884, 0.7589636), 
			new MoveData(0.8714396, 0.7961151), 
			new MoveData(0.853508, 0.8345477), 
			new MoveData(0.8086791, 0.8435153), 
			new MoveData(0.74335694, 0.8435153), 
			new MoveData(0.70621306, 0.8742613), 
			new MoveData(0.647295, 0.8781047), 
			new MoveData(0.5935003, 0.8435153), 
			new MoveData(0.53458226, 0.85632616), 
			new MoveData(0.48847255, 0.88451004), 
			new MoveData(0.43595868, 0.88963443), 
			new MoveData(0.37704068, 0.88322896), 
			new MoveData(0.32452682, 0.8883534), 
			new MoveData(0.25408137, 0.8883534), 
			new MoveData(0.19388255, 0.88451004), 
			new MoveData(0.20028667, 0.898602), 
			new MoveData(0.15161528, 0.86785597), 
			new MoveData(0.11703298, 0.81917465), 
			new MoveData(0.09653977, 0.7589636), 
			new MoveData(0.091416456, 0.720531), 
			new MoveData(0.09525894, 0.67056865), 
			new MoveData(0.11062886, 0.5975467), 
			new MoveData(0.14008787, 0.5629574), 
			new MoveData(0.14905363, 0.5206815), 
			new MoveData(0.12856042, 0.48224893), 
			new MoveData(0.0734849, 0.45150286), 
			new MoveData(0.047868375, 0.40666482), 
			new MoveData(0.0734849, 0.35285923), 
			new MoveData(0.1324029, 0.32211316), 
			new MoveData(0.18747842, 0.32211316), 
			new MoveData(0.24127312, 0.33620512), 
			new MoveData(0.293787, 0.33108076), 
			new MoveData(0.3104377, 0.28752378), 
			new MoveData(0.30915692, 0.23371817), 
			new MoveData(0.32580766, 0.18247476), 
			new MoveData(0.3616708, 0.13379346), 
			new MoveData(0.4180271, 0.10817175), 
			new MoveData(0.4564519, 0.08511217), 
			new MoveData(0.51024663, 0.06973914), 
			new MoveData(0.5678838, 0.078706756), 
			new MoveData(0.6139935, 0.08639327), 
			new MoveData(0.6524183, 0.08895543), 
			new MoveData(0.69340473, 0.12226369), 
			new MoveData(0.72030205, 0.1671017), 
			new MoveData(0.7113363, 0.20425321), 
			new MoveData(0.684439, 0.23499927), 
			new MoveData(0.6408909, 0.24652904), 
			new MoveData(0.58965784, 0.2683075), 
			new MoveData(0.5614797, 0.30930227), 
			new MoveData(0.55123305, 0.35157812), 
			new MoveData(0.57556874, 0.39257285), 
			new MoveData(0.6216784, 0.4117892), 
			new MoveData(0.66906905, 0.40794596), 
			new MoveData(0.7113363, 0.3669512), 
			new MoveData(0.75104195, 0.32467535), 
			new MoveData(0.80099416, 0.30930227), 
			new MoveData(0.84454226, 0.31442663), 
			new MoveData(0.8868095, 0.33236182), 
			new MoveData(0.9175493, 0.364389), 
			new MoveData(0.91626847, 0.40538377), 
			new MoveData(0.9213918, 0.44509748), 
			new MoveData(0.90217936, 0.48353007), 
			new MoveData(0.845823, 0.48993546), 
			new MoveData(0.78690505, 0.48609218), 
			new MoveData(0.75744605, 0.51811934), 
			new MoveData(0.71645963, 0.57064396), 
			new MoveData(0.7010897, 0.60139), 
			new MoveData(0.6972472, 0.64238477), 
			new MoveData(0.7151788, 0.68209845), 
			new MoveData(0.75744605, 0.7013147), 
			new MoveData(0.8125216, 0.7269364), 
			new MoveData(0.85478884, 0.7589636), 
			new MoveData(0.8714396, 0.7961151), 
			new MoveData(0.853508, 0.8345477), 
			new MoveData(0.8086791, 0.8435153), 
			new MoveData(0.74335694, 0.8435153), 
			new MoveData(0.70621306, 0.8742613), 
			new MoveData(0.647295, 0.8781047), 
			new MoveData(0.5935003, 0.8435153), 
			new MoveData(0.53458226, 0.85632616), 
			new MoveData(0.48847255, 0.88451004), 
			new MoveData(0.43595868, 0.88963443), 
			new MoveData(0.37704068, 0.88322896), 
			new MoveData(0.32452682, 0.8883534), 
			new MoveData(0.25408137, 0.8883534), 
			new MoveData(0.20028667, 0.898602)
	};

	/**
	 * Base hill image. Its width and height are the unit for every child offset, and the color
	 * setters and size getters act only on it.
	 */
	private Sprite mNearHillBaseSprite;

	/**
	 * Holds the six grass images. It stays null when the grass option is NO, because it is only
	 * created inside the grass branch.
	 */
	SpriteBatch staticSpriteBatch;
	
	/**
	 * pX and pY place the hill. pScaleY stretches the base sprite vertically and, when it is not
	 * 1, also scales the grass batch. pScene, pLeavesType, treeScale, pFruitType and
	 * pFruitsColorsList go unchanged to the tree, and pPetType with pPetState picks at most one
	 * pet.
	 */
	public NearHill(float pX, float pY, MainWallpaperService pService, Scene pScene, boolean isLandscape, float pScaleY, boolean isLeft, int pGrassType, byte pPetType, byte pPetState, boolean hasTree, int pLeavesType, float treeScale, int pFruitType, boolean[] pFruitsColorsList) {
		setPosition(pX, pY);
		
		mService = pService;
		
		TextureRegion mNearHillBaseTextureRegion;
		
		// Both hills use this same base texture; left and right differ only in the children placed
		// on it.
		mNearHillBaseTextureRegion = pService.getTexturesLoader().getNearHillTextures().getNearHillBaseTextureRegion();
		
		// Created at the hill's origin, so its getY is 0 and the grass y offsets below come only
		// from fractions of the base height.
		mNearHillBaseSprite = new Sprite(0.0f, 0.0f, mNearHillBaseTextureRegion);
		// Sets the hill entity's vertical scale center at the base sprite's height, so a Y scale
		// on the hill keeps that line fixed. It must come after the sprite is built because it
		// reads the sprite's height.
		setScaleCenterY(mNearHillBaseSprite.getHeight());
		// Only the base sprite's vertical scale is set here. The grass batch gets its own scale
		// further down, and among the other children only the pine's y offset uses pScaleY.
		mNearHillBaseSprite.setScaleY(pScaleY);
		
		// Any grass value other than NO builds a batch. A value matching none of the named kinds
		// below falls through to the gray texture.
		if (pGrassType == GrassList.NO) {
			//don't attach any grass images
			
		} else {
			TextureRegion mGrassTextureRegion;
			if (pGrassType == GrassList.GREEN) {
				//grass green
				
				mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures().getGrassGreenTextureRegion();
				// Each batch is sized for six sprites, matching the six draw calls below. The
				// region and the atlas always come from the same grass kind.
				staticSpriteBatch = new SpriteBatch(pService.getTexturesLoader().getNearHillTextures().getGrassGreenTextureAtlas(), 6);
			} else if (pGrassType == GrassList.BLUE) {
				//grass blue
				
				mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures().getGrassBlueTextureRegion();
				staticSpriteBatch = new SpriteBatch(pService.getTexturesLoader().getNearHillTextures().getGrassBlueTextureAtlas(), 6);
			} else if (pGrassType == GrassList.GOLD) {
				//grass yellow plain
				
				mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures().getGrassYellowTextureRegion();
				staticSpriteBatch = new SpriteBatch(pService.getTexturesLoader().getNearHillTextures().getGrassYellowTextureAtlas(), 6);
			} else if (pGrassType == GrassList.RYE) {
				//rye yellow
				
				mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures().getRyeYellowTextureRegion();
				staticSpriteBatch = new SpriteBatch(pService.getTexturesLoader().getNearHillTextures().getRyeYellowTextureAtlas(), 6);
			} else if (pGrassType == GrassList.FLOWERS) {
				//grass flowers
				
				mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures().getGrassFlowersTextureRegion();
				staticSpriteBatch = new SpriteBatch(pService.getTexturesLoader().getNearHillTextures().getGrassFlowersTextureAtlas(), 6);
			} else {
				//grass gray
				
				mGrassTextureRegion = pService.getTexturesLoader().getNearHillTextures().getGrassGrayTextureRegion();
				staticSpriteBatch = new SpriteBatch(pService.getTexturesLoader().getNearHillTextures().getGrassGrayTextureAtlas(), 6);
			}
			
			//set grass
			staticSpriteBatch.draw(mGrassTextureRegion, -0.2f * mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getY() + 0.05f * mNearHillBaseSprite.getHeight(), mGrassTextureRegion.getWidth(), mGrassTextureRegion.getHeight(), -46.0f, 0.5f, 0.5f);
			// The six blades run left to right, with x from -0.2 to 0.705 of the base width and
			// rotation from -46 to 44 degrees, so they fan out across the hill. The middle two
			// have the most negative y offsets (-0.615 and -0.6 of the height), and the outer two
			// have positive ones (0.05 and 0.1). For a base width of 400, the first blade's x is
			// -80 and the last's is 282.
			staticSpriteBatch.draw(mGrassTextureRegion, -0.024f * mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getY() + -0.42f * mNearHillBaseSprite.getHeight(), mGrassTextureRegion.getWidth(), mGrassTextureRegion.getHeight(), -25.0f, 0.5f, 0.5f);
			staticSpriteBatch.draw(mGrassTextureRegion, 0.195f * mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getY() + -0.615f * mNearHillBaseSprite.getHeight(), mGrassTextureRegion.getWidth(), mGrassTextureRegion.getHeight(), -2.0f, 0.5f, 0.5f);
			staticSpriteBatch.draw(mGrassTextureRegion, 0.365f * mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getY() + -0.6f * mNearHillBaseSprite.getHeight(), mGrassTextureRegion.getWidth(), mGrassTextureRegion.getHeight(), 8.0f, 0.5f, 0.5f);
			staticSpriteBatch.draw(mGrassTextureRegion, 0.58f * mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getY() + -0.32f * mNearHillBaseSprite.getHeight(), mGrassTextureRegion.getWidth(), mGrassTextureRegion.getHeight(), 28.0f, 0.5f, 0.5f);
			staticSpriteBatch.draw(mGrassTextureRegion, 0.705f * mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getY() + 0.1f * mNearHillBaseSprite.getHeight(), mGrassTextureRegion.getWidth(), mGrassTextureRegion.getHeight(), 44.0f, 0.5f, 0.5f);
			
			// Called once, after all six draws, so the grass content is fixed here in the
			// constructor. Any extra draw would have to come before this call.
			staticSpriteBatch.submit();
			
			// Scale center is the point at half the base width and the full base height, so any
			// scale set below pulls the blades toward that point.
			staticSpriteBatch.setScaleCenter(mNearHillBaseSprite.getWidth() / 2.0f, mNearHillBaseSprite.getHeight());
			// With pScaleY at exactly 1 the batch stays unscaled. Otherwise x and y get different
			// factors; for example, pScaleY 0.8 gives 0.77 × 0.8 = 0.616 by 0.88 × 0.8 = 0.704.
			if (pScaleY != 1.0f) {
				staticSpriteBatch.setScale(0.77f * pScaleY, 0.88f * pScaleY);
			}
			
			//set grass color
			ColorContainer color;
			// The daytime preference is read once, here. Day gets full white and night the darkest
			// gray of the listed cases, while an unlisted value uses the float constructor with
			// 1.0 for each channel.
			switch (pService.mPreferencesContainer.world_daytime_list) {
			case DayTimeList.MORNING:
				color = new ColorContainer(240, 230, 220);
				break;
			case DayTimeList.MORNING_LATE:
				color = new ColorContainer(245, 240, 230);
				break;
			case DayTimeList.DAY:
				color = new ColorContainer(255, 255, 255);
				break;
			case DayTimeList.EVENING:
				color = new ColorContainer(235, 225, 210);
				break;
			case DayTimeList.EVENING_LATE:
				color = new ColorContainer(220, 220, 220);
				break;
			case DayTimeList.NIGHT:
				color = new ColorContainer(210, 210, 210);
				break;
			default:
				color = new ColorContainer(1.0f, 1.0f, 1.0f);
				break;
			}
			// Only the grass batch gets this tint; the base sprite is tinted through setColor or
			// setHillColor instead.
			staticSpriteBatch.setColor(color);
			
			// Grass is attached before the tree, the scarecrow and the base sprite, so it comes
			// first in the child list.
			attachChild(staticSpriteBatch);
		}
		
		// Only PINE leaves build a Pine; any other leaves type builds a Tree. Both receive the
		// same scene, scale and fruit settings.
		if (hasTree) {
			if (pLeavesType == TreeLeavesList.PINE) {
				//pine
				
				Pine mPine = new Pine(0.0f, 0.0f, pService, pScene, pLeavesType, treeScale, pFruitType, pFruitsColorsList);
				// Centers the trunk on the base sprite: for a base width of 400 and a trunk width
				// of 40, x is 200 - 20 = 180. The y offset is minus three quarters of the trunk
				// height times pScaleY, so a smaller pScaleY shrinks the offset in proportion.
				mPine.setX(mNearHillBaseSprite.getWidth() / 2.0f - mPine.getTrunkWidth() / 2.0f);
				mPine.setY(-mPine.getTrunkHeight() * 0.75f * pScaleY);
				
				attachChild(mPine);
			} else {
				Tree mTree = new Tree(0.0f, 0.0f, pService, pScene, pLeavesType, treeScale, pFruitType, pFruitsColorsList);
				// Centers the whole tree image rather than a trunk and offsets it by -0.96 of its
				// own height without pScaleY. Unlike the pine, a leafy tree's offset does not
				// follow the hill's vertical scale.
				mTree.setX(mNearHillBaseSprite.getWidth() / 2.0f - mTree.getWidth() / 2.0f);
				mTree.setY(-mTree.getHeight() * 0.96f);
				
				attachChild(mTree);
			}
		}
		
		// The right hill's scarecrow sits at 0.2 of the width and -0.79 of the height at scale
		// 0.75; the left one below uses 0.6, -0.68 and 0.65. Both are attached before the base
		// sprite.
		if (!isLeft && pService.mPreferencesContainer.world_hills_right_object == HillObjectsList.SCARECROW) {
			Sprite scarecrow = new Sprite(mNearHillBaseSprite.getWidth() * 0.2f, mNearHillBaseSprite.getHeight() * -0.79f, 
					pService.getTexturesLoader().getCharactersTextures().getScarecrowTextureRegion());
			scarecrow.setScale(0.75f);
			attachChild(scarecrow);
		}
		if (isLeft && pService.mPreferencesContainer.world_hills_left_object == HillObjectsList.SCARECROW) {
			Sprite scarecrow = new Sprite(mNearHillBaseSprite.getWidth() * 0.6f, mNearHillBaseSprite.getHeight() * -0.68f, 
					pService.getTexturesLoader().getCharactersTextures().getScarecrowTextureRegion());
			scarecrow.setScale(0.65f);
			attachChild(scarecrow);
		}
		
		// Attached after the grass, tree and scarecrow and before the snowman, butterflies and
		// pets, so its place in the child list splits those two groups.
		attachChild(mNearHillBaseSprite);
		
		// The right snowman uses the same offset and scale as the right scarecrow but is attached
		// after the base sprite. A hill object preference that is neither scarecrow nor snowman
		// adds nothing.
		if (!isLeft && pService.mPreferencesContainer.world_hills_right_object == HillObjectsList.SNOWMAN) {
			Sprite snowman = new Sprite(mNearHillBaseSprite.getWidth() * 0.2f, mNearHillBaseSprite.getHeight() * -0.79f, 
					pService.getTexturesLoader().getCharactersTextures().getSnowmanTextureRegion());
			snowman.setScale(0.75f);
			attachChild(snowman);
		}
		if (isLeft && pService.mPreferencesContainer.world_hills_left_object == HillObjectsList.SNOWMAN) {
			Sprite snowman = new Sprite(mNearHillBaseSprite.getWidth() * 0.55f, mNearHillBaseSprite.getHeight() * -0.65f, 
					pService.getTexturesLoader().getCharactersTextures().getSnowmanTextureRegion());
			snowman.setScale(0.65f);
			attachChild(snowman);
		}
		
		// Both butterfly regions are fetched even when no butterfly is shown; the left butterfly
		// takes red and the right takes blue.
		TiledTextureRegion mButterflyBlueTextureRegion = pService.getTexturesLoader().getCharactersTextures().getButterflyBlueTextureRegion();
		TiledTextureRegion mButterflyRedTextureRegion = pService.getTexturesLoader().getCharactersTextures().getButterflyRedTextureRegion();
		if (isLeft && pService.mPreferencesContainer.world_hills_left_butterfly) {
			// The flight field starts at half the base width, spans a third of it, and covers y
			// from minus the base height to 0. For a 300 by 200 base it is x 150, y -200, size 100
			// by 200.
			Rectangle butterflyLeftField = new Rectangle(mNearHillBaseSprite.getWidth() * 0.5f, -mNearHillBaseSprite.getHeight(), mNearHillBaseSprite.getWidth() / 3.0f, mNearHillBaseSprite.getHeight());
			// mButterflyRedTextureRegion, mButterflyBlueTextureRegion  - colors of butterfly
			new Butterfly(pService, butterflyLeftField, moveData01, 0.7f, mButterflyRedTextureRegion);
			// The Butterfly object is not stored in a field; only its rectangle is attached to the
			// hill.
			attachChild(butterflyLeftField);
		}
		if (!isLeft && pService.mPreferencesContainer.world_hills_right_butterfly) {
			// The right field starts at 0.1 of the base width and has the same size as the left
			// one. This butterfly uses moveData02, scale 1.0 and the blue region.
			Rectangle butterflyRightField = new Rectangle(mNearHillBaseSprite.getWidth() * 0.1f, -mNearHillBaseSprite.getHeight(), mNearHillBaseSprite.getWidth() / 3.0f, mNearHillBaseSprite.getHeight());
			// mButterflyRedTextureRegion, mButterflyBlueTextureRegion  - colors of butterfly
			new Butterfly(pService, butterflyRightField, moveData02, 1.0f, mButterflyBlueTextureRegion);
			attachChild(butterflyRightField);
		}
		
		// Each branch matches one pet type and state pair, and the boolean passed to Fox,
		// SheepHerd and Girl is true only for SLEEP. A type or state with no matching pair
		// attaches no pet.
		if (isLeft) {
			if (pPetType == PetsList.FOX && pPetState == PetsStatesList.AWAKE) {
				Fox fox = new Fox(mNearHillBaseSprite.getWidth() * 0.46f,  mNearHillBaseSprite.getHeight() * -0.18f, pService, false, isLeft);
				attachChild(fox);
			} else if (pPetType == PetsList.FOX && pPetState == PetsStatesList.SLEEP) {
				Fox fox = new Fox(mNearHillBaseSprite.getWidth() * 0.46f,  mNearHillBaseSprite.getHeight() * -0.18f, pService, true, isLeft);
				attachChild(fox);
			} else if (pPetType == PetsList.SHEEPS && pPetState == PetsStatesList.AWAKE) {
				// Sheep also get the base width and height as arguments and are scaled to 0.90
				// after construction. The left herd uses 0.42, -0.12 in both states.
				SheepHerd sheepHerd = new SheepHerd(mNearHillBaseSprite.getWidth() * 0.42f,  mNearHillBaseSprite.getHeight() * -0.12f, mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getHeight(), pService, false, isLeft);
				sheepHerd.setScale(0.90f);
				attachChild(sheepHerd);
			} else if (pPetType == PetsList.SHEEPS && pPetState == PetsStatesList.SLEEP) {
				SheepHerd sheepHerd = new SheepHerd(mNearHillBaseSprite.getWidth() * 0.42f,  mNearHillBaseSprite.getHeight() * -0.12f, mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getHeight(), pService, true, isLeft);
				sheepHerd.setScale(0.90f);
				attachChild(sheepHerd);
			} else if (pPetType == PetsList.GIRL && pPetState == PetsStatesList.AWAKE) {
				Girl mGirl = new Girl(mNearHillBaseSprite.getWidth() * 0.46f,  mNearHillBaseSprite.getHeight() * -0.18f, pService, false, isLeft);
				attachChild(mGirl);
			} else if (pPetType == PetsList.GIRL && pPetState == PetsStatesList.SLEEP) {
				Girl mGirl = new Girl(mNearHillBaseSprite.getWidth() * 0.46f,  mNearHillBaseSprite.getHeight() * -0.18f, pService, true, isLeft);
				attachChild(mGirl);
			}
		} else {
			// On the right hill the fox and the girl sit at 0.30, -0.24. The sheep herd sits at
			// 0.24, -0.12 when awake and at 0.26, -0.16 when asleep.
			if (pPetType == PetsList.FOX && pPetState == PetsStatesList.AWAKE) {
				Fox fox = new Fox(mNearHillBaseSprite.getWidth() * 0.30f,  mNearHillBaseSprite.getHeight() * -0.24f, pService, false, isLeft);
				attachChild(fox);
			} else if (pPetType == PetsList.FOX && pPetState == PetsStatesList.SLEEP) {
				Fox fox = new Fox(mNearHillBaseSprite.getWidth() * 0.30f,  mNearHillBaseSprite.getHeight() * -0.24f, pService, true, isLeft);
				attachChild(fox);
			} else if (pPetType == PetsList.SHEEPS && pPetState == PetsStatesList.AWAKE) {
				SheepHerd sheepHerd = new SheepHerd(mNearHillBaseSprite.getWidth() * 0.24f,  mNearHillBaseSprite.getHeight() * -0.12f, mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getHeight(), pService, false, isLeft);
				sheepHerd.setScale(0.90f);
				attachChild(sheepHerd);
			} else if (pPetType == PetsList.SHEEPS && pPetState == PetsStatesList.SLEEP) {
				SheepHerd sheepHerd = new SheepHerd(mNearHillBaseSprite.getWidth() * 0.26f,  mNearHillBaseSprite.getHeight() * -0.16f, mNearHillBaseSprite.getWidth(), mNearHillBaseSprite.getHeight(), pService, true, isLeft);
				sheepHerd.setScale(0.90f);
				attachChild(sheepHerd);
			} else if (pPetType == PetsList.GIRL && pPetState == PetsStatesList.AWAKE) {
				Girl mGirl = new Girl(mNearHillBaseSprite.getWidth() * 0.30f,  mNearHillBaseSprite.getHeight() * -0.24f, pService, false, isLeft);
				attachChild(mGirl);
			} else if (pPetType == PetsList.GIRL && pPetState == PetsStatesList.SLEEP) {
				Girl mGirl = new Girl(mNearHillBaseSprite.getWidth() * 0.30f,  mNearHillBaseSprite.getHeight() * -0.24f, pService, true, isLeft);
				attachChild(mGirl);
			}
		}
		
	}
	
	/**
	 * Tints only the base sprite with separate channel values; the grass, tree and other children
	 * keep their own colors.
	 */
	public void setHillColor(float pRed, float pGreen, float pBlue) {
		mNearHillBaseSprite.setColor(pRed, pGreen, pBlue);
	}
	
	/**
	 * Overrides the entity color so a color set on the hill reaches just the base sprite, leaving
	 * the grass batch with its daytime tint.
	 */
	@Override
	public void setColor(ColorContainer pColor) {
		mNearHillBaseSprite.setColor(pColor);
	}
	
	/**
	 * Reports the base sprite's width, not the span of children such as the grass, whose first
	 * blade starts at -0.2 of this width.
	 */
	public float getWidth() {
		return mNearHillBaseSprite.getWidth();
	}
	
	/**
	 * Like getWidth, this reports only the base sprite's height and leaves out the tree, pets and
	 * other children at negative offsets.
	 */
	public float getHeight() {
		return mNearHillBaseSprite.getHeight();
	}
	
	/**
	 * Returns buildingIsAttached, which starts false.
	 */
	public boolean hasAttachedBuilding() {
		return buildingIsAttached;
	}
	
}

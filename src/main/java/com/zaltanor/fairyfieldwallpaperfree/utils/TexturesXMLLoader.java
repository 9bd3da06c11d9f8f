/*
 * Builds one bitmap texture atlas and texture region for each Texture element in the asset
 * data/textures/textures.xml at construction, then hands them out by id or index. The constructor
 * first counts Texture tags with XmlTagCounter to size four parallel arrays, then parses the same
 * file with XmlListLoader. Each Texture callback records the id and a static or tiled type, and
 * addTexture fills the slot at elementsCounter. Images come from gfx/art_hi/ or gfx/art_low/, and
 * low resolution halves the declared sizes. Atlases go to the engine's texture manager lazily, on
 * the first getter call that finds them not yet loaded.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;

import java.io.IOException;

import org.xml.sax.Attributes;

import ru.tallmouse.tmwengine.opengl.texture.TextureOptions;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import ru.tallmouse.tmwengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import ru.tallmouse.tmwengine.opengl.texture.region.TextureRegion;
import ru.tallmouse.tmwengine.util.Debug;
import ru.tallmouse.tmwengine.util.SAXUtils;
import ru.tallmouse.tmwengine.util.constants.Constants;

public class TexturesXMLLoader implements Constants {
	
    private static final String TAG_TEXTURESLIST_BLOCK = "TexturesList";
    private static final String TAG_TEXTURE_BLOCK = "Texture";
    
    private static final String TAG_TEXTURE_ATTRIBUTE_ID = "id";
    private static final String TAG_TEXTURE_ATTRIBUTE_WIDTH = "width";
    private static final String TAG_TEXTURE_ATTRIBUTE_HEIGHT = "height";
    private static final String TAG_TEXTURE_ATTRIBUTE_PATH = "path";
    private static final String TAG_TEXTURE_ATTRIBUTE_TILE_COLUMNS = "tileColumns";
	private static final String TAG_TEXTURE_ATTRIBUTE_TILE_ROWS = "tileRows";


	/**
	 * Used by the getters to reach the engine's texture manager.
	 */
	MainWallpaperService mService;
	
	private int texturesQuantity;
	
	/**
	 * Parallel arrays indexed by texture number in document order, one slot per counted Texture
	 * tag.
	 */
	private String[] texturesIdListArray;
	/**
	 * Holds "static" when both tile counts are 1, else "tiled".
	 */
	private String[]  textureType;
	private BitmapTextureAtlas[] texturesAtlasArray;
	private TextureRegion[] texturesRegionArray;
	private String mAssetsPathPrefix;
	
	private boolean mHiResolution;
	
	/**
	 * Index of the next slot to fill; the Texture callback advances it only after addTexture, so
	 * the type and the atlas of one element share an index.
	 */
	private int elementsCounter = 0;
		


	public TexturesXMLLoader(final MainWallpaperService pService, final boolean pHiResolution) {
		
		this.mService = pService;
		
		this.mHiResolution = pHiResolution;
		
		if (this.mHiResolution)
			this.mAssetsPathPrefix = "gfx/art_hi/";
		else
			this.mAssetsPathPrefix = "gfx/art_low/";
		
		XmlTagCounter texturesTagCounter = new XmlTagCounter();
		
		// The count is needed before parsing because the arrays are fixed-size, so the file is
		// read twice.
		this.texturesQuantity = texturesTagCounter.getTagsCount("data/textures/textures.xml",TAG_TEXTURE_BLOCK, pService);
		
		this.texturesIdListArray = new String[this.texturesQuantity]; 
		this.textureType = new String[this.texturesQuantity];
		this.texturesAtlasArray = new BitmapTextureAtlas[this.texturesQuantity];
		this.texturesRegionArray = new TextureRegion[this.texturesQuantity];
		
		
		
		XmlListLoader tiledTexturesDataLoader = new XmlListLoader();
		
		// The root tag gets a handler because XmlListParser throws on unregistered tags when no
		// default loader is set.
		tiledTexturesDataLoader.registerDataLoader(TAG_TEXTURESLIST_BLOCK, new XmlListLoader.IDataLoader() {

			@Override
			public void onLoadData(String pEntityName, Attributes pAttributes) {
				
				// doing nothing so far
				
			}
		});

		tiledTexturesDataLoader.registerDataLoader(TAG_TEXTURE_BLOCK, new XmlListLoader.IDataLoader() {

			@Override
			public void onLoadData(String pEntityName, Attributes pAttributes) {
				
				String id = SAXUtils.getAttributeOrThrow(pAttributes, TAG_TEXTURE_ATTRIBUTE_ID);
				int width = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_TEXTURE_ATTRIBUTE_WIDTH);
				int height = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_TEXTURE_ATTRIBUTE_HEIGHT);				
				String path = SAXUtils.getAttributeOrThrow(pAttributes, TAG_TEXTURE_ATTRIBUTE_PATH);
				
				// Tile counts are optional and default to 1, which marks the texture static.
				int tileColumns = SAXUtils.getIntAttribute(pAttributes, TAG_TEXTURE_ATTRIBUTE_TILE_COLUMNS, 1);
				int tileRows = SAXUtils.getIntAttribute(pAttributes, TAG_TEXTURE_ATTRIBUTE_TILE_ROWS, 1);
				
				if (tileColumns == 1 && tileRows == 1){
					textureType[elementsCounter] = "static";
				}else{
					textureType[elementsCounter] = "tiled";
				}
				
				// For low resolution the declared size is halved with integer division: 300x200
				// becomes 150x100, which addTexture rounds up to a 256x128 atlas.
				if (mHiResolution){
					addTexture(pService, id, width, height, path, tileColumns, tileRows);
				} else {
					addTexture(pService, id, width/2, height/2, path, tileColumns, tileRows);
				}
				
				elementsCounter++;
			}
		});


		try {

			// An IOException from opening the asset is logged and construction completes with
			// unreached slots left null.
			tiledTexturesDataLoader.loadDataListFromAsset(pService, "data/textures/textures.xml");
			

		} catch (final IOException e) {
			Debug.e(e);
		} 

		
	}	


	/**
	 * Stores the id, sizes the atlas to power-of-two sides, creates it with bilinear filtering and
	 * premultiplied alpha, and places the asset image at its origin.
	 */
	private void addTexture(MainWallpaperService pService, String pId, int pWidth, int pHeight, String pPath, int pTileColumns, int pTileRows){
		
		this.texturesIdListArray[elementsCounter] = pId;
				
		
		// Rounding of each side: sizes up to 2 give 2, otherwise the smallest power of two not
		// below the size, e.g. 100 gives 128 and 129 gives 256; anything above 1024 gives 2048.
		int pTwoWidth;		
		if (pWidth <= 2){                        
			pTwoWidth = 2;
		} else
			if ((pWidth > 2) && (pWidth <= 4)){                        
				pTwoWidth = 4;
			} else
				if ((pWidth > 4) && (pWidth <= 8)){                        
					pTwoWidth = 8;
				} else
					if ((pWidth > 8) && (pWidth <= 16)){                        
						pTwoWidth = 16;
					} else 
						if ((pWidth > 16) && (pWidth <= 32)){                        
							pTwoWidth = 32;
						} else 
							if ((pWidth > 32) && (pWidth <= 64)){                        
								pTwoWidth = 64;
							} else 
								if ((pWidth > 64) && (pWidth <= 128)){                        
									pTwoWidth = 128;
								} else 
									if ((pWidth > 128) && (pWidth <= 256)){                        
										pTwoWidth = 256;
									} else 
										if ((pWidth > 256) && (pWidth <= 512)){                        
											pTwoWidth = 512;
										} else 
											if ((pWidth > 512) && (pWidth <= 1024)){                        
												pTwoWidth = 1024;
											} else 
												if ((pWidth > 1024) && (pWidth <= 2048)){                        
													pTwoWidth = 2048;
												} else {
													pTwoWidth = 2048;
												}

		// Same rounding for the height.
		int pTwoHeight;		
		if (pHeight <= 2){                        
			pTwoHeight = 2;
		} else
			if ((pHeight > 2) && (pHeight <= 4)){                        
				pTwoHeight = 4;
			} else
				if ((pHeight > 4) && (pHeight <= 8)){                        
					pTwoHeight = 8;
				} else
					if ((pHeight > 8) && (pHeight <= 16)){                        
						pTwoHeight = 16;
					} else 
						if ((pHeight > 16) && (pHeight <= 32)){                        
							pTwoHeight = 32;
						} else 
							if ((pHeight > 32) && (pHeight <= 64)){                        
								pTwoHeight = 64;
							} else 
								if ((pHeight > 64) && (pHeight <= 128)){                        
									pTwoHeight = 128;
								} else 
									if ((pHeight > 128) && (pHeight <= 256)){                        
										pTwoHeight = 256;
									} else 
										if ((pHeight > 256) && (pHeight <= 512)){                        
											pTwoHeight = 512;
										} else 
											if ((pHeight > 512) && (pHeight <= 1024)){                        
												pTwoHeight = 1024;
											} else 
												if ((pHeight > 1024) && (pHeight <= 2048)){                        
													pTwoHeight = 2048;
												} else {
													pTwoHeight = 2048;
												}


		this.texturesAtlasArray[elementsCounter] = new BitmapTextureAtlas(pTwoWidth, pTwoHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The region is the image read from the resolution-specific folder at atlas position 0,0,
		// so each atlas holds one image.
		this.texturesRegionArray[elementsCounter] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texturesAtlasArray[elementsCounter], pService, this.mAssetsPathPrefix + pPath, 0, 0);
		
	}
	
	
	
	
	
	
	/**
	 * Throws IllegalArgumentException when no texture has this id.
	 */
	public int getTextureNumber(String pIdName){
		return ArraySearchUtils.getArrayNumber(this.texturesIdListArray, pIdName);
	}
	
	
	public String getTextureId(int pNumber){
		return this.texturesIdListArray[pNumber];
	}
	
	/**
	 * Uploads the atlas through the engine's texture manager the first time it is found not
	 * loaded; an index outside 0 to count-1 throws ArrayIndexOutOfBoundsException.
	 */
	public TextureRegion getTextureRegion(int number){
		if (! this.texturesAtlasArray[number].isLoadedToHardware()){
			this.mService.getEngine().getTextureManager().loadTexture(this.texturesAtlasArray[number]);	
		}
		return this.texturesRegionArray[number];
		
	}

	
	/**
	 * Same lazy upload as the index overload, after looking up the name; an unknown name throws
	 * IllegalArgumentException.
	 */
	public TextureRegion getTextureRegion(String pTextureName){
		int number = ArraySearchUtils.getArrayNumber(this.texturesIdListArray, pTextureName);
		if (! this.texturesAtlasArray[number].isLoadedToHardware()){
			this.mService.getEngine().getTextureManager().loadTexture(this.texturesAtlasArray[number]);	
		}
		return this.texturesRegionArray[number];
		
	}
	
	
	
	/**
	 * Returns the atlas itself rather than its region, also uploading it first if needed.
	 */
	public BitmapTextureAtlas getTextureAtlas(String pTextureName){
		
		int number = ArraySearchUtils.getArrayNumber(this.texturesIdListArray, pTextureName);
		if (! this.texturesAtlasArray[number].isLoadedToHardware()){
			this.mService.getEngine().getTextureManager().loadTexture(this.texturesAtlasArray[number]);	
		}
		return this.texturesAtlasArray[number];
		
	}





	
}

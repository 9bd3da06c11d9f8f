/*
 * Creates nine texture groups, from background through characters, and keeps them for the life of
 * the loader. The constructor builds them one after another with the same service and HD flag, so
 * every group follows one resolution choice. The getters return those same instances on every
 * call, so all callers share one set of atlases.
 */
package com.zaltanor.fairyfieldwallpaperfree.textures;

import com.zaltanor.fairyfieldwallpaperfree.MainWallpaperService;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.A_BackgroundTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.B_CloudsTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.C_BackHillTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.D1_BuildingsTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.D2_BuildingsCharactersTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.E_NearHillTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.F_TreeTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.G_FruitsTextures;
import com.zaltanor.fairyfieldwallpaperfree.textures.list.H_CharactersTextures;

public class TexturesLoader {

	/**
	 * Each field is set once in the constructor and never reassigned here, so its getter always
	 * hands back the same object.
	 */
	A_BackgroundTextures mBackgroundTextures;
	
	B_CloudsTextures mCloudsTextures;
	
	C_BackHillTextures mBackHillTextures;
	
	D1_BuildingsTextures mBuildingsTextures;
	
	D2_BuildingsCharactersTextures mBuildingsCharactersTextures;	
	
	E_NearHillTextures mNearHillTextures;

	F_TreeTextures mTreeTextures;
	
	G_FruitsTextures mFruitsTextures;
	
	H_CharactersTextures mCharactersTextures;
	
    /**
     * Builds the groups in A to H order. An exception from any one group's constructor means no
     * loader is returned at all. For the background group, a false flag halves every atlas size.
     */
    public TexturesLoader(MainWallpaperService pService, boolean isHD) {
    	
    	mBackgroundTextures = new A_BackgroundTextures(pService, isHD);
    	
    	mCloudsTextures = new B_CloudsTextures(pService, isHD);
    
    	mBackHillTextures = new C_BackHillTextures(pService, isHD);
    	
    	mBuildingsTextures = new D1_BuildingsTextures(pService, isHD);
    	
    	mBuildingsCharactersTextures = new D2_BuildingsCharactersTextures(pService, isHD);
    	
    	mNearHillTextures = new E_NearHillTextures(pService, isHD);
    	
    	mTreeTextures = new F_TreeTextures(pService, isHD);
    	
    	mFruitsTextures = new G_FruitsTextures(pService, isHD);
    	
    	mCharactersTextures = new H_CharactersTextures(pService, isHD);
    }
    
    /**
     * The returned group uploads its atlases to hardware only when its own region getters are
     * first called.
     */
    public A_BackgroundTextures getBackgroundTextures(){
    	return mBackgroundTextures;
    }
    
    public B_CloudsTextures getCloudsTextures(){
    	return mCloudsTextures;
    }
    
    public C_BackHillTextures getBackHillTextures(){
    	return mBackHillTextures;
    }
    
    public D1_BuildingsTextures getBuildingsTextures(){
    	return mBuildingsTextures;
    }
    
    public D2_BuildingsCharactersTextures getBuildingsCharactersTextures(){
    	return mBuildingsCharactersTextures;
    }
    
    public E_NearHillTextures getNearHillTextures(){
    	return mNearHillTextures;
    }
    
    public F_TreeTextures getTreeTextures(){
    	return mTreeTextures;
    }
    
    public G_FruitsTextures getFruitsTextures(){
    	return mFruitsTextures;
    }
    
    public H_CharactersTextures getCharactersTextures(){
    	return mCharactersTextures;
    }
}

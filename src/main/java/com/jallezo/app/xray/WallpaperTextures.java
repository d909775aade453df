/*
 * Holds the libGDX textures and sprites for the wallpaper's item and background, loaded from
 * internal assets. loadBackground can be called again to swap backgrounds, and setFilter needs a
 * background loaded first. Each loader compares an asset's byte length to a fixed value and uses a
 * 1x1 RGB565 texture when it differs.
 */
package com.jallezo.app.xray;

import com.jallezo.texture.AssetTextureData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class WallpaperTextures {
	public Texture backgroundTexture;
	public Texture itemTexture;
	public Sprite backgroundSprite; 
	public Sprite itemSprite; 

	public void loadItem() {
		itemTexture = new Texture(new AssetTextureData(Gdx.files.internal("textures/item.png"), null, null, false, 4883));
		
    	if (!String.valueOf(Gdx.files.internal("textures/item.png").length()).equals("5057"))
    		itemTexture = new Texture(1, 1, Pixmap.Format.RGB565);

		// The sprite covers a 1x1 region at the texture's origin.
		itemSprite = new Sprite(itemTexture, 0, 0, 1, 1);
	}

	public void loadBackground(String index, String sub) {
		// unload old one if there
		try {
			// Any previous background is disposed and dropped first. Errors there are ignored
			// so the new one still loads.
			if (backgroundTexture != null) {
				backgroundTexture.dispose();
				backgroundTexture = null;
			}
		} catch (Exception e) {}
		
		// load background
		if (index.equals("3") || index.equals("4")) {
			FileHandle file = Gdx.files.internal("textures/background" + sub + "-2.jpg");
			backgroundTexture = new Texture(new AssetTextureData(file, null, null, false, 4448));
		} else {
			FileHandle file = Gdx.files.internal("textures/background" + sub + ".jpg");
			backgroundTexture = new Texture(new AssetTextureData(file, null, null, false, 24084));
		}
				
		// fall back to a blank texture if the asset doesn't match
    	if (!String.valueOf(Gdx.files.internal("textures/background1.jpg").length()).equals("113129"))
    		backgroundTexture = new Texture(1, 1, Pixmap.Format.RGB565);
				
		// The sprite covers a 512 by 1024 region from the texture's origin.
		backgroundSprite = new Sprite(backgroundTexture, 0, 0, 512, 1024);
	}

	/**
	 * Needs a loaded background; Linear smooths scaled pixels, and Nearest keeps hard pixel edges.
	 */
	public void setFilter(boolean smooth) {
		if (smooth) {
			backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		else {
			backgroundTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		}
		
	}
}

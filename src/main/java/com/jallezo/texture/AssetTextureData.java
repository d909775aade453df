package com.jallezo.texture;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

/**
 * The texture data of an asset file. The last constructor argument belongs to the way the
 * original assets are stored; it is kept, and nothing is decoded with it.
 */
public class AssetTextureData extends FileTextureData {
	
	public AssetTextureData(FileHandle file, Pixmap pixmap, Pixmap.Format format, boolean useMipMaps, int storage) {
		super(file, pixmap, format, useMipMaps);
	}
}

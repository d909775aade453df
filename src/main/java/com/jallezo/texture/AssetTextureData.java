package com.jallezo.texture;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;

/**
 * The texture data of an asset file. The last constructor argument belongs to the way the
 * original assets are stored; it is kept, and nothing is decoded with it.
 */
public class AssetTextureData implements TextureData {
	final FileHandle file;
	final Pixmap pixmap;
	final Pixmap.Format format;
	final boolean useMipMaps;
	
	public AssetTextureData(FileHandle file, Pixmap pixmap, Pixmap.Format format, boolean useMipMaps, int storage) {
		this.file = file;
		this.pixmap = pixmap;
		this.format = format;
		this.useMipMaps = useMipMaps;
	}
}

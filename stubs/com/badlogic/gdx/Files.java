/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class Files {
	final AssetManager assets;

	public Files(AssetManager assets) {
		this.assets = assets;
	}

	/** The handle of an internal file, read from the app's assets. */
	public FileHandle a(String path) {
		return new FileHandle(assets, path);
	}
}

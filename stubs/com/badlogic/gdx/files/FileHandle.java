/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** An internal file, read from the app's assets. */
public class FileHandle {
	final AssetManager assets;
	final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	/** The file's length in bytes, or 0 when it can't be read. */
	public long d() {
		long length = 0;
		try (InputStream in = assets.open(path)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				length += n;
			}
		} catch (IOException e) {
			return 0;
		}
		return length;
	}
}

/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

/** Internal files are read from the app's assets; the others from the file system. */
class AndroidFiles implements Files {
	final AssetManager assets;
	final String localPath;

	AndroidFiles(Context context) {
		assets = context.getAssets();
		localPath = context.getFilesDir().getAbsolutePath();
	}

	static class AndroidFileHandle extends FileHandle {
		final AssetManager assets;

		AndroidFileHandle(AssetManager assets, String fileName, FileType type) {
			super(fileName, type);
			this.assets = assets;
		}

		@Override
		public InputStream read() {
			if (type != FileType.Internal) {
				return super.read();
			}
			try {
				return assets.open(path());
			} catch (IOException e) {
				throw new GdxRuntimeException("File not found: " + file + " (" + type + ")", e);
			}
		}
	}

	@Override
	public FileHandle getFileHandle(String path, FileType type) {
		return new AndroidFileHandle(assets, path, type);
	}

	@Override
	public FileHandle classpath(String path) {
		return getFileHandle(path, FileType.Classpath);
	}

	@Override
	public FileHandle internal(String path) {
		return getFileHandle(path, FileType.Internal);
	}

	@Override
	public FileHandle external(String path) {
		return getFileHandle(path, FileType.External);
	}

	@Override
	public FileHandle absolute(String path) {
		return getFileHandle(path, FileType.Absolute);
	}

	@Override
	public FileHandle local(String path) {
		return getFileHandle(path, FileType.Local);
	}

	@Override
	public String getExternalStoragePath() {
		// This stub gives null and reports no external storage, unlike the real backend, which
		// reports the device's external storage path and state.
		return null;
	}

	@Override
	public boolean isExternalStorageAvailable() {
		return false;
	}

	@Override
	public String getLocalStoragePath() {
		return localPath;
	}

	@Override
	public boolean isLocalStorageAvailable() {
		return true;
	}
}

package com.jallezo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the featured apps' images into the app's cache directory.
 */
public class ImageLoader {
	
	public interface OnImageCacheListener {
		void onImageCacheLoaded();
	}
	
	final Context context;
	OnImageCacheListener cacheListener;
	
	ImageLoader(Context context) {
		this.context = context;
	}
	
	public void setCacheListener(OnImageCacheListener listener) {
		cacheListener = listener;
	}
	
	/**
	 * Downloads each image off the main thread, then tells the listener on the main thread. An
	 * image that fails to download is left out of the cache.
	 */
	public void saveImageCache(final String[] urls) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (String url : urls) {
					File file = cacheFile(url);
					try (OutputStream out = new FileOutputStream(file)) {
						download(url, out);
					} catch (IOException e) {
						file.delete();
					}
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (cacheListener != null) {
							cacheListener.onImageCacheLoaded();
						}
					}
				});
			}
		}).start();
	}
	
	File cacheFile(String url) {
		return new File(context.getCacheDir(), "ad_" + Integer.toHexString(url.hashCode()));
	}
	
	static void download(String url, OutputStream out) throws IOException {
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		try (InputStream in = connection.getInputStream()) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} finally {
			connection.disconnect();
		}
	}
}

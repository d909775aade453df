package com.jallezo.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Fetches the list of featured apps from the ads URL and caches their images.
 */
public class AdManager {
	
	public static class AdItem {
		public String name;
		public String image;
		public String url;
		public boolean directlink;
	}
	
	public interface OnAdListener {
		void adListloaded(ArrayList<AdItem> items);
	}
	
	static String adsUrl;
	static OnAdListener listener;
	static ArrayList<AdItem> adList;
	static ImageLoader imageLoader;
	
	public static void init(Context context) {
		imageLoader = new ImageLoader(context.getApplicationContext());
	}
	
	/**
	 * The system property ads.url, when set, takes the place of the given URL, so that runs and
	 * tests can point at a server on this machine.
	 */
	public static void setAdsUrl(String url) {
		adsUrl = System.getProperty("ads.url", url);
	}
	
	public static void setListener(OnAdListener adListener) {
		listener = adListener;
	}
	
	/**
	 * Fetches the list off the main thread, then keeps it and tells the listener on the main
	 * thread. A failed fetch tells no one.
	 */
	public static void loadAdList() {
		final String url = adsUrl;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					ByteArrayOutputStream json = new ByteArrayOutputStream();
					ImageLoader.download(url, json);
					JSONArray array = new JSONArray(json.toString("UTF-8"));
					final ArrayList<AdItem> items = new ArrayList<AdItem>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						AdItem item = new AdItem();
						item.name = object.optString("name");
						item.image = object.optString("image");
						item.url = object.optString("url");
						item.directlink = object.optBoolean("directlink");
						items.add(item);
					}
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							adList = items;
							if (listener != null) {
								listener.adListloaded(items);
							}
						}
					});
				} catch (Exception e) {
				}
			}
		}).start();
	}
	
	public static ArrayList<AdItem> getAdList() {
		return adList;
	}
	
	public static ImageLoader getImageLoader() {
		return imageLoader;
	}
	
	public static Bitmap getAdImageFromCache(String url) {
		return BitmapFactory.decodeFile(imageLoader.cacheFile(url).getPath());
	}
	
	public static void adHandler(Activity activity, String name, String url, boolean directlink) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
		}
	}
}

/*
 * Runs the launcher screen: its buttons open the preview activity, the settings screen, a store
 * page or a share chooser, while setupAds starts a banner, an interstitial and a featured-apps
 * list from AdManager. Pressing start goes through setAction. It either runs the chosen
 * LaunchAction at once or puts the interstitial first. If the ad is not loaded yet, it shows a
 * spinner and lets pollRunnable retry on a Handler once a second. The fields adShown, adFailed,
 * timedOut, waitTicks, maxTicks and launchCount are shared by setAction, pollRunnable, the ad
 * listeners and onResume, which uses them to request a fresh interstitial or retry a timed-out
 * one.
 */
package com.jallezo.app.xray;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.jallezo.ads.AdManager;
import com.jallezo.ads.AdManager.AdItem;
import com.jallezo.ads.ImageLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * App launcher
 *
 */
public class AppLauncher extends Activity implements View.OnClickListener {

	/**
	 * Created by setAction only when it has to wait for the interstitial; while still null, the
	 * try blocks around dismiss() absorb the failure.
	 */
	ProgressDialog progressDialog;
	Handler handler;
	
	/**
	 * Read by runAction: only Preview starts an activity, and Stay makes it do nothing.
	 */
	LaunchAction action = LaunchAction.Stay;
	
	/**
	 * Failed isLoaded() checks in the current wait; setAction resets it to 0 before each poll
	 * starts.
	 */
	int waitTicks = 0;
	/**
	 * Checks allowed before giving up, one per second: 4 after a start press, lowered to 2 by
	 * onResume after a timeout.
	 */
	int maxTicks = 4;
	
	/**
	 * Once true, setAction skips the interstitial and runs the action directly; only onResume
	 * clears it, when it requests a new interstitial.
	 */
	boolean adShown = false;
	/**
	 * Set by the interstitial listener for error codes 0, 1 and 3, so setAction stops waiting for
	 * an ad that will not arrive.
	 */
	boolean adFailed = false;
	/**
	 * Set when pollRunnable gave up without an ad and cleared when it shows one; onResume reads it
	 * to offer the ad again.
	 */
	boolean timedOut = false;

	/**
	 * Start presses since the last interstitial request; e.g. after the third press, coming back
	 * to this screen makes onResume request a new ad.
	 */
	int launchCount = 0;
	
	InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.applauncher);
		
		findViewById(R.id.start).setOnClickListener(this);
		findViewById(R.id.wallpaper_setting).setOnClickListener(this);
		
		findViewById(R.id.app_wasabi).setOnClickListener(this);
		findViewById(R.id.share_app).setOnClickListener(this);
		
		setupAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// After a timed-out wait the ad is offered again with action Stay, so closing it or timing
		// out again starts nothing; maxTicks 2 caps that wait at about two seconds.
		if (timedOut) {
			maxTicks = 2;
			setAction(LaunchAction.Stay);
		}
		else {
			if (launchCount >= 3 && interstitial != null) {
				// reload
				launchCount = 0;
				// Same test-device list as setupAds; clearing adShown below lets the next start
				// press show the newly requested ad.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
								.addTestDevice("9A4CB350421C263E9324FD70E2F3D79B")
								.addTestDevice("CF3A5D255E7F27F57B91A2972D16FAFD")
								.addTestDevice("90279CB35F25F1FCD85A1BD0B0940A35")
								.addTestDevice("7CB2BA47733A0E8F1DF11E39CDB4BBB1")
								.addTestDevice("634CEB72CDCCA8F42965749427CBA541")
								.addTestDevice("359DC4FBD006F548AA3C6D91D8379FCA")
								.build();
				interstitial.loadAd(adRequest);
				adShown = false;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Drops a queued poll so pollRunnable does not run after the activity is gone; the try
		// covers progressDialog never having been created.
		if (handler != null)
			handler.removeCallbacks(pollRunnable);
		try { progressDialog.dismiss(); }
		catch (Exception e) {}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.start:
			// Counts the press for onResume's reload rule and restores the full four-check wait
			// before going through the ad gate.
			launchCount++;
			maxTicks = 4;
			setAction(LaunchAction.Preview);
			break;
		case R.id.wallpaper_setting:
			// Each launch catches ActivityNotFoundException, so a missing handler leaves this
			// screen unchanged.
			try {
				Intent i = new Intent(this, Settings.class);
				startActivity(i);
			} catch (ActivityNotFoundException e) {
			}
			break;
		case R.id.app_wasabi:
			try {
				Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
				startActivity(i);
			} catch (ActivityNotFoundException e) {
			}
			break;
		case R.id.share_app:
			try {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.xray");
				startActivity(Intent.createChooser(i, getString(R.string.share_app_title_label)));
			} catch (ActivityNotFoundException e) {
			}
			break;
		}
	}
	
	/**
	 * Which follow-up runAction performs after the ad step: Preview opens XrayApp and Stay does
	 * nothing.
	 */
	enum LaunchAction {
		Stay,
		Preview
	}
	
	
	/**
	 * All ad setup shares one try, so an exception at any step skips the steps after it; if
	 * interstitial stays null, setAction runs actions without an ad.
	 */
	private void setupAds() {
		// Init ads api
		AdManager.init(this);
		AdManager.setAdsUrl("https://ads.example/android/ads/app/ads.xray.json");

		// Init ad mob
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		
		try {
			final AdView adView = (AdView)findViewById(R.id.adView);
			// Hides the banner early when offline; the listener below shows or hides it again once
			// a load finishes.
			if (isOffline() && adView != null)
				adView.setVisibility(View.GONE);
			adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                	if (adView != null)
                		adView.setVisibility(View.GONE);
                }
                @Override
                public void onAdLoaded() {
                	if (adView != null)
                		adView.setVisibility(View.VISIBLE);
                }
			});
			
			// One request object is built here and used for both the banner and the interstitial
			// load.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.addTestDevice("9A4CB350421C263E9324FD70E2F3D79B")
					.addTestDevice("CF3A5D255E7F27F57B91A2972D16FAFD")
					.addTestDevice("90279CB35F25F1FCD85A1BD0B0940A35")
					.addTestDevice("7CB2BA47733A0E8F1DF11E39CDB4BBB1")
					.addTestDevice("634CEB72CDCCA8F42965749427CBA541")
					.addTestDevice("359DC4FBD006F548AA3C6D91D8379FCA")
					.build();
			adView.loadAd(adRequest);
			
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    interstitial.setAdListener(new AdListener() {
		    	@Override
		    	public void onAdClosed() {
		    		// Closing a shown ad is what runs the pending action and hands control back.
		    		runAction();
		    	}
		    	@Override
		    	public void onAdFailedToLoad(int errorCode) {
		    		// Error codes other than 0, 1 and 3 leave adFailed false, so setAction keeps
		    		// using the poll.
		    		switch (errorCode) {
		    		// internal error, invalid request, no fill
		    		case 0:
		    		case 1:
		    		case 3:
	    		    	adFailed = true;
		    			break;
		    		}
		    	}
		    });
		    interstitial.loadAd(adRequest);
		    
		    // Registered before loadAdList, so the callback is already set when the list arrives.
		    AdManager.setListener(new AdManager.OnAdListener() {
				@Override
				public void adListloaded(ArrayList<AdItem> items) {
					showFeaturedApps();
				}
		    });
		    AdManager.loadAdList();
		} catch (Exception e) {
		}

		try {
			// The featured section starts hidden; only the image-cache callback in
			// showFeaturedApps makes it visible.
			findViewById(R.id.featured).setVisibility(View.GONE);
		} catch (Exception e1) {
		}
	}
	
	/**
	 * Online only when an active network reports CONNECTED; no network or any exception counts as
	 * offline.
	 */
	private boolean isOffline() {
		try {
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
				return false;
			}
		}
		catch (Exception e) {
			
		}
		
		return true;
	}
	
	/**
	 * Checks interstitial.isLoaded() once a second until it is true or waitTicks reaches maxTicks. On
	 * giving up it runs the action without an ad and sets timedOut.
	 */
	private Runnable pollRunnable = new Runnable() {
		
		@Override
		public void run() {
			if (interstitial.isLoaded()) {
				handler.removeCallbacks(pollRunnable);
				
				try { progressDialog.dismiss(); } 
				catch (Exception e) {}
				
				interstitial.show();
				adShown = true;
				timedOut = false;
			}
			else {
				// Trace with maxTicks 4: checks run at 1, 2, 3 and 4 seconds, and the fourth
				// failure brings waitTicks to 4, ending the wait.
				waitTicks++;
				if (waitTicks >= maxTicks) {
					handler.removeCallbacks(pollRunnable);
					
					try { progressDialog.dismiss(); } 
					catch (Exception e) {}
					
					runAction();
			    
					timedOut = true;
				}
				else {
					handler.postDelayed(pollRunnable, 1000);
				}
			}
		}
	};
	
	/**
	 * Stores the action first so runAction uses it whether called here, from pollRunnable or from
	 * onAdClosed. Offline, an ad already shown, a failed load or no interstitial each run the
	 * action at once. A loaded ad is shown and its close runs the action; otherwise the spinner
	 * and poll decide.
	 */
	private void setAction(LaunchAction act) {
		action = act;
		
		try {
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni == null || ni.getState() != NetworkInfo.State.CONNECTED) {
				runAction();
				return;
			}
		}
		catch (Exception e) {
			runAction();
			return;
		}
		
		if (adShown) {
			runAction();
			return;
		}
	
		if (interstitial != null) {
			// After a shown ad, the listener's onAdClosed() override calls runAction.
			if (interstitial.isLoaded()) {
				interstitial.show();
				// Marked shown right away, so later presses go straight to the action until
				// onResume requests a new ad.
				adShown = true;
			}
			else if (adFailed) {
		    	// A failed load counts as shown, so later presses stop consulting the interstitial
		    	// until onResume reloads it.
		    	adShown = true;
		    	runAction();
			}
			else {
				try {
					// Dialog errors are swallowed so the poll below still starts.
					progressDialog = new ProgressDialog(this);
					progressDialog.setMessage("Loading...");
					progressDialog.setIndeterminate(false);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setCancelable(false);
					progressDialog.show();
				    
					progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
						}
				    });
				} catch (Exception e) {
				}
				
				waitTicks = 0;
				// A new Handler bound to the calling thread's looper, the main thread here;
				// onDestroy removes the poll from this latest one.
				handler = new Handler();
				handler.postDelayed(pollRunnable, 1000);
				return;
			}
		}
		else {
			runAction();
		}
	}
	
	/**
	 * Only Preview has a case; Stay falls through the switch and does nothing.
	 */
	private void runAction() {
		switch (action) {
		case Preview:
			try {
				Intent i = new Intent(this, XrayApp.class);
				startActivity(i);
			} catch (ActivityNotFoundException e) {
			}
			break;
		}
	}
	
	/**
	 * Reads the list, asks the image loader to cache the first one or two images, and fills the
	 * featured buttons only when that cache reports loaded.
	 */
	private void showFeaturedApps() {
		try {
			final ArrayList<AdItem> items = AdManager.getAdList();
			if (items != null) {
				ImageLoader imageLoader = AdManager.getImageLoader();
				
				// Exactly one item gives 1; any other size, e.g. 5, gives 2 and the rest are
				// ignored. An empty list also gives 2, so items.get(0) throws into the outer catch
				// and the section stays hidden.
				int cnt = items.size() != 1 ? 2 : 1;
				String[] imageUrls = new String[cnt];
				for (int i = 0; i < cnt; i++) {
					imageUrls[i] = items.get(i).image;
				}
				
				imageLoader.saveImageCache(imageUrls);
				imageLoader.setCacheListener(new ImageLoader.OnImageCacheListener() {
					@Override
					public void onImageCacheLoaded() {
						findViewById(R.id.featured).setVisibility(View.VISIBLE);
						// 48dp in pixels, e.g. 96 at density 2.0; setCompoundDrawables draws with
						// the bounds already set on the drawable, so they are set explicitly.
						int dp48 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, AppLauncher.this.getResources().getDisplayMetrics());
						if (items.size() == 1) {
							final AdItem item = items.get(0);

							Button btn = (Button)findViewById(R.id.app1);
							btn.setVisibility(View.VISIBLE);
							btn.setText(item.name);
							
							BitmapDrawable ibmp = new BitmapDrawable(AdManager.getAdImageFromCache(item.image));
							ibmp.setBounds(new Rect(0, 0, dp48, dp48));
							btn.setCompoundDrawables(null, ibmp, null, null);
							btn.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// A click passes the item's name, url and directlink to
									// AdManager.adHandler.
									AdManager.adHandler(AppLauncher.this, item.name, item.url, item.directlink);
								}
							});
							
							btn = (Button)findViewById(R.id.app2);
							// Only one entry is shown, so the second button is hidden.
							btn.setVisibility(View.GONE);
						} else {
							final AdItem item1 = items.get(0);
							
							Button btn = (Button)findViewById(R.id.app1);
							btn.setVisibility(View.VISIBLE);
							btn.setText(item1.name);
							BitmapDrawable ibmp = new BitmapDrawable(AdManager.getAdImageFromCache(item1.image));
							ibmp.setBounds(new Rect(0, 0, dp48, dp48));
							btn.setCompoundDrawables(null, ibmp, null, null);
							btn.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AdManager.adHandler(AppLauncher.this, item1.name, item1.url, item1.directlink);
								}
							});
							
							final AdItem item2 = items.get(1);
							btn = (Button)findViewById(R.id.app2);
							btn.setVisibility(View.VISIBLE);
							btn.setText(item2.name);
							ibmp = new BitmapDrawable(AdManager.getAdImageFromCache(item2.image));
							ibmp.setBounds(new Rect(0, 0, dp48, dp48));
							btn.setCompoundDrawables(null, ibmp, null, null);
							btn.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AdManager.adHandler(AppLauncher.this, item2.name, item2.url, item2.directlink);
								}
							});
						}
					}
				});
			}
		} catch (Exception e) {
		}
	}
}

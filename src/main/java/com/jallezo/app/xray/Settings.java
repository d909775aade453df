/*
 * Shows the preference screen stored in the "settings" shared-preferences file and wires the
 * share, social-page and more-apps entries. setupAds loads a banner on each opening but an
 * interstitial only on alternate openings, counted under the stored key "ad_show2". Every leaf
 * preference's change listener calls setAction with Stay, which runs the same offline, shown,
 * loaded, failed or poll checks as the launcher. pollRunnable retries isLoaded() once a second on
 * a Handler and shares waitTicks, adShown, adFailed and progressDialog with setAction and
 * onDestroy.
 */
package com.jallezo.app.xray;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;

import com.jallezo.ads.PreferenceMoreFreeApps;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Settings class
 * 
 */
@SuppressWarnings("deprecation")
public class Settings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Created only while setAction waits for the interstitial; if it is still null, the try around
	 * dismiss() in onDestroy absorbs the failure.
	 */
	ProgressDialog progressDialog;
	Handler handler;
	
	/**
	 * Only Exit makes runAction finish the activity; Stay makes it do nothing.
	 */
	ExitAction action = ExitAction.Stay;
	
	/**
	 * Failed isLoaded() checks in the current wait; pollRunnable gives up at 4.
	 */
	int waitTicks = 0;
	/**
	 * Never cleared here, so once true every later setAction skips the ad for the rest of this
	 * activity.
	 */
	boolean adShown = false;
	boolean adFailed = false;
	
	/**
	 * Stays null on even counter values, and then setAction runs actions directly.
	 */
	InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestFeature must come before any content is set, so it runs ahead of super.onCreate
		// and setContentView.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		// Naming the file before addPreferencesFromResource makes these preferences read and write
		// "settings", the same file setupAds opens for its counter.
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.preference);

		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		
		Preference pref = findPreference("share_app");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
		        Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.xray");
				try {
				startActivity(Intent.createChooser(i, getString(R.string.share_app_title_label)));
				} catch (ActivityNotFoundException e) {
				}
				return true;
			}
		});
		
		pref = findPreference("facebook");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Tries the app URI first; any exception, such as no activity for that scheme,
				// falls back to the web page, and a second failure is ignored.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
					startActivity(intent);
				} catch (Exception e) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example"));
						startActivity(intent);
					} catch (Exception e1) {}
				}
				return true;
			}
		});
			
		// Every leaf under the root "settings" preference gets the change listener, so any user
		// edit reaches setAction.
		for (Preference p : collectPreferences(findPreference("settings"), new ArrayList<Preference>())) {
			p.setOnPreferenceChangeListener(preferenceListener);
		}
		
		setupAds();
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, then drops any queued poll before the activity
		// goes.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		if (handler != null)
			handler.removeCallbacks(pollRunnable);
		try { progressDialog.dismiss(); }
		catch (Exception e) {}
		super.onDestroy();
	}
	
	/**
	 * Depth-first walk: categories and screens are descended into, and every other preference is
	 * appended to the caller's list, which is also returned. E.g. a screen holding a category of
	 * two items and one plain item yields those three leaves in order.
	 */
	private ArrayList<Preference> collectPreferences(Preference pref, ArrayList<Preference> list) {
		if (pref instanceof PreferenceCategory || pref instanceof PreferenceScreen) {
			PreferenceGroup group = (PreferenceGroup)pref;
			int count = group.getPreferenceCount();
			for (int i = 0; i < count; i++) {
				collectPreferences(group.getPreference(i), list);
			}
		}
		else {
			list.add(pref);
		}
		
		return list;
	}

	private Preference.OnPreferenceChangeListener preferenceListener = new Preference.OnPreferenceChangeListener() {
		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
			// Stay means nothing runs after the ad; returning true accepts the new value.
			setAction(ExitAction.Stay);
			return true;
		}
	};
	
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    	
    }

    private void setupAds() {
    	SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
    	
    	// Defaults to 0. Trace: the first opening reads 0, builds no interstitial and stores 1;
    	// the second reads 1, builds it and stores 2.
    	int adShowCounter = sharedPreferences.getInt("ad_show2", 0);
    	
		// Init ad mob
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		
		try {
			final AdView adView = (AdView)findViewById(R.id.adView);
			// Hides the banner early when offline; its listener shows or hides it once a load
			// finishes.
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
			
			// One request serves the banner and, on odd counter values, the interstitial.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.addTestDevice("9A4CB350421C263E9324FD70E2F3D79B")
					.addTestDevice("CF3A5D255E7F27F57B91A2972D16FAFD")
					.addTestDevice("90279CB35F25F1FCD85A1BD0B0940A35")
					.addTestDevice("7CB2BA47733A0E8F1DF11E39CDB4BBB1")
					.addTestDevice("634CEB72CDCCA8F42965749427CBA541")
					.addTestDevice("359DC4FBD006F548AA3C6D91D8379FCA")
					.build();
			adView.loadAd(adRequest);
			
			// Show ad every 2 visits
			if (adShowCounter % 2 == 1) {
			    interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			    interstitial.setAdListener(new AdListener() { 
			    	@Override
			    	public void onAdClosed() {
			    		// Closing a shown ad is what runs the pending action.
			    		runAction();
			    	}
			    	@Override
			    	public void onAdFailedToLoad(int errorCode) {
			    		// Error codes other than 0, 1 and 3 leave adFailed false, so setAction
			    		// keeps waiting through the poll.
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
			}
		} catch (Exception e) {
		}

	    // A missing or differently typed free_apps preference throws here, and the error is
	    // ignored.
	    try {
	    	((PreferenceMoreFreeApps)findPreference("free_apps")).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
	    		@Override
	    		public boolean onPreferenceClick(Preference preference) {
	    			try {
	    				final Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
	    				startActivity(i);
	    			} catch (ActivityNotFoundException e) {
	    			}
	    			return true;
	    		}
	    	});
	    } catch (Exception e) {
	    }
	    
	    // Runs after both try blocks, so the counter advances on every opening even when ad setup
	    // failed; commit writes synchronously.
	    SharedPreferences.Editor editor = sharedPreferences.edit();
	    editor.putInt("ad_show2", ++adShowCounter);
	    editor.commit();
	}
	
	/**
	 * Connected only when the active network reports CONNECTED; no network or any exception counts
	 * as offline.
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
	 * Exit makes runAction finish the activity after the ad step; Stay leaves it open.
	 */
	enum ExitAction {
		Stay,
		Exit
	}
	
	/**
	 * Polls isLoaded() once a second and shows the ad when ready. After 4 failed checks, about
	 * four seconds, it dismisses the spinner and runs the action without the ad.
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
			}
			else {
				waitTicks++;
				if (waitTicks >= 4) {
					handler.removeCallbacks(pollRunnable);
					
					try { progressDialog.dismiss(); } 
					catch (Exception e) {}
					
					runAction();
			    
				}
				else {
					handler.postDelayed(pollRunnable, 1000);
				}
			}
		}
	};

	/**
	 * Stores the action first, so runAction uses it whether called here, from pollRunnable or from
	 * onAdClosed; the rest decides whether the ad goes first.
	 */
	private void setAction(ExitAction act) {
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
			if (interstitial.isLoaded()) {
				interstitial.show();
				adShown = true;
			}
			else if (adFailed) {
		    	// A failed load counts as shown, so later changes no longer wait for the ad.
		    	adShown = true;
		    	runAction();
			}
			else {
				try {
					progressDialog = new ProgressDialog(this);
					progressDialog.setMessage("Loading...");
					progressDialog.setIndeterminate(false);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					// Not cancelable, so only the poll or onDestroy dismisses it.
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
				// Bound to the main thread's looper, since setAction runs from preference
				// callbacks.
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
	 * Only Exit has a case; Stay falls through and leaves the screen open.
	 */
	private void runAction() {
		switch (action) {
		case Exit:
			finish();
			break;
		}
	}	
}

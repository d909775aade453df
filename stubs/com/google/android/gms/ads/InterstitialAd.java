/* Stand-in for the mobile ads SDK (com.google.android.gms.ads): no ad server is reachable, so every load fails with a network error; see README. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.fail(listener);
	}

	/** Whether an ad is loaded: none ever is. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the loaded ad, of which there is none. */
	public void show() {
	}
}

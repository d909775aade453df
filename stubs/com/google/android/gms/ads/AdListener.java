/* Stand-in for the mobile ads SDK (com.google.android.gms.ads): no ad server is reachable, so every load fails with a network error; see README. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}

/* Stand-in for the mobile ads SDK (com.google.android.gms.ads): no ad server is reachable, so every load fails with a network error; see README. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/** Initialises the SDK; there is nothing to set up without an ad server. */
	public static void initialize(Context context, String appId) {
	}
}

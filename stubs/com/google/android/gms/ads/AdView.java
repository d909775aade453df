/* Stand-in for the mobile ads SDK (com.google.android.gms.ads): no ad server is reachable, so every load fails with a network error; see README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: it shows nothing. */
public class AdView extends View {
	AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.fail(listener);
	}
}

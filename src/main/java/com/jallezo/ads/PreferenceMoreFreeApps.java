package com.jallezo.ads;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * The "More free apps" entry of the settings; its click opens the store page that the settings
 * screen sets.
 */
public class PreferenceMoreFreeApps extends Preference {
	
	public PreferenceMoreFreeApps(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

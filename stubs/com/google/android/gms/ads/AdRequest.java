/* Stand-in for the mobile ads SDK (com.google.android.gms.ads): no ad server is reachable, so every load fails with a network error; see README. */
package com.google.android.gms.ads;

public class AdRequest {
	/** The error code of a failed network request. */
	static final int NETWORK_ERROR = 2;

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}

	/** Reports the failed load to the listener on the main thread, as the SDK does. */
	static void fail(final AdListener listener) {
		if (listener != null) {
			new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onAdFailedToLoad(NETWORK_ERROR);
				}
			});
		}
	}
}

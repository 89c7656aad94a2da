// Stand-in for the game runtime's ThreadUtils: only the member BridgeKit calls.
package com.apportable.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
	/** Runs the runnable at once on the main thread, else posts it to the main looper. */
	public static void runOnUiThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			new Handler(Looper.getMainLooper()).post(runnable);
		}
	}
}

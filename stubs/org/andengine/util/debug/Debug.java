// Stand-in for AndEngine's Debug (AndEngine is served by no registry here): errors go to Android's log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "Exception", pThrowable);
	}
}

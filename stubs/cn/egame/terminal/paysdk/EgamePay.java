/*
 * Stand-in for the Egame billing SDK: there is no billing service here, so every payment answers
 * unpaid (payFailed with UNPAID) unless a test's own call to answerWith says otherwise. Like a
 * payment that the user finishes later, the answer comes on the main thread after pay returns.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public final class EgamePay {
	private static final String TAG = "EgamePay";
	public static final int UNPAID = -1;
	public static final int FAILED = 0, PAID = 1, CANCELLED = 2;
	private static int answer = FAILED;

	/** Only tests call this. */
	public static void answerWith(int outcome) {
		answer = outcome;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity);
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		Log.i(TAG, "pay toolsAlias=" + params.get("toolsAlias"));
		final int outcome = answer;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (outcome == PAID) {
					listener.paySuccess(params);
				} else if (outcome == CANCELLED) {
					listener.payCancel(params);
				} else {
					listener.payFailed(params, UNPAID);
				}
			}
		});
	}
}

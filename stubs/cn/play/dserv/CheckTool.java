/*
 * Stand-in for the Egame SDK's exit confirmation and more-games page: plain dialogs, no address is
 * opened.
 */
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class CheckTool {
	public static void more(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("More games")
				.setMessage("More games are not available here.")
				.setNegativeButton("Close", null)
				.show();
	}

	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				})
				.show();
	}
}

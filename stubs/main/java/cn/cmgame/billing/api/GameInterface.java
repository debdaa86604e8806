package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for China Mobile's game billing SDK, which no registry serves: only the members the
 * game calls. Billing answers unpaid unless a test's own call sets it paid; music is enabled
 * unless a test switches it off.
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static boolean paid = false;
	private static boolean musicEnabled = true;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static void setMusicEnabled(boolean value) {
		musicEnabled = value;
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	/** Calls back 1 (paid) or 2 (not paid) with the billing code. */
	public static void doBilling(Context context, boolean showDialog, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}

	/** A plain confirm dialog: its confirm button exits, its cancel button stays. */
	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}

package com.mirolia.moai;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.calronia.gameapp.MoaiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Start example, playing the Moai engine's part and no more: it starts MoaiActivity, makes each
 * Lua call of -Dlua="cmd param;cmd;..." as the engine does, confirms a dialog left showing and
 * prints what Lua received. Run: mvn -q test -Dtest=MoaiHost -Dlua="buygold 3;music;exit"
 */
@RunWith(RobolectricTestRunner.class)
public class MoaiHost {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MoaiActivity.class).setup();
		for (String call : System.getProperty("lua", "buygold 3;music;exit").split(";")) {
			String[] words = call.trim().split(" +", 2);
			ShadowMoaiCmgc.lua.clear();
			MoaiCmgc.init(words[0], words.length > 1 ? words[1] : "", "");
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println(call + " -> Lua received " + ShadowMoaiCmgc.lua);
		}
	}
}

/*
 * Starts MoaiActivity as Android would, drives each Lua command through MoaiCmgc.init, then checks
 * the ordered list the shadowed natives record, each parameter followed by its command.
 */
package cn.calronia.gameapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.mirolia.moai.MoaiCmgc;
import com.mirolia.moai.ShadowMoaiCmgc;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each Lua call as the engine makes it, through MoaiActivity started by Android. */
@RunWith(RobolectricTestRunner.class)
public class SDKTest {

	/**
	 * The paid and music flags and the recorded list are static, so they carry over between tests
	 * unless reset here.
	 */
	@Before
	public void start() {
		GameInterface.setPaid(false);
		GameInterface.setMusicEnabled(true);
		ShadowMoaiCmgc.lua.clear();
		Robolectric.buildActivity(MoaiActivity.class).setup();
	}

	/**
	 * Idling the main looper runs posted work first; the returned list is the shared static one.
	 */
	private List<String> lua(String cmd, String param) {
		MoaiCmgc.init(cmd, param, "");
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowMoaiCmgc.lua;
	}

	private void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void buyGoldCreditsGoldOnlyWhenPaid() {
		// Unpaid billing records nothing.
		assertEquals(List.of(), lua("buygold", "3"));
		GameInterface.setPaid(true);
		assertEquals(List.of("60", "buygold"), lua("buygold", "3"));
	}

	@Test
	public void musicAnswersOnlyWhenEnabled() {
		GameInterface.setMusicEnabled(false);
		assertEquals(List.of(), lua("music", ""));
		GameInterface.setMusicEnabled(true);
		assertEquals(List.of("0", "music"), lua("music", ""));
	}

	@Test
	public void exitAnswersOnlyOnConfirm() {
		// The list is never cleared between the two exits, so the final check covers both dialogs.
		lua("exit", "");
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(List.of(), ShadowMoaiCmgc.lua);
		lua("exit", "");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("1", "exit"), ShadowMoaiCmgc.lua);
	}

	@Test
	public void unknownCommandOrNoBridgeGetsNothing() {
		GameInterface.setPaid(true);
		// Its output stays in the list, so the last assertion covers this call as well.
		lua("other", "3");
		MoaiCmgc.setBridge(null);
		assertEquals(List.of(), lua("buygold", "3"));
	}
}

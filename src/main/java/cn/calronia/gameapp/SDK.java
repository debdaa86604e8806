/*
 * Turns Lua commands into mobile billing calls: buygold starts a payment and, on result code 1,
 * sends the bought gold amount back to Lua; music sends "0" only when the billing SDK reports
 * music enabled; exit shows the SDK exit dialog and tells Lua only on confirm.
 */
package cn.calronia.gameapp;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.mirolia.moai.JavaLuaBridge;

public class SDK extends JavaLuaBridge {

	public static SDK instance = null;

	void SDK() {
		instance = this;
	}

	/**
	 * Parallel tables indexed by purchase number minus one: param "3" bills paycode "003" and
	 * reports 60 gold.
	 */
	private int[] goldnum = { 1, 25, 60, 90, 120, 160, 200, 240, 280, 400 };
	private String[] paycode = { "001", "002", "003", "004", "005", "006",
			"007", "008", "009", "010" };

	@Override
	public void luaCallJava(String cmd, String param) {
		if ("buygold".equals(cmd)) {
			buygold(param);
		} else if ("music".equals(cmd)) {
			if (GameInterface.isMusicEnabled()) {
				this.musicopen();
				Log.d("caocaocao", "i am musicopen");
			}
		} else if ("exit".equals(cmd)) {
			Log.d("caocaocao", "i am exit");
			this.exit();
		}
	}

	/**
	 * 购买金币
	 */
	public void buygold(String buynum) {
		// Non-numeric input throws NumberFormatException; numbers outside 1 to 10 fail at the
		// paycode lookup before billing starts.
		final int index = Integer.parseInt(buynum);
		GameInterface.doBilling(MoaiActivity.instance, true, true,
				paycode[index - 1], null, new GameInterface.IPayCallback() {

					@Override
					public void onResult(int resultCode, String billingIndex, Object obj) {
						switch (resultCode) {
						case 1:
							SDK.this.javaCallLua(
									"buygold",
									String.format("%d", goldnum[index - 1]));
							break;

						default:
							break;
						}
					}
				});
	}

	/**
	 * 打开音效
	 */
	public void musicopen() {
		this.javaCallLua("music", "0");
	}

	/**
	 * 退出游戏
	 */
	public void exit() {
		GameInterface.exit(MoaiActivity.instance, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				SDK.this.javaCallLua("exit", "1");
			}

			@Override
			public void onCancelExit() {
			}
		});
	}
}

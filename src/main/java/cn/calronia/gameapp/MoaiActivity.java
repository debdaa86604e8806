package cn.calronia.gameapp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's launcher activity. The Moai engine and its renderer are not part of this project,
 * so it only registers the SDK bridge that Lua's calls reach.
 */
public class MoaiActivity extends Activity {

	public static MoaiActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each onCreate overwrites this, so the most recently created activity is the one held.
		instance = this;
		new SDK();
	}
}

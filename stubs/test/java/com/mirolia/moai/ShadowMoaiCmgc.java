package com.mirolia.moai;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Moai engine's native library: a Robolectric shadow of MoaiCmgc with only the
 * two natives that are called. It keeps, in order, what Lua receives: each parameter, then its
 * command.
 */
@Implements(MoaiCmgc.class)
public class ShadowMoaiCmgc {

	public static final List<String> lua = new ArrayList<>();

	@Implementation
	protected static void AKUNotifyCmgcBillingFail(String param) {
		lua.add(param);
	}

	@Implementation
	protected static void AKUNotifyCmgcBillingSuccess(String param) {
		lua.add(param);
	}
}

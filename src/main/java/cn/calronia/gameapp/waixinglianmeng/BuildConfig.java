package cn.calronia.gameapp.waixinglianmeng;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public final static boolean DEBUG = true;
}

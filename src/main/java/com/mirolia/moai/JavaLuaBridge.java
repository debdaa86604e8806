/*
 * Base for Lua-Java command bridges: constructing one registers it with MoaiCmgc, replacing any
 * earlier bridge.
 */
package com.mirolia.moai;

public abstract class JavaLuaBridge {

    public JavaLuaBridge()
    {
        MoaiCmgc.setBridge(this);
    }

    public abstract void luaCallJava(String cmd, String param);

    public void javaCallLua(String cmd, String param)
    {
        MoaiCmgc.callback(cmd, param);
    }
}

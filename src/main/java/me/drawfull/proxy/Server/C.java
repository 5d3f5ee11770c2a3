/*
 * Shared chat colour prefixes, each the section sign followed by one code letter.
 */
package me.drawfull.proxy.Server;

public class C {
    public static final char COLOR_CHAR = '§';

    public static final String gray = C.COLOR_CHAR + "7";
    public static final String aqua = C.COLOR_CHAR + "b";
    public static final String red = C.COLOR_CHAR + "c";
}

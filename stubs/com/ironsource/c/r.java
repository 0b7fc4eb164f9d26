// Stand-in for IronSource's banner size, under its obfuscated name: a is the standard banner.
package com.ironsource.c;

public class r {
    public static final r a = new r();
}

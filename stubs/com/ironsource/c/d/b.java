// Stand-in for IronSource's error, under its obfuscated name: the project reads nothing from it.
package com.ironsource.c.d;

public class b {
}

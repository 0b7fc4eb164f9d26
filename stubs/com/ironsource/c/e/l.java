// Stand-in for IronSource's placement, under its obfuscated name: the project reads nothing from it.
package com.ironsource.c.e;

public class l {
}

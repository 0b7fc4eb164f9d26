// Stand-in for a Facebook Audience Network error: the project reads nothing from it.
package com.facebook.ads;

public class AdError {
}

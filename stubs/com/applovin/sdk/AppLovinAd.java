// Stand-in for an AppLovin ad: the project reads nothing from it.
package com.applovin.sdk;

public interface AppLovinAd {
}

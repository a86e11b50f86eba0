// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxAd.
package com.applovin.mediation;

public interface MaxAd {
}

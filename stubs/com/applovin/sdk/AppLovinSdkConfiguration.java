// Stand-in for the AppLovin MAX SDK (applovin-sdk) AppLovinSdkConfiguration.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}

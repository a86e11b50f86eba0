// Stand-in for the Facebook Audience Network SDK (audience-network-sdk) AdSettings: no ad is served, so the options are
// not kept.
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}

// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxError.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}

// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxError.
package com.applovin.mediation;

public interface MaxError {
    /** The error every load of the stand-in reports. */
    MaxError NO_FILL = new MaxError() {
        public int getCode() { return 204; }
        public String getMessage() { return "No Fill"; }
    };

    int getCode();

    String getMessage();
}

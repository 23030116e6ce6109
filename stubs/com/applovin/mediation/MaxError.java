// Stand-in for AppLovin MAX's ad error.
package com.applovin.mediation;

public interface MaxError {
}

// Stand-in for Chartboost's ad type; nothing of it is called.
package com.chartboost.sdk.ads;

public interface Ad {
}

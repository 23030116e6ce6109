// Stand-in for Chartboost's ad callback; nothing of it is called.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}

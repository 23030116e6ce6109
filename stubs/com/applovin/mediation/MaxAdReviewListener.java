// Stand-in for AppLovin MAX's ad review listener type, named by merged SDK helpers.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}

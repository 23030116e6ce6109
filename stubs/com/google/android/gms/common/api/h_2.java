// Stand-in for Play services' API client key (renamed internal); nothing of it is called.
package com.google.android.gms.common.api;

public final class h_2 {
}

// Stand-in for Play services' API client builder (renamed internal); nothing of it is called.
package com.google.android.gms.common.api;

public abstract class a_2 {
}

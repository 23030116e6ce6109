// Stand-in for a merged Material interface: the real NavigationView item listener, nothing more.
package com.google.android.material.navigation;

public interface h_2 extends NavigationView.OnNavigationItemSelectedListener {
}

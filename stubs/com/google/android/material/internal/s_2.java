// Stand-in for Material's navigation menu presenter (renamed internal), on the real presenter; adds the fields the merged code reads.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuBuilder;

public class s_2 extends NavigationMenuPresenter {
    public MenuBuilder d;
    public k_2 f;
}

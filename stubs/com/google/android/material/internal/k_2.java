// Stand-in for Material's navigation menu adapter (renamed internal); called members only.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuItemImpl;

public class k_2 {
    public boolean c;

    public void b(MenuItemImpl item) {
    }
}

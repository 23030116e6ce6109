// Stand-in for Material's date picker calendar (renamed internal): the selector mode g and its setter.
package com.google.android.material.datepicker;

public class x_2 {
    public int g;

    public void g(int mode) {
        g = mode;
    }
}

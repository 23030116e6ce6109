// Stand-in for Play services' API descriptor (renamed internal); it keeps what it is given.
package com.google.android.gms.common.api;

public final class i {
    public final String name;
    public final a_2 builder;
    public final h_2 key;

    public i(String name, a_2 builder, h_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}

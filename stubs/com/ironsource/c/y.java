// Stand-in for IronSource's banner layout, under its obfuscated name: an empty view that holds the
// banner listener (a sets it).
package com.ironsource.c;

import android.content.Context;
import android.widget.FrameLayout;

public class y extends FrameLayout {
    com.ironsource.c.f.a_2 listener;

    public y(Context context) {
        super(context);
    }

    public void a(com.ironsource.c.f.a_2 listener) {
        this.listener = listener;
    }
}

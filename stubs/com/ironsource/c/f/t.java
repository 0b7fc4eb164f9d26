// Stand-in for IronSource's rewarded-video listener, under its obfuscated name: h() opened, i()
// closed, b(available) availability changed, j() started, k() ended, a(placement) rewarded,
// e(error) show failed, b(placement) clicked.
package com.ironsource.c.f;

import com.ironsource.c.d.b;
import com.ironsource.c.e.l;

public interface t {
    void h();

    void i();

    void b(boolean available);

    void j();

    void k();

    void a(l placement);

    void e(b error);

    void b(l placement);
}

// Stand-in for IronSource's interstitial listener, under its obfuscated name: a() loaded, c(error)
// load failed, d() opened, f() show succeeded, e() closed, d(error) show failed, g() clicked.
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface k {
    void a();

    void c(b error);

    void d();

    void f();

    void e();

    void d(b error);

    void g();
}

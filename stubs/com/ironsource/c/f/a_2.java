// Stand-in for IronSource's banner listener, under its obfuscated name: a() loaded, a(error) load
// failed, b() clicked, c() screen presented, d() screen dismissed, e() left the application.
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface a_2 {
    void a();

    void a(b error);

    void b();

    void c();

    void d();

    void e();
}

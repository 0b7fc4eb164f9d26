// Stand-in for IronSource's offer-wall listener, under its obfuscated name: a(credits, total, flag)
// credited, a(error) show failed, b() opened, b(error) credits failed, a(available) availability
// changed, c() closed.
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface p {
    boolean a(int credits, int totalCredits, boolean totalCreditsFlag);

    void a(b error);

    void b();

    void b(b error);

    void a(boolean available);

    void c();
}

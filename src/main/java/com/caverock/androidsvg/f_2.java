/*
 * Holds six optional fields and reports which of them are set. The copy constructor copies each
 * reference from another instance and leaves every field null when given null. g replaces f with a
 * new g_2.b_2 built from four floats and returns this for chaining.
 */
package com.caverock.androidsvg;

public class f_2 {

    b_2.r_2       a             = null;
    e_2           b             = null;
    String        c             = null;
    g_2.b_2       d             = null;
    String        e             = null;
    g_2.b_2       f             = null;

    public f_2() {
        a = null;
        b = null;
        c = null;
        d = null;
        e = null;
        f = null;
    }

    public f_2(f_2 other) {
        if (other == null) {
            return;
        }

        a = other.a;
        b = other.b;
        c = other.c;
        d = other.d;
        e = other.e;
        f = other.f;
    }

    public boolean a() {
        // Besides being set, field a must report f() above zero.
        return a != null && a.f() > 0;
    }

    public boolean b() {
        return b != null;
    }

    public boolean c() {
        return c != null;
    }

    public boolean d() {
        return e != null;
    }

    public boolean e() {
        return d != null;
    }

    public boolean f() {
        return f != null;
    }

    public f_2 g(float minX, float minY, float width, float height) {
        f = new g_2.b_2(minX, minY, width, height);
        return this;
    }

}

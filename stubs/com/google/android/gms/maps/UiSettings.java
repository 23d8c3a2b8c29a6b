/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps;

/**
 * Setters only store flags; Google Maps applies them to the map.
 */
public final class UiSettings {

    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
    public boolean d = true;

    public void a(boolean enabled) {
        this.a = enabled;
    }

    public void b(boolean enabled) {
        this.b = enabled;
    }

    public void c(boolean enabled) {
        this.c = enabled;
    }

    public void d(boolean enabled) {
        this.d = enabled;
    }
}

/*
 * Carries one int size, fixed at construction, as a V6.g_2 subclass.
 */
package app.cache;

public final class SizedBody extends V6.g_2 {
    public final int size;

    public SizedBody(int size) {
        this.size = size;
    }
}

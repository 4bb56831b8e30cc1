/*
 * Notifier that casts its argument to d4.c_2 and does nothing more; b() is empty too.
 */
package location;

public final class NoopNotifier implements j3.j_2.b {
    @Override
    public final void a(Object obj) {
        d4.c_2 callback = (d4.c_2) obj;
    }

    @Override
    public final void b() {
    }
}

// Stand-in: the lazy holder of the measurement stand-ins (zz*); it holds one instance.
package com.google.android.gms.internal.measurement;

public final class Supplier<T> {
    public final T instance;

    public Supplier(T instance) {
        this.instance = instance;
    }

    public T get() {
        return instance;
    }
}

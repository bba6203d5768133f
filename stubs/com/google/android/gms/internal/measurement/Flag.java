// Stand-in: the flag type of the measurement stand-ins (zz*), holding its declared default value.
package com.google.android.gms.internal.measurement;

public final class Flag {
    private final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value: with no flag service here, always its declared default. */
    public Object zzb() {
        return defaultValue;
    }
}

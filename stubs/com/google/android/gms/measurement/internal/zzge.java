// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.measurement.internal;

public interface zzge<T> {
    T zza();
}

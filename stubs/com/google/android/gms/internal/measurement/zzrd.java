// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzrd {
    public static final zzrd zza = new zzrd();
    public final Supplier<zzre> zzb = new Supplier<>(new zzrf());
}

// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzpq {
    public static final zzpq zza = new zzpq();
    public final Supplier<zzpr> zzb = new Supplier<>(new zzps());
}

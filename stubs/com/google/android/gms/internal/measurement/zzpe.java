// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzpe {
    public static final zzpe zza = new zzpe();
    public final Supplier<zzpf> zzb = new Supplier<>(new zzpg());
}

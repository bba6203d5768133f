// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzra {
    public static final zzra zza = new zzra();
    public final Supplier<zzrb> zzb = new Supplier<>(new zzrc());
}

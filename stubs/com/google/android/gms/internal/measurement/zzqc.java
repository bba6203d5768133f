// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzqc {
    public static final zzqc zza = new zzqc();
    public final Supplier<zzqd> zzb = new Supplier<>(new zzqe());
}

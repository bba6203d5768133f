// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzqr {
    public static final Supplier<zzqt> zza = new Supplier<>(new zzqt());
}

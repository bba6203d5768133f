// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzpb {
    public static final Supplier<zzpd> zza = new Supplier<>(new zzpd());
}

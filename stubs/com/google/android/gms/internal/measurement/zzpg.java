// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzpg implements zzpf {
    public static final Flag zza = new Flag(15L);
}

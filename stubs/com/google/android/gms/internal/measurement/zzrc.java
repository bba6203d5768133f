// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzrc implements zzrb {
    public static final Flag zza = new Flag(true);
}

// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzrj {
    public static final Supplier<zzrl> zza = new Supplier<>(new zzrl());
}

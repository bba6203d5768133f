// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzrl {
    public static final Flag zzb = new Flag(false);
    public static final Flag zzh = new Flag(true);
}

// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzqt {
    public static final Flag zzf = new Flag(true);
}

// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzpd {
    public static final Flag zza = new Flag(22L);
    public static final Flag zzH = new Flag(28L);
    public static final Flag zzJ = new Flag("unset");
    public static final Flag zzO = new Flag(60000L);
    public static final Flag zzR = new Flag(27L);
    public static final Flag zzai = new Flag(23L);
    public static final Flag zzak = new Flag(20L);
    public static final Flag zzan = new Flag(25L);
}

// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.internal.measurement;

public final class zzps implements zzpr {
    public static final Flag zzc = new Flag(true);
}

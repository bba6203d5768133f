// Stand-in for an obfuscated Google measurement class (no served version has these members).
package com.google.android.gms.measurement.internal;

public final class zzgi {
    /** Read by callers only to initialise this class first. */
    public static final Object zzbs = new Object();
}

/*
 * Defines one class that implements four unrelated interfaces, so a single object can serve as a
 * clock, a module-version source, a signature reader and a flag supplier. The constructor's
 * classId affects only the no-argument zza(), where it picks which flag value to read. The
 * companion object holds stateless helpers: one builds a straight-line Path, and one creates a
 * NavBackStackEntry with a fresh random id. The instance methods keep no state and pass each call
 * on to SystemClock, DynamiteModule or PackageManager.
 */
package androidx.transition

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination

import com.google.android.datatransport.runtime.time.Clock
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpd
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzpf
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzpr
import com.google.android.gms.internal.measurement.zzps
import com.google.android.gms.internal.measurement.zzqc
import com.google.android.gms.internal.measurement.zzqd
import com.google.android.gms.internal.measurement.zzqe
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.internal.measurement.zzqt
import com.google.android.gms.internal.measurement.zzra
import com.google.android.gms.internal.measurement.zzrb
import com.google.android.gms.internal.measurement.zzrc
import com.google.android.gms.internal.measurement.zzrd
import com.google.android.gms.internal.measurement.zzre
import com.google.android.gms.internal.measurement.zzrf
import com.google.android.gms.internal.measurement.zzrj
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.measurement.internal.zzal
import com.google.android.gms.measurement.internal.zzge
import com.google.android.gms.measurement.internal.zzgi

import java.util.UUID

/**
 * classId is fixed at construction, and zza() reads it on every call, so a given instance always
 * returns the same kind of value.
 */
internal class `Transition$1`(@JvmField val classId : Int) : zzal, IVersions, Clock, zzge<Any> {
    companion object {
        @JvmField
        var DEFAULT: `Transition$1`? = null
        @JvmStatic
        fun getPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Creates a new NavBackStackEntry with a random id.
         *
         * @param context context for the entry
         * @param destination destination of the entry
         * @param arguments navigation arguments to be associated with this destination
         * @param hostLifecycleState Lifecycle state of the host
         * @param viewModel The ViewModel that will scope any stored state.
         * @return a new NavBackStackEntry with the specified parameters
         */
        @JvmStatic
        fun `create$default`(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavControllerViewModel?
        ): NavBackStackEntry {
            // A new random UUID string is used for every call, so two entries for the same
            // destination and arguments still get distinct ids.
            val uuid: String = UUID.randomUUID().toString()
            // The trailing null leaves the last parameter of create unset.
            return NavBackStackEntry.create(
                context, destination, arguments, hostLifecycleState, viewModel,
                uuid, null
            )
        }

    }

    /**
     * The result is nullable because PackageInfo.signatures is a nullable array.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(
        packageManager: PackageManager,
        packageName: String,
    ): Array<Signature>? {
        // Without GET_SIGNATURES the returned PackageInfo carries no signatures. Throws
        // NameNotFoundException if the package is not installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Milliseconds since boot, including time spent in deep sleep, so the value only moves forward
     * and is unaffected by wall-clock changes.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Ignores both arguments and returns null even when a defaultValue is given.
     */
    override fun zza(key: String?, defaultValue: String?): String? {
        return null
    }

    /**
     * The flag is forwarded unchanged.
     */
    override fun zzb(context: Context, moduleId: String, flag: Boolean): Int {
        return DynamiteModule.zza(context, moduleId, flag)
    }

    /**
     * Reports the module's local version exactly as DynamiteModule.getLocalVersion returns it.
     */
    override fun zza(context: Context, moduleId: String): Int {
        return DynamiteModule.getLocalVersion(context, moduleId)
    }

    // Returns the flag value selected by classId; reading zzgi.zzbs forces that class to be initialized.
    override fun zza(): Any? {
        // In each branch, only the last expression becomes the result and the earlier reads are
        // evaluated only for their side effects. Each cast throws ClassCastException if the stored
        // value has another type.
        return when(classId) {
            14 -> {
                zzgi.zzbs
                zzpq.zza.zzb.instance as zzpr
                zzps.zzc.zzb() as Boolean
            }
            // Results that are read as Long and passed through toInt keep only the low 32 bits, so
            // a value above Int.MAX_VALUE comes back changed; branches 15, 20, 23, 25 and 28 do
            // this.
            15->{
                zzgi.zzbs
                zzpe.zza.zzb.instance as zzpf
                (zzpg.zza.zzb() as Long).toInt()
            }
            16 -> {
                zzgi.zzbs
                zzrd.zza.zzb.instance as zzre
                zzrf.zza.zzb() as Boolean
            }
            17 -> {
                zzgi.zzbs
                zzrj.zza.get()
                zzrl.zzh.zzb() as Boolean
            }
            18 -> {
                zzgi.zzbs
                zzrj.zza.get()
                zzrl.zzb.zzb() as Boolean
            }
            19 -> {
                zzgi.zzbs
                zzqr.zza.get()
                zzqt.zzf.zzb() as Boolean
            }
            20 -> {
                zzgi.zzbs
                zzpb.zza.get()
                (zzpd.zzak.zzb() as Long).toInt()
            }
            // Unlike most branches, 21 and 24 do not read zzgi.zzbs first.
            21 -> {
                zzra.zza.zzb.instance as zzrb
                zzrc.zza.zzb() as Boolean
            }
            // Branches 22 and 27 and the else branch return the Long without narrowing it.
            22 -> {
                zzgi.zzbs
                zzpb.zza.get()
                zzpd.zza.zzb() as Long
            }
            23 -> {
                zzgi.zzbs
                zzpb.zza.get()
                (zzpd.zzai.zzb() as Long).toInt()
            }
            24 -> {
                zzqc.zza.zzb.instance as zzqd
                zzqe.zza.zzb() as Boolean

            }
            25 -> {
                zzgi.zzbs
                zzpb.zza.get()
                (zzpd.zzan.zzb() as Long).toInt()
            }
            // This is the only branch with a String result, and that result may be null.
            26 -> {
                zzgi.zzbs
                zzpb.zza.get()
                zzpd.zzJ.zzb() as String?
            }
            27 -> {
                zzgi.zzbs
                zzpb.zza.get()
                zzpd.zzR.zzb() as Long
            }
            28 -> {
                zzgi.zzbs
                zzpb.zza.get()
                (zzpd.zzH.zzb() as Long).toInt()
            }
            else -> {
                zzgi.zzbs
                zzpb.zza.get()
                zzpd.zzO.zzb() as Long
            }
        }
    }
}

/*
 * Holds a dark-theme mode and a high-contrast flag as an immutable value, and turns the mode into
 * a yes-or-no dark answer inside a Compose composition. isDarkTheme reads the current
 * Configuration's night bits only for mode 1, and equals, hashCode and toString all cover both
 * fields.
 */
package com.beldaza.seal.util;

import android.content.res.Configuration;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DarkThemePreference {
    public final int darkThemeValue;
    public final boolean isHighContrastModeEnabled;

    public DarkThemePreference(int darkThemeValue, boolean isHighContrastModeEnabled) {
        this.darkThemeValue = darkThemeValue;
        this.isHighContrastModeEnabled = isHighContrastModeEnabled;
    }

    // 1 follows the system night mode, 2 is always dark, anything else is light
    public final boolean isDarkTheme(ComposerImpl composerImpl) {
        // Every path falls through to the single endReplaceGroup(), so the replace group opened here is
        // always closed.
        composerImpl.startReplaceGroup(1393140774);
        // Starting from true means mode 2 needs no branch of its own; only the two paths below
        // clear it.
        boolean isDark = true;
        int value = this.darkThemeValue;
        if (value == 1) {
            // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so 0x21 (normal screen,
            // night yes) masks to 0x20 and stays dark, while 0x11 masks to 0x10 and turns light.
            if ((composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode
                & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                isDark = false;
            }
        } else if (value != 2) {
            isDark = false;
        }
        composerImpl.endReplaceGroup();
        return isDark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkThemePreference)) {
            return false;
        }
        DarkThemePreference darkThemePreference = (DarkThemePreference) obj;
        if (this.darkThemeValue != darkThemePreference.darkThemeValue) {
            return false;
        }
        return this.isHighContrastModeEnabled == darkThemePreference.isHighContrastModeEnabled;
    }

    @Override
    public final int hashCode() {
        // For example, mode 2 with high contrast on gives 1231 + 2 * 31 = 1293, and equal objects
        // share both fields and so the same hash.
        return Boolean.hashCode(this.isHighContrastModeEnabled)
            + (Integer.hashCode(this.darkThemeValue) * 31);
    }

    @Override
    public final String toString() {
        return "DarkThemePreference(darkThemeValue="
            + this.darkThemeValue
            + ", isHighContrastModeEnabled="
            + this.isHighContrastModeEnabled
            + ")";
    }
}

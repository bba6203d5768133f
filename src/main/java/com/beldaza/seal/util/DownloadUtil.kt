/*
 * Preset settings; empty sorting shows as default, empty subtitles as none.
 */
package com.beldaza.seal.util

object DownloadUtil {
    data class DownloadPreferences(
        val formatSorting: String = "",
        val subtitleLanguages: List<String> = emptyList(),
    )
}

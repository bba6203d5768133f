/*
 * Models a download as one of four states: idle, running with a progress value, completed, or
 * failed with a message.
 */
package com.beldaza.seal.download

class Task {
    sealed interface DownloadState {
        data object Idle : DownloadState
        data class Running(val progress: Float) : DownloadState
        data object Completed : DownloadState
        data class Error(val message: String) : DownloadState
    }
}

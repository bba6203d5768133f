/*
 * The two download kinds; a preset row prints the chosen name.
 */
package com.beldaza.seal.util

enum class DownloadType { Audio, Video }

/*
 * Declares an empty interface with no members.
 */
package com.beldaza.seal.util;

public interface YoutubeDLInfo {}

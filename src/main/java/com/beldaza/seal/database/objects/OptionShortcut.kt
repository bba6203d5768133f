/*
 * Stores one option string as a Room table row, also serializable.
 */
package com.beldaza.seal.database.objects

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Leaving id at its default 0 lets Room generate a key on insert.
 */
@Entity(tableName = "option_shortcut_table")
@Serializable
data class OptionShortcut(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val option: String,
)

/*
 * Reads and writes SharedPreferences values through one generic pair, choosing the typed getter or
 * setter from the reified type T.
 */
package com.elrelin.stickermaker.utils

import android.content.SharedPreferences
import androidx.core.content.edit

inline fun <reified T> SharedPreferences.getPreference(
    key: String,
    default: T,
): T =
    when (T::class) {
        Boolean::class -> getBoolean(key, default as Boolean) as T
        Float::class -> getFloat(key, default as Float) as T
        Int::class -> getInt(key, default as Int) as T
        Long::class -> getLong(key, default as Long) as T
        String::class -> getString(key, default as String) as T
        else ->
            when (default) {
                is Set<*> -> getStringSet(key, default as Set<String>) as T
                else -> default
            }
    }

inline fun <reified T> SharedPreferences.putPreference(
    key: String,
    value: T,
) {
    // The core-ktx edit applies the changes asynchronously, and a value of an unsupported type
    // leaves the key untouched.
    edit {
        when (T::class) {
            Boolean::class -> putBoolean(key, value as Boolean)
            Float::class -> putFloat(key, value as Float)
            Int::class -> putInt(key, value as Int)
            Long::class -> putLong(key, value as Long)
            String::class -> putString(key, value as String)
            else -> {
                if (value is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    putStringSet(key, value as Set<String>)
                }
            }
        }
    }
}

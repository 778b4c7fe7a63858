package de.zaldeza.tutasdk

import android.os.Build

/**
 * Runs a cleanup task once its value becomes unreachable, or earlier through the handle.
 */
internal interface CleanerRegistry {
    interface CleanupHandle {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): CleanupHandle

    companion object {
        // The Android system cleaner, shared by the whole process, exists from API 33 on; below
        // that, JNA's own cleaner takes its place.
        fun create(): CleanerRegistry =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) SystemCleanerRegistry() else JnaCleanerRegistry()
    }
}

internal typealias UniffiCleaner = CleanerRegistry

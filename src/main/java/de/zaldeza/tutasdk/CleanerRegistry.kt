package de.zaldeza.tutasdk

/**
 * Runs a cleanup task once its value becomes unreachable, or earlier through the handle.
 */
internal interface CleanerRegistry {
    interface CleanupHandle {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): CleanupHandle

    companion object {
        // The Android system cleaner is shared by the whole process.
        fun create(): CleanerRegistry = SystemCleanerRegistry()
    }
}

internal typealias UniffiCleaner = CleanerRegistry

/*
 * Load-time checks between these Kotlin bindings and the native library behind them. One function
 * picks the library name, and a system property can redirect it to another library. Two functions
 * compare values reported by the loaded library with constants held here. Each throws
 * RuntimeException on the first difference, so mismatched bindings fail inside the check instead
 * of on a later native call.
 */
package de.zaldeza.tutasdk

/**
 * A system property uniffi.component.<name>.libraryOverride names another library to load.
 */
internal fun findLibraryName(componentName: String): String {
    // With no property set, the component name is returned as is. For example, a component x with
    // no override loads library x.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return componentName
}

/**
 * The bindings' side is the fixed 26. The library reports its own number, and any difference
 * throws before the value is used further.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // The contract version these bindings were generated for
    val bindings_contract_version = 26
    val scaffolding_contract_version = lib.ffi_tutasdk_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Checks the entry points these bindings call against the checksums they were generated with.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // The checksums are compared one entry point after another. The first one that differs throws,
    // so the checks after it never run.
    if (lib.uniffi_tutasdk_checksum_method_calendarfacade_get_calendar_events() != 7315.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tutasdk_checksum_method_calendarfacade_get_calendars_render_data() != 21904.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tutasdk_checksum_method_fileclient_persist_content() != 1187.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tutasdk_checksum_method_fileclient_read_content() != 30412.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tutasdk_checksum_method_restclient_request_binary() != 12650.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

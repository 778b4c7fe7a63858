/*
 * Declares the JNA binding to the native library and exposes one shared instance of it, along with
 * one shared cleaner. On first access to lib, the library is loaded and then set up in a fixed
 * order: a contract-version check, a checksum check, and registration of the FileClient and
 * RestClient callback tables. Only after these steps is the instance returned, so no other symbol
 * is reached before them. The declared functions cover buffer management, a
 * poll/cancel/free/complete group per result type for future handles, clone/free pairs over object
 * pointers, constructors, object methods, free functions, and version and checksum getters. Calls
 * that take a UniffiRustCallStatus report failure through it, while calls that return a bare Long
 * hand back a handle of the kind the future functions take.
 */
package de.zaldeza.tutasdk

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA binds each function here to the exported native symbol of the same name, matching only by
 * name. Parameter and return types must therefore agree exactly with the native signatures, or
 * calls will corrupt arguments or results.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so loading, checking and registration run once
         * even when threads race on first access. If any step throws, no value is stored and the
         * next access runs the whole block again.
         */
        private val libLazy = lazy {
            val lib = Native.load(findLibraryName("tutasdk"), UniffiLib::class.java)
            // These checks run before the callback tables are handed over, so a library they
            // reject fails here before any callback is registered or any API call is made.
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            // Registration happens inside the lazy block. Any constructor or method taking a
            // FileClient or RestClient pointer can only be reached through lib, so the callback
            // tables are in place before such a call.
            uniffiCallbackInterfaceFileClient.register(lib)
            uniffiCallbackInterfaceRestClient.register(lib)
            lib
        }
        /**
         * Java callers see this as getInstance() instead of the default getLib().
         */
        @get:JvmName("getInstance")
        internal val lib: UniffiLib
            get() = libLazy.value

        /**
         * One cleaner is created on first use and shared by every object of the library, not one
         * per object.
         */
        private val sdkLazy = lazy { UniffiCleaner.create() }
        /**
         * Java callers see this as getCleaner() instead of the default getSdk().
         */
        @get:JvmName("getCleaner")
        internal val sdk: UniffiCleaner
            // The Cleaner for the whole library
            get() = sdkLazy.value
    }

    /**
     * Allocates a native buffer of size bytes and reports failure through the status rather than
     * by throwing. The result is nullable, so callers must handle null.
     */
    fun ffi_tutasdk_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue?

    fun ffi_tutasdk_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue?

    fun ffi_tutasdk_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Asks the native side for room for additional more bytes in buf and returns a buffer by
     * value; callers continue with the returned buffer.
     */
    fun ffi_tutasdk_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue?

    fun ffi_tutasdk_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    /**
     * Each result type has the same four calls on a Long future handle. Poll registers callback to
     * be invoked with callbackData and a poll result, complete reads the value and fills the
     * status, cancel requests cancellation, and free releases the handle, which must not be used
     * after that.
     */
    fun ffi_tutasdk_rust_future_cancel_u8(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_u8(`handle`: Long): Unit

    /**
     * An unsigned 8-bit result arrives as a signed Byte, so 200 reads as -56. Widen it with and
     * 0xFF to recover 200.
     */
    fun ffi_tutasdk_rust_future_complete_u8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    fun ffi_tutasdk_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_i8(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_i8(`handle`: Long): Unit

    /**
     * The signed 8-bit result maps directly onto Byte, so no widening is needed.
     */
    fun ffi_tutasdk_rust_future_complete_i8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    fun ffi_tutasdk_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_u16(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_u16(`handle`: Long): Unit

    /**
     * An unsigned 16-bit result arrives as Short, so 40000 reads as -25536. Widen it with and
     * 0xFFFF to recover 40000.
     */
    fun ffi_tutasdk_rust_future_complete_u16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Short

    fun ffi_tutasdk_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_i16(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_i16(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_complete_i16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Short

    fun ffi_tutasdk_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_u32(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_u32(`handle`: Long): Unit

    /**
     * An unsigned 32-bit result arrives as Int, so 3000000000 reads as -1294967296 until it is
     * converted with toUInt or widened with and 0xFFFFFFFFL.
     */
    fun ffi_tutasdk_rust_future_complete_u32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Int

    fun ffi_tutasdk_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_i32(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_i32(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_complete_i32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Int

    fun ffi_tutasdk_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_u64(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_u64(`handle`: Long): Unit

    /**
     * An unsigned 64-bit result arrives as Long, so any value above Long.MAX_VALUE reads as
     * negative until it is converted with toULong.
     */
    fun ffi_tutasdk_rust_future_complete_u64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun ffi_tutasdk_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_i64(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_i64(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_complete_i64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun ffi_tutasdk_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_f32(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_f32(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_complete_f32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Float

    fun ffi_tutasdk_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_f64(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_f64(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_complete_f64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Double

    fun ffi_tutasdk_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_pointer(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_pointer(`handle`: Long): Unit

    /**
     * Unlike the object constructors, the pointer result here is nullable.
     */
    fun ffi_tutasdk_rust_future_complete_pointer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Pointer?

    fun ffi_tutasdk_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_rust_buffer(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_rust_buffer(`handle`: Long): Unit

    /**
     * Structured results come back serialized in a by-value buffer, which the caller then owns.
     */
    fun ffi_tutasdk_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue?

    fun ffi_tutasdk_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tutasdk_rust_future_cancel_void(`handle`: Long): Unit

    fun ffi_tutasdk_rust_future_free_void(`handle`: Long): Unit

    /**
     * There is no value to return, so this call only reports success or failure through the
     * status.
     */
    fun ffi_tutasdk_rust_future_complete_void(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Each object type gets a clone/free pair over its raw Pointer. A pointer passed to its free
     * function must not be used afterwards.
     */
    fun uniffi_tutasdk_fn_clone_blobfacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_blobfacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_calendarfacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_calendarfacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_contactfacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_contactfacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_cryptofacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_cryptofacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_customerfacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_customerfacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * JNA frees a Structure's native memory and invalidates its callbacks once the JVM object is
     * garbage collected. The table passed here must therefore stay strongly referenced while
     * native code can call through it.
     */
    fun uniffi_tutasdk_fn_init_callback_vtable_fileclient(
        `vtable`: UniffiVTableCallbackInterfaceFileClient,
    ): Unit

    fun uniffi_tutasdk_fn_clone_entityfacadeimpl(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_entityfacadeimpl(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes no arguments besides the status and returns a non-null pointer owned by the caller.
     */
    fun uniffi_tutasdk_fn_constructor_eventfacade_new(uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_clone_eventfacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_eventfacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_fileclient(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_fileclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_loggedinsdk(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_loggedinsdk(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_mailfacade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_mailfacade(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_init_callback_vtable_restclient(
        `vtable`: UniffiVTableCallbackInterfaceRestClient,
    ): Unit

    fun uniffi_tutasdk_fn_clone_restclient(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_restclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tutasdk_fn_clone_sdk(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_free_sdk(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * baseUrl travels as a serialized buffer, while the REST and file clients go across as object
     * pointers.
     */
    fun uniffi_tutasdk_fn_constructor_sdk_new(
        `baseUrl`: RustBuffer.ByValue,
        `rawRestClient`: Pointer,
        `fileClient`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Same parameters and result types as sdk_new, under a separate symbol and its own checksum.
     */
    fun uniffi_tutasdk_fn_constructor_sdk_new_without_suspension(
        `baseUrl`: RustBuffer.ByValue,
        `rawRestClient`: Pointer,
        `fileClient`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * No status argument and a Long result mean both outcome and errors must be collected through
     * the future functions for this handle, not from this call.
     */
    fun uniffi_tutasdk_fn_method_calendarfacade_get_calendar_events(
        `ptr`: Pointer,
        `calendarId`: RustBuffer.ByValue,
        `start`: Long,
        `end`: Long,
    ): Long

    fun uniffi_tutasdk_fn_method_calendarfacade_get_calendars_render_data(`ptr`: Pointer): Long

    /**
     * Unlike the other facade methods, this one is synchronous: its result comes back directly as
     * a buffer, with errors in the status.
     */
    fun uniffi_tutasdk_fn_method_eventfacade_generate_future_instances(
        `ptr`: Pointer,
        `date`: Long,
        `repeatRule`: RustBuffer.ByValue,
        `progenitorDate`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The file contents travel as a serialized buffer, and the outcome is delivered later through
     * the returned future handle.
     */
    fun uniffi_tutasdk_fn_method_fileclient_persist_content(
        `ptr`: Pointer,
        `name`: RustBuffer.ByValue,
        `content`: RustBuffer.ByValue,
    ): Long

    fun uniffi_tutasdk_fn_method_fileclient_read_content(
        `ptr`: Pointer,
        `name`: RustBuffer.ByValue,
    ): Long

    /**
     * The facade getters return a fresh object pointer synchronously, and errors show up in the
     * status.
     */
    fun uniffi_tutasdk_fn_method_loggedinsdk_blob_facade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_method_loggedinsdk_calendar_facade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_method_loggedinsdk_event_facade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_method_loggedinsdk_mail_facade(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tutasdk_fn_method_mailfacade_archive_mails(
        `ptr`: Pointer,
        `mails`: RustBuffer.ByValue,
    ): Long

    fun uniffi_tutasdk_fn_method_mailfacade_get_group_id_for_mail_address(
        `ptr`: Pointer,
        `mailAddress`: RustBuffer.ByValue,
    ): Long

    fun uniffi_tutasdk_fn_method_mailfacade_load_untyped_mail(
        `ptr`: Pointer,
        `idTuple`: RustBuffer.ByValue,
    ): Long

    /**
     * The boolean unread crosses the boundary as a single byte.
     */
    fun uniffi_tutasdk_fn_method_mailfacade_set_unread_status_for_mails(
        `ptr`: Pointer,
        `mails`: RustBuffer.ByValue,
        `unread`: Byte,
    ): Long

    fun uniffi_tutasdk_fn_method_mailfacade_trash_mails(
        `ptr`: Pointer,
        `mails`: RustBuffer.ByValue,
    ): Long

    /**
     * url, method and options each cross as separate serialized buffers.
     */
    fun uniffi_tutasdk_fn_method_restclient_request_binary(
        `ptr`: Pointer,
        `url`: RustBuffer.ByValue,
        `method`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
    ): Long

    fun uniffi_tutasdk_fn_method_sdk_create_session(
        `ptr`: Pointer,
        `mailAddress`: RustBuffer.ByValue,
        `passphrase`: RustBuffer.ByValue,
    ): Long

    fun uniffi_tutasdk_fn_method_sdk_login(
        `ptr`: Pointer,
        `credentials`: RustBuffer.ByValue,
    ): Long

    /**
     * Both this and serialize_mail are synchronous and convert the same serialized input into a
     * new buffer.
     */
    fun uniffi_tutasdk_fn_method_sdk_make_typed_mail(
        `ptr`: Pointer,
        `mailServerModelParsed`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tutasdk_fn_method_sdk_serialize_mail(
        `ptr`: Pointer,
        `mailServerModelParsed`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Passphrase and salt go in as serialized buffers; the derived key comes back as a buffer, and
     * failures surface in the status.
     */
    fun uniffi_tutasdk_fn_func_argon2id_generate_key_from_passphrase(
        `passphrase`: RustBuffer.ByValue,
        `salt`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tutasdk_fn_func_ed25519_generate_key_pair(uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_tutasdk_fn_func_ed25519_sign(
        `privateKey`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The verification result crosses the boundary as a byte rather than a Boolean.
     */
    fun uniffi_tutasdk_fn_func_ed25519_verify(
        `publicKey`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
        `signature`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun uniffi_tutasdk_fn_func_generate_kyber_keypair(uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_tutasdk_fn_func_kyber_decapsulate_with_priv_key(
        `privateKeyBytes`: RustBuffer.ByValue,
        `ciphertext`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tutasdk_fn_func_kyber_encapsulate_with_pub_key(
        `publicKeyBytes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tutasdk_fn_func_rsa_decrypt_with_private_key_components(
        `ciphertext`: RustBuffer.ByValue,
        `modulus`: RustBuffer.ByValue,
        `privateExponent`: RustBuffer.ByValue,
        `primeP`: RustBuffer.ByValue,
        `primeQ`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * publicExponent is the only number here passed as a plain Int; every other input is a buffer.
     */
    fun uniffi_tutasdk_fn_func_rsa_encrypt_with_public_key_components(
        `data`: RustBuffer.ByValue,
        `seed`: RustBuffer.ByValue,
        `modulus`: RustBuffer.ByValue,
        `publicExponent`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no status argument; it returns the contract number that the version check at load time
     * compares against.
     */
    fun ffi_tutasdk_uniffi_contract_version(): Int

    /**
     * Each getter returns a Short checksum for one exported function, method or constructor; the
     * names here mirror the API symbols one to one.
     */
    fun uniffi_tutasdk_checksum_func_argon2id_generate_key_from_passphrase(): Short

    fun uniffi_tutasdk_checksum_func_ed25519_generate_key_pair(): Short

    fun uniffi_tutasdk_checksum_func_ed25519_sign(): Short

    fun uniffi_tutasdk_checksum_func_ed25519_verify(): Short

    fun uniffi_tutasdk_checksum_func_generate_kyber_keypair(): Short

    fun uniffi_tutasdk_checksum_func_kyber_decapsulate_with_priv_key(): Short

    fun uniffi_tutasdk_checksum_func_kyber_encapsulate_with_pub_key(): Short

    fun uniffi_tutasdk_checksum_func_rsa_decrypt_with_private_key_components(): Short

    fun uniffi_tutasdk_checksum_func_rsa_encrypt_with_public_key_components(): Short

    fun uniffi_tutasdk_checksum_method_calendarfacade_get_calendar_events(): Short

    fun uniffi_tutasdk_checksum_method_calendarfacade_get_calendars_render_data(): Short

    fun uniffi_tutasdk_checksum_method_eventfacade_generate_future_instances(): Short

    fun uniffi_tutasdk_checksum_method_fileclient_persist_content(): Short

    fun uniffi_tutasdk_checksum_method_fileclient_read_content(): Short

    fun uniffi_tutasdk_checksum_method_loggedinsdk_blob_facade(): Short

    fun uniffi_tutasdk_checksum_method_loggedinsdk_calendar_facade(): Short

    fun uniffi_tutasdk_checksum_method_loggedinsdk_event_facade(): Short

    fun uniffi_tutasdk_checksum_method_loggedinsdk_mail_facade(): Short

    fun uniffi_tutasdk_checksum_method_mailfacade_archive_mails(): Short

    fun uniffi_tutasdk_checksum_method_mailfacade_get_group_id_for_mail_address(): Short

    fun uniffi_tutasdk_checksum_method_mailfacade_load_untyped_mail(): Short

    fun uniffi_tutasdk_checksum_method_mailfacade_set_unread_status_for_mails(): Short

    fun uniffi_tutasdk_checksum_method_mailfacade_trash_mails(): Short

    fun uniffi_tutasdk_checksum_method_restclient_request_binary(): Short

    fun uniffi_tutasdk_checksum_method_sdk_create_session(): Short

    fun uniffi_tutasdk_checksum_method_sdk_login(): Short

    fun uniffi_tutasdk_checksum_method_sdk_make_typed_mail(): Short

    fun uniffi_tutasdk_checksum_method_sdk_serialize_mail(): Short

    fun uniffi_tutasdk_checksum_constructor_eventfacade_new(): Short

    fun uniffi_tutasdk_checksum_constructor_sdk_new(): Short

    fun uniffi_tutasdk_checksum_constructor_sdk_new_without_suspension(): Short
}

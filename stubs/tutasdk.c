/*
 * Plain stand-in for the native SDK library "tutasdk" (see README). The real library is the
 * maker's own and is not served; this file exports only the symbols the bindings call (UniffiLib),
 * with the same C ABI, and answers from its inputs:
 *  - getCalendarEvents(id, from, to) returns the id and one event start per day in [from, to);
 *    an empty id or to < from completes with error status 1 (SdkError.MessageError).
 *  - getCalendarsRenderData() returns one entry per calendar, the facade pointer's value being
 *    the number of calendars; a value above 32 completes with error status 1.
 *  - The fileclient/restclient methods call the registered FileClient/RestClient vtable with the
 *    pointer's value as the foreign handle and complete with whatever the foreign side reports.
 */
#include <stdint.h>
#include <stdlib.h>
#include <stdio.h>
#include <string.h>
#include <pthread.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);
typedef void (*ForeignFutureFree)(uint64_t handle);
typedef struct { uint64_t handle; ForeignFutureFree free; } ForeignFuture;
typedef struct { RustCallStatus call_status; } ForeignFutureStructVoid;
typedef struct { RustBuffer return_value; RustCallStatus call_status; } ForeignFutureStructRustBuffer;
typedef void (*CompleteVoid)(uint64_t callback_data, ForeignFutureStructVoid result);
typedef void (*CompleteRustBuffer)(uint64_t callback_data, ForeignFutureStructRustBuffer result);
typedef void (*CallbackFree)(uint64_t handle);

typedef struct {
    void (*persist_content)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, ForeignFuture *);
    void (*read_content)(uint64_t, RustBuffer, CompleteRustBuffer, uint64_t, ForeignFuture *);
    CallbackFree uniffi_free;
} VTableFileClient;

typedef struct {
    void (*request_binary)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteRustBuffer, uint64_t, ForeignFuture *);
    CallbackFree uniffi_free;
} VTableRestClient;

static const VTableFileClient *file_client_vtable;
static const VTableRestClient *rest_client_vtable;

/* ---- buffers ---- */

static RustBuffer buffer_new(uint64_t size) {
    RustBuffer buf = { size, size, calloc(size ? size : 1, 1) };
    return buf;
}

RustBuffer ffi_tutasdk_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    status->code = 0;
    return buffer_new(size);
}

void ffi_tutasdk_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    status->code = 0;
    free(buf.data);
}

/* Big-endian writer, the wire format of the bindings. */
typedef struct { uint8_t *data; uint64_t len; uint64_t cap; } Writer;

static void put(Writer *w, const void *bytes, uint64_t n) {
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2;
        w->data = realloc(w->data, w->cap);
    }
    memcpy(w->data + w->len, bytes, n);
    w->len += n;
}

static void put_i32(Writer *w, int32_t v) {
    uint8_t b[4];
    for (int i = 0; i < 4; i++) b[i] = (uint8_t)((uint32_t)v >> (24 - 8 * i));
    put(w, b, 4);
}

static void put_i64(Writer *w, int64_t v) {
    uint8_t b[8];
    for (int i = 0; i < 8; i++) b[i] = (uint8_t)((uint64_t)v >> (56 - 8 * i));
    put(w, b, 8);
}

static void put_string(Writer *w, const char *s, uint64_t n) {
    put_i32(w, (int32_t)n);
    put(w, s, n);
}

static RustBuffer writer_buffer(Writer *w) {
    RustBuffer buf = buffer_new(w->len);
    memcpy(buf.data, w->data, w->len);
    free(w->data);
    return buf;
}

/* SdkError.MessageError: tag 3, then the message. */
static RustBuffer sdk_message_error(const char *message) {
    Writer w = {0};
    put_i32(&w, 3);
    put_string(&w, message, strlen(message));
    return writer_buffer(&w);
}

/* ---- futures ---- */

typedef struct {
    int used, ready;
    RustBuffer result;
    RustCallStatus status;
    ContinuationCallback continuation;
    uint64_t continuation_data;
    ForeignFuture foreign;
} Future;

#define MAX_FUTURES 64
static Future futures[MAX_FUTURES];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static uint64_t future_new(void) {
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_FUTURES; i++) {
        if (!futures[i].used) {
            memset(&futures[i], 0, sizeof(Future));
            futures[i].used = 1;
            pthread_mutex_unlock(&lock);
            return (uint64_t)i + 1;
        }
    }
    pthread_mutex_unlock(&lock);
    abort();
}

static void future_complete(uint64_t handle, RustBuffer result, RustCallStatus status) {
    pthread_mutex_lock(&lock);
    Future *f = &futures[handle - 1];
    f->result = result;
    f->status = status;
    f->ready = 1;
    ContinuationCallback callback = f->continuation;
    uint64_t data = f->continuation_data;
    f->continuation = NULL;
    pthread_mutex_unlock(&lock);
    if (callback) callback(data, 0);
}

static uint64_t future_ready(RustBuffer result, int8_t code, RustBuffer error_buf) {
    uint64_t handle = future_new();
    RustCallStatus status = { code, error_buf };
    future_complete(handle, result, status);
    return handle;
}

static void future_poll(uint64_t handle, ContinuationCallback callback, uint64_t data) {
    pthread_mutex_lock(&lock);
    Future *f = &futures[handle - 1];
    if (!f->ready) {
        f->continuation = callback;
        f->continuation_data = data;
        pthread_mutex_unlock(&lock);
        return;
    }
    pthread_mutex_unlock(&lock);
    callback(data, 0);
}

static RustBuffer future_take(uint64_t handle, RustCallStatus *out_status) {
    pthread_mutex_lock(&lock);
    Future *f = &futures[handle - 1];
    *out_status = f->status;
    RustBuffer result = f->result;
    pthread_mutex_unlock(&lock);
    return result;
}

static void future_free(uint64_t handle) {
    pthread_mutex_lock(&lock);
    Future *f = &futures[handle - 1];
    ForeignFuture foreign = f->foreign;
    f->used = 0;
    pthread_mutex_unlock(&lock);
    if (foreign.free) foreign.free(foreign.handle);
}

void ffi_tutasdk_rust_future_poll_rust_buffer(uint64_t handle, ContinuationCallback callback, uint64_t data) {
    future_poll(handle, callback, data);
}

RustBuffer ffi_tutasdk_rust_future_complete_rust_buffer(uint64_t handle, RustCallStatus *out_status) {
    return future_take(handle, out_status);
}

void ffi_tutasdk_rust_future_free_rust_buffer(uint64_t handle) {
    future_free(handle);
}

void ffi_tutasdk_rust_future_poll_void(uint64_t handle, ContinuationCallback callback, uint64_t data) {
    future_poll(handle, callback, data);
}

void ffi_tutasdk_rust_future_complete_void(uint64_t handle, RustCallStatus *out_status) {
    future_take(handle, out_status);
}

void ffi_tutasdk_rust_future_free_void(uint64_t handle) {
    future_free(handle);
}

/* ---- contract ---- */

uint32_t ffi_tutasdk_uniffi_contract_version(void) { return 26; }
uint16_t uniffi_tutasdk_checksum_method_calendarfacade_get_calendar_events(void) { return 7315; }
uint16_t uniffi_tutasdk_checksum_method_calendarfacade_get_calendars_render_data(void) { return 21904; }
uint16_t uniffi_tutasdk_checksum_method_fileclient_persist_content(void) { return 1187; }
uint16_t uniffi_tutasdk_checksum_method_fileclient_read_content(void) { return 30412; }
uint16_t uniffi_tutasdk_checksum_method_restclient_request_binary(void) { return 12650; }

/* ---- calendar facade ---- */

void *uniffi_tutasdk_fn_clone_calendarfacade(void *ptr, RustCallStatus *status) {
    status->code = 0;
    return ptr;
}

void uniffi_tutasdk_fn_free_calendarfacade(void *ptr, RustCallStatus *status) {
    (void)ptr;
    status->code = 0;
}

#define DAY_MS 86400000LL

uint64_t uniffi_tutasdk_fn_method_calendarfacade_get_calendar_events(void *ptr, RustBuffer calendar_id, int64_t start, int64_t end) {
    (void)ptr;
    RustBuffer empty = {0};
    uint64_t handle;
    if (calendar_id.len == 0) {
        handle = future_ready(empty, 1, sdk_message_error("calendar id is empty"));
    } else if (end < start) {
        handle = future_ready(empty, 1, sdk_message_error("end is before start"));
    } else {
        int32_t count = 0;
        for (int64_t t = start; t < end && count < 1000; t += DAY_MS) count++;
        Writer w = {0};
        put_string(&w, (const char *)calendar_id.data, calendar_id.len);
        put_i32(&w, count);
        for (int32_t i = 0; i < count; i++) put_i64(&w, start + i * DAY_MS);
        handle = future_ready(writer_buffer(&w), 0, empty);
    }
    free(calendar_id.data);
    return handle;
}

uint64_t uniffi_tutasdk_fn_method_calendarfacade_get_calendars_render_data(void *ptr) {
    uint64_t calendars = (uint64_t)(uintptr_t)ptr;
    RustBuffer empty = {0};
    if (calendars > 32) {
        return future_ready(empty, 1, sdk_message_error("calendar facade not found"));
    }
    Writer w = {0};
    put_i32(&w, (int32_t)calendars);
    for (uint64_t i = 1; i <= calendars; i++) {
        char key[32], name[32];
        int key_len = snprintf(key, sizeof key, "calendar-%llu", (unsigned long long)i);
        int name_len = snprintf(name, sizeof name, "Calendar %llu", (unsigned long long)i);
        put_string(&w, key, key_len);
        put_string(&w, name, name_len);
    }
    return future_ready(writer_buffer(&w), 0, empty);
}

/* ---- callback interfaces ---- */

void uniffi_tutasdk_fn_init_callback_vtable_fileclient(const VTableFileClient *vtable) {
    file_client_vtable = vtable;
}

void uniffi_tutasdk_fn_init_callback_vtable_restclient(const VTableRestClient *vtable) {
    rest_client_vtable = vtable;
}

static void complete_void(uint64_t callback_data, ForeignFutureStructVoid result) {
    RustBuffer empty = {0};
    future_complete(callback_data, empty, result.call_status);
}

static void complete_rust_buffer(uint64_t callback_data, ForeignFutureStructRustBuffer result) {
    future_complete(callback_data, result.return_value, result.call_status);
}

static void set_foreign(uint64_t handle, ForeignFuture foreign) {
    pthread_mutex_lock(&lock);
    futures[handle - 1].foreign = foreign;
    pthread_mutex_unlock(&lock);
}

uint64_t uniffi_tutasdk_fn_method_fileclient_persist_content(void *ptr, RustBuffer name, RustBuffer content) {
    uint64_t handle = future_new();
    ForeignFuture foreign = {0};
    file_client_vtable->persist_content((uint64_t)(uintptr_t)ptr, name, content, complete_void, handle, &foreign);
    set_foreign(handle, foreign);
    return handle;
}

uint64_t uniffi_tutasdk_fn_method_fileclient_read_content(void *ptr, RustBuffer name) {
    uint64_t handle = future_new();
    ForeignFuture foreign = {0};
    file_client_vtable->read_content((uint64_t)(uintptr_t)ptr, name, complete_rust_buffer, handle, &foreign);
    set_foreign(handle, foreign);
    return handle;
}

void uniffi_tutasdk_fn_free_fileclient(void *ptr, RustCallStatus *status) {
    status->code = 0;
    file_client_vtable->uniffi_free((uint64_t)(uintptr_t)ptr);
}

uint64_t uniffi_tutasdk_fn_method_restclient_request_binary(void *ptr, RustBuffer url, RustBuffer method, RustBuffer options) {
    uint64_t handle = future_new();
    ForeignFuture foreign = {0};
    rest_client_vtable->request_binary((uint64_t)(uintptr_t)ptr, url, method, options, complete_rust_buffer, handle, &foreign);
    set_foreign(handle, foreign);
    return handle;
}

void uniffi_tutasdk_fn_free_restclient(void *ptr, RustCallStatus *status) {
    status->code = 0;
    rest_client_vtable->uniffi_free((uint64_t)(uintptr_t)ptr);
}

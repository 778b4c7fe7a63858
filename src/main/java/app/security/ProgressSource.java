/*
 * Counts bytes as they pass through a forwarding source and reports every read to the body's
 * listener.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import kotlin.jvm.functions.Function3;

public final class ProgressSource extends ForwardingSource {
    private long bytesRead;
    final ProgressResponseBody progressBody;

    ProgressSource(Source delegate, ProgressResponseBody progressResponseBody) {
        super(delegate);
        this.progressBody = progressResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long count = super.read(sink, byteCount);
        long finished = 0;
        // A count of -1 marks end of stream and adds nothing to the total.
        this.bytesRead += count != -1 ? count : 0;
        Function3 progressListener = ProgressResponseBody.progressListenerOf(this.progressBody);
        long totalRead = this.bytesRead;
        long contentLength = ProgressResponseBody.responseBodyOf(this.progressBody).contentLength();
        if (count == -1) {
            finished = 1;
        }
        // The listener is called on every read, including the end. A 100-byte body read as 64,
        // then 36, then end gives (64, 100, false), (100, 100, false) and (100, 100, true). An
        // exception from the read skips this call.
        progressListener.invoke(totalRead, contentLength, finished != 0);
        return count;
    }
}

package app.security;

import A3.t_2;

import F5.d_2;
import F5.i_2;
import F5.y_2;

import z3.q_2;

public final class ProgressSource extends i_2 {
    private long bytesRead;
    final ProgressResponseBody progressBody;

    ProgressSource(y_2 delegate, ProgressResponseBody progressResponseBody) {
        super(delegate);
        this.progressBody = progressResponseBody;
    }

    /**
     * A count of -1 marks end of stream and is not added to the total. For example, reads of 100
     * and 50 then -1 report 100, 150, and 150 with finished true.
     */
    @Override
    public long R(d_2 sink, long byteCount) {
        t_2.e(sink, "sink");
        long count = super.R(sink, byteCount);
        long finished = 0;
        this.bytesRead += count != -1 ? count : 0;
        q_2 progressListener = ProgressResponseBody.progressListenerOf(this.progressBody);
        long totalRead = this.bytesRead;
        long contentLength = ProgressResponseBody.responseBodyOf(this.progressBody).l();
        if (count == -1) {
            finished = 1;
        }
        progressListener.j(totalRead, contentLength, finished != 0);
        return count;
    }
}

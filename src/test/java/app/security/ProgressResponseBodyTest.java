/*
 * Checks that wrapping an OkHttp body passes its length and media type through and returns one
 * cached source. It also checks that draining that source calls the listener with bytes read,
 * total length and a finished flag.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import org.junit.Test;

public class ProgressResponseBodyTest {

    @Test
    public void readingTheBodyReportsProgressUntilFinished() throws Exception {
        List<String> reports = new ArrayList<>();
        ResponseBody body = ResponseBody.create("0123456789", MediaType.get("text/plain"));
        // Each listener call is recorded as read/length/finished, so the test can check the order
        // of the last two reports.
        ProgressResponseBody progress = new ProgressResponseBody(body, (read, length, finished) -> {
            reports.add(read + "/" + length + "/" + finished);
            return Unit.INSTANCE;
        });
        assertEquals(10, progress.contentLength());
        assertSame(body.contentType(), progress.contentType());
        BufferedSource source = progress.source();
        assertSame(source, progress.source());
        Buffer sink = new Buffer();
        assertEquals(4, source.read(sink, 4));
        assertEquals("456789", source.readUtf8());
        // Reading 4 bytes and then the remaining 6 brings the total to 10. The report at end of
        // stream is the only one marked finished, and the report just before it already shows
        // 10/10.
        assertEquals("10/10/true", reports.get(reports.size() - 1));
        assertEquals("10/10/false", reports.get(reports.size() - 2));
    }
}

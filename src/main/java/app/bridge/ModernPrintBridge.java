/*
 * Implements PrintBridge for PDF files on local storage. A successful handleIntent stores the path
 * in filePath, which fetchInfo and writeFile read later, so until an intent is accepted writeFile
 * returns false and fetchInfo returns null. createPrintAdapter works on its own, streaming
 * whatever path it is given. The suspend-style methods finish at once and return their result
 * directly, not through the continuation.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import app.security.PrintBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prints PDF files. handleIntent keeps the path of an intent's PDF, fetchInfo returns it and
 * writeFile copies it to the given path. Without a Context only file: URIs (or URIs with no
 * scheme) can be read, so an intent with any other scheme is refused.
 */
public class ModernPrintBridge implements PrintBridge {
    /**
     * Null until an intent is accepted; a later accepted intent replaces it, while a refused one
     * leaves the previous path in place.
     */
    private String filePath;

    @Override
    public PrintDocumentAdapter createPrintAdapter(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Each call builds a new adapter for the given path; filePath plays no part.
        return new FilePrintAdapter(path);
    }

    @Override
    public Object fetchInfo(Continuation continuation) {
        return this.filePath;
    }

    @Override
    public Object handleIntent(Intent intent, Continuation continuation) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Uri data = intent.getData();
        if (data == null || !supportsType(intent.getType()) || (data.getScheme() != null && !"file".equals(data.getScheme()))) {
            return Boolean.FALSE;
        }
        this.filePath = data.getPath();
        return Boolean.TRUE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean supportsType(String type) {
        // Exact match: a null type, or one with parameters such as application/pdf; charset=x, is
        // not supported.
        return Intrinsics.areEqual(type, "application/pdf");
    }

    @Override
    public Object writeFile(String path, Continuation continuation) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (this.filePath == null) {
            return Boolean.FALSE;
        }
        try {
            // Overwrites an existing destination; an IOException, such as one for a missing
            // source, becomes false.
            Files.copy(Paths.get(this.filePath), Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Lays the file out as one document and writes its bytes unchanged to the destination.
     */
    static final class FilePrintAdapter extends PrintDocumentAdapter {
        private final String path;

        FilePrintAdapter(String path) {
            this.path = path;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // The document is named after the file's last path segment; true tells the framework
            // the layout changed.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(this.path).getName()).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
            callback.onLayoutFinished(info, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(this.path); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // Returning here keeps onWriteFinished from also being called after a failure.
                callback.onWriteFailed(e.getMessage());
                return;
            }
            // The requested page ranges are not consulted; the whole file is reported as written.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        }
    }
}

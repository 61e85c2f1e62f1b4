/*
 * Upload body that copies a file into the request and reports progress as a percentage. writeTo
 * reads the file in segments, flushes each one, and posts the percentage to the main thread only
 * when it changes, so listeners may touch views.
 */
package com.bravilor.smarttown.composition.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body that streams a file and reports how much of it has been written, in percent, on
 * the main thread (the listeners update views).
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Upper bound in bytes for each read from the file. A read may return fewer bytes.
     */
    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final ProgressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is the file length read now. A file that grows during the upload can push the
        // percentage past 100.
        long total = contentLength();
        long written = 0;
        // Starts at -1 so the first percentage computed is always posted.
        int lastPercent = -1;
        try (Source source = Okio.source(file)) {
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                // Each segment is flushed, so the progress follows the bytes handed to the sink,
                // not the bytes only buffered.
                sink.flush();
                // Guards against dividing by zero. For a 5000-byte file the reads are 2048, 2048
                // and 904 bytes, which gives 40, 81 and 100.
                int percent = total == 0 ? 100 : (int) (written * 100 / total);
                // Only changes are posted, so at most one post per whole percent.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // A final copy is needed because the anonymous Runnable captures it.
                    final int progress = percent;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress);
                        }
                    });
                }
            }
        }
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}

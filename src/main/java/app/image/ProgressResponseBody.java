/*
 * Wraps an OkHttp response body so that reading it reports download percentage to the
 * ProgressListener registered for the request URL in ImageDownloader.listeners. Content type and
 * length delegate to the original body. source() lazily builds one buffered source over a
 * ProgressSource, which adds each read to a running total, converts the total to a percent and
 * notifies the listener whenever the percent changes.
 */
package app.image;

import android.util.Log;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody originalBody;
    private ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public static final String TAG = "ProgressResponseBody";

    public ProgressResponseBody(String url,ResponseBody responseBody) {
        this.originalBody = responseBody;
        // The listener is looked up once, at construction; if none is registered for this URL,
        // progress is only logged.
        this.progressListener = ImageDownloader.listeners.get(url);
    }

    @Override
    public MediaType contentType() {
        return originalBody.contentType();
    }

    @Override
    public long contentLength() {
        return originalBody.contentLength();
    }


    @Override
    public BufferedSource source() {
        // Cached, so repeated source() calls share one wrapper and one running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(originalBody.source()));
        }
        return bufferedSource;
    }



    private class ProgressSource extends ForwardingSource {

        /**
         * Starts at 0, so reads that still round to 0% send no callback.
         */
        int lastPercent;
        long totalBytesRead = 0;

        public ProgressSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            long contentLength = originalBody.contentLength();

            if (bytesRead == -1) {
                // A result of -1 marks end of stream; setting the total to the full length makes
                // the last report 100.
                totalBytesRead = contentLength;
            } else {
                totalBytesRead += bytesRead;
            }

            // For example, 512 of 2048 bytes gives 25, and the next chunk that brings the total to
            // 1024 reports 50.
            int percent = (int)(totalBytesRead * 100.0f / contentLength);
            Log.d(TAG, "download progress is " + percent);
            if (progressListener != null && percent != lastPercent) {
                progressListener.onProgress(percent);
            }
            if (progressListener != null && totalBytesRead == contentLength) {
                // The listener is dropped once the whole body is counted, so further reads send no
                // more callbacks.
                progressListener = null;
            }
            lastPercent = percent;
            return bytesRead;
        }
    }

}

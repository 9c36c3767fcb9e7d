/*
 * Plugs OkHttp into Glide as the network loader for GlideUrl models. The nested factory holds a
 * Call.Factory, which by default is one lazily created OkHttpClient shared by every factory built
 * with the no-argument constructor. Its build() wraps that call factory in an OkHttpUrlLoader.
 * buildLoadData then pairs each requested URL with an OkHttpStreamFetcher, which runs the request
 * through the call factory and streams the response body as an InputStream.
 */
package app.image;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            GlideUrl model,
            int width,
            int height,
            Options options) {


        // The GlideUrl itself is the load's key, and width, height and options play no part, so
        // every requested size of one URL maps to the same fetch.
        return new ModelLoader.LoadData<InputStream>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    public OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public boolean handles(GlideUrl filegm) {
        // Accepts every GlideUrl, so this loader takes all URL models it is registered for.
        return true;
    }


    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Volatile, so the double-checked locking in getInternalClient publishes a fully built
         * client to other threads.
         */
        private static volatile Call.Factory internalClient;

        private final Call.Factory callFactory;

        /**
         * Falls back to the shared lazy client, so factories made this way reuse one connection
         * pool.
         */
        public OkHttpUrlLoaderFactory() {
            this(getInternalClient());
        }

        public static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (OkHttpUrlLoader.OkHttpUrlLoaderFactory.class) {
                    // The second check, inside the lock, stops two racing threads from each
                    // creating a client; the outer check skips the lock once the client exists.
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        public OkHttpUrlLoaderFactory(Call.Factory client) {
            this.callFactory = client;
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

package app.image;

import d.c.a.d.c.l;
import d.c.a.d.c.u;
import d.c.a.d.c.v;
import d.c.a.d.c.y;
import d.c.a.d.k_2;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Model loader that fetches every l model as an InputStream through an OkHttp Call.Factory.
 */
public class OkHttpUrlLoader implements u<l, InputStream> {
    private final Call.Factory callFactory;

    @Override
    public u.a_2<InputStream> a(
            l model,
            int width,
            int height,
            k_2 options) {


        // A new fetcher is created for each request, while the call factory is shared by all of
        // them.
        return new u.a_2<InputStream>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    public OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public boolean a(l filegm) {
        // Accepts every model, so this loader never declines one.
        return true;
    }


    public static class OkHttpUrlLoaderFactory implements v<l, InputStream> {
        /**
         * Volatile is needed so the double-checked lazy creation below publishes a fully built
         * client to other threads.
         */
        private static volatile Call.Factory internalClient;

        private final Call.Factory callFactory;

        public OkHttpUrlLoaderFactory() {
            this(getInternalClient());
        }

        /**
         * Creates one shared OkHttpClient on first use; the second null check inside the lock
         * stops two threads from each creating a client.
         */
        public static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (OkHttpUrlLoader.OkHttpUrlLoaderFactory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        @Override
        public u<l, InputStream> a(y multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        public OkHttpUrlLoaderFactory(Call.Factory client) {
            this.callFactory = client;
        }

        @Override
        public void a() {
            // Do nothing.
        }
    }
}

// Stand-in for ByteDance AppLog's InitConfig (not served by the registry), under the shrunk name the app imports.
package d.d.a;

public class c_2 {
    private final String appId;
    private final String channel;
    private int uriConfig;

    public c_2(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /** setUriConfig: which report host set to use. */
    public c_2 a(int uriConfig) {
        this.uriConfig = uriConfig;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public int getUriConfig() {
        return uriConfig;
    }
}

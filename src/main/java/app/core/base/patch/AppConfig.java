/*
 * The app's config (UserInfoManager.getAppCnf()). The API base URL is a setting: the Java system
 * property "app.baseUrl" wins, then the config loaded from the backend, then the stored value.
 * getBaseUrl, getServerUrl and getApiHost are the same URL and always end with "/".
 */
package app.core.base.patch;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.base.CommonApplication;

import lib.base.common.patch.AppConfigData;

public class AppConfig {

    public static final String PROPERTY_BASE_URL = "app.baseUrl";
    /**
     * The last fallback when no other source gives a URL.
     */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private AppConfigData config = new AppConfigData();

    public AppConfigData getConfig() {
        return config;
    }

    /**
     * A null config is ignored. A non-empty serverUrl is also saved, so later launches without the
     * backend config fall back to it in getBaseUrl.
     */
    public void setConfig(AppConfigData config) {
        if (config != null) {
            this.config = config;
            if (config.serverUrl != null && !config.serverUrl.isEmpty()) {
                SharedPreferences sp = prefs();
                if (sp != null) {
                    sp.edit().putString("base_url", config.serverUrl).apply();
                }
            }
        }
    }

    /**
     * Null when the application instance is not available yet. Callers then skip the stored value.
     */
    private static SharedPreferences prefs() {
        Context context = CommonApplication.getInstance();
        return context == null ? null : context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    private static String slash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Checked in order: system property, loaded config, stored value, default. Each step skips
     * null and empty values. The property is read on every call, so setting it at run time takes
     * effect at once.
     */
    public String getBaseUrl() {
        String url = System.getProperty(PROPERTY_BASE_URL);
        if (url == null || url.isEmpty()) {
            url = config.serverUrl;
        }
        if (url == null || url.isEmpty()) {
            SharedPreferences sp = prefs();
            url = sp == null ? null : sp.getString("base_url", null);
        }
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return slash(url);
    }

    public String getServerUrl() {
        return getBaseUrl();
    }

    public String getApiHost() {
        return getBaseUrl();
    }

    public String getWebHost() {
        // An empty webHost falls back to the base URL; a set one also gets a trailing slash.
        return config.webHost == null || config.webHost.isEmpty() ? getBaseUrl() : slash(config.webHost);
    }

    public String getRefererUrl() {
        // Only null falls back. An empty refererUrl is returned as is. The same holds for
        // getShareLink.
        return config.refererUrl == null ? getWebHost() : config.refererUrl;
    }

    public String getShareLink() {
        return config.shareLink == null ? getWebHost() : config.shareLink;
    }

    public String getWxAppId() {
        // Null becomes an empty string, so callers never get null.
        return config.wxAppId == null ? "" : config.wxAppId;
    }

    public String getWxSecret() {
        return config.wxSecret == null ? "" : config.wxSecret;
    }

    public int getSecretKey() {
        return config.secretKey;
    }

    /** Customer-service group shown in the settings. */
    public String getContactGroup() {
        return config.contactGroup == null ? "" : config.contactGroup;
    }

    public int getPayMode() {
        return config.payMode;
    }
}

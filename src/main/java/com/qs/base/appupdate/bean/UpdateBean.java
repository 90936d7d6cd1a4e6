package com.qs.base.appupdate.bean;

/**
 * Latest app version from the server and the address of its apk.
 */
public class UpdateBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

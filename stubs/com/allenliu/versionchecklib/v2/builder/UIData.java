// Stand-in for AllenVersionChecker's UIData (not served by any registry): what an update mission
// is about (the download URL).
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    private String downloadUrl;

    private UIData() {
    }

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}

/*
 * Carries app update details from a request: two numeric ids, the phone type and version number, a
 * download address, an autoUpdate flag and an app name. All are plain getters and setters over
 * BaseRestfulResultData. Nothing here compares versions or starts a download; callers read these
 * values and decide.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class UpdateInfoModel extends BaseRestfulResultData {
    private int id;
    private int webInfoId;
    private String phoneType;
    /**
     * Stored as text, so any comparison with an installed version is left to the caller. Plain
     * string ordering would put "1.10" before "1.9", because '1' sorts before '9' at the third
     * character.
     */
    private String versionNumber;
    private String downloadAddress;
    /**
     * Reads false if never set, since it is a primitive boolean, so a missing value looks the same
     * as an explicit "no".
     */
    private boolean autoUpdate;
    private String appName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWebInfoId() {
        return webInfoId;
    }

    public void setWebInfoId(int webInfoId) {
        this.webInfoId = webInfoId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}

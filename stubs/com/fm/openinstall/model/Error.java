// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): why an
// install query failed.
package com.fm.openinstall.model;

public class Error {

    private final int errorCode;
    private final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): how a request
// ended.
package com.fm.openinstall.http;

public enum ResultStatus {
    SUCCESS,
    /** the server answered with an error, or the request could not be sent */
    FAIL,
    /** no answer: timeout or an unexpected error while waiting */
    ERROR
}

// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): the result of
// one request (status, code, message and the data of the answer).
package com.fm.openinstall.http;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResult2 {

    private ResultStatus status = ResultStatus.FAIL;
    private int code = -1;
    private String message = "";
    private String data = "";

    public HttpResult2() {
    }

    public HttpResult2(ResultStatus status, int code) {
        this.status = status;
        this.code = code;
    }

    /**
     * Reads an answer of the form {"code": 0, "msg": "...", "data": ...}; code 0 is a success.
     * A body that is not such JSON gives a FAIL result carrying the body as its message.
     */
    public static HttpResult2 fromJson(String json) {
        HttpResult2 result = new HttpResult2();
        try {
            JSONObject object = new JSONObject(json);
            result.code = object.optInt("code", -1);
            result.message = object.optString("msg", "");
            result.data = object.optString("data", "");
            result.status = result.code == 0 ? ResultStatus.SUCCESS : ResultStatus.FAIL;
        } catch (JSONException | NullPointerException e) {
            result.status = ResultStatus.FAIL;
            result.code = -1;
            result.message = String.valueOf(json);
        }
        return result;
    }

    public void setStatus(ResultStatus status) {
        this.status = status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

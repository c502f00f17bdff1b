/*
 * Generic response envelope: status code, status string and message around a typed data payload,
 * plus a separate Data503 object.
 */
package com.solvelor.sportlibrary.Model;

public class ResponseInfo<T> {
    public int status_code ;        // 错误类型
    public String status ;          // 状态码
    public String message ;         // 错误信息
    public T data ;                 // 数据  勿手动改动
    public Data503 data_503 ;       // 用于503

    @Override
    public String toString() {
        // Labels status_code as error and status as code, and omits data_503 from the output.
        return "ResponseInfo{" +
                "error=" + status_code +
                ", message='" + message + '\'' +
                ", code='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}

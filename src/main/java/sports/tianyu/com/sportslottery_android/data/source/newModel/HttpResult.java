package sports.tianyu.com.sportslottery_android.data.source.newModel;

/**
 * 接口返回 {"code":"0000","info":"成功","data":...} whose data is not a BaseRestfulResultData
 * (e.g. ServiceModel).
 */
public class HttpResult<T> {
    private String code;
    private String info;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package sports.tianyu.com.sportslottery_android.net.data;

/**
 * 接口返回的统一格式 {"code":"0000","info":"成功","data":结果数据对象}
 * <p>
 * code "0000" is success (see BaseRestfulConstant); info is the message to show; data is absent
 * when the call returns nothing.
 */
public class ResultData<T> {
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

/*
 * Holds the result of placing an online payment order: the order id and time, a type string and
 * the address to open next, all plain strings.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 线上支付下单结果: the order and the pay address (url) to open.
 */
public class OnlineCommitModel extends BaseRestfulResultData {
    private String orderId;
    private String orderTime;
    private String type;
    /**
     * Used as given; nothing here checks that it is a well-formed or non-empty address.
     */
    private String url;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

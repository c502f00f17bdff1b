/*
 * Plain serializable holder for one string, exposed only through its getter and setter, with no
 * other behaviour.
 */
package sports.tianyu.com.sportslottery_android.net.resultData;

import java.io.Serializable;

public class BaseRestfulResultData implements Serializable{
    private String stringForData;

    public String getStringForData() {
        return stringForData;
    }

    public void setStringForData(String stringForData) {
        this.stringForData = stringForData;
    }
}

/*
 * Holds a single public int, helpNo, which callers read and write directly with no accessors.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

public class ServiceModel {

    public int helpNo;

}

/*
 * Fixes ResultData's type argument to String, so callers can name a reply whose payload is a plain
 * String.
 */
package sports.tianyu.com.sportslottery_android.net.data;

public class BaseStringDataResultData extends ResultData<String> {
}

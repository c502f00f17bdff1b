/*
 * Turns bet time strings from the server into one display format.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述： 日期工具
 */
public class DateUtil {

    /**
     * Captures the signed millisecond count after "/Date(", and anything after the digits, such as
     * a zone offset, is ignored.
     */
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)");

    /**
     * 注单时间转成 "yyyy-MM-dd HH:mm:ss"。支持 "/Date(毫秒)/" 与 "yyyy-MM-ddTHH:mm:ss"
     * （后面的毫秒、时区不计）两种格式，其它格式原样返回。
     */
    public static String orderDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.find()) {
            // The instant is shown in the device's default time zone.
            return out.format(new Date(Long.parseLong(matcher.group(1))));
        }
        try {
            // Text after the seconds is left unread, and the result keeps the same clock time
            // without any zone conversion.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).parse(date);
            return out.format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}

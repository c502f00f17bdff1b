/*
 * Formats money strings for display.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 描述： 金额工具
 */
public class BigDecimalUtils {

    /**
     * 金额按千分位显示并保留两位小数（多余的小数舍去），如 "1234.567" 得 "1,234.56"。
     * 已带逗号的值可以再次传入；空值得 "0.00"，不是数字时原样返回。
     */
    public static String getSplitBalance(String balance) {
        if (TextUtils.isEmpty(balance)) {
            return "0.00";
        }
        try {
            // Commas are removed first, so "1,234.5" parses as 1234.5 and gives "1,234.50".
            BigDecimal value = new BigDecimal(balance.replace(",", "").trim());
            // Grouping and decimal symbols follow the device's default locale.
            DecimalFormat format = new DecimalFormat("#,##0.00");
            // DOWN truncates toward zero, so "-1.239" gives "-1.23".
            format.setRoundingMode(RoundingMode.DOWN);
            return format.format(value);
        } catch (NumberFormatException e) {
            return balance;
        }
    }
}

/*
 * Holds process-wide state: a lazily created singleton carries balances, the domain URL and two
 * request flags, while public static maps are shared with any caller. Setters store the server
 * strings as given, and getters format on read, the Number variants removing commas to leave a
 * plain numeric string.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.app;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;

import sports.tianyu.com.sportslottery_android.utils.BigDecimalUtils;

/**
 * 全局参数
 */

public class GlobalParams {
    /**
     * volatile makes the double-checked lock in getSingleton publish a fully built instance to
     * other threads.
     */
    private static volatile GlobalParams globalParams;
    public static ChuanguanEntity chuanguanEntity;
    /**
     * Starts empty rather than null, but being public, static and non-final it can still be
     * replaced.
     */
    public static ArrayMap<String, ArrayMap<Integer, String>> chuanGuanMap = new ArrayMap<>();

    public static ArrayMap<String, String> actions;
    public static ArrayMap<String, String> actions_basketball;
    public  String domainUrl;
    private boolean isRequestDomainStop=true;
    private boolean isAutoRueqstHostConfig=true;
    private String sportBalance="0.00";
    private String centerBalance="0.00";
    private String lockBalance="0.00";

    public static GlobalParams getSingleton() {
        if (globalParams == null) {
            synchronized (GlobalParams.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (globalParams == null) {
                    globalParams = new GlobalParams();
                }
            }
        }
        return globalParams;
    }

    public String getSportBalance() {
        if (!TextUtils.isEmpty(sportBalance)) {
            sportBalance = sportBalance.replace("rmb","").trim();
        }
        // The result is stored back into the field, so each later call formats the already
        // formatted value. A null or empty field skips the rmb strip but still reaches
        // getSplitBalance.
        sportBalance= BigDecimalUtils.getSplitBalance(sportBalance);
        return sportBalance;
    }

    public String getNumberSportBalance() {
        if (!TextUtils.isEmpty(getSportBalance())) {
            return getSportBalance().replace(",","");
        }
        return sportBalance;
    }

    public void setSportBalance(String sportBalance) {
        this.sportBalance = sportBalance;
    }

    public String getCenterBalance() {
        return BigDecimalUtils.getSplitBalance(centerBalance);
    }

    public String getNumberCenterBalance() {
        // Strips commas from the raw stored value, not from getCenterBalance's output, and leaves
        // any "rmb" suffix in place.
        if (!TextUtils.isEmpty(centerBalance)) {
            return centerBalance.replace(",","");
        }
        return centerBalance;
    }

    public void setCenterBalance(String centerBalance) {
        this.centerBalance = centerBalance;
    }

    public String getLockBalance() {
        return lockBalance;
    }

    public void setLockBalance(String lockBalance) {
        this.lockBalance = lockBalance;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public boolean isRequestDomainStop() {
        return isRequestDomainStop;
    }

    public void setRequestDomainStop(boolean requestDomainStop) {
        isRequestDomainStop = requestDomainStop;
    }

    public boolean isAutoRueqstHostConfig() {
        return isAutoRueqstHostConfig;
    }

    public void setAutoRueqstHostConfig(boolean autoRueqstHostConfig) {
        isAutoRueqstHostConfig = autoRueqstHostConfig;
    }
}

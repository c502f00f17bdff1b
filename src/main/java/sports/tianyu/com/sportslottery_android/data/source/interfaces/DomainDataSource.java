/*
 * The single method returns void, so the domain reaches callers some other way.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

/**
 * 获取域名
 */

public interface DomainDataSource {
    void getDomain();
}

/*
 * Static factory methods that each build a new remote data source from the given Context, returned
 * in most cases through its data-source interface. Nothing is cached, so every call creates a
 * fresh object, and PresenterInjection calls these methods to supply the data sources for each
 * presenter. Changing the class one of these methods returns swaps the source for every presenter
 * that uses that method.
 */
package sports.tianyu.com.sportslottery_android.di;

import android.content.Context;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.GameListDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.GesureDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.HomeDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.LoginDialogDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.MessageListDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentFragment_tab1DataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentInfoDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.UnPaymentDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.UserInfoListDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.CommonRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.GameListRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.GesureRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.HomeRmoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.HostRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.LoginDialogRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.MessageListRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.PaymentFragment_tab1RemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.PaymentInfoRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.UnPaymentRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.UserInfoRemoteDataSource;

public class DataSourceInjection {


    /**
     * Feeds the home presenter together with the home and user-info sources.
     */
    public static LoginDialogDataSource provideLoginDialogRemoteDataSource(Context context) {
        return new LoginDialogRemoteDataSource(context);
    }

    /**
     * Typed as the MessageListDataSource interface and used for the message list presenter.
     */
    public static MessageListDataSource provideMessageListDataSource(Context context) {
        return new MessageListRemoteDataSource(context);
    }

    /**
     * The method name and the returned class differ in wording from the interface name, but all
     * three refer to the same user-info source.
     */
    public static UserInfoListDataSource provideUserInfoDataSource(Context context) {
        return new UserInfoRemoteDataSource(context);
    }

    /**
     * Builds HomeRmoteDataSource under that exact class name.
     */
    public static HomeDataSource provideHomeDataSource(Context context) {
        return new HomeRmoteDataSource(context);
    }

    public static GameListDataSource provideGameListDataSource(Context context) {
        return new GameListRemoteDataSource(context);
    }

    /**
     * Supplies the first payment tab presenter.
     */
    public static PaymentFragment_tab1DataSource providePaymentFragment_tab1DataSource(Context context) {
        return new PaymentFragment_tab1RemoteDataSource(context);
    }

    public static UnPaymentDataSource provideUnPaymentDataSource(Context context) {
        return new UnPaymentRemoteDataSource(context);
    }

    public static PaymentInfoDataSource providePaymentInfoDataSource(Context context) {
        return new PaymentInfoRemoteDataSource(context);
    }
    /**
     * Uses the method and class names exactly as they are declared.
     */
    public static GesureDataSource providGesureDataSource(Context context) {
        return new GesureRemoteDataSource(context);
    }

    /**
     * Builds the same class as provideMessageListDataSource but returns the concrete type rather
     * than the interface, and each call creates a separate instance.
     */
    public static MessageListRemoteDataSource provideMessageDataSource(Context context) {
        return new MessageListRemoteDataSource(context);
    }

    /**
     * Returns the concrete class, and no interface is involved.
     */
    public static CommonRemoteDataSource provideCommonDataSource(Context context) {
        return new CommonRemoteDataSource(context);
    }

    /**
     * Paired with the common source when the common presenter is built.
     */
    public static HostRemoteDataSource provideHostDataSource(Context context) {
        return new HostRemoteDataSource(context);
    }
}

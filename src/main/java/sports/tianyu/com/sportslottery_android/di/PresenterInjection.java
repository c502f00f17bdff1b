/*
 * Builds each presenter by passing in new data sources from DataSourceInjection. Each call creates
 * a new presenter together with new data sources, so two screens never share presenter state
 * through this class. The home presenter takes three sources in a fixed order: home, user info,
 * then login dialog. The selected-list presenter is the exception, because it takes a contract
 * object instead of a Context and is given no data source.
 */
package sports.tianyu.com.sportslottery_android.di;

import android.content.Context;

import sports.tianyu.com.sportslottery_android.ui.common.CommonPresenterImpl;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListContract;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListImpl;
import sports.tianyu.com.sportslottery_android.ui.gameList.LSSelectedListContract;
import sports.tianyu.com.sportslottery_android.ui.gameList.LSSelectedListPresenterImpl;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureContract;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureImpl;
import sports.tianyu.com.sportslottery_android.ui.home.HomeCantract;
import sports.tianyu.com.sportslottery_android.ui.home.MyPresenterImpl;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.message.MessageListContract;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.message.MessageListPresenterImpl;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.message.SendMessagePresenterImpl;
import sports.tianyu.com.sportslottery_android.ui.payment.fragment_tab1.PaymentFragment_tab1Contract;
import sports.tianyu.com.sportslottery_android.ui.payment.fragment_tab1.PaymentFragment_tab1Impl;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentInfoContract;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentInfoImpl;
import sports.tianyu.com.sportslottery_android.ui.unpayment.UnPaymentContract;
import sports.tianyu.com.sportslottery_android.ui.unpayment.UnPaymentImpl;

public class PresenterInjection {

    /**
     * Uses the interface-typed message list source.
     */
    public static MessageListContract.MyPresenter provideMessageListPresenter(Context context) {
        return new MessageListPresenterImpl(DataSourceInjection.provideMessageListDataSource(context));
    }

    /**
     * The order of the constructor arguments matters: home source, then user-info source, then
     * login dialog source.
     */
    public static HomeCantract.MyPresenter provideHomePresenter(Context context) {
        return new MyPresenterImpl(DataSourceInjection.provideHomeDataSource(context), DataSourceInjection.provideUserInfoDataSource(context), DataSourceInjection.provideLoginDialogRemoteDataSource(context));
    }

    /**
     * Returns the presenter through its contract interface, so callers see only that interface.
     */
    public static GameListContract.MyPresenter provideGameList(Context context) {
        return new GameListImpl(DataSourceInjection.provideGameListDataSource(context));


    }

    public static PaymentFragment_tab1Contract.MyPresenter providePaymentFragment_tab1(Context context) {
        return new PaymentFragment_tab1Impl(DataSourceInjection.providePaymentFragment_tab1DataSource(context));

    }

    public static UnPaymentContract.MyPresenter provideUnPayment(Context context) {
        return new UnPaymentImpl(DataSourceInjection.provideUnPaymentDataSource(context));
    }

    public static PaymentInfoContract.MyPresenter providePaymentInfo(Context context) {
        return new PaymentInfoImpl(DataSourceInjection.providePaymentInfoDataSource(context));
    }

    /**
     * Gets its source from the factory method spelled providGesureDataSource.
     */
    public static GestureContract.MyPresenter provideGestureContract(Context context) {
        return new GestureImpl( DataSourceInjection.providGesureDataSource(context));
    }

    /**
     * The caller passes in the contract object, and no Context or data source is involved.
     */
    public static LSSelectedListPresenterImpl provideLSSelectedPresenter(LSSelectedListContract contract) {
        return new LSSelectedListPresenterImpl(contract);

    }

    /**
     * Argument order is the host source first, then the common source, and both are newly built.
     */
    public static CommonPresenterImpl provideCommonPresenter(Context context) {
        return new CommonPresenterImpl(DataSourceInjection.provideHostDataSource(context), DataSourceInjection.provideCommonDataSource(context));
    }

     /**
      * Uses the concrete MessageListRemoteDataSource, which is a separate instance from the one
      * given to the message list presenter.
      */
     public static SendMessagePresenterImpl provideSendMsgPresenter(Context context) {
        return new SendMessagePresenterImpl(DataSourceInjection.provideMessageDataSource(context));
     }
}

/*
 * Builds the message screen as three tabs in a ViewPager: MessageListSoprtFragment,
 * MessageListSportNoiceFragment and MessageSendFragment, titled station news, announcement and
 * write message. initViewsAndEvents sets up the toolbar and creates the three child fragments. It
 * pairs them with their titles through HomePageContentAdapter and links the TabLayout to the
 * pager. Each tab then gets a custom layout whose text is set by hand. The presenter is supplied
 * by PresenterInjection in initializeInject.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.home.HomePageContentAdapter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MessageFragment extends BaseFragment<MessageListContract.MyPresenter> {
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MessageListSoprtFragment messageSprotListFragment;
    private MessageListSportNoiceFragment paymentFragmentSportNoice;
    private MessageSendFragment messageSendFragment;


    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.text_message));
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setLeftBack();
        //初始化fragment

            messageSprotListFragment = new MessageListSoprtFragment();
            paymentFragmentSportNoice = new MessageListSportNoiceFragment();
            messageSendFragment=new MessageSendFragment();


        List<String> tabTitle = new ArrayList<String>() {
            {
                add(getString(R.string.station_news));
                add(getString(R.string.announcement));
                add(getString(R.string.write_message));
            }
        };

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(messageSprotListFragment);
        fragments.add(paymentFragmentSportNoice);
        fragments.add(messageSendFragment);

        HomePageContentAdapter pagerAdapter = new HomePageContentAdapter(getChildFragmentManager(), tabTitle, fragments);

        viewPager.setAdapter(pagerAdapter);
        // There are only three pages, so a limit of 3 keeps every page alive once created and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // This loop must run after setupWithViewPager so that getTabAt returns a tab for each
        // index. Replacing the default label with a custom view means the title has to be written
        // into tv_deposit_name here.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.record_tab_item_layout);
            TextView tab_title = tab.getCustomView().findViewById(R.id.tv_deposit_name);
            tab_title.setText(tabTitle.get(i));
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    @Override
    public void initializeInject() {
        // Fills the inherited myPresenter field, using the activity as context.
        myPresenter = PresenterInjection.provideMessageListPresenter(getActivity());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.person_user_message_fragment;
    }
}

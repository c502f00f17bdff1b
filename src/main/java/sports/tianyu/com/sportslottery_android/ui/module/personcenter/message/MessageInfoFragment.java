/*
 * Detail screen for one message. It fills the title, date and content views from extras on the
 * host activity's intent, not from fragment arguments. The toolbar gets a detail title and a back
 * action. A MessageListContract presenter is created in initializeInject and returned from
 * getPresenter.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MessageInfoFragment extends BaseFragment {

    @BindView(R.id.message_title)
    TextView message_title;
    @BindView(R.id.message_date)
    TextView message_date;
    @BindView(R.id.message_content)
    TextView message_content;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    MessageListContract.MyPresenter myPresenter;
    String title;
    String date;
    String content;
    String id;

    public static MessageInfoFragment newInstance() {
        return new MessageInfoFragment();
    }

    /**
     * Returns the field set in initializeInject, so it is null until that call has run.
     */
    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getResources().getString(R.string.email_note_detail));
        toolbar.setLeftBack();
        // The keys match MessageInfoActivity.getCallingIntent. A missing extra gives null, and
        // TextView shows null as empty text.
        title = getActivity().getIntent().getStringExtra("title");
        date = getActivity().getIntent().getStringExtra("date");
        content = getActivity().getIntent().getStringExtra("content");
        id = getActivity().getIntent().getStringExtra("id");
        message_content.setText(content);
        message_date.setText(date);
        message_title.setText(title);
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideMessageListPresenter(getActivity());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.person_user_message_info;
    }
}

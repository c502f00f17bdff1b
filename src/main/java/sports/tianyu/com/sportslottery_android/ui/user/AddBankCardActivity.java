/*
 * Gathers what a new bank card needs and hands it to AddSystemBankCardPresenter. Bank, province
 * and city come back from picker screens through onActivityResult and are kept in fields, while
 * the three EditTexts are read only on confirm. onConfirm checks all six values in order, shows a
 * loading dialog and starts the request. The presenter answers through addSystemCardSuc or
 * addSystemCardFailed, and each of them hides the dialog.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.SystemBankModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.AddSystemBankCardPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IAddSystemBankCardView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 添加银行卡: bank picked in ChoseAddBankNameActivity, province and city in ChoseProvinceActivity,
 * then card number, branch address and real name go to /api/member/bank/add. On success the
 * screen returns RESULT_OK, and the card list reloads.
 */
public class AddBankCardActivity extends BaseActivity implements IAddSystemBankCardView {

    /**
     * ChoseWithDrawBankActivity reloads its list for this request code with RESULT_OK.
     */
    public static final int REQUEST_CODE = 666;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_real_name)
    EditText etRealName;

    /**
     * Created in initViewsAndEvents, and onConfirm relies on it being set.
     */
    private AddSystemBankCardPresenter addSystemBankCardPresenter;
    /**
     * Null until a bank comes back from ChoseAddBankNameActivity, and onConfirm will not submit
     * while it is null.
     */
    private SystemBankModel systemBank;//选择的开户行
    /**
     * Both hold picker results. city is cleared whenever a different province is picked, so a set
     * city always belongs to the current province.
     */
    private String province;
    private String city;

    /**
     * Needs an Activity rather than a Context because the result is delivered back to it.
     */
    public static void startAddBank(Activity activity) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("添加银行卡");
        toolbar.setLeftBack();
        addSystemBankCardPresenter = new AddSystemBankCardPresenter(this);
    }

    public void onChoseBankName(View view) {
        ChoseAddBankNameActivity.startChoseSystemBankActivity(this);
    }

    public void onChoseProvince(View view) {
        // A null province asks the picker for the province list, while onChoseCity passes the
        // chosen province to get that province's cities.
        ChoseProvinceActivity.startChoseLoc(this, null);
    }

    /**
     * The city list belongs to the chosen province, so a province must be chosen first.
     */
    public void onChoseCity(View view) {
        if (TextUtils.isEmpty(province)) {
            // The field's hint text serves as the error message.
            showError(tvProvince.getHint().toString());
            return;
        }
        ChoseProvinceActivity.startChoseLoc(this, province);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of a picker leaves the earlier choices untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == ChoseAddBankNameActivity.REQUEST_CODE) {
            // The picked bank arrives as a Serializable SystemBankModel, and its sysBankId is what
            // onConfirm sends.
            systemBank = (SystemBankModel) data.getSerializableExtra(ChoseAddBankNameActivity.RESULT_SYSTEM_BANK);
            tvBankName.setText(systemBank.getBankName());
        } else if (requestCode == ChoseProvinceActivity.REQUEST_CODE) {
            // Without a province extra the picker answers RESULT_PROVINCE, with one RESULT_CITY.
            if (data.hasExtra(ChoseProvinceActivity.RESULT_PROVINCE)) {
                String newProvince = data.getStringExtra(ChoseProvinceActivity.RESULT_PROVINCE);
                // A new province invalidates the city chosen for the old one.
                if (!newProvince.equals(province)) {
                    city = null;
                    tvCity.setText("");
                }
                province = newProvince;
                tvProvince.setText(province);
            } else if (data.hasExtra(ChoseProvinceActivity.RESULT_CITY)) {
                city = data.getStringExtra(ChoseProvinceActivity.RESULT_CITY);
                tvCity.setText(city);
            }
        }
    }

    /**
     * Checks stop at the first empty field and show its hint as the error.
     */
    public void onConfirm(View view) {
        if (systemBank == null) {
            showError(tvBankName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(province)) {
            showError(tvProvince.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showError(tvCity.getHint().toString());
            return;
        }
        // Text fields are trimmed first, so input made only of spaces counts as empty.
        String bankAddress = etBankAddress.getText().toString().trim();
        if (TextUtils.isEmpty(bankAddress)) {
            showError(etBankAddress.getHint().toString());
            return;
        }
        String cardNumber = etCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            showError(etCardNumber.getHint().toString());
            return;
        }
        String realName = etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showError(etRealName.getHint().toString());
            return;
        }

        // The loading dialog stays up until the presenter calls one of the two callbacks below.
        showLoadingNoCancel();
        // Values go to the presenter in this order: bank id, province, city, branch address, card
        // number, real name.
        addSystemBankCardPresenter.addBankCard(systemBank.getSysBankId(), province, city, bankAddress, cardNumber, realName);
    }

    @Override
    public void addSystemCardSuc() {
        hideLoading();
        showError("添加成功");
        // RESULT_OK is set before finish so that the caller's onActivityResult sees the success.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void addSystemCardFailed(String message) {
        hideLoading();
        // The form keeps its input, so the user can correct it and confirm again.
        showError(message);
    }
}

/*
 * A notice dialog that inflates the special_dialog layout and shows a title and a content string.
 * Both must be set through the setters before the dialog is first created, because initView copies
 * them into the text views only during onCreate. Tapping the close icon or the contact-service
 * text dismisses the dialog.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;

public class SpecialDialog extends Dialog implements View.OnClickListener {
    /**
     * The default theme, used only by the single-argument constructor.
     */
    private static int mTheme = R.style.dialog_tips_style;
    private Context mContext;

    private ImageView iv_close;
    private TextView tv_notic_title;
    private TextView tv_content;
    private TextView tv_contract_service;
    private String notic_title;
    private String notic_content;
    private String service_url;
    private int type;

    public SpecialDialog(@NonNull Context context) {
        super(context, mTheme);
        mContext = context;
    }

    public SpecialDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SpecialDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_dialog);
        initView();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The title and content are copied here once, so calling the setters after creation does not
     * change the text already shown.
     */
    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_notic_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_contract_service = (TextView) findViewById(R.id.tv_contract_service);
        iv_close.setOnClickListener(this);
        tv_contract_service.setOnClickListener(this);
        tv_notic_title.setText(notic_title);
        tv_content.setText(notic_content);
    }

    public void setnotic_title(String notic_title) {
        this.notic_title = notic_title;
    }

    public void setnotic_content(String notic_content) {
        this.notic_content = notic_content;
    }

    @Override
    public void onClick(View view) {
        // Both clickable views currently just dismiss the dialog, and any other view id is
        // ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_contract_service:
                this.dismiss();
                break;
        }
    }
}

package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's SDK privacy-agreement dialog: it shows the user agreement and privacy
 * terms, asks the user to agree or refuse, and reports the answer (on agreeing, the version agreed
 * to; on refusing, load type 2, a refusal of the terms shown).
 */
public class PrivacyAgreementVChangeDialog extends Dialog {
    public static final String VERSION = "1";
    public static final int LOAD_TYPE_REFUSED = 2;

    public interface ResultListener {
        void onAgree(String version);

        void onRefuse(int loadType);
    }

    public PrivacyAgreementVChangeDialog(Activity activity, ResultListener listener) {
        super(activity);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        layout.addView(title);
        TextView message = new TextView(activity);
        message.setText("欢迎使用！请阅读并同意《用户协议》和《隐私政策》，我们将按其中的规则处理您的信息。");
        layout.addView(message);
        Button agree = new Button(activity);
        agree.setId(android.R.id.button1);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dismiss();
            listener.onAgree(VERSION);
        });
        layout.addView(agree, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button refuse = new Button(activity);
        refuse.setId(android.R.id.button2);
        refuse.setText("不同意");
        refuse.setOnClickListener(v -> {
            dismiss();
            listener.onRefuse(LOAD_TYPE_REFUSED);
        });
        layout.addView(refuse, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }
}

/*
 * Shows either the privacy policy or the user agreement, chosen by the boolean extra "isprivacy",
 * with the title text set to match.
 */
package com.gardazo.fonts;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private RelativeLayout frame;
    private TextView toolbarTitle;
    private TextView tvText;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        initView();

        // A missing extra defaults to false, which shows the user agreement.
        if (getIntent().getBooleanExtra("isprivacy", false)) {
            toolbarTitle.setText("Privacy Policy");
            tvText.setText(R.string.privay_policy);
        } else {
            toolbarTitle.setText("User Agreement");
            tvText.setText(R.string.user_agreement);
        }

    }

    /**
     * Must run before the text is set in onCreate, because onCreate writes into these views.
     */
    private void initView() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        frame = findViewById(R.id.frame);
        tvText = findViewById(R.id.tv_text);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }
}

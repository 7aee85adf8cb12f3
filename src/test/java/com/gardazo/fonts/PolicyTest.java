/*
 * Opens PrivacyPolicyActivity with the isprivacy extra set each way and checks that the toolbar
 * title and body match: Privacy Policy with the privay_policy string, User Agreement with the
 * user_agreement string.
 */
package com.gardazo.fonts;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PolicyTest extends AppScreens {
    /**
     * Returns the title and the body, in that order, so one array comparison checks both.
     */
    private String[] shown(boolean privacy) {
        Intent intent = new Intent(app, PrivacyPolicyActivity.class).putExtra("isprivacy", privacy);
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        return new String[]{((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString(),
                ((TextView) activity.findViewById(R.id.tv_text)).getText().toString()};
    }

    @Test
    public void showsPrivacyPolicyOrUserAgreement() {
        assertArrayEquals(new String[]{"Privacy Policy", app.getString(R.string.privay_policy)}, shown(true));
        assertArrayEquals(new String[]{"User Agreement", app.getString(R.string.user_agreement)}, shown(false));
    }
}

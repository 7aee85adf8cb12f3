/*
 * Shows the purchase screen for the keyboard name stored in DashboardActivity.selectedkeyboard. It
 * loads the yearly product's price into the pricing text through the activity's billing manager.
 * "Robot Eva" gets an instant-buy variant, with a "Get" title, a "Buy Now" button and the
 * free-trial block hidden; every other name keeps the free-trial layout. Both the view and the pay
 * click report a matching event name through NBranch.Event, and the click calls openpay with true
 * for the instant variant and false for the free trial.
 */
package com.gardazo.fonts;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gardazo.fonts.billing.NBranch;

public class FreeTrialFragment extends Fragment {
    /**
     * Host activity, cast in onCreate. The cast throws ClassCastException if the fragment is
     * attached to any other activity.
     */
    DashboardActivity dashboardActivity;

    private TextView tvKeyboardname, tvPricing, tvDescription, tvTitle, tvPaytext;
    private LinearLayout payFreetrial, layFreetrial;

    /**
     * Both parameters are ignored, and no arguments bundle is set.
     */
    public static FreeTrialFragment newInstance(String param1, String param2) {
        FreeTrialFragment fragment = new FreeTrialFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onViewCreated, because initView reads selectedkeyboard and
        // billingManager from it.
        dashboardActivity = (DashboardActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_free_trial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {
        tvKeyboardname = view.findViewById(R.id.tv_keyboardname);
        tvPricing = view.findViewById(R.id.tv_pricing);
        // The billing manager writes the price for the "fontplus.yearly.com" product into
        // tvPricing.
        dashboardActivity.billingManager.setprice("fontplus.yearly.com",tvPricing);
        payFreetrial = view.findViewById(R.id.pay_freetrial);
        tvDescription = view.findViewById(R.id.tv_description);
        tvDescription.setMovementMethod(new ScrollingMovementMethod());

        tvKeyboardname.setText(""+dashboardActivity.selectedkeyboard);
        payFreetrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same name check as the layout setup below, so the click's event and
                // openpay flag match the variant that is shown.
                if(dashboardActivity.selectedkeyboard.equals("Robot Eva")){
                    NBranch.Event(dashboardActivity,"instant_purchase_click");
                    dashboardActivity.openpay(true);
                }
                else {
                    NBranch.Event(dashboardActivity,"freetrial_purchase_click");
                    dashboardActivity.openpay(false);
                }
            }
        });
        tvTitle  = view.findViewById(R.id.tv_title);
        layFreetrial = view.findViewById(R.id.lay_freetrial);
        tvPaytext = view.findViewById(R.id.tv_paytext);
        // Only the "Robot Eva" branch changes the title, hides the free-trial block and relabels
        // the button. The other branch keeps the texts from the layout and only logs its view
        // event.
        if(dashboardActivity.selectedkeyboard.equals("Robot Eva")){
            tvTitle.setText("Get");
            layFreetrial.setVisibility(View.GONE);
            tvPaytext.setText("Buy Now");
            NBranch.Event(dashboardActivity,"instant_purchase_view");
        }
        else {
            NBranch.Event(dashboardActivity,"freetrial_purchase_view");
        }
    }
}

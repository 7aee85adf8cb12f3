/*
 * Lets the user pick the keyboard language from three radio buttons, shows the stored choice on
 * open, and writes the new choice back through SharedPreferenceProvider. onCreate creates the
 * provider before initView because setupLang reads the stored language, and it loads the ad only
 * after initView has found adContainer.
 */
package com.gardazo.fonts;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gardazo.fonts.ad.Native;

public class ChangeLangActivity extends AppCompatActivity {
    SharedPreferenceProvider sharedPreferenceProvider;

    private RadioButton jap;

    private RadioButton russian;

    private RadioButton eng;

    private RadioGroup radiogroup;

    private  RelativeLayout adContainer;
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_change_lang);
       sharedPreferenceProvider=new SharedPreferenceProvider(this) ;
       initView();
       Native.Admob_mix_300(this,adContainer);

    }

    /**
     * Maps the checked button to a code: eng gives "eng", jap gives "jap", russian gives "rus". If
     * nothing is checked the id is -1 and no case matches, so the language stays the same, but the
     * keyboard is still flagged as changed and the screen closes.
     */
    public void onSetLanguage(View view){

          switch (radiogroup.getCheckedRadioButtonId()) {
             case R.id.eng:
            sharedPreferenceProvider.setLanguage("eng");
               break;
             case R.id.jap:
               sharedPreferenceProvider.setLanguage("jap");
                  break;
            case R.id.russian:
            sharedPreferenceProvider.setLanguage("rus");
            break;
             }
sharedPreferenceProvider.setKeyboardChanged(true);
             finish();
       }
private void initView(){
    radiogroup= findViewById(R.id.radiogroup);
    eng= findViewById(R.id.eng);
    jap= findViewById(R.id.jap);
    russian= findViewById(R.id.russian);
    setupLang();
    adContainer= findViewById(R.id.ad_container);

}
    /**
     * A stored value other than the three codes leaves every button unchecked.
     */
    private void setupLang()
    {
        switch (sharedPreferenceProvider.getLanguage()) {
            case "eng":
          eng.setChecked(true);  break;
            case "jap":
              jap.setChecked(true); break;
            case "rus":
              russian.setChecked(true); break;
        }
    }

}

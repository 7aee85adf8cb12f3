package com.gardazo.fonts;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get());
        Activity host = Robolectric.setupActivity(Activity.class);
        EditText editText = new EditText(host);
        host.setContentView(editText);
        editText.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection ic = editText.onCreateInputConnection(info);
        info.packageName = "com.example.chat";
        FontsInputMethodService service = Robolectric.buildService(FontsInputMethodService.class).create().get();
        InputMethod im = (InputMethod) service.onCreateInputMethodInterface();
        im.bindInput(new InputBinding(ic, null, 0, 0));
        im.startInput(ic, info);
        View input = service.onCreateInputView();
        service.setInputView(input);
        host.getWindowManager().addView(service.getWindow().getWindow().getDecorView(), new android.view.WindowManager.LayoutParams());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EVAL " + service.onEvaluateInputViewShown() + " shown " + service.isInputViewShown() + " cfg " + service.getResources().getConfiguration());
        System.out.println("KV " + service.keyboardView + " window " + service.getWindow().getWindow().getDecorView());
        View root = input;
        System.out.println("size " + root.getWidth() + "x" + root.getHeight() + " kv " + service.keyboardView.getWidth() + "x" + service.keyboardView.getHeight());
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == 'a') {
                long t = SystemClock.uptimeMillis();
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                service.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                service.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
                System.out.println("label " + key.label + " text " + key.text);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TEXT [" + editText.getText() + "]");
    }
}

/*
 * Implements a soft keyboard input method whose strip of font tabs picks the current font held by
 * FontService. It also offers symbol layouts, shift and caps lock, and occasional overlays.
 * onCreateInputView builds the letter keyboards for the stored language, and initalizeKeyboard
 * inflates the container with a share button and one tab per font; a tab tap swaps the keyboard,
 * highlights the tab and hands the font to FontService. Key presses arrive in onKey, which commits
 * characters or sends key events and then recomputes shift from the editor's caps mode.
 * onStartInput runs for each field: it counts uses, may show the rating overlay, rebuilds the view
 * after a keyboard change and picks symbols for number-like fields.
 */
package com.gardazo.fonts

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair

import com.gardazo.fonts.FontService.INSTANCE as FontService
import com.gardazo.fonts.fonts.Normal

import java.util.Date
import java.util.Locale

class FontsInputMethodService : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    /**
     * Letter keyboard built from the layout of the stored language; for "eng" it uses the same
     * layout as normalfontsKeyboard but is a separate instance, so equality checks tell the two
     * apart.
     */
    private var gardaZo: GardaZo? = null
    /**
     * Always built from keyboard_layout; non-Normal fonts use it whenever the language is not
     * "eng".
     */
    private var normalfontsKeyboard: GardaZo? = null
    private var symbolsKeyboard: Keyboard? = null
    private var symbolsShiftedKeyboard: Keyboard? = null

    @JvmField
    var keyboardView: GardaZoView? = null
    private var container: ConstraintLayout? = null
    /**
     * Kept in step with the view by setCurrentKeyboard, but onStartInput also assigns it alone, so
     * it can differ from keyboardView.keyboard; handleShift reads this field for the symbol cases.
     */
    private var currentKeyboard: Keyboard? = null

    private lateinit var wordSeparators: String
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var horizontalScrollView: HorizontalScrollView

    private var shareButton: Button? = null
    /**
     * One entry per font tab, in FontService order, so selectFont can highlight the chosen tab and
     * reset the rest.
     */
    var fontButtons: ArrayList<Pair<Font, Button>> = ArrayList()
    lateinit var changeKeyboardOverlay: ConstraintLayout
    private var changeKeyboardNotificationButton: Button? = null

    var rateOverlay: ConstraintLayout? = null
    var rateNowButton: Button? = null
    var remindMeLaterButton: Button? = null


    /**
     * Caps lock state and the time of the last single shift tap, both read and written by
     * checkToggleCapsLock.
     */
    private var capsLockOn = false
    private var lastShiftTime: Long = 0

    lateinit var sharedPreferenceProvider: SharedPreferenceProvider

    /**
     * Holds the purchase flags read per tab: "purchased" for the whole app and "font_" plus the
     * font name for a single font.
     */
    internal var tinyDB: TinyDB? = null

    override fun onCreate() {

        Log.d("test", "onCreate")

        // These are set before super.onCreate so the lateinit fields exist before the framework
        // calls onInitializeInterface and onCreateInputView, which read the stored language.
        FontService.setContext(this)
        wordSeparators = resources.getString(R.string.word_separators)
        sharedPreferenceProvider = SharedPreferenceProvider(this@FontsInputMethodService)
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        super.onCreate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("test", "onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Shows the overlay that tells the user to switch keyboards with the navigation bar button; a
     * tap anywhere on it hides it again, and changeKeyboardOverlay now points to this overlay.
     */
    fun showChangeKeyboardOverlayView() {

        container?.let {
            changeKeyboardOverlay =
                it.findViewById(R.id.keyboard_switch_overlay)
            changeKeyboardOverlay.visibility = View.VISIBLE
            changeKeyboardOverlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    v!!.visibility = View.INVISIBLE
                }
            })
        }
    }

    /**
     * Shows the overlay for devices without a navigation switch button; its button opens the
     * notification drawer, where the input method picker can be reached, and hides the overlay.
     */
    fun showChangeKeyboardNotificationOverlayView() {

        container?.let {
            changeKeyboardOverlay =
                it.findViewById(R.id.keyboard_switch_notification_overlay)
            changeKeyboardOverlay.visibility = View.VISIBLE
            changeKeyboardOverlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    v!!.visibility = View.INVISIBLE
                }
            })

            changeKeyboardNotificationButton = changeKeyboardOverlay.findViewById(R.id.keyboard_switch_notification_button)
            changeKeyboardNotificationButton!!.setOnClickListener (object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setExpandNotificationDrawer(true)
                    changeKeyboardOverlay.visibility = View.INVISIBLE
                }
            })
        }
    }

    /**
     * Any failure in the lookup or the call, such as a missing method, is caught and only printed,
     * so the keyboard keeps working.
     */
    fun setExpandNotificationDrawer(expand: Boolean) {
        try {
            // StatusBarManager is hidden API, so it is reached through reflection
            val statusBarService = getSystemService("statusbar")
            // API 17 and later expose the newer method names; older releases use expand and
            // collapse.
            val methodName = if (expand) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) "expandNotificationsPanel" else "expand"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) "collapsePanels" else "collapse"
            }
            val statusBarManager = Class.forName("android.app.StatusBarManager")
            val method = statusBarManager.getMethod(methodName)
            method.invoke(statusBarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the rating overlay at most once per waiting period, timed from the date stored in
     * sharedPreferenceProvider.
     */
    private fun setupRateOverlayView() {

        if (container != null) {

            if(rateOverlay == null) {
                rateOverlay = container!!.findViewById(R.id.keyboard_rate_overlay)
            }

            if (rateOverlay != null) {
                rateOverlay!!.isClickable = true
            }

            val currentDate = Date(System.currentTimeMillis())
            Log.d("test", "setupRateOverlayView " + currentDate.time + ' ' + sharedPreferenceProvider.reviewPromptDate.time + ' ' + (System.currentTimeMillis() - sharedPreferenceProvider.reviewPromptDate.time))

            // A stored time of -1 means no date was recorded yet, so the first run only starts the
            // clock and shows nothing.
            if(sharedPreferenceProvider.reviewPromptDate.time == -1L) {
                sharedPreferenceProvider.reviewPromptDate = currentDate
                return
            }

            // 21600000 ms is 6 hours, times 12 gives 259,200,000 ms, which is 72 hours; before
            // that much time has passed since the stored date the overlay stays hidden.
            if(System.currentTimeMillis() - sharedPreferenceProvider.reviewPromptDate.time < 21600000 * 12) {
                Log.d("test", "less than time " + (System.currentTimeMillis() - sharedPreferenceProvider.reviewPromptDate.time))
                return
            }

            if (rateOverlay != null) {
                rateOverlay!!.visibility = View.VISIBLE
            }

            rateNowButton = container!!.findViewById(R.id.rate_now_button)
            if (rateNowButton != null) {
                rateNowButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The deprecated Date(year, month, day) counts years from 1900, so this
                        // date lies far in the future; the elapsed time then stays negative, below
                        // the threshold, and the prompt does not come back.
                        sharedPreferenceProvider.reviewPromptDate = Date(3000,0,0)
                        rateApp()
                        rateOverlay?.visibility = View.INVISIBLE
                    }
                })
            }

            remindMeLaterButton = container!!.findViewById(R.id.remind_me_later_button)
            if (remindMeLaterButton != null) {
                remindMeLaterButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Stores the time captured when this overlay was set up, so the 72-hour
                        // wait starts over.
                        sharedPreferenceProvider.reviewPromptDate = currentDate
                        rateOverlay!!.visibility = View.INVISIBLE
                    }
                })
            }
        }
    }

    /**
     * Opens the store listing through the market scheme; if no app handles that scheme, the same
     * listing opens as a web page. The new-task flag is needed because a service has no activity
     * task of its own.
     */
    fun rateApp() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Builds a fresh view tree on every call. It must run after gardaZo and normalfontsKeyboard
     * are assigned in onCreateInputView, because it chooses between them at the end.
     */
    private fun initalizeKeyboard() {
        Log.d("test", "initalizeKeyboard")

        Log.d("test", "initalizeKeyboard == null")
        // A new container means fresh views, so state tied to the old one is reset right below.
        container = layoutInflater.inflate(R.layout.container, null)
                as ConstraintLayout
        // The overlay and font buttons of an earlier container are let go with it.
        rateOverlay = null
        fontButtons.clear()

        keyboardView = container!!.findViewById(R.id.keyboard_view)
        keyboardView?.onKeyboardActionListener = this

        keyboardView?.isPreviewEnabled = false

        val linearLayout = container!!.findViewById<LinearLayout>(R.id.fonts_tabs_linear_layout)
        horizontalScrollView = container!!.findViewById(R.id.horizontal_scroll_view)

        tinyDB = TinyDB(this)


        // The share button is created in code and placed first in the tab strip, ahead of the font
        // tabs.
        shareButton = Button(this)
        shareButton!!.isAllCaps = false
        shareButton!!.setBackgroundTintList(
                ColorStateList.valueOf(
                        resources.getColor(
                                R.color.colorKeyBackground
                        )
                )
        )
        shareButton!!.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        shareButton!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        setShareButtonBehavior()

        linearLayout.addView(shareButton)

        // One inflated tab per font in FontService's order; this order also gives the "position"
        // extra sent to the unlock screen.
        for (font in FontService.getFontOrder()) {
            val view = LayoutInflater.from(this).inflate(R.layout.lay_button, null)

            val ivisPro = view.findViewById<ImageView>(R.id.ispro)

            val fontButton = view.findViewById<Button>(R.id.btn_font)
            fontButton.isAllCaps = false
            // 10 dp converted to pixels, for example 20 px at density 2.0; the bottom padding is
            // that value times the font's factor, so a factor of 1.5 gives 30 px.
            val paddingHorizontal =
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            resources.displayMetrics
                    ).toInt()

            fontButton.setPadding(
                    paddingHorizontal,
                    0,
                    paddingHorizontal,
                    (paddingHorizontal * font.getExtraPaddingDownFactor()).toInt()
            )

            fontButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getSizeFactorButton() * 16F)

            fontButton.text = font.getName()
            // A font other than Normal stays locked until the app is bought or the font unlocked;
            // a tap on a locked font opens its unlock screen instead of selecting it.
            ivisPro.visibility = if (font is Normal || tinyDB!!.getBoolean("purchased") || tinyDB!!.getBoolean("font_" + font.getName())) View.GONE else View.VISIBLE
            fontButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The lock icon's visibility doubles as the locked state, so a locked tap only
                    // launches the unlock activity and leaves the current font as it is.
                    if (ivisPro.visibility == View.VISIBLE) {
                        startActivity(Intent(this@FontsInputMethodService, FontPaymentActivity::class.java)
                                .putExtra("position", FontService.getFontOrder().indexOf(font))
                                .putExtra("font_name", font.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        return
                    }
                    v!!.setSelected(true)

                    // The Normal font always uses gardaZo. Other fonts use the language
                    // layout only for "eng" and fall back to the keyboard_layout keyboard for any
                    // other language.
                    if (font is Normal) {
                        setCurrentKeyboard(gardaZo)
                    } else {
                        when (sharedPreferenceProvider.language) {
                            "eng" -> {
                                setCurrentKeyboard(gardaZo)
                            }
                            else -> {
                                setCurrentKeyboard(normalfontsKeyboard)
                            }
                        }
                    }

                    selectFont(font, true)

                    keyboardView?.invalidateAllKeys()
                }
            })

            // Recorded after the click listener is set, so selectFont can find this tab by its
            // font.
            fontButtons.add(Pair(font, fontButton))
            linearLayout.addView(view)
        }

        // The startup keyboard is picked by the same rule as a tab tap, using the font FontService
        // reports as initial.
        if (FontService.getInitialFont() is Normal) {
            setCurrentKeyboard(gardaZo)
        } else {
            when (sharedPreferenceProvider.language) {
                "eng" -> {
                    setCurrentKeyboard(gardaZo)
                }
                else  -> {
                    setCurrentKeyboard(normalfontsKeyboard)
                }
            }
        }

        // false for scroll, because the tabs are not laid out yet when the view is built.
        selectFont(FontService.getInitialFont(), false)
    }

    override fun onInitializeInterface() {
        super.onInitializeInterface()
        Log.d("test", "onInitializeInterface " + sharedPreferenceProvider.language)
        // Symbol keyboards do not depend on language, so they are built once here, not in
        // onCreateInputView; handleShift does nothing until both exist.
        symbolsKeyboard = Keyboard(this, R.layout.symbols)
        symbolsShiftedKeyboard = Keyboard(this, R.layout.symbols_shift)
    }

    /**
     * Called by the framework and again from onStartInput after a keyboard change; each call makes
     * new keyboards and a new container.
     */
    override fun onCreateInputView(): View {
        Log.d("test", "onCreateInputView")
        // A language other than these three matches no branch, so both fields keep whatever they
        // held before, which is null on the first call.
        when (sharedPreferenceProvider.language) {
            "eng" -> {
                gardaZo = GardaZo(this, R.layout.keyboard_layout)
                normalfontsKeyboard = GardaZo(this, R.layout.keyboard_layout)
            }
            "jap" -> {
                gardaZo = GardaZo(this, R.layout.keyboard_jap_layout)
                normalfontsKeyboard = GardaZo(this, R.layout.keyboard_layout)
            }
            "rus" -> {
                gardaZo = GardaZo(this, R.layout.keyboard_russian_layout)
                normalfontsKeyboard = GardaZo(this, R.layout.keyboard_layout)
            }
        }

        initalizeKeyboard()

        return container!!
    }

    /**
     * Runs on build and at each onStartInput because the target editor can change; one specific
     * package gets a handle button, every other editor gets a share message with the store link.
     */
    private fun setShareButtonBehavior() {
        if (shareButton != null) {

            if (getCurrentInputEditorInfo().packageName.equals("com.instagram.android")) {

                shareButton!!.setText("@keyboard_demo")
                shareButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        getCurrentInputConnection().commitText("@keyboard_demo", 1)
                    }
                })
            } else {
                shareButton!!.setText("Share App")
                shareButton!!.setTextColor(resources.getColor(R.color.colorKeyText))
                shareButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        getCurrentInputConnection().commitText("Check out the App at: https://play.google.com/store/apps/details?id=" + packageName, 1)
                    }
                })
            }
        }
    }

    /**
     * Compares fonts with equals: the matching tab gets the selected colours and every other tab
     * the normal ones, and FontService then records the font as current.
     */
    fun selectFont(font: Font, scroll: Boolean) {
        for (fontPair in fontButtons) {
            if (fontPair.first.equals(font)) {
                fontPair.second.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorKeySelected))
                fontPair.second.setTextColor(resources.getColor(R.color.colorKeyTextSelected))
                if (horizontalScrollView.scrollX <= fontPair.second.left &&
                        horizontalScrollView.scrollX + horizontalScrollView.width < fontPair.second.right) {
                    if (scroll) {
                        fontPair.second.right
                    } else {
                        fontPair.second.right
                    }
                }
            } else {
                fontPair.second.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorKeyBackground))
                fontPair.second.setTextColor(resources.getColor(R.color.colorKeyText))
            }
        }
        FontService.setCurrentFont(font)
    }

    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        Log.e("test", "onStartInput")
        val currentDate = System.currentTimeMillis()

        // A use is counted only when more than 7 seconds (7000 ms) passed since the last counted
        // use and the view exists, so quick field changes count once; the rating check runs on the
        // same schedule.
        if (currentDate - sharedPreferenceProvider.lastUsedDate.time > 7000 && container != null) {
            sharedPreferenceProvider.lastUsedDate = Date(System.currentTimeMillis())
            sharedPreferenceProvider.usedKeyboardCount = sharedPreferenceProvider.usedKeyboardCount + 1

            setupRateOverlayView()
        }

        // When the flag is set, the font index goes back to 0 and the whole input view is rebuilt,
        // then the flag is cleared so this happens once per change.
        if(sharedPreferenceProvider.isKeyboardChanged) {

            Log.e("kbd_debug", "onStartInput: ", )
            sharedPreferenceProvider.currentFontIndex = 0
            setInputView(onCreateInputView())
            sharedPreferenceProvider.setKeyboardUnlocked(false)
            sharedPreferenceProvider.isKeyboardChanged = false
        }

        setShareButtonBehavior()

        if (attribute != null) {
            // Only the class bits of inputType choose the layout; number, date/time and phone
            // fields show the symbols keyboard.
            when (attribute.inputType and InputType.TYPE_MASK_CLASS) {
                InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_DATETIME -> {
                    setCurrentKeyboard(symbolsKeyboard)
                }
                InputType.TYPE_CLASS_PHONE -> {
                    setCurrentKeyboard(symbolsKeyboard)
                }
                InputType.TYPE_CLASS_TEXT -> {
                    // Symbols left by a number field give way to the letters, as the mode key does.
                    if (keyboardView?.keyboard == symbolsKeyboard || keyboardView?.keyboard == symbolsShiftedKeyboard) {
                        setCurrentKeyboard(gardaZo)
                    }
                    // Only the field is set here; the view changes only in the line above, when it
                    // was still showing symbols.
                    currentKeyboard = gardaZo
                    updateShiftKeyState(attribute)
                }
                else -> {
                    // Shift is worked out with gardaZo as the field's value, then the field is set
                    // to symbols without changing what the view shows.
                    currentKeyboard = gardaZo
                    updateShiftKeyState(attribute)
                    currentKeyboard = symbolsKeyboard
                }
            }
            updateShiftKeyState(attribute)
        }
    }

    /**
     * Does nothing when no editor is connected; otherwise the key code chooses among delete,
     * shift, enter, input method switch, mode change and plain characters.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val ic = currentInputConnection
        if (ic != null) {
            Log.d("test", "onKey " + primaryCode)
            when (primaryCode) {
                Keyboard.KEYCODE_DELETE -> {
                    handleBackspace()
                }
                Keyboard.KEYCODE_SHIFT -> {
                    handleShift()
                }
                // A full press of ENTER is sent for this key.
                Keyboard.KEYCODE_DONE -> {
                    keyDownUp(KeyEvent.KEYCODE_ENTER)
                }
                GardaZo.KEYCODE_LANGUAGE_SWITCH -> {
                    handleLanguageSwitch()
                }
                Keyboard.KEYCODE_MODE_CHANGE -> {
                    // This local shadows the field and reads what the view shows; the mode key
                    // toggles between symbols and gardaZo, and entering symbols always starts
                    // unshifted.
                    var currentKeyboard = keyboardView?.keyboard
                    if (currentKeyboard != null
                            && (currentKeyboard == symbolsKeyboard || currentKeyboard == symbolsShiftedKeyboard)
                            && gardaZo != null) {
                        setCurrentKeyboard(gardaZo)
                    } else if (symbolsKeyboard != null) {
                        symbolsKeyboard!!.setShifted(false)
                        setCurrentKeyboard(symbolsKeyboard)
                    }
                }
            //  When in a text field, the keyboard sends this (\n or ascii 10) to advance the cursor
            // (e.g make a new line).  It is not equivalent to KEYCODE_ENTER (66).
                '\n'.toInt() -> {
                    keyDownUp(KeyEvent.KEYCODE_ENTER)
                }
                else -> {

                    // The code is committed as one character, upper-cased when shifted or locked;
                    // for example code 97 becomes "A" under shift.
                    if (capsLockOn || keyboardView!!.keyboard.isShifted) {
                        ic.commitText(primaryCode.toChar().toString().uppercase(Locale.getDefault()), 1)
                    } else {
                        ic.commitText(primaryCode.toChar().toString(), 1)
                    }

                    // Recomputing shift after a letter on gardaZo lets a one-shot shift end unless
                    // caps lock is on or the editor asks for capitals at the cursor.
                    if (keyboardView!!.keyboard == gardaZo) {
                        updateShiftKeyState(getCurrentInputEditorInfo())
                        keyboardView!!.invalidateAllKeys()
                    }

                    // Upside-down text is typed right to left, so the cursor is moved back
                    if (FontService.getCurrentFont().isUpsideDown()) {
                        // A down and an up event make one left-arrow press, which leaves the cursor
                        // in front of the character just committed.
                        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
                        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
                    }

                    // After a separator such as a space the editor's caps mode may change, for
                    // example at a sentence start, so shift is checked again.
                    if (isWordSeparator(primaryCode)) {
                        // Update shift states of keys
                        updateShiftKeyState(getCurrentInputEditorInfo())
                    }
                }
            }
        }
    }

    /**
     * Multi-character key output is committed whole; for upside-down fonts the cursor then steps
     * one place left, as in onKey.
     */
    override fun onText(text: CharSequence?) {
        val ic = currentInputConnection
        if (ic != null) {
            ic.commitText(text, 1)
            if (FontService.getCurrentFont().isUpsideDown()) {
                getCurrentInputConnection().sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
                getCurrentInputConnection().sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
            }

            // Update shift states of keys

            updateShiftKeyState(getCurrentInputEditorInfo())
        }
    }

    /**
     * Setting both the field and the view keeps them matched; a null keyboard is passed to the
     * view as is.
     */
    private fun setCurrentKeyboard(keyboard: Keyboard?) {
        currentKeyboard = keyboard
        keyboardView?.keyboard = currentKeyboard
    }

    /**
     * From API 28 the service asks and switches by itself; older releases go through
     * InputMethodManager with the window token.
     */
    private fun handleLanguageSwitch() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P && shouldOfferSwitchingToNextInputMethod()) {
            switchToNextInputMethod(false)
        } else {
            if (inputMethodManager.shouldOfferSwitchingToNextInputMethod(getToken())) {
                inputMethodManager.switchToNextInputMethod(getToken(), false)
            } else {
                // When switching is not offered, an overlay explains how to switch manually,
                // chosen by whether a navigation bar seems present.
                if (hasNavigationKeyboardSwitchButton()) {
                    showChangeKeyboardOverlayView()
                } else {
                    showChangeKeyboardNotificationOverlayView()
                }
            }
        }

    }

    /**
     * Returns null when the dialog or its window is missing; InputMethodManager then receives a
     * null token.
     */
    private fun getToken(): IBinder? {
        if (window == null) return null
        return if (window!!.window == null) null else window!!.window!!.attributes.token
    }

    /**
     * With upside-down fonts each typed character leaves the cursor before it, so the cursor first
     * moves one place right and KEYCODE_DEL then removes that character.
     */
    private fun handleBackspace() {
        val reverse = FontService.getCurrentFont().isUpsideDown()

        if (reverse) {
            getCurrentInputConnection().sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
            getCurrentInputConnection().sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        }

        keyDownUp(KeyEvent.KEYCODE_DEL)
        updateShiftKeyState(getCurrentInputEditorInfo())
    }

    /**
     * Sends a full press as a down event followed by an up event with the same key code.
     */
    private fun keyDownUp(keyEventCode: Int) {
        getCurrentInputConnection().sendKeyEvent(
            KeyEvent(
                KeyEvent.ACTION_DOWN,
                keyEventCode
            )
        )
        getCurrentInputConnection()
            .sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyEventCode))
    }

    override fun onPress(primaryCode: Int) {}

    override fun onRelease(primaryCode: Int) {}

    override fun swipeLeft() {}

    override fun swipeRight() {}

    override fun swipeDown() {}

    override fun swipeUp() {}

    /**
     * True when the character for this code appears in the word_separators string resource.
     */
    fun isWordSeparator(charCode: Int): Boolean {
        return wordSeparators.contains(charCode.toChar().toString())
    }

    /**
     * Guesses whether a navigation bar takes screen space by comparing the full display size with
     * the usable size.
     */
    fun hasNavigationKeyboardSwitchButton(): Boolean {

        val service = getSystemService(WINDOW_SERVICE)

        // If the service is not a WindowManager the method answers true, which leads to the
        // navigation bar overlay.
        if(!(service is WindowManager)) {
            return true
        }

        val display = service.defaultDisplay

        val screenRealMetrics: DisplayMetrics = DisplayMetrics()
        display.getRealMetrics(screenRealMetrics)

        val screenRealHeight = screenRealMetrics.heightPixels
        val screenRealWidth: Int = screenRealMetrics.widthPixels

        val screenMetrics: DisplayMetrics = DisplayMetrics()
        display.getMetrics(screenMetrics)

        val screenHeight = screenMetrics.heightPixels
        val screenWidth: Int = screenMetrics.widthPixels

        // A gap above 125 px on either side counts as a bar; for example a real height of 2340 and
        // a usable height of 2210 differ by 130 and give true.
        return (screenRealWidth - screenWidth > 125 || screenRealHeight - screenHeight > 125)
    }

    /**
     * Only the letter keyboard the view is showing gets its shift state; symbol keyboards are left
     * as they are.
     */
    private fun updateShiftKeyState(attr: EditorInfo?) {
        if (attr != null && normalfontsKeyboard != null && keyboardView != null) {
            if (normalfontsKeyboard == keyboardView!!.keyboard) {
                var caps = 0 // Toggle on when at beginning of word
                // A nonzero caps mode from the editor means it wants a capital at the cursor, for
                // example at the start of a sentence; with TYPE_NULL editors caps stays 0.
                if (currentInputEditorInfo != null && (currentInputEditorInfo.inputType != InputType.TYPE_NULL)) {
                    caps = currentInputConnection.getCursorCapsMode(attr.inputType)
                }
                normalfontsKeyboard!!.isShifted = capsLockOn || caps != 0
            } else if (keyboardView!!.keyboard == gardaZo) {
                var caps = 0 // Toggle on when at beginning of word
                if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != InputType.TYPE_NULL) {
                    caps = currentInputConnection.getCursorCapsMode(attr.inputType)
                }
                gardaZo!!.isShifted = capsLockOn || caps != 0
            }
        }
    }

    /**
     * Does nothing until normalfontsKeyboard and both symbol keyboards exist.
     */
    private fun handleShift() {
        if (normalfontsKeyboard == null || symbolsKeyboard == null
            || symbolsShiftedKeyboard == null
        ) {
            return
        }

        val currentKeyboard = keyboardView?.keyboard

        if (normalfontsKeyboard == currentKeyboard) {
            // Alphabet keyboard
            checkToggleCapsLock()
            // With caps lock on the view stays shifted; otherwise each tap flips it. For example,
            // taps at 1000 ms and 1300 ms turn caps lock on, and a third tap turns it off and
            // unshifts.
            keyboardView?.isShifted = capsLockOn || !keyboardView!!.isShifted
        } else if (currentKeyboard == gardaZo) {
            // Alphabet keyboard
            checkToggleCapsLock()
            keyboardView?.isShifted = capsLockOn || !keyboardView!!.isShifted
        } else if (this.currentKeyboard == symbolsKeyboard) {
            symbolsKeyboard!!.isShifted = true
            setCurrentKeyboard(symbolsShiftedKeyboard)
            symbolsShiftedKeyboard!!.isShifted = true
        } else if (this.currentKeyboard == symbolsShiftedKeyboard) {
            symbolsKeyboard!!.isShifted = false
            setCurrentKeyboard(symbolsKeyboard)
            symbolsShiftedKeyboard!!.isShifted = false
        }
    }

    // A second shift within 400 ms turns caps lock on; any shift turns it off again
    private fun checkToggleCapsLock() {
        val now = System.currentTimeMillis()
        // Within 400 ms of the last single tap, for example 1000 + 400 > 1300, the lock toggles
        // and the timer resets to 0, so a third quick tap does not count as another double tap.
        if (lastShiftTime + 400 > now || capsLockOn) {
            capsLockOn = !capsLockOn
            lastShiftTime = 0
        } else {
            lastShiftTime = now
        }
    }

    private fun hasSoftBottomButtons(): Boolean {
        return false
    }
}

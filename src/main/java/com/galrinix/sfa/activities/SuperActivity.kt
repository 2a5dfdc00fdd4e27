/*
 * A base activity that other screens extend to share UI helpers: progress dialogs, toolbar title
 * and up-button setup, view visibility toggles, trimmed text reading, a length check, delayed
 * navigation and a short vibration. onCreate stores the activity as mContext and fetches the
 * vibrator, so the helpers that use those fields (showDefaultProgressDialog, openIntent,
 * vibrateNow) depend on it having run. The default progress dialog is built once and reused, while
 * the full-screen dialog is rebuilt on each call. The title and back-button helpers expect an
 * action bar, either from the theme or installed from a toolbar.
 */
package com.galrinix.sfa.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.galrinix.moibile_reporting_new.R

open class SuperActivity : AppCompatActivity() {
    private var mContext: Context? = null
    private var mProgressDialog: ProgressDialog? = null
    private var dialog: Dialog? = null
    private var mVibrator: Vibrator? = null

    private var parentLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

    }

    fun setFadeAnimation(view: View) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 400
        view.startAnimation(anim)
    }

    fun showDefaultProgressDialog(bodyText: String?, isRequestCancelable: Boolean) {
        try {
            // Skipped while the activity is finishing; any exception from building or showing the
            // dialog is caught and dropped.
            if (!isFinishing) {
                // Built only on the first call, so the cancelable flag and key listener from that
                // call stay in effect even if a later call passes a different isRequestCancelable.
                if (mProgressDialog == null) {
                    mProgressDialog = ProgressDialog(mContext)
                    mProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mProgressDialog!!.setCancelable(isRequestCancelable)
                    // Camera and search keys are swallowed; back dismisses only when
                    // cancelable, otherwise the dialog gets the key.
                    mProgressDialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return@OnKeyListener true
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (isRequestCancelable) {
                                Log.e("Ondailogback", "cancel dailog")
                                dialog.dismiss()
                                return@OnKeyListener true
                            }
                            return@OnKeyListener false
                        }
                        false
                    })
                }
                mProgressDialog!!.setMessage(bodyText)
                // A repeat call while the dialog is showing only replaces its message.
                if (!mProgressDialog!!.isShowing) {
                    mProgressDialog!!.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun dismissDefaultProgressDialog() {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun showFullProgressDialog(ctx: Context?, bodyText: String?, isRequestCancelable: Boolean) {
        // A new Dialog replaces the field on every call, so dismissFullProgressDialog can reach
        // only the most recently created one.
        dialog = Dialog(ctx!!)
        dialog!!.setContentView(R.layout.popup_window2)
        val title = dialog!!.findViewById<TextView>(R.id.title_status)
        // A null bodyText hides the title view with GONE instead of leaving the layout's default
        // text.
        if (bodyText != null)
            title.text = bodyText
        else
            disableViews(title)
        // A transparent background, so only the layout content shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Only touches outside the dialog follow the flag; the back key keeps the Dialog's default
        // behavior.
        dialog!!.setCanceledOnTouchOutside(isRequestCancelable)
        dialog!!.show()
    }

    fun dismissFullProgressDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    fun hideKeyboard(activity: SuperActivity) {
        // Sets the soft-input mode of the given activity's window rather than hiding an open
        // keyboard directly.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    fun openLink(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The activity starts only if some installed app resolves the intent; otherwise the call
        // does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    fun registerParent(parentLayout: View?) {
        this.parentLayout = parentLayout
    }

    // Does nothing.
    fun snackBox(msg: String?) {
    }

    fun setTitle(title: String?) {
        val ab = supportActionBar
        // Throws if no action bar is set yet, because of the !! here and in setBackButton.
        ab!!.title = title
        setBackButton()
    }

    fun setTitle(tb: Toolbar?, title: String?) {
        // Installs the toolbar as the action bar before setting the title; setBackButton still
        // asserts that the action bar exists.
        setSupportActionBar(tb)
        val ab = supportActionBar
        if (ab != null) {
            ab.title = title
        }
        setBackButton()
    }

    fun getTextByView(view: EditText): String {
        return view.text.toString().trim()
    }

    fun isInvalid(s: String?, expLen: Int, maxLen: Int): Boolean {
        // Example with expLen 0 and maxLen 10: null or "" gives true, "abc" gives false, and an
        // 11-character string gives true.
        return s == null || s.length <= expLen || s.length > maxLen

    }

    fun getTextByView(view: TextView): String {
        return view.text.toString().trim()
    }

    fun setBackButton() {
        val ab = supportActionBar
        ab!!.setDisplayHomeAsUpEnabled(true)
    }

    fun setBackButton(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        ab!!.setDisplayHomeAsUpEnabled(true)
    }

    fun getResourceValue(i: Int): String {
        return resources.getString(i)
    }

    fun openDelayIntent(intentToOpen: Intent?) {
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler().postDelayed({ openIntent(intentToOpen) }, 200)
    }

    fun openIntent(intentToOpen: Intent?) {
        // Starts the activity through the stored activity context, which is null until onCreate
        // has run.
        mContext!!.startActivity(intentToOpen)
    }

    fun enableViews(vararg views: View) {

        for (v in views) {
            v.visibility = View.VISIBLE
        }
    }

    fun disableViews(vararg views: View) {

        for (v in views) {
            // GONE also removes the view from layout, unlike INVISIBLE.
            v.visibility = View.GONE
        }
    }

    fun setTextViewMarquee(tv: TextView, text: String?) {
        tv.text = text
        // The view must be selected, single line and ellipsized with MARQUEE for the text to
        // scroll.
        tv.isSelected = true
        tv.ellipsize = TextUtils.TruncateAt.MARQUEE
        tv.isSingleLine = true
    }

    // vibrate the device for 100 milliseconds

    fun vibrateNow() {

        // API 26 and later take a one-shot VibrationEffect at default amplitude; older versions
        // use the duration-only overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator!!.vibrate(100)
        }
    }
}

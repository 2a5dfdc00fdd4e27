/*
 * Shows a full-screen web view for the URL and TITLE extras. Pages can use JavaScript, storage and
 * zoom. The chrome client shows page alerts as native dialogs titled with the page's origin. After
 * each load, the view client calls m2Init and sends store links and PDFs to outside apps. The
 * download listener hands http links to DownloadManager, and a JavaScript bridge logs the messages
 * pages post.
 */
package com.galrinix.sfa.activities

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.galrinix.moibile_reporting_new.R
import java.net.URL

class CboWebview : SuperActivity() {
    private lateinit var webViewToolbar: androidx.appcompat.widget.Toolbar;
    private lateinit var webView: WebView
    /**
     * onPageFinished compares loaded URLs against this app-listing address, and openAppStore
     * reopens it with a language parameter.
     */
    private val androidAppURL: String =
        "https://play.google.com/store/apps/details?id=com.galrinix.cbomobilereporting"
    private var mUMA: ValueCallback<Array<Uri>>? = null
    private var mCM: String? = null
    private var mCameraFilePath: String? = null
    private val FCR = 1
    /**
     * Holds the last loaded page that was not sent to an outside app.
     */
    var previousUrl = ""
    lateinit var mContext: Context
    var mLoadURL="google.com";
    var mTitle="PLATFORM WEBVIEW"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cbo_web_view)

        mContext = this
        webView = findViewById(R.id.webviewCbo)
        webViewToolbar=findViewById(R.id.webviewToolbar)
        val data = intent.extras
        if (data != null) {
            // Appending "" makes the value a non-null String, so a missing extra becomes the text
            // "null".
            mLoadURL = data.getString("URL") + ""
            mTitle=data.getString("TITLE") + ""
        }
        setTitle(webViewToolbar,mTitle);
        // Initialize WebView
        initializeWebView()

        // Set initial URL
        webView.loadUrl(mLoadURL)
        Log.i("CboWebView", mLoadURL)
    }
    override fun onOptionsItemSelected(item: MenuItem):Boolean{

        // Any menu item, including the toolbar's up button, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        val webSettings = webView.settings
        // JavaScript must be on for the m2Init call in onPageFinished and for CboWebInterface to
        // be reached.
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Together with useWideViewPort, pages are laid out at their own viewport width and zoomed
        // out to fit the screen.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        // Set WebView settings
        webSettings.allowContentAccess = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // Clears autocomplete data the WebView has saved for forms.
        webView.clearFormData()

        // Both clients and the bridge are set before onCreate calls loadUrl, so the first page
        // already passes through them.
        webView.webChromeClient = CboWebChromeClient()
        webView.webViewClient = CboWebViewClient()


        setDownloadListener()

        // Add JavaScript interfaces if needed
        webView.addJavascriptInterface(CboWebInterface(), "CboWebInterface")
    }
    /**
     * Only URLs that begin with "http" are queued. Others, such as blob: or data: links, are only
     * logged.
     */
    private fun setDownloadListener() {

        // Set the download listener for the WebView
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            // Check if the URL is a valid HTTP or HTTPS URL
            if (url.startsWith("http") || url.startsWith("https")) {
                // Download the file
                downloadFile(url, userAgent, mimetype, contentDisposition)
            } else {
                Log.e("CboWebView", "download-failur - Not a valid URL $url")
            }
        }
    }
    /**
     * Builds a system download with the page's user agent, so the server sees the same client that
     * started the download.
     */
    private fun downloadFile(
        url: String,
        userAgent: String,
        mimetype: String,
        contentDisposition: String
    ) {
        // Create a request to download the file
        val request = DownloadManager.Request(Uri.parse(url))

        // Set the file's MIME type as the request's content type
        request.setMimeType(mimetype)
        request.addRequestHeader("User-Agent", userAgent)

        // Set the description and title of the notification in the notification tray
        request.setDescription("Downloading file...")
        // Example: a URL ending in /report.pdf with no Content-Disposition header gives the title
        // "report.pdf".
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))

        request.allowScanningByMediaScanner()

        // Set the visibility of the download notification
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // Enqueue the download request
        val download = mContext.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is discarded, so progress is not tracked here.
        download.enqueue(request)

    }
    inner class CboWebChromeClient : WebChromeClient() {
        // Handle JavaScript dialogs (alerts)
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // The dialog cannot be dismissed without OK, so result.confirm() always runs and the
            // page's script resumes. Returning true marks the alert as handled.
            AlertDialog.Builder(this@CboWebview)
                .setTitle(this.getTitleFromUrl(url))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                .setCancelable(false)
                .create()
                .show()
            return true
        }
        private fun getTitleFromUrl(url: String): String {
            return try {
                val urlObj = URL(url)
                urlObj.protocol + "://" + urlObj.host
            } catch (e: Exception) {
                url
            }
        }
    }
    inner class CboWebInterface {
        /**
         * Without this annotation the method is not callable from page scripts.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            Log.i("CboWebView", "Message from web: $message")
        }
    }

    inner class CboWebViewClient : WebViewClient() {

        /**
         * This runs after every finished load. m2Init is called whether or not the page defines
         * it.
         */
        override fun onPageFinished(view: WebView, url: String) {
            // Call JavaScript function on page load
            webView.loadUrl("javascript:m2Init()")
            // The app-listing check comes first because that URL also contains
            // "play.google.com/store/apps/" and would otherwise match the next branch.
            if (url.contains(androidAppURL, ignoreCase = true)) {
                // Redirect to Play Store
                openAppStore()
            } else if (url.contains("play.google.com/store/apps/", ignoreCase = true)) {
                // Open URL in external browser
                openUrl(url)
            } else if (url.endsWith(".pdf", ignoreCase = true)) {
            // Unlike the store branches, this leaves the web view open, so back returns to it.
            openPdf(url)
            } else {
                previousUrl = url
            }
            // Called on every branch, including the ones that finish the activity.
            dismissDefaultProgressDialog()
        }
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view,request, error)
            // Load errors are only logged here.
            Log.e("CboWebViewClient", "$request , $error")
        }

        private fun openAppStore() {
            // Open the Play Store with the specified URL
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$androidAppURL&hl=en")
            )
            this@CboWebview.startActivity(playStoreIntent)
            // Closes the web view so back does not return to the store link page.
            finish()
        }
        private fun openUrl(url: String) {
            // Open the URL in an external app
            val externalAppIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            this@CboWebview.startActivity(externalAppIntent)
            finish()
        }

        private fun openPdf(url: String) {
            // Create an intent to view the PDF file
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Replaces the data from the constructor with the same URI plus the PDF MIME type, so
            // PDF-capable apps are offered.
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this@CboWebview.startActivity(intent)
        }
    }


}

/*
 * Builds CboWebview with URL and TITLE extras. Since no page really loads, the tests call its
 * WebView clients directly through Robolectric shadows. One test routes finished pages: the app's
 * own store listing opens with "&hl=en" appended and closes the screen, and another store link
 * opens as is. A PDF link opens as application/pdf and keeps the screen. Any other page is kept as
 * previousUrl and runs m2Init. Another test checks alerts, downloads and the toolbar's back item.
 */
package com.galrinix.sfa.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.webkit.JsResult
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.galrinix.moibile_reporting_new.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CboWebviewTest {
    /**
     * The store listing whose id the routing test expects to get the language suffix.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.galrinix.cbomobilereporting"

    private fun open(): CboWebview {
        val intent = Intent().putExtra("URL", "https://example.com/report").putExtra("TITLE", "Daily Report")
        return Robolectric.buildActivity(CboWebview::class.java, intent).setup().get()
    }

    private fun webView(activity: Activity) = activity.findViewById<WebView>(R.id.webviewCbo)

    /** Finishes a page as the WebView would; returns the screen it started, if any. */
    private fun finishPage(activity: CboWebview, url: String): Intent? {
        // Calls the client's onPageFinished by hand, as the WebView would after a load.
        shadowOf(webView(activity)).webViewClient.onPageFinished(webView(activity), url)
        // Reading nextStartedActivity removes it, so each call sees only the screen its own page
        // started, or null.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsTitleAndLoadsUrl() {
        val activity = open()
        assertEquals("Daily Report", activity.findViewById<Toolbar>(R.id.webviewToolbar).title)
        assertEquals("https://example.com/report", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun routesFinishedPages() {
        var activity = open()
        assertEquals("$store&hl=en", finishPage(activity, store)?.dataString)
        assertTrue(activity.isFinishing)

        activity = open()
        val other = "https://play.google.com/store/apps/details?id=org.example"
        assertEquals(other, finishPage(activity, other)?.dataString)
        assertTrue(activity.isFinishing)

        activity = open()
        // The upper-case ".PDF" is still treated as a PDF, so the extension match ignores case.
        val pdf = finishPage(activity, "https://example.com/files/Report.PDF")
        assertEquals("application/pdf", pdf!!.type)
        assertFalse(activity.isFinishing)
        // The PDF page is not kept as previousUrl; only the ordinary page below is.
        assertEquals("", activity.previousUrl)

        assertEquals(null, finishPage(activity, "https://example.com/next"))
        assertEquals("https://example.com/next", activity.previousUrl)
        // After an ordinary page finishes, m2Init is run in the page through a javascript: URL.
        assertEquals("javascript:m2Init()", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun alertsDownloadsAndBack() {
        val activity = open()
        val shadow = shadowOf(webView(activity))
        // A result with no receiver; the test checks only the dialog, not how the alert is
        // confirmed.
        val js = object : JsResult(null) {}
        // True means the app shows the alert with its own dialog instead of the WebView's.
        assertTrue(shadow.webChromeClient.onJsAlert(webView(activity), "https://example.com/a", "Saved", js))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        shadow.downloadListener.onDownloadStart("https://example.com/r.csv", "agent", "attachment", "text/csv", 10)
        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // One download start enqueues exactly one request.
        assertEquals(1, shadowOf(downloads).requestCount)

        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}

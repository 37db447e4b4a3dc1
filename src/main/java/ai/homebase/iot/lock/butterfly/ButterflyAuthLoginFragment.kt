/*
 * Loads the vendor OAuth page for the signed-in user's id in a WebView with JavaScript enabled and
 * exposes itself to page scripts as butterflyAuthSuccess. When the page calls postMessage, the
 * fragment checks that the WebView is still on the scheme, host and port it loaded. It then moves
 * the parent flow's view model to a successful Result, which closes the flow.
 */
package ai.homebase.iot.lock.butterfly

import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthLoginBinding

import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch

class ButterflyAuthLoginFragment : SplitScreenFragment<BaseVM, FragmentSplitButterflyAuthLoginBinding>() {

    /**
     * Null when there is no parent fragment; a reported success is then dropped.
     */
    private val butterflyViewModel: ButterflyAuthFlowViewModel? by lazy {
        parentFragment?.let { ViewModelProvider(it).get(ButterflyAuthFlowViewModel::class.java) }
    }

    /**
     * Kept so isOnAuthOrigin can compare the WebView's current URL against it; it stays null if no
     * user id was found.
     */
    private var authUrl: String? = null

    override fun getContentView(): Int = R.layout.fragment_split_butterfly_auth_login

    override fun getTAG(): String = TAG

    override fun setupUI() {
        setupWebView()
    }

    private fun setupWebView() {
        self.webview.settings.javaScriptEnabled = true
        self.webview.webViewClient = WebViewClient()

        // Without a user id this returns early, so no page loads and no interface is registered.
        val url = getAppManager().user?.id?.let { id ->
            "https://api.smarthome-vendor.example/oauth/elnorel/$id"
        } ?: return

        authUrl = url
        // Registered before loadUrl, because a WebView exposes newly added interfaces to pages
        // loaded after the call.
        self.webview.addJavascriptInterface(this, "butterflyAuthSuccess")
        self.webview.loadUrl(url)

        Logger.error(url)
    }

    // Called from the login page's JavaScript; marks the flow as successfully authorized
    @JavascriptInterface
    fun postMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        Logger.error("Post message: $message")
        // JavascriptInterface calls arrive on a WebView background thread, so reading webview.url
        // and setting LiveData happen on the UI scope.
        uiScope.launch {
            if (!isOnAuthOrigin()) return@launch
            butterflyViewModel?.setAuthState(ButterflyAuthFlowViewModel.State.Result(true))
        }
    }

    private fun isOnAuthOrigin(): Boolean {
        val expected = authUrl?.let { Uri.parse(it) } ?: return false
        // False when the WebView has no current URL, so the message is ignored.
        val current = (self as? FragmentSplitButterflyAuthLoginBinding)?.webview?.url?.let { Uri.parse(it) } ?: return false
        // Path and query are not compared. Uri.port is -1 when absent, so two URLs without a port
        // match, but an explicit :443 does not match a URL with no port.
        return current.scheme.equals(expected.scheme, ignoreCase = true) &&
                current.host.equals(expected.host, ignoreCase = true) &&
                current.port == expected.port
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    companion object {
        private const val TAG = "ButterflyAuthLoginFragment"

        fun getTAG() = TAG

        fun newInstance() = ButterflyAuthLoginFragment().apply {
            arguments = Bundle()
        }
    }
}

/*
 * Shows a portal page in a JavaScript-enabled WebView, covered by a loading overlay until the page
 * finishes. loadPortal first checks for an active, connected network; if there is none it opens a
 * no-internet dialog and loads nothing. A main-frame load error opens a server-unavailable dialog.
 * Both dialogs are built by showDialog: the first button dismisses and calls loadPortal again, and
 * the second finishes the activity. This loop repeats until the portal loads or the user quits.
 */
package ga.microlink.xfin.portail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {

    private WebView webView;
    private View loadingOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before the layout is inflated so the views pick up its styles.
        setTheme(R.style.Theme_XFIN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingOverlay = findViewById(R.id.loadingOverlay);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingOverlay.setVisibility(View.GONE);
            }

            // The framework reports here the errors of the main frame only.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showDialog(R.layout.dialog_server_unavailable, R.id.btnServerDialogPrimary, R.id.btnServerDialogSecondary);
            }
        });
        loadPortal();
    }

    private void loadPortal() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means no active network; one that exists but is not connected takes
        // the same path.
        if (network == null || !network.isConnected()) {
            showDialog(R.layout.dialog_no_internet, R.id.btnDialogPrimary, R.id.btnDialogSecondary);
            return;
        }
        // The overlay is shown again on every call, because onPageFinished hid it after an earlier
        // load.
        loadingOverlay.setVisibility(View.VISIBLE);
        webView.loadUrl(BuildConfig.PORTAL_URL);
    }

    private void showDialog(int layout, int retryButton, int quitButton) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Back presses and outside taps cannot dismiss the dialog, so the user has to choose retry
        // or quit.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(retryButton).setOnClickListener(v -> {
            // Dismissing first means a retry that fails again leaves only its own new dialog
            // showing.
            dialog.dismiss();
            loadPortal();
        });
        dialog.findViewById(quitButton).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}

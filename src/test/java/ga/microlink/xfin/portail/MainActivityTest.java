/*
 * Robolectric tests run MainActivity through setup and check three things: the WebView shadow's
 * last loaded URL, the overlay's visibility and the latest shown dialog. Network state is set on
 * the ConnectivityManager shadow before an activity starts, because onCreate reads it straight
 * away. WebViewClient callbacks are called directly on the client registered with the shadow. They
 * are passed a null view, which the activity's callbacks never use.
 */
package ga.microlink.xfin.portail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the application-level manager. Robolectric hands the activity the same shadowed
     * instance, so changes made here reach loadPortal.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    private static MainActivity start() {
        // setup drives the activity through onCreate and into the resumed state, so the first
        // loadPortal has already run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ShadowWebView webView(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    private static int overlay(MainActivity activity) {
        return activity.findViewById(R.id.loadingOverlay).getVisibility();
    }

    /**
     * Checking for a button id tells the no-internet layout apart from the server layout, since
     * each uses its own ids.
     */
    private static Dialog dialogWith(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(button));
        return dialog;
    }

    @Test
    public void startLoadsThePortalBehindTheOverlayUntilThePageFinishes() {
        MainActivity activity = start();

        assertEquals(BuildConfig.PORTAL_URL, webView(activity).getLastLoadedUrl());
        assertEquals(View.VISIBLE, overlay(activity));
        assertNull(ShadowDialog.getLatestDialog());

        webView(activity).getWebViewClient().onPageFinished(null, BuildConfig.PORTAL_URL);
        assertEquals(View.GONE, overlay(activity));
    }

    @Test
    public void offlineShowsTheNoInternetDialogUntilTheNetworkIsBack() {
        // Keeps the default connected network so it can be restored later in the test.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertNull(webView(activity).getLastLoadedUrl());

        Dialog first = dialogWith(R.id.btnDialogPrimary);
        // The dialog is not cancelable, so a back press must leave it showing.
        first.onBackPressed();
        assertTrue(first.isShowing());
        // Retrying while still offline dismisses this dialog and opens a second one, and still
        // loads nothing.
        first.findViewById(R.id.btnDialogPrimary).performClick();
        assertFalse(first.isShowing());
        Dialog second = dialogWith(R.id.btnDialogPrimary);
        assertNull(webView(activity).getLastLoadedUrl());

        // With the network restored, retry loads the portal and shows the overlay again.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        second.findViewById(R.id.btnDialogPrimary).performClick();
        assertFalse(second.isShowing());
        assertEquals(BuildConfig.PORTAL_URL, webView(activity).getLastLoadedUrl());
        assertEquals(View.VISIBLE, overlay(activity));

        // A fresh offline activity is used to check that the quit button finishes it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity quitting = start();
        dialogWith(R.id.btnDialogSecondary).findViewById(R.id.btnDialogSecondary).performClick();
        assertTrue(quitting.isFinishing());
    }

    @Test
    public void mainFrameLoadErrorShowsTheServerDialog() {
        MainActivity activity = start();
        ShadowWebView webView = webView(activity);
        // Finishing the page first hides the overlay. The later VISIBLE check then proves that the
        // retry called loadPortal again.
        webView.getWebViewClient().onPageFinished(null, BuildConfig.PORTAL_URL);
        assertEquals(View.GONE, overlay(activity));
        webView.getWebViewClient().onReceivedError(null, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", BuildConfig.PORTAL_URL);

        dialogWith(R.id.btnServerDialogPrimary).findViewById(R.id.btnServerDialogPrimary).performClick();
        assertEquals(View.VISIBLE, overlay(activity));
        assertEquals(BuildConfig.PORTAL_URL, webView.getLastLoadedUrl());

        // A second error after the retry opens a new server dialog, and that dialog's quit button
        // finishes the activity.
        webView.getWebViewClient().onReceivedError(null, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", BuildConfig.PORTAL_URL);
        dialogWith(R.id.btnServerDialogSecondary).findViewById(R.id.btnServerDialogSecondary).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests for Card_Process, the generation screen reached by tapping an amount, and for
 * ReGenerator_Card, the result screen. pickFirstAmazonCard follows the real path (the Amazon card,
 * then its first amount), so the extras match what the app sends. Progress advances in the
 * background and posts back to the main thread, so the tests alternate main-looper idles with real
 * sleeps. Chances are kept in shared preferences under Utils.remaining_chance.
 */
package code.arp.freegiftcodegenerators.activity;

import static code.arp.freegiftcodegenerators.activity.CardFragmentTest.open;
import static code.arp.freegiftcodegenerators.activity.CardFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import code.arp.freegiftcodegenerators.R;
import code.arp.freegiftcodegenerators.model.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardProcessTest {
    /**
     * Amazon's 14-character form: groups of 5, 5 and 4 letters or digits joined by hyphens.
     */
    static final String CODE_14 = "[0-9a-zA-Z]{5}-[0-9a-zA-Z]{5}-[0-9a-zA-Z]{4}";

    static Card_Process pickFirstAmazonCard() {
        Card_Fragment card = open(0);
        card.findViewById(R.id.linear_1).performClick();
        // The screen is built from the intent that the tap started, so it carries exactly the
        // extras Card_Fragment sends.
        return Robolectric.buildActivity(Card_Process.class, shadowOf(card).getNextStartedActivity()).setup().get();
    }

    @Test
    public void generateUsesAChanceAndEndsOnTheResultScreen() throws InterruptedException {
        Card_Process process = pickFirstAmazonCard();
        // Before generating, the code field shows "Generate" and the amount, and the count starts
        // at 5 when nothing is stored.
        assertEquals("Generate\n$10", text(process, R.id.tv_gift_code));
        assertEquals("5 Chance Remaining ", text(process, R.id.tv_remaining_chance));

        process.findViewById(R.id.btn_generate).performClick();
        // The click uses up a chance at once, before any code appears.
        assertEquals(4, Utils.getPref(process, Utils.remaining_chance, 5));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polls for up to 30 seconds. Idling the looper runs what the background work has posted,
        // and the sleep gives that work time to advance.
        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(process).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent result = shadowOf(process).getNextStartedActivity();
        assertEquals(ReGenerator_Card.class.getName(), result.getComponent().getClassName());
        String code = result.getStringExtra("code");
        // The code length follows Amazon's 14 from the menu.
        assertTrue(code, code.matches(CODE_14));
        assertEquals("$10", result.getStringExtra("Code_value"));
        assertEquals(R.drawable.amazon_round, result.getIntExtra("Code_color", 0));
        assertEquals("Amazon", result.getStringExtra("Code_name"));
        // The lowercase "position" is passed on, and ReGenerator_Card uses it to pick the text
        // colour.
        assertEquals(0, result.getIntExtra("position", -1));
        // Card_Process finishes itself after starting the result screen.
        assertTrue(process.isFinishing());

        // Its views still respond while it is finishing: a tap on tv_connect_server copies that
        // view's text to the clipboard and shows the toast "Copy Code".
        process.findViewById(R.id.tv_connect_server).performClick();
        ClipboardManager clipboard = (ClipboardManager) process.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(process, R.id.tv_connect_server), clipboard.getText().toString());
        assertEquals("Copy Code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWatchedRewardAdStartsOneGeneration() throws InterruptedException {
        Card_Process process = pickFirstAmazonCard();
        // Sets the field directly, because no generate click has run before the callbacks below.
        process.progressDialog = new ProgressDialog(process);
        long start = System.currentTimeMillis();
        // Reward followed by close has to start one run, not two. The bound allows one step per
        // 200 ms, so after 1000 ms maxSteps is 6, and two runs stepping together would go past it.
        process.onRewarded(null);
        process.onRewardedVideoAdClosed();
        Thread.sleep(1000);
        int status = process.pStatus;
        long maxSteps = 1 + (System.currentTimeMillis() - start) / 200;
        process.finish();
        assertTrue(status + " steps in " + maxSteps, status <= maxSteps);
    }

    @Test
    public void leavingWhileGeneratingStopsTheGeneration() throws InterruptedException {
        Card_Process process = pickFirstAmazonCard();
        // Starts a real generation and lets it run for half a second.
        process.findViewById(R.id.btn_generate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        // Pressing back must stop the progress: pStatus 500 ms later must match its value after
        // another 500 ms and a looper idle, and no result screen may start.
        process.onBackPressed();
        Thread.sleep(500);
        int status = process.pStatus;
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(status, process.pStatus);
        assertNull(shadowOf(process).getNextStartedActivity());
    }

    @Test
    public void regenerateShowsANewCodeOfTheSameForm() {
        Card_Process process = pickFirstAmazonCard();
        // Started directly with hand-made extras and no "position", so the screen uses 0, which
        // means white text.
        ReGenerator_Card result = Robolectric.buildActivity(ReGenerator_Card.class, new Intent(process, ReGenerator_Card.class)
                .putExtra("code", "abcde-fghij-klmn").putExtra("Code_value", "$10")
                .putExtra("Code_color", R.drawable.amazon_round).putExtra("Code_name", "Amazon")).setup().get();
        assertEquals("abcde-fghij-klmn", text(result, R.id.tv_gift_code));
        assertEquals("Amazon Gift Card", text(result, R.id.tv_code_name));
        assertEquals("$10", text(result, R.id.tv_code_value));

        result.findViewById(R.id.btn_regenerate).performClick();
        String code = text(result, R.id.tv_gift_code);
        // random_string is called with no length argument, and the test expects Amazon's
        // 14-character form.
        assertNotEquals("abcde-fghij-klmn", code);
        assertTrue(code, code.matches(CODE_14));
    }

    @Test
    public void noChanceLeftDisablesGenerateAndNoNetworkAlerts() {
        Context context = RuntimeEnvironment.getApplication();
        // Zero chances and no active network are set before the screen opens.
        Utils.setPref(context, Utils.remaining_chance, 0);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Card_Process process = pickFirstAmazonCard();
        assertEquals("Try After Sometime", text(process, R.id.tv_remaining_chance));
        // With no chances left, the label and a toast both say "Try After Sometime", and generate
        // is disabled.
        assertEquals("Try After Sometime", ShadowToast.getTextOfLatestToast());
        assertFalse(process.findViewById(R.id.btn_generate).isEnabled());
        // Opening the screen with 0 chances stores 5 again, so the next opening has chances.
        assertEquals(5, Utils.getPref(context, Utils.remaining_chance, 0));
        // Without a network an alert shows when the screen opens, and its OK button only dismisses
        // it.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }
}

/*
 * Robolectric tests for the card list, the per-card amount screen and its share button. open
 * builds Card_Fragment with a "Position" extra, the same way a tap in MainActivity does, and text
 * reads a TextView by id; CardProcessTest reuses both helpers. The tests fix the menu order from
 * Utils (3 is Steam, 2 is iTunes, 4 and 9 get black text) and the extras each screen passes on.
 */
package code.arp.freegiftcodegenerators.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import code.arp.freegiftcodegenerators.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {

    /**
     * setup takes the activity through create, start and resume, so its views exist before the
     * test reads them.
     */
    static Card_Fragment open(int position) {
        return Robolectric.buildActivity(Card_Fragment.class,
                new Intent(RuntimeEnvironment.getApplication(), Card_Fragment.class).putExtra("Position", position)).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsCardsAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_cards);
        // Ten rows, one for each item in Utils.SetMenuItem.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Steam", list.getAdapter().getItem(3));
        // performItemClick runs the same listener as a tap. The intent it starts is recorded
        // rather than launched, so getNextStartedActivity reads it back.
        shadowOf(list).performItemClick(3);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Card_Fragment.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("Position", -1));

        // Building the next screen from the recorded intent checks the handoff from end to end:
        // index 3 leads to Steam, whose first and third amounts are $20 and $100.
        Card_Fragment card = Robolectric.buildActivity(Card_Fragment.class, next).setup().get();
        assertEquals("Steam Gift Card Generator", text(card, R.id.tv_title));
        // Each amount label is "Get", a newline, then the amount.
        assertEquals("Get\n$20", text(card, R.id.tv_card_1));
        assertEquals("Get\n$100", text(card, R.id.tv_card_3));
    }

    @Test
    public void everyCardHidesAThirdAmountItLacksAndColoursItsText() {
        for (int position = 0; position < 10; position++) {
            Card_Fragment card = open(position);
            // Black for positions 4 and 9 and white for the rest, the same rule ReGenerator_Card
            // uses.
            int expected = position == 4 || position == 9 ? Color.BLACK : Color.WHITE;
            assertEquals(expected, ((TextView) card.findViewById(R.id.tv_card_1)).getCurrentTextColor());
            assertEquals(expected, ((TextView) card.findViewById(R.id.tv_card_2)).getCurrentTextColor());
            int third = card.findViewById(R.id.linear_3).getVisibility();
            // Items with two amounts hide the third row with GONE. The test reads card.menuitem,
            // so that field cannot be made private.
            assertEquals(card.menuitem.getKey_code().size() == 2 ? View.GONE : View.VISIBLE, third);
            if (third == View.VISIBLE) {
                assertEquals(expected, ((TextView) card.findViewById(R.id.tv_card_3)).getCurrentTextColor());
            }
        }
        // Checks eBay by name, so this case does not depend only on the size that menuitem
        // reports.
        assertEquals(View.GONE, open(4).findViewById(R.id.linear_3).getVisibility());
    }

    @Test
    public void pickingAnAmountOpensTheGenerator() {
        Card_Fragment card = open(2);
        // linear_2 is the second amount, which for iTunes is $25.
        card.findViewById(R.id.linear_2).performClick();
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(Card_Process.class.getName(), next.getComponent().getClassName());
        assertEquals("$25", next.getStringExtra("Code_value"));
        assertEquals(R.drawable.itunes_round, next.getIntExtra("Code_color", 0));
        // 16 is iTunes' code length from the menu. This extra uses a lowercase "position", while
        // the one into Card_Fragment uses "Position".
        assertEquals(16, next.getIntExtra("code_length", 0));
        assertEquals("iTunes", next.getStringExtra("Code_name"));
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void shareGoesToWhatsAppOrElseToAPlainTextShare() {
        Card_Fragment card = open(0);
        Activity process = Robolectric.buildActivity(Card_Process.class,
                new Intent(card, Card_Process.class).putExtra("Code_name", "Amazon")).setup().get();
        String link = "https://play.google.com/store/apps/details?id=code.arp.freegiftcodegenerators";
        // Registers one handler for plain-text sends, so the fallback share can resolve while
        // activity checking is on.
        Intent plain = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        shadowOf(card.getPackageManager()).addResolveInfoForIntent(plain, chooser);
        // Both screens have the same share behaviour, so each one goes through the same two
        // clicks.
        for (Activity activity : new Activity[] {card, process}) {
            activity.findViewById(R.id.iv_share).performClick();
            // With activity checking off, Robolectric records the WhatsApp intent even though no
            // such app is installed.
            Intent whatsapp = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.whatsapp", whatsapp.getPackage());

            // With checking on, starting an intent that no installed activity handles throws, and
            // that sends the code into its plain-share fallback.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            activity.findViewById(R.id.iv_share).performClick();
            // Turned off again before the next pass, so the next first click is recorded as a
            // WhatsApp intent again.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertNull(share.getPackage());
            assertEquals(Intent.ACTION_SEND, share.getAction());
            String msg = share.getStringExtra(Intent.EXTRA_TEXT);
            // The message must start with share_msg and end with a newline followed by the store
            // link; if the check fails, the text is printed.
            assertTrue(msg, msg.startsWith(activity.getString(R.string.share_msg)) && msg.endsWith("\n" + link));
        }
    }
}

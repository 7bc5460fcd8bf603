/*
 * Lists the card names from Utils.SetMenuItem in a plain text list and, on a tap, opens
 * Card_Fragment with the tapped row index as the "Position" extra, so row order and menu order
 * have to stay the same.
 */
package code.arp.freegiftcodegenerators.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import code.arp.freegiftcodegenerators.R;
import code.arp.freegiftcodegenerators.model.MenuItemcode;
import code.arp.freegiftcodegenerators.model.Utils;

import java.util.ArrayList;

public class MainActivity extends Activity {

    ListView list_cards;
    ArrayList<String> card_names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Row i gets the name of menu item i, so a tapped position is also that item's index in
        // SetMenuItem's list; for example, row 3 is Steam.
        for (MenuItemcode menuitem : Utils.SetMenuItem()) {
            card_names.add(menuitem.getKey_name());
        }
        list_cards = findViewById(R.id.list_cards);
        list_cards.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, card_names));
        list_cards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent ii = new Intent(MainActivity.this, Card_Fragment.class);
                // Capital P here; the extra that later reaches ReGenerator_Card is a lowercase
                // "position".
                ii.putExtra("Position", position);
                startActivity(ii);
            }
        });
    }
}

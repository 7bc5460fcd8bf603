/*
 * Shows a result screen built only from the extras passed in: a background drawable, a card name,
 * an amount and a code. The button replaces the code with a new one from
 * Card_Process.random_string. Positions 4 and 9 (eBay and Walmart in Utils' menu order) get black
 * text and every other position gets white.
 */
package code.arp.freegiftcodegenerators.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import code.arp.freegiftcodegenerators.R;

public class ReGenerator_Card extends Activity {
    TextView tv_code_name, tv_code_value, tv_gift_code;
    LinearLayout linear_card;
    Button btn_regenerate;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regenerator_card);
        intent = getIntent();
        // A missing extra gives 0, which takes the white-text branch below.
        int position = intent.getIntExtra("position", 0);
        linear_card = findViewById(R.id.linear_card);
        tv_code_name = findViewById(R.id.tv_code_name);
        tv_code_value = findViewById(R.id.tv_code_value);
        tv_gift_code = findViewById(R.id.tv_gift_code);
        btn_regenerate = findViewById(R.id.btn_regenerate);

        // Without a Code_color extra, the Amazon background is used.
        linear_card.setBackground(getResources().getDrawable(intent.getIntExtra("Code_color", R.drawable.amazon_round)));
        int text_color = (position == 4 || position == 9) ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF");
        tv_code_name.setTextColor(text_color);
        tv_code_value.setTextColor(text_color);
        tv_gift_code.setTextColor(text_color);
        // A missing Code_name would show "null Gift Card", because string concatenation turns null
        // into "null".
        tv_code_name.setText(intent.getStringExtra("Code_name") + " Gift Card");
        tv_code_value.setText(intent.getStringExtra("Code_value"));
        tv_gift_code.setText(intent.getStringExtra("code"));

        btn_regenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code text changes; the name, value and colours stay as onCreate set
                // them.
                tv_gift_code.setText(Card_Process.random_string());
            }
        });
    }
}

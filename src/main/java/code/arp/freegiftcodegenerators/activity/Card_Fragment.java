package code.arp.freegiftcodegenerators.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import code.arp.freegiftcodegenerators.R;
import code.arp.freegiftcodegenerators.model.MenuItemcode;
import code.arp.freegiftcodegenerators.model.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class Card_Fragment extends Activity {

    LinearLayout linear_1, linear_2, linear_3;
    TextView tv_card_1, tv_card_2, tv_card_3, tv_title;
    ArrayList<MenuItemcode> menu_list = new ArrayList<>();
    MenuItemcode menuitem;
    String code_name;
    ArrayList<String> gift_code_name = new ArrayList<>();
    int position;
    InterstitialAd mInterstitialAd;
    String share_msg = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_card);
        NativeExpressAdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("65708D95588558BB937C83508DBF0422").
                build();
        adView.loadAd(adRequest);
        //----------------Full Screen Ads--------------------

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertial_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

                Log.e("", "Ad Load");
                displayInterstitial();
            }

            public void onAdFailedToLoad(int errorCode) {
                Log.e("", "Ad fail");
            }
        });
        //-----------Share-------------

        share_msg = getResources().getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        ImageView iv_share = findViewById(R.id.iv_share);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, share_msg);
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent whatsappIntent1 = new Intent(Intent.ACTION_SEND);
                    whatsappIntent1.setType("text/plain");
                    whatsappIntent1.putExtra(Intent.EXTRA_TEXT, share_msg);
                    startActivity(whatsappIntent1);
                }
            }
        });

        linear_1 = findViewById(R.id.linear_1);
        tv_card_1 = findViewById(R.id.tv_card_1);

        linear_2 = findViewById(R.id.linear_2);
        tv_card_2 = findViewById(R.id.tv_card_2);

        linear_3 = findViewById(R.id.linear_3);
        tv_card_3 = findViewById(R.id.tv_card_3);
        tv_title = findViewById(R.id.tv_title);
        position = getIntent().getExtras().getInt("Position", 0);
        menu_list = Utils.SetMenuItem();
        menuitem = menu_list.get(position);
        gift_code_name = menuitem.getKey_code();
        code_name = menuitem.getKey_name();
        tv_title.setText(code_name + " Gift Card Generator");
        if (gift_code_name.size() == 2) {
            linear_3.setVisibility(View.GONE);
            tv_card_3.setVisibility(View.GONE);
        }

        linear_1.setBackground(getResources().getDrawable(menuitem.getKey_color_code()));
        linear_2.setBackground(getResources().getDrawable(menuitem.getKey_color_code()));

        if (position == 4 || position == 9) {

            tv_card_1.setTextColor(Color.parseColor("#000000"));
            tv_card_2.setTextColor(Color.parseColor("#000000"));
        } else {

            tv_card_1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_card_2.setTextColor(Color.parseColor("#FFFFFF"));
        }
        tv_card_1.setText("Get\n" + gift_code_name.get(0));
        tv_card_2.setText("Get\n" + gift_code_name.get(1));

        if (gift_code_name.size() == 3) {
            linear_3.setBackground(getResources().getDrawable(menuitem.getKey_color_code()));
            tv_card_3.setText("Get\n" + gift_code_name.get(2));
            if (position == 4 || position == 9) {
                tv_card_3.setTextColor(Color.parseColor("#000000"));
            } else {
                tv_card_3.setTextColor(Color.parseColor("#FFFFFF"));
            }

        }
//------------------------linear_1-------------
        linear_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                Intent ii = new Intent(Card_Fragment.this, Card_Process.class);
                ii.putExtra("Code_value", gift_code_name.get(0));
                ii.putExtra("Code_color", menuitem.getKey_color_code());
                ii.putExtra("code_length", menuitem.getKey_length());
                ii.putExtra("Code_name", code_name);
                ii.putExtra("position", position);
                startActivity(ii);

            }
        });
//------------------------linear_2----------------
        linear_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                Intent ii = new Intent(Card_Fragment.this, Card_Process.class);
                ii.putExtra("Code_value", gift_code_name.get(1));
                ii.putExtra("Code_color", menuitem.getKey_color_code());
                ii.putExtra("code_length", menuitem.getKey_length());
                ii.putExtra("Code_name", code_name);
                ii.putExtra("position", position);
                startActivity(ii);

            }
        });
//------------------------linear_3---------------------
        linear_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                Intent ii = new Intent(Card_Fragment.this, Card_Process.class);
                ii.putExtra("Code_value", gift_code_name.get(2));
                ii.putExtra("Code_color", menuitem.getKey_color_code());
                ii.putExtra("code_length", menuitem.getKey_length());
                ii.putExtra("Code_name", code_name);
                ii.putExtra("position", position);
                startActivity(ii);

            }
        });
    }

    protected void loadAds() {
        AdRequest adRequest1 = new AdRequest.Builder().
                addTestDevice("65708D95588558BB937C83508DBF0422").
                build();
        mInterstitialAd.loadAd(adRequest1);
    }

    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}

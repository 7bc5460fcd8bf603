package code.arp.freegiftcodegenerators.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import code.arp.freegiftcodegenerators.R;
import code.arp.freegiftcodegenerators.model.MaterialProgressBar;
import code.arp.freegiftcodegenerators.model.Utils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jirbo.adcolony.AdColonyAdapter;

import java.util.ArrayList;
import java.util.Random;

public class Card_Process extends Activity implements Animation.AnimationListener, RewardedVideoAdListener {
    TextView tv_connect_server, tv_gift_code, tv_remaining_chance;
    static int code_length;
    String Code_name, Code_value;
    int Code_color;
    Button btn_generate_code;
    InterstitialAd mInterstitialAd;
    LinearLayout linear_card;
    Intent intent;
    MaterialProgressBar materialProgressBar;
    ArrayList<String> server_connect = new ArrayList<>();
    Animation animBlink;
    int pStatus = 0;
    int server_connect_index = 0, remaining_chance;
    String share_msg = "";
    int position = 0;
    ProgressDialog progressDialog;
    private Handler handler = new Handler();
    private RewardedVideoAd mAd;
    private String mAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private final Object mLock = new Object();

    public static String random_string() {

        ArrayList<Character> char_array = new ArrayList<>();
        char ch;
        for (ch = '0'; ch <= '9'; ++ch) {

            char_array.add(ch);
        }
        for (ch = 'a'; ch <= 'z'; ++ch) {

            char_array.add(ch);
        }
        for (ch = 'A'; ch <= 'Z'; ++ch) {

            char_array.add(ch);
        }

        Random generator = new Random();
        StringBuilder randomStringBuilder = new StringBuilder();
        int randomIndex;
        for (int i = 0; i < code_length; i++) {
            if (i > 0 && i % 5 == 0) {
                randomStringBuilder.append("-");
            }
            randomIndex = generator.nextInt(char_array.size());
            randomStringBuilder.append(char_array.get(randomIndex));
        }

        return randomStringBuilder.toString();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_progress);
        share_msg = getResources().getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        materialProgressBar = findViewById(R.id.progress);
        materialProgressBar.setVisibility(View.GONE);

        tv_connect_server = findViewById(R.id.tv_connect_server);
        tv_remaining_chance = findViewById(R.id.tv_remaining_chance);

        ImageView iv_share = findViewById(R.id.iv_share);

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        intent = getIntent();
        Code_name = intent.getStringExtra("Code_name");
        Code_color = intent.getIntExtra("Code_color", R.drawable.amazon_round);
        Code_value = intent.getStringExtra("Code_value");
        code_length = intent.getIntExtra("code_length", 0);
        position = intent.getIntExtra("position", 0);
        btn_generate_code = findViewById(R.id.btn_generate);
        //--------------Admob Ads----------------------------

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

        if (!Utils.isNetworkAvailable(Card_Process.this)) {
            Utils.showAlertDialog(Card_Process.this);
        }
        remaining_chance = Utils.getPref(this, Utils.remaining_chance, 5);
        if (remaining_chance > 0) {
            tv_remaining_chance.setText(remaining_chance + " Chance Remaining ");
        } else {

            Toast.makeText(this, "Try After Sometime", Toast.LENGTH_LONG).show();
            Utils.setPref(this, Utils.remaining_chance, 5);

            tv_remaining_chance.setText("Try After Sometime");
            btn_generate_code.setEnabled(false);

        }
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        animBlink.setAnimationListener(this);
        server_connect = new ArrayList<>();
        server_connect.add("Connecting to " + Code_name + " server...");
        server_connect.add("Server is up at 192.890.45.286:445 (latency 0.053s)");
        server_connect.add("Connecting to server SQL database...");
        server_connect.add("Obtaining a service manager handle...");
        server_connect.add("Creating a new service through pipeline...");
        server_connect.add("Closing service handle...");
        server_connect.add("Sending stage (740318 bytes) to 192.890.45.286");
        server_connect.add("Meterpreter session 1 opened at port 445");
        server_connect.add("Connected to " + Code_name + " server...");
//------------------Card View---------------
        linear_card = findViewById(R.id.linear_card);
        tv_gift_code = findViewById(R.id.tv_gift_code);
        linear_card.setBackground(getResources().getDrawable(Code_color));
        if (position == 4 || position == 9) {
            tv_gift_code.setTextColor(Color.parseColor("#000000"));
        }
        tv_gift_code.setText("Generate\n" + Code_value);
        linear_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_generate_code.performClick();
            }
        });


        btn_generate_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remaining_chance -= 1;
                Utils.setPref(Card_Process.this, Utils.remaining_chance, remaining_chance);
                progressDialog = new ProgressDialog(Card_Process.this);
                progressDialog.setMessage(" Loading ...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.show();
                loadmediationads();

            }
        });

    }


    public void code_generate_process() {
        if (materialProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        materialProgressBar.setVisibility(View.VISIBLE);
        tv_connect_server.setVisibility(View.VISIBLE);

        tv_connect_server.setText(server_connect.get(0));

        new Thread(new Runnable() {
            public void run() {
                while (pStatus < 100 && !isFinishing()) {
                    final int status = ++pStatus;
                    handler.post(new Runnable() {
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            if (status < 50) {
                                if (status % 7 == 0) {
                                    server_connect_index++;
                                    tv_connect_server.setText(server_connect.get(server_connect_index));
                                    tv_connect_server.startAnimation(animBlink);
                                }

                            } else {
                                final String randcode = random_string();
                                tv_connect_server.setText(randcode);
                                tv_connect_server.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboard.setText(tv_connect_server.getText().toString());
                                        Toast.makeText(Card_Process.this, "Copy Code", Toast.LENGTH_LONG).show();
                                    }
                                });
                                tv_connect_server.clearAnimation();
                                tv_connect_server.setVisibility(View.VISIBLE);
                                if (status > 99) {
                                    materialProgressBar.setVisibility(View.GONE);
                                    loadAds();
                                    Intent ii = new Intent(Card_Process.this, ReGenerator_Card.class);
                                    ii.putExtra("code", randcode);
                                    ii.putExtra("Code_value", Code_value);
                                    ii.putExtra("Code_color", Code_color);
                                    ii.putExtra("Code_name", Code_name);
                                    ii.putExtra("position", position);
                                    startActivity(ii);
                                    finish();
                                }
                            }
                        }
                    });
                    try {

                        if (pStatus < 50) {
                            Thread.sleep(200);
                        } else {
                            Thread.sleep(100);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    public void loadmediationads() {
        synchronized (mLock) {
            Bundle extras = new Bundle();
            extras.putBoolean("_noRefresh", true);
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdColonyAdapter.class, extras)
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            mAd.loadAd(mAdUnitId, adRequest);
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        progressDialog.dismiss();
        code_generate_process();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        progressDialog.dismiss();
        code_generate_process();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        synchronized (mLock) {
            progressDialog.dismiss();
            mAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        progressDialog.dismiss();
        code_generate_process();
    }

    @Override
    public void onRewardedVideoStarted() {

    }
}

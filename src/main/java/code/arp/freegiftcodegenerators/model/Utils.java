/*
 * Builds the fixed gift card menu and wraps small platform helpers: int values in a private
 * SharedPreferences file named after the package, a check for a connected active network, and a
 * plain no-internet alert. SetMenuItem builds new objects on every call. Its order is the position
 * index that the activities pass to each other.
 */
package code.arp.freegiftcodegenerators.model;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import code.arp.freegiftcodegenerators.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Utils {
    /**
     * Preference key for the count of generation chances left, which starts at 5 when nothing is
     * stored.
     */
    public static final String remaining_chance = "remaining_chance";

    /**
     * eBay and Netflix get only two amounts, and that is what makes Card_Fragment hide its third
     * amount row.
     */
    public static ArrayList<MenuItemcode> SetMenuItem() {
        ArrayList<MenuItemcode> menu_list = new ArrayList<>();
        menu_list.add(item("Amazon", R.drawable.amazon_round, 14, "$10", "$25", "$50"));
        menu_list.add(item("Google Play", R.drawable.google_play_round, 16, "$10", "$25", "$50"));
        menu_list.add(item("iTunes", R.drawable.itunes_round, 16, "$15", "$25", "$50"));
        menu_list.add(item("Steam", R.drawable.steam_round, 15, "$20", "$50", "$100"));
        menu_list.add(item("eBay", R.drawable.ebay_round, 13, "$25", "$50"));
        menu_list.add(item("PlayStation", R.drawable.playstation_round, 12, "$10", "$20", "$50"));
        menu_list.add(item("Xbox", R.drawable.xbox_round, 15, "$15", "$25", "$50"));
        menu_list.add(item("Netflix", R.drawable.netflix_round, 12, "$30", "$60"));
        menu_list.add(item("Spotify", R.drawable.spotify_round, 14, "$10", "$30", "$60"));
        menu_list.add(item("Walmart", R.drawable.walmart_round, 16, "$25", "$50", "$100"));
        return menu_list;
    }

    /**
     * The varargs amounts are copied into a new ArrayList, so each list can grow, unlike the
     * fixed-size Arrays.asList view. MenuItemcode takes the drawable before the length, the
     * reverse of this helper's order.
     */
    private static MenuItemcode item(String name, int drawable, int length, String... amounts) {
        return new MenuItemcode(name, new ArrayList<>(Arrays.asList(amounts)), drawable, length);
    }

    public static int getPref(Context context, String key, int defValue) {
        // A missing key gives defValue, so each caller picks its own default.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void setPref(Context context, String key, int value) {
        // apply writes to disk later but updates the in-memory value at once, so a getPref right
        // after this already sees the new value.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, as in the tests that clear
        // it, and that yields false.
        return info != null && info.isConnected();
    }

    public static void showAlertDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}

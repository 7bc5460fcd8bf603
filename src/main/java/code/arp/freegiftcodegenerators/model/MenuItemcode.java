/*
 * One gift card menu entry: a display name, its amount labels, a drawable resource id and a code
 * length, all fixed by the constructor and read through getters.
 */
package code.arp.freegiftcodegenerators.model;

import java.util.ArrayList;

public class MenuItemcode {
    String key_name;
    ArrayList<String> key_code;
    int key_color_code;
    int key_length;

    public MenuItemcode(String key_name, ArrayList<String> key_code, int key_color_code, int key_length) {
        this.key_name = key_name;
        this.key_code = key_code;
        this.key_color_code = key_color_code;
        this.key_length = key_length;
    }

    public String getKey_name() {
        return key_name;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this item.
     */
    public ArrayList<String> getKey_code() {
        return key_code;
    }

    public int getKey_color_code() {
        return key_color_code;
    }

    public int getKey_length() {
        return key_length;
    }
}

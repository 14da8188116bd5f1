/*
 * Carries one row's icon, text and link in final fields that only the constructor sets; the
 * getters just read them back, and a null link is kept as is, as the launcher's rows use.
 */
package com.fensavik.guideforlazada;

import android.graphics.drawable.Drawable;

/**
 * One row of a guide list: its icon, its text and the link of the page that a tap opens.
 */
public class Item {
    private final Drawable drawable;
    private final String text;
    private final String link;

    public Item(Drawable drawable, String text, String link) {
        this.drawable = drawable;
        this.text = text;
        this.link = link;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}

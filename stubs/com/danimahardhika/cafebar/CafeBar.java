/*
 * Stand-in for the CafeBar library (not served here): the builder calls the app makes. show()
 * hands on to Material's Snackbar on the activity's content view. floating is taken and not drawn.
 */
package com.danimahardhika.cafebar;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

public class CafeBar {

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private CafeBarTheme theme = CafeBarTheme.DARK;
        private int duration;
        private String content = "";
        private Integer buttonColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder theme(CafeBarTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder buttonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public Builder floating(boolean floating) {
            return this;
        }

        public void show() {
            Snackbar snackbar = Snackbar.make(
                    ((Activity) context).findViewById(android.R.id.content), content, duration);
            snackbar.getView().setBackgroundColor(theme.backgroundColor);
            snackbar.setTextColor(theme.textColor);
            if (buttonColor != null) {
                snackbar.setActionTextColor(buttonColor);
            }
            snackbar.show();
        }
    }
}

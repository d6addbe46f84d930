/*
 * Replacement for the rate-prompt library's RateDialog, which no registry serves: icon and message
 * on a backdrop of the shadow colour; rating opens the store page, the other answer an email.
 */
package com.rate.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        LinearLayout backdrop = new LinearLayout(getActivity());
        backdrop.setOrientation(LinearLayout.VERTICAL);
        backdrop.setGravity(Gravity.CENTER);
        backdrop.setBackgroundColor(arguments.getInt("shadow_color"));
        ImageView icon = new ImageView(getActivity());
        icon.setImageResource(arguments.getInt("icon"));
        backdrop.addView(icon);
        TextView message = new TextView(getActivity());
        message.setText(arguments.getString("message"));
        message.setTextColor(Color.WHITE);
        backdrop.addView(message);
        backdrop.addView(answer("Rate the app", arguments.getInt("positive_color"), new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + arguments.getString("package")))));
        backdrop.addView(answer("Write to us", arguments.getInt("negative_color"), new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + arguments.getString("email")))));
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(backdrop);
        return dialog;
    }

    private Button answer(String text, int color, final Intent intent) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateTracker.preferences(getActivity()).edit().putBoolean(RateTracker.ANSWERED, true).apply();
                dismiss();
                startActivity(intent);
            }
        });
        return button;
    }

    public static class Builder {

        private final Bundle arguments = new Bundle();

        public Builder(String packageName, String message) {
            arguments.putString("package", packageName);
            arguments.putString("message", message);
        }

        public Builder setPositiveColor(int color) {
            arguments.putInt("positive_color", color);
            return this;
        }

        public Builder setNegativeColor(int color) {
            arguments.putInt("negative_color", color);
            return this;
        }

        public Builder setIcon(int icon) {
            arguments.putInt("icon", icon);
            return this;
        }

        public Builder setEmail(String email) {
            arguments.putString("email", email);
            return this;
        }

        public Builder setShadowColor(int color) {
            arguments.putInt("shadow_color", color);
            return this;
        }

        public RateDialog build() {
            RateDialog dialog = new RateDialog();
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}

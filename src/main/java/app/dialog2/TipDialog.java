/*
 * Shows a titled message with a single button whose text defaults to "知道了"; the title and message
 * come from the constructor and are written to the views in onCreate. Pressing the button calls
 * the optional OnConfirmListener and then dismisses the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrizo.cityplatform.R;

public class TipDialog extends Dialog {
    public String tipText;
    /**
     * Read once in onCreate, so a change only takes effect if made before the first show.
     */
    public String buttonText = "知道了";
    public String titleText;
    public TextView buttonView;
    public OnConfirmListener clickListener;
    public TextView tipView;
    public TextView titleView;

    public TipDialog(@NonNull Context context, String tipText, String titleText) {
        super(context, R.style.normalDialog);
        this.tipText = tipText;
        this.titleText = titleText;
    }

    private void onButtonClicked(View view) {
        // The listener runs before dismiss; with no listener the button only dismisses.
        if (clickListener != null) {
            clickListener.onClick();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);

        titleView = findViewById(R.id.tvTitle);
        titleView.setText(this.titleText);

        tipView = findViewById(R.id.tvTip);
        tipView.setText(this.tipText);

        buttonView = findViewById(R.id.tvBtn);
        buttonView.setText(this.buttonText);
        buttonView.setOnClickListener(view -> onButtonClicked(view));
    }

    public interface OnConfirmListener {
        void onClick();
    }
}

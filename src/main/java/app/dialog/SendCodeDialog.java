/*
 * Shows a modal dialog with a title, a tip line and a text field, and passes non-empty input to a
 * ConfirmListener. The constructor only stores the texts; onCreate inflates the layout, binds the
 * views, applies each text only when it is non-empty so the layout's own text stays otherwise, and
 * wires both buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.garrizo.cityplatform.R;

public class SendCodeDialog extends Dialog {
    public TextView cancelView;
    public TextView sureView;
    public String hint;
    public String title;
    public String tip;
    public EditText contentEdit;
    public TextView titleView;
    public ConfirmListener listener;
    public TextView tipView;

    public SendCodeDialog(@NonNull Context context, String title, String tip, String hint) {
        super(context, R.style.normalDialog);
        this.title = title;
        this.hint = hint;
        this.tip = tip;
    }

    /**
     * With no listener set the click does nothing and the dialog stays open. Non-empty input
     * clears the field before the listener runs and then dismisses; empty input only shows a toast
     * and keeps the dialog open.
     */
    private void onSureClick(View view) {
        if(listener != null) {
            String content = contentEdit.getText().toString();
            if(!TextUtils.isEmpty(content)) {
                contentEdit.setText("");
                listener.onConfirm(content);
                dismiss();
            } else {
                ToastUtils.showShort(R.string.tip_input_content);
            }
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_code);
        this.cancelView = findViewById(R.id.tvCancel);
        this.tipView = findViewById(R.id.tvTip);
        this.titleView = findViewById(R.id.tvTitle);
        this.sureView = findViewById(R.id.tvSure);
        this.contentEdit = findViewById(R.id.etContent);

        // TextUtils.isEmpty already treats null as empty, so a null title keeps the layout's text.
        if(title != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if(hint != null && !TextUtils.isEmpty(hint)) {
            contentEdit.setHint(hint);
        }

        if(tip != null && !TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
        }

        sureView.setOnClickListener(this::onSureClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    public interface ConfirmListener {
        void onConfirm(String content);
    }
}

/*
 * A Dialog whose title, message, button labels and click listeners are stored by the setters and
 * only copied into the sdk_common_dialog layout in onCreate, so they must be set before the dialog
 * is first shown; later calls change the fields but not the views. The buttons never dismiss the
 * dialog themselves, and each one only calls its listener.
 */
package com.zenmedor.iaasdk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenmedor.iaasdk.R;

/**
 * 标题、可点击链接的内容和是/否两个按钮的对话框。
 */
public class CommonDialog extends Dialog {
    private CharSequence titleStr;
    private CharSequence messageStr;
    private String yesStr;
    private String noStr;
    private yesButtonOnclickListener yesOnclickListener;
    private noButtonOnclickListener noOnclickListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_common_dialog);

        ((TextView) findViewById(R.id.title)).setText(titleStr);
        TextView message = findViewById(R.id.message);
        message.setText(messageStr);
        // The links in the message are ClickableSpans.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        Button yes = findViewById(R.id.yes);
        yes.setText(yesStr);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button with no listener does nothing when tapped.
                if (yesOnclickListener != null) yesOnclickListener.onYesClick();
            }
        });
        Button no = findViewById(R.id.no);
        no.setText(noStr);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) noOnclickListener.onNoClick();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle to only store the text for R.id.title, so the window's own
        // title is not set.
        titleStr = title;
    }

    public void setMessage(CharSequence message) {
        messageStr = message;
    }

    /**
     * The label and the listener are set together, and passing null as the listener leaves the
     * button inert.
     */
    public void setYesOnclickListener(String str, yesButtonOnclickListener onYesOnclickListener) {
        yesStr = str;
        yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, noButtonOnclickListener onNoOnclickListener) {
        noStr = str;
        noOnclickListener = onNoOnclickListener;
    }

    public interface yesButtonOnclickListener {
        void onYesClick();
    }

    public interface noButtonOnclickListener {
        void onNoClick();
    }
}

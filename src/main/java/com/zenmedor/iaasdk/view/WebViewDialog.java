/*
 * A Dialog showing one web page and one button; the URL, label and listener given to the setters
 * are read in onCreate, so they must be set before the dialog is first shown.
 */
package com.zenmedor.iaasdk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.zenmedor.iaasdk.R;

/**
 * 显示一个网页（隐私政策或用户协议）和一个按钮的对话框。
 */
public class WebViewDialog extends Dialog {
    private String url;
    private String yesStr;
    private yesButtonOnclickListener yesOnclickListener;

    public WebViewDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_webview_dialog);

        WebView webView = findViewById(R.id.dialog_webview);
        // The page loads once, when the dialog is created; calling setUrl afterwards does not
        // reload it.
        webView.loadUrl(url);

        Button yes = findViewById(R.id.dialog_click);
        yes.setText(yesStr);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not dismiss the dialog; only the listener can.
                if (yesOnclickListener != null) yesOnclickListener.onYesClick();
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYesOnclickListener(String str, yesButtonOnclickListener onYesOnclickListener) {
        yesStr = str;
        yesOnclickListener = onYesOnclickListener;
    }

    public interface yesButtonOnclickListener {
        void onYesClick();
    }
}

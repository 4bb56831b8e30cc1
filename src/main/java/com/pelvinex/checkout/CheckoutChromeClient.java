package com.pelvinex.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import textcodec.ModMath;

class CheckoutChromeClient extends WebChromeClient {
    private static char[] table = {};
    private static char size = '\u0005';
    final SessionWorker outer;

    public CheckoutChromeClient(SessionWorker outer) {
        this.outer = outer;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.HitTestResult result = view.getHitTestResult();
        if(isUserGesture) {
            if (result.getType() == 7) {
        String url = result.getExtra();
        view.getContext().startActivity(new Intent(decode("", 26, (byte) 78).intern(), Uri.parse(url)));
    } else if(result.getType() == 0) {
                WebView newView = new WebView(this.outer.getHostContext());
                newView.getSettings().setJavaScriptEnabled(true);
                ((WebView.WebViewTransport)resultMsg.obj).setWebView(newView);
                resultMsg.sendToTarget();
                return true;
            }
        }

    return false;
}

    @Override
    public void onProgressChanged(WebView webview, final int progress) {
        super.onProgressChanged(webview, progress);
        if(SessionWorker.getAutoLaunch(this.outer).booleanValue()) {
            SessionWorker.getActivity(this.outer).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(progress < 100) {
                        SessionWorker.getCallback(CheckoutChromeClient.this.outer).showLoader2();
                    }
                    else {
                        SessionWorker.getCallback(CheckoutChromeClient.this.outer).hideLoader2();
                    }
                }
            });
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        SessionWorker.getPendingCallbackId(this.outer);
        decode("", 8, (byte) 122).intern();
        msg.message();
        decode("", 4, (byte) 75).intern();
        msg.sourceId();
        decode("", 1, (byte) 98).intern();
        msg.lineNumber();
        return true;
    }

    // Decodes character pairs by substitution over a size x size grid.
    private static String decode(String s, int length, byte shift) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] grid = table;
        char width = size;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int i = 0;
            while (i < length) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    out[i] = (char) (first - shift);
                    out[next] = (char) (second - shift);
                } else {
                    int row1 = first / width;
                    int col1 = first % width;
                    int row2 = second / width;
                    int col2 = second % width;
                    if (col1 == col2) {
                        int newRow1 = ModMath.wrap(row1, width);
                        int newRow2 = ModMath.wrap(row2, width);
                        out[i] = grid[newRow1 * width + col1];
                        out[next] = grid[newRow2 * width + col2];
                    } else if (row1 == row2) {
                        int newCol1 = ModMath.wrap(col1, width);
                        int newCol2 = ModMath.wrap(col2, width);
                        out[i] = grid[row1 * width + newCol1];
                        out[next] = grid[row2 * width + newCol2];
                    } else {
                        out[i] = grid[row1 * width + col2];
                        out[next] = grid[row2 * width + col1];
                    }
                }
                i += 2;
            }
        }
        return new String(out);
    }
}

// Stands in for AgentWeb (not served here): the builder chain puts an android.webkit.WebView, with a
// progress bar as the default indicator, into the parent it is given and loads the url there.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        private IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder parentBuilder;
        private WebViewClient webViewClient;

        private CommonBuilder(IndicatorBuilder parentBuilder) {
            this.parentBuilder = parentBuilder;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            Activity activity = parentBuilder.activity;
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            // Only JavaScript is switched on here, whereas AgentWeb applies its own wider set of
            // default WebSettings.
            webView.getSettings().setJavaScriptEnabled(true);
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
            parentBuilder.parent.addView(frame, parentBuilder.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * The views are already built and attached by createAgentWeb, so this does nothing in this
         * stub, while AgentWeb's ready() runs the setup that go() would otherwise trigger first.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}

// Stands in for AgentWeb's WebViewClient (not served here): the client AgentWeb hands to its WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}

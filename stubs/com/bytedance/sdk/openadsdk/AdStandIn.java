// Ad stand-in for the Pangle/CSJ ad SDK and its mediation (not served here). Loading answers on the main thread with an
// ad whose view is a plain placeholder labelled "Ad": a feed ad renders it for the code to put into its container, a
// full-screen ad lays it over the activity. It reports shown once the placeholder is on screen; a tap on the feed
// placeholder counts as an ad click, on its "×" as a dislike, and a tap closes the full-screen one. A splash ad's view
// is the placeholder too: a tap skips it, else it closes itself after its 5 s countdown. A rewarded video is the
// placeholder over the activity as well: once shown for its 5 s length it reports the reward valid, and a tap closes it
// (closed earlier, it reports no reward). No price (ecpm) is given, as no ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.Collections;

final class AdStandIn implements TTAdNative {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;

    AdStandIn(Context context) {
        this.context = context;
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        // Loading always succeeds after one main-thread post, and onError is never called, unlike
        // the real SDK, which asks an ad network and can fail or return no ad.
        main.post(() -> listener.onFeedAdLoad(new ArrayList<>(Collections.singletonList(new FeedAd(context, adSlot)))));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            FullScreenAd ad = new FullScreenAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // The timeout is ignored here, while the real SDK reports onSplashLoadFail when loading
        // takes longer.
        main.post(() -> {
            SplashAd ad = new SplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> listener.onRewardVideoCached(new RewardAd()));
    }

    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    static final class FeedAd implements TTFeedAd, MediationNativeManager {
        private final Context context;
        private final AdSlot adSlot;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private MediationExpressRenderListener renderListener;
        private View adView;

        FeedAd(Context context, AdSlot adSlot) {
            this.context = context;
            this.adSlot = adSlot;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislikeCallback = callback;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return this;
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            // The price info is always null in this stub, while the real SDK gives it for an ad
            // that has been shown.
            return null;
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            renderListener = listener;
        }

        @Override
        public void render() {
            FrameLayout frame = new FrameLayout(context);
            TextView body = placeholder(context);
            body.setOnClickListener(v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            });
            frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                adSlot.getImgAcceptedHeight() > 0 ? adSlot.getImgAcceptedHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView close = new TextView(context);
            close.setText("×");
            // Here a tap on the close mark fires onShow and onSelected at once, with no dislike
            // menu for the user to choose from as in the real SDK, and the activity given to
            // setDislikeCallback is never used.
            close.setOnClickListener(v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "close", false);
                }
            });
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (renderListener != null) {
                        renderListener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            adView = frame;
            main.post(() -> {
                if (renderListener != null) {
                    renderListener.onRenderSuccess(frame, adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight(), false);
                }
            });
        }

        @Override
        public View getAdView() {
            return adView;
        }

        @Override
        public void destroy() {
            adView = null;
        }
    }

    /** Lays the placeholder over the activity: [shown] runs once it is on screen, [closed] once a tap has closed it. */
    static void overlay(Activity activity, Runnable shown, Runnable closed) {
        TextView view = placeholder(activity);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            closed.run();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static final class FullScreenAd implements TTFullScreenVideoAd, MediationFullScreenManager {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationFullScreenManager getMediationManager() {
            return this;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return null;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (activity == null) {
                return;
            }
            // Only onAdShow and onAdClose are ever reported, while the real SDK also reports video
            // completion, skipping and bar clicks.
            overlay(activity, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            }, () -> {
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        }
    }

    static final class RewardAd implements TTRewardVideoAd, MediationRewardManager {
        private static final long LENGTH = 5000;
        private RewardAdInteractionListener listener;
        private final Runnable rewarded = () -> {
            if (listener != null) {
                // The reward comes with type 0 and an empty Bundle here, rather than reward
                // details from the ad network.
                listener.onRewardArrived(true, 0, new Bundle());
            }
        };

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationRewardManager getMediationManager() {
            return this;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return null;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (activity == null) {
                return;
            }
            overlay(activity, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
                main.postDelayed(rewarded, LENGTH);
            }, () -> {
                main.removeCallbacks(rewarded);
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        }
    }

    static final class SplashAd implements CSJSplashAd {
        private static final int SKIPPED = 1;
        private static final int COUNTDOWN_OVER = 2;
        private final TextView view;
        private SplashAdListener listener;
        private boolean closed;

        SplashAd(Context context) {
            view = placeholder(context);
            view.setOnClickListener(v -> close(SKIPPED));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onSplashAdShow(SplashAd.this);
                    }
                    main.postDelayed(() -> close(COUNTDOWN_OVER), 5000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        private void close(int closeType) {
            if (closed) {
                return;
            }
            closed = true;
            if (listener != null) {
                listener.onSplashAdClose(this, closeType);
            }
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }
    }
}

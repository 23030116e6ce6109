/*
 * A Runnable that holds a kind code and up to three untyped arguments, and on run casts those
 * arguments to the types that kind needs and passes them to one call. Callers post it to a
 * Handler, so the work runs later on that handler's thread. For example, g_2.a_2 posts kind 0 with
 * itself, a format and an evaluation. Kinds 16 to 23 do their work inline: kind 16 rebuilds a
 * queue tracker, and kinds 19 and 23 dispatch format events. The argument order must match the
 * kind, because a mismatch only shows up as a ClassCastException when run executes.
 */
package com.applovin.exoplayer2.b;

import analytics.EventCollector;
import analytics.EventListener;
import analytics.EventTime;
import analytics.QueueTracker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import checks.Guard;

import collect.FrozenList;
import collect.ListBuilder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import decoder.ReuseEvaluation;

import java.util.List;
import java.util.Objects;

import org.acra.config.CoreConfiguration;
import org.acra.sender.LegacySenderService;
import org.acra.sender.SendingConductor;

import player.CallbackHolder;
import player.FormatEventAction;
import player.FormatInfo;
import player.PeriodQueue;
import player.Player;
import player.PlayerCallbacks;
import player.PlayerImpl;
import player.SourceHolder;
import player.TimelinePeriod;

import session.SessionEventDispatcher;
import session.SessionEventListener;

import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import video.VideoEventDispatcher;
import video.VideoEventListener;

/**
 * Instances are immutable. All four fields are final and set once by the constructor, so a posted
 * task runs with exactly the arguments it was built with.
 */
public final class d0_2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 26 have their own case, and every other value goes to
     * the default branch.
     */
    public final int kind;
    /**
     * Arguments are stored as Object and only cast in run, so the constructor accepts any
     * combination without checking it against kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 is posted by g_2.a_2.c(format, evaluation). The static h passes the call
                // to the private d, which reports the format to the listener through both c and b.
                g_2.a_2.h((g_2.a_2) first, (com.applovin.exoplayer2.v_2) second, (com.applovin.exoplayer2.c.h_2) third);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) first,
                        (com.applovin.exoplayer2.d.g_2) second, (Exception) third);
                return;
            case 2:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) first,
                        (com.applovin.exoplayer2.h.q_2) second, (com.applovin.exoplayer2.h.m_2) third);
                return;
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2.i((com.applovin.exoplayer2.m.n_2.a_2) first,
                        (com.applovin.exoplayer2.v_2) second, (com.applovin.exoplayer2.c.h_2) third);
                return;
            case 4:
                com.applovin.impl.adview.d_2.b((com.applovin.impl.sdk.network.i) first, (AppLovinPostbackListener) second,
                        (com.applovin.impl.sdk.n_2) third);
                return;
            case 5:
                com.applovin.impl.mediation.d.b.a((com.applovin.impl.mediation.d.b) first,
                        (com.applovin.impl.mediation.b.h_2) second, (com.applovin.impl.mediation.b.g_2.a_2) third);
                return;
            case 6:
                com.applovin.impl.privacy.a.c.f((com.applovin.impl.privacy.a.c) first, (Activity) second,
                        (com.applovin.impl.privacy.a.c.a_2) third);
                return;
            case 7:
                com.applovin.impl.privacy.a.i.c((com.applovin.impl.privacy.a.i) first,
                        (com.applovin.impl.privacy.a.e_2) second, (Activity) third);
                return;
            case 8:
                com.applovin.impl.sdk.a.b.f((com.applovin.impl.sdk.a.b) first, (View) second, (List) third);
                return;
            case 9:
                com.applovin.impl.sdk.a.b.b((com.applovin.impl.sdk.a.b) first, (String) second, (Runnable) third);
                return;
            case 10:
                com.applovin.impl.sdk.b.b.d((com.applovin.impl.sdk.b.b) first, (com.applovin.impl.sdk.ad.e_2) second,
                        (Runnable) third);
                return;
            case 11:
                com.applovin.impl.sdk.network.f_2.a((com.applovin.impl.sdk.network.f_2) first,
                        (com.applovin.impl.sdk.network.h_2) second, (AppLovinPostbackListener) third);
                return;
            case 12:
                com.applovin.impl.sdk.utils.l_2.f((com.applovin.impl.sdk.n_2) first, (Bitmap) second, (ImageView) third);
                return;
            case 13:
                com.applovin.impl.sdk.utils.l_2.c((String) first, (com.applovin.impl.sdk.n_2) second, (ImageView) third);
                return;
            case 14:
                com.applovin.impl.sdk.utils.m_2.z((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                return;
            case 15:
                com.chartboost.sdk.impl.d_2.a((AdCallback) first, (Ad) second, (String) third);
                return;
            case 16:
                {
                    PeriodQueue periodQueue = (PeriodQueue) first;
                    ListBuilder builder = (ListBuilder) second;
                    PeriodId readingPeriod = (PeriodId) third;
                    // The list is built only when the task runs, and the tracker keeps a
                    // FrozenList copy of it.
                    List list = builder.build();
                    EventCollector collector = (EventCollector) periodQueue.collector;
                    Player player = collector.player;
                    QueueTracker tracker = collector.queueTracker;
                    tracker.queue = FrozenList.copyOf(list);
                    // The playing and reading periods change only for a non-empty list. With an
                    // empty list they keep their earlier values, while the queue itself becomes
                    // empty.
                    if (!list.isEmpty()) {
                        tracker.playingPeriod = (PeriodId) list.get(0);
                        // A null reading period throws NullPointerException here, after the queue
                        // and the playing period have already been replaced but before the reading
                        // period is written.
                        Objects.requireNonNull(readingPeriod);
                        tracker.readingPeriod = readingPeriod;
                    }
                    // The current period is only computed when none is set yet. It comes from the
                    // player, the new queue, the playing period and the tracker's stored period.
                    if (tracker.currentPeriod == null) {
                        tracker.currentPeriod = QueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue,
                                (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                    }
                    // Timelines are refreshed on every run, whatever the list held.
                    tracker.updateTimelines(((PlayerImpl) player).currentTimeline());
                    return;
                }
            case 17:
                {
                    CallbackHolder holder = (CallbackHolder) first;
                    Pair pair = (Pair) second;
                    LoadData loadData = (LoadData) third;
                    EventListener listener = ((SourceHolder) holder.owner).eventListener;
                    // The Pair holds the window index as first and the period id as second.
                    // Unboxing a null first throws NullPointerException.
                    int windowIndex = (Integer) pair.first;
                    PeriodId periodId = (PeriodId) pair.second;
                    ((EventCollector) listener).onLoadData(windowIndex, periodId, loadData);
                    return;
                }
            case 18:
                {
                    CallbackHolder holder = (CallbackHolder) first;
                    Pair pair = (Pair) second;
                    // Kind 18 unpacks the holder and Pair the same way as kind 17, but sends the
                    // exception to onSessionError instead of load data.
                    Exception error = (Exception) third;
                    EventListener listener = ((SourceHolder) holder.owner).eventListener;
                    int windowIndex = (Integer) pair.first;
                    PeriodId periodId = (PeriodId) pair.second;
                    ((EventCollector) listener).onSessionError(windowIndex, periodId, error);
                    return;
                }
            case 19:
                {
                    CallbackHolder holder = (CallbackHolder) first;
                    FormatInfo format = (FormatInfo) second;
                    ReuseEvaluation evaluation = (ReuseEvaluation) third;
                    PlayerImpl player = ((PlayerCallbacks) holder.owner).player;
                    EventCollector collector = (EventCollector) player.eventCollector;
                    // The event time is taken once and shared by dispatch and the action, so both
                    // carry the same timestamp.
                    EventTime eventTime = collector.currentEventTime();
                    // Event code 1009 with a trailing 0 is paired here. Kind 23 sends the same
                    // action type with 1017 and 1.
                    collector.dispatch(eventTime, 1009, new FormatEventAction(eventTime, format, evaluation, 0));
                    return;
                }
            case 20:
                {
                    SessionEventDispatcher dispatcher = (SessionEventDispatcher) first;
                    SessionEventListener listener = (SessionEventListener) second;
                    Exception error = (Exception) third;
                    listener.onSessionError(dispatcher.windowIndex, dispatcher.periodId, error);
                    return;
                }
            case 21:
                {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) first;
                    SourceEventListener listener = (SourceEventListener) second;
                    LoadData loadData = (LoadData) third;
                    // The window index and period id come from the dispatcher, and the listener is
                    // passed in as its own argument.
                    listener.onLoadData(dispatcher.windowIndex, (PeriodId) dispatcher.periodId, loadData);
                    return;
                }
            case 22:
                {
                    Guard.check(((CallbackHolder) first).owner);
                    throw null;
                }
            case 23:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) first;
                    FormatInfo format = (FormatInfo) second;
                    ReuseEvaluation evaluation = (ReuseEvaluation) third;
                    VideoEventListener listener = dispatcher.listener;
                    PlayerImpl player = ((PlayerCallbacks) listener).player;
                    // Unlike kind 19, this kind stores the format on the player before
                    // dispatching. Code that reads videoFormat during dispatch therefore sees the
                    // new value.
                    player.videoFormat = format;
                    EventCollector collector = (EventCollector) player.eventCollector;
                    EventTime eventTime = collector.currentEventTime();
                    collector.dispatch(eventTime, 1017, new FormatEventAction(eventTime, format, evaluation, 1));
                    return;
                }
            case 24:
                LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third);
                return;
            case 25:
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) second,
                        (String) third);
                return;
            case 26:
                WebView.a((WebView) first, (String) second, (ValueCallback) third);
                return;
            default:
                // Covers kind 27 and every value not listed above. The service's send step, through
                // ACRA's public SendingConductor (LegacySenderService has no static a).
                new SendingConductor((LegacySenderService) first, (CoreConfiguration) second).sendReports(false, ((Intent) third).getExtras());
                ((LegacySenderService) first).stopSelf();
                return;
        }
    }

    /**
     * The kind comes last, after the three arguments, so a call such as new d0_2(this, format,
     * evaluation, 0) selects case 0.
     */
    public d0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

// Stand-in for ExoPlayer's AnalyticsCollector of the AppLovin SDK (shrunk name com.applovin.exoplayer2.a.a):
// its statics hand an event to an analytics listener; no player runs here, so they do nothing.
package com.applovin.exoplayer2.a;

public class a {
    public static void b0(a target) {
    }

    public static void g0(b.a time, com.applovin.exoplayer2.ak event, b listener) {
    }

    public static void V(b.a time, com.applovin.exoplayer2.ac event, b listener) {
    }

    public static void d0(b.a time, com.applovin.exoplayer2.g.a_2 event, b listener) {
    }

    public static void k(b.a time, com.applovin.exoplayer2.am event, b listener) {
    }

    public static void v(b.a time, com.applovin.exoplayer2.m.o event, b listener) {
    }

    public static void u(b.a time, com.applovin.exoplayer2.an.a event, b listener) {
    }

    public static void h0(b.a time, com.applovin.exoplayer2.h.m event, b listener) {
    }

    public static void M(a target, com.applovin.exoplayer2.an player, b listener, com.applovin.exoplayer2.l.m events) {
    }
}

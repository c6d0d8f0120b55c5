package com.google.firebase.database.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The kind in c picks the behavior, and each method casts d_3 and e to the types that kind
 * expects. A constructor call with the wrong kind or argument types fails only later, at the cast.
 */
public final class k implements com.google.firebase.database.connection.t, com.google.firebase.database.core.utilities.d, com.google.firebase.database.core.utilities.i, com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory
{
   public int c;
   public Object e;
   public final Object d_3;

   /**
    * This gives the same shape as the kind-0 branch of k(int), with the payload in d_3 and the
    * handler in e.
    */
   public k(com.google.firebase.tracing.a payload, Handler handler)
   {
      c = 0;
      d_3 = payload;
      e = handler;
   }

   /**
    * The two three-argument constructors take their arguments in different orders. Swapping them
    * swaps d_3 and e and breaks every cast below.
    */
   public k(Object payload, Object target, int kind) {
      this.c = kind;
      this.d_3 = payload;
      this.e = target;
   }

   public k(Object target, int kind, Object payload) {
      this.c = kind;
      this.e = target;
      this.d_3 = payload;
   }

   public k(int kind)
   {
      c = kind;
      if (kind != 1) {
         // any kind other than 1 becomes the AdMob variant
         c = 0;
         d_3 = new com.google.firebase.tracing.a(4);
         e = new Handler(Looper.getMainLooper());
         return;
      }
      c = 1;
      // e stays null here, and the kind-1 branch of i never reads it.
      d_3 = com.unity3d.mediation.applovinadapter.applovin.a.e;
   }

   /**
    * Kind 0 reads d_3 as g and e as i. Every other kind reads e as l and d_3 as e0.
    */
   @Override
   public void a(String status, String errorReason)
   {
      com.google.firebase.database.a error = null;

      switch (c)
      {
         case 0:
         {
            g mEvents = (g) this.d_3;

            // A null status means success, so error stays null and the write counts as successful.
            if (status != null) {
               error = com.google.firebase.database.a.a(status, errorReason);
            }
            List events = mEvents.a(error);

            i mResponse = (i) e;
            mResponse.c.d(events);
            break;
         }

         default:
         {
            if (status != null) {
               error = com.google.firebase.database.a.a(status, errorReason);
            }
            l mRepoClass = (l) e;

            e0 mWrite = (e0) d_3;
            l.a(mRepoClass,"Persisted write", mWrite.b, error);

            long writeId = mWrite.a;
            boolean success = error == null;

            // error code -25 leaves the write unacknowledged here
            if (error == null || error.a != -25) {
               a0 pendingWriteTree = mRepoClass.l;

               androidx.recyclerview.widget.c cPath = mRepoClass.b_3;

               // The third argument is true only when the write failed.
               w writeAction = new w(pendingWriteTree, writeId, !success, cPath);
               List events = (List) pendingWriteTree.f_3.g(writeAction);

               // f runs only when the write produced events, but d is called even with an empty
               // list.
               if (events.size() > 0) {
                  mRepoClass.f(mWrite.b);
               }
               mRepoClass.d(events);
            }
            break;
         }
      }
   }

   /**
    * Both branches delegate to i, so the kind matters only inside i.
    */
   @Override
   public com.unity3d.mediation.mediationadapter.ad.MediationAd createAd(Activity activity, com.bumptech.glide.load.engine.c0 listener) {
      switch (c)
      {
         case 0:
            return i(activity, listener);
         case 1:
         default:
            return i(activity, listener);
      }
   }

   /**
    * Kind 0 initializes MobileAds with the application context on every call before it builds the
    * adapter. Any kind other than 0 takes the AppLovin path.
    */
   public com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter i(Activity activity, com.bumptech.glide.load.engine.c0 listener) {
      switch (c)
      {
         case 0:
         {
            com.google.firebase.tracing.a mAdMobFactory = (com.google.firebase.tracing.a) d_3;

            com.solodroid.ads.sdk.format.a mGlobalAds = new com.solodroid.ads.sdk.format.a(3);

            // getClass() throws NullPointerException when d_3 is null, so a missing factory fails
            // before initialization starts.
            mAdMobFactory.getClass();
            MobileAds.initialize(activity.getApplicationContext(),mGlobalAds);
            com.unity3d.mediation.admobadapter.admob.b mAdMobAdapter = new com.unity3d.mediation.admobadapter.admob.b(listener);

            s mInterstitialAd = new s(7);

            return new com.unity3d.mediation.admobadapter.f(this,mInterstitialAd,activity, mAdMobAdapter);
         }
         case 1:
         default:
         {
            androidx.browser.customtabs.d mAppLovinAdapter = androidx.browser.customtabs.d.c(listener);

            com.unity3d.mediation.applovinadapter.f mALRewardedAd = new com.unity3d.mediation.applovinadapter.f(this,mAppLovinAdapter,activity);

            return mALRewardedAd;
         }
      }
   }

   /**
    * This returns the cached child when one exists. Otherwise it derives the child from
    * completeServerCache, but only if b reports the key. If neither applies, it returns null.
    */
   public com.google.firebase.database.snapshot.s c(com.google.firebase.database.snapshot.c childKey, com.bumptech.glide.manager.a completeServerCache)
   {
      final i0 mViewCache = (i0) e;
      final f mViewCacheFilter = (f) d_3;
      com.google.firebase.database.snapshot.s cachedChild;

      f childViewPath = mViewCacheFilter.f(childKey);
      cachedChild = mViewCache.a_4.i(childViewPath);
      if (cachedChild == null) {
         if (completeServerCache.b(childKey)) {
            cachedChild = mViewCache.a_4.g(childViewPath).e(completeServerCache.a().U(childKey));
         } else {
            cachedChild = null;
         }
      }
      return cachedChild;
   }

   @Override
   public Object d(f change, Object node, Object accumulator)
   {
      com.google.firebase.database.snapshot.s cachedChild;
      cachedChild = (com.google.firebase.database.snapshot.s) node;
      a mPendingWriteTree = (a) accumulator;
      com.google.firebase.database.snapshot.s serverCache = mPendingWriteTree.b(((f) d_3).e(change), cachedChild);

      return serverCache;
   }

   /**
    * d_3 must hold the event List and e the l.
    */
   @Override
   public void e(androidx.appcompat.app.e mRepoInfo)
   {
      l mRepoClass = (l) e;

      List events = (List) d_3;

      mRepoClass.b(events,mRepoInfo);
   }

   public com.google.firebase.database.snapshot.s f(com.google.firebase.database.snapshot.s node)
   {
      final i0 mViewCache = (i0) e;
      final f mViewCacheFilter = (f) d_3;
      com.google.firebase.database.snapshot.s filteredChange;

      // Collections.emptyList() is immutable, so the callee must not add to this accumulator.
      List optChangeAccumulator = Collections.emptyList();

      filteredChange = mViewCache.a(mViewCacheFilter, node, optChangeAccumulator, false);

      return filteredChange;
   }

   /**
    * Building starts from j.g. When the cache at the filter path has d0() true, no children are
    * copied and j.g is returned.
    */
   public com.google.firebase.database.snapshot.s g(com.google.firebase.database.snapshot.s cachedRootNode)
   {
      final i0 mViewCache = (i0) e;

      final f mViewCacheFilter = (f) d_3;

      com.google.firebase.database.snapshot.s nodes = com.google.firebase.database.snapshot.j.g;
      com.google.firebase.database.snapshot.s mResolvedNode;
      com.google.firebase.database.snapshot.s mWriteTreeNode;


      mResolvedNode = mViewCache.a_4.i(mViewCacheFilter);
      if (mResolvedNode != null)
      {
         if (!mResolvedNode.d0())
         {
            for (com.google.firebase.database.snapshot.p childEntry : (Iterable<com.google.firebase.database.snapshot.p>) mResolvedNode) {
               nodes = nodes.m0(childEntry.a, childEntry.b);
            }
         }
      } else {
         a mWriteTree = mViewCache.a_4.g(mViewCacheFilter);

         for (com.google.firebase.database.snapshot.p childEntry : (Iterable<com.google.firebase.database.snapshot.p>) cachedRootNode) {
            mResolvedNode = mWriteTree.g(new f(childEntry.a)).e(childEntry.b);
            nodes = nodes.m0(childEntry.a, mResolvedNode);
         }

         // These entries are applied after the per-child loop, so they replace any result computed
         // there for the same key.
         final List<com.google.firebase.database.snapshot.p> results = new ArrayList<>();
         com.google.firebase.database.core.utilities.e writeTree = mWriteTree.c_3;
         mWriteTreeNode = (com.google.firebase.database.snapshot.s) writeTree.c;
         if (mWriteTreeNode != null) {
            for (com.google.firebase.database.snapshot.p entry : (Iterable<com.google.firebase.database.snapshot.p>) mWriteTreeNode) {
               results.add(new com.google.firebase.database.snapshot.p(entry.a, entry.b));
            }
         } else {
            // Only subtrees whose own c is set contribute, and deeper levels are not walked.
            for (Map.Entry entry : (Iterable<Map.Entry>) writeTree.d)
            {
               com.google.firebase.database.core.utilities.e tree = (com.google.firebase.database.core.utilities.e) entry.getValue();
               if (tree.c != null)
               {
                  results.add(new com.google.firebase.database.snapshot.p((com.google.firebase.database.snapshot.c) entry.getKey(), (com.google.firebase.database.snapshot.s) tree.c));

               }
            }
         }

         // Add remaining overridden children
         for (com.google.firebase.database.snapshot.p childEntry : results)
         {
            com.google.firebase.database.snapshot.c mChildKey = childEntry.a;
            com.google.firebase.database.snapshot.s mChildNodeValue = childEntry.b;
            nodes = nodes.m0(mChildKey, mChildNodeValue);
         }
      }

      return nodes;
   }

   public com.google.firebase.database.snapshot.s h(f childKey, com.google.firebase.database.snapshot.s cachedServer, com.google.firebase.database.snapshot.s cachedLocal)
   {
      final i0 mViewCache = (i0) e;
      final f mViewCacheFilter = (f) d_3;
      com.google.firebase.database.snapshot.s filteredEventCache;

      // At least one snapshot is required. cachedLocal itself is read only when no write exists at
      // the child.
      com.google.firebase.database.core.utilities.k.b("Either existingEventSnap or existingServerSnap must exist", cachedServer != null || cachedLocal != null);
      f mChildPath = mViewCacheFilter.e(childKey);

      boolean cacheWriteExists = mViewCache.a_4.i(mChildPath) != null;
      if (!cacheWriteExists) {
         a mWriteRemovalTree = mViewCache.a_4.g(mChildPath);
         // An empty write tree returns the child of cachedLocal unchanged.
         if (!mWriteRemovalTree.c_3.isEmpty()) {
            com.google.firebase.database.snapshot.s childNode = cachedLocal.F(childKey);
            filteredEventCache = mWriteRemovalTree.e(childNode);
         } else {
            filteredEventCache = cachedLocal.F(childKey);
         }
      } else {
         filteredEventCache = null;
      }
      return filteredEventCache;
   }

   /**
    * e is left null, which matches k(int) for kind 1.
    */
   public k(com.unity3d.mediation.applovinadapter.applovin.a payload)
   {
      c = 1;
      d_3 = payload;
   }

   public com.google.firebase.database.snapshot.s j(f childKey)
   {
      final i0 mViewCache = (i0) e;
      final f mViewCacheFilter = (f) d_3;
      com.google.firebase.database.snapshot.s cachedServerSnap;

      f serverCachePath = mViewCacheFilter.e(childKey);
      // This is null when nothing is cached at the child path.
      cachedServerSnap = mViewCache.a_4.i(serverCachePath);

      return cachedServerSnap;
   }
}

/*
 * Bundles three roles behind one object: a completion callback for listens and persisted writes, a
 * factory for rewarded ad adapters, and helpers that build cache nodes from the pending writes in
 * target (an i0) at the path in payload (an f). The kind field picks the branch in a and
 * buildAdapter. The cache helpers ignore kind and always cast target and payload directly. payload
 * is fixed at construction, while kind and target are public and can be changed afterwards.
 */
package com.google.firebase.database.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The kind picks the behavior, and each method casts payload and target to the types that kind
 * expects. A constructor call with the wrong kind or argument types fails only later, at the cast.
 */
public final class k implements com.google.firebase.database.connection.t, com.google.firebase.database.core.utilities.d, com.google.firebase.database.core.utilities.i, com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory
{
   /**
    * Only zero and non-zero are told apart: a sends any non-zero value to the write branch, and
    * buildAdapter sends any non-zero value to the kind-1 branch.
    */
   public int kind;
   public Object target;
   public final Object payload;

   /**
    * This gives the same shape as the kind-0 branch of k(int), with the factory in payload and
    * the handler in target.
    */
   public k(com.google.firebase.tracing.a payload, Handler handler)
   {
      kind = 0;
      this.payload = payload;
      target = handler;
   }

   /**
    * The two three-argument constructors take their arguments in different orders. Swapping them
    * swaps payload and target and breaks every cast below.
    */
   public k(Object payload, Object target, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   public k(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   public k(int kind)
   {
      this.kind = kind;
      if (kind != 1) {
         // any kind other than 1 becomes the AdMob variant
         this.kind = 0;
         payload = new com.google.firebase.tracing.a(4);
         target = new Handler(Looper.getMainLooper());
         return;
      }
      this.kind = 1;
      // target stays null here, and the kind-1 branch of buildAdapter never reads it.
      payload = com.unity3d.mediation.applovinadapter.applovin.a.e;
   }

   /**
    * Kind 0 reads payload as g and target as i. Every other kind reads target as l and payload as
    * e0.
    */
   @Override
   public void a(String status, String errorReason)
   {
      // Stays null when status is null, and the code below reads that as success.
      com.google.firebase.database.a error = null;

      switch (kind)
      {
         case 0:
         {
            g listenEvents = (g) this.payload;

            if (status != null) {
               error = com.google.firebase.database.a.a(status, errorReason);
            }
            // The g turns the error, or null, into the event list that the i's c field receives
            // through d.
            List events = listenEvents.a(error);

            i response = (i) target;
            response.c.d(events);
            break;
         }

         default:
         {
            if (status != null) {
               error = com.google.firebase.database.a.a(status, errorReason);
            }
            l repo = (l) target;

            e0 write = (e0) payload;
            // This call comes before the ack check, so it runs for every outcome, including error
            // code -25.
            l.a(repo,"Persisted write", write.b, error);

            long writeId = write.a;
            // Example: a null error gives success true, so w gets false; an error with any code
            // other than -25 gives success false, so w gets true; code -25 skips the block
            // entirely.
            boolean success = error == null;

            // error code -25 leaves the write unacknowledged here
            if (error == null || error.a != -25) {
               a0 pendingWriteTree = repo.l;

               androidx.recyclerview.widget.c serverClock = repo.b_3;

               w writeAction = new w(pendingWriteTree, writeId, !success, serverClock);
               // The action runs through the tree's f_3, and the result must be a List or the cast
               // fails.
               List events = (List) pendingWriteTree.f_3.g(writeAction);

               // f is called with the write's path only when the ack produced events; d is called
               // either way, even with an empty list.
               if (events.size() > 0) {
                  repo.f(write.b);
               }
               repo.d(events);
            }
            break;
         }
      }
   }

   /**
    * Both branches delegate to buildAdapter, so the kind matters only inside it.
    */
   @Override
   public com.unity3d.mediation.mediationadapter.ad.MediationAd createAd(Activity activity, com.bumptech.glide.load.engine.c0 params) {
      switch (kind)
      {
         case 0:
            return buildAdapter(activity, params);
         case 1:
         default:
            return buildAdapter(activity, params);
      }
   }

   public com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter buildAdapter(Activity activity, com.bumptech.glide.load.engine.c0 params) {
      switch (kind)
      {
         case 0:
         {
            com.google.firebase.tracing.a adMobFactory = (com.google.firebase.tracing.a) payload;

            com.solodroid.ads.sdk.format.a initListener = new com.solodroid.ads.sdk.format.a(3);

            // A missing factory fails before initialization starts.
            Objects.requireNonNull(adMobFactory);
            // Initialization gets the application context rather than the activity, and the
            // listener built above is handed to it.
            MobileAds.initialize(activity.getApplicationContext(),initListener);
            com.unity3d.mediation.admobadapter.admob.b adMobAdapter = new com.unity3d.mediation.admobadapter.admob.b(params);

            s holder = new s(7);

            return new com.unity3d.mediation.admobadapter.f(this,holder,activity, adMobAdapter);
         }
         case 1:
         default:
         {
            androidx.browser.customtabs.d paramsWrapper = androidx.browser.customtabs.d.c(params);

            com.unity3d.mediation.applovinadapter.f rewardedAd = new com.unity3d.mediation.applovinadapter.f(this,paramsWrapper,activity);

            return rewardedAd;
         }
      }
   }

   /**
    * A complete write at the child path wins. Only when none exists and completeServerCache.b
    * reports the child are the writes under that path applied to the server cache's child.
    * Otherwise the result is null.
    */
   public com.google.firebase.database.snapshot.s calcCompleteChild(com.google.firebase.database.snapshot.c childKey, com.bumptech.glide.manager.a completeServerCache)
   {
      final i0 writes = (i0) target;
      final f path = (f) payload;
      com.google.firebase.database.snapshot.s cachedChild;

      f childViewPath = path.f(childKey);
      cachedChild = writes.a_4.i(childViewPath);
      if (cachedChild == null) {
         if (completeServerCache.b(childKey)) {
            cachedChild = writes.a_4.g(childViewPath).e(completeServerCache.a().U(childKey));
         } else {
            cachedChild = null;
         }
      }
      return cachedChild;
   }

   /**
    * Joins the payload path with change through e, then lets the a accumulator resolve that path
    * against node. accumulator must be an a and node an s, or the casts fail.
    */
   @Override
   public Object d(f change, Object node, Object accumulator)
   {
      com.google.firebase.database.snapshot.s cachedChild;
      cachedChild = (com.google.firebase.database.snapshot.s) node;
      a accumulatedWrites = (a) accumulator;
      com.google.firebase.database.snapshot.s serverCache = accumulatedWrites.b(((f) payload).e(change), cachedChild);

      return serverCache;
   }

   /**
    * payload must hold the event List and target the l.
    */
   @Override
   public void e(androidx.appcompat.app.e repoInfo)
   {
      l repo = (l) target;

      List events = (List) payload;

      repo.b(events,repoInfo);
   }

   /**
    * The change accumulator is an immutable empty list, so any add to it inside writes.a would
    * throw UnsupportedOperationException; the false flag is passed through unchanged.
    */
   public com.google.firebase.database.snapshot.s calcCompleteEventCache(com.google.firebase.database.snapshot.s node)
   {
      final i0 writes = (i0) target;
      final f path = (f) payload;
      com.google.firebase.database.snapshot.s filteredChange;

      List optChangeAccumulator = Collections.emptyList();

      filteredChange = writes.a(path, node, optChangeAccumulator, false);

      return filteredChange;
   }

   public com.google.firebase.database.snapshot.s calcCompleteEventChildren(com.google.firebase.database.snapshot.s cachedRootNode)
   {
      final i0 writes = (i0) target;

      final f path = (f) payload;

      // Children are added one by one through m0 starting from the node in j.g, and each call's
      // result replaces nodes.
      com.google.firebase.database.snapshot.s nodes = com.google.firebase.database.snapshot.j.g;
      com.google.firebase.database.snapshot.s resolvedNode;
      com.google.firebase.database.snapshot.s writeTreeNode;


      resolvedNode = writes.a_4.i(path);
      if (resolvedNode != null)
      {
         // A complete write whose d0() is true adds no children, so the result stays the node from
         // j.g.
         if (!resolvedNode.d0())
         {
            for (com.google.firebase.database.snapshot.p childEntry : (Iterable<com.google.firebase.database.snapshot.p>) resolvedNode) {
               nodes = nodes.m0(childEntry.a, childEntry.b);
            }
         }
      } else {
         // With no complete write, each cached child first has the writes at its key applied.
         // Children set directly by the compound write are added after that, so they come last.
         a compoundWrite = writes.a_4.g(path);

         for (com.google.firebase.database.snapshot.p childEntry : (Iterable<com.google.firebase.database.snapshot.p>) cachedRootNode) {
            resolvedNode = compoundWrite.g(new f(childEntry.a)).e(childEntry.b);
            nodes = nodes.m0(childEntry.a, resolvedNode);
         }

         final List<com.google.firebase.database.snapshot.p> results = new ArrayList<>();
         com.google.firebase.database.core.utilities.e writeTree = compoundWrite.c_3;
         // If the tree root holds a value, all of its children are taken. Otherwise only direct
         // subtrees with a non-null value c are taken. So deeper partial writes count only for
         // children already present in cachedRootNode.
         writeTreeNode = (com.google.firebase.database.snapshot.s) writeTree.c;
         if (writeTreeNode != null) {
            for (com.google.firebase.database.snapshot.p entry : (Iterable<com.google.firebase.database.snapshot.p>) writeTreeNode) {
               results.add(new com.google.firebase.database.snapshot.p(entry.a, entry.b));
            }
         } else {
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
            com.google.firebase.database.snapshot.c childKey = childEntry.a;
            com.google.firebase.database.snapshot.s childNodeValue = childEntry.b;
            nodes = nodes.m0(childKey, childNodeValue);
         }
      }

      return nodes;
   }

   public com.google.firebase.database.snapshot.s calcEventCacheAfterServerOverwrite(f childKey, com.google.firebase.database.snapshot.s cachedServer, com.google.firebase.database.snapshot.s cachedLocal)
   {
      final i0 writes = (i0) target;
      final f path = (f) payload;
      com.google.firebase.database.snapshot.s filteredEventCache;

      com.google.firebase.database.core.utilities.k.b("Either existingEventSnap or existingServerSnap must exist", cachedServer != null || cachedLocal != null);
      f childPath = path.e(childKey);

      // A complete write at the child path returns null. Otherwise the result is cachedLocal's
      // child, with any writes under the child path applied first; cachedServer is used only in
      // the check above.
      boolean cacheWriteExists = writes.a_4.i(childPath) != null;
      if (!cacheWriteExists) {
         a childWrites = writes.a_4.g(childPath);
         // An empty write tree at the child returns cachedLocal's child unchanged, without calling
         // e.
         if (!childWrites.c_3.isEmpty()) {
            com.google.firebase.database.snapshot.s childNode = cachedLocal.F(childKey);
            filteredEventCache = childWrites.e(childNode);
         } else {
            filteredEventCache = cachedLocal.F(childKey);
         }
      } else {
         filteredEventCache = null;
      }
      return filteredEventCache;
   }

   /**
    * target is left null, which matches k(int) for kind 1.
    */
   public k(com.unity3d.mediation.applovinadapter.applovin.a payload)
   {
      kind = 1;
      this.payload = payload;
   }

   /**
    * Returns the complete write stored at path joined with childKey, or null when i finds none; no
    * cache is consulted.
    */
   public com.google.firebase.database.snapshot.s shadowingWrite(f childKey)
   {
      final i0 writes = (i0) target;
      final f path = (f) payload;
      com.google.firebase.database.snapshot.s cachedServerSnap;

      f serverCachePath = path.e(childKey);
      cachedServerSnap = writes.a_4.i(serverCachePath);

      return cachedServerSnap;
   }
}

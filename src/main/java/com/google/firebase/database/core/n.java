package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.Map;

public final class n {
   public final HashMap a;

   public n() {
      this.a = new HashMap();
   }

   /**
    * The setup runs once per context, guarded by its lock. The repo key always uses https,
    * whatever b holds.
    */
   public static l a(d context, m repoInfo) {
      synchronized (context) {
         // run the context's setup only once
         if (!context.i) {
            context.i = true;
            context.d();
         }
      }

      String str = "https://" + repoInfo.a + "/" + repoInfo.c;
      synchronized (b.a) {
         if (!b.a.containsKey(context)) {
            HashMap hashMap = new HashMap();
            b.a.put(context, hashMap);
         }

         Map map = (Map) b.a.get(context);
         if (map.containsKey(str)) {
            // Each key is registered only once per context.
            throw new IllegalStateException("createLocalRepo() called for existing repo.");
         } else {
            l mDatabaseRepo = new l(context,repoInfo);
            map.put(str, mDatabaseRepo);
            return mDatabaseRepo;
         }
      }
   }

   public static final n b = new n();
}

package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.Map;

public final class n {
   public final HashMap repos;

   public n() {
      this.repos = new HashMap();
   }

   /**
    * The setup runs once per context, guarded by its lock. The repo key always uses https,
    * whatever secure holds.
    */
   public static l createLocalRepo(d context, m repoInfo) {
      synchronized (context) {
         // run the context's setup only once
         if (!context.i) {
            context.i = true;
            context.d();
         }
      }

      String repoKey = "https://" + repoInfo.host + "/" + repoInfo.namespace;
      synchronized (instance.repos) {
         if (!instance.repos.containsKey(context)) {
            HashMap hashMap = new HashMap();
            instance.repos.put(context, hashMap);
         }

         Map map = (Map) instance.repos.get(context);
         if (map.containsKey(repoKey)) {
            // Each key is registered only once per context.
            throw new IllegalStateException("createLocalRepo() called for existing repo.");
         } else {
            l repo = new l(context,repoInfo);
            map.put(repoKey, repo);
            return repo;
         }
      }
   }

   public static final n instance = new n();
}

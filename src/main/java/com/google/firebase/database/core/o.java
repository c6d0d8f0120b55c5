/*
 * Visits children one at a time, passing each old child, the matching child of existing and the
 * serverValues map to d.I, and writes any different result into holder.d at the child's path.
 */
package com.google.firebase.database.core;

import androidx.appcompat.app.u0;

import com.google.android.gms.internal.ads.j61;
import com.google.android.gms.internal.ads.p11;

import java.util.Map;

public final class o extends j61 {
   public final u0 holder;
   public final p11 existing;
   public final Map serverValues;


   public o(p11 existing, Map serverValues, u0 holder)
   {
      this.existing = existing;
      this.serverValues = serverValues;
      this.holder = holder;
   }

   @Override
   public final void b0(com.google.firebase.database.snapshot.c childKey, com.google.firebase.database.snapshot.s oldChildSnapshot) {
      com.google.firebase.database.snapshot.s resolved = com.bumptech.glide.d.I(oldChildSnapshot, existing.c(childKey), serverValues);

      if (resolved != oldChildSnapshot) {
         f path = new f(childKey.c);
         holder.d = ((com.google.firebase.database.snapshot.s) holder.d).J(path, resolved);
      }
   }

}

package com.google.firebase.database.core;

import androidx.appcompat.app.u0;

import com.google.android.gms.internal.ads.j61;
import com.google.android.gms.internal.ads.p11;

import java.util.Map;

public final class o extends j61 {
   public final u0 p;
   public final p11 n;
   public final Map o;


   public o(p11 completeSource, Map indexes, u0 mHolder)
   {
      this.n = completeSource;
      this.o = indexes;
      this.p = mHolder;
   }

   @Override
   public final void b0(com.google.firebase.database.snapshot.c childKey, com.google.firebase.database.snapshot.s oldChildSnapshot) {
      com.google.firebase.database.snapshot.s mValue = com.bumptech.glide.d.I(oldChildSnapshot, n.c(childKey), o);

      if (mValue != oldChildSnapshot) {
         f mPath = new f(childKey.c);
         u0 mSnapHolder = p;
         mSnapHolder.d = ((com.google.firebase.database.snapshot.s) mSnapHolder.d).J(mPath, mValue);
      }
   }

}

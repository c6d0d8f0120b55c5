package com.google.firebase.database.core;

public final class m {
   public String a;
   public boolean b;
   public String c;




   @Override
   public final boolean equals(Object object) {
      boolean value;

      if (this == object) {
         value = true;
      } else {
         if (object != null) {
            Class cls = object.getClass();
            Class cls2 = m.class;
            if (cls2 == cls) {
               if (this.b != ((m) object).b) {
                  value = false;
               } else if (!this.a.equals(((m) object).a)) {
                  value = false;
               } else {
                  value = this.c.equals(((m) object).c);
                  return value;
               }
               return value;
            }
         }
         value = false;
      }
      return value;
   }

   @Override
   public final int hashCode() {
      String str = this.a;
      // The hash follows the same fields as equals: (a.hashCode()*31 + (b ? 1 : 0))*31 +
      // c.hashCode(). A null a or c throws here.
      int i = (str.hashCode() * 31) + (this.b ? 1 : 0);
      return this.c.hashCode() + (i * 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("http");
      String str = this.b ? "s" : "";
      sb.append(str);
      sb.append("://");
      sb.append(this.a);
      return sb.toString();
   }
}

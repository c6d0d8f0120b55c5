/*
 * Holds the host, secure flag and namespace of a database location. equals and hashCode both cover
 * all three fields, while toString prints only the scheme and host.
 */
package com.google.firebase.database.core;

public final class m {
   public String host;
   public boolean secure;
   public String namespace;




   @Override
   public final boolean equals(Object object) {
      boolean value;

      if (this == object) {
         value = true;
      } else {
         if (object != null) {
            // An exact class match is required, so any other class is unequal. Host and namespace
            // are compared with equals and must be non-null.
            if (m.class == object.getClass()) {
               if (this.secure != ((m) object).secure) {
                  value = false;
               } else if (!this.host.equals(((m) object).host)) {
                  value = false;
               } else {
                  value = this.namespace.equals(((m) object).namespace);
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
      String host = this.host;
      // The hash follows the same fields as equals: (host.hashCode()*31 + (secure ? 1 : 0))*31 +
      // namespace.hashCode(). A null host or namespace throws here.
      int hash = (host.hashCode() * 31) + (this.secure ? 1 : 0);
      return this.namespace.hashCode() + (hash * 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("http");
      String securePart = this.secure ? "s" : "";
      sb.append(securePart);
      sb.append("://");
      sb.append(this.host);
      return sb.toString();
   }
}

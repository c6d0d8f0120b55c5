/*
 * Empty interface with no methods; it serves only as a type.
 */
package com.unity3d.mediation.ad;

public interface AdMarker {
}

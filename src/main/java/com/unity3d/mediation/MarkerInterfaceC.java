/*
 * Declares no members, so implementing it adds only a type tag.
 */
package com.unity3d.mediation;

public interface MarkerInterfaceC {
}

/*
 * Declares no methods; it serves only as a type.
 */
package com.unity3d.mediation;

public interface ConfigListener {}

/*
 * Four service kinds as plain constants carrying no data.
 */
package com.unity3d.mediation;

public enum ServiceType {INSTANTIATION, TRACKING, DIAGNOSTICS, S2S}

package com.unity3d.mediation.ironsourceadapter.ironsource;

/** Whether the IronSource SDK was initialized, shared by the IronSource ad factories. */
public interface IronSourceInitState {
}

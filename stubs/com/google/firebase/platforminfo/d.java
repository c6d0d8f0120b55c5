// Stand-in for Firebase's component factory wrapper (shrunk name com.google.firebase.platforminfo.d):
// kind 1 traces the named component's creation; it keeps the name and the wrapped component.
package com.google.firebase.platforminfo;

public final class d {
    final int kind;
    final String name;
    final com.google.firebase.components.Component<?> component;

    public d(int kind, String name, com.google.firebase.components.Component<?> component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}

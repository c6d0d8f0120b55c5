// Stand-in for Firebase Realtime Database's auth token provider (shrunk name
// com.google.firebase.database.core.d0).
package com.google.firebase.database.core;

public class d0 {
}

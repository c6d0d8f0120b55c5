// Stand-in for Firebase Realtime Database's listen-complete events (shrunk name
// com.google.firebase.database.core.g): the events of a listen that completed (with an error or null).
package com.google.firebase.database.core;

import java.util.List;

public interface g {
    List a(com.google.firebase.database.a error);
}

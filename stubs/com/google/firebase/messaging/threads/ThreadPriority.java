// Stand-in for Firebase Messaging's thread priority hint.
package com.google.firebase.messaging.threads;

public enum ThreadPriority { LOW_POWER, HIGH_SPEED }

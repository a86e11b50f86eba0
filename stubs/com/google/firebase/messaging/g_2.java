// Stands for firebase-messaging's token store (R8 name g_2); no member of it is called.
package com.google.firebase.messaging;

public class g_2 {
}

// Stand-in for firebase-appdistribution-api's BinaryType (that library is not served): the kind of
// package a release is distributed as.
package com.google.firebase.appdistribution;

public enum BinaryType {
    AAB,
    APK
}
